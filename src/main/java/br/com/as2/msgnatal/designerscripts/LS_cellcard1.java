/*
 * Lays out a square card: pnlcard and ivcard are as wide as the given width and as tall as that
 * width, lbcardmsg sits inside with 1% margins, and lblcard is pinned to the card's bottom edge.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellcard1 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
			java.util.Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d); 
	LayoutBuilder.scaleAll(_views);
		// Panel card
		_views.get("pnlcard").vw.setLeft((int)(0));
		_views.get("pnlcard").vw.setWidth((int)((((int)(width)) * 1d) - (0d)));
		// Height copies width, so width 400 gives a 400 by 400 card whatever the height argument
		// is.
		_views.get("pnlcard").vw.setHeight(_views.get("pnlcard").vw.getWidth());
		
		// Image view card
		_views.get("ivcard").vw.setLeft((int)(0));
		_views.get("ivcard").vw.setWidth((int)((((int)(width)) * 1d) - (0d)));
		_views.get("ivcard").vw.setTop((int)(0));
		_views.get("ivcard").vw.setHeight((int)((_views.get("pnlcard").vw.getHeight()) - (0d)));
		
		// Label card msg
		_views.get("lbcardmsg").vw.setLeft((int)((((int)(width)) * 1d) * 0.01d));
		_views.get("lbcardmsg").vw.setWidth((int)((((int)(width)) * 0.99d) - ((((int)(width)) * 1d) * 0.01d)));
		_views.get("lbcardmsg").vw.setTop((int)((((int)(height)) * 1d) * 0.01d));
		// Margins mix axes: with width 400 and height 600 the label gets left 4, width 396 - 4 =
		// 392, top 6 and height 400 - 6 - 6 = 388.
		_views.get("lbcardmsg").vw.setHeight((int)((_views.get("pnlcard").vw.getHeight()) - ((((int)(height)) * 1d) * 0.01d) - ((((int)(height)) * 1d) * 0.01d)));
		
		// Label card
		_views.get("lblcard").vw.setTop((int)((_views.get("pnlcard").vw.getHeight()) - ((_views.get("lblcard").vw.getHeight()) * 1d)));
		_views.get("lblcard").vw.setLeft((int)(0));
		_views.get("lblcard").vw.setWidth((int)((_views.get("pnlcard").vw.getWidth()) - (0d)));
		
	}
}
