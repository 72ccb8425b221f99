/*
 * Places the parts of an ad panel 84 units tall (times scale) that spans the screen with a 2dip
 * margin on each side. The logo, headline, body and action button are then positioned inside it.
 * The headline width depends on the button's left edge, so btnaction must be placed before lbhead.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_layadmob80
{

/**
 * For example, take width 1000 and scale 1, with the logo at left 5 and width 100, and the button
 * 150 wide. The panel width is 1000-2-2=996 and btnaction.Left is 996-40-150=806. lbhead.Left is
 * 113 and its width is 806-10-113=683. lbbody.Left is 117 and its width is 996-10-117=869.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newHeightWidthScale, java.util.Map customDimensions, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
// No scaleAll follows here. Sizes not assigned below, such as the logo and button widths, keep
// their stored values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//pnladmob.Height = 84*scale
views.get("pnladmob").vw.setHeight((int) (84d*scale));
//pnladmob.Left = 2dip
views.get("pnladmob").vw.setLeft(( int)(2d*scale));
//pnladmob.Width = 100%x - 2dip - 2dip
views.get("pnladmob").vw.setWidth((int) (100d/100*width-2d*scale-2d*scale));
//lbad.Left = 0.5%x
views.get("lbad").vw.setLeft(( int)(0.5d/100*width));
//lbad.Width = -2 (wrap content)
views.get("lbad").vw.setWidth(( int)(-2));
//pnllogo.Left = 0.5%x
views.get("pnllogo").vw.setLeft(( int)(0.5d/100*width));
//btnaction.Left = pnladmob.Width - 4%x - btnaction.Width
views.get("btnaction").vw.setLeft((int) ((views.get("pnladmob").vw.getWidth()-4d/100*width-views.get("btnaction").vw.getWidth())));
//lbhead.Left = pnllogo.Left+pnllogo.Width+0.8%x
views.get("lbhead").vw.setLeft((int) (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.8d/100*width));
//lbhead.Width = btnaction.Left-1%x - (pnllogo.Left+pnllogo.Width+0.8%x)
views.get("lbhead").vw.setWidth((int) (views.get("btnaction").vw.getLeft()-1d/100*width-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.8d/100*width)));
//lbbody.Left = pnllogo.Left+pnllogo.Width+1.2%x
views.get("lbbody").vw.setLeft((int) (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.2d/100*width));
//lbbody.Width = pnladmob.Width-1%x - (pnllogo.Left+pnllogo.Width+1.2%x)
views.get("lbbody").vw.setWidth((int) (views.get("pnladmob").vw.getWidth()-1d/100*width-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.2d/100*width)));
}
}
