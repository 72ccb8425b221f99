/*
 * Lays out a result screen: a banner pinned to the bottom, a full-width panel above it, and a row
 * of three buttons with captions along the panel's bottom. A chip strip sits above the buttons,
 * and a response area fills the space between it and the title. Buttons are placed right to left,
 * each offset from the one to its right, and each caption is aligned to its button or to the
 * caption beside it. Later lines read positions written earlier, so reordering steps changes the
 * result.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laylista2 {

    /**
     * Every name looked up must be in views; sizes not set here stay as scaleAll left them.
     */
    public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        String bannerHeight;
        // Smaller screens get a lower banner
        if (LayoutBuilder.getScreenSize() < 6.9) {
            // Same banner rule as the list layout: scale 2 gives 110 here, and 180 on the other
            // branch.
            bannerHeight = BA.NumberToString(scale * 55.0);
        } else {
            bannerHeight = BA.NumberToString(scale * 90.0);
        }
        views.get("pbanner").vw.setHeight((int) Double.parseDouble(bannerHeight));
        views.get("pbanner").vw.setLeft(0);
        views.get("pbanner").vw.setWidth((int) (width * 1.0 - 0.0));
        // The banner is anchored to the bottom; the panel above takes the remaining height.
        views.get("pbanner").vw.setTop((int) (1.0 * height - views.get("pbanner").vw.getHeight()));
        views.get("pcategoria").vw.setWidth((int) (width * 1.0));
        views.get("pcategoria").vw.setTop(0);
        views.get("pcategoria").vw.setHeight((int) (views.get("pbanner").vw.getTop() - 0.0));
        // lbedit's bottom sits 1% of screen height above the panel bottom; it must be set before
        // btnedit, which is stacked on it.
        views.get("lbedit").vw.setTop((int) (views.get("pcategoria").vw.getHeight() - 0.01 * height - views.get("lbedit").vw.getHeight()));
        // Example: a panel width of 1080 and a button width of 120 give 1080 - 75.6 - 120 = 884.4,
        // truncated to 884.
        views.get("btnedit").vw.setLeft((int) (views.get("pcategoria").vw.getWidth() - 0.07 * width - views.get("btnedit").vw.getWidth()));
        // btnedit's bottom is two scale units above lbedit's top.
        views.get("btnedit").vw.setTop((int) (views.get("lbedit").vw.getTop() - scale * 2.0 - views.get("btnedit").vw.getHeight()));
        views.get("lbedit").vw.setLeft(views.get("btnedit").vw.getLeft());
        // This reduces to btnedit's width, so the caption lines up exactly under its button.
        views.get("lbedit").vw.setWidth(views.get("btnedit").vw.getLeft() + views.get("btnedit").vw.getWidth() - views.get("btnedit").vw.getLeft());
        views.get("btnshare").vw.setTop((int) (views.get("btnedit").vw.getTop() - scale * 2.0));
        views.get("btnshare").vw.setLeft((int) (views.get("btnedit").vw.getLeft() - 0.15 * width - views.get("btnshare").vw.getWidth()));
        views.get("lbshare").vw.setLeft((int) (views.get("btnshare").vw.getLeft() - 0.06 * width));
        // The caption extends 6% of width past the button on each side; with width 1080 and a
        // 100-wide button it is about 229.6, truncated to 229.
        views.get("lbshare").vw.setWidth((int) ((views.get("btnshare").vw.getLeft() + views.get("btnshare").vw.getWidth()) + 0.06 * width
                - (views.get("btnshare").vw.getLeft() - 0.06 * width)));
        // lbshare is bottom-aligned with lbedit, so captions of different heights share a
        // baseline.
        views.get("lbshare").vw.setTop(views.get("lbedit").vw.getTop() + views.get("lbedit").vw.getHeight() - views.get("lbshare").vw.getHeight());
        // btnonline repeats the 15% spacing to the left of btnshare.
        views.get("btnonline").vw.setLeft((int) (views.get("btnshare").vw.getLeft() - 0.15 * width - views.get("btnonline").vw.getWidth()));
        views.get("btnonline").vw.setTop((int) (views.get("btnedit").vw.getTop() - scale * 2.0));
        views.get("lbonline").vw.setLeft((int) (views.get("btnonline").vw.getLeft() - width * 0.04));
        views.get("lbonline").vw.setWidth((int) ((views.get("btnonline").vw.getLeft() + views.get("btnonline").vw.getWidth()) + width * 0.04
                - (views.get("btnonline").vw.getLeft() - width * 0.04)));
        // Chained to lbshare's bottom, which already matches lbedit's.
        views.get("lbonline").vw.setTop(views.get("lbshare").vw.getTop() + views.get("lbshare").vw.getHeight() - views.get("lbonline").vw.getHeight());
        views.get("pnlpremium").vw.setTop((int) (views.get("btnonline").vw.getTop() - scale * 3.0));
        views.get("pnlpremium").vw.setLeft((int) ((views.get("btnonline").vw.getLeft() + views.get("btnonline").vw.getWidth()) - width * 0.03));
        views.get("lbtitulochip").vw.setTop((int) (0.03 * height));
        views.get("lbtitulochip").vw.setLeft((int) (0.02 * width));
        views.get("lbtitulochip").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - 0.02 * width - 0.02 * width));
        views.get("btnfecharcat").vw.setTop((int) (height * 0.012));
        views.get("btnfecharcat").vw.setLeft((int) (views.get("pcategoria").vw.getWidth() - width * 0.012 - views.get("btnfecharcat").vw.getWidth()));
        // The chip strip's bottom is 3% of height above btnedit, so it must follow btnedit's
        // placement.
        views.get("as_scrollingchips2").vw.setTop((int) (views.get("btnedit").vw.getTop() - 0.03 * height - views.get("as_scrollingchips2").vw.getHeight()));
        views.get("as_scrollingchips2").vw.setLeft((int) (width * 0.03));
        views.get("as_scrollingchips2").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - width * 0.03 - width * 0.03));
        views.get("bbcresposta").vw.setTop((int) ((views.get("lbtitulochip").vw.getTop() + views.get("lbtitulochip").vw.getHeight()) + height * 0.04));
        // bbcresposta spans from 4% of height below the title to 1% above the chip strip; the
        // subtracted expression repeats its own top.
        views.get("bbcresposta").vw.setHeight((int) (views.get("as_scrollingchips2").vw.getTop() - 0.01 * height
                - ((views.get("lbtitulochip").vw.getTop() + views.get("lbtitulochip").vw.getHeight()) + height * 0.04)));
        views.get("bbcresposta").vw.setLeft((int) (width * 0.03));
        views.get("bbcresposta").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - width * 0.03 - width * 0.03));
        // Centre the loading indicator horizontally and over bbcresposta
        views.get("b4xloadingindicator1").vw.setLeft((int) (views.get("pcategoria").vw.getWidth() / 2.0 - views.get("b4xloadingindicator1").vw.getWidth() / 2));
        // Vertically centred on bbcresposta's middle, using float division.
        views.get("b4xloadingindicator1").vw.setTop((int) (views.get("bbcresposta").vw.getTop()
                + views.get("bbcresposta").vw.getHeight() / 2.0 - views.get("b4xloadingindicator1").vw.getHeight() / 2.0));
    }
}
