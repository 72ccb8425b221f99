/*
 * Stretches the top bar pnlab to the screen width, places pcontent directly under it, and lets
 * pcontent fill the rest of the height.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laymenu 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemprops, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double _pw = .0;
double _top = .0;
double _alt = .0;
_pw = 1.0 * width;
views.get("pnlab").vw.setWidth((int)(_pw));
views.get("pcontent").vw.setTop(views.get("pnlab").vw.getHeight());
views.get("pcontent").vw.setWidth((int)(_pw));
_top = views.get("pnlab").vw.getHeight();
// With height 1920 and a bar 168 high, pcontent gets 1752.
_alt = 1.0 * height-_top;
views.get("pcontent").vw.setHeight((int)(_alt));
}
}
