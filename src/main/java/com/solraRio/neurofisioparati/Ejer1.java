/*
 * First exercise screen. It replays one demonstration clip every 4000 ms and plays a second clip
 * with playback controls once. One image returns to Submenu2 and the other advances to Ejer2. Both
 * forward the grado extra read on entry and finish this activity. The replay runnable reposts
 * itself on han until onDestroy removes it.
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

public class Ejer1 extends Activity implements View.OnClickListener {
	
	ImageView ima2,ima3;
	VideoView vi1,vi2;
	String grado="";
	Handler han = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ejer1);
		
		ima2=(ImageView)findViewById(R.id.imageView66);
		ima3=(ImageView)findViewById(R.id.imageView67);

		// Requires an intent with extras; here the value is only carried forward, never parsed.
		grado = getIntent().getExtras().getString("grado");
		
		ima2.setOnClickListener(this);
		ima3.setOnClickListener(this);
		
		vi1=(VideoView) findViewById(R.id.videoView20);
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.central_1a_disociacion_brazos_y_piernas;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		// Removing first guarantees a single pending replay; the clip then restarts 4000 ms after
		// this start and every 4000 ms after that, whatever its length.
		han.removeCallbacks(actualizar);
		han.postDelayed(actualizar, 4000);
		
		vi2=(VideoView) findViewById(R.id.videoV16);
		String video2="android.resource://com.solraRio.neurofisioparati/"+R.raw.rombo_superior_3a_188_1;
		Uri uri2=Uri.parse(video2);
		vi2.setMediaController( new MediaController(this));
		vi2.setVideoURI(uri2);
        vi2.requestFocus();
        vi2.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView66:				
			Intent a= new Intent(getApplicationContext(),Submenu2.class);
			a.putExtra("grado", grado);
			startActivity(a);
			// finish() stops the exercise chain from piling up on the back stack and leads to
			// onDestroy, which cancels the loop.
			finish();
			break;
		case R.id.imageView67:				
			Intent b= new Intent(getApplicationContext(),Ejer2.class);
			b.putExtra("grado", grado);
			startActivity(b);
			finish();
			break;
		}
	}

	private Runnable actualizar = new Runnable() {
		public void run() {
			han.postDelayed(this, 4000);
			ver();
		}
	};
	public void ver() {
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.central_1a_disociacion_brazos_y_piernas;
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
