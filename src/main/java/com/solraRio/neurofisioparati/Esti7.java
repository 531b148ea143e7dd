/*
 * Exercise screen that shows two videos and carries the "grado" extra forward. actualizar is
 * posted on han every 8000 ms and calls ver() to reload and restart the first video; the second
 * plays with a MediaController. imageView55 returns to Submenu2 and imageView56 advances to Esti8,
 * both finishing this activity; onDestroy removes the pending runnable.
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

public class Esti7 extends Activity implements View.OnClickListener{
	VideoView vi1;
	VideoView vi2;
	Handler han=new Handler();
	ImageView ima2;
	ImageView ima3;
	String grado="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.esti7);
		ima2=(ImageView) findViewById(R.id.imageView55);
		ima3=(ImageView) findViewById(R.id.imageView56);
		// grado comes from the launching intent's extras, which must be present; it is only
		// forwarded, never read here.
		grado=getIntent().getExtras().getString("grado");
		ima2.setOnClickListener(this);
		ima3.setOnClickListener(this);
		vi1 = (VideoView) findViewById(R.id.videoView17);
		String video = "android.resource://com.solraRio.neurofisioparati/2130968584";
		Uri uri = Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		// Removing before posting keeps a single queued actualizar; the first reload fires after
		// 8000 ms.
		han.removeCallbacks(actualizar);
		han.postDelayed(actualizar, 8000);
		vi2= (VideoView) findViewById(R.id.videoV12);
		String video2 = "android.resource://com.solraRio.neurofisioparati/2130968615";
		Uri uri2 = Uri.parse(video2);
		// Controlador de medio 
		MediaController mediaController = new MediaController(this);  
		vi2.setMediaController(mediaController);
		vi2.setVideoURI(uri2);
		vi2.requestFocus();
		vi2.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.imageView55:
			Intent inte=new Intent(getApplicationContext(),Submenu2.class);
			inte.putExtra("grado", grado);
			startActivity(inte);
			finish();
			break;
		case R.id.imageView56:
			Intent inte1=new Intent(getApplicationContext(),Esti8.class);
			inte1.putExtra("grado", grado);
			startActivity(inte1);
			finish();
			break;
		}
	}
	
	// Reloads the looping video periodically
	private Runnable actualizar=new Runnable() {
		@Override
		public void run() {
			// Scheduled before ver() so the next reload is already queued, at about 8, 16 and 24
			// s.
			han.postDelayed(this, 8000);
			ver();

		}
	};
	
	public void ver(){
		String video = "android.resource://com.solraRio.neurofisioparati/2130968584";
		Uri uri = Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Needed so the repeating runnable stops touching vi1 once the activity is destroyed.
		han.removeCallbacks(actualizar);
		if(vi2.isPlaying()){
			vi2.stopPlayback();
		}
	}
}
