package com.ss.XiJunzzShiPeiJuZi;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradalio.main.JuZiSDK;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;
import com.ss.XiJunzzShiPeiJuZi.tool.Util;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/**
 * Starts MainActivity as the launcher would, then stops the game's own loop so that a test steps
 * its frames with tick() and touches its view as a finger would.
 */
public class Launch {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final View view;

	public Launch() {
		this(Robolectric.buildActivity(MainActivity.class));
	}

	public Launch(ActivityController<MainActivity> built) {
		// a fresh process: the game's static state at its defaults
		GameData.bol_exit = false;
		GameData.bol_music = true;
		JuZiSDK.calls.clear();
		// the host's media player plays any asset for a second
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = built.setup();
		activity = controller.get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		activity.mg.setMainThread(false);
		for (Thread loop : Thread.getAllStackTraces().keySet())
			if (Arrays.toString(loop.getStackTrace()).contains("MySuperGameCanvas.run"))
				try {
					loop.join();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Leaves the logo screen for the menu. */
	public Launch toMenu() {
		tap(400, 240);
		tick(30);
		return this;
	}

	public void tick(int frames) {
		for (int i = 0; i < frames; i++)
			activity.mg.logic();
	}

	public boolean touch(int action, int x, int y) {
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Centre of level button n (1-20): on the outer ring where it is open, else on the inner one. */
	public static int[] button(int n, boolean open) {
		int[][] p = open ? Util.getOvalPoint(365, 265, 365, 165) : Util.getOvalPoint(365, 265, 285, 155);
		int d = (n + 6) % 20 * 18;
		return new int[] {p[0][d] + 35, p[1][d] + 25};
	}

	/** What the game view shows after the game paints its next frame. */
	public Bitmap frame() {
		activity.mg.repaint();
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}
}
