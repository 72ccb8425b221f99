/*
 * Centres a square splash image, sized to 90% of the width, on the screen. Behind it, a larger
 * square background of 110% of the height is centred on the same point. An info label runs along
 * the bottom with 20 dp side and bottom margins. Only the scale rate is set here; scaleAll is not
 * called.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laysplash 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemprops, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double _altura = .0;
double _top = .0;
double _alt = .0;
double _alt1 = .0;
double _left = .0;
_altura = 1.0 * height;
views.get("imgsplash").vw.setHeight((int)(0.9 * width));
// With width 1080 the image is 972 by 972, and _top, holding half its width, gives left 540 - 486
// = 54.
views.get("imgsplash").vw.setWidth((int)(views.get("imgsplash").vw.getHeight()));
_left = 0.5 * width;
_top = views.get("imgsplash").vw.getWidth()/2;
views.get("imgsplash").vw.setLeft((int)(_left-_top));
_alt1 = 0.5 * _altura;
_alt = views.get("imgsplash").vw.getHeight()/2;
views.get("imgsplash").vw.setTop((int)(_alt1-_alt));
// The background side is 1.1 times the height, so once centred it overflows the top and bottom
// edges.
views.get("background").vw.setWidth((int)(1.1 * _altura));
views.get("background").vw.setHeight((int)(1.1 * _altura));
views.get("background").vw.setLeft((int)(_left-views.get("background").vw.getWidth()/2));
views.get("background").vw.setTop((int)(_alt1-views.get("background").vw.getHeight()/2));
views.get("lbinfosplash").vw.setWidth((int)(1.0 * width-40 * scale));
views.get("lbinfosplash").vw.setHeight((int)(35 * scale));
views.get("lbinfosplash").vw.setLeft((int)(20 * scale));
// The label's bottom sits 20 dp above the screen bottom.
views.get("lbinfosplash").vw.setTop((int)(1.0 * _altura-(20 * scale)-views.get("lbinfosplash").vw.getHeight()));
}
}
