/*
 * Places btnfechar in the top-right corner, two image views centred on 33% and 70% of the height,
 * each with its label directly above it, and pbanner pinned to the bottom edge.
 */
package br.com.as2.msgnatal.designerscripts;

import java.util.Map;

public class LS_layhistoria{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("btnfechar").vw.setTop((int)(height*0.02d));
views.get("btnfechar").vw.setLeft((int)((width*0.98d)-(views.get("btnfechar").vw.getWidth()*1d)));
// With height 2000 and an image height of 400, the top is 660 minus 200, which is 460. label1's
// bottom then lands at 460.
views.get("imageview1").vw.setTop((int)((0*1d)+(height*0.33d-views.get("imageview1").vw.getHeight()/2)));
views.get("imageview2").vw.setTop((int)((0*1d)+(height*0.7d-views.get("imageview2").vw.getHeight()/2)));
views.get("label1").vw.setTop((int)((0*1d)+(views.get("imageview1").vw.getTop()-views.get("label1").vw.getHeight())));
views.get("label2").vw.setTop((int)((0*1d)+(views.get("imageview2").vw.getTop()-views.get("label2").vw.getHeight())));
// Height is 62 times scale below a reported screen size of 6.9, else 92 times scale. The top on
// the next line depends on this height.
views.get("pbanner").vw.setHeight((int)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9?scale*62d:scale*92d));
views.get("pbanner").vw.setTop((int)((0*1d)+(height*1d)-(views.get("pbanner").vw.getHeight()*1d)));
views.get("pbanner").vw.setLeft((int)((0*1d)+(0*0)));
views.get("pbanner").vw.setWidth((int)((0*1d)+(width*1d)-(0*1d)));
}
}
