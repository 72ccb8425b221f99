/*
 * Scales every view at rate 0.3, then stretches clvlista across the full width from the left edge;
 * its top and height stay as scaleAll left them.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_layclv{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvlista").vw.setLeft((int)((0*1d)+(0*0)));
views.get("clvlista").vw.setWidth((int)((width*1d-0)-(0*1d)));
}
}
