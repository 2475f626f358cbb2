// Stand-in for the AdMogo ad SDK's banner view (ad services are not rebuilt here): it shows nothing.
package com.admogo;

import android.app.Activity;
import android.view.View;

public class AdMogoLayout extends View {
	public AdMogoLayout(Activity activity, String appId) {
		super(activity);
	}
}
