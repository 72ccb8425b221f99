/*
 * Lays out a 140-unit ad panel after scaling all views. pnladmob starts 1 unit from the left, is
 * the width less 3 units, and is 140 units tall. The label, logo and action button are then placed
 * inside it as fractions of the width.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob140 {

	public static void LS_general(BA ba, View _rootview, LayoutValues _keyvalues,
			Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
			int _width, int _height, float _scale) throws Exception {

            LayoutBuilder.setScaleRate(0.3d);
            LayoutBuilder.scaleAll(_views);
            _views.get("pnladmob").vw.setLeft((int) (_scale * 1));
            _views.get("pnladmob").vw.setWidth((int) (_width * 1.0d- 2 * _scale - _scale * 1.0d));
            _views.get("pnladmob").vw.setHeight((int) (140.0d * _scale));
            _views.get("lbad").vw.setLeft((int) (0.02d * _width));
            // -2 is WRAP_CONTENT
            _views.get("lbad").vw.setWidth(-2);
            _views.get("pnllogo").vw.setLeft((int) (0.02d * _width));
            _views.get("btnaction").vw.setLeft((int) (0.03d * _width));
            // This reads pnladmob after it is sized. At width 1080 and _scale 2 the result is 1074
            // - 64.8, cut to 1009, leaving about 3% on each side. The button then sits 5 units
            // above pnladmob's bottom.
            _views.get("btnaction").vw.setWidth((int) (_views.get("pnladmob").vw.getWidth() - 0.03d * _width - 0.03d * _width));
            _views.get("btnaction").vw.setTop((int) (_views.get("pnladmob").vw.getHeight() - 5.0d * _scale - _views.get("btnaction").vw.getHeight()));
	}
}
