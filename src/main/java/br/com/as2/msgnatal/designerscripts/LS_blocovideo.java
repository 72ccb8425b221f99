/*
 * Lays out pnlvideo from 2% to 98% of the width, with ivvideo placed at 1.5% on the left.
 * psepara3, lbassistir1 and lbtitulovideo start after ivvideo's right edge. Each of their widths
 * is the panel width minus a right margin minus its own left, so each ends a fixed fraction of the
 * width before the panel edge. lbinfovideo spans the panel with 2% margins.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocovideo{

public static void LS_general(BA ba, View parent, LayoutValues _lv, Map additionalData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    final int width, final int height, final float scale) throws Exception {

			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

designerViews.get("pnlvideo").vw.setLeft((int)((width*0.02d)));
designerViews.get("pnlvideo").vw.setWidth((int)((width*0.98d)-(width*0.02d)));
// Only ivvideo's left is set here; the scaled width it keeps is what the following lines read.
designerViews.get("ivvideo").vw.setLeft((int)(width*0.015d));
designerViews.get("psepara3").vw.setLeft((int)(((designerViews.get("ivvideo").vw.getLeft())+((designerViews.get("ivvideo").vw.getWidth())))+(width*0.02d)));
designerViews.get("psepara3").vw.setWidth((int)((designerViews.get("pnlvideo").vw.getWidth())-(width*0.02d)-(((designerViews.get("ivvideo").vw.getLeft())+((designerViews.get("ivvideo").vw.getWidth())))+(width*0.02d))));
designerViews.get("lbassistir1").vw.setLeft((int)(((designerViews.get("ivvideo").vw.getLeft())+((designerViews.get("ivvideo").vw.getWidth())))+(width*0.04d)));
// At width 1000, with ivvideo at left 15 and 100 wide, the label starts at 155 and is 960 - 30 -
// 155 = 775 wide.
designerViews.get("lbassistir1").vw.setWidth((int)((designerViews.get("pnlvideo").vw.getWidth())-(width*0.03d)-(((designerViews.get("ivvideo").vw.getLeft())+((designerViews.get("ivvideo").vw.getWidth())))+(width*0.04d))));
designerViews.get("lbtitulovideo").vw.setLeft((int)(((designerViews.get("ivvideo").vw.getLeft())+((designerViews.get("ivvideo").vw.getWidth())))+(width*0.04d)));
designerViews.get("lbtitulovideo").vw.setWidth((int)((designerViews.get("pnlvideo").vw.getWidth())-(width*0.03d)-(((designerViews.get("ivvideo").vw.getLeft())+((designerViews.get("ivvideo").vw.getWidth())))+(width*0.04d))));
designerViews.get("lbinfovideo").vw.setLeft((int)(width*0.02d));
designerViews.get("lbinfovideo").vw.setWidth((int)((designerViews.get("pnlvideo").vw.getWidth())-(width*0.02d)-(width*0.02d)));

    }
}
