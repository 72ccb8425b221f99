/*
 * Builds a vertical stack of full-width panels: pnlab at the top, then pinfo, pcontent, the
 * btnwhatsstk button and the pnlrodape footer. pcontent gets whatever height remains after the
 * other heights and a gap reserved at the bottom, which depends on the screen size. The button and
 * the footer then follow pcontent, each with an 8 dp gap. pb1 is laid along pcontent's bottom
 * edge.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_layout2 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemprops, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double _pw = .0;
double _prop = .0;
double _top = .0;
double _prop1 = .0;
double _alt = .0;
double _left = .0;
double _largura = .0;
double _top1 = .0;
double _pp = .0;
double _top2 = .0;
double _top3 = .0;
double _left1 = .0;
_pw = 1.0 * width;
views.get("pnlab").vw.setWidth((int)(_pw));
views.get("pcontent").vw.setWidth((int)(_pw));
views.get("pinfo").vw.setWidth((int)(_pw));
views.get("pnlrodape").vw.setWidth((int)(_pw));
_top = views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight();
views.get("pinfo").vw.setTop((int)(_top));
// Smaller screens leave less room below the content panel
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6.5) { 
_prop1 = 1.0 * height;
_alt = views.get("pnlab").vw.getHeight()+views.get("pinfo").vw.getHeight()+views.get("btnwhatsstk").vw.getHeight();
// With height 1920, pnlab 168, pinfo 150, the button 150 and scale 3, pcontent gets 1920 - 468 -
// 195 = 1257.
views.get("pcontent").vw.setHeight((int)(_prop1-_alt-(scale * 65)));
 } 
else {
_prop1 = 1.0 * height;
_alt = views.get("pnlab").vw.getHeight()+views.get("pinfo").vw.getHeight()+views.get("btnwhatsstk").vw.getHeight();
// Larger screens reserve 105 dp instead of 65.
views.get("pcontent").vw.setHeight((int)(_prop1-_alt-(scale * 105)));
};
_prop = 0.08;
_left = 1.0 * width*_prop;
views.get("btnwhatsstk").vw.setLeft((int)(_left));
// The button keeps an 8% margin on each side: width 1080 gives left 86.4 and width 993.6 - 86.4 =
// 907.2.
_largura = 1.0 * width*(1-_prop);
views.get("btnwhatsstk").vw.setWidth((int)(_largura-_left));
_top1 = views.get("pcontent").vw.getTop()+views.get("pcontent").vw.getHeight();
_pp = (8 * scale);
// The same 8 dp gap is used above the button and again above the footer.
views.get("btnwhatsstk").vw.setTop((int)(_top1+_pp));
_top2 = views.get("btnwhatsstk").vw.getTop()+views.get("btnwhatsstk").vw.getHeight();
views.get("pnlrodape").vw.setTop((int)(_top2+_pp));
views.get("pb1").vw.setLeft((int)(0.0 * views.get("pinfo").vw.getWidth()));
views.get("pb1").vw.setWidth((int)(views.get("pinfo").vw.getWidth()*1-0.0 * views.get("pinfo").vw.getWidth()));
views.get("pb1").vw.setTop((int)(views.get("pcontent").vw.getTop()+views.get("pcontent").vw.getHeight()));
_top3 = 1.0 * width*0.03;
// _top3 holds a horizontal margin of 3% of the width; lbanuncio is right-aligned inside pinfo by
// that margin.
_left1 = views.get("pinfo").vw.getWidth()-_top3-views.get("lbanuncio").vw.getWidth();
views.get("lbanuncio").vw.setLeft((int)(_left1));
}
}
