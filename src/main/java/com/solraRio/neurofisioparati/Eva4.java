/*
 * Runs one step of a yes/no assessment sequence. On creation it plays an audio clip once and
 * starts a video from the app's package resources. The actualizar Runnable then replays that video
 * every 5 seconds by re-posting itself on the Handler. When the forward image is tapped, the first
 * radio button moves on to Eva5 with the nom and edad extras, and the second ends at Resultado1
 * with grado "2". The back image returns to MainActivity. onDestroy cancels the replay loop and
 * releases the audio player.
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

public class Eva4 extends Activity implements View.OnClickListener {
	VideoView vi1;
	ImageView ima1,ima2;
	MediaPlayer media1;
	String nom,edad;
	RadioButton rb1 , rb2;
	/**
	 * Result level sent to Resultado1 when the second radio button is chosen on this step.
	 */
	String grado= "2";
	/**
	 * Created during construction on the main thread, so it posts to the main looper and ver()
	 * runs where vi1 may be touched.
	 */
	Handler han=new Handler(); 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eva4);
		ima1=(ImageView)findViewById(R.id.imageView12);
		ima2=(ImageView)findViewById(R.id.imageView13);
		rb1=(RadioButton)findViewById(R.id.radioButton7);
		rb2=(RadioButton)findViewById(R.id.radioButton8);
		Bundle extras = getIntent().getExtras();
		// Both values come from the previous step's intent and are passed on unchanged to
		// whichever screen comes next.
		nom = extras.getString("nom");
		edad = extras.getString("edad");
		ima1.setOnClickListener(this);
		ima2.setOnClickListener(this);
		media1=MediaPlayer.create(this, R.raw.video6);
		media1.start();
		vi1=(VideoView)findViewById(R.id.videoView4);
		String video = "android.resource://com.solraRio.neurofisioparati/2130968603";
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		han.removeCallbacks(actualizar);
		// Removing first keeps a single pending actualizar; the first replay happens 5 seconds
		// after creation.
		han.postDelayed(actualizar, 5000);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView12:
			Intent a=new Intent(this.getApplicationContext(),MainActivity.class);
			startActivity(a);
			this.finish();
			break;
		case R.id.imageView13:
			// The forward image acts only if one of the radio buttons is checked; with neither
			// checked the tap does nothing.
			if (rb1.isChecked()){
				Intent b=new Intent(this.getApplicationContext(),Eva5.class);
				b.putExtra("nom", nom);
				b.putExtra("edad", edad);
				startActivity(b);
				this.finish();}
			else if(rb2.isChecked()){
				Intent c=new Intent(this.getApplicationContext(),Resultado1.class);
				c.putExtra("grado", grado);
				c.putExtra("nom", nom);
				c.putExtra("edad", edad);
				startActivity(c);
				this.finish();
			}
			
			break;

		default:
			break;
		}
		
	}
	private Runnable actualizar=new Runnable() {
		public void run() {
		 // Re-posting before ver() keeps the 5-second cycle alive until onDestroy removes it.
		 han.postDelayed(this, 5000);
		 ver();
		}
	};
	public void ver(){
		String video = "android.resource://com.solraRio.neurofisioparati/2130968603";
		Uri uri=Uri.parse(video);
		vi1.setVideoURI(uri);
		vi1.start();
		}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		han.removeCallbacks(actualizar);
		if (media1.isPlaying()) {
			media1.stop();
			}
		media1.release();
	}
}
