package com.solraRio.neurofisioparati;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Patient database. Resultado1 saves into paciente and Resultado2 reads its columns by position:
 * 1 nombre, 3 grado.
 */
public class BaseDatos extends SQLiteOpenHelper {

	public BaseDatos(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table paciente(id integer primary key autoincrement, nombre text, edad text, grado text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
