// Stand-in for the LGame 2D engine's activity (the engine is not served here): it puts one
// CanvasScreen on screen, feeds it touches and reports pause and resume to the game.
package org.loon.framework.android.game;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Process;
import android.view.Window;
import android.view.WindowManager;

import org.loon.framework.android.game.core.graphics.CanvasScreen;

public abstract class LGameAndroid2DActivity extends Activity {
	private CanvasScreen screen;
	private int width, height;

	public abstract void onMain();

	public abstract void onGamePaused();

	public abstract void onGameResumed();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onMain();
	}

	public void maxScreen(int w, int h) {
		width = w;
		height = h;
	}

	public void initialization(boolean landscape) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void setScreen(CanvasScreen screen) {
		this.screen = screen;
	}

	public void showScreen() {
		setContentView(screen.createView(this, width, height));
	}

	@Override
	protected void onPause() {
		super.onPause();
		onGamePaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onGameResumed();
	}

	/** The game ends here: its screen goes dark to input and drawing, and the process is killed. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		screen.dispose();
		super.finish();
		Process.killProcess(Process.myPid());
	}
}
