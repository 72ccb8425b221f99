/*
 * Places the parts of an ad panel 100 units tall (84+16 times scale) that spans the screen with a
 * 1dip margin on each side. The logo, headline, body and action button are then positioned inside
 * it. Each dependent position reads values set earlier, so the order of the statements matters.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_layadmob100
{

/**
 * Only the logo's and the button's own widths come from the loaded layout. For example, take width
 * 1000 and scale 1, with the logo at left 20 and width 100, and the button 150 wide. The panel
 * width is then 998 and btnaction.Left is 998-45-150=803. lbhead.Left is 135 and its width is
 * 803-10-135=658. lbbody.Left is 140 and its width is 998-20-140=838.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newHeightWidthScale, java.util.Map customDimensions, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
// The rate is set, but scaleAll is not called here. The positions below therefore come only from
// these explicit assignments and the layout's stored values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

//pnladmob.Height = (84+16)*scale
views.get("pnladmob").vw.setHeight((int) ((84d+16d)*scale));
//pnladmob.Left = 1dip
views.get("pnladmob").vw.setLeft(( int)(1d*scale));
//pnladmob.Width = 100%x - 1dip - 1dip
views.get("pnladmob").vw.setWidth((int) (100d/100*width-1d*scale-1d*scale));
//lbad.Left = 1.5%x
views.get("lbad").vw.setLeft(( int)(1.5d/100*width));
//lbad.Width = -2 (wrap content)
views.get("lbad").vw.setWidth(( int)(-2));
//pnllogo.Left = 2%x
views.get("pnllogo").vw.setLeft(( int)(2d/100*width));
//btnaction.Left = pnladmob.Width - 4.5%x - btnaction.Width
views.get("btnaction").vw.setLeft((int) ((views.get("pnladmob").vw.getWidth()-4.5d/100*width-views.get("btnaction").vw.getWidth())));
//lbhead.Left = pnllogo.Left+pnllogo.Width+1.5%x
views.get("lbhead").vw.setLeft((int) (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d/100*width));
//lbhead.Width = btnaction.Left-1%x - (pnllogo.Left+pnllogo.Width+1.5%x)
views.get("lbhead").vw.setWidth((int) (views.get("btnaction").vw.getLeft()-1d/100*width-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d/100*width)));
//lbbody.Left = pnllogo.Left+pnllogo.Width+2%x
views.get("lbbody").vw.setLeft((int) (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+2d/100*width));
//lbbody.Width = pnladmob.Width-2%x - (pnllogo.Left+pnllogo.Width+2%x)
views.get("lbbody").vw.setWidth((int) (views.get("pnladmob").vw.getWidth()-2d/100*width-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+2d/100*width)));
}
}
