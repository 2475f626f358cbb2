package com.ss.XiJunzzShiPeiJuZi.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.XiJunzzShiPeiJuZi.MainActivity;

/**
 * The saved progress: the n highest numbers pushed, highest first, kept in the activity's
 * SharedPreferences.
 */
public class MyRanking {
	private static MyRanking mr;
	private int[] shu;

	public static MyRanking getMyRanking() {
		if (mr == null)
			mr = new MyRanking();
		return mr;
	}

	public void init(int n) {
		shu = new int[n];
	}

	public void read() {
		SharedPreferences sp = getPreferences();
		for (int i = 0; i < shu.length; i++)
			shu[i] = sp.getInt("shu" + i, 0);
	}

	public int[] getShu() {
		return shu;
	}

	/** Ranks v among the kept numbers, drops the lowest and saves at once. */
	public void push(int v) {
		SharedPreferences.Editor e = getPreferences().edit();
		for (int i = 0; i < shu.length; i++) {
			if (v > shu[i]) {
				int t = shu[i];
				shu[i] = v;
				v = t;
			}
			e.putInt("shu" + i, shu[i]);
		}
		e.commit();
	}

	private SharedPreferences getPreferences() {
		return MainActivity.am.getSharedPreferences("MyRanking", Context.MODE_PRIVATE);
	}
}
