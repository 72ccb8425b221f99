/*
 * After scaling, stretches as_chips1 from 2% to 96% of the width, for example left 20 and width
 * 940 at width 1000. If the as_chips1 key is missing, get returns null and the call throws.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocochips{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("as_chips1").vw.setLeft((int)((width*0.02d)));
designerViews.get("as_chips1").vw.setWidth((int)((width*0.96d)-(width*0.02d)));

    }
}
