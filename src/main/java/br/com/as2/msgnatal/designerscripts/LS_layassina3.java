/*
 * Scales every view by rate 0.3, then stretches the scroll view scvtest across the full width,
 * from pnlab's bottom edge down to the screen's bottom.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layassina3 {

	public static void LS_general(BA ba, View _rootview, LayoutValues _keyvalues,
			Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
			int _width, int _height, float _scale) throws Exception {

            LayoutBuilder.setScaleRate(0.3d);
            LayoutBuilder.scaleAll(_views);
            _views.get("scvtest").vw.setLeft((int) (0));
            _views.get("scvtest").vw.setWidth((int) (_width * 1.0d - 0));
            // pnlab is read after scaling. With pnlab at top 0 and 200 tall on a 1920 screen,
            // scvtest starts at 200 and is 1720 tall.
            _views.get("scvtest").vw.setTop((int) (_views.get("pnlab").vw.getTop() + _views.get("pnlab").vw.getHeight()));
            _views.get("scvtest").vw.setHeight((int) (_height * 1.0d - (_views.get("pnlab").vw.getTop() + _views.get("pnlab").vw.getHeight())));
	}
}
