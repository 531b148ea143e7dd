/*
 * Third true/false question. It plays audio video6, the same clip Eva2 uses, and restarts its own
 * video every 5000 ms. rb1 with imageView11 goes on to Eva4 with nom and edad; rb2 reports to
 * Resultado1 with grado "2"; imageView10 returns to MainActivity without extras. Both the runnable
 * and the player are cleaned up in onDestroy.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

/*
 * Validaciones para material con sonido
 */

public class Eva3 extends Activity implements View.OnClickListener {
	RadioButton rb1;
	RadioButton rb2;
	ImageView ima1;
	ImageView ima2;
	MediaPlayer media1;
	VideoView vi1;
	/**
	 * Value reported to Resultado1 on the rb2 branch here, following "0" in Eva1 and "1" in Eva2.
	 */
	String grado="2";
	String nom;
	String edad;
	Handler han=new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eva3);
		ima1=(ImageView) findViewById(R.id.imageView10);
		ima2=(ImageView) findViewById(R.id.imageView11);
		rb1=(RadioButton) findViewById(R.id.radioButton5);
		rb2=(RadioButton) findViewById(R.id.radioButton6);
		
		// Both extras must be in the launching intent's bundle; they are forwarded unchanged to
		// Eva4 or Resultado1.
		nom=getIntent().getExtras().getString("nom");
		edad=getIntent().getExtras().getString("edad");
		ima1.setOnClickListener(this);
		ima2.setOnClickListener(this);
		media1=MediaPlayer.create(this, R.raw.video6); 
        media1.start();
        vi1=(VideoView) findViewById(R.id.videoView3);
		String video = "android.resource://com.solraRio.neurofisioparati/2130968597"; 
		Uri uri = Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		
		han.removeCallbacks(actualizar);
	    han.postDelayed(actualizar, 5000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.imageView10:
			Intent inte=new Intent(getApplicationContext(),MainActivity.class);
			startActivity(inte);
			finish();
			break;
		case R.id.imageView11:
			if(rb1.isChecked()){//verdadero
				Intent inte1=new Intent(getApplicationContext(),Eva4.class);
				inte1.putExtra("nom", nom);
				inte1.putExtra("edad", edad);
				startActivity(inte1);
				finish();
			}else if(rb2.isChecked()){
				Intent inte1=new Intent(getApplicationContext(),Resultado1.class);
				inte1.putExtra("grado", grado);
				inte1.putExtra("nom", nom);
				inte1.putExtra("edad", edad);
				startActivity(inte1);
				finish();
			}
			break;
		}
	}
	
	// Reloads the looping video periodically
	private Runnable actualizar=new Runnable() {
		@Override
		public void run() {
			// Queues the next run first, so ver() restarts vi1 at about 5, 10 and 15 s until
			// onDestroy removes it.
			han.postDelayed(this, 5000);
			ver();

		}
	};
	
	public void ver(){
		String video = "android.resource://com.solraRio.neurofisioparati/2130968597"; 
		Uri uri = Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		han.removeCallbacks(actualizar);
		if(media1 != null && media1.isPlaying()){
    		media1.stop();
    	}
		// release() frees the player after any stop; nulling the field makes a later pass skip
		// both checks.
		if(media1 != null){
    		media1.release();
    		media1 = null;
    	}
	}
}
