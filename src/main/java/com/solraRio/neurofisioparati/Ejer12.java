/*
 * Exercise screen that replays a demonstration clip every 13000 ms next to a clip with playback
 * controls. One image returns to Submenu2 and the other advances to Ejer13. Both forward grado
 * unchanged and finish this activity. onDestroy removes the self-reposting runnable, so no replay
 * outlives the screen.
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

public class Ejer12 extends Activity implements View.OnClickListener {
	
	ImageView ima2,ima3;
	VideoView vi1,vi2;
	String grado="";
	Handler han = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ejer12);
		
		ima2=(ImageView)findViewById(R.id.imageView99);
		ima3=(ImageView)findViewById(R.id.imageView100);

		// getExtras() is used without a check, so the starting intent must carry extras; grado is
		// only forwarded here.
		grado = getIntent().getExtras().getString("grado");
		
		ima2.setOnClickListener(this);
		ima3.setOnClickListener(this);
		
		vi1=(VideoView)findViewById(R.id.videoView31);
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.arco_flecha_5a;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		han.removeCallbacks(actualizar);
		// Clearing first keeps a single replay loop; restarts come at 13000 ms and every 13000 ms
		// after that, counted from each run.
		han.postDelayed(actualizar, 13000);
		
		vi2=(VideoView) findViewById(R.id.videoV27);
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
		case R.id.imageView99:				
			Intent a= new Intent(getApplicationContext(),Submenu2.class);
			a.putExtra("grado", grado);
			startActivity(a);
			finish();
			break;
		case R.id.imageView100:				
			Intent b= new Intent(getApplicationContext(),Ejer13.class);
			b.putExtra("grado", grado);
			startActivity(b);
			// finish() removes this screen from the back stack and leads to onDestroy, which
			// cancels the replay.
			finish();
			break;
		}
	}

	private Runnable actualizar = new Runnable() {
		public void run() {
			han.postDelayed(this, 13000);
			ver();
		}
	};
	public void ver() {
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.arco_flecha_5a;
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
