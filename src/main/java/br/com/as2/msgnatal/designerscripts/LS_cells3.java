/*
 * Lays out two image views side by side over a base panel whose height is half of its own width.
 * The base panel's height is set first, because both image heights copy it. The widths come from
 * the layout width, not from the base panel, and leave a gap of two scale units between the
 * images.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_cells3 {
public static void LS_general(anywheresoftware.b4a.BA ba, 
		View parent, LayoutValues savedInfo,
		java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height,  float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		// Uses the base panel's width as left by the scaling pass, because this method never sets
		// that width.
		views.get("basepanel").vw.setHeight((int)((views.get("basepanel").vw.getWidth() /2d) - ((int)0.0d)));
		
		
		
		views.get("ivgrid1").vw.setTop((int)((0 ) - ((int)0.0d)));
		views.get("ivgrid1").vw.setHeight((int)(views.get("basepanel").vw.getHeight() - ((int)0.0d)));
		
		views.get("ivgrid2").vw.setTop((int)((0 ) - ((int)0.0d)));
		views.get("ivgrid2").vw.setHeight((int)(views.get("basepanel").vw.getHeight() - ((int)0.0d)));
		
		views.get("ivgrid1").vw.setLeft((int)((0 ) - ((int)0.0d)));
		// Worked numbers with width 1000 and scale 2: the first image covers 0 to 498.
		views.get("ivgrid1").vw.setWidth((int)(((width *0.5d) - (scale * 1d) - ((int)0.0d))));
        
        views.get("ivgrid2").vw.setLeft((int)((width *0.5d) + (scale * 1d)));
		// The second image starts at 502 and is 1000 - 502 = 498 wide, so the images are the same
		// size with a 4-pixel gap.
		views.get("ivgrid2").vw.setWidth((int)(((width * 1d) - (((width *0.5d) + (scale * 1d))) - ((int)0.0d))));
}
}
