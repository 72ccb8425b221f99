/*
 * Lays out one screen at runtime. Every view is first scaled by a fixed rate; then each named view
 * gets its left, top, width and height from the layout size, the density, the screen size and the
 * bounds of views placed earlier. Many lines read a size that an earlier line has just set, so the
 * order of statements matters. The screen has a header bar, a content area with a square image
 * panel and a row of action buttons, a bottom banner, two full-screen dialog panels and a sharing
 * panel. A name missing from the map makes get return null, and the following .vw access then
 * throws.
 */
package br.com.as2.msgnatal.designerscripts;

public class LS_cartao {
/**
 * Each result is cast to int, which truncates toward zero. Fixed sizes are multiplied by density,
 * so a value such as 62 grows with the screen's density.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
java.util.Map customlabelseffects, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int layoutwidth, int layoutheight, float density) throws Exception 
{
// Scaling runs before any explicit placement. A property set below replaces its scaled value; one
// never set keeps it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The header's height is left at its scaled value, and the next lines read it to place the content
// area.
views.get("pnlab").vw.setWidth((int)(1d*layoutwidth)); 

/*LAYOUT-CARTAO*/
views.get("pcontent").vw.setLeft((int) (0d));
views.get("pcontent").vw.setWidth((int) (1d*layoutwidth - 0d));
// The content area starts under the header and fills the rest: layout height 800 and header 60
// give top 60 and height 740.
views.get("pcontent").vw.setTop((int) (views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setHeight((int) (1d*layoutheight - views.get("pnlab").vw.getHeight()));
views.get("pbanner").vw.setLeft((int) (0d));
views.get("pbanner").vw.setWidth((int) (1d*layoutwidth - 0d));
// Screens under 6.9 get the shorter banner: at density 2 that is 124 pixels instead of 184.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6.9){
            views.get("pbanner").vw.setHeight((int) (density*62d));
        }else{
            views.get("pbanner").vw.setHeight((int) (density*92d));
        }
// The top is set after the height so that the banner's bottom sits on the layout's bottom: 800 -
// 124 = 676.
views.get("pbanner").vw.setTop((int) (1d*layoutheight - views.get("pbanner").vw.getHeight()));
// The image panel is square, 94% of the width and centred: width 1000 gives 940 wide and left 500
// - 470 = 30.
views.get("pnlimage").vw.setWidth((int) (0.94*layoutwidth));
views.get("pnlimage").vw.setTop((int) (3.0d*density));
views.get("pnlimage").vw.setHeight((int) (views.get("pnlimage").vw.getWidth()));
views.get("pnlimage").vw.setLeft((int) (0.5*layoutwidth - (views.get("pnlimage").vw.getWidth() / 2)));
views.get("lbarrastar").vw.setTop((int) (views.get("pnlimage").vw.getTop() + views.get("pnlimage").vw.getHeight()));
views.get("lbarrastar").vw.setLeft((int) (views.get("pnlimage").vw.getLeft()));
// Right edge minus left edge reduces to the image panel's width, so the bar matches the panel.
views.get("lbarrastar").vw.setWidth((int) ((views.get("pnlimage").vw.getLeft() + views.get("pnlimage").vw.getWidth()) - views.get("pnlimage").vw.getLeft()));
views.get("imgvmain").vw.setWidth((int) (views.get("pnlimage").vw.getWidth() ));
views.get("imgvmain").vw.setHeight((int) (views.get("pnlimage").vw.getHeight() ));
views.get("img1").vw.setWidth((int) (views.get("pnlimage").vw.getWidth() ));
views.get("img1").vw.setHeight((int) (views.get("pnlimage").vw.getHeight() ));
// With imgvmain at left 0 and width 940 in a 1000 layout, the label gets left 30 and width 940 -
// 30 - 30 = 880.
views.get("lbtxtmensagem").vw.setLeft((int) (views.get("imgvmain").vw.getLeft() + 0.03*layoutwidth));
views.get("lbtxtmensagem").vw.setWidth((int) ((views.get("imgvmain").vw.getWidth() - 0.03*layoutwidth) - (views.get("imgvmain").vw.getLeft() + 0.03*layoutwidth)));
views.get("lbtxtmensagem").vw.setHeight((int) (views.get("imgvmain").vw.getWidth() ));
views.get("lbtxtmensagem").vw.setTop((int) (0.05*layoutheight));
// This height replaces the one set two lines above and leaves a 5% margin at top and bottom: 940 -
// 40 - 40 = 860.
views.get("lbtxtmensagem").vw.setHeight((int) (views.get("pnlimage").vw.getHeight() - 0.05*layoutheight - 0.05*layoutheight));
// The share button is centred inside pnlbtncomp's own width, so the later move of that panel does
// not shift it.
views.get("btnshare").vw.setLeft((int) (views.get("pnlbtncomp").vw.getWidth() / 2.0 - (views.get("btnshare").vw.getWidth() / 2)));
// The left set here is set again further down, to the same 1% value given to pnlbtncomp.
views.get("lbcompartilha").vw.setLeft((int) (views.get("pnlbtncomp").vw.getLeft()));
views.get("lbcompartilha").vw.setWidth((int) ((views.get("pnlbtncomp").vw.getLeft() + views.get("pnlbtncomp").vw.getWidth()) - views.get("pnlbtncomp").vw.getLeft()));
views.get("pnlbotoes").vw.setLeft((int) (0.5*layoutwidth - (views.get("pnlbotoes").vw.getWidth() / 2)));
// The button row ends at 90% of the content height: content 740 and row 80 give top 666 - 80 =
// 586.
views.get("pnlbotoes").vw.setTop((int) (0.90*views.get("pcontent").vw.getHeight() - views.get("pnlbotoes").vw.getHeight()));
views.get("lbsave").vw.setWidth((int) (0.14*layoutwidth));
// The labels are placed from the row's right edge leftward. With width 1000 and row 900, save gets
// left 900 - 40 - 140 = 720.
views.get("lbsave").vw.setLeft((int) (views.get("pnlbotoes").vw.getWidth() - 0.04*layoutwidth - views.get("lbsave").vw.getWidth()));
// Each button is centred on its label: label centre minus half the button width.
views.get("btnsave").vw.setLeft((int) (views.get("lbsave").vw.getLeft() + views.get("lbsave").vw.getWidth() / 2.0 - (views.get("btnsave").vw.getWidth() / 2)));
views.get("lbedita").vw.setWidth((int) (0.14*layoutwidth));
// Edit sits 2% left of save: 720 - 20 - 140 = 560.
views.get("lbedita").vw.setLeft((int) (views.get("lbsave").vw.getLeft() - 0.02*layoutwidth - views.get("lbedita").vw.getWidth()));
views.get("btnedit").vw.setLeft((int) (views.get("lbedita").vw.getLeft() + views.get("lbedita").vw.getWidth() / 2.0 - (views.get("btnedit").vw.getWidth() / 2)));
views.get("lbgaleria").vw.setWidth((int) (0.17*layoutwidth));
// Gallery is wider at 17%: 560 - 20 - 170 = 370.
views.get("lbgaleria").vw.setLeft((int) (views.get("lbedita").vw.getLeft() - 0.02*layoutwidth - views.get("lbgaleria").vw.getWidth()));
views.get("btngaleria").vw.setLeft((int) (views.get("lbgaleria").vw.getLeft() + views.get("lbgaleria").vw.getWidth() / 2.0 - (views.get("btngaleria").vw.getWidth() / 2)));
views.get("pnlbtncomp").vw.setLeft((int) (0.01*layoutwidth));
views.get("lbcompartilha").vw.setLeft((int) (0.01*layoutwidth));
// The first dialog covers the whole layout, and its panel is centred vertically using the panel's
// scaled height.
views.get("pdialogo").vw.setWidth((int) (1d*layoutwidth));
views.get("pdialogo").vw.setHeight((int) (1d*layoutheight));
views.get("pcustom").vw.setTop((int) (views.get("pdialogo").vw.getHeight() / 2.0 - (views.get("pcustom").vw.getHeight() / 2)));
views.get("pcustom").vw.setLeft((int) (0.05*layoutwidth));
// A 5% margin on each side leaves the panel 90% of the layout width.
views.get("pcustom").vw.setWidth((int) (0.95*layoutwidth - 0.05*layoutwidth));
views.get("pnlsepara").vw.setLeft((int) (3.0d*density));
// The separator is inset 3 density units from each side of the panel.
views.get("pnlsepara").vw.setWidth((int) (views.get("pcustom").vw.getWidth() - 3.0d*density - 3.0d*density));
// The text panel is 20 density units narrower than the dialog panel, and the edit field takes the
// text panel's size.
views.get("ptexto").vw.setWidth((int) (views.get("pcustom").vw.getWidth() - 20d*density));
views.get("edtmsg").vw.setWidth((int) (views.get("ptexto").vw.getWidth() ));
views.get("edtmsg").vw.setHeight((int) (views.get("ptexto").vw.getHeight() ));
// Aligns the align button's right edge with the text panel's right edge.
views.get("btnalinha").vw.setLeft((int) (views.get("ptexto").vw.getLeft() + views.get("ptexto").vw.getWidth() - views.get("btnalinha").vw.getWidth()));
views.get("lbalinha").vw.setLeft((int) (views.get("btnalinha").vw.getLeft()));
// Centres the font button in the gap between btnup's right edge and the align button: btnup at 20
// wide 60, align at 400, gap centre 240, minus 40 gives 200. It needs the align button placed
// first.
views.get("btnfonte").vw.setLeft((int) (views.get("btnup").vw.getLeft() + views.get("btnup").vw.getWidth() + ((views.get("btnalinha").vw.getLeft() - (views.get("btnup").vw.getLeft() + views.get("btnup").vw.getWidth())) / 2.0) - (views.get("btnfonte").vw.getWidth() / 2)));
views.get("lbtipofonte").vw.setLeft((int) (views.get("btnfonte").vw.getLeft()));
views.get("lbtipofonte").vw.setWidth((int) ((views.get("btnfonte").vw.getLeft() + views.get("btnfonte").vw.getWidth()) - views.get("btnfonte").vw.getLeft()));
views.get("lbltamfonte").vw.setLeft((int) (views.get("btndown").vw.getLeft()));
// The size label runs from btndown's left to 5 density units before the font button.
views.get("lbltamfonte").vw.setWidth((int) (views.get("btnfonte").vw.getLeft() - 5d*density - views.get("btndown").vw.getLeft()));
views.get("btncancelar1").vw.setLeft((int) (7d*density));
// Cancel and confirm split the panel in halves. With panel 900 and density 2, cancel is at 14 wide
// 436 and confirm at 464 wide 422, ending 14 short of the edge.
views.get("btncancelar1").vw.setWidth((int) (views.get("pcustom").vw.getWidth() / 2.0 - 7d*density));
// Both buttons rest 7 density units above the panel's bottom.
views.get("btncancelar1").vw.setTop((int) (views.get("pcustom").vw.getHeight() - 7d*density - views.get("btncancelar1").vw.getHeight()));
views.get("btnconfirmar2").vw.setLeft((int) (views.get("pcustom").vw.getWidth() / 2.0 + 7d*density));
views.get("btnconfirmar2").vw.setWidth((int) (views.get("pcustom").vw.getWidth() / 2.0 - 14d*density));
views.get("btnconfirmar2").vw.setTop((int) (views.get("pcustom").vw.getHeight() - 7d*density - views.get("btnconfirmar2").vw.getHeight()));
views.get("lbajuste").vw.setLeft((int) (10d*density));
views.get("lbajuste").vw.setWidth((int) (views.get("pcustom").vw.getWidth() - 10d*density - 10d*density));
views.get("pdialogoimg").vw.setWidth((int) (1d*layoutwidth));
views.get("pdialogoimg").vw.setHeight((int) (1d*layoutheight));
// The second dialog's panel is centred at 75% of the layout height, not the middle.
views.get("pcustomimg").vw.setTop((int) (0.75*layoutheight - (views.get("pcustomimg").vw.getHeight() / 2)));
views.get("pcustomimg").vw.setLeft((int) (0.05*layoutwidth));
views.get("pcustomimg").vw.setWidth((int) (0.95*layoutwidth - 0.05*layoutwidth));
views.get("pnlseparaimg").vw.setLeft((int) (3.0d*density));
views.get("pnlseparaimg").vw.setWidth((int) (views.get("pcustomimg").vw.getWidth() - 3.0d*density - 3.0d*density));
views.get("lbajustaimg").vw.setLeft((int) (10d*density));
// The label and the three buttons below share a 10 density unit inset on each side.
views.get("lbajustaimg").vw.setWidth((int) (views.get("pcustomimg").vw.getWidth() - 10d*density - 10d*density));
views.get("btnfotos").vw.setLeft((int) (10d*density));
views.get("btnfotos").vw.setWidth((int) (views.get("pcustomimg").vw.getWidth() - 10d*density - 10d*density));
views.get("btninverteimg").vw.setLeft((int) (10d*density));
views.get("btninverteimg").vw.setWidth((int) (views.get("pcustomimg").vw.getWidth() - 10d*density - 10d*density));
views.get("btnfechaimg").vw.setLeft((int) (10d*density));
views.get("btnfechaimg").vw.setWidth((int) (views.get("pcustomimg").vw.getWidth() - 10d*density - 10d*density));
// Places the site label in imgvmain's lower-right corner, 2.5% of the width from the right and 1
// density unit from the bottom.
views.get("lbsite").vw.setLeft((int) (views.get("imgvmain").vw.getLeft() + views.get("imgvmain").vw.getWidth() - 0.025*layoutwidth - views.get("lbsite").vw.getWidth()));
views.get("lbsite").vw.setTop((int) (views.get("imgvmain").vw.getTop() + views.get("imgvmain").vw.getHeight() - 1d*density - views.get("lbsite").vw.getHeight()));
views.get("pnlbotoes2").vw.setWidth((int) (0.98*layoutwidth));
views.get("pnlbotoes2").vw.setTop((int) (0.005*layoutheight));
views.get("pnlbotoes2").vw.setHeight((int) (0.995*layoutheight - 0.005*layoutheight));
views.get("pnlbtncomp2").vw.setLeft((int) (0d));
views.get("pnlbtncomp2").vw.setWidth((int) (views.get("pnlbotoes2").vw.getWidth() - 0d));
views.get("lbcompartilha1").vw.setLeft((int) (0.01*layoutwidth));
views.get("lbcompartilha1").vw.setWidth((int) (views.get("pnlbotoes2").vw.getWidth() - 0.01*layoutwidth - 0.01*layoutwidth));
// The sharing panel is stacked from the bottom up: text label, then lbcompartilha1, then the
// button panel. Each line reads the one placed before it.
views.get("lbcompartilhatexto").vw.setTop((int) (views.get("pnlbotoes2").vw.getHeight() - 0.02*layoutheight - views.get("lbcompartilhatexto").vw.getHeight()));
views.get("lbcompartilhatexto").vw.setLeft((int) (0.01*layoutwidth));
views.get("lbcompartilhatexto").vw.setWidth((int) (views.get("pnlbotoes2").vw.getWidth() - 0.01*layoutwidth - 0.01*layoutwidth));
views.get("lbcompartilha1").vw.setTop((int) (views.get("pnlbotoes2").vw.getHeight() - (views.get("lbcompartilhatexto").vw.getHeight() + 0.02*layoutheight) - views.get("lbcompartilha1").vw.getHeight()));
views.get("pnlbtncomp2").vw.setTop((int) (views.get("lbcompartilha1").vw.getTop() - 0.01*layoutheight - views.get("pnlbtncomp2").vw.getHeight()));
// The six buttons are centred 16% apart, from 10% to 90% of the panel width.
views.get("btnwhats").vw.setLeft((int) (views.get("pnlbtncomp2").vw.getWidth() * 0.1 - (views.get("btnwhats").vw.getWidth() / 2)));
views.get("btninsta").vw.setLeft((int) (views.get("pnlbtncomp2").vw.getWidth() * 0.26 - (views.get("btninsta").vw.getWidth() / 2)));
views.get("btnface").vw.setLeft((int) (views.get("pnlbtncomp2").vw.getWidth() * 0.42 - (views.get("btnface").vw.getWidth() / 2)));
views.get("btntiktok").vw.setLeft((int) (views.get("pnlbtncomp2").vw.getWidth() * 0.58 - (views.get("btntiktok").vw.getWidth() / 2)));
views.get("btntelegram").vw.setLeft((int) (views.get("pnlbtncomp2").vw.getWidth() * 0.74 - (views.get("btntelegram").vw.getWidth() / 2)));
views.get("btnshare2").vw.setLeft((int) (views.get("pnlbtncomp2").vw.getWidth() * 0.90 - (views.get("btnshare2").vw.getWidth() / 2)));
views.get("pnlcomunicado").vw.setTop((int) (0.01*layoutheight));
views.get("pnlcomunicado").vw.setLeft((int) (0.02*layoutwidth));
views.get("pnlcomunicado").vw.setWidth((int) (views.get("pnlbotoes2").vw.getWidth() - 0.02*layoutwidth - 0.02*layoutwidth));
views.get("lbcomunicado").vw.setLeft((int) (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 0.02*layoutwidth));
// The notice label starts 2% right of the icon and ends 1% short of the panel's edge.
views.get("lbcomunicado").vw.setWidth((int) ((views.get("pnlcomunicado").vw.getWidth() - 0.01*layoutwidth) - (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 0.02*layoutwidth)));
views.get("pbanner250").vw.setLeft((int) (2d*density));
views.get("pbanner250").vw.setWidth((int) (views.get("pnlbotoes2").vw.getWidth() - 2d*density - 2d*density));
views.get("pbanner250").vw.setTop((int) (views.get("pnlcomunicado").vw.getTop() + views.get("pnlcomunicado").vw.getHeight() + 0.02*layoutheight));
// The banner fills the gap from the notice panel's bottom plus 2% to 5% above the button panel:
// notice at 8 with height 100 and buttons at 600 in an 800 layout give top 124 and height 600 - 40
// - 124 = 436.
views.get("pbanner250").vw.setHeight((int) ((views.get("pnlbtncomp2").vw.getTop() - 0.05*layoutheight) - (views.get("pnlcomunicado").vw.getTop() + views.get("pnlcomunicado").vw.getHeight() + 0.02*layoutheight)));
views.get("bxivcartao").vw.setLeft((int) (0.02*layoutwidth));
// The card image fills the banner's height with a 2% inset on each side.
views.get("bxivcartao").vw.setWidth((int) (views.get("pbanner250").vw.getWidth() - 0.02*layoutwidth - 0.02*layoutwidth));
views.get("bxivcartao").vw.setTop((int) (0d));
views.get("bxivcartao").vw.setHeight((int) (views.get("pbanner250").vw.getHeight() - 0d));
views.get("btnfechar2").vw.setTop((int) (0.01*layoutheight));
// The close button sits in the sharing panel's top-right corner, 1% in from each edge.
views.get("btnfechar2").vw.setLeft((int) (views.get("pnlbotoes2").vw.getWidth() - 0.01*layoutwidth - views.get("btnfechar2").vw.getWidth()));

}
}
