/*
 * Makes the cell panel a square as wide as the layout and stretches its image view over it from
 * the origin. A missing view name makes Map.get return null, so the following .vw access throws.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_cells {
public static void LS_general(anywheresoftware.b4a.BA ba, 
		View parent, LayoutValues savedInfo,
		java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height,  float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("pcell1").vw.setWidth((int)((width * 1d) - ((int)0.0d)));
		
		// The height copies the width just set, so the panel stays square whatever the layout
		// height.
		views.get("pcell1").vw.setHeight(views.get("pcell1").vw.getWidth());
		
		views.get("ivcell1").vw.setLeft((int)((0 ) - ((int)0.0d)));
		views.get("ivcell1").vw.setWidth((int)(views.get("pcell1").vw.getWidth() - ((int)0.0d)));
				
		views.get("ivcell1").vw.setTop((int)((0 ) - ((int)0.0d)));
		// Reads the panel's final height, so it must run after the panel is made square.
		views.get("ivcell1").vw.setHeight((int)(views.get("pcell1").vw.getHeight() - ((int)0.0d)));
}
}
