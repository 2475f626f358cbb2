// Stand-in for the AdView ad SDK's settings (ad services are not rebuilt here): it keeps the run mode.
package com.adview;

public class AdViewTargeting {
	public enum RunMode {
		NORMAL
	}

	public static RunMode runMode;

	public static void setRunMode(RunMode mode) {
		runMode = mode;
	}
}
