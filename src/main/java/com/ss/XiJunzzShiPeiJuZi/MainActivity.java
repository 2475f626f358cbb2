/*
 * Hosts the game on the LGame Android activity. onMain stores the activity in the static am,
 * records the screen size as a landscape pair, and makes a MyGame the active screen. It then lays
 * two ad views over the game and initialises JuZiSDK. Back presses are handled in
 * dispatchKeyEvent: the first press opens ExitActivity and clears bol_exit, and the
 * MySuperGameCanvas loop sets bol_exit back later. Pause and resume switch the game's logic and
 * the background music on and off, and a resume calls exit when GameData.bol_exit is set.
 */
package com.ss.XiJunzzShiPeiJuZi;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.admogo.AdMogoLayout;
import com.adview.AdViewLayout;
import com.adview.AdViewTargeting;
import com.dradalio.main.JuZiSDK;
import com.ss.XiJunzzShiPeiJuZi.data.Data;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;
import com.ss.XiJunzzShiPeiJuZi.game.MyGame;
import com.ss.XiJunzzShiPeiJuZi.tool.MyBKMusic;

import org.loon.framework.android.game.LGameAndroid2DActivity;

public class MainActivity extends LGameAndroid2DActivity {
	/**
	 * Set at the start of onMain, before MyGame's constructor starts the loop thread that reads
	 * and resets bol_exit through it.
	 */
	public static MainActivity am;
	/**
	 * MaxW is the longer screen side in pixels and MaxH the shorter. MyGame.paint stretches its
	 * buffer to this size, and MySuperGameCanvas scales touches back by the same ratio.
	 */
	public static int MaxW, MaxH;
	private AudioManager audio;
	/**
	 * True while a back press may open ExitActivity. dispatchKeyEvent clears it, and
	 * MySuperGameCanvas.run sets it back after about 30 frames.
	 */
	public boolean bol_exit = true;
	MyGame mg;

	@Override
	public void onMain() {
		am = this;
		this.audio = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));	 
		
		final DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// max/min keep the pair landscape whatever orientation the display reports: a 480x800
		// report gives MaxW 800 and MaxH 480.
		MaxW = Math.max(dm.widthPixels, dm.heightPixels);
		MaxH = Math.min(dm.widthPixels, dm.heightPixels);
		this.maxScreen(MaxW, MaxH);
		System.out.println("activity,GameStart: W:" + MaxW + "   H:" + MaxH);
		// Data.WH_ is true, which Data marks as landscape.
		initialization(Data.WH_);
		mg = new MyGame();

		setScreen(mg);
		showScreen();
		FrameLayout.LayoutParams layoutParams=new FrameLayout. LayoutParams (FrameLayout. LayoutParams.WRAP_CONTENT, FrameLayout. LayoutParams.WRAP_CONTENT);
		AdMogoLayout adMogoLayout =new AdMogoLayout(this, "YOUR_ADMOGO_APP_ID" );
		this.addContentView(adMogoLayout, layoutParams);
		
	    AdViewTargeting.setRunMode(AdViewTargeting.RunMode.NORMAL); 
        AdViewLayout adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY"); 
        // the same layout params object is reused for the second ad view
        layoutParams.gravity = Gravity.TOP; 
        layoutParams.bottomMargin=0; 
        addContentView(adViewLayout, layoutParams);
        
         JuZiSDK.initial(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){ 
			// Volume keys change the volume through AudioManager and still pass on to the
			// superclass.
			this.audio.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP){ 
			this.audio.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
		}else if(keyCode == KeyEvent.KEYCODE_BACK){
			System.out.println("KEYCODE_BACK 57line");
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGamePaused() {
		// Only logic stops; the canvas thread keeps repainting. Music stops only when a track has
		// been opened and music is enabled.
		mg.setPause(true);
		if (MyBKMusic.getStatus() != null && GameData.bol_music)
			MyBKMusic.stop();
		System.out.println("pause");
	}

	@Override
	public void finish(){
		 
	}
	@Override
	public void onGameResumed() {
		mg.setPause(false);
		if (MyBKMusic.getStatus() != null && GameData.bol_music)
			MyBKMusic.play();
		System.out.println("resumed");
		// When some screen has set GameData.bol_exit, resuming shuts the activity down through
		// exit instead of continuing.
		if (GameData.bol_exit) {
			exit();
		}
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isDispose = false;
		int keyCode = event.getKeyCode();
		// Back is consumed on every press. Only the first press opens ExitActivity, because
		// clearing bol_exit makes repeats do nothing until the loop restores it, about a second
		// later at 30 FPS.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (bol_exit) {
				startActivity(new Intent(MainActivity.this,ExitActivity.class));
				bol_exit = false;
			}
			isDispose = true;
		} else {
			isDispose = super.dispatchKeyEvent(event);
		}
		return isDispose;
	}

	public void exit() {
		onStop();
		onDestroy();
		JuZiSDK.adDestroyed();
	}
	/**
	 * Repeats the adWall call on demand; JuZiSDK has already been initialised in onMain.
	 */
	public void GengDuo(){
		JuZiSDK.adWall(this);
	}
}
