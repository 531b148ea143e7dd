package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Resultado2 extends Activity implements AdapterView.OnItemClickListener{
	
	ListView lista;
	String gradoDiscapacidad = "";
	MediaPlayer media1;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultado2);
		
		media1 = MediaPlayer.create(this,R.raw.video8);
		media1.start();
		lista = (ListView) findViewById(R.id.listaPacientes);
		lista.setOnItemClickListener(this);
		ver();

	}
	
	private void ver(){
		
		
		BaseDatos mostrar = new BaseDatos(this,"BDfisio",null,1);
		
		SQLiteDatabase db = mostrar.getWritableDatabase();
		
		if(db != null){
			
			
			
			Cursor c = db.rawQuery("Select * from paciente", null);
			
			
			int contador = c.getCount();
			int i = 0;
			// The array is sized to the row count, so each row fills exactly one slot. With no
			// rows, moveToFirst is false and no adapter is set, so the list stays empty.
			String[] arreglo = new String [contador];
			
			if(c.moveToFirst()){
				do{
					
					
					// Each row is shown as column 1 and column 3 joined by one space. onItemClick
					// depends on this format and takes the last space-separated token, so a row
					// shown as "X Y 2" yields "2".
					String linea = c.getString(1)+" "+c.getString(3);
					
					arreglo[i] = linea;
					

					i++;
					
				}while (c.moveToNext());
				

				ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arreglo);
				lista.setAdapter(adaptador);
				
			}
			c.close();
			db.close();
	
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		

		String opcion = lista.getItemAtPosition(position)+"";
		String [] palabras = opcion.split(" ");
		
		
		// The last token of the tapped row's text, the grade, is passed to Recomendacion as the
		// "gradoDiscapacidad" extra.
		gradoDiscapacidad = palabras[palabras.length-1];
		
	Intent intentRecomendacion = new Intent(getApplicationContext(),Recomendacion.class);
	intentRecomendacion.putExtra("gradoDiscapacidad", gradoDiscapacidad);
	startActivity(intentRecomendacion);
	finish();

		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stop runs only while the sound is still playing; the player is released in any case.
		if (media1.isPlaying()){
			media1.stop();
			
		}
		media1.release();
	}



}
