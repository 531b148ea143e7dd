/*
 * Displays the caliente layout and adds no behaviour of its own; Calentamientos opens it.
 */
package com.solraRio.neurofisioparati;

import android.app.Activity;
import android.os.Bundle;

public class Caliente extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caliente);
	}
}
