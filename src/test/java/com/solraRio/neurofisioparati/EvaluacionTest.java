/*
 * Robolectric tests of the evaluation path: the menu, patient registration and its input checks,
 * the chain of true/false question screens, the graded result, the patient list and the
 * recommendation a row opens. Each test walks the screens through the Pantallas helpers, which
 * build each next activity from the intent the previous one started, so the name, age and grade
 * extras are checked as they pass along. The Before hook installs a media info provider so screens
 * that play prompts can be set up. The last test finishes and destroys each screen and checks that
 * no delayed replay stays queued.
 */
package com.solraRio.neurofisioparati;

import static com.solraRio.neurofisioparati.Pantallas.abrir;
import static com.solraRio.neurofisioparati.Pantallas.clic;
import static com.solraRio.neurofisioparati.Pantallas.controlar;
import static com.solraRio.neurofisioparati.Pantallas.destruir;
import static com.solraRio.neurofisioparati.Pantallas.ir;
import static com.solraRio.neurofisioparati.Pantallas.salir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvaluacionTest {

	/**
	 * Runs before each test, because every screen here may play a prompt through
	 * MediaPlayer.create, which needs the provider under Robolectric.
	 */
	@Before
	public void conAudio() {
		Pantallas.conAudio();
	}

	/**
	 * Reads a TextView's text as a String so it can be compared with plain literals.
	 */
	private static String texto(Activity pantalla, int id) {
		return ((TextView) pantalla.findViewById(id)).getText().toString();
	}

	/**
	 * The same Registro is reused across cases, so each call overwrites both fields left by the
	 * previous case.
	 */
	private static void escribir(Registro registro, String nombre, String edad) {
		((EditText) registro.findViewById(R.id.editNombre)).setText(nombre);
		((EditText) registro.findViewById(R.id.editEdad)).setText(edad);
	}

	/**
	 * fila is a zero-based position; the Recomendacion is built from the intent the list started
	 * on that click.
	 */
	private static Recomendacion tocarFila(Resultado2 lista, int fila) {
		shadowOf(lista.lista).performItemClick(fila);
		return abrir(Recomendacion.class, shadowOf(lista).getNextStartedActivity());
	}

	/**
	 * For grade "2" the header must read "Grado 2 :" and the explanation must equal
	 * resultado.grado2, picked by parsing the digit as an index into the six texts; a grade
	 * outside 0..5 would throw.
	 */
	private static void muestraGrado(Resultado1 resultado, String grado) {
		String[] textos = {resultado.grado0, resultado.grado1, resultado.grado2, resultado.grado3, resultado.grado4, resultado.grado5};
		assertEquals("Grado " + grado + " :", texto(resultado, R.id.textGrado));
		assertEquals(textos[Integer.parseInt(grado)], texto(resultado, R.id.textExplicacion));
	}

	@Test
	public void evaluationMenuOpensRegistrationAndPatientList() {
		// Both later clicks go to the same menu instance, so one Submenu1 must open both screens.
		Submenu1 menu = ir(Robolectric.setupActivity(MainActivity.class), R.id.button1, Submenu1.class);
		ir(menu, R.id.button4, Registro.class);
		ir(menu, R.id.button5, Resultado2.class);
	}

	@Test
	public void registroRejectsEachBadEntryWithItsOwnToastAndStays() {
		// Each row holds a name, an age and the exact toast expected: a blank name, an empty age,
		// ages 14 and 60 (one year past each limit named in the toasts) and a non-numeric age.
		String[][] casos = {
				{"   ", "30", " Poner el nombre del Paciente, por favor. "},
				{"ana", "", " Poner la edad del Paciente, por favor. "},
				{"ana", "14", " No es recomendable está aplicación de fisioterapia para niños menor de 15 años. "},
				{"ana", "60", " No es recomendable está aplicación de fisioterapia para adultos mayores a 59 años. "},
				{"ana", "treinta", "No es un Número válido"}};
		Registro registro = Robolectric.setupActivity(Registro.class);
		for (String[] caso : casos) {
			escribir(registro, caso[0], caso[1]);
			registro.findViewById(R.id.imageView24).performClick();
			assertEquals(caso[2], ShadowToast.getTextOfLatestToast());
			// getNextStartedActivity removes the intent it returns, so null here proves that this
			// case alone started no screen.
			assertNull(shadowOf(registro).getNextStartedActivity());
		}
		clic(registro, R.id.imageView23, MainActivity.class);
	}

	@Test
	public void registeredPatientIsGradedSavedListedAndRecommended() {
		Registro registro = Robolectric.setupActivity(Registro.class);
		escribir(registro, "ana", "30");
		Eva0 eva0 = ir(registro, R.id.imageView24, Eva0.class);
		// The typed name "ana" arrives capitalized as "Ana", while the age passes through
		// unchanged.
		assertEquals("Ana", eva0.getIntent().getStringExtra("nom"));
		assertEquals("30", eva0.getIntent().getStringExtra("edad"));
		Eva1 eva1 = ir(eva0, R.id.imageView5, Eva1.class);
		eva1.rb1.performClick();
		Eva2 eva2 = ir(eva1, R.id.imageView7, Eva2.class);
		eva2.rb1.performClick();
		Eva3 eva3 = ir(eva2, R.id.imageView9, Eva3.class);
		// True, true, then false on Eva3 ends the questions at grade 2, the same grade the false
		// answer on Eva3 gives in the table test below.
		eva3.rb2.performClick();
		Resultado1 resultado = ir(eva3, R.id.imageView11, Resultado1.class);
		muestraGrado(resultado, "2");
		// clic only inspects the started intent, so the result screen stays usable for the list
		// click that follows.
		clic(resultado, R.id.imageView26, MainActivity.class);

		Resultado2 lista = ir(resultado, R.id.imageView25, Resultado2.class);
		assertEquals("Se guardo los datos del Paciente", ShadowToast.getTextOfLatestToast());
		assertEquals(1, lista.lista.getCount());
		// A row is the name and the grade joined by one space.
		assertEquals("Ana 2", lista.lista.getItemAtPosition(0));
		Recomendacion recomendacion = tocarFila(lista, 0);
		assertEquals("2", recomendacion.grado);
		clic(recomendacion, R.id.imageView28, MainActivity.class);
		// The grade travels on: the recommendation holds "2" and passes it to Submenu2 through its
		// forward image.
		assertEquals("2", ir(recomendacion, R.id.imageView29, Submenu2.class).grado);
	}

	@Test
	public void listSendsTheGradeOfARowWhoseNameHasTwoWords() {
		// With a two-word name, the row "Ana Maria 3" must still yield grade "3" rather than a
		// word of the name.
		Intent anaMaria = new Intent().putExtra("grado", "3").putExtra("nom", "Ana Maria").putExtra("edad", "40");
		Resultado2 lista = ir(abrir(Resultado1.class, anaMaria), R.id.imageView25, Resultado2.class);
		assertEquals("Ana Maria 3", lista.lista.getItemAtPosition(0));
		assertEquals("3", tocarFila(lista, 0).grado);
	}

	/** Each Eva screen with its home and forward images, its true and false buttons and the grade false gives. */
	@Test
	public void eachAnswerLeadsToTheNextQuestionOrItsGrade() {
		// Each row: screen, home image, forward image, true button, false button, and the grade a
		// false answer gives there; answering true on all eight leads to grade 5.
		Object[][] evas = {
				{Eva1.class, R.id.imageView6, R.id.imageView7, R.id.radioButton1, R.id.radioButton2, "0"},
				{Eva2.class, R.id.imageView8, R.id.imageView9, R.id.radioButton3, R.id.radioButton4, "1"},
				{Eva3.class, R.id.imageView10, R.id.imageView11, R.id.radioButton5, R.id.radioButton6, "2"},
				{Eva4.class, R.id.imageView12, R.id.imageView13, R.id.radioButton7, R.id.radioButton8, "2"},
				{Eva5.class, R.id.imageView14, R.id.imageView15, R.id.radioButton9, R.id.radioButton10, "3"},
				{Eva6.class, R.id.imageView16, R.id.imageView17, R.id.radioButton11, R.id.radioButton12, "3"},
				{Eva7.class, R.id.imageView18, R.id.imageView19, R.id.radioButton13, R.id.radioButton14, "4"},
				{Eva8.class, R.id.imageView20, R.id.imageView21, R.id.radioButton15, R.id.radioButton16, "4"}};
		// Only Eva1 is opened directly; each later question is built from the intent its
		// predecessor started.
		Activity eva = abrir(Eva1.class, new Intent().putExtra("nom", "Ana").putExtra("edad", "30"));
		for (int i = 0; i < evas.length; i++) {
			int adelante = (Integer) evas[i][2];
			eva.findViewById(adelante).performClick();
			// With no answer checked, the forward image must start nothing.
			assertNull("nothing checked on " + evas[i][0], shadowOf(eva).getNextStartedActivity());
			clic(eva, (Integer) evas[i][1], MainActivity.class);

			eva.findViewById((Integer) evas[i][4]).performClick();
			// Choosing false and going forward must end the questions at Resultado1 with that
			// row's grade and with the name and age intact.
			Resultado1 resultado = ir(eva, adelante, Resultado1.class);
			muestraGrado(resultado, (String) evas[i][5]);
			assertEquals("Ana", resultado.getIntent().getStringExtra("nom"));
			assertEquals("30", resultado.getIntent().getStringExtra("edad"));

			// Then true is chosen so the next forward click reaches the next question; after the
			// last row the loop leaves eva on Eva8 with true chosen.
			eva.findViewById((Integer) evas[i][3]).performClick();
			if (i + 1 < evas.length) {
				eva = ir(eva, adelante, (Class<? extends Activity>) evas[i + 1][0]);
			}
		}
		// From Eva8 with every answer true, the grade is 5.
		muestraGrado(ir(eva, R.id.imageView21, Resultado1.class), "5");
	}

	/** Every evaluation screen finishes when left; its destroy then releases its player and ends its replay. */
	@Test
	public void leftEvaluationScreensFinishAndTheirDestroyEndsPlayerAndReplay() {
		// One intent supplies the name, age and grade that the screens below read.
		Intent paciente = new Intent().putExtra("nom", "Ana").putExtra("edad", "30").putExtra("grado", "2");
		salir(controlar(Submenu1.class, new Intent()), R.id.button4);
		salir(controlar(Registro.class, new Intent()), R.id.imageView23);
		salir(controlar(Eva0.class, paciente), R.id.imageView5);
		Object[][] evas = {
				{Eva1.class, R.id.imageView6}, {Eva2.class, R.id.imageView8}, {Eva3.class, R.id.imageView10},
				{Eva4.class, R.id.imageView12}, {Eva5.class, R.id.imageView14}, {Eva6.class, R.id.imageView16},
				{Eva7.class, R.id.imageView18}, {Eva8.class, R.id.imageView20}};
		for (Object[] eva : evas) {
			salir(controlar((Class<? extends Activity>) eva[0], paciente), (Integer) eva[1]);
		}
		salir(controlar(Resultado1.class, paciente), R.id.imageView25);
		// Resultado2 is left through a row click instead of an image, so it is finished and
		// destroyed by hand here.
		ActivityController<Resultado2> lista = controlar(Resultado2.class, new Intent());
		shadowOf(lista.get().lista).performItemClick(0);
		assertTrue(lista.get().isFinishing());
		destruir(lista);
		// Recomendacion is given its grade under the extra name gradoDiscapacidad.
		salir(controlar(Recomendacion.class, new Intent().putExtra("gradoDiscapacidad", "2")), R.id.imageView28);
	}
}
