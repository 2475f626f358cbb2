package com.ss.XiJunzzShiPeiJuZi.tool;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ss.XiJunzzShiPeiJuZi.MainActivity;

import java.io.IOException;

/** Background music from the app's assets. */
public class MyBKMusic {
	/** True while the music plays. */
	public static boolean bol_bk_music = false;
	private static MediaPlayer mp;

	public static void openMusic(String name, boolean loop) {
		try {
			AssetFileDescriptor afd = MainActivity.am.getAssets().openFd(name);
			mp = new MediaPlayer();
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			mp.setLooping(loop);
			bol_bk_music = false;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The player of the opened track, or null before one is opened. */
	public static MediaPlayer getStatus() {
		return mp;
	}

	public static void play() {
		if (bol_bk_music)
			return;
		try {
			mp.prepare();
			mp.start();
			bol_bk_music = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void stop() {
		if (bol_bk_music) {
			mp.stop();
			bol_bk_music = false;
		}
	}
}
