package com.solraRio.neurofisioparati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Walks the screens as the app joins them: each next screen is built from the intent the last one started. */
final class Pantallas {
	private Pantallas() {}

	/** Lets MediaPlayer.create play the spoken prompts under Robolectric. */
	static void conAudio() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
		return controlar(pantalla, intent).get();
	}

	static Intent conGrado(String grado) {
		return new Intent().putExtra("grado", grado);
	}

	/** Clicks the view and returns the intent it started, which must open the given screen. */
	static Intent clic(Activity desde, int id, Class<?> esperada) {
		desde.findViewById(id).performClick();
		return siguiente(desde, esperada);
	}

	static Intent siguiente(Activity desde, Class<?> esperada) {
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(esperada.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> T ir(Activity desde, int id, Class<T> siguiente) {
		return abrir(siguiente, clic(desde, id, siguiente));
	}

	static <T extends Activity> ActivityController<T> controlar(Class<T> pantalla, Intent intent) {
		return Robolectric.buildActivity(pantalla, intent).setup();
	}

	/** Android's destroy of the screen must go through; a second later no replay (2 s or more) may be queued. */
	static void destruir(ActivityController<? extends Activity> pantalla) {
		pantalla.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	/** Leaving the screen by the view must finish it, before Android destroys it. */
	static void salir(ActivityController<? extends Activity> pantalla, int id) {
		pantalla.get().findViewById(id).performClick();
		assertTrue(pantalla.get().getClass().getSimpleName(), pantalla.get().isFinishing());
		destruir(pantalla);
	}
}
