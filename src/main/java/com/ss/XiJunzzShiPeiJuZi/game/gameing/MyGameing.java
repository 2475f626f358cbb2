package com.ss.XiJunzzShiPeiJuZi.game.gameing;

import com.ss.XiJunzzShiPeiJuZi.data.Data;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

//游戏场景 之 关卡：绿色细菌是玩家的，灰色是中立的，红色是对手的
public class MyGameing extends SuperGameScreen {
    static final int GREEN = 0xff3cb043, GREY = 0xff9a9a9a, RED = 0xffd83a3a;
    /** HP is kept in hundredths, e.g. 3000 is 30 HP; 100 HP at the most. */
    static final int MAX_HP = 10000;
    private int guanka;
    int num;
    int[] x, y, hp, color;
    boolean[][] chu;//chu[i][j]: i attacks j with a tentacle
    int[][] len;//how far that tentacle has grown, in px
    int state;//0 playing, 1 won, 2 lost
    private int down = -1, mx, my, frame;

    /** Lays out level n (1-20): more bacteria every four levels, one more opponent every seven. */
    public void init(int n) {
        guanka = n - 1;
        num = 6 + n / 4;
        x = new int[num];
        y = new int[num];
        hp = new int[num];
        color = new int[num];
        chu = new boolean[num][num];
        len = new int[num][num];
        for (int i = 0; i < num; i++) {
            x[i] = 100 + i % 4 * 200 + i / 4 % 2 * 50;
            y[i] = 90 + i / 4 * 150;
            color[i] = GREY;
            hp[i] = (5 + i * 7 % 20) * 100;
        }
        color[0] = GREEN;
        hp[0] = 3000;
        for (int k = 1; k <= 1 + n / 7; k++) {
            color[num - k] = RED;
            hp[num - k] = (20 + n * 2) * 100;
        }
        state = 0;
        down = -1;
        frame = 0;
    }

    /** The 0-based index of the level being played. */
    public int getGuanKa() {
        return guanka;
    }

    /** Level 1 to 6, one more every 20 HP; it is also how many tentacles the bacterium holds. */
    int getLevel(int i) {
        return 1 + hp[i] / 2000;
    }

    private int getR(int i) {
        return 25 + getLevel(i) * 3;
    }

    private int getDistance(int i, int j) {
        return (int) Math.hypot(x[j] - x[i], y[j] - y[i]);
    }

    /** Sends a tentacle from i to j, if they differ in colour and i has one free. */
    boolean attack(int i, int j) {
        int free = getLevel(i);
        for (int k = 0; k < num; k++)
            if (chu[i][k])
                free--;
        if (color[i] == color[j] || chu[i][j] || free <= 0)
            return false;
        chu[i][j] = true;
        len[i][j] = 0;
        return true;
    }

    @Override
    public void logic() {
        if (state != 0)
            return;
        frame++;
        int green = 0;
        for (int i = 0; i < num; i++) {
            // recovery grows a little with each level; grey ones do not recover
            if (color[i] != GREY)
                hp[i] = Math.min(MAX_HP, hp[i] + 2 + getLevel(i));
            for (int j = 0; j < num; j++) {
                if (!chu[i][j])
                    continue;
                if (len[i][j] < getDistance(i, j)) {
                    len[i][j] += 12;
                    continue;
                }
                hp[i] -= 4;
                hp[j] -= color[j] == GREY ? 30 : 10;
                if (hp[j] <= 0) {
                    // devoured: it takes the attacker's colour, starts again from 5 HP and loses its tentacles
                    color[j] = color[i];
                    hp[j] = 500;
                    for (int k = 0; k < num; k++) {
                        chu[j][k] = false;
                        if (color[k] == color[j])
                            chu[k][j] = false;
                    }
                }
            }
            if (hp[i] < 200)
                for (int j = 0; j < num; j++)
                    chu[i][j] = false;
            // an opponent with HP to spare sends a tentacle at the weakest bacterium of another colour
            if (color[i] == RED && frame % 30 == 0 && hp[i] > 1000) {
                int t = -1;
                for (int j = 0; j < num; j++)
                    if (color[j] != RED && !chu[i][j] && (t < 0 || hp[j] < hp[t]))
                        t = j;
                if (t >= 0)
                    attack(i, t);
            }
        }
        for (int i = 0; i < num; i++)
            if (color[i] == GREEN)
                green++;
        if (green == num) {
            state = 1;
            if (guanka + 1 < GameData.BUTTON_COUNT)
                MyMenu.mm.NextPass();
        } else if (green == 0)
            state = 2;
    }

    @Override
    public void paint(LGraphics g) {
        g.setColor(0xff10202a);
        g.fillRect(0, 0, Data.pingw, Data.pingh);
        for (int i = 0; i < num; i++)
            for (int j = 0; j < num; j++)
                if (chu[i][j]) {
                    int d = Math.max(1, getDistance(i, j)), l = Math.min(len[i][j], d);
                    int ex = x[i] + (x[j] - x[i]) * l / d, ey = y[i] + (y[j] - y[i]) * l / d;
                    g.setColor(color[i]);
                    g.drawLine(x[i], y[i], ex, ey);
                    g.drawLine(x[i] + 1, y[i] + 1, ex + 1, ey + 1);
                }
        int d = down;
        if (d >= 0) {
            g.setColor(0xffffffff);
            g.drawLine(x[d], y[d], mx, my);
        }
        g.setFont(20);
        for (int i = 0; i < num; i++) {
            int r = getR(i);
            g.setColor(color[i]);
            g.fillOval(x[i] - r, y[i] - r, r << 1, r << 1);
            g.setColor(0xff000000);
            g.drawString(hp[i] / 100 + "", x[i], y[i] + 7, 3);
            g.setColor(0xffffffff);
            g.drawString("Lv" + getLevel(i), x[i], y[i] + r + 20, 3);
        }
        if (state != 0) {
            g.setFont(40);
            g.drawString(state == 1 ? "胜利！点击返回" : "失败！点击返回", 400, 185, 3);
        }
    }

    private int hit(int px, int py) {
        for (int i = 0; i < num; i++) {
            int r = getR(i);
            if ((px - x[i]) * (px - x[i]) + (py - y[i]) * (py - y[i]) <= r * r)
                return i;
        }
        return -1;
    }

    /** Once the level is over, the next touch goes back to the menu. */
    @Override
    public void getDownMouse(int px, int py) {
        if (state != 0) {
            MyMenu.mm.setBol_gameing(false);
            return;
        }
        mx = px;
        my = py;
        int i = hit(px, py);
        down = i >= 0 && color[i] == GREEN ? i : -1;
    }

    @Override
    public void getMoveMouse(int px, int py) {
        mx = px;
        my = py;
    }

    @Override
    public void getUpMouse(int px, int py) {
        int i = down, t = hit(px, py);
        down = -1;
        if (i >= 0 && t >= 0)
            attack(i, t);
    }

    @Override
    public void gc() {
        x = y = hp = color = null;
        chu = null;
        len = null;
    }
}
