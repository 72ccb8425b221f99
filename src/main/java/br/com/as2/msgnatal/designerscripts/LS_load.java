/*
 * After scaling, makes the loading indicator 30% of the layout width and square.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_load{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("b4aloadingindicator1").vw.setWidth((int)(0d + width * 0.3));
		// Copies the width set on the previous line, giving 300 by 300 on a 1000 px layout; the
		// position keeps its scaled value.
		views.get("b4aloadingindicator1").vw.setHeight((int)(0d + views.get("b4aloadingindicator1").vw.getWidth()));
}
}
