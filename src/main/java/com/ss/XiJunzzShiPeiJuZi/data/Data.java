/*
 * Compile-time constants shared by the game: orientation flag, 800x480 logical canvas, image
 * extensions, clear colour and frame rate.
 */
package com.ss.XiJunzzShiPeiJuZi.data;

public interface Data {
	public static final boolean WH_ = true;//true是横屏，false是竖屏
	
	public static final int pingw = 800;
	public static final int pingh = 480;
	
	public static final String str_png = ".png";
	public static final String str_jpg = ".jpg";

	public static final int backColor = 0;

	public static final int FPS = 30;
}
