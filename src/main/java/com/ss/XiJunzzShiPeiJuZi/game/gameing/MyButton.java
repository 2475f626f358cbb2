/*
 * Oval button: a white outer oval with a coloured inner oval inset by r, labelled with str or,
 * when str is null, its index. Press tracking forms a click. A press inside sets bol_down, moving
 * outside clears it, and releasing inside returns true only if the press is still held. A locked
 * button (bol_suo) is drawn grey and ignores all input.
 */
package com.ss.XiJunzzShiPeiJuZi.game.gameing;

import com.ss.XiJunzzShiPeiJuZi.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyButton {
	/**
	 * r is the rim width; the inner oval is inset by r on every side.
	 */
	private int x, y, w, h, index, r;
	private boolean bol_down = false;
	private boolean bol_suo = false;
	private int FontSize = 30;
	private String str = null;
	private int FontColor = 0xffffffff;

	public MyButton(int x, int y, int w, int h, int r, int index) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.r = r;
		this.index = index;
	}

	/**
	 * index stays 0 with this constructor; the label comes from str.
	 */
	public MyButton(int x, int y, int w, int h, int r, String str) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.r = r;

		this.str = str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public MyButton(int x, int y, int index) {
		// Default 70x50 button with a 5-pixel rim.
		this(x, y, 70, 50, 5, index);
	}

	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getW() {
		return w;
	}

	public int getH() {
		return h;
	}

	public int getIndex() {
		return index;
	}

	public void setFontSize(int size) {
		this.FontSize = size;
	}

	public void setBol_suo(boolean bol) {
		this.bol_suo = bol;
	}

	public boolean getBol_suo() {
		return this.bol_suo;
	}

	public void setFontColor(int color) {
		this.FontColor = color;
	}

	public void paint(LGraphics g) {
		g.setFont(FontSize);
		g.setColor(0xffffffff);
		g.fillOval(x, y, w, h);

		// The pressed colour takes precedence over the locked grey, which takes precedence over
		// the normal green.
		if (bol_down) {
			g.setColor(0xff5b991f);
		} else if (bol_suo) {
			g.setColor(0xff7f7f7f);
		} else {
			g.setColor(0xff24662c);
		}

		// With w 70, h 50 and r 5, the inner oval is 60x40 at (x+5, y+5).
		g.fillOval(x + r, y + r, w - (r << 1), h - (r << 1));
		g.setColor(FontColor);
		if (str == null) {
			// A number label sits 2r below the centre, and a text label only r below.
			g.drawString(index + "", x + (w >> 1), y + (h >> 1) + (r + r), 3);
		} else {
			g.drawString(str, x + (w >> 1), y + (h >> 1) + r, 3);
		}
	}

	public void getDownMouse(int x, int y) {
		if (!bol_suo)
			if (Util.hitPoint(x, y, this.x, this.y, w, h)) {
				bol_down = true;
			}
	}

	/**
	 * Unlocked releases always clear bol_down; locked buttons leave it unchanged and return false.
	 */
	public boolean getUpMouse(int x, int y) {
		if (!bol_suo) {
			if (Util.hitPoint(x, y, this.x, this.y, w, h)) {
				if (bol_down) {
					bol_down = false;
					return true;
				}
				bol_down = false;
			} else
				bol_down = false;
		}
		return false;
	}

	/**
	 * Dragging outside cancels the press, so a later release back inside is not a click.
	 */
	public void getMoveMouse(int x, int y) {
		if (!bol_suo)
			if (!Util.hitPoint(x, y, this.x, this.y, w, h))
				bol_down = false;
	}

}
