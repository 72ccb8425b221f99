/*
 * Positions and sizes the views of one screen in code, using the parent's pixel width and height
 * and a dip scale factor. All views are first auto-scaled. Then each statement below, preceded by
 * the designer expression it implements, sets one coordinate through the view's setter. Statements
 * run in order and many read values set just above, so moving a line changes later results: a main
 * panel below the height of pnlab, a content panel with a separator, close button and image row,
 * and a full-size panel with a framed inner panel are built this way.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

/**
 * Holds only the static layout routine and no fields, so each result depends only on the arguments
 * and the views' current geometry.
 */
public class LS_main{

/**
 * Views are looked up by lower-case name. A missing name makes get return null, so the following
 * .vw access throws a NullPointerException, which passes out through the declared throws. Only
 * views, width, height and scale are read: 5%y becomes 5d/100*height, and 10dip becomes 10d*scale.
 * Every result is cast to int, which truncates toward zero.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props,
                              Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // The rate is set before scaleAll so that the scaling of every view uses it.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs before any explicit assignment. Sizes read below but never set here, such as
// pnlab's height or a button's width, are therefore the scaled values, while each coordinate set
// below replaces the scaled one.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//pmain.SetLeftAndRight(0,100%x)
views.get("pmain").vw.setLeft((int)(0d));
// SetLeftAndRight becomes a left of 0 and a width of right minus left. With width 1080 the panel
// spans 0 to 1080 pixels.
views.get("pmain").vw.setWidth((int)((100d / 100 * width) - ((0d))));
//pmain.SetTopAndBottom(pnlab.Height,100%y)
views.get("pmain").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
// The top sits at pnlab's height, and the height is what remains to the bottom edge: with height
// 1920 and pnlab 150 pixels tall, top is 150 and height 1770. The centering of ivback1 and the
// sizing of pager read this height, so they must stay after it. Halving the child's int size is
// integer division, so 301/2 gives 150.
views.get("pmain").vw.setHeight((int)((100d / 100 * height) - ((views.get("pnlab").vw.getHeight()))));
//ivback1.Left=pmain.Width/2-ivback1.Width/2
views.get("ivback1").vw.setLeft((int)(views.get("pmain").vw.getWidth()/2d-views.get("ivback1").vw.getWidth()/2));
//ivback1.Top=pmain.Height/2-ivback1.Height/2
views.get("ivback1").vw.setTop((int)(views.get("pmain").vw.getHeight()/2d-views.get("ivback1").vw.getHeight()/2));
//pnlpremium.Top=2%y
views.get("pnlpremium").vw.setTop((int)(2d/100*height));
//pnlpremium.Left=100%x-(pnlab.Height-1%x)-pnlpremium.Width
views.get("pnlpremium").vw.setLeft((int)(100d / 100 * width-(views.get("pnlab").vw.getHeight()-1d/100*width)-views.get("pnlpremium").vw.getWidth()));
//pager.Width=100%x
views.get("pager").vw.setWidth((int)((100d / 100 * width) - ((0d))));
//pager.SetTopAndBottom(0,pmain.Height)
views.get("pager").vw.setTop((int)((0d)));
views.get("pager").vw.setHeight((int)((views.get("pmain").vw.getHeight()) - ((0d))));
//pcontent2.Left=1%x
views.get("pcontent2").vw.setLeft((int)(1d/100*width));
//pcontent2.Width=99%x-1%x
views.get("pcontent2").vw.setWidth((int)(99d/100*width-1d/100*width));
//pcontent2.Top=5%y
views.get("pcontent2").vw.setTop((int)(5d/100*height));
//pcontent2.Height=95%y-5%y
views.get("pcontent2").vw.setHeight((int)(95d/100*height-5d/100*height));
//pnlsepara.Left=10dip+pcontent2.Left
views.get("pnlsepara").vw.setLeft((int)(10d*scale+views.get("pcontent2").vw.getLeft()));
//pnlsepara.Width=pcontent2.Left+pcontent2.Width-10dip-(pcontent2.Left+10dip)
views.get("pnlsepara").vw.setWidth((int)(views.get("pcontent2").vw.getLeft()+views.get("pcontent2").vw.getWidth()-10d*scale-(views.get("pcontent2").vw.getLeft()+10d*scale)));
//pnlsepara.Left=pcontent2.Width/2-pnlsepara.Width/2
views.get("pnlsepara").vw.setLeft((int)(views.get("pcontent2").vw.getWidth()/2d-views.get("pnlsepara").vw.getWidth()/2));
//pnlsepara.Top=lbinfo.Top+lbinfo.Height+10dip
views.get("pnlsepara").vw.setTop((int)(views.get("lbinfo").vw.getTop()+views.get("lbinfo").vw.getHeight()+10d*scale));
//btnfechar.Top=lbinfo.Top
views.get("btnfechar").vw.setTop((int)((views.get("lbinfo").vw.getTop())));
//btnfechar.Left=pnlsepara.Left+pnlsepara.Width-btnfechar.Width
views.get("btnfechar").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-views.get("btnfechar").vw.getWidth()));
//lbinfo.Left=pnlsepara.Left
views.get("lbinfo").vw.setLeft((int)((views.get("pnlsepara").vw.getLeft())));
//lbinfo.Width=btnfechar.Left-2dip-pnlsepara.Left
views.get("lbinfo").vw.setWidth((int)(views.get("btnfechar").vw.getLeft()-2d*scale-views.get("pnlsepara").vw.getLeft()));
//imgonline.Width=65%x
views.get("imgonline").vw.setWidth((int)(65d/100*width));
//imgonline.Height=imgonline.Width
views.get("imgonline").vw.setHeight((int)(views.get("imgonline").vw.getWidth()));
//imgonline.Left=pcontent2.Width/2-imgonline.Width/2
views.get("imgonline").vw.setLeft((int)(views.get("pcontent2").vw.getWidth()/2d-views.get("imgonline").vw.getWidth()/2));
//btnprior.Left=(imgonline.Left-btnprior.Width)/2
views.get("btnprior").vw.setLeft((int)((views.get("imgonline").vw.getLeft()-views.get("btnprior").vw.getWidth())/2d));
//btnnext.Left=imgonline.Left+imgonline.Width+(pcontent2.Width-(imgonline.Left+imgonline.Width)-btnnext.Width)/2
views.get("btnnext").vw.setLeft((int)(views.get("imgonline").vw.getLeft()+views.get("imgonline").vw.getWidth()+(views.get("pcontent2").vw.getWidth()-(views.get("imgonline").vw.getLeft()+views.get("imgonline").vw.getWidth())-views.get("btnnext").vw.getWidth())/2d));
//pimagem.Left=2dip
views.get("pimagem").vw.setLeft((int)(2d*scale));
//pimagem.Width=pcontent2.Width-2dip-2dip
views.get("pimagem").vw.setWidth((int)(views.get("pcontent2").vw.getWidth()-2d*scale-2d*scale));
//pimagem.Top=pnlsepara.Top+pnlsepara.Height+2dip
views.get("pimagem").vw.setTop((int)(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()+2d*scale));
//pconquista.Width=100%x
views.get("pconquista").vw.setWidth((int)(100d/100*width));
//pconquista.Height=100%y
views.get("pconquista").vw.setHeight((int)(100d/100*height));
//pconquista2.Left=5%x
views.get("pconquista2").vw.setLeft((int)(5d/100*width));
//pconquista2.Width=95%x-5%x
views.get("pconquista2").vw.setWidth((int)(95d/100*width-5d/100*width));
//pconquista2.Top=7%y
views.get("pconquista2").vw.setTop((int)(7d/100*height));
//pconquista2.Height=93%y-7%y
views.get("pconquista2").vw.setHeight((int)(93d/100*height-7d/100*height));
//btnfecharconq.Left=pconquista2.Width-2%x-btnfecharconq.Width
views.get("btnfecharconq").vw.setLeft((int)(views.get("pconquista2").vw.getWidth()-2d/100*width-views.get("btnfecharconq").vw.getWidth()));
//btnfecharconq.Top=1.5%y
views.get("btnfecharconq").vw.setTop((int)(1.5d/100*height));
//btnacessar.Left=4%x
views.get("btnacessar").vw.setLeft((int)(4d/100*width));
//btnacessar.Width=pconquista2.Width-4%x-4%x
views.get("btnacessar").vw.setWidth((int)(views.get("pconquista2").vw.getWidth()-4d/100*width-4d/100*width));
//btnacessar.Top=pconquista2.Height-2%y-btnacessar.Height
views.get("btnacessar").vw.setTop((int)(views.get("pconquista2").vw.getHeight()-2d/100*height-views.get("btnacessar").vw.getHeight()));
//apb1.Left=4%x
views.get("apb1").vw.setLeft((int)(4d/100*width));
//apb1.Width=pconquista2.Width-4%x-4%x
views.get("apb1").vw.setWidth((int)(views.get("pconquista2").vw.getWidth()-4d/100*width-4d/100*width));
//apb1.Top=btnacessar.Top-1%y-apb1.Height
views.get("apb1").vw.setTop((int)(views.get("btnacessar").vw.getTop()-1d/100*height-views.get("apb1").vw.getHeight()));
//ivguia.Left=pconquista2.Width/2-ivguia.Width/2
views.get("ivguia").vw.setLeft((int)(views.get("pconquista2").vw.getWidth()/2d-views.get("ivguia").vw.getWidth()/2));
//lbinfoguia.Left=5%x
views.get("lbinfoguia").vw.setLeft((int)(5d/100*width));
//lbinfoguia.Width=pconquista2.Width-5%x-5%x
views.get("lbinfoguia").vw.setWidth((int)(views.get("pconquista2").vw.getWidth()-5d/100*width-5d/100*width));
//lbinfoguia.Top=ivguia.Top+ivguia.Height+1%y
views.get("lbinfoguia").vw.setTop((int)(views.get("ivguia").vw.getTop()+views.get("ivguia").vw.getHeight()+1d/100*height));
//lbinfoguia.Height=apb1.Top-3%y-(ivguia.Top+ivguia.Height+1%y)
views.get("lbinfoguia").vw.setHeight((int)(views.get("apb1").vw.getTop()-3d/100*height-(views.get("ivguia").vw.getTop()+views.get("ivguia").vw.getHeight()+1d/100*height)));
}
}
