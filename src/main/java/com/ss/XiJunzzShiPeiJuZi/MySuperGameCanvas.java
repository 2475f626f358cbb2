/*
 * Base canvas with its own game loop, started on a new thread in the constructor. Each tick runs
 * logic() unless paused, then repaint(), and sleeps so a frame lasts about 1000/FPS ms. Subclasses
 * draw into image_buffer through gg. Touch points arrive in screen pixels and are scaled into the
 * logical size before reaching the abstract handlers. The loop also restores
 * MainActivity.am.bol_exit, so it depends on MainActivity having set am first.
 */
package com.ss.XiJunzzShiPeiJuZi;

import com.ss.XiJunzzShiPeiJuZi.data.Data;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 此类为 Canvas最基本的类 画布类需要引用此类做 游戏逻辑，屏幕bug的改善
 * 
 */
public abstract class MySuperGameCanvas extends CanvasScreen implements
		Runnable {
	public LGraphics gg;
	/**
	 * Off-screen buffer always sized Data.pingw x Data.pingh, whatever w and h are passed;
	 * subclasses draw into it through gg.
	 */
	public LImage image_buffer;
	/**
	 * Logical size used by re and by the touch scaling.
	 */
	public int pingw, pingh;
	public abstract void paint(LGraphics g);
	public abstract void getMoveMouse(int x, int y);

	public abstract void getDownMouse(int x, int y);

	public abstract void logic();

	public abstract void getUpMouse(int x, int y);

	private boolean bol_main = true;
	private boolean bol_pause = false;
	private int FPSc;

	public MySuperGameCanvas(int FPS, int w, int h) {
		// Frame length in whole milliseconds: FPS 30 gives 33. FPS 0 would throw
		// ArithmeticException.
		FPSc = 1000 / FPS;
		pingw = w;
		pingh = h;
		image_buffer = new LImage(Data.pingw, Data.pingh);
		gg = image_buffer.getLGraphics();
		// The thread starts before any subclass constructor body runs, so logic and paint can be
		// called while subclass fields are still unset.
		new Thread(this).start();
	}

	public MySuperGameCanvas() {
		this(Data.FPS, Data.pingw, Data.pingh);
	}

	public void re(LGraphics g) {
		g.setColor(Data.backColor);
		g.fillRect(0, 0, pingw, pingh);
	}

	@Override
	public void keyPressed(int arg0) {
	}

	@Override
	public void keyReleased(int arg0) {
	}

	public void reStartRun() {
		new Thread(this).start();
	}

	/**
	 * Clearing the flag lets the loop finish its current frame and then end.
	 */
	public void setMainThread(Boolean MainThreadBol) {
		this.bol_main = MainThreadBol;
	}

	public void setPause(Boolean BolPause) {
		this.bol_pause = BolPause;
	}

	private int time_finish = 0;

	public void run() {
		while (bol_main) {
			long startTime = System.currentTimeMillis();
			// re-enable the back key after about 30 frames
			if (!MainActivity.am.bol_exit) {
				time_finish++;
				if (time_finish > 30) {
					MainActivity.am.bol_exit = true;
					time_finish = 0;
				}
			}

			// Paused frames skip logic but are still repainted.
			if (!bol_pause) {
				logic();
			}
			repaint();
			long outTime = System.currentTimeMillis();

			// Sleeps for the rest of the frame: 10 ms of work at 33 ms per frame sleeps 23 ms. A
			// frame that overruns still sleeps 1 ms.
			if (outTime - startTime <= FPSc) {
				try {

					Thread.sleep(FPSc - (outTime - startTime)); // 当前时间与开始时间的差小于FPS帧的时间，线程暂停

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		System.out.println("Thread over");
	}

	private int getMouseX(double x) {
		// The double is cut to an int first, then scaled by pingw/MaxW: with pingw 800 and MaxW
		// 1280, x 640 becomes 400.
		return (int) ((int) x * (pingw * 1f / MainActivity.MaxW));
	}

	private int getMouseY(double y) {
		return (int) ((int) y * (pingh * 1f / MainActivity.MaxH));
	}

	public void pointerMove(double x, double y) {

		this.getMoveMouse(getMouseX(x), getMouseY(y));

	}

	public void pointerPressed(double x, double y) {

		this.getDownMouse(getMouseX(x), getMouseY(y));
	}

	public void pointerReleased(double x, double y) {

		this.getUpMouse(getMouseX(x), getMouseY(y));
	}

}
