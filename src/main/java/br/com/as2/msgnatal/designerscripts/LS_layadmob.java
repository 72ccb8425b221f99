/*
 * Scales every view by rate 0.3, then sets pad140 to 142 scale units tall, replacing its scaled
 * height. With _scale 2 that is 284 pixels.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob {

	public static void LS_general(BA ba, View _rootview, LayoutValues _keyvalues,
			Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
			int _width, int _height, float _scale) throws Exception {

            LayoutBuilder.setScaleRate(0.3d);
            LayoutBuilder.scaleAll(_views);
            _views.get("pad140").vw.setHeight((int) (142.0d * _scale));
	}
}
