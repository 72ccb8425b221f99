/*
 * Scales the layout's views and then sizes the single type-list panel to fill the screen, placing
 * it at top 0 with 100% of the width and height. With a width of 480 and a height of 800, the
 * panel becomes 480 by 800.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_listatipos
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newHeightWidthScale, java.util.Map customDimensions, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The explicit full-screen size is applied after scaling, so those values are what remain.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//pnllistatipos.Top = 0
views.get("pnllistatipos").vw.setTop(( int)(0));
//pnllistatipos.Height = 100%y - 0
views.get("pnllistatipos").vw.setHeight((int) (100d/100*height-0d));
//pnllistatipos.Width = 100%x
views.get("pnllistatipos").vw.setWidth(( int)(100d/100*width));

}
}
