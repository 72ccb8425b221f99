/*
 * Lays out a 250-unit ad panel without passing the views to scaleAll, so only the values set here
 * change. padmob is sized first. The logo, button, headline, body and image are then placed from
 * padmob's size, the width and the logo's position, so padmob and pnllogo must be set before the
 * views that read them.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob250 {

	public static void LS_general(BA ba, View _rootview, LayoutValues _keyvalues,
			Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
			int _width, int _height, float _scale) throws Exception {

            LayoutBuilder.setScaleRate(0.3d);
            _views.get("padmob").vw.setHeight((int) (250.0d * _scale));
            _views.get("padmob").vw.setLeft((int) (_scale * 1));
            _views.get("padmob").vw.setWidth((int) (_width * 1.0d- 2 * _scale - _scale * 1.0d));
            _views.get("lbad").vw.setTop((int) (3.0d * _scale));
            _views.get("lbad").vw.setLeft((int) (4.0d * _scale));
            // -2 is WRAP_CONTENT
            _views.get("lbad").vw.setWidth(-2);
            _views.get("pnllogo").vw.setLeft((int) (0.013000000000000001d * _width));
            _views.get("btnaction").vw.setLeft((int) (0.52d * _width));
            // At width 1080 and _scale 2, padmob is 1074 wide. The button therefore starts at 561
            // and is 1074 - 15.12 - 561.6 wide, cut to 497.
            _views.get("btnaction").vw.setWidth((int) (_views.get("padmob").vw.getWidth() - 0.013999999999999999d * _width - 0.52d * _width));
            _views.get("btnaction").vw.setTop((int) (_views.get("padmob").vw.getHeight() - 6.0d * _scale - _views.get("btnaction").vw.getHeight()));
            // Headline and body start 1.5% of the width past the logo's right edge, which is 130.2
            // with the logo at 14 and 100 wide. Their widths keep 15 and 6 units clear of padmob's
            // right edge, giving 913 and 931.
            _views.get("lbhead").vw.setLeft((int) ((_views.get("pnllogo").vw.getLeft() + _views.get("pnllogo").vw.getWidth())+ 0.015d * _width));
            _views.get("lbhead").vw.setWidth((int) (_views.get("padmob").vw.getWidth() - 15.0d * _scale - ((_views.get("pnllogo").vw.getLeft() + _views.get("pnllogo").vw.getWidth())+ 0.015d * _width)));
            _views.get("lbbody").vw.setLeft((int) ((_views.get("pnllogo").vw.getLeft() + _views.get("pnllogo").vw.getWidth())+ 0.015d * _width));
            _views.get("lbbody").vw.setWidth((int) (_views.get("padmob").vw.getWidth() - 6.0d * _scale - ((_views.get("pnllogo").vw.getLeft() + _views.get("pnllogo").vw.getWidth())+ 0.015d * _width)));
            _views.get("pnlimage").vw.setLeft((int) (0.1d * _width));
            _views.get("pnlimage").vw.setWidth((int) (_views.get("padmob").vw.getWidth() - 0.1d * _width - 0.1d * _width));
            _views.get("lbprice").vw.setLeft((int) (0.013000000000000001d * _width));
            _views.get("lbstars").vw.setLeft((int) (0.013000000000000001d * _width));
	}
}
