/*
 * Tests the start screen Startseite: the licence dialog on first launch, and the five buttons that
 * each open the number quiz for a range from 0 to a bound, with that bound's explanation text.
 * RandomActivityTest also uses its two helpers, asset and click.
 */
package com.garnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartseiteTest {

	/**
	 * Reads an asset file from the source tree, resolved against the working directory, so dialog
	 * texts can be compared with it.
	 */
	static String asset(String name) throws Exception {
		return Files.readString(Path.of("src/main/assets", name));
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog delivers a button click through a handler message, so its listener runs only
		// once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eulaIsShownUntilAcceptedAndRefusingCloses() throws Exception {
		Startseite first = Robolectric.buildActivity(Startseite.class).setup().get();
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(asset("EULA"), shadowOf(eula).getMessage().toString());
		assertFalse(shadowOf(eula).isCancelable());
		click(eula, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(first.isFinishing());

		// Refusing stored nothing, so a second start shows the agreement again; accepting it this
		// time stores the choice.
		Robolectric.buildActivity(Startseite.class).setup();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		// A third start must show no further dialog, so the count of shown dialogs stays the same.
		int shown = ShadowDialog.getShownDialogs().size();
		Startseite later = Robolectric.buildActivity(Startseite.class).setup().get();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertFalse(later.isFinishing());
	}

	@Test
	public void eachButtonStartsItsRangeWithItsExplanation() throws Exception {
		Startseite start = Robolectric.buildActivity(Startseite.class).setup().get();
		int[] buttons = {R.id.sf_main_menue_1, R.id.sf_main_menue_2, R.id.sf_main_menue_3,
				R.id.sf_main_menue_4, R.id.sf_main_menue_5};
		String[] bounds = {"10", "20", "100", "1000", "10000"};
		for (int i = 0; i < buttons.length; i++) {
			assertTrue(start.findViewById(buttons[i]).performClick());
			// getNextStartedActivity takes the intent the click just started, so each pass of the
			// loop sees only its own button's intent.
			Intent intent = shadowOf(start).getNextStartedActivity();
			assertEquals(RandomActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals("0", intent.getStringExtra("p_min_random"));
			assertEquals(bounds[i], intent.getStringExtra("p_max_random"));
			assertEquals("EXPLAIN" + bounds[i], intent.getStringExtra("AssetsMode"));

			// Starting the quiz with that intent shows the explanation asset named by AssetsMode.
			Robolectric.buildActivity(RandomActivity.class, intent).setup();
			assertEquals(asset("EXPLAIN" + bounds[i]),
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
	}
}
