/*
 * Lays out a full-width bar pinned to the bottom edge and a list area filling the space above it,
 * using the parent's pixel size and a dip scale. After auto-scaling, the bar's width is set first,
 * then its top, so that its bottom meets the parent's bottom. Labels take fixed horizontal bands
 * of the width, and each button is centered over its label. The list's height and the small panel
 * above the bar both read the bar's top, so they must come after it.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

/**
 * Stateless holder of one static routine.
 */
public class LS_main0{

/**
 * Same contract as the other layout routine: views are found by lower-case name, a missing name
 * throws when .vw is read, and only views, width, height and scale are used.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props,
                              Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Set before scaling so that scaleAll works with this rate.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Sizes not set here, such as the bar's height and the buttons' widths and heights, keep their
// scaled values and feed the positions below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//pmenubottom.SetLeftAndRight(0,100%x)
views.get("pmenubottom").vw.setLeft((int)(0d));
// The bar takes the whole width, and its top becomes height minus its scaled height: height 1920
// with a 200 pixel bar gives top 1720, which is also the list's height. Labels occupy 0 to 19%, 19
// to 36%, 64 to 83% and 83 to 100% of the width. The middle label is first placed at 37% with
// width 26% and then re-centered, so with width 1000 it is 260 wide at left 500 minus 130, which
// is 370. Each button's left is its label's left plus half the label's width minus half its own
// width.
views.get("pmenubottom").vw.setWidth((int)((100d / 100 * width) - ((0d))));
//pmenubottom.Top=100%y-pmenubottom.Height
views.get("pmenubottom").vw.setTop((int)(100d / 100 * height-views.get("pmenubottom").vw.getHeight()));
//pcontent0.Width=100%x
views.get("pcontent0").vw.setWidth((int)(100d / 100 * width));
//pcontent0.Height=100%y
views.get("pcontent0").vw.setHeight((int)(100d / 100 * height));
//ptraco.Left=0.5%x
views.get("ptraco").vw.setLeft((int)(0.5d/100*width));
//ptraco.Width=pmenubottom.Width-0.5%x-0.5%x
views.get("ptraco").vw.setWidth((int)(views.get("pmenubottom").vw.getWidth()-0.5d/100*width-0.5d/100*width));
//lbaudio.Left=0
views.get("lbaudio").vw.setLeft((int)(0d));
//lbaudio.Width=19%x-0
views.get("lbaudio").vw.setWidth((int)(19d/100*width-0d));
//lbaudio.Top=btnaudio.Top+btnaudio.Height
views.get("lbaudio").vw.setTop((int)(views.get("btnaudio").vw.getTop()+views.get("btnaudio").vw.getHeight()));
//btnaudio.Left=lbaudio.Left+(lbaudio.Width/2)-btnaudio.Width/2
views.get("btnaudio").vw.setLeft((int)(views.get("lbaudio").vw.getLeft()+(views.get("lbaudio").vw.getWidth()/2d)-views.get("btnaudio").vw.getWidth()/2));
//lbcriarcartao.Left=37%x
views.get("lbcriarcartao").vw.setLeft((int)(37d/100*width));
//lbcriarcartao.Width=63%x-37%x
views.get("lbcriarcartao").vw.setWidth((int)(63d/100*width-37d/100*width));
//lbcriarcartao.Left=pmenubottom.Width/2-lbcriarcartao.Width/2
views.get("lbcriarcartao").vw.setLeft((int)(views.get("pmenubottom").vw.getWidth()/2d-views.get("lbcriarcartao").vw.getWidth()/2));
//lbcriarcartao.Top=pmenubottom.Height-3dip-lbcriarcartao.Height
views.get("lbcriarcartao").vw.setTop((int)(views.get("pmenubottom").vw.getHeight()-3d*scale-views.get("lbcriarcartao").vw.getHeight()));
//btncriarcartao.Left=pmenubottom.Width/2-btncriarcartao.Width/2
views.get("btncriarcartao").vw.setLeft((int)(views.get("pmenubottom").vw.getWidth()/2d-views.get("btncriarcartao").vw.getWidth()/2));
//btncriarcartao.Top=lbcriarcartao.Top-3dip-btncriarcartao.Height
views.get("btncriarcartao").vw.setTop((int)(views.get("lbcriarcartao").vw.getTop()-3d*scale-views.get("btncriarcartao").vw.getHeight()));
//lbvideo.Left=19%x
views.get("lbvideo").vw.setLeft((int)(19d/100*width));
//lbvideo.Width=36%x-19%x
views.get("lbvideo").vw.setWidth((int)(36d/100*width-19d/100*width));
//lbvideo.Top=btnvideo.Top+btnvideo.Height
views.get("lbvideo").vw.setTop((int)(views.get("btnvideo").vw.getTop()+views.get("btnvideo").vw.getHeight()));
//btnvideo.Left=lbvideo.Left+(lbvideo.Width/2)-btnvideo.Width/2
views.get("btnvideo").vw.setLeft((int)(views.get("lbvideo").vw.getLeft()+(views.get("lbvideo").vw.getWidth()/2d)-views.get("btnvideo").vw.getWidth()/2));
//lbnovo3.Top=lbvideo.Top-2dip
views.get("lbnovo3").vw.setTop((int)(views.get("lbvideo").vw.getTop()-2d*scale));
//lbnovo3.Left=btnvideo.Left+btnvideo.Width+(lbnovo3.Width/2)-lbnovo3.Width
views.get("lbnovo3").vw.setLeft((int)(views.get("btnvideo").vw.getLeft()+views.get("btnvideo").vw.getWidth()+(views.get("lbnovo3").vw.getWidth()/2d)-views.get("lbnovo3").vw.getWidth()));
//lbhistoria.Left=64%x
views.get("lbhistoria").vw.setLeft((int)(64d/100*width));
//lbhistoria.Width=83%x-64%x
views.get("lbhistoria").vw.setWidth((int)(83d/100*width-64d/100*width));
//lbhistoria.Top=btnaudio.Top+btnaudio.Height
views.get("lbhistoria").vw.setTop((int)(views.get("btnaudio").vw.getTop()+views.get("btnaudio").vw.getHeight()));
//btnhistoria.Left=lbhistoria.Left+(lbhistoria.Width/2)-btnhistoria.Width/2
views.get("btnhistoria").vw.setLeft((int)(views.get("lbhistoria").vw.getLeft()+(views.get("lbhistoria").vw.getWidth()/2d)-views.get("btnhistoria").vw.getWidth()/2));
//lbtexto.Left=83%x
views.get("lbtexto").vw.setLeft((int)(83d/100*width));
//lbtexto.Width=100%x-83%x
views.get("lbtexto").vw.setWidth((int)(100d/100*width-83d/100*width));
//lbtexto.Top=btntexto.Top+btntexto.Height
views.get("lbtexto").vw.setTop((int)(views.get("btntexto").vw.getTop()+views.get("btntexto").vw.getHeight()));
//btntexto.Left=lbtexto.Left+(lbtexto.Width/2)-btntexto.Width/2
views.get("btntexto").vw.setLeft((int)(views.get("lbtexto").vw.getLeft()+(views.get("lbtexto").vw.getWidth()/2d)-views.get("btntexto").vw.getWidth()/2));
//clv1.Left=0
views.get("clv1").vw.setLeft((int)(0d));
//clv1.Width=pcontent0.Width-0
views.get("clv1").vw.setWidth((int)(views.get("pcontent0").vw.getWidth()-0d));
//clv1.Top=0
views.get("clv1").vw.setTop((int)(0d));
//clv1.Height=pmenubottom.Top-0
views.get("clv1").vw.setHeight((int)(views.get("pmenubottom").vw.getTop()-0d));
//pnlup.Top=pmenubottom.Top-1%y-pnlup.Height
views.get("pnlup").vw.setTop((int)(views.get("pmenubottom").vw.getTop()-1d/100*height-views.get("pnlup").vw.getHeight()));
//pnlup.Left=pcontent0.Width-1%y-pnlup.Width
views.get("pnlup").vw.setLeft((int)(views.get("pcontent0").vw.getWidth()-1d/100*height-views.get("pnlup").vw.getWidth()));
}
}
