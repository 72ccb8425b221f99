/*
 * Sets the scale rate to 0.3 without passing the views to scaleAll, and fixes padmob at 110 scale
 * units tall. With _scale 2 that is 220 pixels.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob_banner {

	public static void LS_general(BA ba, View _rootview, LayoutValues _keyvalues,
			Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
			int _width, int _height, float _scale) throws Exception {

            LayoutBuilder.setScaleRate(0.3d);
            _views.get("padmob").vw.setHeight((int) (110.0d * _scale));
	}
}
