/*
 * Activity that shows the main layout full-screen with no title bar and a background drawable,
 * then calls JuZiSDK.initial and JuZiSDK.adWall. When destroyed, it logs and calls
 * JuZiSDK.adDestroyed. The SDK is initialised before adWall is called.
 */
package com.dradalio.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.R;
import com.dradalio.tool.Diary;

public class Main extends Activity {
	private RelativeLayout layout;
	Handler handler1 = new Handler();
	Handler handler2 = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 先让窗口去掉Title,注意这一步一定要在setContentView之前 */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		/** 再让窗口也设为全屏,在手机屏幕上就看不到Title Bar了 */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.main);
		layout = findViewById(R.id.main_layout);
		layout.setBackgroundResource(R.drawable.main_bk);

		// initial must come before adWall, the same order MainActivity uses before GengDuo calls
		// adWall.
		JuZiSDK.initial(this);
		JuZiSDK.adWall(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Diary.Out("onDestroy");
		JuZiSDK.adDestroyed();
	}

}
