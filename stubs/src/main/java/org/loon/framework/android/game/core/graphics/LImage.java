// Stand-in for the LGame 2D engine's image: an android.graphics.Bitmap.
package org.loon.framework.android.game.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class LImage {
	private final Bitmap bitmap;
	private LGraphics graphics;

	public LImage(int w, int h) {
		this(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
	}

	private LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** Loads an image from the class path, e.g. "/assets/bk.png". */
	public static LImage createImage(String path) {
		return new LImage(BitmapFactory.decodeStream(LImage.class.getResourceAsStream(path)));
	}

	public LGraphics getLGraphics() {
		if (graphics == null)
			graphics = new LGraphics(bitmap);
		return graphics;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
