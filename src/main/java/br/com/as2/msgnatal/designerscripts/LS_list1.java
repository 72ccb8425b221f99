/*
 * Lays out a list screen: pnllist1 spans the width and 99% of the height, lbinfotipo1 keeps its
 * scaled top and height, ulv1 fills the space below that label, and btnadd sits over the panel's
 * bottom-right corner.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_list1 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
			java.util.Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d); 
	LayoutBuilder.scaleAll(_views);
		// Panel list1
		_views.get("pnllist1").vw.setLeft((int)(0));
		_views.get("pnllist1").vw.setWidth((int)(((int)(width)) * 1d));
		_views.get("pnllist1").vw.setTop((int)(0));
		_views.get("pnllist1").vw.setHeight((int)((((int)(height)) * 1d) * 0.99 - (0d)));
		
		// Label info tipo 1
		_views.get("lbinfotipo1").vw.setLeft((int)((((int)(width)) * 1d) * (0.01)));
		// The 1% left inset is also subtracted from the width, so the label's right edge lands on
		// the full width.
		_views.get("lbinfotipo1").vw.setWidth((int)((((int)(width)) * 1d) - ((((int)(width)) * 1d) * (0.01))));
		
		// ULV1
		_views.get("ulv1").vw.setTop((int)(_views.get("lbinfotipo1").vw.getTop() + _views.get("lbinfotipo1").vw.getHeight()));
		// Height 800 gives a 792 panel; with the label ending at 50 and scale 2, ulv1 is 792 - 8 -
		// 50 = 734 tall.
		_views.get("ulv1").vw.setHeight((int)((_views.get("pnllist1").vw.getHeight()) - ((4 * scale) * 1d) - ((_views.get("lbinfotipo1").vw.getTop() + _views.get("lbinfotipo1").vw.getHeight()) * 1d)));
		_views.get("ulv1").vw.setLeft((int)(0));
		_views.get("ulv1").vw.setWidth((int)((((int)(width)) * 1d) - (0d)));
		
		// Btn add
		_views.get("btnadd").vw.setLeft((int)(((_views.get("pnllist1").vw.getWidth()) * 1d) - ((((8 * scale)) * 1d)) - (_views.get("btnadd").vw.getWidth())));
		// Keeps btnadd's scaled size and insets it 8*scale from the panel's right and bottom:
		// width 400, scale 2 and a 56 wide button give left 328.
		_views.get("btnadd").vw.setTop((int)((_views.get("pnllist1").vw.getTop() + _views.get("pnllist1").vw.getHeight()) - ((8 * scale) * 1d) - (_views.get("btnadd").vw.getHeight())));
		
	}
}
