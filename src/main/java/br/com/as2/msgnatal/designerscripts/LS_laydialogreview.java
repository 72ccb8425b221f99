/*
 * Stretches pcustomdlg to the full width and lays out its children: three views centred
 * horizontally, lbfeedback with 5% side margins, and two buttons splitting the row at the middle.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_laydialogreview{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcustomdlg").vw.setLeft((int)((0*1d)+(0*0)));
views.get("pcustomdlg").vw.setWidth((int)((0*1d)+(width*1d)-(0*1d)));
// Centring subtracts half the view's own scaled width from the panel's midpoint. getWidth()/2 is
// integer division.
views.get("lbgostando1").vw.setLeft((int)((0*1d)+(views.get("pcustomdlg").vw.getWidth()*0.5d-views.get("lbgostando1").vw.getWidth()/2)));
views.get("ivreview1").vw.setLeft((int)((0*1d)+(views.get("pcustomdlg").vw.getWidth()*0.5d-views.get("ivreview1").vw.getWidth()/2)));
views.get("lbfeedback").vw.setLeft((int)((0*1d)+(width*0.05d)));
views.get("lbfeedback").vw.setWidth((int)(((views.get("pcustomdlg").vw.getWidth()*1d)-(0*0)-0)-(width*0.05d)-(width*0.05d)));
views.get("asratingbar1").vw.setLeft((int)((0*1d)+(views.get("pcustomdlg").vw.getWidth()*0.5d-views.get("asratingbar1").vw.getWidth()/2)));
views.get("btndepois").vw.setLeft((int)((0*1d)+(width*0.03d)));
// The two buttons leave a gap between 49% and 51% of width. With width 1000, each is 460 wide:
// btndepois at 30 and btnavaliar at 510.
views.get("btndepois").vw.setWidth((int)(((width*0.49d)-(0*0)-0)-(width*0.03d)));
views.get("btnavaliar").vw.setLeft((int)((0*1d)+(width*0.51d)));
views.get("btnavaliar").vw.setWidth((int)(((views.get("pcustomdlg").vw.getWidth()*1d)-(0*0)-0)-(width*0.03d)-(width*0.51d)));
}
}
