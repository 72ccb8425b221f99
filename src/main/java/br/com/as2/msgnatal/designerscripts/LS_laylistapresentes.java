/*
 * Positions the views of a gift-list layout from the screen size passed in as width and height,
 * after scaling all views by the layout builder. Steps run top to bottom, and later steps read
 * sizes and positions set by earlier ones, so reordering changes the result. The banner is pinned
 * to the bottom, and the category panel fills the space above it. Buttons, counter labels, the
 * selection panel and the response view are stacked inside that panel. The loading indicator is
 * then centred on the response view. The local variables are reused for unrelated values between
 * steps.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_laylistapresentes 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemprops, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Views are scaled before anything is measured, so every getWidth/getHeight read below sees the
// scaled sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double _pw = .0;
double _pl = .0;
double _boottom = .0;
double _asc = .0;
double _pvl = .0;
double _pwl = .0;
double _pmarg = .0;
_pw = 1.0 * width;
views.get("pcategoria").vw.setWidth((int)(_pw));
_pl = 0.0 * width;
views.get("pbanner").vw.setLeft((int)(_pl));
views.get("pbanner").vw.setWidth((int)(_pw-_pl));
// _boottom is the banner's top: with height 1920 and a banner 150 high, the banner starts at 1770.
_boottom = 1.0 * height-views.get("pbanner").vw.getHeight();
views.get("pbanner").vw.setTop((int)(_boottom));
_asc = 0.0 * height;
views.get("pcategoria").vw.setTop((int)(_asc));
// The category panel stops 5 dp above the banner; with scale 3 and a banner top of 1770 its height
// is 1755.
views.get("pcategoria").vw.setHeight((int)(_boottom-(5 * scale)-_asc));
_pvl = 1.0 * width*0.03;
views.get("btngerar").vw.setLeft((int)(_pvl));
// btnnext is right-aligned with a 3% width margin: width 1080 gives _pvl 32.4, and a 300-wide
// button gets left 747.6, cast to 747.
_pwl = views.get("pcategoria").vw.getWidth()-_pvl-views.get("btnnext").vw.getWidth();
views.get("btnnext").vw.setLeft((int)(_pwl));
// btngerar spans from the left margin to one margin short of btnnext: 747 - 32.4 - 32.4 = 682.2.
views.get("btngerar").vw.setWidth((int)(views.get("btnnext").vw.getLeft()-_pvl-_pvl));
// lbcontador2 sits 1 dp above the panel bottom, and both buttons are then set to rest directly on
// top of it.
_boottom = views.get("pcategoria").vw.getHeight()-(1 * scale)-views.get("lbcontador2").vw.getHeight();
views.get("lbcontador2").vw.setTop((int)(_boottom));
views.get("btngerar").vw.setTop((int)(views.get("lbcontador2").vw.getTop()-views.get("btngerar").vw.getHeight()));
views.get("btnnext").vw.setTop((int)(views.get("lbcontador2").vw.getTop()-views.get("btnnext").vw.getHeight()));
_pmarg = .2;
// The title top is 4% of the height (0.2 / 5).
_asc = 1.0 * height*(_pmarg/5);
views.get("lbtitulochip").vw.setTop((int)(_asc));
_pmarg = .15;
_pl = 1.0 * width*_pmarg;
views.get("lbtitulochip").vw.setLeft((int)(_pl));
views.get("lbtitulochip").vw.setWidth((int)(views.get("pcategoria").vw.getWidth()-_pl-_pl));
_pmarg = .02;
_asc = 1.0 * height*_pmarg;
views.get("btnfecharcat").vw.setTop((int)(_asc));
_pmarg = .02;
// _pmarg is still 0.02 when the selection panel is placed below, giving it a 2%-of-height gap
// under the title.
_pl = views.get("pcategoria").vw.getWidth()-(1.0 * width*_pmarg)-views.get("btnfecharcat").vw.getWidth();
views.get("btnfecharcat").vw.setLeft((int)(_pl));
_asc = views.get("lbtitulochip").vw.getTop()+views.get("lbtitulochip").vw.getHeight();
views.get("pnlselecao").vw.setTop((int)(_asc+(1.0 * height*_pmarg)));
views.get("pnlselecao").vw.setLeft((int)(_pvl));
_pl = views.get("pcategoria").vw.getWidth()*1-_pvl-_pvl;
views.get("pnlselecao").vw.setWidth((int)(_pl));
_pl = views.get("pnlselecao").vw.getWidth()/2.0;
// This centres the separator horizontally in pnlselecao; the half-width uses integer division.
views.get("psepara1").vw.setLeft((int)(_pl-views.get("psepara1").vw.getWidth()/2));
views.get("btninteresses").vw.setLeft((int)(0.0 * views.get("pnlselecao").vw.getWidth()));
views.get("btninteresses").vw.setWidth((int)(views.get("pnlselecao").vw.getWidth()*1-0.0 * views.get("pnlselecao").vw.getWidth()));
_boottom = views.get("pnlselecao").vw.getTop()+views.get("pnlselecao").vw.getHeight();
_pmarg = .01;
_asc = 1.0 * height*_pmarg;
// The counter goes 1% of the height below the selection panel, and _asc keeps that gap for the
// response view.
views.get("lbcontador").vw.setTop((int)(_boottom+_asc));
_pmarg = .05;
_pl = views.get("pcategoria").vw.getWidth()-(1.0 * width*_pmarg)-views.get("lbcontador").vw.getWidth();
views.get("lbcontador").vw.setLeft((int)(_pl));
_boottom = views.get("lbcontador").vw.getTop()+views.get("lbcontador").vw.getHeight();
views.get("bbcresposta").vw.setTop((int)(_boottom+_asc));
_pmarg = .015;
// bbcresposta reaches down to 1.5% of the height above btngerar: btngerar top 1500, gap 28.8,
// counter bottom 600 and 1% gap 19.2 give height 852.
_asc = views.get("btngerar").vw.getTop()-(1.0 * height*_pmarg)-(views.get("lbcontador").vw.getTop()+views.get("lbcontador").vw.getHeight()+_asc);
views.get("bbcresposta").vw.setHeight((int)(_asc));
views.get("bbcresposta").vw.setLeft((int)(_pvl));
// _pvl switches from a margin to a width here, so bbcresposta's left must be set before this line.
_pvl = views.get("pcategoria").vw.getWidth()-_pvl-_pvl;
views.get("bbcresposta").vw.setWidth((int)(_pvl));
_pl = views.get("pcategoria").vw.getWidth()/2.0;
_pwl = views.get("b4xloadingindicator1").vw.getWidth()/2;
views.get("b4xloadingindicator1").vw.setLeft((int)(_pl-_pwl));
// The indicator is centred vertically on the midpoint of bbcresposta.
_asc = views.get("bbcresposta").vw.getTop()+views.get("bbcresposta").vw.getHeight()/2.0;
_pvl = views.get("b4xloadingindicator1").vw.getHeight()/2.0;
views.get("b4xloadingindicator1").vw.setTop((int)(_asc-_pvl));
}
}
