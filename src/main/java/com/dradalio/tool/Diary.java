/*
 * Logs each message at info level under the tag Diary.
 */
package com.dradalio.tool;

import android.util.Log;

public class Diary {
	public static void Out(String s) {
		Log.i("Diary", s);
	}
}
