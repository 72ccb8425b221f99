/*
 * Lays out the online image screen inside pcontent, which fills the whole area: a separator strip
 * under lbinfo, btnfechar at the strip's right end, lbinfo beside the button, a banner near the
 * bottom and plist filling the gap between strip and banner. Statement order matters because each
 * view reads the position of one placed before it, and lbinfo's top and height are read as scaling
 * left them.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_imgonline {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
			java.util.Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d); 
	LayoutBuilder.scaleAll(_views);
		// p content
		_views.get("pcontent").vw.setLeft((int)((((int)(width)) * 1d) * 0d));
		_views.get("pcontent").vw.setWidth((int)((((int)(width)) * 1d) - ((((int)(width)) * 1d) * 0d)));
		_views.get("pcontent").vw.setTop((int)(0));
		_views.get("pcontent").vw.setHeight((int)((((int)(height)) * 1d) - (0d)));
		
		// Panel separador
		_views.get("pnlsepara").vw.setLeft((int)((_views.get("pcontent").vw.getLeft()) + ((2 * scale) * 1d)));
		// Width is pcontent's right edge minus a 2*scale margin on each side; with left 0, width
		// 400 and scale 2 this gives 392, and the next line recentres the strip to left 4.
		_views.get("pnlsepara").vw.setWidth((int)(((_views.get("pcontent").vw.getLeft() + _views.get("pcontent").vw.getWidth()) * 1d) - (((2 * scale) * 1d) + ((_views.get("pcontent").vw.getLeft()) + ((2 * scale) * 1d)))));
		_views.get("pnlsepara").vw.setLeft((int)((_views.get("pcontent").vw.getWidth()) * 1d / (double)2 - (((_views.get("pnlsepara").vw.getWidth() / 2) * 1d))));
		_views.get("pnlsepara").vw.setTop((int)((_views.get("lbinfo").vw.getTop() + _views.get("lbinfo").vw.getHeight()) + ((8 * scale) * 1d)));
		
		// Btn fechar
		_views.get("btnfechar").vw.setTop((int)(_views.get("lbinfo").vw.getTop()));
		// Runs before lbinfo's width is set, because that width stops 2*scale short of this left
		// edge.
		_views.get("btnfechar").vw.setLeft((int)((_views.get("pnlsepara").vw.getLeft() + _views.get("pnlsepara").vw.getWidth()) - ((4 * scale) * 1d) - (_views.get("btnfechar").vw.getWidth())));
		
		// Label info
		_views.get("lbinfo").vw.setLeft((int)((_views.get("pnlsepara").vw.getLeft()) + ((4 * scale) * 1d)));
		_views.get("lbinfo").vw.setWidth((int)(((_views.get("btnfechar").vw.getLeft()) * 1d) - (((2 * scale) * 1d)) - ((_views.get("pnlsepara").vw.getLeft()) + ((4 * scale) * 1d))));
		
		// Panel banner
		_views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((85d * scale) * 1d))));
		// The banner's bottom sits 1% of the height above pcontent's bottom: height 800 gives top
		// 800 - 8 - 170 = 622.
		_views.get("pbanner").vw.setTop((int)((_views.get("pcontent").vw.getHeight()) * 1d - ((0.01) * (((int)(height)) * 1d)) - ((_views.get("pbanner").vw.getHeight()) * 1d)));
		_views.get("pbanner").vw.setLeft((int)(1 * scale));
		_views.get("pbanner").vw.setWidth((int)(((_views.get("pcontent").vw.getWidth()) * 1d) - ((1 * scale) * 1d) - ((1 * scale) * 1d)));
		
		// Panel list
		_views.get("plist").vw.setLeft((int)((2 * scale) * 1d));
		_views.get("plist").vw.setWidth((int)(((_views.get("pcontent").vw.getWidth()) * 1d) - (((2 * scale) * 1d)) - (((2 * scale) * 1d))));
		_views.get("plist").vw.setTop((int)((_views.get("pnlsepara").vw.getTop() + _views.get("pnlsepara").vw.getHeight()) + ((3d * scale) * 1d)));
		// plist fills from 3*scale below the separator to 1*scale above the banner; a separator
		// bottom of 100 with scale 2 gives top 106 and height 622 - 2 - 106 = 514.
		_views.get("plist").vw.setHeight((int)((_views.get("pbanner").vw.getTop()) * 1d - ((1 * scale) * 1d) - ((_views.get("pnlsepara").vw.getTop() + _views.get("pnlsepara").vw.getHeight()) + ((3d * scale) * 1d))));
		
	}
}
