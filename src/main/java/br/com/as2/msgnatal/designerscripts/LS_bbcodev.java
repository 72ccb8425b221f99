/*
 * Applies the 0.3 scaling rate to every view of this layout and sets no explicit positions, so
 * each view keeps its scaled designer geometry.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bbcodev {
public static void LS_general(BA ba, View rootView, LayoutValues anchorTargetLV,Map t,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
