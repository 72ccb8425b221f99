/*
 * Positions the views of a list-cell panel horizontally as fractions of the given width, after a
 * uniform scaling pass. The table panel is sized first and then centered. Most labels are placed
 * from fixed fractions of the width, while some read back the table panel's or another label's
 * final bounds, so those views must be set before they are read. The delete button is pinned near
 * the top, just inside the table panel's right edge.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_cellpanel {
public static void LS_general(anywheresoftware.b4a.BA ba, 
		View parent, LayoutValues savedInfo,
		java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height,  float scale) throws Exception{
		// The scaling pass runs first, so each explicit set call below overrides the scaled value
		// for that property only.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("tablepanel").vw.setWidth((int)((width *0.97d) - ((int)0.0d)));
		// Centering uses the width just set. With width 1000 the width is 970 and the left is 500
		// - 485 = 15.
		views.get("tablepanel").vw.setLeft((int)((width *0.5d) - (views.get("tablepanel").vw.getWidth() /2)));
		
		
		
		views.get("pnltraco").vw.setLeft((int)((width *0.02d) - ((int)0.0d)));
		// The width is taken from the table panel's width, not its right edge. With width 1000
		// this is 970 - 18 - 20 = 932.
		views.get("pnltraco").vw.setWidth((int)((views.get("tablepanel").vw.getWidth()) - (width*0.018000000000000002d) - (width *0.02d)));
		
		views.get("lbtitulo").vw.setLeft((int)((width *0.02d) - ((int)0.0d)));
		views.get("lbtitulo").vw.setWidth((int)((width *0.88d) - (width *0.02d)));
		
		views.get("lbmensagem").vw.setLeft((int)((width *0.02d) - ((int)0.0d)));
		views.get("lbmensagem").vw.setWidth((int)((views.get("tablepanel").vw.getWidth()) - (width*0.01d) - (width *0.02d)));
		
		views.get("lbnome").vw.setLeft((int)((width *0.02d) - ((int)0.0d)));
		views.get("lbnome").vw.setWidth((int)((width *0.57d) - (width *0.02d)));
		
		views.get("lbdata").vw.setLeft((int)(width *0.57d));
		// The right edge is the message label's right edge minus half a percent. With width 1000
		// the message label ends at 20 + 940 = 960, so this label gets 960 - 5 - 570 = 385.
		views.get("lbdata").vw.setWidth((int)((views.get("lbmensagem").vw.getLeft() + views.get("lbmensagem").vw.getWidth()) - (width*0.005d) - (width *0.57d)));
		
		views.get("lbcurtir1").vw.setLeft((int)((width *0.02d) - ((int)0.0d)));
		
		// Places this view right after the like label, using that label's width as left from
		// scaling.
		views.get("lbcurtidas").vw.setLeft((int)(views.get("lbcurtir1").vw.getLeft() + views.get("lbcurtir1").vw.getWidth()));
		
		views.get("btnapagar").vw.setTop((int)((height *0.005d) - ((int)0.0d)));
		// The right edge is the table panel's right edge minus 1.5 percent. With width 1000 the
		// left is 15 + 970 - 15 - its width.
		views.get("btnapagar").vw.setLeft((int)((views.get("tablepanel").vw.getLeft() + views.get("tablepanel").vw.getWidth()) - (width*0.015d) - (views.get("btnapagar").vw.getWidth() ) - ((int)0.0d)));
}
}
