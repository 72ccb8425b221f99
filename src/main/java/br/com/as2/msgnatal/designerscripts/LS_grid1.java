/*
 * Lays out a gallery screen in which a button bar sits on top and a grid panel fills the rest of
 * the screen. After all views are scaled, both panels are stretched to the full width. The grid is
 * placed directly below the bar and given the leftover height, and the image button is sized to
 * fill the bar.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_grid1
{

/**
 * The views map must contain every name used below, because a missing key returns null and the .vw
 * access then throws. The width and height parameters are in pixels, so 100%x becomes the full
 * width. For example, with height 800 and a bar whose top is 0 and height 120, pnlgrid gets top
 * 120 and height 680.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newHeightWidthScale, java.util.Map customDimensions, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This runs before any explicit position is set. As a result, the bar's top and height read
// further down are the values after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//pnlbtngaleria.Left = 0
views.get("pnlbtngaleria").vw.setLeft(( int)(0d/100*width));
//pnlbtngaleria.Width = 100%x
views.get("pnlbtngaleria").vw.setWidth(( int)(100d/100*width));
//pnlgrid.Left = 0
views.get("pnlgrid").vw.setLeft(( int)(0d/100*width));
//pnlgrid.Width = 100%x
views.get("pnlgrid").vw.setWidth(( int)(100d/100*width));
//pnlgrid.Top = pnlbtngaleria.Top+pnlbtngaleria.Height
views.get("pnlgrid").vw.setTop((int) (0+views.get("pnlbtngaleria").vw.getTop()+views.get("pnlbtngaleria").vw.getHeight()));
//pnlgrid.Height = 100%y - (pnlbtngaleria.Top+pnlbtngaleria.Height)
views.get("pnlgrid").vw.setHeight((int) (100d/100*height -(views.get("pnlbtngaleria").vw.getTop()+views.get("pnlbtngaleria").vw.getHeight())));
//btnimggaleria.Left = 0
views.get("btnimggaleria").vw.setLeft(( int)(0d/100*width));
//btnimggaleria.Width = pnlbtngaleria.Width - 0
views.get("btnimggaleria").vw.setWidth((int) (views.get("pnlbtngaleria").vw.getWidth() -(0d/100*width)));
//btnimggaleria.Top = 0
views.get("btnimggaleria").vw.setTop(( int)(0d/100*height));
//btnimggaleria.Height = pnlbtngaleria.Height - 0
views.get("btnimggaleria").vw.setHeight((int) (views.get("pnlbtngaleria").vw.getHeight() -(0d/100*height)));
}
}
