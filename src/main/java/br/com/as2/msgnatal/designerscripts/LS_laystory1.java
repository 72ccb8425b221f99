/*
 * After scaling all views, moves label1 so its bottom edge is at 85% of the height and keeps its
 * scaled height; with height 1000 and a 50 px label, top is 800.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laystory1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("label1").vw.setTop((int)(0d + height * 0.85 - views.get("label1").vw.getHeight()));
}
}
