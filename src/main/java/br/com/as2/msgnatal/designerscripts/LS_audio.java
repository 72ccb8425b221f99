/*
 * Lays out the audio screen's views from the available width, height and scale. It scales every
 * view first, then fills the screen with the container. It places a date label and a separator
 * near the top, with a close button pinned to the separator's right end, and centers an image and
 * a button panel. Two labels are stacked under the separator, and a banner is docked at the
 * bottom. Many steps read back positions set by earlier ones, so the statement order matters.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_audio {
public static void LS_general(BA ba, View rootView, LayoutValues anchorTargetLV,Map t,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// The rate is set before scaleAll, so that every view's designer size is adjusted before
		// the explicit placements below read those sizes back.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("pcustom").vw.setLeft((int)((0d)*scale));
views.get("pcustom").vw.setWidth((int)((1d)*width - (0d)*scale));
views.get("pcustom").vw.setTop((int)((0d)*scale));
views.get("pcustom").vw.setHeight((int)((1d)*height - (0d)*scale));
// This centered left is provisional: it is overwritten once the separator has been placed and
// centered.
views.get("lbdata").vw.setLeft((int)(views.get("pcustom").vw.getWidth() / (double)2 - views.get("lbdata").vw.getWidth() / 2));
// The close button's width is taken off the label's width, so that the two can share the top row.
views.get("lbdata").vw.setWidth((int)((views.get("lbdata").vw.getWidth())-(views.get("btnfechar").vw.getWidth())));
views.get("lbdata").vw.setTop((int)((10d)*scale));
// This reads the date label's top, so the label must already be placed; the separator sits 6
// scaled units below the label's bottom edge.
views.get("pnlsepara").vw.setTop((int)((views.get("lbdata").vw.getTop())+(views.get("lbdata").vw.getHeight())+(6d)*scale));
views.get("pnlsepara").vw.setLeft((int)((views.get("pcustom").vw.getLeft())+(15d)*scale));
// This reduces to the container width minus 30 scaled units, for example 360 - 30 = 330 with scale
// 1.
views.get("pnlsepara").vw.setWidth((int)((views.get("pcustom").vw.getLeft())+(views.get("pcustom").vw.getWidth())-(15d)*scale - ((views.get("pcustom").vw.getLeft())+(15d)*scale)));
// This recenters the separator and replaces the left set just above; with the numbers above it is
// (360 - 330) / 2 = 15.
views.get("pnlsepara").vw.setLeft((int)(views.get("pcustom").vw.getWidth() / (double)2 - views.get("pnlsepara").vw.getWidth() / 2));
views.get("lbdata").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
views.get("btnfechar").vw.setTop((int)(views.get("lbdata").vw.getTop()));
// Aligns the button's right edge with the separator's right edge; for example 15 + 330 - 40 = 305
// for a 40-pixel button.
views.get("btnfechar").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft())+(views.get("pnlsepara").vw.getWidth())-(views.get("btnfechar").vw.getWidth()));
// The image's center lands at 50% of the width and 42% of the height.
views.get("img1").vw.setLeft((int)((50d / 100 * width)-(views.get("img1").vw.getWidth() / 2)));
views.get("img1").vw.setTop((int)((42d / 100 * height)-(views.get("img1").vw.getHeight() / 2)));
// Buttons are centered in the space below the image, then moved up
views.get("pnlbotoes").vw.setTop((int)(((1d)*height - ((views.get("img1").vw.getTop())+(views.get("img1").vw.getHeight())) - (views.get("pnlbotoes").vw.getHeight())) / (double)2 + ((views.get("img1").vw.getTop())+(views.get("img1").vw.getHeight())) - (65d)*scale));
views.get("pnlbotoes").vw.setLeft((int)(views.get("pcustom").vw.getWidth() / (double)2 - views.get("pnlbotoes").vw.getWidth() / 2));
views.get("lbaviso").vw.setLeft((int)(0));
views.get("lbaviso").vw.setWidth((int)((1d)*width - (0d)*scale));
// The notice label starts right at the separator's bottom edge, and the time label is then chained
// under the notice label.
views.get("lbaviso").vw.setTop((int)((views.get("pnlsepara").vw.getTop())+(views.get("pnlsepara").vw.getHeight())));
views.get("lbhorario").vw.setLeft((int)((50d / 100 * width)-(views.get("lbhorario").vw.getWidth() / 2)));
views.get("lbhorario").vw.setTop((int)((views.get("lbaviso").vw.getTop())+(views.get("lbaviso").vw.getHeight())));
views.get("pbanner").vw.setLeft((int)((0d)*scale));
views.get("pbanner").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - (0d)*scale));
// Screen-size values below 6.9 get the shorter 52-unit banner, and larger screens get 92 units.
if (LayoutBuilder.getScreenSize() < 6.9) { 
views.get("pbanner").vw.setHeight((int)((52d)*scale));
 }else {
views.get("pbanner").vw.setHeight((int)((92d)*scale));
 };
// This uses the height chosen in the branch above to dock the banner flush with the container's
// bottom edge.
views.get("pbanner").vw.setTop((int)((views.get("pcustom").vw.getHeight())-(views.get("pbanner").vw.getHeight())));

}
}
