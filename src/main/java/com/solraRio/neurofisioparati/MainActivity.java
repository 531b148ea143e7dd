/*
 * Entry screen of the app. It plays an intro video from the package resources with on-screen
 * playback controls and offers three buttons. The first opens Submenu1. The second opens
 * Recomendacion, passing grado "5" under the key gradoDiscapacidad. The third sends the user to
 * the device home screen. Each button finishes this activity after starting the next screen. The
 * options menu holds one item that shows a centered, long-duration custom toast, and onDestroy
 * stops the intro video if it is still playing.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

public class MainActivity extends Activity implements View.OnClickListener {
	VideoView vi1;
	Button bo1,bo2,bo3;
	/**
	 * Fixed value sent to Recomendacion; nothing in this class changes it.
	 */
	String grado= "5";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		bo1=(Button)findViewById(R.id.button1);
		bo2=(Button)findViewById(R.id.button2);
		bo3=(Button)findViewById(R.id.button3);
		bo1.setOnClickListener(this);
		bo2.setOnClickListener(this);
		bo3.setOnClickListener(this);
		vi1=(VideoView)findViewById(R.id.videoIntro);
		String video = "android.resource://com.solraRio.neurofisioparati/2130968611";
		Uri uri=Uri.parse(video);
		// The MediaController gives the user play, pause and seek controls over the intro video.
		vi1.setMediaController(new MediaController(this));
		vi1.setVideoURI(uri);
		// Requesting focus lets the video view and its controller receive input as soon as the
		// screen appears.
		vi1.requestFocus();
		vi1.start();
		}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			
			Intent a=new Intent(this.getApplicationContext(),Submenu1.class);
			startActivity(a);
			this.finish();
			break;
		case R.id.button2:
			Intent b=new Intent(this,Recomendacion.class);
			// Recomendacion reads this under the key gradoDiscapacidad, unlike the key grado used
			// by the assessment steps.
			b.putExtra("gradoDiscapacidad", grado);
			startActivity(b);
			this.finish();
			break;
		case R.id.button3:
			// An ACTION_MAIN intent with CATEGORY_HOME opens the launcher; FLAG_ACTIVITY_NEW_TASK
			// starts it in its own task instead of this app's.
			Intent c = new Intent(Intent.ACTION_MAIN);
	        c.addCategory(Intent.CATEGORY_HOME);
	        c.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(c);
	        this.finish();
			break;

		default:
			break;
		}
		
	}
	/**
	 * Menu.FIRST serves as the id of the only menu item, and onOptionsItemSelected matches on it.
	 */
	private static final int MNU_OPC1 = Menu.FIRST;
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		construirMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays false for any id other than MNU_OPC1, so the system handles those items.
		boolean estadomenu = false;
		switch (item.getItemId()) {
		case MNU_OPC1:
			toastpersonalizado();
			estadomenu = true;
			break;
		}
		return estadomenu;
	}

	private void construirMenu(Menu menu) {
		// The item is added in group 0 with order 0, under the id that onOptionsItemSelected
		// checks.
		menu.add(0, MNU_OPC1, 0, "Acerca De")
		.setIcon(R.drawable.leer);
	}
	public void toastpersonalizado(){
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent because the toast, not a view hierarchy, displays
		// it.
		View layout = inflater.inflate(R.layout.acercade, null);
 
		TextView tv_toast = (TextView)layout.findViewById(R.id.txt_custom_toast);
		tv_toast.setText("NeuroFisio para Ti” dirigida a pacientes con problemas neuromusculares.\n" +
				         "La misión es orientar y enseñar fisioterapia para ayudar a mejorar su calidad de vida.\n" +
				         "Creado por: Laura Medina Torres");
 
		// A Toast built with new Toast and setView shows the inflated layout in place of the
		// default text; CENTER gravity with zero offsets places it in the middle of the screen.
		Toast toast = new Toast(this);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Playback is stopped only while the video is running, releasing the video resource when
		// the screen goes away.
		if (vi1.isPlaying()){
			vi1.stopPlayback();		
			}
	}

}
