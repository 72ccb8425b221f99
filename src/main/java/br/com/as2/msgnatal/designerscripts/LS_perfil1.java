/*
 * Lays out two dialog screens by setting the position and size of each named view from the
 * available width, height and a scale factor. It first applies a global 0.3 scaling pass and then
 * overwrites selected properties. Every view is fetched by key from _views, so a missing key
 * throws a NullPointerException when its wrapper is dereferenced. Many statements read geometry
 * written by earlier ones, for example pcustom's width, btnenviar's top and lbinfo's edges, so
 * reordering them changes the result. The screen-size branch only picks the bottom margin of the
 * send button.
 */
package br.com.as2.msgnatal.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_perfil1 {
/**
 * Percentages are applied to _width and _height, while fixed offsets such as 7.0, 64.0 and 104.0
 * are multiplied by _scale; every result is truncated to int.
 */
public static void LS_general(BA _ba, View _rootpanel,LayoutValues _lv, Map _vals,
Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _width,int _height, float _scale) throws Exception{
// Runs before any explicit placement, so the assignments below overwrite whatever the scaling pass
// computed for the same properties.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_views);
_views.get("pdlgcadmensagem").vw.setWidth((int) (_width*1d));
_views.get("pdlgcadmensagem").vw.setHeight((int) (_height*1d));
_views.get("pcustom").vw.setHeight((int) (0.9*_height));
// Vertically centres pcustom inside pdlgcadmensagem: with _height 1000 the outer panel is 1000
// tall, pcustom is 900, and top = 500 - 450 = 50.
_views.get("pcustom").vw.setTop((int) ((_views.get("pdlgcadmensagem").vw.getHeight()/2.0d)-((_views.get("pcustom").vw.getHeight()/2))));
_views.get("pcustom").vw.setLeft((int) (0.003*_width));
// Left edge at 0.3% and right edge at 99.7% of the width; with _width 1000 that gives left 3 and
// width 994.
_views.get("pcustom").vw.setWidth((int) (0.997*_width-0.003*_width));
_views.get("pnlsepara").vw.setLeft((int) (7.0*_scale));
_views.get("pnlsepara").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()-7.0*_scale-7.0*_scale));
_views.get("lbinfodlg").vw.setLeft((int) (0.03*_width));
_views.get("lbinfodlg").vw.setWidth((int) (0.8*_width-0.03*_width));
// Centres btninfo1 vertically on lbinfodlg's current top and height.
_views.get("btninfo1").vw.setTop((int) (_views.get("lbinfodlg").vw.getTop()+((_views.get("lbinfodlg").vw.getHeight()-_views.get("btninfo1").vw.getHeight())/2.0)));
_views.get("btninfo1").vw.setLeft((int) (_views.get("pcustom").vw.getWidth()-0.03*_width-_views.get("btninfo1").vw.getWidth()));
_views.get("lbnome1").vw.setLeft((int) (0.03*_width));
_views.get("lbnome1").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()/2.0d-0.03*_width));
_views.get("lbemail1").vw.setLeft((int) (0.03*_width));
_views.get("lbemail1").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()-0.03*_width-0.03*_width));
_views.get("lbinfoemail").vw.setLeft((int) (_views.get("pcustom").vw.getWidth()/2.0d+_scale*2));
// Spans from 2*_scale past the middle of pcustom to 0.02*_width short of its right side.
_views.get("lbinfoemail").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()-0.02*_width-(_views.get("pcustom").vw.getWidth()/2.0d+_scale*2)));
_views.get("cbxpublico").vw.setLeft((int) (0.02*_width));
_views.get("cbxpublico").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()*0.6-0.02*_width));
_views.get("cbxanonimo").vw.setLeft((int) (_views.get("pcustom").vw.getWidth()*0.6));
// cbxpublico ends and cbxanonimo begins at 60% of pcustom's width; cbxanonimo ends at 97% of the
// screen width.
_views.get("cbxanonimo").vw.setWidth((int) (0.97*_width-_views.get("pcustom").vw.getWidth()*0.6));
_views.get("lbtipo").vw.setLeft((int) (0.03*_width));
_views.get("lbtipo").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()-0.03*_width-0.03*_width));
_views.get("spntitulo").vw.setLeft((int) (0.02*_width));
_views.get("spntitulo").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("edtmensagem").vw.setLeft((int) (0.03*_width));
_views.get("edtmensagem").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()-0.02*_width-0.03*_width));
_views.get("btnenviar").vw.setLeft((int) (0.02*_width));
_views.get("btnenviar").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()/2.0d+0.02*_width));
// The bottom margin is kept as a string and parsed back, so it goes through BA.NumberToString rounding
if (LayoutBuilder.getScreenSize()<6.5) { 
// Screens smaller than 6.5 get a 64*_scale bottom margin, larger ones 104*_scale; with _scale 2,
// pcustom height 900 and button height 100, top = 900 - 128 - 100 = 672.
_views.get("btnenviar").vw.setTop((int) (_views.get("pcustom").vw.getHeight()-Double.parseDouble(BA.NumberToString(64.0*_scale))-_views.get("btnenviar").vw.getHeight()));
 } else {
_views.get("btnenviar").vw.setTop((int) (_views.get("pcustom").vw.getHeight()-Double.parseDouble(BA.NumberToString(104.0*_scale))-_views.get("btnenviar").vw.getHeight()));
 };
_views.get("btncancelar1").vw.setLeft((int) (_views.get("pcustom").vw.getWidth()/2.0d+0.06*_width));
_views.get("btncancelar1").vw.setWidth((int) (_views.get("pcustom").vw.getWidth()/2.0d-0.08*_width));
// Aligns btncancelar1's bottom edge with btnenviar's, even if the two heights differ.
_views.get("btncancelar1").vw.setTop((int) (_views.get("btnenviar").vw.getTop()+_views.get("btnenviar").vw.getHeight()-_views.get("btncancelar1").vw.getHeight()));
// The checkbox row is stacked 1.5% of the height above btnenviar, so it must follow the branch
// that sets btnenviar's top.
_views.get("cbxpublico").vw.setTop((int) (_views.get("btnenviar").vw.getTop()-0.015*_height-_views.get("cbxpublico").vw.getHeight()));
_views.get("cbxanonimo").vw.setTop((int) (_views.get("btnenviar").vw.getTop()-0.015*_height-_views.get("cbxanonimo").vw.getHeight()));
_views.get("btndata").vw.setTop((int) (_views.get("cbxanonimo").vw.getTop()-0.01*_height-_views.get("btndata").vw.getHeight()));
_views.get("lbdataalvo").vw.setTop((int) (_views.get("btndata").vw.getTop()+_views.get("btndata").vw.getHeight()/2.0d-_views.get("lbdataalvo").vw.getHeight()/2));
_views.get("edtmensagem").vw.setTop((int) (_views.get("spntitulo").vw.getTop()+_views.get("spntitulo").vw.getHeight()+0.01*_height));
// Fills the gap between spntitulo and btndata: with _height 1000, spntitulo at 100 and 50 tall,
// and btndata at 600, the top is 160 and the height is 600 - 10 - 160 = 430.
_views.get("edtmensagem").vw.setHeight((int) (_views.get("btndata").vw.getTop()-0.01*_height-(_views.get("spntitulo").vw.getTop()+_views.get("spntitulo").vw.getHeight()+0.01*_height)));
_views.get("pdlgperfil").vw.setTop((int) (0));
_views.get("pdlgperfil").vw.setHeight((int) (_height*1d-0.0));
_views.get("pdlgperfil").vw.setWidth((int) (_width*1d));
_views.get("pdialogo2").vw.setLeft((int) (0.05*_width));
_views.get("pdialogo2").vw.setWidth((int) (0.95*_width-0.05*_width));
// Centres pdialogo2 vertically using the height it already has, which this method never sets.
_views.get("pdialogo2").vw.setTop((int) (0.5*_height-_views.get("pdialogo2").vw.getHeight()/2));
_views.get("ivphoto").vw.setLeft((int) (0.02*_width));
_views.get("lbinfodlg2").vw.setLeft((int) (0.02*_width));
_views.get("lbinfodlg2").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("pnlsepara2").vw.setLeft((int) (0.02*_width));
_views.get("pnlsepara2").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("lblname").vw.setLeft((int) (0.02*_width));
_views.get("lblname").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("lblmail").vw.setLeft((int) (0.02*_width));
_views.get("lblmail").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("lbgoogle").vw.setLeft((int) (0.02*_width));
_views.get("lbgoogle").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("lbinfo").vw.setLeft((int) (0.02*_width));
_views.get("lbinfo").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()-0.02*_width-0.02*_width));
_views.get("btnconfirmar").vw.setLeft((int) (0.02*_width));
_views.get("btnconfirmar").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()/2.0d-0.03*_width));
_views.get("btncancelar2").vw.setLeft((int) (_views.get("pdialogo2").vw.getWidth()/2.0d+0.01*_width));
// Splits pdialogo2 into two buttons; with _width 1000 the panel is 900, btnconfirmar covers 20–440
// and btncancelar2 covers 460–880.
_views.get("btncancelar2").vw.setWidth((int) (_views.get("pdialogo2").vw.getWidth()/2.0d-0.03*_width));
_views.get("lbtermos").vw.setLeft((int) (_views.get("cbtermos").vw.getLeft()+_views.get("cbtermos").vw.getWidth()+2*_scale));
// Stretches lbtermos from 2*_scale right of cbtermos to lbinfo's right edge, so it relies on
// lbinfo being placed above.
_views.get("lbtermos").vw.setWidth((int) (_views.get("lbinfo").vw.getLeft()+_views.get("lbinfo").vw.getWidth()-(_views.get("cbtermos").vw.getLeft()+_views.get("cbtermos").vw.getWidth()+2*_scale)));
_views.get("btnsignin").vw.setLeft((int) (_views.get("pdialogo2").vw.getWidth()/2.0d-_views.get("btnsignin").vw.getWidth()/2));
// Places btnsignout 4% of the width to the right of the centred btnsignin.
_views.get("btnsignout").vw.setLeft((int) (_views.get("btnsignin").vw.getLeft()+_views.get("btnsignin").vw.getWidth()+0.04*_width));
return;
}
}
