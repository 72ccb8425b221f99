/*
 * Lays out a screen with a content area and a bottom button bar. After all views are scaled by
 * rate 0.3, pcontent fills the screen, pbotoes sits at its bottom, and pmain takes the rest,
 * holding tabstrip1 and the dots. Later steps read sizes set by earlier ones, so the order of the
 * statements matters.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_infosplash {

	public static void LS_general(BA ba, View _rootview, LayoutValues _keyvalues,
			Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
			int _width, int _height, float _scale) throws Exception {

            LayoutBuilder.setScaleRate(0.3d);
            LayoutBuilder.scaleAll(_views);
            _views.get("pcontent").vw.setWidth((int) (_width * 1.0d));
            _views.get("pcontent").vw.setTop((int) (0));
            _views.get("pcontent").vw.setHeight((int) (_height * 1.0d));
            _views.get("pmain").vw.setWidth((int) (_width * 1.0d));
            _views.get("pbotoes").vw.setWidth((int) (_width * 1.0d));
            // pcontent's height must already be set here. With a 1920 screen and pbotoes 150 tall,
            // pbotoes' top and pmain's height both come to 1770.
            _views.get("pbotoes").vw.setTop(_views.get("pcontent").vw.getHeight() - _views.get("pbotoes").vw.getHeight());
            _views.get("pmain").vw.setHeight(_views.get("pcontent").vw.getHeight() - _views.get("pbotoes").vw.getHeight());
            _views.get("tabstrip1").vw.setLeft((int) (0));
            _views.get("tabstrip1").vw.setWidth((int) (_width * 1.0d - 0));
            _views.get("tabstrip1").vw.setTop((int) (0));
            _views.get("tabstrip1").vw.setHeight((int) (_views.get("pmain").vw.getHeight() - 0));
            _views.get("pdots").vw.setTop((int) (_views.get("pmain").vw.getHeight() - _height * 0.005d - _views.get("pdots").vw.getHeight()));
            // half widths of the dots use integer division
            _views.get("pdots").vw.setLeft((int) (_views.get("pmain").vw.getWidth() / 2.0d - (_views.get("pdots").vw.getWidth()) / 2));
            // With width 1080, pdots 100 wide and ivdot1 20 wide, the left is 50 - 21.6 - 10 =
            // 18.4, cut to 18. ivdot2 then starts 43.2 past ivdot1's right edge, at 81.
            _views.get("ivdot1").vw.setLeft((int) (_views.get("pdots").vw.getWidth() / 2.0d - _width * 0.02d - (_views.get("ivdot1").vw.getWidth()) / 2));
            _views.get("ivdot2").vw.setLeft((int) ((_views.get("ivdot1").vw.getLeft() + _views.get("ivdot1").vw.getWidth())+ _width * 0.04d));
            // Both buttons take pbotoes' height and half the width. btnprox starts at the left
            // edge, and btnfechar's left is the width minus its own width, which is 540 on a 1080
            // screen.
            _views.get("btnprox").vw.setWidth((int) (_width * 0.5d));
            _views.get("btnprox").vw.setLeft((int) (0));
            _views.get("btnprox").vw.setHeight(_views.get("pbotoes").vw.getHeight());
            _views.get("btnfechar").vw.setWidth((int) (_width * 0.5d));
            _views.get("btnfechar").vw.setLeft((int) (_width * 1.0d- _views.get("btnfechar").vw.getWidth()));
            _views.get("btnfechar").vw.setHeight(_views.get("pbotoes").vw.getHeight());
	}
}
