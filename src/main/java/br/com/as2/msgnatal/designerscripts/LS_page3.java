/*
 * Positions the views of another page layout after LayoutBuilder has scaled them all, centring
 * labels on fixed fractions of the height. lbinfo22 is the only view placed relative to another,
 * and it depends on lbinfo21 being placed first.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_page3 {

public static void LS_general(BA ba, View view, LayoutValues LV, Map Props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
       // The label is centred on 88% of the height, e.g. height 800 and height 40 gives top 684.
       views.get("lbinfo24").vw.setTop((int)(0.88*height - views.get("lbinfo24").vw.getHeight()/2));

       views.get("imgmenu").vw.setTop((int)(0.88*height - views.get("imgmenu").vw.getHeight()/2));

       views.get("lbinfo21").vw.setTop((int)(0.18*height - views.get("lbinfo21").vw.getHeight()/2));

       views.get("lbinfo22").vw.setTop((int)(views.get("lbinfo21").vw.getTop()+views.get("lbinfo21").vw.getHeight()+0.01*height));

       // The heart is centred on 55% of the height, between lbinfo22 and lbinfo23.
       views.get("lbheart").vw.setTop((int)(0.55*height - views.get("lbheart").vw.getHeight()/2));

       // center horizontally on the screen
       views.get("lbheart").vw.setLeft((int)(width*0.5 - views.get("lbheart").vw.getWidth()/2));

       views.get("lbinfo23").vw.setTop((int)(height*0.72 - views.get("lbinfo23").vw.getHeight()/2));
    }
}
