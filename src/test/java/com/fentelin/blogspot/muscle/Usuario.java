package com.fentelin.blogspot.muscle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What a user does in the tests: starts the app from its launcher and taps buttons by their words. */
final class Usuario {

	private Usuario() {
	}

	/** The launcher intent of the package, resolved and set up as Android starts it. */
	static ActivityController<? extends Activity> abrirApp() throws ClassNotFoundException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fentelin.blogspot.muscle");
		return abrir(launch);
	}

	static void pulsar(Activity pantalla, int texto) {
		ArrayList<View> botones = new ArrayList<>();
		pantalla.getWindow().getDecorView()
				.findViewsWithText(botones, pantalla.getString(texto), View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches any view whose text contains the words, ignoring case, so
		// exactly one match is required to be sure of the button.
		assertEquals(1, botones.size());
		botones.get(0).performClick();
	}

	/** Taps the button with that word and sets up the screen that it starts. */
	static ActivityController<? extends Activity> pulsarYAbrir(Activity pantalla, int texto)
			throws ClassNotFoundException {
		pulsar(pantalla, texto);
		// The intent is null if the tap started nothing, which makes abrir fail.
		return abrir(shadowOf(pantalla).getNextStartedActivity());
	}

	private static ActivityController<? extends Activity> abrir(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> pantalla =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() creates, starts, resumes and shows the activity, so it is laid out as on a
		// device.
		return Robolectric.buildActivity(pantalla, intent).setup();
	}
}
