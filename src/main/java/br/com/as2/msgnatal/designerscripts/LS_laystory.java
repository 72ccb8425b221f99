/*
 * Lays out the story screen at run time: after scaling every view, it stretches pnlmotiva and
 * ivmotiva over the whole area, pins btnfechar2 to the top right and pbanner to the bottom, and
 * places labels, the button row and the share icons relative to sizes set earlier in the same
 * method. Many lines read sizes that earlier lines set, so the order of the statements is part of
 * the layout.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laystory{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLabelsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) throws Exception{
// Scaling runs first so every getWidth/getHeight below returns the scaled designer size; later
// setters override only the properties they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("pnlmotiva").vw.setLeft((int)(0d + 0.0));
		views.get("pnlmotiva").vw.setWidth((int)(0d + width * 1.0 - 0.0));
		views.get("pnlmotiva").vw.setTop((int)(0d + 0.0));
		views.get("pnlmotiva").vw.setHeight((int)(0d + height * 1.0 - 0.0));
		views.get("btnfechar2").vw.setTop((int)(0d + height * 0.01));
		// Right-aligns the button with a 1% margin: with width 1000 and a 60 px button, left is
		// 990 - 60 = 930.
		views.get("btnfechar2").vw.setLeft((int)(0d + width * 0.99 - views.get("btnfechar2").vw.getWidth()));

	// Screens below size 7 get 52 units and larger ones get 92, each times scale; with scale 2
	// that is 104 or 184 px.
	if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() <7) {
views.get("pbanner").vw.setHeight((int)(0 + 52.0*scale));
}else{
views.get("pbanner").vw.setHeight((int)(0 + 92.0*scale));
}

		views.get("pbanner").vw.setLeft((int)(0d + 0.0));
		views.get("pbanner").vw.setWidth((int)(0d + width * 1.0 - 0.0));
		// Reads the height set just above, so this must come after the branch for the strip to sit
		// flush with the bottom edge.
		views.get("pbanner").vw.setTop((int)(0d + height * 1.0 - views.get("pbanner").vw.getHeight()));
		views.get("ivmotiva").vw.setLeft((int)(0d + 0.0));
		views.get("ivmotiva").vw.setWidth((int)(0d + views.get("pnlmotiva").vw.getWidth() - 0.0));
		views.get("ivmotiva").vw.setTop((int)(0d + 0.0));
		views.get("ivmotiva").vw.setHeight((int)(0d + views.get("pnlmotiva").vw.getHeight() - 0.0));
		views.get("lbsite").vw.setLeft((int)(0d + width * 0.1));
		views.get("lbsite").vw.setWidth((int)(0d + views.get("pnlmotiva").vw.getWidth() - width * 0.1 - width * 0.1));
		// Anchors the label 1% above the panel bottom, using its own scaled height, which this
		// method leaves unchanged.
		views.get("lbsite").vw.setTop((int)(0d + views.get("pnlmotiva").vw.getHeight() - height * 0.01 - views.get("lbsite").vw.getHeight()));
		views.get("lbtxtmotiva").vw.setLeft((int)(0d + width * 0.08));
		views.get("lbtxtmotiva").vw.setWidth((int)(0d + views.get("pnlmotiva").vw.getWidth() - width * 0.08 - width * 0.08));
		views.get("lbtxtmotiva").vw.setTop((int)(0d + height * 0.12));
		// Leaves 12% of the height at the top and 14% at the bottom: with height 1000 the label
		// spans 120 to 860, a height of 740.
		views.get("lbtxtmotiva").vw.setHeight((int)(0d + views.get("pnlmotiva").vw.getHeight() - height * 0.14 - height * 0.12));
		views.get("pnlbotoes2").vw.setWidth((int)(0d + width * 0.98));
		// Only width and top are set, so the left edge keeps its scaled value; the row's bottom
		// sits 12% above the panel bottom.
		views.get("pnlbotoes2").vw.setTop((int)(0d + views.get("pnlmotiva").vw.getHeight() - height * 0.12 - views.get("pnlbotoes2").vw.getHeight()));
		views.get("lbinfoassinatura").vw.setLeft((int)(0d + width * 0.01));
		views.get("lbinfoassinatura").vw.setWidth((int)(0d + views.get("pnlbotoes2").vw.getWidth() - width * 0.01 - width * 0.01));
		views.get("pnlbtncomp").vw.setLeft((int)(0d + 0.0));
		views.get("pnlbtncomp").vw.setWidth((int)(0d + views.get("pnlbotoes2").vw.getWidth() - 0.0));
		views.get("lbcompartilha2").vw.setLeft((int)(0d + width * 0.02));
		views.get("lbcompartilha2").vw.setWidth((int)(0d + views.get("pnlbotoes2").vw.getWidth() - width * 0.02 - width * 0.02));
		views.get("pnlsepara").vw.setLeft((int)(0d + width * 0.02));
		views.get("pnlsepara").vw.setWidth((int)(0d + views.get("pnlbotoes2").vw.getWidth() - width * 0.02 - width * 0.02));
		views.get("btnimage").vw.setLeft((int)(0d + width * 0.02));
		views.get("btnimage").vw.setWidth((int)(0d + width * 0.49 - width * 0.02));
		views.get("btntext").vw.setLeft((int)(0d + width * 0.51));
		// With width 1000 and pnlbotoes2 at 980, btnimage gets left 20 and width 470, and btntext
		// gets left 510 and width 450.
		views.get("btntext").vw.setWidth((int)(0d + views.get("pnlbotoes2").vw.getWidth() - width * 0.02 - width * 0.51));
		views.get("pinfoimg").vw.setLeft((int)(0d + views.get("pnlsepara").vw.getLeft()));
		// Sits 1 scale unit below pnlsepara, whose top this method does not set.
		views.get("pinfoimg").vw.setTop((int)(0d + views.get("pnlsepara").vw.getTop() + views.get("pnlsepara").vw.getHeight() + scale * 1.0));
		views.get("lbinfoimg").vw.setLeft((int)(0d + scale * 2.0));
		views.get("lbinfoimg").vw.setWidth((int)(0d + views.get("pinfoimg").vw.getWidth() - scale * 1.0 - scale * 2.0));
		views.get("pinfotxt").vw.setTop((int)(0d + views.get("pnlsepara").vw.getTop() + views.get("pnlsepara").vw.getHeight() + scale * 1.0));
		views.get("pinfotxt").vw.setLeft((int)(0d + views.get("pnlsepara").vw.getLeft() + views.get("pnlsepara").vw.getWidth() - views.get("pinfotxt").vw.getWidth()));
		views.get("lbinfotxt").vw.setLeft((int)(0d + scale * 2.0));
		views.get("lbinfotxt").vw.setWidth((int)(0d + views.get("pinfotxt").vw.getWidth() - scale * 1.0 - scale * 2.0));
		// Each icon is centred on a fixed fraction of pnlbtncomp's width; the half width uses
		// integer division, so a 1000 px panel and a 101 px icon give left 90 - 50 = 40.
		views.get("btnwhats").vw.setLeft((int)(0d + views.get("pnlbtncomp").vw.getWidth() * 0.09 - views.get("btnwhats").vw.getWidth()/2));
		views.get("btninsta").vw.setLeft((int)(0d + views.get("pnlbtncomp").vw.getWidth() * 0.25 - views.get("btninsta").vw.getWidth()/2));
		views.get("btnface").vw.setLeft((int)(0d + views.get("pnlbtncomp").vw.getWidth() * 0.41 - views.get("btnface").vw.getWidth()/2));
		views.get("btntiktok").vw.setLeft((int)(0d + views.get("pnlbtncomp").vw.getWidth() * 0.57 - views.get("btntiktok").vw.getWidth()/2));
		views.get("btnshare2").vw.setLeft((int)(0d + views.get("pnlbtncomp").vw.getWidth() * 0.73 - views.get("btnshare2").vw.getWidth()/2));
		views.get("btnsave").vw.setLeft((int)(0d + views.get("pnlbtncomp").vw.getWidth() * 0.91 - views.get("btnsave").vw.getWidth()/2));
}
}
