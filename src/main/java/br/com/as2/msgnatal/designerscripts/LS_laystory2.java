/*
 * After scaling, spans lbintencao from 55% of the height down to 10% above pnlcontent's bottom;
 * with height 1000 and pnlcontent 1000 tall, top is 550 and height is 350.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laystory2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("lbintencao").vw.setTop((int)(0d + height * 0.55));
		views.get("lbintencao").vw.setHeight((int)(0d + views.get("pnlcontent").vw.getHeight() - height * 0.1 - height * 0.55));
}
}
