/*
 * Lays out a list screen with no button: pnllist2 spans the width and 99% of the height,
 * lbinfotipo2 is inset 1% from the left and keeps its scaled top and height, and ulv2 fills the
 * full width below it.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_list2 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
			java.util.Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d); 
	LayoutBuilder.scaleAll(_views);
		// Panel list2
		_views.get("pnllist2").vw.setLeft((int)(0));
		_views.get("pnllist2").vw.setWidth((int)(((int)(width)) * 1d));
		_views.get("pnllist2").vw.setTop((int)(0));
		_views.get("pnllist2").vw.setHeight((int)((((int)(height)) * 1d) * 0.99 - (0d)));
		
		// Label info tipo 2
		_views.get("lbinfotipo2").vw.setLeft((int)((((int)(width)) * 1d) * (0.01)));
		_views.get("lbinfotipo2").vw.setWidth((int)((((int)(width)) * 1d) - ((((int)(width)) * 1d) * (0.01))));
		
		// ULV2
		_views.get("ulv2").vw.setTop((int)(_views.get("lbinfotipo2").vw.getTop() + _views.get("lbinfotipo2").vw.getHeight()));
		// ulv2 stops 4*scale above the panel bottom: height 800, a label ending at 50 and scale 2
		// give 792 - 8 - 50 = 734.
		_views.get("ulv2").vw.setHeight((int)((_views.get("pnllist2").vw.getHeight()) - ((4 * scale) * 1d) - ((_views.get("lbinfotipo2").vw.getTop() + _views.get("lbinfotipo2").vw.getHeight()) * 1d)));
		_views.get("ulv2").vw.setLeft((int)(0));
		_views.get("ulv2").vw.setWidth((int)((((int)(width)) * 1d) - (0d)));
		
	}
}
