/*
 * Drives MainActivity through Launch to check the first frame and the two banner views at
 * start-up, both outcomes of the back key's exit question, and that the volume keys reach the
 * audio manager. The back helper plays the host's part: it takes the intent MainActivity starts,
 * pauses MainActivity, runs the question in an ExitActivity built from that intent, and then
 * resumes MainActivity so each test can check how the game reacted.
 */
package com.ss.XiJunzzShiPeiJuZi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.admogo.AdMogoLayout;
import com.adview.AdViewLayout;
import com.dradalio.main.JuZiSDK;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * A key-down event only; back() sends it twice to check that a second press starts no second
	 * question.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void launchShowsTheLogoUnderTheAdsAndSetsUpJuZi() {
		Launch game = new Launch();
		Bitmap shown = game.frame();
		// The same point (10, 470) is sampled later to tell this first frame from the menu by its
		// colour.
		assertEquals(0xff1d3557, shown.getPixel(10, 470));
		assertEquals(0xffe9c46a, shown.getPixel(225, 80));
		assertEquals(0xffe9c46a, shown.getPixel(575, 160));
		assertEquals(0xff1d3557, shown.getPixel(215, 120));
		ViewGroup content = game.activity.findViewById(android.R.id.content);
		// Launch takes child 0 as the game view, so the banners are expected at 1 and 2, added
		// after it.
		assertTrue(content.getChildAt(1) instanceof AdMogoLayout);
		assertTrue(content.getChildAt(2) instanceof AdViewLayout);
		assertEquals(Arrays.asList("initial MainActivity"), JuZiSDK.calls);
	}

	/** Back asks once; the host pauses the game behind the question and resumes it after. */
	private ExitActivity back(Launch game, int button) {
		// The first press must be consumed by the activity; the second press's result is not
		// checked, only that it starts no further activity.
		assertTrue(game.activity.dispatchKeyEvent(BACK));
		game.activity.dispatchKeyEvent(BACK);
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		game.controller.pause();
		ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
		// This is the dialog ExitActivity shows in onCreate; clicking a button runs its onClick,
		// which dismisses the dialog and finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs whatever the click posted to the main looper before the checks that follow.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(exit.isFinishing());
		game.controller.resume();
		return exit;
	}

	@Test
	public void backThenCancelGoesOnWithTheGame() {
		Launch game = new Launch();
		back(game, DialogInterface.BUTTON_NEGATIVE);
		// ShadowProcess records killProcess instead of ending the test JVM, so wasKilled shows
		// whether the game chose to quit.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// Taken before leaving the logo, so the menu can be told apart by a different colour at
		// the same point.
		int logo = game.frame().getPixel(10, 470);
		game.toMenu();
		assertNotEquals(logo, game.frame().getPixel(10, 470));
	}

	@Test
	public void backThenConfirmEndsTheGame() {
		Launch game = new Launch();
		back(game, DialogInterface.BUTTON_POSITIVE);
		assertTrue(GameData.bol_exit);
		// In the shown code, killProcess is called from LGameAndroid2DActivity.onDestroy, which
		// also disposes the screen.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(game.activity.isFinishing());
		// adDestroyed must be the last SDK call, coming after the ones made at start-up.
		assertEquals("adDestroyed", JuZiSDK.calls.get(JuZiSDK.calls.size() - 1));
		// The disposed screen no longer consumes touches, so dispatch returns false.
		assertFalse(game.touch(MotionEvent.ACTION_DOWN, 400, 240));
	}

	@Test
	public void volumeKeysReachTheAudioManager() {
		// Built but not set up yet, so the base context can get the replacement audio service
		// before any lifecycle callback runs.
		ActivityController<MainActivity> built = Robolectric.buildActivity(MainActivity.class);
		// the host turns the volume of the stream that plays, here the music
		AudioManager audio = new AudioManager(built.get()) {
			@Override
			public void adjustVolume(int direction, int flags) {
				// Routing adjustVolume to STREAM_MUSIC is what lets the test read each change back
				// from that stream.
				adjustStreamVolume(STREAM_MUSIC, direction, flags);
			}
		};
		// Starting at 5 leaves room both ways: one step up gives 6, then two steps down give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		Context base = built.get().getBaseContext();
		((ShadowContextImpl) Shadow.extract(base)).setSystemService(Context.AUDIO_SERVICE, audio);
		Launch game = new Launch(built);
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		// Two down presses from 6 give 4, so each key press moves the volume by exactly one step.
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
