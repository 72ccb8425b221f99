/*
 * After scaling, stretches pnlab and tsmensagens to full width and stacks tsmensagens directly
 * under pnlab, so the two fill the height.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laytabstrip{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("pnlab").vw.setWidth((int)(0d + width * 1.0));
		views.get("tsmensagens").vw.setWidth((int)(0d + width * 1.0));
		// Uses pnlab's scaled height, which stays unchanged: with height 1000 and pnlab 120 tall,
		// tsmensagens spans 120 to 1000.
		views.get("tsmensagens").vw.setTop((int)(0d + views.get("pnlab").vw.getHeight()));
		views.get("tsmensagens").vw.setHeight((int)(0d + height * 1.0 - views.get("pnlab").vw.getHeight()));
}
}
