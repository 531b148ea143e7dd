/*
 * Plays a raw audio clip as soon as this recommendation screen opens and offers two image buttons.
 * One returns to MainActivity and the other passes the received grade on to Submenu2. Both finish
 * this screen, so it is not kept behind the next one.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Recomendacion extends Activity implements View.OnClickListener {
        ImageView ima2,ima3;
	MediaPlayer media1;
	String grado;
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.recomendacion);
	        ima2=(ImageView)findViewById(R.id.imageView28);
	        ima3=(ImageView)findViewById(R.id.imageView29);
	        ima2.setOnClickListener(this);
	        ima3.setOnClickListener(this);
		// The launching intent must carry extras. The grade arrives under gradoDiscapacidad and is
		// forwarded under the key grado.
		grado= getIntent().getExtras().getString("gradoDiscapacidad");	        
		// The player starts at once and lives until onDestroy releases it.
		media1=MediaPlayer.create(this, R.raw.video9);
		media1.start();
	    }
	   
	    public void onClick(View v) {
	    	switch(v.getId()){
	    	case R.id.imageView28:
	    		{
	    			Intent intent = new Intent(getApplicationContext(),MainActivity.class );
	    			startActivity (intent);
	    			finish();
	    			break;
	    		}
	    	case R.id.imageView29:
	    		{
	    			Intent intent = new Intent(getApplicationContext(),Submenu2.class );
	    			intent.putExtra("grado",grado);
	    			startActivity (intent);
	    			finish();
	    			break;
	    		}
	    	}
	    } 
	    protected void onDestroy(){
	    	super.onDestroy();
	    	// The player is stopped only while it is still playing, and released in any case.
	    	if(media1.isPlaying()){
				media1.stop();
			}
	    	media1.release();
	    }
}
