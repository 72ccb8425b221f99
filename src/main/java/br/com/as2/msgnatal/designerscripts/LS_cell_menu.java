/*
 * Fixes pmenu at 60 times scale high, then centres lbnotificacao vertically, places swnot 16 times
 * scale from the top, and pins psepara to pmenu's bottom at pmenu's full width. pmenu's height is
 * set first because the later lines read it.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_menu{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pmenu").vw.setHeight((int)((60d * scale)));
// With scale 2, pmenu is 120 high, so a 40-high label gets top 60 - 20 = 40.
designerViews.get("lbnotificacao").vw.setTop((int)(((designerViews.get("pmenu").vw.getHeight())/2d)-(((designerViews.get("lbnotificacao").vw.getHeight())/2))));
designerViews.get("swnot").vw.setTop((int)((16d * scale)));
designerViews.get("psepara").vw.setTop((int)((designerViews.get("pmenu").vw.getHeight())-(designerViews.get("psepara").vw.getHeight())));
designerViews.get("psepara").vw.setLeft((int)(0d));
designerViews.get("psepara").vw.setWidth((int)((designerViews.get("pmenu").vw.getWidth())-(0)));

    }
}
