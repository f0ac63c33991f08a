/*
 * Drives the number quiz RandomActivity through Robolectric. Each test starts it with a range from
 * 0 to a bound, types answers into the result field and presses the check button. It then reads
 * the score from the progress bar and the task from its text view. The first game shows a number
 * in words and wants digits, and the second shows digits and wants words. The static score carries
 * over from the first game into the second, and a pause empties it. Dialog clicks and asset
 * reading come from StartseiteTest's helpers.
 */
package com.garnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.animations.ShakeAnimation;
import com.garnovo.synthesieser.RussianNumber;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {

	/**
	 * Kept so that leave and the pause test can drive the lifecycle of the same activity that
	 * start built.
	 */
	private ActivityController<RandomActivity> controller;

	private RandomActivity start(String max) {
		// Builds the intent the way the start screen's buttons do, with both the upper bound and
		// the explanation asset name taken from max; setup then runs the activity up to resumed.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomActivity.class)
				.putExtra("p_min_random", "0").putExtra("p_max_random", max)
				.putExtra("AssetsMode", "EXPLAIN" + max);
		controller = Robolectric.buildActivity(RandomActivity.class, intent).setup();
		return controller.get();
	}

	/** Leaving the quiz pauses it, which empties the static score for the next start. */
	@After
	public void leave() {
		controller.pause().stop().destroy();
	}

	private static EditText field(RandomActivity game) {
		return (EditText) game.findViewById(R.id.ed_random_result);
	}

	private static int score(RandomActivity game) {
		return ((ProgressBar) game.findViewById(R.id.progressBar_random)).getProgress();
	}

	private static String task(RandomActivity game) {
		return ((TextView) game.findViewById(R.id.tx_random_task)).getText().toString();
	}

	private static void answer(RandomActivity game, String text) {
		field(game).setText(text);
		ArrayList<View> check = new ArrayList<>();
		// Finds the check button by its visible label, and the first view carrying that text gets
		// the click; performClick returns true only when a click listener is set.
		game.getWindow().getDecorView().findViewsWithText(check, game.getString(R.string.check),
				View.FIND_VIEWS_WITH_TEXT);
		assertTrue(check.get(0).performClick());
	}

	private static void answerRight(RandomActivity game) {
		// gameselecter 0 is the first game, which wants digits; any other value wants the words
		// for randNumber.
		answer(game, game.gameselecter == 0 ? Integer.toString(game.randNumber)
				: game.synthesizer(game.randNumber));
	}

	/** 26 right answers of 2 points reach 52, above the first game's limit of 50. */
	private RandomActivity startSecondGame() {
		RandomActivity game = start("10000");
		for (int i = 0; i < 26; i++) {
			answerRight(game);
		}
		assertEquals(52, score(game));
		// In the second game the task shows the number as digits.
		assertEquals(Integer.toString(game.randNumber), task(game));
		return game;
	}

	@Test
	public void firstGameScoresEachNumberOnce() {
		RandomActivity game = start("10");
		String[] words = game.getResources().getStringArray(R.array.zeroToNineteen);
		// With bound 10 the task is the word at randNumber's index in zeroToNineteen.
		assertEquals(words[game.randNumber], task(game));

		answer(game, "");
		assertEquals(0, score(game));
		assertTrue(field(game).getAnimation() instanceof ShakeAnimation);
		int before = game.randNumber;
		// After the empty answer, the right answer to that same number earns nothing but still
		// draws a new number.
		answerRight(game);
		assertEquals(0, score(game));
		assertNotEquals(before, game.randNumber);
		assertEquals(words[game.randNumber], task(game));

		// A number answered right on the first try earns 2. Two wrong answers on the next number
		// leave 1, and its right answer then adds nothing.
		answerRight(game);
		assertEquals(2, score(game));
		answer(game, Integer.toString(game.randNumber + 1));
		answer(game, Integer.toString(game.randNumber + 1));
		assertEquals(1, score(game));
		answerRight(game);
		assertEquals(1, score(game));
	}

	@Test
	public void secondGameTypesWordsOnTheKeys() {
		RandomActivity game = startSecondGame();
		// Keys 1 to 36, with 32 skipped, type the 33 letters а to я, then the hyphen and the
		// comma.
		for (int key = 1; key <= 36; key++) {
			if (key != 32) {
				int id = game.getResources().getIdentifier("button" + key, "id", game.getPackageName());
				assertTrue(game.findViewById(id).performClick());
			}
		}
		assertEquals("абвгдеёжзийклмнопрстуфхцчшщъыьэюя-,", field(game).getText().toString());
		// Key 37 removes the last character and key 38 adds a space, so the ending "-," becomes "-
		// ".
		game.findViewById(R.id.button37).performClick();
		game.findViewById(R.id.button38).performClick();
		assertEquals("абвгдеёжзийклмнопрстуфхцчшщъыьэюя- ", field(game).getText().toString());

		// In the second game a right answer adds 3 (52 to 55) and a wrong one takes 2 (55 to 53).
		answerRight(game);
		assertEquals(55, score(game));
		answer(game, "ноль ноль");
		assertEquals(53, score(game));
	}

	@Test
	public void scoreOfHundredOffersTheNextLevel() {
		RandomActivity game = startSecondGame();
		// 52 plus 16 right answers of 3 points reaches 100, which opens the next-level dialog.
		for (int i = 0; i < 16; i++) {
			answerRight(game);
		}
		AlertDialog nextLevel = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.tx_random_dialog_titel_nextlevel),
				shadowOf(nextLevel).getTitle().toString());
		// Refusing the next level empties the score but keeps the second game: the next right
		// answer scores 3 and opens no new dialog.
		StartseiteTest.click(nextLevel, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, score(game));
		assertFalse(game.isFinishing());
		answerRight(game);
		assertEquals(3, score(game));
		assertEquals(nextLevel, ShadowAlertDialog.getLatestAlertDialog());

		// Setting the static score directly reaches the limit again without 34 more answers;
		// accepting the dialog then closes the quiz.
		RandomActivity.progressbarValue = 100;
		answerRight(game);
		StartseiteTest.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void menuShowsHelpAndGoesBack() throws Exception {
		RandomActivity game = start("100");
		assertEquals(game.getString(R.string.opt_hilfe),
				shadowOf(game).getOptionsMenu().findItem(R.id.opt_hilfe).getTitle().toString());
		// This is the explanation dialog shown at start, kept so the help dialog can be told apart
		// from it.
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(game).clickMenuItem(R.id.opt_hilfe);
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertNotEquals(first, help);
		assertEquals(StartseiteTest.asset("EXPLAIN100"), shadowOf(help).getMessage().toString());

		shadowOf(game).clickMenuItem(R.id.opt_zurueck);
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseEmptiesTheScoreAndReturnsToTheFirstGame() {
		RandomActivity game = startSecondGame();
		// After a pause and resume the layout has no letter keys (no button1) and the task is in
		// words again, as in the first game.
		controller.pause().resume();
		assertEquals(0, score(game));
		assertNull(game.findViewById(R.id.button1));
		assertEquals(game.synthesizer(game.randNumber), task(game));

		answerRight(game);
		assertEquals(2, score(game));
		// The first game's layout holds the ad view.
		assertNotNull(game.findViewById(R.id.adView));
	}

	@Test
	public void numberWordsHaveNoStrayZeroOrSpace() {
		RandomActivity game = startSecondGame();
		assertEquals("ноль", game.synthesizer(0));
		assertEquals("сто", game.synthesizer(100));
		assertEquals("триста сорок пять", game.synthesizer(345));
		assertEquals("тысяча", game.synthesizer(1000));
		assertEquals("тысяча двести тридцать четыре", game.synthesizer(1234));
		assertEquals("три тысячи", game.synthesizer(3000));
		assertEquals("десять тысяч", game.synthesizer(10000));
		assertEquals("двенадцать тысяч триста сорок пять", game.synthesizer(12345));
		// RussianNumber's result is compared only after trim, while the activity's synthesizer
		// must match exactly.
		RussianNumber spoken = new RussianNumber(game);
		assertEquals("сто", spoken.synthesizer(100).trim());
		assertEquals("тысяча", spoken.synthesizer(1000).trim());

		// Setting randNumber directly fixes the number being checked; 1200 answered in words
		// scores 3, taking the score from 52 to 55.
		game.randNumber = 1200;
		answer(game, "тысяча двести");
		assertEquals(55, score(game));
	}
}
