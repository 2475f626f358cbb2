package com.ss.XiJunzzShiPeiJuZi.tool;

public class Util {
	/** Whether the point (px, py) lies in the w x h box at (x, y). */
	public static boolean hitPoint(int px, int py, int x, int y, int w, int h) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}

	/**
	 * Points of the ellipse centred at (cx, cy) with half-axes a and b: [0][d] is x and [1][d] is y
	 * at d degrees, d 0..359.
	 */
	public static int[][] getOvalPoint(int cx, int cy, int a, int b) {
		int[][] p = new int[2][360];
		for (int d = 0; d < 360; d++) {
			p[0][d] = cx + (int) Math.round(a * Math.cos(Math.toRadians(d)));
			p[1][d] = cy + (int) Math.round(b * Math.sin(Math.toRadians(d)));
		}
		return p;
	}
}
