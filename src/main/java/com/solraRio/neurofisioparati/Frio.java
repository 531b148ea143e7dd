/*
 * Shows the frio layout and nothing else, with no listeners, extras or media.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.os.Bundle;

public class Frio extends Activity {
   
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frio);
		
		
		
	}

}
