/*
 * Sizes pnlavaliacao to 1.5% to 98.5% of the width and fills it completely with ivavalia. The
 * labels and psepara8 are then placed against the panel width, so the panel must be sized first.
 * lbnaoavaliar takes the left half and lbavaliar starts just before the middle.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoavalia{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pnlavaliacao").vw.setLeft((int)((width*0.015d)));
designerViews.get("pnlavaliacao").vw.setWidth((int)((width*0.985d)-(width*0.015d)));
// ivavalia gets left and top 0 and the panel's full width and height, so it covers the whole
// panel.
designerViews.get("ivavalia").vw.setLeft((int)(0d));
designerViews.get("ivavalia").vw.setWidth((int)((designerViews.get("pnlavaliacao").vw.getWidth())-(0)));
designerViews.get("ivavalia").vw.setTop((int)(0d));
designerViews.get("ivavalia").vw.setHeight((int)((designerViews.get("pnlavaliacao").vw.getHeight())-(0)));
designerViews.get("lbgostou").vw.setLeft((int)(width*0.2d));
designerViews.get("lbgostou").vw.setWidth((int)((designerViews.get("pnlavaliacao").vw.getWidth())-(width*0.02d)-(width*0.2d)));
designerViews.get("lbinfoavaliar").vw.setLeft((int)(width*0.03d));
designerViews.get("lbinfoavaliar").vw.setWidth((int)((designerViews.get("pnlavaliacao").vw.getWidth())-(width*0.02d)-(width*0.03d)));
designerViews.get("psepara8").vw.setLeft((int)(width*0.02d));
designerViews.get("psepara8").vw.setWidth((int)((designerViews.get("pnlavaliacao").vw.getWidth())-(width*0.02d)-(width*0.02d)));
designerViews.get("lbnaoavaliar").vw.setLeft((int)(width*0.02d));
// At width 1000 the panel is 970 wide, so lbnaoavaliar is 485 - 80 - 20 = 385 wide.
designerViews.get("lbnaoavaliar").vw.setWidth((int)(((designerViews.get("pnlavaliacao").vw.getWidth())/2d)-(width*0.08d)-(width*0.02d)));
designerViews.get("lbavaliar").vw.setLeft((int)(((designerViews.get("pnlavaliacao").vw.getWidth())/2d)-(width*0.07d)));
// lbavaliar starts at 485 - 70 = 415 and ends 120 before the panel edge, giving a width of 970 -
// 120 - 415 = 435.
designerViews.get("lbavaliar").vw.setWidth((int)((designerViews.get("pnlavaliacao").vw.getWidth())-(width*0.12d)-(((designerViews.get("pnlavaliacao").vw.getWidth())/2d)-(width*0.07d))));

    }
}
