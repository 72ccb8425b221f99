/*
 * Only scales every view at rate 0.3 with LayoutBuilder; no view gets explicit bounds, so all
 * positions and sizes come from scaleAll.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_layitemtipo{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
