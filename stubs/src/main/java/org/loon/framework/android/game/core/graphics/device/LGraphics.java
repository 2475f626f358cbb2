// Stand-in for the LGame 2D engine's graphics: draws with android.graphics on an image's bitmap.
// Anchors as in J2ME: 1 horizontal centre, 2 vertical centre, 16 top, 4 left.
package org.loon.framework.android.game.core.graphics.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.loon.framework.android.game.core.graphics.LImage;

public class LGraphics {
	private final Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LGraphics(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	/** 0xAARRGGBB; the alpha stays until the next setColor or setAlpha. */
	public void setColor(int argb) {
		paint.setColor(argb);
	}

	/** 0 (clear) to 255 (opaque). */
	public void setAlpha(float alpha) {
		paint.setAlpha((int) alpha);
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	public void fillOval(int x, int y, int w, int h) {
		canvas.drawOval(new RectF(x, y, x + w, y + h), paint);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	/** y is the baseline, or the top with anchor 16; anchor 1 centres the text on x. */
	public void drawString(String s, int x, int y, int anchor) {
		if ((anchor & 1) != 0)
			x -= (int) (paint.measureText(s) / 2);
		if ((anchor & 16) != 0)
			y -= (int) paint.ascent();
		canvas.drawText(s, x, y, paint);
	}

	/** Draws nothing for a null image. */
	public void drawImage(LImage img, int x, int y, int anchor) {
		if (img == null)
			return;
		if ((anchor & 1) != 0)
			x -= img.getWidth() >> 1;
		if ((anchor & 2) != 0)
			y -= img.getHeight() >> 1;
		canvas.drawBitmap(img.getBitmap(), x, y, null);
	}

	public void drawImage(LImage img, int dx, int dy, int dw, int dh, int sx, int sy, int sw, int sh) {
		canvas.drawBitmap(img.getBitmap(), new Rect(sx, sy, sx + sw, sy + sh),
				new Rect(dx, dy, dx + dw, dy + dh), null);
	}
}
