/*
 * Lays out two groups of views: pcategoria with its title, close button, clvlista and btngerar
 * above a pbanner strip pinned to the bottom, and the ppremiado overlay with its inset ppremiado2
 * card. Every view is scaled at rate 0.3 first, then given explicit bounds. Many bounds read back
 * values set earlier in this method, so the statement order matters.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_laychatlista{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Height is 55 times scale when the reported screen size is under 6.9, else 90 times scale. The
// int cast truncates the result, so with scale 3 on a small screen this is 165.
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9?scale*55d:scale*90d)))));
views.get("pbanner").vw.setLeft((int)(0));
views.get("pbanner").vw.setWidth((int)((width*1d-0)-(0*1d)));
// This pins pbanner to the bottom edge: with height 1920 and the 165 above, its top is 1755.
views.get("pbanner").vw.setTop((int)((height*1d-0)-(views.get("pbanner").vw.getHeight()*1d)));
views.get("pcategoria").vw.setWidth((int)((width*1d-0)-(0*1d)));
views.get("pcategoria").vw.setTop((int)(0));
// pcategoria runs from the top down to pbanner's top, which is 1755 in the example, so pbanner
// must be placed first.
views.get("pcategoria").vw.setHeight((int)((views.get("pbanner").vw.getTop()*1d-0)-(0*1d)));
views.get("lbtitulochip").vw.setTop((int)(height*0.03));
views.get("lbtitulochip").vw.setLeft((int)((0*1d)+(2*scale)));
views.get("lbtitulochip").vw.setWidth((int)((views.get("pcategoria").vw.getWidth()*1d)-(2*scale)-(2*scale)));
views.get("btnfecharcat").vw.setTop((int)(height*0.012));
// The close button is right-aligned with a 1.2% margin, using the width scaleAll gave it.
views.get("btnfecharcat").vw.setLeft((int)((views.get("pcategoria").vw.getWidth()*1d)-(width*0.012)-(views.get("btnfecharcat").vw.getWidth()*1d)));
views.get("btngerar").vw.setLeft((int)((width*0)+(width*0.03)));
views.get("btngerar").vw.setWidth((int)((views.get("pcategoria").vw.getWidth()*1d)-(width*0.03)-(width*0.03)));
views.get("btngerar").vw.setTop((int)((views.get("pcategoria").vw.getHeight()*1d)-(height*0.05)-(views.get("btngerar").vw.getHeight()*1d)));
views.get("clvlista").vw.setTop((int)(views.get("lbtitulochip").vw.getTop()+views.get("lbtitulochip").vw.getHeight()));
// clvlista fills the space from lbtitulochip's bottom to 2% of height above btngerar, so both
// neighbours must be placed before it.
views.get("clvlista").vw.setHeight((int)((views.get("btngerar").vw.getTop()*1d)-(height*0.02)-(views.get("lbtitulochip").vw.getTop()+views.get("lbtitulochip").vw.getHeight())*1d));
views.get("clvlista").vw.setLeft((int)((0*1d)+(0*0)));
views.get("clvlista").vw.setWidth((int)((views.get("pcategoria").vw.getWidth()*1d)-(0*1d)));
views.get("psepara2").vw.setLeft((int)((0*1d)+(width*0.02)));
views.get("psepara2").vw.setWidth((int)((views.get("pcategoria").vw.getWidth()*1d)-(width*0.02)-(width*0.02)));
views.get("psepara2").vw.setTop((int)((views.get("clvlista").vw.getTop()+views.get("clvlista").vw.getHeight())*1d+(scale*1d)));
views.get("ppremiado").vw.setWidth((int)((width*1d)-(0*1d)));
views.get("ppremiado").vw.setHeight((int)((height*1d)-(0*1d)));
views.get("ppremiado2").vw.setLeft((int)(width*0.05d));
// ppremiado2 is inset 5% at each side; with width 1080 it starts at 54 and is 972 wide.
views.get("ppremiado2").vw.setWidth((int)((width*0.95d)-(width*0.05d)));
views.get("ppremiado2").vw.setTop((int)(height*0.08d));
views.get("ppremiado2").vw.setHeight((int)((height*0.92d)-(height*0.08d)));
views.get("btnfecharpremiado").vw.setTop((int)(height*0.015d));
views.get("btnfecharpremiado").vw.setLeft((int)((views.get("ppremiado2").vw.getWidth()*1d)-(width*0.02)-(views.get("btnfecharpremiado").vw.getWidth()*1d)));
views.get("btnacessarpremiado").vw.setLeft((int)(width*0.04d));
views.get("btnacessarpremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth()*1d)-(width*0.04d)-(width*0.04d)));
// The card is built from the bottom up: btnacessarpremiado sits 3% of height above ppremiado2's
// bottom, apbpremiado sits 1% above it, and lbinfopremiado fills what remains.
views.get("btnacessarpremiado").vw.setTop((int)((views.get("ppremiado2").vw.getHeight()*1d)-(height*0.03)-(views.get("btnacessarpremiado").vw.getHeight()*1d)));
views.get("apbpremiado").vw.setLeft((int)(width*0.04d));
views.get("apbpremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth()*1d)-(width*0.04d)-(width*0.04d)));
views.get("apbpremiado").vw.setTop((int)((0*1d)+(views.get("btnacessarpremiado").vw.getTop()-(height*0.01)-(views.get("apbpremiado").vw.getHeight()*1d))));
views.get("ivpremiado").vw.setTop((int)(height*0.03d));
views.get("ivpremiado").vw.setLeft((int)((0*1d)+(views.get("ppremiado2").vw.getWidth()*0.5d-views.get("ivpremiado").vw.getWidth()/2)));
views.get("lbtitulopremiado").vw.setTop((int)((0*1d)+(views.get("ivpremiado").vw.getTop()+views.get("ivpremiado").vw.getHeight())+(height*0.01)));
views.get("lbtitulopremiado").vw.setLeft((int)((width*0.01)));
views.get("lbtitulopremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth()*1d)-(width*0.01)-(width*0.01)));
views.get("asvppremiado").vw.setLeft((int)(width*0.05d));
views.get("asvppremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth()*1d)-(width*0.05d)-(width*0.05d)));
views.get("asvppremiado").vw.setTop((int)((views.get("lbtitulopremiado").vw.getTop()+views.get("lbtitulopremiado").vw.getHeight()*1d)+(height*0.02)));
views.get("lbinfopremiado").vw.setLeft((int)(0.03*width));
views.get("lbinfopremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth()*1d)-(width*0.03)-(width*0.03)));
views.get("lbinfopremiado").vw.setTop((int)((views.get("asvppremiado").vw.getTop()+views.get("asvppremiado").vw.getHeight()*1d)+(height*0.01)));
// The lower edge stops 2% above apbpremiado. The top expression is repeated from the line above
// rather than read back.
views.get("lbinfopremiado").vw.setHeight((int)((views.get("apbpremiado").vw.getTop()*1d)-(height*0.02)-((views.get("asvppremiado").vw.getTop()+views.get("asvppremiado").vw.getHeight()*1d)+(height*0.01))));
}
}
