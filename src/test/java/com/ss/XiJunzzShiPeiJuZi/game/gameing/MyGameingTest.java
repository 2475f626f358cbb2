/*
 * Plays MyGameing through the real menu: each test gets a fresh Launch at the menu and opens a
 * level by tapping its button. Some tests then drag between bacteria as a player would; others set
 * the game's arrays directly and call logic() to check a single frame. The tests cover a full win
 * and the saved record, drain rates and capture, the tentacle limit, the opponent's attack and a
 * loss, and a win on the last level.
 */
package com.ss.XiJunzzShiPeiJuZi.game.gameing;

import static com.ss.XiJunzzShiPeiJuZi.game.gameing.MyGameing.GREEN;
import static com.ss.XiJunzzShiPeiJuZi.game.gameing.MyGameing.GREY;
import static com.ss.XiJunzzShiPeiJuZi.game.gameing.MyGameing.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ss.XiJunzzShiPeiJuZi.Launch;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;
import com.ss.XiJunzzShiPeiJuZi.tool.MyRanking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyGameingTest {
	private final Launch game = new Launch().toMenu();
	/**
	 * Read after toMenu has run in the field above, so it is the game the menu starts.
	 */
	private final MyGameing mg = MyMenu.mm.mg;

	private void startLevel(int n) {
		int[] b = Launch.button(n, true);
		game.tap(b[0], b[1]);
		game.tick(30);
	}

	private void setAll(int color) {
		for (int i = 0; i < mg.num; i++)
			mg.color[i] = color;
	}

	@Test
	public void levelOneIsPlayedFromTheMenuToAWin() {
		int menu = game.frame().getPixel(5, 470);
		startLevel(1);
		assertEquals(0, mg.getGuanKa());
		assertNotEquals(menu, game.frame().getPixel(5, 470));
		// a drag from the green bacterium to the first grey one grows a tentacle that drains it
		int grey = mg.hp[1];
		game.drag(mg.x[0], mg.y[0], mg.x[1], mg.y[1]);
		assertTrue(mg.chu[0][1]);
		game.tick(30);
		assertTrue(mg.hp[1] < grey);
		for (int round = 0; round < 60 && mg.state == 0; round++) {
			for (int i = 0; i < mg.num; i++)
				for (int j = 0; j < mg.num; j++)
					if (mg.color[i] == GREEN && mg.color[j] != GREEN)
						game.drag(mg.x[i], mg.y[i], mg.x[j], mg.y[j]);
			game.tick(30);
		}
		assertEquals(1, mg.state);
		MyRanking mr = MyRanking.getMyRanking();
		mr.read();
		assertEquals(2, mr.getShu()[0]);
		// the next touch goes back to the menu, where level 2 now opens
		game.tap(400, 240);
		game.tick(1);
		int[] b = Launch.button(2, true);
		game.tap(b[0], b[1]);
		assertEquals(1, mg.getGuanKa());
	}

	@Test
	public void captureDrainAndWithdrawal() {
		startLevel(1);
		int red = mg.num - 1;
		// a grown tentacle drains a grey target three times as fast as a red one
		mg.attack(0, 1);
		mg.attack(0, red);
		// 1000 px is longer than any distance between two bacteria of level 1, so growth is
		// skipped and the next logic() drains at once.
		mg.len[0][1] = mg.len[0][red] = 1000;
		int grey = mg.hp[1], opponent = mg.hp[red];
		mg.logic();
		assertEquals(30, grey - mg.hp[1]);
		// The red one also recovers 2 + its level in that frame: from 2200 HP it stays at level 2,
		// so its net loss is 10 - 2 - 2 = 6.
		assertEquals(10 - 2 - mg.getLevel(red), opponent - mg.hp[red]);
		// a target whose HP reaches 0 takes the attacker's colour, starts again and loses its tentacles
		mg.hp[1] = 10;
		mg.chu[1][2] = true;
		mg.logic();
		assertEquals(GREEN, mg.color[1]);
		// It restarts at 500 and, now green, recovers 2 + 1 later in the same frame, giving 503.
		assertTrue(mg.hp[1] < 600);
		assertFalse(mg.chu[1][2] || mg.chu[0][1]);
		// below 2 HP the attacker pulls its tentacles back
		mg.hp[0] = 150;
		mg.logic();
		assertFalse(mg.chu[0][red]);
	}

	@Test
	public void tentacleLimitGrowsWithLevel() {
		startLevel(1);
		// 1000 HP is level 1 and allows one tentacle; 2500 HP is level 2 and allows two, so the
		// third attack is refused.
		mg.hp[0] = 1000;
		assertTrue(mg.attack(0, 1));
		assertFalse(mg.attack(0, 2));
		mg.hp[0] = 2500;
		assertTrue(mg.attack(0, 2));
		assertFalse(mg.attack(0, 3));
	}

	@Test
	public void opponentAttacksAndWinsWhenNoGreenIsLeft() {
		int record = GameData.Record_index;
		startLevel(1);
		game.tick(30);
		// Index 3 has the lowest starting HP of level 1, 600 against 1200, 1900 and 1300 for the
		// other grey ones and 3000 for green, and grey bacteria do not recover.
		assertTrue(mg.chu[mg.num - 1][3]);
		setAll(RED);
		mg.logic();
		assertEquals(2, mg.state);
		game.tap(400, 240);
		int[] b = Launch.button(2, true);
		game.tap(b[0], b[1]);
		// Level 2 was never opened, so tapping where its open button would be starts nothing and
		// the record stays unchanged.
		assertEquals(0, mg.getGuanKa());
		assertEquals(record, GameData.Record_index);
	}

	@Test
	public void lastLevelOpensNothing() {
		GameData.Record_index = 20;
		MyMenu.mm.init();
		startLevel(20);
		assertEquals(19, mg.getGuanKa());
		setAll(GREEN);
		mg.logic();
		assertEquals(1, mg.state);
		// The record stays 20 only if GameData.BUTTON_COUNT is 20, so that index 19 + 1 skips
		// NextPass.
		assertEquals(20, GameData.Record_index);
	}
}
