/*
 * Lays out pnlhistoria from 2% to 98% of the width and sizes its contents against the panel width.
 * lbinfohistoria and psepara3 keep 3% margins and ivhistoria keeps 7% margins. lbfinger is
 * bottom-aligned at the left and lbhistoria1 starts at lbfinger's right edge. The steps read
 * earlier results, so they must stay in order.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocohistoria{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pnlhistoria").vw.setLeft((int)((width*0.02d)));
designerViews.get("pnlhistoria").vw.setWidth((int)((width*0.98d)-(width*0.02d)));
designerViews.get("lbinfohistoria").vw.setLeft((int)(width*0.03d));
designerViews.get("lbinfohistoria").vw.setWidth((int)((designerViews.get("pnlhistoria").vw.getWidth())-(width*0.03d)-(width*0.03d)));
designerViews.get("ivhistoria").vw.setLeft((int)(width*0.07d));
designerViews.get("ivhistoria").vw.setWidth((int)((designerViews.get("pnlhistoria").vw.getWidth())-(width*0.07d)-(width*0.07d)));
designerViews.get("psepara3").vw.setLeft((int)(width*0.03d));
designerViews.get("psepara3").vw.setWidth((int)((designerViews.get("pnlhistoria").vw.getWidth())-(width*0.03d)-(width*0.03d)));
designerViews.get("lbfinger").vw.setLeft((int)(0d));
// This bottom-aligns lbfinger with a margin of 1.5% of the height. A 500 panel, height 2000 and a
// 40 label give 500 - 30 - 40 = 430.
designerViews.get("lbfinger").vw.setTop((int)((designerViews.get("pnlhistoria").vw.getHeight())-(height*0.015d)-(designerViews.get("lbfinger").vw.getHeight())));
designerViews.get("lbhistoria1").vw.setLeft((int)((designerViews.get("lbfinger").vw.getLeft())+((designerViews.get("lbfinger").vw.getWidth()))));
// With lbfinger at left 0 and 50 wide, a 960 panel gives 960 - 0 - 50 - (0 + 50) = 860.
designerViews.get("lbhistoria1").vw.setWidth((int)((designerViews.get("pnlhistoria").vw.getWidth())-(0)-((designerViews.get("lbfinger").vw.getWidth()))-((designerViews.get("lbfinger").vw.getLeft())+((designerViews.get("lbfinger").vw.getWidth())))));

    }
}
