/*
 * Plays two videos for one stimulation step and forwards the "grado" extra. A Handler loop reloads
 * vi1 and restarts it every 4000 ms through actualizar and ver, while vi2 plays with a
 * MediaController. onClick returns to Submenu2 or advances, sending grado values up to 3 to
 * Descanso1 and higher ones to Esti6, and onDestroy removes the pending loop.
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

public class Esti5 extends Activity implements View.OnClickListener {
	VideoView vi1,vi2;
	ImageView ima2,ima3;
	String grado="";
	Handler han=new Handler();
	/**
	 * Reposting before ver keeps the 4000 ms cycle going until onDestroy removes it.
	 */
	private Runnable actualizar=new Runnable()
	{
						public void run()
						{
							    han.postDelayed(this, 4000);
							    ver();
						}
			  	};			
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esti5);
        ima2=(ImageView) this.findViewById(R.id.imageView49);
        ima3=(ImageView) this.findViewById(R.id.imageView50);
        Bundle parametro=this.getIntent().getExtras();//Obtenemos todos los parametros enviados por este intent.
	   	// Must be a decimal integer string, since onClick parses it to choose the next screen.
	   	grado=parametro.getString("grado");
        ima2.setOnClickListener(this);
        ima3.setOnClickListener(this);
        vi1=(VideoView) this.findViewById(R.id.videoView15);
 	    String video = "android.resource://com.solraRio.neurofisioparati/2130968582";
 	    Uri uri = Uri.parse(video);
 	    vi1.setVideoURI(uri);
 	    vi1.start();
 	    // Removing first keeps at most one actualizar pending.
 	    han.removeCallbacks(actualizar);//Eliminar loop
 	    han.postDelayed(actualizar, 4000);//Loop.
 	    
 	   vi2=(VideoView) this.findViewById(R.id.videoV10);
       String video2 = "android.resource://com.solraRio.neurofisioparati/2130968615";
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
		   case R.id.imageView49:
			   Intent a=new Intent(getApplicationContext(),Submenu2.class);
			   a.putExtra("grado",grado);//Enviar un parametro con el grado.
			   startActivity(a);
			   finish();
		   // finish means Back from Submenu2 does not reopen this step.
		   break;
		   case R.id.imageView50:
			// Example: grado "3" leads to Descanso1, while "4" continues to Esti6.
			if(Integer.parseInt(grado)<=3){
			   Intent b=new Intent(getApplicationContext(),Descanso1.class);
			   b.putExtra("grado",grado);//Enviar un parametro con el grado.
			   startActivity(b);
			   finish();
			}else{ 
			   Intent b=new Intent(getApplicationContext(),Esti6.class);
			   b.putExtra("grado",grado);//Enviar un parametro con el grado.
			   startActivity(b);
			   finish();
			}
		   break;
		}
	}
    
    public void ver()
    {
 	   // Uses the same URI as onCreate; setting it again restarts vi1 from the beginning.
 	   String video = "android.resource://com.solraRio.neurofisioparati/2130968582";
	   Uri uri = Uri.parse(video);
	   vi1.setVideoURI(uri);
	   vi1.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the queued actualizar so that ver is not called after this screen is destroyed.
        han.removeCallbacks(actualizar);
    }
}
