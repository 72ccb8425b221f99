/*
 * Scales the layout's views and then stretches the single list panel so that it covers the whole
 * screen from the top edge. With a width of 720 and a height of 1280, the panel ends up at top 0
 * with a size of 720 by 1280.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_listamsg
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newHeightWidthScale, java.util.Map customDimensions, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The panel's full-screen size is set after scaling, so it is not altered by scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//pnllista.Top = 0
views.get("pnllista").vw.setTop(( int)(0));
//pnllista.Width = 100%x
views.get("pnllista").vw.setWidth(( int)(100d/100*width));
//pnllista.Top = 0
views.get("pnllista").vw.setTop(( int)(0));
//pnllista.Height = 100%y - 0
views.get("pnllista").vw.setHeight((int) (100d/100*height-0d));

}
}
