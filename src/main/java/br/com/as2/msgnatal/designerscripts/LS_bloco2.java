/*
 * Lays out a two-column screen inside pnlcartoes, with a card column on the left and a sticker
 * column on the right. LS_general first scales every view, then sets left, width, top and height
 * from the screen width and height, the scale factor, and the sizes of views placed earlier in the
 * same call. Order matters: pnlcard comes before its labels, both labels come before ivcard, and
 * ivcard comes before the labels laid over it. The int casts truncate every result.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_bloco2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        Map CSSutils, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		// Scaling runs first, so every explicit rule below overrides the scaled value.
		// pnlcartoes's height is read but never set here.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//bloco2
		views.get("pnlcartoes").vw.setLeft((int)((0d / 100 * width) - (0)));
		views.get("pnlcartoes").vw.setWidth((int)(100d / 100 * width - (0 + 0)));
		
		//left = 1%x
		views.get("pnlcard").vw.setLeft((int)((1d / 100 * width)));
		// With width 1000, left is 10 and width is 490 - 10 = 480, so the card column spans 1%x to
		// 49%x.
		views.get("pnlcard").vw.setWidth((int)(49d / 100 * width - (1d / 100 * width + 0)));
		views.get("pnlcard").vw.setTop((int)((0d / 100 * height) ));
		views.get("pnlcard").vw.setHeight((int)(100d / 100 * views.get("pnlcartoes").vw.getHeight() - (0d / 100 * views.get("pnlcartoes").vw.getHeight() + 0)));
		//top = 1%y
		//left = 1%x
		views.get("lbsugestao").vw.setTop((int)((1d / 100 * height)));
		views.get("lbsugestao").vw.setLeft((int)((1d / 100 * width)));
		// Insets the label 1%x from each side of pnlcard: 480 - 10 - 10 = 460.
		views.get("lbsugestao").vw.setWidth((int)(100d / 100 * views.get("pnlcard").vw.getWidth() - 1d / 100 * width - 1d / 100 * width));
		//left = 1%x
		views.get("lbinfocartao").vw.setLeft((int)((1d / 100 * width)));
		views.get("lbinfocartao").vw.setWidth((int)(100d / 100 * views.get("pnlcard").vw.getWidth() - 1d / 100 * width - 1d / 100 * width));
		//bottom = 0 + 1%y
		views.get("lbinfocartao").vw.setTop((int)((100d / 100 * views.get("pnlcard").vw.getHeight() - 1d / 100 * height - views.get("lbinfocartao").vw.getHeight())));
		views.get("ivcard").vw.setLeft((int)((3d / 100 * width)));
		views.get("ivcard").vw.setWidth((int)(100d / 100 * views.get("pnlcard").vw.getWidth() - 3d / 100 * width - 3d / 100 * width));
		views.get("ivcard").vw.setTop((int)((views.get("lbsugestao").vw.getTop() + views.get("lbsugestao").vw.getHeight() + 2d / 100 * height)));
		// ivcard fills the space from 2%y below lbsugestao down to lbinfocartao's top, which is
		// why both labels are placed first.
		views.get("ivcard").vw.setHeight((int)(views.get("lbinfocartao").vw.getTop() - (views.get("lbsugestao").vw.getTop() + views.get("lbsugestao").vw.getHeight() + 2d / 100 * height)));
		//left = ivcard
		views.get("lbcardmsg").vw.setLeft((int)(views.get("ivcard").vw.getLeft()));
		// This expression reduces to ivcard's width.
		views.get("lbcardmsg").vw.setWidth((int)(views.get("ivcard").vw.getLeft() + views.get("ivcard").vw.getWidth() - (views.get("ivcard").vw.getLeft() + 0)));
		views.get("lbcardmsg").vw.setTop((int)((views.get("ivcard").vw.getTop() + 1d / 100 * height)));
		views.get("lbcardmsg").vw.setHeight((int)(views.get("ivcard").vw.getTop() + views.get("ivcard").vw.getHeight() - 1d / 100 * height - (views.get("ivcard").vw.getTop() + 1d / 100 * height)));
		
		
		//bottom = ivcard - 5px 
		
		views.get("lblcard").vw.setTop((int)(views.get("ivcard").vw.getTop() + views.get("ivcard").vw.getHeight() - 5d * scale - views.get("lblcard").vw.getHeight()));
		views.get("lblcard").vw.setLeft((int)(views.get("ivcard").vw.getLeft()));
		views.get("lblcard").vw.setWidth((int)(views.get("ivcard").vw.getLeft() + views.get("ivcard").vw.getWidth() - (views.get("ivcard").vw.getLeft() + 0)));
		views.get("pnlsticker").vw.setLeft((int)((51d / 100 * width)));
		// With width 1000, left is 510 and width is 1000 - 10 - 510 = 480.
		views.get("pnlsticker").vw.setWidth((int)(views.get("pnlcartoes").vw.getWidth() - 1d / 100 * width - (51d / 100 * width)));
		views.get("pnlsticker").vw.setTop((int)((0d / 100 * height) ));
		views.get("pnlsticker").vw.setHeight((int)(100d / 100 * views.get("pnlcartoes").vw.getHeight() - (0d / 100 * views.get("pnlcartoes").vw.getHeight() + 0)));
		//top = 1%y
		views.get("lbtitulosticker2").vw.setTop((int)((1d / 100 * height)));
		views.get("lbtitulosticker2").vw.setLeft((int)((1d / 100 * width)));
		views.get("lbtitulosticker2").vw.setWidth((int)(100d / 100 * views.get("pnlsticker").vw.getWidth() - 1d / 100 * width - 1d / 100 * width));
		//left = 0
		views.get("lbsticker").vw.setLeft((int)((0d / 100 * width)));
		views.get("lbsticker").vw.setWidth((int)(100d / 100 * views.get("pnlsticker").vw.getWidth() - (0 + 0)));
		//bottom = 0 + 1%y
		views.get("lbsticker").vw.setTop((int)((100d / 100 * views.get("pnlsticker").vw.getHeight() - 1d / 100 * height - views.get("lbsticker").vw.getHeight())));
		//width = height
		//top = lbtitulosticker2 + 3%y
		views.get("btnsticker").vw.setTop((int)((views.get("lbtitulosticker2").vw.getTop() + views.get("lbtitulosticker2").vw.getHeight() + 3d / 100 * height)));
		views.get("btnsticker").vw.setHeight((int)(views.get("lbsticker").vw.getTop() - 1d / 100 * height - (views.get("lbtitulosticker2").vw.getTop() + views.get("lbtitulosticker2").vw.getHeight() + 3d / 100 * height)));
		// Copies the height set just above to make the button square, so this must follow
		// setHeight.
		views.get("btnsticker").vw.setWidth(views.get("btnsticker").vw.getHeight());
		//align-center
		views.get("btnsticker").vw.setLeft((int)(100d / 100 * views.get("pnlsticker").vw.getWidth() / 2 - views.get("btnsticker").vw.getWidth() / 2));
}
}
