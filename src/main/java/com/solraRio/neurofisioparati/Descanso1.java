/*
 * Rest screen that replays a timer clip every 6000 ms and plays one exercise clip with playback
 * controls. Tapping the image returns to Submenu2. The grado extra received on entry is passed
 * back unchanged, so the level survives the trip through this screen. onDestroy removes the
 * pending replay runnable, so the loop ends with the activity.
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

public class Descanso1 extends Activity implements View.OnClickListener{
	
	ImageView ima2;
	VideoView vi1,vi2;
	Handler han = new Handler();
	String grado="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.descanso1);
		
		ima2=(ImageView)findViewById(R.id.imageView64);
		
		// getExtras() is used without a check, so the starting intent must carry extras; grado
		// becomes null if the key is absent.
		grado = getIntent().getExtras().getString("grado");
		
		ima2.setOnClickListener(this);
		
		vi1=(VideoView)findViewById(R.id.reloj);
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.temporizador1;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		han.removeCallbacks(actualizar);
		han.postDelayed(actualizar, 6000);
		
		vi2=(VideoView) findViewById(R.id.videoV15);
		String video2="android.resource://com.solraRio.neurofisioparati/"+R.raw.pantorrilla_3a_rodil_recto;
		Uri uri2=Uri.parse(video2);
		vi2.setMediaController( new MediaController(this));
		vi2.setVideoURI(uri2);
        vi2.requestFocus();
        vi2.start(); 
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.imageView64:				
			Intent a= new Intent(getApplicationContext(),Submenu2.class);
			a.putExtra("grado", grado);
			startActivity(a);
			finish();
			break;
		}
	}

	private Runnable actualizar = new Runnable() {
		public void run() {
			// Posting the next run before ver() gives a 6000 ms period counted from each run, and
			// the reset URI replays the timer from its start.
			han.postDelayed(this, 6000);
			ver();
		}
	};
	public void ver() {
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.temporizador1;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
	}
	protected void onDestroy() {
		super.onDestroy();
		han.removeCallbacks(actualizar);
		if (vi2.isPlaying()) {
			vi2.stopPlayback();
		}
	}

}
