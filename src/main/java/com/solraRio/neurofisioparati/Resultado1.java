/*
 * Shows the muscle-strength grade received from the previous screen with a fixed explanation for
 * grades 0 to 5, while a video plays. The first image button stores the patient's name, age and
 * grade as a row in the paciente table of the BDfisio database, then moves to Resultado2. The
 * second returns to MainActivity without saving. Both finish this screen.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

public class Resultado1 extends Activity implements View.OnClickListener {
	VideoView vi1;
	ImageView ima1,ima2;
	String grado,nom,edad;
	TextView grad,exp; 
	/**
	 * Explanations keyed by grade: the grade string n selects field graden in onCreate.
	 */
	String grado0="No se palpa, ni se ve contracción del músculo.";
	String grado1="Existe contracción muscular pero no realiza el movimiento, con o sin gravedad."; 
	String grado2="El paciente realiza contracción y desplazamiento sin gravedad. Pero no realiza movimiento en contra de la gravedad.";
	String grado3="El paciente realiza contracción y desplazamiento con y sin gravedad. Pero no puede sostener largo tiempo con gravedad."; 
	String grado4="El paciente si realiza contracción, desplazamiento sin gravedad, movimiento en contra de gravedad y sostiene el movimiento un tiempo con gravedad. Pero al aplicar un peso extra disminuye la fuerza muscular.";
	String grado5="El paciente si realiza contracción, desplazamiento sin gravedad, movimiento en contra de gravedad, sostiene el movimiento un tiempo con gravedad y al aplicar un peso extra mantiene su fuerza muscular. Sin embargo, es aconsajable que haga la fisioterapia para mantener la fuerza muscular que tiene.";	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.resultado1);
	        vi1=(VideoView) findViewById(R.id.videoV3);
	        String video = "android.resource://com.solraRio.neurofisioparati/"+R.raw.video7;
	        Uri uri = Uri.parse(video);
	        vi1.setMediaController(new MediaController(this));
	        vi1.setVideoURI(uri);
	        vi1.requestFocus();
	        vi1.start();	
	        grad=(TextView)findViewById(R.id.textGrado);
	        exp=(TextView)findViewById(R.id.textExplicacion);
	        // The launching intent must supply extras, with the grade as a string under grado.
	        grado= getIntent().getExtras().getString("grado");
	        grad.setText("Grado "+grado+" :");
	        // Matching is by exact string, so 3 selects grado3. Any other value leaves the
	        // explanation view as the layout set it, while the heading still shows the raw value.
	        if(grado.equals("0")){
	        	exp.setText(grado0);
	        }
	        else if(grado.equals("1")){
	        	exp.setText(grado1);
	        }
	        else if(grado.equals("2")){
	        	exp.setText(grado2);
	        }
	        else if(grado.equals("3")){
	        	exp.setText(grado3);
	        }
	        else if(grado.equals("4")){
	        	exp.setText(grado4);
	        }
	        else if(grado.equals("5")){
	        	exp.setText(grado5);
	        }
	        
	        ima1=(ImageView)findViewById(R.id.imageView25);
	        ima2=(ImageView)findViewById(R.id.imageView26);
	        ima1.setOnClickListener(this);
	        ima2.setOnClickListener(this);
	    }
	  
	    public void onClick(View v) {
	    	switch(v.getId()){
	    	case R.id.imageView25:{
	    					// Name and age are read from this screen's own intent at click time,
	    					// so the launcher must have passed them as nom and edad alongside
	    					// grado.
	    					nom=getIntent().getExtras().getString("nom");
	    					edad= getIntent().getExtras().getString("edad");
	    					// Opens BDfisio at version 1 through BaseDatos. insert returns the new
	    					// row id, or -1 on failure, so only a positive id shows the
	    					// confirmation toast.
	    					BaseDatos guardar = new BaseDatos(this,"BDfisio",null,1);
					    	SQLiteDatabase db=guardar.getWritableDatabase();
					    	if(db!=null){
					    		ContentValues nuevos = new ContentValues();
					    		nuevos.put("nombre",nom);
					    		nuevos.put("edad",edad);
					    		nuevos.put("grado",grado);
					    		if(db.insert("paciente",null,nuevos)>0){
					    			Toast.makeText(getApplicationContext(),"Se guardo los datos del Paciente",Toast.LENGTH_LONG).show();
					    		}
					    	}
							// This screen moves on to Resultado2 whether or not the row was
							// stored.
							Intent  intent = new Intent(getApplicationContext(), Resultado2.class);
							startActivity(intent);
							finish();
							break;
    				}
	    	case R.id.imageView26:
	    				{
	    						Intent  intent = new Intent(getApplicationContext(), MainActivity.class);
	    						startActivity(intent);
	    						finish();
	    						break;
	    				}
	    	}
	    } 
	     
	    protected void onDestroy(){
	    	super.onDestroy();
	    	// Stops the video only while it is still playing.
	    	if(vi1.isPlaying()){
	    		vi1.stopPlayback();
	        }
	    }
}
