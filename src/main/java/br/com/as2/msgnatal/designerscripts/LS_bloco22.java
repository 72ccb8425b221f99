/*
 * Positions the pinsta strip at full width, with an image and a text label centered vertically
 * inside it and lbfinger offset from the image. The image's left edge must be set before lbfinger
 * reads it.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_bloco22 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        Map CSSutils, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//bloco22
		views.get("pinsta").vw.setLeft((int)((0d / 100 * width) - (0)));
		views.get("pinsta").vw.setWidth((int)(100d / 100 * width - (0 + 0)));
		//ivtxtinsta
		//left = 1.5%x
		views.get("ivtxtinsta").vw.setLeft((int)((1.5d / 100 * width)));
		// Insets the image 1.5%x on each side. With width 1000, left is 15 and width is 1000 - 15
		// - 15 = 970.
		views.get("ivtxtinsta").vw.setWidth((int)(views.get("pinsta").vw.getWidth() - 1.5d / 100 * width - (1.5d / 100 * width)));
		
		//left = 5%x
		views.get("lbtxtinsta").vw.setLeft((int)((5d / 100 * width)));
		views.get("lbtxtinsta").vw.setWidth((int)(95d / 100 * width - (5d / 100 * width)));
		//align-center
		views.get("ivtxtinsta").vw.setTop((int)(100d / 100 * views.get("pinsta").vw.getHeight() / 2 - views.get("ivtxtinsta").vw.getHeight() / 2));
		// Centers vertically using each view's current height. A strip 300 tall holding a label
		// 100 tall gives top 150 - 50 = 100.
		views.get("lbtxtinsta").vw.setTop((int)(100d / 100 * views.get("pinsta").vw.getHeight() / 2 - views.get("lbtxtinsta").vw.getHeight() / 2));
		//lbfinger
		views.get("lbfinger").vw.setLeft((int)(views.get("ivtxtinsta").vw.getLeft() + 2d / 100 * width));
}
}
