/*
 * Lays out the help screen: pnlab and pcontent span the full width, pcontent takes the height left
 * below pnlab's scaled height, and webview1 fills pcontent from its top.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_ajuda {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
			java.util.Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d); 
	LayoutBuilder.scaleAll(_views);
		// Panel Label
		_views.get("pnlab").vw.setWidth((int)(((int)(width)) * 1d));
		
		// p content
		_views.get("pcontent").vw.setWidth((int)(((int)(width)) * 1d));
		// For example, height 800 with pnlab at 100 gives pcontent 700; webview1 is sized after
		// this line because it copies pcontent's height.
		_views.get("pcontent").vw.setHeight((int)((((int)(height)) * 1d) - (_views.get("pnlab").vw.getHeight())));
		
		// Web view
		_views.get("webview1").vw.setTop((int)(0));
		_views.get("webview1").vw.setHeight(_views.get("pcontent").vw.getHeight());
		_views.get("webview1").vw.setWidth((int)(((int)(width)) * 1d));
		
	}
}
