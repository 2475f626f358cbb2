/*
 * Methods a screen provides: setup, logic, painting, pointer down, up and move, and cleanup.
 */
package com.ss.XiJunzzShiPeiJuZi.game.gameing;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public interface SuperImplements {
    public void init();
    public void logic();
    public void paint(LGraphics g);
    void getDownMouse(int x, int y);
    void getUpMouse(int x, int y);
    void getMoveMouse(int x, int y);
    public void gc();
}
