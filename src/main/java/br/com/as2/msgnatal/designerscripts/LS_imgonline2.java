/*
 * Lays out the gallery screen: pcontent keeps 1% of the height free at top and bottom, a separator
 * strip with 10*scale side margins sits under lbinfo with btnfechar flush at its right end, a
 * banner sits near pcontent's bottom, and pgaleria keeps its scaled height and is centred
 * vertically between strip and banner.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_imgonline2 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
			java.util.Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d); 
	LayoutBuilder.scaleAll(_views);
		// p content
		_views.get("pcontent").vw.setLeft((int)((((int)(width)) * 1d) * 0d));
		_views.get("pcontent").vw.setWidth((int)((((int)(width)) * 1d) - ((((int)(width)) * 1d) * 0d)));
		_views.get("pcontent").vw.setTop((int)((((int)(height)) * 1d) * (0.01)));
		// Height 800 gives top 8 and height 792 - 8 = 784.
		_views.get("pcontent").vw.setHeight((int)((((int)(height)) * 1d) * 0.99 - ((((int)(height)) * 1d) * (0.01))));
		
		// Panel separador
		_views.get("pnlsepara").vw.setLeft((int)((_views.get("pcontent").vw.getLeft()) + ((10d * scale) * 1d)));
		_views.get("pnlsepara").vw.setWidth((int)(((_views.get("pcontent").vw.getLeft() + _views.get("pcontent").vw.getWidth()) * 1d) - (((10d * scale) * 1d) + ((_views.get("pcontent").vw.getLeft()) + ((10d * scale) * 1d)))));
		// Centres the strip in pcontent's width; its own width is halved with integer division, so
		// an odd width rounds down.
		_views.get("pnlsepara").vw.setLeft((int)((_views.get("pcontent").vw.getWidth()) * 1d / (double)2 - (((_views.get("pnlsepara").vw.getWidth() / 2) * 1d))));
		_views.get("pnlsepara").vw.setTop((int)((_views.get("lbinfo").vw.getTop() + _views.get("lbinfo").vw.getHeight()) + ((5d * scale) * 1d)));
		
		// Btn fechar
		_views.get("btnfechar").vw.setTop((int)(_views.get("lbinfo").vw.getTop()));
		_views.get("btnfechar").vw.setLeft((int)((_views.get("pnlsepara").vw.getLeft() + _views.get("pnlsepara").vw.getWidth()) - (_views.get("btnfechar").vw.getWidth())));
		
		// Label info
		_views.get("lbinfo").vw.setLeft((int)(_views.get("pnlsepara").vw.getLeft()));
		// Reads btnfechar's left, so it follows that placement; the label ends 2*scale short of
		// the button.
		_views.get("lbinfo").vw.setWidth((int)(((_views.get("btnfechar").vw.getLeft()) * 1d) - ((((2 * scale) * 1d)) + (_views.get("pnlsepara").vw.getLeft()))));
		
		// Panel banner
		_views.get("pbanner").vw.setLeft((int)(0));
		_views.get("pbanner").vw.setWidth((int)(((_views.get("pcontent").vw.getWidth()) * 1d) - (0d)));
		_views.get("pbanner").vw.setHeight((int)((106d * scale) * 1d));
		// Measured from pcontent's height rather than its bottom: height 784 and scale 2 give
		// banner height 212 and top 784 - 10 - 212 = 562.
		_views.get("pbanner").vw.setTop((int)((_views.get("pcontent").vw.getHeight()) * 1d - ((5d * scale) * 1d) - ((_views.get("pbanner").vw.getHeight()) * 1d)));
		
		// Panel galeria
		_views.get("pgaleria").vw.setLeft((int)((2 * scale) * 1d));
		_views.get("pgaleria").vw.setWidth((int)(((_views.get("pcontent").vw.getWidth()) * 1d) - (((2 * scale) * 1d)) - (((2 * scale) * 1d))));
		// Centres between separator bottom and banner top: with 100 and 562 and a gallery height
		// of 200, top is 331 - 100 = 231.
		_views.get("pgaleria").vw.setTop((int)((_views.get("pnlsepara").vw.getTop() + _views.get("pnlsepara").vw.getHeight() + _views.get("pbanner").vw.getTop()) * 1d / (double)2 - (((_views.get("pgaleria").vw.getHeight() / 2) * 1d))));
		
	}
}
