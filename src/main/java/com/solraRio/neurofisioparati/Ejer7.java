/*
 * Plays two videos for one exercise step and forwards the "grado" extra to whichever screen comes
 * next. A Handler loop reloads vi1 and restarts it every 7000 ms through actualizar and ver, while
 * vi2 plays with a MediaController. onClick either returns to Submenu2 or advances, choosing
 * Descanso2 or Ejer8 from the numeric value of grado, and onDestroy cancels the loop.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

public class Ejer7 extends Activity implements View.OnClickListener {
	VideoView vi1,vi2;
	ImageView ima2,ima3;
	String grado="";
	Handler han=new Handler();
	/**
	 * Posts itself again before calling ver, so vi1 is reloaded from its start every 7000 ms until
	 * onDestroy removes the callback.
	 */
	private Runnable actualizar=new Runnable()
	{
						public void run()
						{
							    han.postDelayed(this, 7000);
							    ver();
						}
			  	};			
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ejer7);
        ima2=(ImageView) this.findViewById(R.id.imageView84);
        ima3=(ImageView) this.findViewById(R.id.imageView85);
        Bundle parametro=this.getIntent().getExtras();//Obtenemos todos los parametros enviados por este intent.
	   	grado=parametro.getString("grado");
        ima2.setOnClickListener(this);
        ima3.setOnClickListener(this);
        vi1=(VideoView) this.findViewById(R.id.videoView26);
 	    // ver rebuilds this same URI string, so the two must be changed together.
 	    String video = "android.resource://com.solraRio.neurofisioparati/2130968594";
 	    Uri uri = Uri.parse(video);
 	    vi1.setVideoURI(uri);
 	    vi1.start();
 	    // Clearing first keeps at most one actualizar queued, so the first restart lands 7000 ms
 	    // after this start.
 	    han.removeCallbacks(actualizar);//Eliminar loop
 	    han.postDelayed(actualizar, 7000);//Loop.
 	    
 	   vi2=(VideoView) this.findViewById(R.id.videoV22);
       String video2 = "android.resource://com.solraRio.neurofisioparati/2130968618";
       Uri uri2 = Uri.parse(video2);
       vi2.setMediaController( new MediaController(this));
       vi2.setVideoURI(uri2);
       vi2.requestFocus();
       vi2.start();
    }
    
    @Override
	public void onClick(View view) {
		switch(view.getId())//Evento OnClick para ir atras o aceptar
		{
		   case R.id.imageView84:
			   Intent a=new Intent(getApplicationContext(),Submenu2.class);
			   a.putExtra("grado",grado);//Enviar un parametro con el grado.
			   startActivity(a);
			   // finish takes this screen off the back stack, so Back from Submenu2 does not come
			   // here, and its onDestroy stops the loop.
			   finish();
		   break;
		   case R.id.imageView85:
			// grado must parse as a decimal integer here; "0" or "1" leads to Descanso2, "2" or
			// higher goes on to Ejer8.
			if(Integer.parseInt(grado)<=1){
			   Intent b=new Intent(getApplicationContext(),Descanso2.class);
			   b.putExtra("grado",grado);//Enviar un parametro con el grado.
			   startActivity(b);
			   finish();
			}else{ 
			   Intent b=new Intent(getApplicationContext(),Ejer8.class);
			   b.putExtra("grado",grado);//Enviar un parametro con el grado.
			   startActivity(b);
			   finish();
			}
		   break;
		}
	}
    
    public void ver()
    {
 	   String video = "android.resource://com.solraRio.neurofisioparati/2130968594";
	   Uri uri = Uri.parse(video);
	   vi1.setVideoURI(uri);
	   vi1.start();
    }

    @Override
    protected void onDestroy() {
  	  super.onDestroy();
  	  // Without this, the queued actualizar would keep calling ver on this destroyed screen's vi1.
  	  han.removeCallbacks(actualizar);
  	if (vi2.isPlaying()){//Comprobar si esta activado el video
    	  vi2.stopPlayback();}//Detenerlo si está activado.
    }
}
