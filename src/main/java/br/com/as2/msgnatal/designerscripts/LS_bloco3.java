/*
 * Lays out a single wide card inside pnlcartoes: a top label, a bottom label, an image stretched
 * between them, and two labels laid over the image. LS_general scales all views, then sets each
 * edge from screen percentages, the scale factor, and the sizes of views already placed. Because
 * each step reads values written by earlier steps, the order must be kept.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_bloco3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        Map CSSutils, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//bloco3
		views.get("pnlcartoes").vw.setLeft((int)((0d / 100 * width) - (0)));
		views.get("pnlcartoes").vw.setWidth((int)(100d / 100 * width - (0 + 0)));
		//right = 1%x
		
		//left = 1%x
		views.get("pnlcard").vw.setLeft((int)((1d / 100 * width)));
		// With width 1000, left is 10 and width is 990 - 10 = 980.
		views.get("pnlcard").vw.setWidth((int)(99d / 100 * width - (1d / 100 * width + 0)));
		views.get("pnlcard").vw.setTop((int)((0d / 100 * height) ));
		views.get("pnlcard").vw.setHeight((int)(100d / 100 * views.get("pnlcartoes").vw.getHeight() - (0d / 100 * views.get("pnlcartoes").vw.getHeight() + 0)));
		//lbsugestao
		//top = 1%y
		views.get("lbsugestao").vw.setTop((int)((1d / 100 * height)));
		views.get("lbsugestao").vw.setLeft((int)((3d / 100 * width)));
		// Insets the label 3%x on each side: 980 - 30 - 30 = 920.
		views.get("lbsugestao").vw.setWidth((int)(100d / 100 * views.get("pnlcard").vw.getWidth() - 3d / 100 * width - 3d / 100 * width));
		//left = 1%x
		views.get("lbinfocartao").vw.setLeft((int)((1d / 100 * width)));
		views.get("lbinfocartao").vw.setWidth((int)(100d / 100 * views.get("pnlcard").vw.getWidth() - 1d / 100 * width - 1d / 100 * width));
		//bottom = 0 + 2 px
		views.get("lbinfocartao").vw.setTop((int)((100d / 100 * views.get("pnlcard").vw.getHeight() - 2d * scale - views.get("lbinfocartao").vw.getHeight())));
		views.get("ivcard").vw.setTop((int)((views.get("lbsugestao").vw.getTop() + views.get("lbsugestao").vw.getHeight() + 2d / 100 * height)));
		views.get("ivcard").vw.setHeight((int)(views.get("lbinfocartao").vw.getTop() - (views.get("lbsugestao").vw.getTop() + views.get("lbsugestao").vw.getHeight() + 2d / 100 * height)));
		// Centers ivcard using its width as it stands after scaling, since this method never sets
		// that width.
		views.get("ivcard").vw.setLeft((int)(100d / 100 * views.get("pnlcard").vw.getWidth() / 2 - views.get("ivcard").vw.getWidth() / 2));
		//left = ivcard + 4%x
		views.get("lbcardmsg").vw.setLeft((int)((views.get("ivcard").vw.getLeft() + 4d / 100 * width)));
		// Insets the label 4%x inside ivcard on each side. An image 600 wide gives 600 - 40 - 40 =
		// 520.
		views.get("lbcardmsg").vw.setWidth((int)(views.get("ivcard").vw.getLeft() + views.get("ivcard").vw.getWidth() - 4d / 100 * width - (views.get("ivcard").vw.getLeft() + 4d / 100 * width)));
		//top = ivcard + 1%y
		views.get("lbcardmsg").vw.setTop((int)((views.get("ivcard").vw.getTop() + 1d / 100 * height)));
		views.get("lbcardmsg").vw.setHeight((int)(views.get("ivcard").vw.getTop() + views.get("ivcard").vw.getHeight() - 1d / 100 * height - (views.get("ivcard").vw.getTop() + 1d / 100 * height)));
		//bottom = ivcard - 3%y
		views.get("lblcard").vw.setTop((int)(views.get("ivcard").vw.getTop() + views.get("ivcard").vw.getHeight() - 3d / 100 * height - views.get("lblcard").vw.getHeight()));
		views.get("lblcard").vw.setLeft((int)(views.get("ivcard").vw.getLeft()));
		views.get("lblcard").vw.setWidth((int)(views.get("ivcard").vw.getLeft() + views.get("ivcard").vw.getWidth() - (views.get("ivcard").vw.getLeft() + 0)));
}
}
