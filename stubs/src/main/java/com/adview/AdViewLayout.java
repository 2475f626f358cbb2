// Stand-in for the AdView ad SDK's banner view (ad services are not rebuilt here): it shows nothing.
package com.adview;

import android.app.Activity;
import android.view.View;

public class AdViewLayout extends View {
	public AdViewLayout(Activity activity, String sdkKey) {
		super(activity);
	}
}
