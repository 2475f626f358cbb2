// Stand-in for the LGame 2D engine's screen: repaint() paints the game into a bitmap the size of
// the view, and the view shows the last bitmap painted and hands touches back to the screen.
package org.loon.framework.android.game.core.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class CanvasScreen {
	private View view;
	private final LImage[] frames = new LImage[2];
	private volatile Bitmap shown;
	private volatile boolean disposed;
	private int next;

	public abstract void paint(LGraphics g);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void pointerPressed(double x, double y);

	public abstract void pointerMove(double x, double y);

	public abstract void pointerReleased(double x, double y);

	public View createView(Context context, int w, int h) {
		frames[0] = new LImage(w, h);
		frames[1] = new LImage(w, h);
		view = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				if (shown != null)
					canvas.drawBitmap(shown, 0, 0, null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				if (disposed)
					return false;
				if (e.getAction() == MotionEvent.ACTION_DOWN)
					pointerPressed(e.getX(), e.getY());
				else if (e.getAction() == MotionEvent.ACTION_MOVE)
					pointerMove(e.getX(), e.getY());
				else if (e.getAction() == MotionEvent.ACTION_UP)
					pointerReleased(e.getX(), e.getY());
				return true;
			}
		};
		return view;
	}

	public void repaint() {
		if (view == null || disposed)
			return;
		LImage frame = frames[next];
		next = 1 - next;
		frame.getBitmap().eraseColor(0);
		paint(frame.getLGraphics());
		shown = frame.getBitmap();
		view.postInvalidate();
	}

	public void dispose() {
		disposed = true;
	}
}
