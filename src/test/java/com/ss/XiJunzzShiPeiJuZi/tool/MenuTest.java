/*
 * Checks the level menu, the saved ranking and the music button against what the game view
 * actually paints. Which levels are open follows MyRanking's top saved number, which each new
 * Launch reads again. Open buttons are sampled on the outer ring and locked ones on the inner
 * ring, both by colour. The music label is compared pixel by pixel with a MyButton painted
 * off-screen, and MyBKMusic's player shows whether music plays across taps, pause and resume.
 */
package com.ss.XiJunzzShiPeiJuZi.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.dradalio.main.JuZiSDK;
import com.ss.XiJunzzShiPeiJuZi.Launch;
import com.ss.XiJunzzShiPeiJuZi.game.gameing.MyButton;
import com.ss.XiJunzzShiPeiJuZi.game.gameing.MyMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LImage;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * These are the exact colours of an open and a locked button, sampled 25 px to the left of the
	 * point that Launch.button gives.
	 */
	private static final int OPEN = 0xff24662c, LOCKED = 0xff7f7f7f;

	private static int colorOf(Bitmap shown, int n, boolean open) {
		int[] b = Launch.button(n, open);
		return shown.getPixel(b[0] - 25, b[1]);
	}

	/** Whether the music button's label reads label, as MyButton draws it. */
	private static boolean musicLabel(Launch game, String label) {
		LImage expected = new LImage(800, 480);
		new MyButton(300, 200, 200, 60, 5, label).paint(expected.getLGraphics());
		Bitmap shown = game.frame();
		// This box lies inside the 200 x 60 button at (300, 200), around its middle where the
		// label is drawn.
		for (int x = 335; x < 465; x++)
			for (int y = 218; y < 242; y++)
				if (shown.getPixel(x, y) != expected.getBitmap().getPixel(x, y))
					return false;
		return true;
	}

	@Test
	public void menuOpensTheRecordedLevelsOnly() {
		Bitmap shown = new Launch().toMenu().frame();
		assertEquals(OPEN, colorOf(shown, 1, true));
		assertEquals(LOCKED, colorOf(shown, 20, false));
		// push saves at once, so the next Launch reads 3 and opens levels 1 to 3.
		MyRanking.getMyRanking().push(3);
		Launch game = new Launch().toMenu();
		shown = game.frame();
		assertEquals(OPEN, colorOf(shown, 3, true));
		assertEquals(LOCKED, colorOf(shown, 20, false));
		// a locked button ignores touches; a press dragged off an open one and released fires nothing
		int[] four = Launch.button(4, false), three = Launch.button(3, true);
		game.tap(four[0], four[1]);
		game.touch(MotionEvent.ACTION_DOWN, three[0], three[1]);
		// The move to (400, 470) takes the press off button 3, so releasing back on it must start
		// nothing.
		game.touch(MotionEvent.ACTION_MOVE, 400, 470);
		game.touch(MotionEvent.ACTION_UP, three[0], three[1]);
		assertEquals(0, MyMenu.mm.mg.getGuanKa());
		game.tap(three[0], three[1]);
		assertEquals(2, MyMenu.mm.mg.getGuanKa());
	}

	@Test
	public void openedLevelSurvivesARestart() {
		new Launch().toMenu();
		// init(3) makes level 3 current for NextPass; the lower push(2) afterwards must not lower
		// the saved record, because level 4 still opens.
		MyMenu.mm.mg.init(3);
		MyMenu.mm.NextPass();
		MyRanking.getMyRanking().push(2);
		Launch game = new Launch().toMenu();
		int[] four = Launch.button(4, true);
		game.tap(four[0], four[1]);
		assertEquals(3, MyMenu.mm.mg.getGuanKa());
	}

	@Test
	public void rankingKeepsTheHighestNumbers() {
		new Launch();
		MyRanking mr = MyRanking.getMyRanking();
		// init empties the array in memory and read reloads what push saved: the pushes 5, 1, 7, 3
		// give [5,0,0], [5,1,0], [7,5,1], [7,5,3].
		mr.init(3);
		for (int v : new int[] {5, 1, 7, 3})
			mr.push(v);
		mr.init(3);
		mr.read();
		assertArrayEquals(new int[] {7, 5, 3}, mr.getShu());
	}

	@Test
	public void moreButtonOpensTheAdWall() {
		new Launch().toMenu().tap(400, 350);
		assertEquals(Arrays.asList("initial MainActivity", "adWall MainActivity"), JuZiSDK.calls);
	}

	@Test
	public void musicButtonAndPauseResume() {
		Launch game = new Launch().toMenu();
		MediaPlayer player = MyBKMusic.getStatus();
		assertTrue(player.isPlaying());
		assertTrue(musicLabel(game, "关闭音乐"));
		game.tap(400, 230);
		assertFalse(player.isPlaying());
		assertTrue(musicLabel(game, "开启音乐"));
		// Pausing and resuming while the music is off must not start it again.
		game.controller.pause().resume();
		assertFalse(player.isPlaying());
		game.tap(400, 230);
		assertTrue(player.isPlaying());
		assertTrue(musicLabel(game, "关闭音乐"));
		// With the music on, pause stops the player and resume starts it again.
		game.controller.pause();
		assertFalse(player.isPlaying());
		game.controller.resume();
		assertTrue(player.isPlaying());
	}
}
