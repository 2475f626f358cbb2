/*
 * Main menu screen that lays out level buttons on ovals, draws them with connector lines and a
 * scrolling help text, and hands over to the game screen after a fade. The flag bol_gameing sends
 * logic, paint, input and gc calls either to the embedded MyGameing or to the menu, and
 * bol_jianbian marks the fade between the two. init must run before any menu paint or input,
 * because it builds the buttons and the position tables that NextPass also relies on.
 */
package com.ss.XiJunzzShiPeiJuZi.game.gameing;

import com.ss.XiJunzzShiPeiJuZi.MainActivity;
import com.ss.XiJunzzShiPeiJuZi.data.Data;
import com.ss.XiJunzzShiPeiJuZi.data.GameData;
import com.ss.XiJunzzShiPeiJuZi.tool.MyBKMusic;
import com.ss.XiJunzzShiPeiJuZi.tool.MyRanking;
import com.ss.XiJunzzShiPeiJuZi.tool.Util;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

//游戏场景 之 主菜单
public class MyMenu extends SuperGameScreen implements SuperImplements {
    /**
     * Static handle to the most recently constructed menu; the constructor assigns it.
     */
    public static MyMenu mm=null;
    /**
     * Fade counter: it grows by 10 per logic call while fading and goes back to 0 once it passes
     * 255.
     */
    private int cont=0;
    /**
     * X position of the scrolling help text; it starts at 800 and moves left 3 per tick, so it
     * wraps after about 1600 ticks when it drops below -4000.
     */
    private int int_font_cont=800;
    /**
     * When true, logic, paint, input and gc go to mg instead of the menu; the fade ending or
     * setBol_gameing sets it.
     */
    private  boolean bol_gameing=false;
    /**
     * True while the fade into a level runs; presses and releases on the menu are ignored then.
     */
    private  boolean bol_jianbian=false;
    int conta=0;
    private MyButton mb[];
    private LImage image_bk;
    public MyGameing mg;
    private int NeiQuan[][]; //定位内圈的开关的位置
    private int GuanKaSuo[][];//储存闭合状态的关卡
    private int GuanKa[][];//储存展开状态的关卡
    public MyMenu()
    {
    	//设置静态类的引用
    	mm=this;
    	//设置背景的引用
    	image_bk=LImage.createImage("/assets/menubk.jpg");
    	//设置游戏界面的引用
    	mg=new MyGameing();
    	//设置更多按钮的引用
    	mb_gengduo=new MyButton(275,310, 250,80, 5, "更多精彩内容") ;
    	mb_gengduo.setFontColor(0xfffc7a7a);
    	mb_yingyue=new MyButton(300,200, 200,60, 5, "关闭音乐") ;
    }
    public void setBol_gameing(boolean bol_gameing) {
		this.bol_gameing = bol_gameing;
	}

	@Override
    public void init() {
        // mb[0] is built first only to read a button's width and height for the oval offsets; the
        // loop below replaces it.
        mb=new MyButton[GameData.BUTTON_COUNT];
        mb[0]=new MyButton(200, 100,1);
        // guan gives the open positions and guank the locked ones, both offset by half the button
        // size, because buttons are placed by their top-left corner while lines are drawn to their
        // centres.
        int[][] guan= Util.getOvalPoint(400-(mb[0].getW()>>1), 240-(mb[0].getH()>>1)+50, 400-(mb[0].getW()>>1), 240-(mb[0].getH()>>1)-50);
        int[][] guank= Util.getOvalPoint(400-(mb[0].getW()>>1), 240-(mb[0].getH()>>1)+50, 400-(mb[0].getW()>>1)-80, 240-(mb[0].getH()>>1)-60);
        // Points on the inner oval, where the connector lines start.
        int[][] nei=Util.getOvalPoint(400, 290, 200, 120);
        // Row 0 holds x and row 1 holds y for each button.
        NeiQuan=new int[2][mb.length];
        GuanKaSuo=new int[2][mb.length];
        GuanKa=new int[2][mb.length];
        for (int i = 0; i < mb.length; i++) {
            // Takes every 18th oval point, rotated by 7 slots: with 10 buttons, button 0 takes
            // point 126 and button 3 takes point 0.
            NeiQuan[0][i]=nei[0][((i+7)%mb.length)*18];
            NeiQuan[1][i]=nei[1][((i+7)%mb.length)*18];
            GuanKaSuo[0][i]=guank[0][((i+7)%mb.length)*18];
            GuanKaSuo[1][i]=guank[1][((i+7)%mb.length)*18];
            GuanKa[0][i]=guan[0][((i+7)%mb.length)*18];
            GuanKa[1][i]=guan[1][((i+7)%mb.length)*18];
        }
        for (int i = 0; i < mb.length; i++) {
            mb[i]=new MyButton(GuanKa[0][i], GuanKa[1][i], i+1);
            System.out.println(i+" "+(i>(GameData.Record_index-1)));
            // Buttons past the saved progress are locked and moved to the locked oval; with
            // Record_index 3, buttons 0 to 2 stay open.
            if(i>(GameData.Record_index-1))
            {
                mb[i].setBol_suo(true);
                mb[i].setXY(GuanKaSuo[0][i], GuanKaSuo[1][i]);
            }

        }
        // The first level stays playable even when Record_index is 0 and the loop above locked it.
        if(mb[0].getBol_suo())
        {
            mb[0].setBol_suo(false);
            mb[0].setXY(GuanKa[0][0], GuanKa[1][0]);
        }
        // Restarts the help text from the right each time the menu is initialised.
        int_font_cont=800;
    }

    @Override
    public void logic() {
        if(bol_gameing)
        {
            mg.logic();
        }
        else{
            // Scrolls the text and advances the fade; after 26 ticks cont reaches 260, so the game
            // screen takes over and the counter is reset for the next fade.
            int_font_cont-=3;
            if(int_font_cont<-4000)int_font_cont=800;
            if(bol_jianbian)
            {
                cont+=10;
                if(cont>255)
                {
                    bol_gameing=true;
                    bol_jianbian=false;
                    cont=0;
                }
            }

        }

    }

    @Override
    public void paint(LGraphics g) {
        if(bol_gameing)
        {
            mg.paint(g);
        }
        else{
            // The menu is drawn only while no fade runs; during the fade only a black overlay with
            // alpha 255-cont is drawn, so cont 100 gives alpha 155.
            if(!bol_jianbian)
            {
                g.drawImage(image_bk,0, 0,20);
                g.setColor(0xaaffffff);
                g.setAlpha(80);
                g.fillOval(200, 170, 400, 240);
                g.setColor(0x335b991f);
                g.setAlpha(160);
                g.fillOval(210, 180, 380, 220);
                // For each button, seven one-pixel lines with ±1 offsets make a thick connector
                // from its inner-oval point to the button centre, drawn before the button so the
                // button covers the line end.
                for (int i = 0; i < mb.length; i++) {
                    g.setColor(0xffffffff);
                    g.drawLine(NeiQuan[0][i], NeiQuan[1][i], mb[i].getX()+mb[i].getW()/2, mb[i].getY()+mb[i].getH()/2);
                    g.drawLine(NeiQuan[0][i]+1, NeiQuan[1][i]+1, mb[i].getX()+mb[i].getW()/2+1, mb[i].getY()+mb[i].getH()/2+1);
                    g.drawLine(NeiQuan[0][i]-1, NeiQuan[1][i]-1, mb[i].getX()+mb[i].getW()/2-1, mb[i].getY()+mb[i].getH()/2-1);
                    g.drawLine(NeiQuan[0][i]+1, NeiQuan[1][i]-1, mb[i].getX()+mb[i].getW()/2+1, mb[i].getY()+mb[i].getH()/2-1);
                    g.drawLine(NeiQuan[0][i]-1, NeiQuan[1][i]+1, mb[i].getX()+mb[i].getW()/2-1, mb[i].getY()+mb[i].getH()/2+1);
                    g.drawLine(NeiQuan[0][i]+1, NeiQuan[1][i]+1, mb[i].getX()+mb[i].getW()/2-1, mb[i].getY()+mb[i].getH()/2-1);
                    g.drawLine(NeiQuan[0][i]-1, NeiQuan[1][i]-1, mb[i].getX()+mb[i].getW()/2+1, mb[i].getY()+mb[i].getH()/2+1);
                    mb[i].paint(g);
                }
                g.setColor(0xffffffff);
                g.drawString("作者:李明", 310, 280, 20);
                mb_gengduo.paint(g);
                mb_yingyue.paint(g);
            }
            else{
                if(cont<255&&cont>=0)
                {
                    g.setColor(0x000000);
                    g.setAlpha(255-cont);
                    g.fillRect(0, 0, Data.pingw, Data.pingh);
                }
            }
            // The help text is drawn in both menu and fade states, last, at the scrolling x
            // position.
            g.setColor(0xff000000);
            g.setFont(30);
            g.drawString("细菌每次升级，自身的回血速度都会有略微增加。随着细菌的等级的增长，触角储量也会增加，可以攻击更多的目标。当细菌的血量小于2的时候，会自动收回正在攻击的触角。场上都是绿色的细菌为玩家胜利，如果绿色的细菌都被其他的细菌吞噬。则玩家失败！灰色的细菌3倍掉血。", int_font_cont, 15, 20);
        }
    }

	@Override
    public void getDownMouse(int x, int y) {
        if(bol_gameing)
        {
            mg.getDownMouse(x, y);
        }
        else{
            if(bol_jianbian)
                return;
            for (int i = 0; i < mb.length; i++) {
                mb[i].getDownMouse(x, y);
            }
            mb_gengduo.getDownMouse(x, y);
            mb_yingyue.getDownMouse(x, y);
        }
    }

    @Override
    public void getUpMouse(int x, int y) {
        if(bol_gameing)
        {
            mg.getUpMouse(x, y);
        }
        else{
            if(bol_jianbian)
                return;
            else {
                for (int i = 0; i < mb.length; i++) {
                    // A released level button starts the fade and prepares mg with that button's
                    // index; the switch itself happens later in logic.
                    if(mb[i].getUpMouse(x, y))
                    {
                        bol_jianbian=true;
                        mg.init(mb[i].getIndex());
                    }

                }
                if(mb_gengduo.getUpMouse(x, y))
                {
                	MainActivity.am.GengDuo();
                }
                if(mb_yingyue.getUpMouse(x, y))
                {
                	// Flips the music from its current MyBKMusic state, keeping the button label
                	// and GameData.bol_music in step.
                	if(MyBKMusic.bol_bk_music)
                	{
                		MyBKMusic.stop();
                		mb_yingyue.setStr("开启音乐");
                		GameData.bol_music=false;
                	}
                	else{
                		MyBKMusic.play();
                		mb_yingyue.setStr("关闭音乐");
                		GameData.bol_music=true;
                	}
                }
            }
        }
    }

    //闯过当前关卡，奖励下一关。
    public void NextPass()
    {
        MyRanking mr=MyRanking.getMyRanking();
        // Progress becomes the level just cleared plus one, which is also the index of the button
        // to unlock and move back onto the open oval; the ranking receives that value plus one.
        GameData.Record_index=mg.getGuanKa()+1;
        mb[GameData.Record_index].setBol_suo(false);
        mb[GameData.Record_index].setXY(GuanKa[0][GameData.Record_index], GuanKa[1][GameData.Record_index]);
        mr.push(GameData.Record_index+1);
    }

    @Override
    public void getMoveMouse(int x, int y) {
        if(bol_gameing)
        {
            mg.getMoveMouse(x, y);
        }else
        {
            // Hover updates reach the buttons even during the fade, unlike presses and releases.
            for (int i = 0; i < mb.length; i++) {
                mb[i].getMoveMouse(x, y);
            }
            mb_gengduo.getMoveMouse(x, y);
            mb_yingyue.getMoveMouse(x, y);
        }
    }

    @Override
    public void gc() {
        // Cleanup is passed on only while the game screen is active; the menu itself frees nothing
        // here.
        if(bol_gameing)
        {
            mg.gc();
        }
    }
    private MyButton mb_gengduo;//更多按钮
    private MyButton mb_yingyue;//音乐按钮

}
