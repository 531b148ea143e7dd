/*
 * Exercise screen that loops a demonstration clip every 5000 ms beside a second clip with playback
 * controls. The forward image branches on the numeric level in grado: low levels go to the
 * Descanso2 rest screen, and higher ones continue to Ejer11. Every path forwards grado and
 * finishes this activity. onDestroy removes the self-reposting replay runnable.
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

public class Ejer10 extends Activity implements View.OnClickListener {
	
	ImageView ima2,ima3;
	VideoView vi1,vi2;
	String grado="";
	Handler han = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ejer10);
		
		ima2=(ImageView)findViewById(R.id.imageView93);
		ima3=(ImageView)findViewById(R.id.imageView94);

		// The intent must carry extras, and for the forward branch grado must hold a decimal
		// integer.
		grado = getIntent().getExtras().getString("grado");
		
		ima2.setOnClickListener(this);
		ima3.setOnClickListener(this);
		
		vi1=(VideoView)findViewById(R.id.videoView29);
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.cuadriceps_11;
		Uri uri=Uri.parse(video);
		
		vi1.setVideoURI(uri);
		vi1.start();
		han.removeCallbacks(actualizar);
		// Clearing first keeps one replay loop; the first restart comes 5000 ms after this start.
		han.postDelayed(actualizar, 5000);
		
		vi2=(VideoView) findViewById(R.id.videoV25);
		String video2="android.resource://com.solraRio.neurofisioparati/"+R.raw.piramidal_5a_aislada;
		Uri uri2=Uri.parse(video2);
		vi2.setMediaController( new MediaController(this));
		vi2.setVideoURI(uri2);
        vi2.requestFocus();
        vi2.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView93:				
			Intent a= new Intent(getApplicationContext(),Submenu2.class);
			a.putExtra("grado", grado);
			startActivity(a);
			finish();
			break;
		case R.id.imageView94:
			// Example: grado "2" gives 2 <= 2 and goes to Descanso2; "3" continues to Ejer11. A
			// non-numeric or null grado makes parseInt throw NumberFormatException.
			if (Integer.parseInt(grado)<=2){
				Intent b= new Intent(getApplicationContext(),Descanso2.class);
				b.putExtra("grado", grado);
				startActivity(b);
				finish();
			}else{
				Intent c= new Intent(getApplicationContext(),Ejer11.class);
				c.putExtra("grado", grado);
				startActivity(c);
				finish();
			}
			break;
		}
	}

	private Runnable actualizar = new Runnable() {
		public void run() {
			// Reposting before ver() fixes the period at 5000 ms from each run.
			han.postDelayed(this, 5000);
			ver();
		}
	};
	public void ver() {
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.cuadriceps_11;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
	}
	/**
	 * Ends the replay loop and stops the clip with controls, only while it plays.
	 */
	protected void onDestroy() {
		super.onDestroy();
		han.removeCallbacks(actualizar);
		if (vi2.isPlaying()) {
			vi2.stopPlayback();
		}
	}

}
