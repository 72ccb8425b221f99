/*
 * After scaling, fills the area with pnllista, puts the fixed-height header pad140 at its top and
 * fits clvlista into the space below it with a 1% margin on each side.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_listamsg2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("pnllista").vw.setLeft((int)(0d + 0.0));
		views.get("pnllista").vw.setWidth((int)(0d + width * 1.0 - 0.0));
		views.get("pnllista").vw.setTop((int)(0d + 0.0));
		views.get("pnllista").vw.setHeight((int)(0d + height * 1.0 - 0.0));
		views.get("pad140").vw.setLeft((int)(0d + 0.0));
		views.get("pad140").vw.setWidth((int)(0d + width * 1.0 - 0.0));
		// A fixed 142 units times scale, not a fraction of the screen height.
		views.get("pad140").vw.setHeight((int)(0d + 142.0 * scale));
		views.get("pad140").vw.setTop((int)(0d + 0.0));
		views.get("clvlista").vw.setTop((int)(0d + views.get("pad140").vw.getTop() + views.get("pad140").vw.getHeight() + scale * 1.0));
		// Repeats the top expression so the list ends at the panel bottom: with scale 2 and height
		// 1000, top is 286 and height is 714.
		views.get("clvlista").vw.setHeight((int)(0d + views.get("pnllista").vw.getHeight() - (views.get("pad140").vw.getTop() + views.get("pad140").vw.getHeight() + scale * 1.0)));
		views.get("clvlista").vw.setLeft((int)(0d + width * 0.01));
		views.get("clvlista").vw.setWidth((int)(0d + views.get("pnllista").vw.getWidth() - width * 0.01 - width * 0.01));
}
}
