/*
 * Shows an exercise menu that plays a bundled video with playback controls. Three buttons lead to
 * Calentamientos, Esti1 or Ejer1, and an image leads back to MainActivity. The "grado" extra read
 * on creation is passed unchanged to Esti1 and Ejer1 only; Calentamientos and MainActivity get no
 * extras. Every choice finishes this screen after starting the next one.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

public class Submenu2 extends Activity implements View.OnClickListener {
	Button bo1, bo2, bo3;
	VideoView vi1;
	ImageView ima2;
	String grado;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submenu2);
		bo1 = (Button) findViewById(R.id.button6);
		bo2 = (Button) findViewById(R.id.button7);
		bo3 = (Button) findViewById(R.id.button8);
		ima2 = (ImageView) findViewById(R.id.imageView31);
		// This screen must be started with an Intent that carries extras, since getExtras() is
		// used without a check. If the "grado" key is absent, grado is null and that null is what
		// gets forwarded.
		grado = getIntent().getExtras().getString("grado");
		
		
		

		bo1.setOnClickListener(this);
		bo2.setOnClickListener(this);
		bo3.setOnClickListener(this);
		ima2.setOnClickListener(this);

		vi1 = (VideoView) findViewById(R.id.videoV4);
		// As in the other submenu, the video is addressed by package name and a numeric resource
		// id.
		String video = "android.resource://com.solraRio.neurofisioparati/2130968612";
		Uri uri = Uri.parse(video);
		vi1.setMediaController(new MediaController(this));
		vi1.setVideoURI(uri);
		vi1.requestFocus();
		vi1.start();
	}



	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.button6:
			Intent intentCalentamientos = new Intent(getApplicationContext(),Calentamientos.class);
			startActivity(intentCalentamientos);
			finish();
			break;

		case R.id.button7:
			Intent intentEsti1 = new Intent(getApplicationContext(),Esti1.class);
			intentEsti1.putExtra("grado", grado);
			startActivity(intentEsti1);
			finish();
			break;
		
		case R.id.button8:
			Intent intentEjer1 = new Intent(getApplicationContext(),Ejer1.class);
			intentEjer1.putExtra("grado", grado);
			startActivity(intentEjer1);
			finish();
			break;		

		
		case R.id.imageView31:
			Intent intentMenu = new Intent(getApplicationContext(),MainActivity.class);
			startActivity(intentMenu);
			finish();
			break;

		default:
			break;
		}
		
		
		
}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Playback is stopped only while the video is playing when the activity is destroyed.
		if (vi1.isPlaying()){
			vi1.stopPlayback();
		}
	}



}
