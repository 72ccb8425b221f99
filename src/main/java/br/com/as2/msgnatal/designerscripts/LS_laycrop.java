/*
 * Builds a bottom button bar, pbotoes. Above it, imvimage and pnlaction cover the same full-width
 * area. The bar's three buttons are laid out side by side. pbotoes is placed first because the
 * other views read back its top or width.
 */
package br.com.as2.msgnatal.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_laycrop{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pbotoes").vw.setLeft((int)((0*1d)+(0*0)));
views.get("pbotoes").vw.setWidth((int)((width*1d)-(0*1d)));
views.get("pbotoes").vw.setTop((int)((0*1d)+(height*1d)-(views.get("pbotoes").vw.getHeight()*1d)));
views.get("imvimage").vw.setLeft((int)((0*1d)+(0*0)));
views.get("imvimage").vw.setWidth((int)((width*1d)-(0*1d)));
views.get("imvimage").vw.setTop((int)((0*1d)+(0*0)));
views.get("imvimage").vw.setHeight((int)((0*1d)+(views.get("pbotoes").vw.getTop()*1d)-(0*1d)));
views.get("pnlaction").vw.setLeft((int)((0*1d)+(0*0)));
views.get("pnlaction").vw.setWidth((int)((width*1d)-(0*1d)));
views.get("pnlaction").vw.setTop((int)((0*1d)+(0*0)));
views.get("pnlaction").vw.setHeight((int)((0*1d)+(views.get("pbotoes").vw.getTop()*1d)-(0*1d)));
// spacing between buttons and the width shared by the three buttons in the bottom bar
String gap = BA.NumberToString(scale*10d);
// Four gaps are subtracted before dividing by three. With width 1080 and scale 3, gap is 30 and
// buttonWidth is 320.
String buttonWidth = BA.NumberToString(((views.get("pbotoes").vw.getWidth()*1d)-(Double.parseDouble(gap)*4d))/3d);
views.get("btnredefinir").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("btnredefinir").vw.setWidth((int)(Double.parseDouble(buttonWidth)));
views.get("btnoriginal").vw.setLeft((int)((views.get("btnredefinir").vw.getLeft()+views.get("btnredefinir").vw.getWidth()*1d)+Double.parseDouble(gap)));
// btnoriginal gains 5% of width and btnsavecroped loses the same amount, so the row still ends one
// gap from the right. The buttons start at 30, 380 and 784, with widths 320, 374 and 266, so the
// row ends at 1050.
views.get("btnoriginal").vw.setWidth((int)(Double.parseDouble(buttonWidth)+width*0.05d));
views.get("btnsavecroped").vw.setLeft((int)((views.get("btnoriginal").vw.getLeft()+views.get("btnoriginal").vw.getWidth()*1d)+Double.parseDouble(gap)));
views.get("btnsavecroped").vw.setWidth((int)(Double.parseDouble(buttonWidth)-width*0.05d));
}
}
