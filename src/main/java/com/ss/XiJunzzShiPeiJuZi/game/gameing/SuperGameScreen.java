/*
 * Empty implementation of every SuperImplements method, so a screen such as MyMenu can override
 * only the hooks it needs and leave the rest doing nothing.
 */
package com.ss.XiJunzzShiPeiJuZi.game.gameing;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class SuperGameScreen implements SuperImplements {

    @Override
    public void init() {
    	
    }

    @Override
    public void logic() {
    	
    }

    @Override
    public void paint(LGraphics g) {
    	
    }

    @Override
    public void getDownMouse(int x, int y) {
    	
    }

    @Override
    public void getUpMouse(int x, int y) {
    	
    }

    @Override
    public void getMoveMouse(int x, int y) {
    	
    }

    @Override
    public void gc() {
    	
    }

}
