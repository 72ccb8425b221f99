/*
 * Lays out the main screen at runtime by first scaling every view with LayoutBuilder and then
 * setting each view's position and size as fractions of width and height, or relative to views
 * already placed. Steps run top to bottom and later ones read the getLeft, getTop, getWidth and
 * getHeight of earlier ones. So pmenubottom must be placed before pnlmensagem, and pnlmensagem
 * before pnlcomunicado. The views map must hold every name looked up, since each lookup is
 * dereferenced without a check.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main0a {

public static void LS_general(BA ba, View view, LayoutValues LV, Map Props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // Scaling runs before any explicit placement, so the later formulas work from the scaled
        // sizes that scaleAll produces.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
       double x1=0; 
       views.get("pcontent0").vw.setWidth((int)(width*1));
       views.get("pcontent0").vw.setHeight((int)(height*1));

       // bottom menu spans the full width and sticks to the bottom
       views.get("pmenubottom").vw.setLeft(0);
       views.get("pmenubottom").vw.setWidth(width);
       // The bottom edge lands exactly at height, e.g. height 800 with a 100-pixel menu gives top
       // 700.
       views.get("pmenubottom").vw.setTop((int)(height*1 - views.get("pmenubottom").vw.getHeight()));

       views.get("ptraco").vw.setLeft((int)(0.005*width));
       // This leaves a 0.5% margin on each side of the menu width, e.g. width 1000 gives left 5
       // and width 990.
       views.get("ptraco").vw.setWidth((int)(views.get("pmenubottom").vw.getWidth()-0.005*width-0.005*width));
       
       views.get("lbaudio").vw.setLeft((int)(0.05*width));
       // For width 1000 the label spans 50 to 240, a width of 190.
       views.get("lbaudio").vw.setWidth((int)(0.24*width-0.05*width));

       // The label is placed directly under btnaudio, which keeps the top it already had because
       // only its left is changed below.
       views.get("lbaudio").vw.setTop(views.get("btnaudio").vw.getTop()+views.get("btnaudio").vw.getHeight());

       // center the button above its label
       x1 = +(views.get("lbaudio").vw.getLeft()+
                             views.get("lbaudio").vw.getWidth()/2.0-views.get("btnaudio").vw.getWidth()/2);
       views.get("btnaudio").vw.setLeft((int)x1);

       views.get("lbcriarcartao").vw.setLeft((int)(0.35*width));
       // For width 1000 this is a width of 300, so the recentring below yields left 350.
       views.get("lbcriarcartao").vw.setWidth((int)(0.65*width-0.35*width));

       // center horizontally inside pmenubottom
       x1 = +(views.get("pmenubottom").vw.getWidth()/2.0-views.get("lbcriarcartao").vw.getWidth()/2);
       views.get("lbcriarcartao").vw.setLeft((int)x1);

       // The label's bottom sits 3*scale above the bottom of pmenubottom, measured against
       // pmenubottom's own height.
       views.get("lbcriarcartao").vw.setTop((int)(views.get("pmenubottom").vw.getHeight() - 3.0*scale-views.get("lbcriarcartao").vw.getHeight()));

       x1 = +(views.get("pmenubottom").vw.getWidth()/2.0-views.get("btncriarcartao").vw.getWidth()/2);
       views.get("btncriarcartao").vw.setLeft((int)x1);

       views.get("btncriarcartao").vw.setTop((int)(views.get("lbcriarcartao").vw.getTop()-3.0*scale-views.get("btncriarcartao").vw.getHeight()));

       views.get("lbvideo").vw.setLeft((int)(0.79*width));
       views.get("lbvideo").vw.setWidth((int)(0.98*width-0.79*width));

       // lbvideo takes its vertical position from btnaudio, so it lines up with lbaudio.
       views.get("lbvideo").vw.setTop(views.get("btnaudio").vw.getTop()+views.get("btnaudio").vw.getHeight());

       x1 = +(views.get("lbvideo").vw.getLeft()+
                             views.get("lbvideo").vw.getWidth()/2.0-views.get("btnvideo").vw.getWidth()/2);
       views.get("btnvideo").vw.setLeft((int)x1);

       views.get("lbnovo3").vw.setTop((int)(views.get("lbvideo").vw.getTop()-scale*2.0));

       // right edge of lbnovo3 sits half its width past the right edge of btnvideo
       x1 = +(views.get("btnvideo").vw.getLeft()+
                             views.get("btnvideo").vw.getWidth()+views.get("lbnovo3").vw.getWidth()/2.0-views.get("lbnovo3").vw.getWidth());
       views.get("lbnovo3").vw.setLeft((int)x1);

       // message panel fills the area above the bottom menu
       views.get("pnlmensagem").vw.setLeft(0);
       views.get("pnlmensagem").vw.setWidth(width);
       views.get("pnlmensagem").vw.setTop(0);
       views.get("pnlmensagem").vw.setHeight(views.get("pmenubottom").vw.getTop());

       views.get("pnlcomunicado").vw.setLeft((int)(0.01*width));
       views.get("pnlcomunicado").vw.setWidth((int)(0.99*width-0.01*width));
       // The panel's bottom sits 2% of the height above the bottom of pnlmensagem, e.g. 700 - 16 -
       // 100 = 584 for height 800 and a 100-pixel panel.
       views.get("pnlcomunicado").vw.setTop((int)(views.get("pnlmensagem").vw.getHeight()-0.02*height-views.get("pnlcomunicado").vw.getHeight()));

       views.get("ivcomunicado").vw.setLeft((int)(0.015*width));

       views.get("lbclique").vw.setLeft(views.get("ivcomunicado").vw.getLeft());

       views.get("btnsticker").vw.setLeft(views.get("pnlcomunicado").vw.getWidth()-views.get("btnsticker").vw.getWidth());

       views.get("lbsticker").vw.setLeft(views.get("pnlcomunicado").vw.getWidth()-views.get("lbsticker").vw.getWidth());

       views.get("lbsticker").vw.setTop(views.get("pnlcomunicado").vw.getHeight()-views.get("lbsticker").vw.getHeight());

       views.get("btnsticker").vw.setTop((int)(0.01*height));
       views.get("btnsticker").vw.setHeight((int)(views.get("lbsticker").vw.getTop() - 0.01*height));

       // square button centered above lbsticker
       views.get("btnsticker").vw.setWidth(views.get("btnsticker").vw.getHeight());

       // The halves use integer division, so odd widths can shift the button one pixel left of
       // true centre.
       views.get("btnsticker").vw.setLeft(views.get("lbsticker").vw.getLeft()+views.get("lbsticker").vw.getWidth()/2
                             -views.get("btnsticker").vw.getWidth()/2);

       // This sets a 0.5% width gap between the separator's right edge and lbsticker.
       views.get("pnlsepara2").vw.setLeft((int)(views.get("lbsticker").vw.getLeft()-0.005*width-views.get("pnlsepara2").vw.getWidth()));

       views.get("lbtitulocom").vw.setLeft((int)(views.get("ivcomunicado").vw.getLeft()+
                             views.get("ivcomunicado").vw.getWidth()+0.02*width));

       // The label spans from 2% of width right of ivcomunicado to 1% of width before pnlsepara2;
       // with width 1000, icon at 15 and 60 wide, and separator at 800, it gets left 95 and width
       // 695.
       views.get("lbtitulocom").vw.setWidth((int)(views.get("pnlsepara2").vw.getLeft()-
                             0.01*width-(views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth()
                             +0.02*width)));

       views.get("lbcomunicado").vw.setLeft((int)(views.get("ivcomunicado").vw.getLeft()+
                             views.get("ivcomunicado").vw.getWidth()+0.02*width));

       // lbcomunicado uses the same span as lbtitulocom, so the two stay aligned.
       views.get("lbcomunicado").vw.setWidth((int)(views.get("pnlsepara2").vw.getLeft()-
                             0.01*width-(views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth()
                             +0.02*width)));

       views.get("clvcartoes").vw.setLeft((int)(0.01*width));
       views.get("clvcartoes").vw.setWidth((int)(0.99*width-0.01*width));

       // center vertically between lbtxtmensagem and pnlcomunicado, shifted up by 2% of the height
       x1 = +((views.get("lbtxtmensagem").vw.getTop()+views.get("lbtxtmensagem").vw.getHeight())
                             +(views.get("pnlcomunicado").vw.getTop()-(views.get("lbtxtmensagem").vw.getTop()
                             +views.get("lbtxtmensagem").vw.getHeight()))/2.0-0.02*height-views.get("clvcartoes").vw.getHeight()/2);
       views.get("clvcartoes").vw.setTop((int)x1);

       views.get("lbtxtmensagem").vw.setLeft((int)(0.05*width));
       views.get("lbtxtmensagem").vw.setWidth((int)(0.95*width-0.05*width));

       views.get("lbtxtmensagem").vw.setTop((int)(0.01*height));
       // The label's bottom edge lands at 25% of the height, e.g. 8 to 200 for height 800.
       views.get("lbtxtmensagem").vw.setHeight((int)(height*0.25-0.01*height));

       x1 = +(views.get("lbtxtmensagem").vw.getTop()+views.get("lbtxtmensagem").vw.getHeight()/2.0-views.get("btncompmain").vw.getHeight()/2.0);
       // The button is centred vertically on lbtxtmensagem's middle.
       views.get("btncompmain").vw.setTop((int)x1);

       // The button's right edge sits at 98.5% of the width.
       views.get("btncompmain").vw.setLeft((int)(0.985*width-views.get("btncompmain").vw.getWidth()));
    }
}
