/*
 * Collects a patient's name and age while an intro video plays, and checks both before opening
 * Eva0 with them as extras. Each failed check shows a toast and leaves the user on the form. The
 * other button leaves the form for MainActivity.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

public class Registro extends Activity implements View.OnClickListener {
	ImageView ima2,ima3;
	VideoView vi1;
	EditText ednom,ededad;
	String nombre="",edadd="";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registro);
        ima2=(ImageView)findViewById(R.id.imageView23);
        ima3=(ImageView)findViewById(R.id.imageView24);
        ednom=(EditText)findViewById(R.id.editNombre);
        ededad=(EditText)findViewById(R.id.editEdad);
        ima2.setOnClickListener(this);
        ima3.setOnClickListener(this);
        vi1=(VideoView) findViewById(R.id.videoV2);
		// The video is addressed by an android.resource URI built from the package name and the
		// raw resource id.
		String video = "android.resource://com.solraRio.neurofisioparati/"+R.raw.video3;
        Uri uri = Uri.parse(video);
        vi1.setMediaController(new MediaController(this));
        vi1.setVideoURI(uri);
        vi1.requestFocus();
        vi1.start();	
    }
   
    public void onClick(View v) {
    	switch(v.getId()){
    	case R.id.imageView23:
    		{
    			Intent intent = new Intent(getApplicationContext(),MainActivity.class );
    			startActivity (intent);
    			finish();
    			break;
    		}
    	case R.id.imageView24:
    		{
    			// a name made only of spaces counts as empty
    			if(ednom.getText().toString().trim().length()==0){
    				Toast.makeText(getApplicationContext()," Poner el nombre del Paciente, por favor. ",Toast.LENGTH_LONG).show();
    			}
    			else{
    				nombre=ednom.getText().toString().trim();
    				// Capitalises only the first letter, e.g. maría becomes María. The trim check
    				// above guarantees at least one character, so substring(0, 1) is in range.
    				nombre=nombre.substring(0, 1).toUpperCase()+nombre.substring(1);
    				// This checks the raw text length, so an age made only of spaces passes here
    				// and is rejected by parseInt below.
    				if(ededad.length()==0){
    					Toast.makeText(getApplicationContext()," Poner la edad del Paciente, por favor. ",Toast.LENGTH_LONG).show();
    				}
    				else{
    					String x=ededad.getText().toString();
						try{
							int num=Integer.parseInt(x);
							// Only ages 15 to 59 inclusive go on: 14 gets the under-15 toast, 60
							// the over-59 toast, and 42 opens Eva0.
							if(num>=15){
								if(num<=59){
									edadd= ededad.getText().toString();
	    							Intent intent = new Intent(getApplicationContext(),Eva0.class );
	    				    		intent.putExtra("nom",nombre); 
									intent.putExtra("edad", edadd);
									startActivity (intent);
									finish();
								}
								else{
								Toast.makeText(getApplicationContext()," No es recomendable está aplicación de fisioterapia para adultos mayores a 59 años. ",Toast.LENGTH_LONG).show();		
								}			
							}
							else{
								Toast.makeText(getApplicationContext()," No es recomendable está aplicación de fisioterapia para niños menor de 15 años. ",Toast.LENGTH_LONG).show();
								}
						}catch(Exception ex ){
							Toast.makeText(getApplicationContext(),"No es un Número válido", Toast.LENGTH_SHORT).show();							
						}
    					
    				}
    			}
    			break;
    		}
    	}
    }

    protected void onDestroy(){
    	super.onDestroy();
    	if(vi1.isPlaying()){
    		vi1.stopPlayback();
       }
    }
}
