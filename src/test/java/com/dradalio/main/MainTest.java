/*
 * Launches Main under Robolectric and checks that it runs full screen, paints its layout
 * background, initialises JuZiSDK and then opens its ad wall, and on destroy writes to the Diary
 * log tag and releases the ads.
 */
package com.dradalio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ss.XiJunzzShiPeiJuZi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void mainOpensTheAdWallFullScreenAndReleasesTheAds() {
		// JuZiSDK.calls is static, so it is cleared first or calls left by earlier tests would
		// spoil the lists compared below.
		JuZiSDK.calls.clear();
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		RelativeLayout layout = main.findViewById(R.id.main_layout);
		assertEquals(0xff1e5a8c, ((BitmapDrawable) layout.getBackground()).getBitmap().getPixel(0, 0));
		assertEquals(Arrays.asList("initial Main", "adWall Main"), JuZiSDK.calls);
		controller.destroy();
		// Only the first Diary entry is checked, so the destroy message must be the first thing
		// logged under that tag.
		assertEquals("onDestroy", ShadowLog.getLogsForTag("Diary").get(0).msg);
		assertEquals("adDestroyed", JuZiSDK.calls.get(2));
	}
}
