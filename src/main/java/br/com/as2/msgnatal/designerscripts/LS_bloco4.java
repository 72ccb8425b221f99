/*
 * Places a title and a caption in pnlstickers and, between them, two square buttons centered at
 * one quarter and three quarters of the panel's width. Each button's height comes from the two
 * labels, so the labels are placed first, and each width copies its height before the left edge is
 * centered.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_bloco4 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        Map CSSutils, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//bloco4
		views.get("pnlstickers").vw.setLeft((int)((0d / 100 * width) - (0)));
		views.get("pnlstickers").vw.setWidth((int)(100d / 100 * width - (0 + 0)));
		//lbtitulosticker1
		//top = 1%y
		views.get("lbtitulosticker1").vw.setTop((int)((1d / 100 * height)));
		views.get("lbtitulosticker1").vw.setLeft((int)((3d / 100 * width)));
		views.get("lbtitulosticker1").vw.setWidth((int)(100d / 100 * views.get("pnlstickers").vw.getWidth() - 3d / 100 * width - 3d / 100 * width));
		//left = 4%x
		views.get("lbsticker1").vw.setLeft((int)((4d / 100 * width)));
		views.get("lbsticker1").vw.setWidth((int)(100d / 100 * views.get("pnlstickers").vw.getWidth() - 4d / 100 * width - 4d / 100 * width));
		//bottom = 0 + 1%y
		views.get("lbsticker1").vw.setTop((int)((100d / 100 * views.get("pnlstickers").vw.getHeight() - 1d / 100 * height - views.get("lbsticker1").vw.getHeight())));
		//top = lbtitulosticker1 + 3%y
		views.get("btnsticker1").vw.setTop((int)((views.get("lbtitulosticker1").vw.getTop() + views.get("lbtitulosticker1").vw.getHeight() + 3d / 100 * height)));
		// The height runs from 3%y below the title to 1%y above lbsticker1's top.
		views.get("btnsticker1").vw.setHeight((int)(views.get("lbsticker1").vw.getTop() - 1d / 100 * height - (views.get("lbtitulosticker1").vw.getTop() + views.get("lbtitulosticker1").vw.getHeight() + 3d / 100 * height)));
		// Copying the freshly set height makes the button square, so this must come after
		// setHeight.
		views.get("btnsticker1").vw.setWidth(views.get("btnsticker1").vw.getHeight());
		// Centers the button on the quarter point: a panel 1000 wide and a button 200 wide give
		// 250 - 100 = 150.
		views.get("btnsticker1").vw.setLeft((int)((100d / 100 * views.get("pnlstickers").vw.getWidth() / 4 - views.get("btnsticker1").vw.getWidth() / 2)));
		//top = lbtitulosticker1 + 3%y
		views.get("btnsticker2").vw.setTop((int)((views.get("lbtitulosticker1").vw.getTop() + views.get("lbtitulosticker1").vw.getHeight() + 3d / 100 * height)));
		views.get("btnsticker2").vw.setHeight((int)(views.get("lbsticker1").vw.getTop() - 1d / 100 * height - (views.get("lbtitulosticker1").vw.getTop() + views.get("lbtitulosticker1").vw.getHeight() + 3d / 100 * height)));
		views.get("btnsticker2").vw.setWidth(views.get("btnsticker2").vw.getHeight());
		// Centers this button on the three-quarter point: 750 - 100 = 650.
		views.get("btnsticker2").vw.setLeft((int)((100d / 100 * views.get("pnlstickers").vw.getWidth() / 4 * 3 - views.get("btnsticker2").vw.getWidth() / 2)));
}
}
