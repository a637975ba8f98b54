/*
 * Checks the three viewer screens opened from the menu. It covers which asset image each shows and
 * at what pixel size, zoom steps and their limits, rotation through three images, the part spinner
 * with its description text, and the ad banner's size and lifecycle. The shown image is identified
 * by its bitmap's dimensions plus its centre pixel, compared with the centre pixel of the asset
 * decoded directly. At 1x the image is 500x888, and each zoom step adds 0.3 to the label and
 * 150x266 pixels to the image.
 */
package com.fentelin.blogspot.muscle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {

	/**
	 * Set by every abrir call; only the banner test uses it, to drive pause, resume, stop and
	 * destroy.
	 */
	private ActivityController<? extends Activity> visor;

	private Activity abrir(int boton) throws Exception {
		visor = Usuario.pulsarYAbrir(Usuario.abrirApp().get(), boton);
		return visor.get();
	}

	/** The viewer shows that asset at that size, and its label tells the zoom. */
	private static void assertMuestra(Activity v, String asset, int ancho, int alto, String zoom) throws IOException {
		// The cast chain requires the image view to hold a BitmapDrawable; any other drawable
		// fails with a ClassCastException rather than an assertion.
		Bitmap mostrada = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.imageEsquelto)).getDrawable()).getBitmap();
		Bitmap original = BitmapFactory.decodeStream(v.getAssets().open(asset));
		// Width and height are joined into one string so a failure shows both, for example
		// "650x1154".
		assertEquals(ancho + "x" + alto, mostrada.getWidth() + "x" + mostrada.getHeight());
		assertEquals(original.getPixel(original.getWidth() / 2, original.getHeight() / 2),
				mostrada.getPixel(ancho / 2, alto / 2));
		assertEquals(zoom, ((TextView) v.findViewById(R.id.textZoom)).getText().toString());
	}

	/** The spinner lists the parts, the first one's description shows, and the banner is in place. */
	private static void assertPartesYAnuncio(Activity v, int partes, int descripciones) {
		String[] nombres = v.getResources().getStringArray(partes);
		String[] textos = v.getResources().getStringArray(descripciones);
		Spinner spinner = v.findViewById(R.id.spinnerDefine);
		// At least three parts are needed so that elegir(v, 2) in the rib cage test has a valid
		// index.
		assertTrue(nombres.length >= 3);
		assertEquals(nombres.length, textos.length);
		assertEquals(nombres.length, spinner.getCount());
		assertEquals(nombres[0], spinner.getSelectedItem().toString());
		assertEquals(textos[0], descripcion(v).getText().toString());
		assertTrue(((ViewGroup) v.findViewById(R.id.layoutAds2)).getChildAt(0) instanceof AdView);
	}

	private static TextView descripcion(Activity v) {
		return v.findViewById(R.id.textDescripcion);
	}

	private static void elegir(Activity v, int parte) {
		((Spinner) v.findViewById(R.id.spinnerDefine)).setSelection(parte);
		// Running the tasks queued on the main looper lets the selection listener update the
		// description before the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void skeletonViewerShowsDorsoAt1xWithItsPartsAndBanner() throws Exception {
		Activity v = abrir(R.string.boton_esqueleto);

		// All three viewers start at the same 500x888 size and the "1x" label.
		assertMuestra(v, "dorso.png", 500, 888, "1x");
		assertPartesYAnuncio(v, R.array.ArrayOpEsqueleto, R.array.ArrayDescrip);
	}

	@Test
	public void skullViewerShowsCaraAt1xWithItsPartsAndBanner() throws Exception {
		Activity v = abrir(R.string.boton_craneo);

		assertMuestra(v, "cara.png", 500, 888, "1x");
		assertPartesYAnuncio(v, R.array.ArrayOpCraneo, R.array.ArrayDescripCraneo);
	}

	@Test
	public void ribCageViewerShowsBajoAt1xWithItsPartsAndBanner() throws Exception {
		Activity v = abrir(R.string.boton_caja);

		assertMuestra(v, "bajo.png", 500, 888, "1x");
		assertPartesYAnuncio(v, R.array.ArrayOpCaja, R.array.ArrayDescripCaja);
	}

	@Test
	public void zoomStepsInAndOutAndResetsTo1x() throws Exception {
		Activity v = abrir(R.string.boton_esqueleto);

		Usuario.pulsar(v, R.string.zoom_mas);
		// One step in from 1x: 500+150 by 888+266 gives 650x1154. Two steps out from there give
		// 350x622.
		assertMuestra(v, "dorso.png", 650, 1154, "1.3x");
		Usuario.pulsar(v, R.string.zoom_menos);
		Usuario.pulsar(v, R.string.zoom_menos);
		assertMuestra(v, "dorso.png", 350, 622, "0.7x");
		Usuario.pulsar(v, R.string.zoom_uno);
		assertMuestra(v, "dorso.png", 500, 888, "1x");
	}

	@Test
	public void zoomStopsAt19xAndAt04x() throws Exception {
		Activity v = abrir(R.string.boton_caja);

		// Only three steps fit from 1x to 1.9x (1.3, 1.6, 1.9), so the fourth press tests the
		// upper stop. Going down from 1.9x takes five steps to reach 0.4x, and the sixth press
		// tests the lower stop.
		for (int i = 0; i < 4; i++) {
			Usuario.pulsar(v, R.string.zoom_mas);
		}
		assertMuestra(v, "bajo.png", 950, 1686, "1.9x");
		for (int i = 0; i < 6; i++) {
			Usuario.pulsar(v, R.string.zoom_menos);
		}
		// 0.4x is five steps below 1.9x: 950-5*150 by 1686-5*266 gives 200x356.
		assertMuestra(v, "bajo.png", 200, 356, "0.4x");
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp")
	public void wideScreenStartsOneStepIn() throws Exception {
		Activity v = abrir(R.string.boton_craneo);

		assertMuestra(v, "cara.png", 650, 1154, "1.3x");
	}

	@Test
	public void rotateCyclesTheThreeImagesKeepingTheZoom() throws Exception {
		Activity v = abrir(R.string.boton_craneo);
		Usuario.pulsar(v, R.string.zoom_mas);

		// Each rotar tap moves the image through cara, cara2 and cara3, then back to cara. The
		// zoom chosen earlier carries over, and a zoom step taken after rotating applies to the
		// new image.
		Usuario.pulsar(v, R.string.rotar);
		assertMuestra(v, "cara2.png", 650, 1154, "1.3x");
		Usuario.pulsar(v, R.string.rotar);
		assertMuestra(v, "cara3.png", 650, 1154, "1.3x");
		Usuario.pulsar(v, R.string.zoom_mas);
		assertMuestra(v, "cara3.png", 800, 1420, "1.6x");
		Usuario.pulsar(v, R.string.rotar);
		assertMuestra(v, "cara.png", 800, 1420, "1.6x");
	}

	@Test
	public void choosingAPartShowsItsDescriptionAndHideTogglesIt() throws Exception {
		Activity v = abrir(R.string.boton_caja);

		elegir(v, 2);
		assertEquals(v.getResources().getStringArray(R.array.ArrayDescripCaja)[2],
				descripcion(v).getText().toString());
		// ocultar toggles the description between GONE and VISIBLE on each tap.
		Usuario.pulsar(v, R.string.ocultar);
		assertEquals(View.GONE, descripcion(v).getVisibility());
		Usuario.pulsar(v, R.string.ocultar);
		assertEquals(View.VISIBLE, descripcion(v).getVisibility());
	}

	@Test
	public void choosingAPartShowsTheDescriptionAgainAfterHide() throws Exception {
		Activity v = abrir(R.string.boton_esqueleto);
		Usuario.pulsar(v, R.string.ocultar);

		// Choosing a part after hiding must make the description visible again, not just change
		// its text.
		elegir(v, 1);

		assertEquals(View.VISIBLE, descripcion(v).getVisibility());
		assertEquals(v.getResources().getStringArray(R.array.ArrayDescrip)[1], descripcion(v).getText().toString());
	}

	@Test
	public void bannerTakesItsRoomAndFollowsTheViewer() throws Exception {
		Activity v = abrir(R.string.boton_craneo);
		AdView anuncio = (AdView) ((ViewGroup) v.findViewById(R.id.layoutAds2)).getChildAt(0);

		// Reads AdView's private fields by name through reflection: setAdSize sets adSize and
		// loadAd sets request. Renaming those fields breaks these checks.
		assertSame(AdSize.BANNER, ReflectionHelpers.getField(anuncio, "adSize"));
		assertNotNull(ReflectionHelpers.getField(anuncio, "request"));
		// onMeasure multiplies the 320x50 dp size by the display density, so this pixel size holds
		// only on a density-1 test screen.
		assertEquals("320x50", anuncio.getWidth() + "x" + anuncio.getHeight());
		assertTrue(v.findViewById(R.id.imageEsquelto).isShown());
		// A positive height shows the banner does not squeeze the image out of the layout.
		assertTrue(v.findViewById(R.id.imageEsquelto).getHeight() > 0);
		visor.pause();
		// The viewer must pass its own pause and resume on to the banner, which flips its paused
		// field.
		assertTrue(ReflectionHelpers.<Boolean>getField(anuncio, "paused"));
		visor.resume();
		assertFalse(ReflectionHelpers.<Boolean>getField(anuncio, "paused"));
		// Stop and destroy follow pause in the order Android uses, and destroy must reach the
		// banner's destroy.
		visor.pause().stop().destroy();
		assertTrue(ReflectionHelpers.<Boolean>getField(anuncio, "destroyed"));
	}
}
