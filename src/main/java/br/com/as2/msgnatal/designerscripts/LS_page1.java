/*
 * Positions the views of a page layout after LayoutBuilder has scaled them all, mostly by centring
 * each view vertically on a fixed fraction of the height. Some views are stacked under the
 * previous one, so the order of the steps matters.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_page1 {

public static void LS_general(BA ba, View view, LayoutValues LV, Map Props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
       // The label is centred on 20% of the height, e.g. height 800 and label 40 gives top 140.
       views.get("lbinfo11").vw.setTop((int)(0.2*height - views.get("lbinfo11").vw.getHeight()/2));

       views.get("lbinfo12").vw.setTop((int)(0.4*height - views.get("lbinfo12").vw.getHeight()/2));

       // The stacking chain lbinfo12, lbicones, lbinfo13 needs this order, because each step reads
       // the top that the previous step has just set.
       views.get("lbicones").vw.setTop(views.get("lbinfo12").vw.getTop()+views.get("lbinfo12").vw.getHeight());

       // center horizontally on the screen
       views.get("lbicones").vw.setLeft((int)(width*0.5 - views.get("lbicones").vw.getWidth()/2));

       views.get("lbinfo13").vw.setTop(views.get("lbicones").vw.getTop()+views.get("lbicones").vw.getHeight());

       views.get("lbinfo14").vw.setTop((int)(height*0.88 - views.get("lbinfo14").vw.getHeight()/2));

       // imgmenu shares lbinfo14's 88% centre line, so the two line up vertically.
       views.get("imgmenu").vw.setTop((int)(height*0.88 - views.get("imgmenu").vw.getHeight()/2));
    }
}
