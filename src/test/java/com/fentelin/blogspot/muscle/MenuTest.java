/*
 * Drives the app's main menu as a user would: each test starts the app from its launcher intent
 * through Usuario, finds buttons by their string-resource text and taps them, then checks which
 * activity class each tap starts and what that screen shows. The tests share no state, since each
 * one opens its own menu.
 */
package com.fentelin.blogspot.muscle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MenuTest {

	@Test
	public void launcherOpensMenuWithTitleInAssetFontAndAButtonForEachViewer() throws Exception {
		Activity menu = Usuario.abrirApp().get();

		assertEquals(BonezActivity.class, menu.getClass());
		TextView titulo = menu.findViewById(R.id.titulo);
		// The family name is read through Robolectric's shadow of the typeface, so this passes
		// only if the title was given the font from the asset "urania.ttf".
		assertEquals("urania.ttf", shadowOf(titulo.getTypeface()).getFontDescription().getFamilyName());
		// All three taps hit the same menu instance; getNextStartedActivity takes each intent off
		// the queue, so every call sets up the screen started by its own tap.
		assertEquals(ventanaC.class, Usuario.pulsarYAbrir(menu, R.string.boton_esqueleto).get().getClass());
		assertEquals(ventana2C.class, Usuario.pulsarYAbrir(menu, R.string.boton_craneo).get().getClass());
		assertEquals(ventana4C.class, Usuario.pulsarYAbrir(menu, R.string.boton_caja).get().getClass());
	}

	@Test
	public void fullVersionButtonOpensTheFeaturesText() throws Exception {
		Activity menu = Usuario.abrirApp().get();

		Activity caracteristicas = Usuario.pulsarYAbrir(menu, R.string.boton_full).get();

		assertEquals(CaracteristicasFullC.class, caracteristicas.getClass());
		// The test expects the first child of the content frame to be the TextView itself, so a
		// layout whose root is not a TextView fails this cast.
		TextView texto = (TextView) ((ViewGroup) caracteristicas.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(texto.isShown());
		assertEquals(caracteristicas.getString(R.string.caracteristicas), texto.getText().toString());
	}
}
