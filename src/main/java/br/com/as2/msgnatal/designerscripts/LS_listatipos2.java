/*
 * After scaling, sizes pnllistatipos to the full layout height and width, and makes clvtipo match
 * that panel's height and width.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_listatipos2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("pnllistatipos").vw.setTop((int)(0d + 0.0));
		views.get("pnllistatipos").vw.setHeight((int)(0d + height * 1.0 - 0.0));
		views.get("pnllistatipos").vw.setWidth((int)(0d + width * 1.0));
		// clvtipo copies sizes set on the panel just above, so these lines must come after them;
		// the panel's left edge is not set here and keeps its scaled value.
		views.get("clvtipo").vw.setTop((int)(0d + 0.0));
		views.get("clvtipo").vw.setHeight((int)(0d + views.get("pnllistatipos").vw.getHeight() - 0.0));
		views.get("clvtipo").vw.setLeft((int)(0d + 0.0));
		views.get("clvtipo").vw.setWidth((int)(0d + views.get("pnllistatipos").vw.getWidth() - 0.0));
}
}
