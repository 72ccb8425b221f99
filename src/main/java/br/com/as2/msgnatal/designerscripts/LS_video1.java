/*
 * Lays out the views of one screen at runtime. It scales every view by a fixed rate, then places
 * and sizes each view from the screen width and height, the Scale factor and the bounds of other
 * views. The single static method takes each view from viewMap by key. Many statements read bounds
 * that earlier statements set, so their order matters: moving a line can make a later line read an
 * outdated value. A key missing from the map makes get return null, so the call on it throws.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_video1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewMap,int width,int height,float Scale) throws Exception{
// The rate is set before scaleAll so that scaling uses it; every placement below reads these
// scaled sizes.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewMap);
viewMap.get("pcustom").vw.setTop((int)(0d));
viewMap.get("pcustom").vw.setHeight((int)((height - 0d)*1d));
// Banner height depends on the screen-size threshold: with Scale 2 it is 104 px below 6.9 and 184
// px otherwise.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) {
viewMap.get("pbanner").vw.setHeight((int)(52d*Scale));
}else {
viewMap.get("pbanner").vw.setHeight((int)(92d*Scale));
};
// Puts the banner's bottom 1*Scale above pcustom's bottom, using the heights just set for both.
viewMap.get("pbanner").vw.setTop((int)(viewMap.get("pcustom").vw.getHeight()-1d*Scale-viewMap.get("pbanner").vw.getHeight()));
viewMap.get("pbanner").vw.setLeft((int)(1d*Scale));
viewMap.get("pbanner").vw.setWidth((int)(viewMap.get("pcustom").vw.getWidth()-1d*Scale-1d*Scale));
// Reads lbtitulo's top as the scaling left it, because lbtitulo is moved to 6*Scale only further
// down.
viewMap.get("pnlsepara").vw.setTop((int)(viewMap.get("lbtitulo").vw.getTop()+viewMap.get("lbtitulo").vw.getHeight()+1d*Scale));
viewMap.get("pnlsepara").vw.setLeft((int)(0.02d*width));
viewMap.get("pnlsepara").vw.setWidth((int)(viewMap.get("pcustom").vw.getWidth()-0.02d*width-0.02d*width));
viewMap.get("lbtitulo").vw.setLeft(viewMap.get("pnlsepara").vw.getLeft());
viewMap.get("btnfechar").vw.setTop(viewMap.get("lbtitulo").vw.getTop());
viewMap.get("btnfechar").vw.setLeft((int)(viewMap.get("pnlsepara").vw.getLeft()+viewMap.get("pnlsepara").vw.getWidth()-viewMap.get("btnfechar").vw.getWidth()));
viewMap.get("lbtitulo").vw.setLeft((int)(0.02d*width));
// Ends the title 0.02*width before the close button. With width 1000, pcustom width 1000 and
// button width 80, pnlsepara spans 20..980 and the button starts at 900, so the title spans
// 20..880.
viewMap.get("lbtitulo").vw.setWidth((int)(viewMap.get("btnfechar").vw.getLeft()-0.02d*width-0.02d*width));
viewMap.get("lbtitulo").vw.setTop((int)(6d*Scale));
// Centers the player horizontally and, on the next line, vertically at 49% of the height.
viewMap.get("simpleexoplayerview1").vw.setLeft((int)(0.5d*width-viewMap.get("simpleexoplayerview1").vw.getWidth()/2));
viewMap.get("simpleexoplayerview1").vw.setTop((int)(height*0.49d-viewMap.get("simpleexoplayerview1").vw.getHeight()/2));
viewMap.get("pnlmove").vw.setLeft((int)(0d));
viewMap.get("pnlmove").vw.setWidth((int)(viewMap.get("pcustom").vw.getWidth()-0d));
viewMap.get("pnlmove").vw.setTop((int)(height*0.46d-viewMap.get("pnlmove").vw.getHeight()/2));
viewMap.get("btnnext").vw.setLeft((int)(viewMap.get("pnlmove").vw.getWidth()-0.01d*width-viewMap.get("btnnext").vw.getWidth()));
viewMap.get("btnprev").vw.setLeft((int)(0.01d*width));
// Centers pnlbotoes in the space below the player, then raises it by 15*Scale. With height 1600,
// player bottom 1100 and panel height 200, the free space is 300, so top = 1100 + 150 - 15*Scale.
viewMap.get("pnlbotoes").vw.setTop((int)(viewMap.get("simpleexoplayerview1").vw.getTop()+viewMap.get("simpleexoplayerview1").vw.getHeight()+(height-(viewMap.get("simpleexoplayerview1").vw.getTop()+viewMap.get("simpleexoplayerview1").vw.getHeight())-viewMap.get("pnlbotoes").vw.getHeight())/2d-15d*Scale));
viewMap.get("pnlbotoes").vw.setLeft((int)(0d));
viewMap.get("pnlbotoes").vw.setWidth((int)(1d*width-0d));
viewMap.get("pnlsepara2").vw.setLeft((int)(0.02d*width));
viewMap.get("pnlsepara2").vw.setWidth((int)(viewMap.get("pnlbotoes").vw.getWidth()-0.02d*width-0.02d*width));
// Button centers sit at 50%, 32%, 14% and 86% of the width for stop, pause, play and share.
viewMap.get("btnstop").vw.setLeft((int)(0.5d*width-viewMap.get("btnstop").vw.getWidth()/2));
viewMap.get("btnpause").vw.setLeft((int)(0.32d*width-viewMap.get("btnpause").vw.getWidth()/2));
viewMap.get("btnplay").vw.setLeft((int)(0.14d*width-viewMap.get("btnplay").vw.getWidth()/2));
viewMap.get("btnshare").vw.setLeft((int)(0.86d*width-viewMap.get("btnshare").vw.getWidth()/2));
viewMap.get("lbcompartilhavideo").vw.setLeft((int)(viewMap.get("btnshare").vw.getLeft()-0.07d*width));
// The label reaches 0.07*width beyond each side of btnshare, so its width is btnshare's width plus
// 0.14*width.
viewMap.get("lbcompartilhavideo").vw.setWidth((int)(viewMap.get("btnshare").vw.getLeft()+viewMap.get("btnshare").vw.getWidth()+0.07d*width-(viewMap.get("btnshare").vw.getLeft()-0.07d*width)));
viewMap.get("lbcompartilhavideo").vw.setTop((int)(viewMap.get("btnshare").vw.getTop()+viewMap.get("btnshare").vw.getHeight()));
viewMap.get("pnlbotoes2").vw.setLeft((int)(0.01d*width));
viewMap.get("pnlbotoes2").vw.setWidth((int)(viewMap.get("pcustom").vw.getWidth()-0.01d*width-0.01d*width));
// The bottom of pnlbotoes2 sits 2*Scale above pnlbotoes, so this must follow the placement of
// pnlbotoes.
viewMap.get("pnlbotoes2").vw.setTop((int)(viewMap.get("pnlbotoes").vw.getTop()-2d*Scale-viewMap.get("pnlbotoes2").vw.getHeight()));
viewMap.get("pnlbtncomp").vw.setLeft((int)(0d));
viewMap.get("pnlbtncomp").vw.setWidth((int)(viewMap.get("pnlbotoes2").vw.getWidth()-0d));
viewMap.get("lbcompartilha2").vw.setLeft((int)(0.01d*width));
viewMap.get("lbcompartilha2").vw.setWidth((int)(viewMap.get("pnlbotoes2").vw.getWidth()-0.01d*width-0.01d*width));
viewMap.get("btnwhats").vw.setLeft((int)(0.1d*width*0.8d-viewMap.get("btnwhats").vw.getWidth()/2));
viewMap.get("btninsta").vw.setLeft((int)(0.3d*width*0.8d-viewMap.get("btninsta").vw.getWidth()/2));
viewMap.get("btnface").vw.setLeft((int)(0.5d*width*0.8d-viewMap.get("btnface").vw.getWidth()/2));
viewMap.get("btntiktok").vw.setLeft((int)(0.7d*width*0.8d-viewMap.get("btntiktok").vw.getWidth()/2));
viewMap.get("btnshare2").vw.setLeft((int)(0.9d*width*0.8d-viewMap.get("btnshare2").vw.getWidth()/2));
// Centers the five share buttons at 12%, 31%, 50%, 69% and 88% of pnlbtncomp's width, which
// matches pnlbotoes2's width.
viewMap.get("btnwhats").vw.setLeft((int)(0.12d*viewMap.get("pnlbtncomp").vw.getWidth()-viewMap.get("btnwhats").vw.getWidth()/2));
viewMap.get("btninsta").vw.setLeft((int)(0.31d*viewMap.get("pnlbtncomp").vw.getWidth()-viewMap.get("btninsta").vw.getWidth()/2));
viewMap.get("btnface").vw.setLeft((int)(0.5d*viewMap.get("pnlbtncomp").vw.getWidth()-viewMap.get("btnface").vw.getWidth()/2));
viewMap.get("btntiktok").vw.setLeft((int)(0.69d*viewMap.get("pnlbtncomp").vw.getWidth()-viewMap.get("btntiktok").vw.getWidth()/2));
viewMap.get("btnshare2").vw.setLeft((int)(0.88d*viewMap.get("pnlbtncomp").vw.getWidth()-viewMap.get("btnshare2").vw.getWidth()/2));
// The label overlaps the bottom of btninsta by 2*Scale. Its center sits on btninsta's right edge,
// shifted 5*Scale to the left, using the left value just computed.
viewMap.get("lbinstastory").vw.setTop((int)(viewMap.get("btninsta").vw.getTop()+viewMap.get("btninsta").vw.getHeight()-2d*Scale));
viewMap.get("lbinstastory").vw.setLeft((int)(viewMap.get("btninsta").vw.getLeft()+viewMap.get("btninsta").vw.getWidth()-viewMap.get("lbinstastory").vw.getWidth()/2d-5d*Scale));
// apb1 takes the same bottom edge as pnlbotoes2.
viewMap.get("apb1").vw.setTop((int)(viewMap.get("pnlbotoes").vw.getTop()-2d*Scale-viewMap.get("apb1").vw.getHeight()));
viewMap.get("apb1").vw.setLeft((int)(6d*Scale));
viewMap.get("apb1").vw.setWidth((int)(viewMap.get("pcustom").vw.getWidth()-6d*Scale-6d*Scale));
viewMap.get("pnlcomunicado").vw.setLeft((int)(0.01d*width));
viewMap.get("pnlcomunicado").vw.setWidth((int)(viewMap.get("pcustom").vw.getWidth()-0.01d*width-0.01d*width));
// The gap below pnlsepara is 0.8% of the screen height.
viewMap.get("pnlcomunicado").vw.setTop((int)(viewMap.get("pnlsepara").vw.getTop()+viewMap.get("pnlsepara").vw.getHeight()+0.008d*height));
// Reads ivcomunicado's bounds before ivcomunicado is moved further down, so the title starts from
// its earlier position.
viewMap.get("lbtitulocom").vw.setLeft((int)(viewMap.get("ivcomunicado").vw.getLeft()+viewMap.get("ivcomunicado").vw.getWidth()+0.02d*width));
viewMap.get("lbtitulocom").vw.setWidth((int)(viewMap.get("pnlcomunicado").vw.getWidth()-(viewMap.get("ivcomunicado").vw.getLeft()+viewMap.get("ivcomunicado").vw.getWidth()+0.02d*width)));
viewMap.get("ivtxtanuncio").vw.setLeft((int)(0.01d*width));
viewMap.get("ivtxtanuncio").vw.setWidth((int)(viewMap.get("pnlcomunicado").vw.getWidth()-0.01d*width-0.01d*width));
viewMap.get("ivtxtanuncio").vw.setTop((int)(0d));
viewMap.get("ivtxtanuncio").vw.setHeight((int)(viewMap.get("pnlcomunicado").vw.getHeight()-0d));
viewMap.get("ivcomunicado").vw.setLeft((int)(viewMap.get("ivtxtanuncio").vw.getLeft()+0.015d*width));
// Centers the icon vertically within pnlcomunicado's height.
viewMap.get("ivcomunicado").vw.setTop((int)(viewMap.get("pnlcomunicado").vw.getHeight()/2d-viewMap.get("ivcomunicado").vw.getHeight()/2));
viewMap.get("lbcomunicado").vw.setLeft((int)(viewMap.get("ivcomunicado").vw.getLeft()+viewMap.get("ivcomunicado").vw.getWidth()+0.02d*width));
// The text runs from 0.02*width after the icon to 0.04*width inside ivtxtanuncio's right edge.
viewMap.get("lbcomunicado").vw.setWidth((int)(viewMap.get("ivtxtanuncio").vw.getLeft()+viewMap.get("ivtxtanuncio").vw.getWidth()-0.04d*width-(viewMap.get("ivcomunicado").vw.getLeft()+viewMap.get("ivcomunicado").vw.getWidth()+0.02d*width)));
viewMap.get("lbcomunicado").vw.setTop((int)(2d*Scale));
viewMap.get("lbcomunicado").vw.setHeight((int)(viewMap.get("pnlcomunicado").vw.getHeight()-2d*Scale-2d*Scale));
// Pins lbfinger to the panel's bottom-right corner with a 2*Scale inset on both sides.
viewMap.get("lbfinger").vw.setTop((int)(viewMap.get("pnlcomunicado").vw.getHeight()-2d*Scale-viewMap.get("lbfinger").vw.getHeight()));
viewMap.get("lbfinger").vw.setLeft((int)(viewMap.get("pnlcomunicado").vw.getWidth()-2d*Scale-viewMap.get("lbfinger").vw.getWidth()));
}
}
