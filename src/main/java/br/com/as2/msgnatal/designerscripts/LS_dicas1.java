/*
 * Lays out a dialog whose inner panel is centered inside an outer panel, with a square content
 * area at its top. Below that area are a button row, a date label with a close button beside it, a
 * separator above the label, and a label under the square. Sizes are set from fractions of the
 * layout width or height. Centered views are then moved using widths read back from the views, so
 * each view must be sized before it is centered. Later views take their positions from the final
 * bounds of earlier ones.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_dicas1 {
public static void LS_general(anywheresoftware.b4a.BA ba, 
		View parent, LayoutValues savedInfo,
		java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height,  float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("pdialogo").vw.setLeft((int)((width *0.005d) - ((int)0.0d)));
		// With width 1000 this is 995 - 5 = 990 wide, leaving half a percent on each side.
		views.get("pdialogo").vw.setWidth((int)(((width *0.995d) - (width * 0.005d) - ((int)0.0d))));
		
		views.get("pdialogo").vw.setTop((int)((height *0.005d) - ((int)0.0d)));
		views.get("pdialogo").vw.setHeight((int)(((height *0.995d) - (height * 0.005d) - ((int)0.0d))));
		
		views.get("pcustom").vw.setLeft((int)((width *0.04d) - ((int)0.0d)));
		views.get("pcustom").vw.setWidth((int)(((width *0.96d) - (width * 0.04d) - ((int)0.0d))));
		
		views.get("pcustom").vw.setTop((int)((height *0.02d) - ((int)0.0d)));
		views.get("pcustom").vw.setHeight((int)(((height *0.98d) - (height * 0.02d) - ((int)0.0d))));
		
		// The offset is measured against the outer panel's size, not the layout. With width 1000
		// the left becomes 495 - 460 = 35, which overrides the left set two lines up.
		views.get("pcustom").vw.setLeft((int)((views.get("pdialogo").vw.getWidth()/2d) - (views.get("pcustom").vw.getWidth() /2)));
		// With height 1000 the top is 495 - 480 = 15, so the inner panel's bottom is at 975.
		views.get("pcustom").vw.setTop((int)((views.get("pdialogo").vw.getHeight()/2d) - (views.get("pcustom").vw.getHeight() /2)));
		
		views.get("lbdata").vw.setLeft((int)((width *0.02d) - ((int)0.0d)));
		
		views.get("lbdata").vw.setWidth((int)((width *0.86d) - (width *0.02d)));
		// Centered inside the inner panel's width. With width 1000 the left is 460 - 420 = 40.
		views.get("lbdata").vw.setLeft((int)((views.get("pcustom").vw.getWidth()/2d) - (views.get("lbdata").vw.getWidth() /2)));
		// The width is reduced after centering, so the left edge stays and only the right edge
		// moves in. The close button's width here comes from scaling, because its position is set
		// later.
		views.get("lbdata").vw.setWidth(views.get("lbdata").vw.getWidth() - views.get("btnfechar").vw.getWidth());
		
		// The top is the inner panel's bottom minus one and a half label heights plus four scale
		// units. With bottom 975, label height 40 and scale 2, this gives 975 - 20 + 8 - 40 = 923.
		views.get("lbdata").vw.setTop((int)((views.get("pcustom").vw.getTop() + views.get("pcustom").vw.getHeight()) - (views.get("lbdata").vw.getHeight() /2d) + (scale * 4d) - (views.get("lbdata").vw.getHeight() )));
        
        views.get("pnlsepara").vw.setLeft((int)((width *0.01d) - ((int)0.0d)));
		views.get("pnlsepara").vw.setWidth((int)(((width *0.87d) - (width * 0.01d) - ((int)0.0d))));
        views.get("pnlsepara").vw.setLeft((int)((views.get("pcustom").vw.getWidth()/2d) - (views.get("pnlsepara").vw.getWidth() /2)));
		
		// Reads the date label's final top, so the label must be placed first. The separator ends
		// ten scale units above the label.
		views.get("pnlsepara").vw.setTop((int)((views.get("lbdata").vw.getTop()) - ((scale * 10d)) - (views.get("pnlsepara").vw.getHeight() ) + ((int)(0 ))));
        
        views.get("pnl1").vw.setTop((int)((0 ) - ((int)0.0d)));
		views.get("pnl1").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - ((int)0.0d)));
		// The square's side equals the inner panel's width. Its left then works out to 0, because
		// both widths are the same.
		views.get("pnl1").vw.setHeight(views.get("pnl1").vw.getWidth());
        views.get("pnl1").vw.setLeft((int)((views.get("pcustom").vw.getWidth()/2d) - (views.get("pnl1").vw.getWidth() /2)));
		
		views.get("imgvmain").vw.setTop((int)((0 ) - ((int)0.0d)));
        views.get("imgvmain").vw.setLeft((int)((0 ) - ((int)0.0d)));
		views.get("imgvmain").vw.setWidth((int)(views.get("pnl1").vw.getWidth() - ((int)0.0d)));
		// Copies the square panel's size but anchors at 0,0 rather than at the panel's own left
		// and top.
		views.get("imgvmain").vw.setHeight((int)(views.get("pnl1").vw.getHeight() - ((int)0.0d)));
        
        views.get("lbtxtmensagem").vw.setLeft((int)((views.get("imgvmain").vw.getLeft()) + (width * 0.02d) - ((int)0.0d)));
		views.get("lbtxtmensagem").vw.setWidth((int)((views.get("imgvmain").vw.getWidth()) - (width * 0.04d) - ((int)0.0d)));
		views.get("lbtxtmensagem").vw.setTop((int)((views.get("imgvmain").vw.getTop()) + (height * 0.02d) - ((int)0.0d)));
		// Insets the text label from each edge of the image by 2 percent of the width or height.
		// With width 1000 it starts 20 in and is 40 narrower.
		views.get("lbtxtmensagem").vw.setHeight((int)((views.get("imgvmain").vw.getHeight()) - (height * 0.04d) - ((int)0.0d)));
        
       views.get("img1").vw.setLeft((int)((views.get("pnl1").vw.getLeft() ) - ((int)0.0d)));
		views.get("img1").vw.setTop((int)((views.get("pnl1").vw.getTop() ) - ((int)0.0d)));
		views.get("img1").vw.setWidth((int)(views.get("pnl1").vw.getWidth() - ((int)0.0d)));
		// Copies the square panel's left, top, width and height exactly.
		views.get("img1").vw.setHeight((int)(views.get("pnl1").vw.getHeight() - ((int)0.0d)));
        
        // Centers the button row in the space between the square's bottom and the inner panel's
        // height, then lifts it by 20 scale units. With heights 960, bottom 920, row 20 and scale
        // 2, this gives 10 + 920 - 40 = 890.
        views.get("pnlbotoes").vw.setTop((int)((views.get("pcustom").vw.getHeight() - (views.get("pnl1").vw.getTop() + views.get("pnl1").vw.getHeight()) - views.get("pnlbotoes").vw.getHeight()) /2d + (views.get("pnl1").vw.getTop() + views.get("pnl1").vw.getHeight()) - (scale * 20d)));
		views.get("pnlbotoes").vw.setLeft((int)((views.get("pcustom").vw.getWidth()/2d) - (views.get("pnlbotoes").vw.getWidth() /2)));
        
        
        
        // Aligns with the date label's final top, which was set above.
        views.get("btnfechar").vw.setTop((int)((views.get("lbdata").vw.getTop()) - ((int)0.0d)));
		// The button's right edge sits at 88 percent of the width plus three scale units, whatever
		// its width.
		views.get("btnfechar").vw.setLeft((int)((width *0.88d) + (scale * 3d) - (views.get("btnfechar").vw.getWidth() ) - ((int)0.0d)));
		
		
		views.get("lbarrastar").vw.setTop((int)(views.get("pnl1").vw.getTop() + views.get("pnl1").vw.getHeight()));
        views.get("lbarrastar").vw.setLeft((int)((views.get("pnl1").vw.getLeft()) - ((int)0.0d)));
		// The right edge minus the left edge equals the square panel's width, so this label spans
		// exactly under the square.
		views.get("lbarrastar").vw.setWidth((int)(((views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth()) - views.get("pnl1").vw.getLeft()) - ((int)0.0d)));
}
}
