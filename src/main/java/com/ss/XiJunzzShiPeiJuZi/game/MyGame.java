/*
 * Root game screen. The constructor loads the saved record into GameData.Record_index, makes a
 * MyMenu the active screen, loads the logo and title images and opens the background music. The
 * logo stays up until touched. A fade then runs, and once it ends the logo is dropped, the music
 * starts and logic, painting and input pass to the current screen. Every frame is drawn into the
 * shared buffer, which is then stretched to the full screen size.
 */
package com.ss.XiJunzzShiPeiJuZi.game;

import com.ss.XiJunzzShiPeiJuZi.MainActivity;
import com.ss.XiJunzzShiPeiJuZi.MySuperGameCanvas;
import com.ss.XiJunzzShiPeiJuZi.data.Data;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;
import com.ss.XiJunzzShiPeiJuZi.game.gameing.MyMenu;
import com.ss.XiJunzzShiPeiJuZi.game.gameing.SuperGameScreen;
import com.ss.XiJunzzShiPeiJuZi.tool.MyBKMusic;
import com.ss.XiJunzzShiPeiJuZi.tool.MyRanking;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyGame extends MySuperGameCanvas {

	private LImage image_logo, image_title;
	private boolean bol_logo = true;
	private boolean bol_jianbian = false;
	private int cont = 0;

	private SuperGameScreen screen;
	MyRanking mr = MyRanking.getMyRanking();

	public MyGame() {
		mr.init(1);
		mr.read();
		// The record index is the first value in the ranking store after read.
		GameData.Record_index = mr.getShu()[0];
		System.out.println("GameData.Record_index:" + GameData.Record_index);
		screen = new MyMenu();
		screen.init();
		image_logo = LImage.createImage("/assets/bk.png");
		image_title = LImage.createImage("/assets/title.png");
		

		// Only opened here; it starts playing when the fade in logic ends.
		MyBKMusic.openMusic("b.ogg", true);

	}

	@Override
	public void logic() {
		if (bol_logo) {
			if (bol_jianbian) {
				// cont climbs 10 per frame and passes 255 on the 26th step (260), about 0.9 s at
				// 30 FPS.
				cont += 10;
				if (cont > 255) {
					bol_logo = false;
					image_logo = null;
					MyBKMusic.play();
					System.gc();
					cont = 0;
				}
			}
		} else if (screen != null) // the loop starts in the base constructor, before screen and bol_logo are set
			screen.logic();

	}

	@Override
	public void paint(LGraphics g) {
		if (bol_logo) {
			gg.setColor(Data.backColor);
			gg.drawImage(image_logo, Data.pingw >> 1, Data.pingh >> 1, 3);
			gg.drawImage(image_title, Data.pingw >> 1, 120, 3);
			gg.setColor(0xffffffff);
			gg.setFont(30);
			gg.setColor(0);
			// fade out the logo screen once it has been touched
			if (bol_jianbian) {
				// While fading, a rectangle is filled with alpha taken from cont in the colour set
				// just above. Once cont is 255 or more, or negative, alpha is set to 0 and nothing
				// is filled.
				if (cont >= 255 || cont < 0) {
					gg.setAlpha(0.0F);
				} else {
					gg.setAlpha(cont);
					gg.fillRect(0, 0, Data.pingw, Data.pingh);
				}
			}
		} else if (screen != null)
			screen.paint(gg);

		// Stretches the whole buffer onto MaxW x MaxH, for example 800x480 onto 1280x720.
		// MySuperGameCanvas maps touches back with the inverse ratio.
		g.drawImage(image_buffer, 0, 0, MainActivity.MaxW, MainActivity.MaxH,
				0, 0, image_buffer.getWidth(), image_buffer.getHeight());

	}

	@Override
	public void getDownMouse(int x, int y) {
		if (bol_logo) {
			// Any touch on the logo starts the fade; further touches during the fade only set the
			// flag again.
			bol_jianbian = true;
		} else
			screen.getDownMouse(x, y);
	}

	@Override
	public void getUpMouse(int x, int y) {
		if (!bol_logo)
			screen.getUpMouse(x, y);
	}

	@Override
	public void getMoveMouse(int x, int y) {
		if (!bol_logo)
			screen.getMoveMouse(x, y);
	}

}
