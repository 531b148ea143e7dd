/*
 * Robolectric tests of the routine side: Submenu2's three buttons, the warm-up tabs and clips, and
 * the stretch (Esti) and exercise (Ejer) chains, whose length depends on the grade and which each
 * end at a rest screen. Each chain is walked by following whatever screen each forward click
 * starts, reading the forward and back images through reflection on the ima3 and ima2 fields. The
 * tests require that every hop carries the grade, that the back image returns to Submenu2 with it,
 * and that each screen finishes when left with no replay queued after destroy.
 */
package com.solraRio.neurofisioparati;

import static com.solraRio.neurofisioparati.Pantallas.abrir;
import static com.solraRio.neurofisioparati.Pantallas.clic;
import static com.solraRio.neurofisioparati.Pantallas.conGrado;
import static com.solraRio.neurofisioparati.Pantallas.controlar;
import static com.solraRio.neurofisioparati.Pantallas.ir;
import static com.solraRio.neurofisioparati.Pantallas.salir;
import static com.solraRio.neurofisioparati.Pantallas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.VideoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class RutinaTest {

	/** ima2 is the first image of every Esti, Ejer and Descanso screen, ima3 the forward one. */
	private static View imagen(Activity pantalla, String campo) throws Exception {
		// getDeclaredField sees only fields declared on that exact class and there is no
		// setAccessible call, so the field must exist there and be reachable from this package, or
		// the lookup throws.
		return (View) pantalla.getClass().getDeclaredField(campo).get(pantalla);
	}

	/** Walks forward from a Submenu2 button until a rest screen; every screen must get the grade. */
	private static List<Activity> recorrer(int boton, String grado) throws Exception {
		// Screens are collected in the order they open, the rest screen included.
		List<Activity> pantallas = new ArrayList<>();
		Activity pantalla = abrir(Submenu2.class, conGrado(grado));
		View adelante = pantalla.findViewById(boton);
		while (adelante != null) {
			adelante.performClick();
			Intent intent = shadowOf(pantalla).getNextStartedActivity();
			assertEquals(grado, intent.getStringExtra("grado"));
			// The next class is resolved from the intent's component name, so the walk follows the
			// app's own routing for the grade.
			pantalla = abrir(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
			pantallas.add(pantalla);
			// A rest screen ends the walk; any other screen is continued through its ima3 view.
			adelante = pantalla instanceof Descanso1 || pantalla instanceof Descanso2 ? null : imagen(pantalla, "ima3");
		}
		return pantallas;
	}

	private static List<String> nombres(List<Activity> pantallas) {
		List<String> nombres = new ArrayList<>();
		for (Activity pantalla : pantallas) {
			nombres.add(pantalla.getClass().getSimpleName());
		}
		return nombres;
	}

	/**
	 * For example serie("Esti", 3, "Descanso1") yields Esti1, Esti2, Esti3, Descanso1.
	 */
	private static List<String> serie(String nombre, int ultima, String descanso) {
		List<String> nombres = new ArrayList<>();
		for (int i = 1; i <= ultima; i++) {
			nombres.add(nombre + i);
		}
		nombres.add(descanso);
		return nombres;
	}

	@Test
	public void routineMenuOpensWarmUpsStretchesAndExercisesWithTheGrade() {
		// One menu instance opens all three routines; stretches and exercises must receive its
		// grade.
		Submenu2 menu = abrir(Submenu2.class, conGrado("2"));
		ir(menu, R.id.button6, Calentamientos.class);
		assertEquals("2", ir(menu, R.id.button7, Esti1.class).grado);
		assertEquals("2", ir(menu, R.id.button8, Ejer1.class).grado);
		clic(menu, R.id.imageView31, MainActivity.class);
	}

	@Test
	public void warmUpsShowTwoTabsPlayThreeClipsAndOpenColdAndHot() {
		Calentamientos calentamientos = ir(abrir(Submenu2.class, conGrado("2")), R.id.button6, Calentamientos.class);
		ShadowTabHost tabs = shadowOf((TabHost) calentamientos.findViewById(R.id.tabhost));
		assertEquals("Frio", shadowOf(tabs.getSpecByTag("tag1")).getIndicatorLabel());
		assertEquals("Caliente", shadowOf(tabs.getSpecByTag("tag2")).getIndicatorLabel());
		// All three clips must already be started once the screen is set up.
		for (int clip : new int[] {R.id.videoV5, R.id.videoView9, R.id.videoView10}) {
			assertEquals(ShadowVideoView.START, shadowOf((VideoView) calentamientos.findViewById(clip)).getCurrentVideoState());
		}
		ir(calentamientos, R.id.button9, Frio.class);
		ir(calentamientos, R.id.button10, Caliente.class);
	}

	@Test
	public void stretchesEndAtTheRestAfterTheLastOneForTheGrade() throws Exception {
		// Grade 0 gives three stretches, 2 gives four, 3 gives five and 5 gives nine, each
		// followed by Descanso1.
		assertEquals(serie("Esti", 3, "Descanso1"), nombres(recorrer(R.id.button7, "0")));
		assertEquals(serie("Esti", 4, "Descanso1"), nombres(recorrer(R.id.button7, "2")));
		assertEquals(serie("Esti", 5, "Descanso1"), nombres(recorrer(R.id.button7, "3")));
		assertEquals(serie("Esti", 9, "Descanso1"), nombres(recorrer(R.id.button7, "5")));
	}

	@Test
	public void exercisesEndAtTheRestAfterTheLastOneForTheGrade() throws Exception {
		// Exercises grow with the grade: 4 at grade 0, then 7, 10 and 13 for grades 1 to 3, and 16
		// at grade 5.
		assertEquals(serie("Ejer", 4, "Descanso2"), nombres(recorrer(R.id.button8, "0")));
		assertEquals(serie("Ejer", 7, "Descanso2"), nombres(recorrer(R.id.button8, "1")));
		assertEquals(serie("Ejer", 10, "Descanso2"), nombres(recorrer(R.id.button8, "2")));
		assertEquals(serie("Ejer", 13, "Descanso2"), nombres(recorrer(R.id.button8, "3")));
		assertEquals(serie("Ejer", 16, "Descanso2"), nombres(recorrer(R.id.button8, "5")));
	}

	@Test
	public void firstImageOfEveryRoutineAndRestScreenReturnsToTheMenuWithTheGrade() throws Exception {
		// Grade 5 gives the longest chains, so this covers 9 stretches, 16 exercises and both
		// rests: 27 screens.
		List<Activity> pantallas = recorrer(R.id.button7, "5");
		pantallas.addAll(recorrer(R.id.button8, "5"));
		for (Activity pantalla : pantallas) {
			imagen(pantalla, "ima2").performClick();
			// siguiente requires that the back click opened Submenu2, and building that menu shows
			// the grade "5" came back with it.
			assertEquals("5", abrir(Submenu2.class, siguiente(pantalla, Submenu2.class)).grado);
		}
	}

	/** Every routine screen finishes when left; its destroy then ends its replay loops. */
	@Test
	public void leftRoutineScreensFinishAndTheirDestroyEndsTheReplay() throws Exception {
		salir(controlar(Submenu2.class, conGrado("5")), R.id.button6);
		salir(controlar(Calentamientos.class, new Intent()), R.id.button9);
		// The same 27 screens as the grade 5 walks, built here by name, since only a class name is
		// needed to set each one up.
		List<String> pantallas = serie("Esti", 9, "Descanso1");
		pantallas.addAll(serie("Ejer", 16, "Descanso2"));
		for (String nombre : pantallas) {
			Class<? extends Activity> clase = Class.forName("com.solraRio.neurofisioparati." + nombre).asSubclass(Activity.class);
			ActivityController<? extends Activity> pantalla = controlar(clase, conGrado("5"));
			// Each screen is left through its ima2 view, whose id is read from the field the
			// screen holds.
			salir(pantalla, imagen(pantalla.get(), "ima2").getId());
		}
	}
}
