// Stand-in for the JuZi ad SDK (ad services are not rebuilt here): it prints each call and
// remembers it in calls, e.g. "initial MainActivity".
package com.dradalio.main;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class JuZiSDK {
	public static final List<String> calls = new ArrayList<String>();

	public static void initial(Activity activity) {
		call("initial " + activity.getClass().getSimpleName());
	}

	public static void adWall(Activity activity) {
		call("adWall " + activity.getClass().getSimpleName());
	}

	public static void adDestroyed() {
		call("adDestroyed");
	}

	private static void call(String s) {
		System.out.println("JuZiSDK: " + s);
		calls.add(s);
	}
}
