/*
 * Positions a row inside pnlsubscribe once LayoutBuilder has scaled the designer views. The panel
 * spans 1.5% to 98.5% of the width. ivpremium sits at the left and btnsubscribe near the right,
 * both centred vertically, and lbsubscribe fills the gap between them. Later lines read values
 * that earlier lines set, so the steps must keep their order.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoassina{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pnlsubscribe").vw.setLeft((int)((width*0.015d)));
designerViews.get("pnlsubscribe").vw.setWidth((int)((width*0.985d)-(width*0.015d)));
designerViews.get("ivpremium").vw.setLeft((int)((width*0.015d)));
// To centre the image vertically, take half the panel height minus half the image height: a 100
// panel and a 41 image give 50 - 20 = 30, because the image half uses integer division.
designerViews.get("ivpremium").vw.setTop((int)(((designerViews.get("pnlsubscribe").vw.getHeight())/2d)-(((designerViews.get("ivpremium").vw.getHeight())/2))));
designerViews.get("btnsubscribe").vw.setLeft((int)((designerViews.get("pnlsubscribe").vw.getWidth())-(width*0.02d)-(designerViews.get("btnsubscribe").vw.getWidth())));
designerViews.get("lbsubscribe").vw.setLeft((int)(((designerViews.get("ivpremium").vw.getLeft())+((designerViews.get("ivpremium").vw.getWidth())))+(width*0.02d)));
// The label's end depends on the button left set above, so that step must stay first. At width
// 1000, with the image spanning 15 to 75 and the button at 800, the label starts at 95 and is 800
// - 2*scale - 95 wide.
designerViews.get("lbsubscribe").vw.setWidth((int)((designerViews.get("btnsubscribe").vw.getLeft())-(2d * scale)-(((designerViews.get("ivpremium").vw.getLeft())+((designerViews.get("ivpremium").vw.getWidth())))+(width*0.02d))));
designerViews.get("btnsubscribe").vw.setTop((int)(((designerViews.get("pnlsubscribe").vw.getHeight())/2d)-(((designerViews.get("btnsubscribe").vw.getHeight())/2))));

    }
}
