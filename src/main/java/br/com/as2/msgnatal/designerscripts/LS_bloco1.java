/*
 * Scales every view, then sets only the horizontal extent of four views as percentages of the
 * width, giving nested symmetric margins of 0%, 3%, 4% and 5% on each side; vertical placement is
 * left as scaled.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bloco1 {
public static void LS_general(BA ba, View rootView, LayoutValues anchorTargetLV,Map t,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("pnlmensagem").vw.setLeft((int)(0));
views.get("pnlmensagem").vw.setWidth((int)((1d)*width - (0d)));
views.get("bivmensagem").vw.setLeft((int)((3d / 100 * width)));
// For example, with a width of 400 the left is 12 and the width is 388 - 12 = 376.
views.get("bivmensagem").vw.setWidth((int)((97d / 100 * width)-(3d / 100 * width)));
views.get("lbtxtmensagem").vw.setLeft((int)((4d / 100 * width)));
views.get("lbtxtmensagem").vw.setWidth((int)((96d / 100 * width)-(4d / 100 * width)));
views.get("btncompmain").vw.setLeft((int)((5d / 100 * width)));
views.get("btncompmain").vw.setWidth((int)((95d / 100 * width)-(5d / 100 * width)));

}
}
