/*
 * Robolectric tests of the launch screen: the intro clip and its three buttons, the about item in
 * the options menu with its custom toast, and where each button leads.
 */
package com.solraRio.neurofisioparati;

import static com.solraRio.neurofisioparati.Pantallas.clic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance for each method, so every test starts from a freshly set-up
	 * MainActivity.
	 */
	private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void launchesPlayingTheIntroClipWithItsThreeButtons() {
		ShadowVideoView intro = shadowOf((VideoView) main.findViewById(R.id.videoIntro));
		assertEquals(ShadowVideoView.START, intro.getCurrentVideoState());
		String uri = intro.getVideoURIString();
		// The resource id is the last path segment of the clip's URI, mapped back to its entry
		// name to check which clip plays.
		int id = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
		assertEquals("video1", main.getResources().getResourceEntryName(id));
		for (int boton : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
			assertTrue(((Button) main.findViewById(boton)).isShown());
		}
	}

	@Test
	public void aboutItemShowsTheCustomToast() {
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertEquals("Acerca De", menu.findItem(Menu.FIRST).getTitle());
		// The menu click must report that the item was handled, and only then is the toast's
		// custom view read.
		assertTrue(shadowOf(main).clickMenuItem(Menu.FIRST));
		TextView texto = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_custom_toast);
		assertTrue(texto.getText().toString().contains("Creado por: Laura Medina Torres"));
	}

	@Test
	public void button3GoesToTheHomeScreen() {
		main.findViewById(R.id.button3).performClick();
		Intent home = shadowOf(main).getNextStartedActivity();
		// button3 sends a home intent rather than opening a screen of the app.
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void button1OpensTheEvaluationMenu() {
		clic(main, R.id.button1, Submenu1.class);
		// Opening the evaluation menu also finishes the launch screen.
		assertTrue(main.isFinishing());
	}

	@Test
	public void button2OpensTheRecommendationForGrade5() {
		// Only this test creates Recomendacion, which plays audio, so the provider is installed
		// here rather than for the whole class.
		Pantallas.conAudio();
		Recomendacion recomendacion = Pantallas.ir(main, R.id.button2, Recomendacion.class);
		// The launch screen always sends grade "5" to the recommendation.
		assertEquals("5", recomendacion.getIntent().getStringExtra("gradoDiscapacidad"));
	}
}
