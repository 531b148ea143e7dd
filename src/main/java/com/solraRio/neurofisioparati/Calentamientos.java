/*
 * Shows a two-tab warm-up screen whose two buttons open the Frio or Caliente screen and close this
 * one. Three raw-resource clips start on creation. One has playback controls and plays once. The
 * other two are restarted on fixed periods by runnables that repost themselves on han and han2.
 * onDestroy must remove both runnables, because each one keeps rescheduling itself for as long as
 * its handler holds it.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TabHost;
import android.widget.VideoView;

public class Calentamientos extends Activity implements View.OnClickListener{
	
	TabHost ta;
	Button bo1;
	Button bo2;
	VideoView vi1,vi2,vi3;
	/**
	 * Both handlers are built while the activity is constructed on the main thread, so their
	 * runnables run there, where the VideoView calls in ver() and ver2() are allowed.
	 */
	Handler han = new Handler();
	Handler han2 = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calentamientos);
		
		ta = (TabHost) findViewById(R.id.tabhost);
		bo1= (Button)findViewById(R.id.button9);
		bo2= (Button)findViewById(R.id.button10);
		
		// setup() must run before addTab when the TabHost is found with findViewById; tab1 and
		// tab2 are child views of this layout.
		ta.setup();
		
		TabHost.TabSpec spec = ta.newTabSpec("tag1");
		spec.setIndicator("Frio");
		spec.setContent(R.id.tab1);
		ta.addTab(spec);
		
		spec = ta.newTabSpec("tag2");
		spec.setIndicator("Caliente");
		spec.setContent(R.id.tab2);
		ta.addTab(spec);
		
		bo1.setOnClickListener(this);
		bo2.setOnClickListener(this);
		
		vi3=(VideoView)findViewById(R.id.videoV5);
		String video3="android.resource://com.solraRio.neurofisioparati/"+R.raw.frio;
		Uri uri3=Uri.parse(video3);
		vi3.setMediaController( new MediaController(this));
		vi3.setVideoURI(uri3);
        vi3.requestFocus();
        vi3.start();
		
        vi1=(VideoView) findViewById(R.id.videoView10);
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.rompe_hielo;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		// Removing any pending copy first leaves a single replay loop; the first replay comes 8000
		// ms after this start.
		han.removeCallbacks(actualizar);
		han.postDelayed(actualizar, 8000);
		
		vi2=(VideoView)findViewById(R.id.videoView9);
		String video2="android.resource://com.solraRio.neurofisioparati/"+R.raw.fuego;
		Uri uri2=Uri.parse(video2);
		vi2.setVideoURI(uri2);
		vi2.start();
		han2.removeCallbacks(actualizar2);
		han2.postDelayed(actualizar2, 6000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button9:		
			Intent a= new Intent(getApplicationContext(),Frio.class);
			startActivity(a);
			// finish() drops this screen from the back stack and leads to onDestroy, which ends
			// both replay loops.
			finish();
			break;
		case R.id.button10:		
			Intent b= new Intent(getApplicationContext(),Caliente.class);
			startActivity(b);
			finish();
			break;
		}

	}
	private Runnable actualizar = new Runnable() {
		public void run() {
			// Reposting before ver() keeps an 8000 ms period counted from each run, whatever the
			// clip's length; ver() resets the URI, so the clip restarts from its beginning.
			han.postDelayed(this, 8000);
			ver();
		}
	};
	public void ver() {
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.rompe_hielo;
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
	}
	private Runnable actualizar2 = new Runnable() {
		public void run() {
			han2.postDelayed(this, 6000);
			ver2();
		}
	};
	public void ver2() {
		String video="android.resource://com.solraRio.neurofisioparati/"+R.raw.fuego;
		Uri uri=Uri.parse(video);
		vi2.setVideoURI(uri);
		vi2.start();
	}
	/**
	 * Ends both replay loops and stops the clip with controls, only while it plays.
	 */
	protected void onDestroy() {
		super.onDestroy();
		han.removeCallbacks(actualizar);
		han2.removeCallbacks(actualizar2);
		if (vi3.isPlaying()) {
			vi3.stopPlayback();
		}
		
	}


}
