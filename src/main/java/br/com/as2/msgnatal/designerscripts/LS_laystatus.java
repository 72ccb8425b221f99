/*
 * Sets the position and size of every named view in a full-screen layout, after first scaling all
 * views by a 0.3 rate. It works from the outer panel inward: a bottom caption, a full-width button
 * row stacked above it, a corner button, a centred image filling the space above the row, and a
 * text panel whose children take their sizes from it. Many statements read geometry set by earlier
 * ones, so the order of statements matters.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laystatus {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity,anywheresoftware.b4a.keywords.LayoutValues keywordLayoutValues,java.util.Map props, 
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnlstatus").vw.setLeft((int)(0d));
		views.get("pnlstatus").vw.setWidth((int)((1d * width - 0) + (0d)));
		views.get("pnlstatus").vw.setTop((int)(0d));
		views.get("pnlstatus").vw.setHeight((int)((1d * height - 0) + (0d)));
// Anchors the caption to the bottom of pnlstatus. With height 2000 and a 60px caption, top = 2000
// - 60 - 60 = 1880. This reads pnlstatus's height, so it must follow the lines that size
// pnlstatus.
views.get("lbcompartilha3").vw.setTop((int)((views.get("pnlstatus").vw.getHeight())-0.03*height-views.get("lbcompartilha3").vw.getHeight()));
// Stacks the button panel 1% of height above the caption. With a 200px panel and the caption top
// at 1880, top = 1880 - 20 - 200 = 1660.
views.get("pnlbtnstatus").vw.setTop((int)((views.get("lbcompartilha3").vw.getTop())-0.01*height-views.get("pnlbtnstatus").vw.getHeight()));
views.get("pnlbtnstatus").vw.setLeft((int)(0d));
views.get("pnlbtnstatus").vw.setWidth((int)((views.get("pnlstatus").vw.getWidth())-0));
views.get("lbcompartilha3").vw.setLeft((int)(0.01*width));
views.get("lbcompartilha3").vw.setWidth((int)((views.get("pnlstatus").vw.getWidth())-0.01*width-0.01*width));
// Share buttons are centred at fixed fractions of the button panel's width
views.get("btnwhats").vw.setLeft((int)(0.1*views.get("pnlbtnstatus").vw.getWidth()-views.get("btnwhats").vw.getWidth()/2));
views.get("btninsta").vw.setLeft((int)(0.26*views.get("pnlbtnstatus").vw.getWidth()-views.get("btninsta").vw.getWidth()/2));
views.get("btnface").vw.setLeft((int)(0.42*views.get("pnlbtnstatus").vw.getWidth()-views.get("btnface").vw.getWidth()/2));
views.get("btntiktok").vw.setLeft((int)(0.58*views.get("pnlbtnstatus").vw.getWidth()-views.get("btntiktok").vw.getWidth()/2));
views.get("btnshare").vw.setLeft((int)(0.74*views.get("pnlbtnstatus").vw.getWidth()-views.get("btnshare").vw.getWidth()/2));
// Centres run from 10% to 90% of the panel width in steps of 16%, which spreads the six buttons
// evenly.
views.get("btnsave").vw.setLeft((int)(0.9*views.get("pnlbtnstatus").vw.getWidth()-views.get("btnsave").vw.getWidth()/2));
views.get("btnfechar3").vw.setTop((int)(0.01*height));
// Right-aligns the button with a 1% width margin from pnlstatus's right edge.
views.get("btnfechar3").vw.setLeft((int)((views.get("pnlstatus").vw.getWidth())-0.01*width-views.get("btnfechar3").vw.getWidth()));
views.get("b4ximageview1").vw.setTop((int)(0.07*height));
// Fills the gap between 7% from the top and 7% above the button panel. With the panel top at 1660
// and height 2000, height = 1660 - 140 - 140 = 1380.
views.get("b4ximageview1").vw.setHeight((int)((views.get("pnlbtnstatus").vw.getTop())-0.07*height-0.07*height));
views.get("b4ximageview1").vw.setLeft((int)((views.get("pnlstatus").vw.getWidth())/2d-views.get("b4ximageview1").vw.getWidth()/2));
views.get("pcontenttext").vw.setWidth((int)(0.98*width));
views.get("pcontenttext").vw.setTop((int)(0.01*height));
// Height follows the screen width, not its height: 1.77 times 99% of width, so width 1000 gives
// 1752.
views.get("pcontenttext").vw.setHeight((int)(0.99*width*1.77));
views.get("pnllongtext").vw.setLeft((int)(0.01*width));
views.get("pnllongtext").vw.setWidth((int)((views.get("pcontenttext").vw.getWidth())-0.01*width-0.01*width));
views.get("pnllongtext").vw.setHeight((int)((views.get("pcontenttext").vw.getHeight())-0.01*height));
views.get("lbmsg").vw.setLeft((int)(0.07*width));
views.get("lbmsg").vw.setWidth((int)((views.get("pnllongtext").vw.getWidth())-0.07*width-0.07*width));
views.get("pnllongtext").vw.setTop((int)(0d));
// Replaces the height set above with one that leaves a 2% bottom margin. ivtexto and lbmsg below
// read this final value, so their sizing must stay after this line.
views.get("pnllongtext").vw.setHeight((int)((views.get("pcontenttext").vw.getHeight())-0.02*height-0));
views.get("ivtexto").vw.setLeft((int)(0d));
views.get("ivtexto").vw.setWidth((int)((views.get("pnllongtext").vw.getWidth())-0));
views.get("ivtexto").vw.setTop((int)(0d));
views.get("ivtexto").vw.setHeight((int)((views.get("pnllongtext").vw.getHeight())-0));
views.get("lbmsg").vw.setTop((int)(0.08*height));
// Leaves 8% of screen height above lbmsg and 10% below it inside pnllongtext.
views.get("lbmsg").vw.setHeight((int)((views.get("pnllongtext").vw.getHeight())-0.1*height-0.08*height));
views.get("lbenvio").vw.setLeft((int)(0.03*width));
views.get("lbenvio").vw.setWidth((int)((views.get("pnllongtext").vw.getWidth())-0.03*width-0.03*width));
// Anchors lbenvio's bottom edge 2% of screen height above pnllongtext's bottom, using lbenvio's
// already scaled height.
views.get("lbenvio").vw.setTop((int)((views.get("pnllongtext").vw.getHeight())-0.02*height-views.get("lbenvio").vw.getHeight()));
return;
}
}
