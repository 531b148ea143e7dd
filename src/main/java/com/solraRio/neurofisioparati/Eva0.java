/*
 * Plays the raw audio video4 once on entry and waits for a tap on imageView5. That tap opens Eva1
 * with the "nom" and "edad" extras received here and finishes this activity. onDestroy stops the
 * player if it is still playing, then releases it.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Validacion para todos con sonido
 */
public class Eva0 extends Activity implements View.OnClickListener {
	ImageView ima2;
	String nom;
	String edad;
	MediaPlayer ev1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eva0);
		ima2=(ImageView) findViewById(R.id.imageView5);
		ima2.setOnClickListener(this);
		nom=getIntent().getExtras().getString("nom");
		edad=getIntent().getExtras().getString("edad");
		ev1=MediaPlayer.create(this, R.raw.video4); 
		ev1.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.imageView5:
			Intent inte=new Intent(getApplicationContext(),Eva1.class);
			inte.putExtra("nom", nom);
			inte.putExtra("edad", edad);
			startActivity(inte);
			finish();
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(ev1 != null && ev1.isPlaying()){
    		ev1.stop();
    	}
		// Releasing frees the player; nulling the field makes a second pass through these checks
		// do nothing.
		if(ev1 != null){
    		ev1.release();
    		ev1 = null;
    	}
	}
}
