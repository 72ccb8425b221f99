/*
 * Makes pnlcard2 full-width and square, then insets ivcard2 by 5% of the width at the sides and 5%
 * of the height at top and bottom. lblcard2 is a quarter of the panel's height, sits 3% of the
 * height above the bottom, and has 2% side margins.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellcard2{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pnlcard2").vw.setLeft((int)(0d));
designerViews.get("pnlcard2").vw.setWidth((int)((width*1d)-(0)));
// The height is copied from the width just set, which makes the panel square; at width 1080 both
// are 1080.
designerViews.get("pnlcard2").vw.setHeight((int)(designerViews.get("pnlcard2").vw.getWidth()));
designerViews.get("ivcard2").vw.setLeft((int)(width*0.05d));
designerViews.get("ivcard2").vw.setWidth((int)(width*0.95d-(width*0.05d)));
designerViews.get("ivcard2").vw.setTop((int)(height*0.05d));
designerViews.get("ivcard2").vw.setHeight((int)((designerViews.get("pnlcard2").vw.getHeight())-(height*0.05d)-(height*0.05d)));
designerViews.get("lblcard2").vw.setHeight((int)((designerViews.get("pnlcard2").vw.getHeight())/4d));
// lblcard2's height must already be set because its top is derived from it. Panel 1080, height
// 2000 and label 270 give 1080 - 60 - 270 = 750.
designerViews.get("lblcard2").vw.setTop((int)(((designerViews.get("pnlcard2").vw.getHeight()))-(height*0.03d)-(designerViews.get("lblcard2").vw.getHeight())));
designerViews.get("lblcard2").vw.setLeft((int)(width*0.02d));
designerViews.get("lblcard2").vw.setWidth((int)((designerViews.get("pnlcard2").vw.getWidth())-(width*0.02d)-(width*0.02d)));

    }
}
