/*
 * Scales all views by a 0.3 rate, then stacks full-width panels vertically: pnlab, then pinfo
 * directly below it, then pcontent 2dip further down, taking the screen height left after pnlab
 * and pinfo. Inside pinfo, one label sits on its bottom edge and another sits to the right of an
 * image. pnlanuncio gets 1% side margins and an image that fills it.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laysticker1 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity,anywheresoftware.b4a.keywords.LayoutValues keywordLayoutValues,java.util.Map props, 
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnlab").vw.setWidth((int)(0d + 1d * width - 0));
views.get("pcontent").vw.setWidth((int)(1d * width));
views.get("pinfo").vw.setWidth((int)(1d * width));
// Starts pinfo exactly at pnlab's bottom edge, so pnlab's scaled top and height must be final
// before this line.
views.get("pinfo").vw.setTop((int)(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()));
views.get("pinfo").vw.setLeft((int)(0d));
views.get("pinfo").vw.setWidth((int)(0d+1d*width-0-0));
// Pins lbpacotes to the bottom of pinfo by subtracting its own height.
views.get("lbpacotes").vw.setTop((int)(views.get("pinfo").vw.getHeight()-views.get("lbpacotes").vw.getHeight()));
views.get("lbpacotes").vw.setLeft((int)(0.02*width));
views.get("lbpacotes").vw.setWidth((int)(views.get("pinfo").vw.getWidth()-0.02*width-0.02*width));
// 2dip below the info panel
views.get("pcontent").vw.setTop((int)(views.get("pinfo").vw.getTop()+views.get("pinfo").vw.getHeight()+2d*scale));
// Takes the screen height minus the heights of pnlab and pinfo.
views.get("pcontent").vw.setHeight((int)((0+1d*height)-(views.get("pnlab").vw.getHeight()+views.get("pinfo").vw.getHeight())-(0+0)));
views.get("pnlanuncio").vw.setLeft((int)(0.01*width));
views.get("pnlanuncio").vw.setWidth((int)(0.99*width-0.01*width-0.00*width));
views.get("ivtxtanuncio").vw.setLeft((int)(0d));
views.get("ivtxtanuncio").vw.setWidth((int)(views.get("pnlanuncio").vw.getWidth()-0-0));
views.get("ivtxtanuncio").vw.setTop((int)(0d));
views.get("ivtxtanuncio").vw.setHeight((int)(views.get("pnlanuncio").vw.getHeight()-0-0));
views.get("ivsticker").vw.setLeft((int)(0.03*width));
// Places lbclique 2.5% of width to the right of ivsticker's right edge. With width 1000 and a
// 200px sticker at left 30, left = 255.
views.get("lbclique").vw.setLeft((int)(views.get("ivsticker").vw.getLeft()+views.get("ivsticker").vw.getWidth()+0.025*width));
// Extends lbclique to 2% short of pinfo's right edge, so in the same example width = 1000 - 20 -
// 255 = 725.
views.get("lbclique").vw.setWidth((int)(views.get("pinfo").vw.getWidth()-0.02*width-(views.get("ivsticker").vw.getLeft()+views.get("ivsticker").vw.getWidth()+0.025*width)));
return;
}
}
