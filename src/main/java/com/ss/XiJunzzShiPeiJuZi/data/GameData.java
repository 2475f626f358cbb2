/*
 * Mutable static game state (record index, exit and music flags), plus a button count and screen
 * identifiers.
 */
package com.ss.XiJunzzShiPeiJuZi.data;

public class GameData {
	public static int Record_index = 1;
	public static boolean bol_exit = false;
	public static boolean bol_music = true;
	public static final int BUTTON_COUNT = 20;

	final int MENU = 0;
	final int GAME = 1;
	final int SET = 2;
	final int HELP = 3;
	final int ABOUT = 4;
	final int EXIT = 5;
}
