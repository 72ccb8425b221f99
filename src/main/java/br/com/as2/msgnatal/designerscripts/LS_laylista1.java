/*
 * Lays out a list screen for the current display: a banner pinned to the bottom, a full-width
 * panel above it, and the panel's contents inside. After all views are scaled, the banner and
 * panel are fixed first. Then the title, info, segment and second info rows are stacked top-down
 * and the bottom button is anchored. The list is stretched into the gap between, and the counter
 * labels and loading indicator are hung off those. Later lines read tops and heights written
 * earlier, so the steps must keep this order.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laylista1 {

    /**
     * Every name looked up must be present in views; heights that are read but never set here,
     * such as those of lbtitulochip, lbinfo, pnlsegment, lbinfo2, btngerar and btnnext, keep
     * whatever they had after scaleAll.
     */
    public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // Scaling comes first because the getWidth and getHeight reads below depend on the sizes
        // it leaves.
        LayoutBuilder.scaleAll(views);
        String bannerHeight;
        // Smaller screens get a lower banner
        if (LayoutBuilder.getScreenSize() < 6.9) {
            // With scale 2 this gives 110, or 180 on the other branch; the text is parsed back and
            // truncated to int when applied.
            bannerHeight = BA.NumberToString(scale * 55.0);
        } else {
            bannerHeight = BA.NumberToString(scale * 90.0);
        }
        views.get("pbanner").vw.setHeight((int) Double.parseDouble(bannerHeight));
        views.get("pbanner").vw.setLeft(0);
        views.get("pbanner").vw.setWidth((int) (width * 1.0 - 0.0));
        // The banner's bottom edge meets the screen bottom: with height 1920 and a 110 banner, its
        // top is 1810.
        views.get("pbanner").vw.setTop((int) (height * 1.0 - views.get("pbanner").vw.getHeight()));
        views.get("pcategoria").vw.setWidth((int) (width * 1.0));
        views.get("pcategoria").vw.setTop(0);
        // The panel fills everything above the banner, 1810 in that example.
        views.get("pcategoria").vw.setHeight((int) (views.get("pbanner").vw.getTop() - 0.0));
        views.get("lbtitulochip").vw.setTop((int) (height * 0.03));
        views.get("lbtitulochip").vw.setLeft((int) (0.01 * width));
        // Left and right margins are each 1% of the screen width.
        views.get("lbtitulochip").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("lbinfo").vw.setTop(views.get("lbtitulochip").vw.getTop() + views.get("lbtitulochip").vw.getHeight());
        views.get("lbinfo").vw.setLeft(0);
        views.get("lbinfo").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - 0.0));
        views.get("pnlsegment").vw.setTop(views.get("lbinfo").vw.getTop() + views.get("lbinfo").vw.getHeight());
        views.get("pnlsegment").vw.setLeft((int) (width * 0.03));
        // 3% margins on each side: for width 1080 the left is 32, and the width truncates from
        // 1015.2 to 1015.
        views.get("pnlsegment").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - width * 0.03 - width * 0.03));
        views.get("assegmentedtab3").vw.setLeft(0);
        views.get("assegmentedtab3").vw.setWidth((int) (views.get("pnlsegment").vw.getWidth() - 0.0));
        views.get("lbinfo2").vw.setTop(views.get("pnlsegment").vw.getTop() + views.get("pnlsegment").vw.getHeight());
        views.get("lbinfo2").vw.setLeft((int) (width * 0.03));
        views.get("lbinfo2").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - width * 0.03 - width * 0.03));
        views.get("btnfecharcat").vw.setTop((int) (height * 0.012));
        // Right edge sits 1.2% of width in from the panel's right edge.
        views.get("btnfecharcat").vw.setLeft((int) (views.get("pcategoria").vw.getWidth() - width * 0.012 - views.get("btnfecharcat").vw.getWidth()));
        views.get("btngerar").vw.setLeft((int) (width * 0.03));
        views.get("btngerar").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - width * 0.03 - width * 0.03));
        // btngerar is placed before the list because the list height is derived from its top; its
        // bottom sits 5% of screen height above the panel's bottom.
        views.get("btngerar").vw.setTop((int) (views.get("pcategoria").vw.getHeight() - 0.05 * height - views.get("btngerar").vw.getHeight()));
        views.get("customlistview1").vw.setTop(views.get("lbinfo2").vw.getTop() + views.get("lbinfo2").vw.getHeight());
        // The list fills from the bottom of lbinfo2 to 2% of screen height above btngerar; if the
        // rows above reach too low, this height comes out zero or negative.
        views.get("customlistview1").vw.setHeight((int) (views.get("btngerar").vw.getTop() - height * 0.02
                - (views.get("lbinfo2").vw.getTop() + views.get("lbinfo2").vw.getHeight())));
        views.get("customlistview1").vw.setLeft(0);
        views.get("customlistview1").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - 0.0));
        views.get("psepara2").vw.setLeft((int) (width * 0.02));
        views.get("psepara2").vw.setWidth((int) (views.get("pcategoria").vw.getWidth() - width * 0.02 - width * 0.02));
        // The separator sits one scale unit below the list's bottom edge.
        views.get("psepara2").vw.setTop((int) ((views.get("customlistview1").vw.getTop() + views.get("customlistview1").vw.getHeight()) + scale * 1.0));
        // btnnext is right-aligned with a 3% margin and shares btngerar's top.
        views.get("btnnext").vw.setLeft((int) (views.get("pcategoria").vw.getWidth() - width * 0.03 - views.get("btnnext").vw.getWidth()));
        views.get("btnnext").vw.setTop(views.get("btngerar").vw.getTop());
        views.get("lbcontador1").vw.setTop(views.get("btnnext").vw.getTop() + views.get("btnnext").vw.getHeight());
        views.get("lbcontador1").vw.setLeft(views.get("btnnext").vw.getLeft());
        // Left plus width minus left reduces to btnnext's width, so the counter label is exactly
        // as wide as the button and directly under it.
        views.get("lbcontador1").vw.setWidth(views.get("btnnext").vw.getLeft() + views.get("btnnext").vw.getWidth() - views.get("btnnext").vw.getLeft());
        // lbverlista's bottom rests on btnnext's top.
        views.get("lbverlista").vw.setTop(views.get("btnnext").vw.getTop() - views.get("lbverlista").vw.getHeight());
        views.get("lbverlista").vw.setLeft(views.get("btnnext").vw.getLeft());
        views.get("lbverlista").vw.setWidth(views.get("btnnext").vw.getLeft() + views.get("btnnext").vw.getWidth() - views.get("btnnext").vw.getLeft());
        // Centre the loading indicator horizontally and in the space below btngerar
        views.get("b4xloadingindicator1").vw.setLeft((int) (views.get("pcategoria").vw.getWidth() / 2.0 - views.get("b4xloadingindicator1").vw.getWidth() / 2));
        // Example: a panel height of 1810 and btngerar's bottom at 1700 leave a 110 gap; its
        // midpoint 1755, minus half the indicator height, gives the top.
        views.get("b4xloadingindicator1").vw.setTop((int) ((views.get("btngerar").vw.getTop() + views.get("btngerar").vw.getHeight())
                + (views.get("pcategoria").vw.getHeight() - (views.get("btngerar").vw.getTop() + views.get("btngerar").vw.getHeight())) / 2.0
                - views.get("b4xloadingindicator1").vw.getHeight() / 2));
    }
}
