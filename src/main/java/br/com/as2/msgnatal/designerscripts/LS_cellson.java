/*
 * Stretches one image view across the whole layout width from the origin and makes it square. The
 * height does not depend on the layout height.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_cellson {
public static void LS_general(anywheresoftware.b4a.BA ba, 
		View parent, LayoutValues savedInfo,
		java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height,  float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("ivcell1").vw.setLeft((int)((0 ) - ((int)0.0d)));
		views.get("ivcell1").vw.setWidth((int)(((width * 1d)) - ((int)0.0d)));
		
		views.get("ivcell1").vw.setTop((int)((0 ) - ((int)0.0d)));
		
		// Copies the width set just above, so the two set calls must stay in this order.
		views.get("ivcell1").vw.setHeight((int)(views.get("ivcell1").vw.getWidth()));
}
}
