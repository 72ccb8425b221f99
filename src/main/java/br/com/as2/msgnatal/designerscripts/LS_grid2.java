/*
 * Places a padding panel of fixed height, 250 scale units, across the full width, and a grid panel
 * that fills the whole layout. The list view starts at the padding panel's bottom and fills the
 * rest of the grid panel's height. The padding and grid panels are set first, because the list
 * reads both.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_grid2 {
public static void LS_general(anywheresoftware.b4a.BA ba, 
		View parent, LayoutValues savedInfo,
		java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height,  float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("pad250").vw.setLeft((int)((0 * width) - ((int)0.0d)));
		views.get("pad250").vw.setWidth((int)(((width * 1d) - (width * 0d) - ((int)0.0d))));
		// The padding panel's top is not set here, so it stays at the scaled value. The list below
		// uses that top.
		views.get("pad250").vw.setHeight((int)((250 * scale) - ((int)0.0d)));
		
		views.get("pnlgrid").vw.setLeft((int)((0 * width) - ((int)0.0d)));
		views.get("pnlgrid").vw.setWidth((int)(((width * 1d) - (width * 0d) - ((int)0.0d))));
		views.get("pnlgrid").vw.setTop((int)((0 ) - ((int)0.0d)));
		views.get("pnlgrid").vw.setHeight((int)(((height * 1d) - (0 ) - ((int)0.0d))));
	   
			
		views.get("clvgrid").vw.setTop((int)(views.get("pad250").vw.getTop() + views.get("pad250").vw.getHeight()));
		// The height is the grid panel's height minus the padding panel's bottom. With height
		// 1000, scale 2 and padding top 0, the list starts at 500 and is 500 high. If the padding
		// panel extends past the grid panel's height, the result is negative.
		views.get("clvgrid").vw.setHeight((int)(views.get("pnlgrid").vw.getHeight() - (views.get("pad250").vw.getTop() + views.get("pad250").vw.getHeight()) ));
		views.get("clvgrid").vw.setLeft((int)((0 ) - ((int)0.0d)));
		views.get("clvgrid").vw.setWidth((int)(views.get("pnlgrid").vw.getWidth() - ((int)0.0d)));
}
}
