/*
 * Applies the 0.3 scale rate to every view in the layout without setting any position or size
 * explicitly.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_bloco5 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        Map CSSutils, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
