/*
 * Shows a menu screen that plays a bundled video with playback controls and offers two buttons:
 * one opens Registro and the other opens Resultado2. Either choice starts the next screen and then
 * finishes this one, so Back does not return here. Playback is stopped in onDestroy if the video
 * is still running.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

public class Submenu1 extends Activity implements View.OnClickListener {
	Button bot1, bot2;
	VideoView vi1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submenu1);
		bot1 = (Button) findViewById(R.id.button4);
		bot2 = (Button) findViewById(R.id.button5);

		bot1.setOnClickListener(this);
		bot2.setOnClickListener(this);
		vi1 = (VideoView) findViewById(R.id.videoV1);
		// The video URI is built from the package name plus a numeric resource id, so it only
		// resolves while that id names a resource in this package.
		String video = "android.resource://com.solraRio.neurofisioparati/2130968620";
		Uri uri = Uri.parse(video);
		vi1.setMediaController(new MediaController(this));
		vi1.setVideoURI(uri);
		vi1.requestFocus();
		vi1.start();
		
		
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button4:
			Intent intentRegistro = new Intent(getApplicationContext(),Registro.class);
			startActivity(intentRegistro);
			finish();
			
			break;

			
		case R.id.button5:
			Intent intentResultado = new Intent(getApplicationContext(),Resultado2.class);
			startActivity(intentResultado);
			finish();		
			

			
			break;

		default:
			break;
		}
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Playback is stopped only when the video is still running at teardown.
		if (vi1.isPlaying()){
			vi1.stopPlayback();
		}
	}


}
