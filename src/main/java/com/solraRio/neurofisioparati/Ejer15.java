/*
 * Runs one exercise screen with two videos. A Runnable that reposts itself on the Handler every 2
 * seconds calls ver() to reload and restart the first clip, while the second plays once under a
 * MediaController. Tapping either image forwards the launch-time grado extra to Submenu2 or to
 * Ejer16 and closes this screen. onDestroy removes the pending Runnable so the loop stops.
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

public class Ejer15 extends Activity implements View.OnClickListener {
	ImageView ima2,ima3;
	String grado="";
	VideoView vi1,vi2;
	/**
	 * Built with the no-argument constructor while the activity is created, so it posts to the
	 * main thread's Looper, and ver() runs on the UI thread that owns the VideoViews.
	 */
	Handler han=new Handler();
	// replays the exercise video at a fixed interval
	private Runnable actualizar= new Runnable() {
		@Override
		public void run() {
			han.postDelayed(this, 2000);
			ver();
			 
		}
	};
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ejer15);
	 ima2=(ImageView)findViewById(R.id.imageView108);
	 ima3=(ImageView)findViewById(R.id.imageView109);
	 grado=getIntent().getExtras().getString("grado");
	 
	 ima2.setOnClickListener(this);
	ima3.setOnClickListener(this);
	
	  vi1=(VideoView)findViewById(R.id.videoView34);
		String video ="android.resource://com.solraRio.neurofisioparati/2130968601";
		Uri uri= Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		// Clearing any queued copy first leaves at most one replay loop pending on this Handler.
		han.removeCallbacks(actualizar);
		han.postDelayed(actualizar, 2000);
		
		vi2=(VideoView)findViewById(R.id.videoV30);
      	
		String video2 ="android.resource://com.solraRio.neurofisioparati/2130968618";
		Uri uri2= Uri.parse(video2);
		vi2.setMediaController(new MediaController(this));
		vi2.setVideoURI(uri2);
		vi2.requestFocus();
		vi2.start();
	

	
	
}
 @Override
 public void onClick(View v) {
 	 switch(v.getId()){
    case R.id.imageView108:
    	Intent a =new Intent(getApplicationContext(),Submenu2.class);
    	a.putExtra("grado", grado);
		startActivity(a);finish();
    	
    	break;
    case R.id.imageView109:
    	Intent b =new Intent(getApplicationContext(),Ejer16.class);
    	b.putExtra("grado", grado);
		startActivity(b);finish();
    	break;

    	
 	 }
 	 
 }
public void ver(){
	String video ="android.resource://com.solraRio.neurofisioparati/2130968601";
	Uri uri= Uri.parse(video);
	// Setting the URI again reopens the clip, so start() plays it from its first frame.
	vi1.setVideoURI(uri);
	vi1.start();
}
@Override
protected void onDestroy() {
	super.onDestroy();
	han.removeCallbacks(actualizar);
	if(vi2.isPlaying()){
	vi2.stopPlayback();}
}
}
