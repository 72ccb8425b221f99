/*
 * Stretches pnlsubscribe2 from 1.5% to 98.5% of the width after scaling. lbsubscribe2 spans 2% to
 * 67%, and btnsubscribe2 takes what remains after a 2% gap. Each width is its end minus its start,
 * so at width 1000 the label is 670 - 20 = 650.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoassina2{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pnlsubscribe2").vw.setLeft((int)((width*0.015d)));
designerViews.get("pnlsubscribe2").vw.setWidth((int)((width*0.985d)-(width*0.015d)));
designerViews.get("lbsubscribe2").vw.setLeft((int)((width*0.02d)));
designerViews.get("lbsubscribe2").vw.setWidth((int)((width*0.67d)-(width*0.02d)));
designerViews.get("btnsubscribe2").vw.setLeft((int)(((designerViews.get("lbsubscribe2").vw.getLeft())+((designerViews.get("lbsubscribe2").vw.getWidth())))+(width*0.02d)));
// The button ends 1.5% of the width before the panel's right edge. At width 1000 its width is 970
// - 15 - 690 = 265.
designerViews.get("btnsubscribe2").vw.setWidth((int)((designerViews.get("pnlsubscribe2").vw.getWidth())-(width*0.015d)-(((designerViews.get("lbsubscribe2").vw.getLeft())+((designerViews.get("lbsubscribe2").vw.getWidth())))+(width*0.02d))));

    }
}
