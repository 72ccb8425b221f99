/*
 * Places the ad panel with a 2%x margin and sizes its info label and list from the panel's width,
 * so the panel must be set first.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_blocoanuncios {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        Map CSSutils, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//left = 2%x
		views.get("pnlanuncio").vw.setLeft((int)((2d / 100 * width)));
		// With width 1000, left is 20 and width is 980 - 20 = 960.
		views.get("pnlanuncio").vw.setWidth((int)(98d / 100 * width - (2d / 100 * width + 0)));
		
		views.get("lbinfoanuncios").vw.setLeft((int)((2d / 100 * width)));
		// Insets the label 2%x on each side: 960 - 20 - 20 = 920.
		views.get("lbinfoanuncios").vw.setWidth((int)(views.get("pnlanuncio").vw.getWidth() - 2d / 100 * width - 2d / 100 * width));
		views.get("clvanuncios").vw.setLeft((int)((0d / 100 * width)));
		// The list spans the panel's full width from its left edge.
		views.get("clvanuncios").vw.setWidth((int)(100d / 100 * views.get("pnlanuncio").vw.getWidth() - (0 + 0)));
}
}
