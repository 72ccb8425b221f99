package br.com.as2.msgnatal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Holds the two image names shown in one grid row. Initialize sets both names to empty
     * strings.
     */
    public static class _myimagedata {
        public boolean IsInitialized;
        public String FirstImage;
        public String SecondImage;
        public void Initialize() {
            IsInitialized = true;
            FirstImage = "";
            SecondImage = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public clsactionbar actionBar = null;
public clsanuncios anuncios = null;
public List _lst_msg_fav = null;
public asviewpager _pager = null;
public preoptimizedclv anunciosList = null;
public ConcreteViewWrapper menuButton = null;
public ConcreteViewWrapper bannerView = null;
public PanelWrapper _pnlavaliacao = null;
public LabelWrapper _lbavaliar = null;
public customlistview _clvgrid = null;
public B4XViewWrapper _lbnaoavaliar = null;
public String  _clvanuncios_itemclick(int _index,Object _value) throws Exception{
// item values 1, 3, 5 and 6 open the matching advert
switch (BA.switchObjectToInt(_value,(Object)(1),(Object)(3),(Object)(5),(Object)(6))) {
// switchObjectToInt returns the position of the matching value, so 1 runs case 0, 3 case 1, 5 case
// 2 and 6 case 3. Any other value matches no case and nothing is called.
case 0: {
Common.CallSubNew(ba,anuncios,"AnuncioApp20");
 break; }
case 1: {
Common.CallSubNew(ba,anuncios,"AnuncioApp17");
 break; }
case 2: {
Common.CallSubNew(ba,anuncios,"AnuncioApp18");
 break; }
case 3: {
Common.CallSubNew(ba,anuncios,"AnuncioApp24");
 break; }
}
;
return "";
}
public String  _clvgrid_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
BA.IterableList group1;
int index1;
int groupLen1;
int _index = 0;
customlistview._clvitem _item = null;
B4XViewWrapper _bottom = null;
pagemain._myimagedata _mydata = null;
// fill the cells that became visible
group1 = anunciosList._visiblerangechanged(_firstindex,_lastindex);
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_index = (int)(BA.ObjectToNumber(group1.Get(index1)));
_item = _clvgrid._getrawlistitem(_index);
_bottom = new B4XViewWrapper();
_bottom = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The new panel covers the whole item panel.
_item.Panel.AddView((View)(_bottom.getObject()),(int) (0),(int) (0),_item.Panel.getWidth(),_item.Panel.getHeight());
// Every grid item's Value must be a _myimagedata, or this cast throws.
_mydata = (pagemain._myimagedata)(_item.Value);
_bottom.LoadLayout("cells3",ba);
// Child 0 of the "cells3" layout must hold the first image at index 0 and the second at index 1.
_loadimage(_mydata.FirstImage,_bottom.GetView((int) (0)).GetView((int) (0)));
_loadimage(_mydata.SecondImage,_bottom.GetView((int) (0)).GetView((int) (1)));
index1++;
}
;
return "";
}
public String  _clvlista_itemclick(int _index,Object _value) throws Exception{
if (funcoes._check_device_developer(ba)) { 
// Logged only on a developer device.
Common.LogImpl("65898241","(DEV) clvLista_ItemClick: "+BA.ObjectToString(_value),0);};
try { 
// _value is an index into _lst_msg_fav. A non-numeric or out-of-range value throws here and is
// handled by the catch below.
b4xpages._mainpage(ba)._msg_text = BA.ObjectToString(_lst_msg_fav.Get((int)(BA.ObjectToNumber(_value))));
b4xpages._mainpage(ba)._ini._put("texto",b4xpages._mainpage(ba)._msg_text);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
Common.LogImpl("65898247",BA.ObjectToString(Common.LastException(ba)),0);
funcoes._aviso(ba,"Falha ao selecionar mensagem!",false);
 };
b4xpages._mainpage(ba)._ini._put("texto",b4xpages._mainpage(ba)._msg_text);
_pager._setcurrentindex(3);
return "";
}
public void  _clvtipo_itemclick(int _index,Object _value) throws Exception{
// Runs as a resumable sub, so this handler can return before the click is fully processed.
ResumableSub_clvTipo_ItemClick rsub = new ResumableSub_clvTipo_ItemClick(this,_index,_value);
rsub.resume(ba, null);
}
public String  _create_actionbar() throws Exception{
if (B4XViewWrapper.XUI.getIsB4A()) { 
menuButton = actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_menu_black_24dp.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",0);
 }else {
menuButton = actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"menu-256.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",0);
 };
// the sound button shows the current music setting
if (b4xpages._mainpage(ba)._ini._getdefault("chkMusica",false).equals(true)) { 
if (B4XViewWrapper.XUI.getIsB4A()) { 
bannerView = actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_volume_mute_grey600_18dp.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",0);
 }else {
bannerView = actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"volume-mute-grey-256.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",1);
 };
 }else {
if (B4XViewWrapper.XUI.getIsB4A()) { 
bannerView = actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_volume-high-custom.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",1);
 }else {
bannerView = actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"volume-high-256.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",1);
 };
 };
// The title starts as far from the left as the bar is tall, leaving a square area at the left
// edge.
actionBar._lbl_titulo.setLeft(actionBar._getpanel().getHeight());
actionBar._lbl_titulo.setText(BA.ObjectToCharSequence(funcoes._data_hora(ba)));
actionBar._lbl_titulo.setTextColor(Colors.Black);
actionBar._lbl_titulo.setTextSize((float)(17));
if (funcoes._platform_tv(ba)) { 
// On TV the size grows by 30 % and is floored, for example 17 × 1.3 = 22.1, giving 22.
actionBar._lbl_titulo.setTextSize((float)(Common.Floor(actionBar._lbl_titulo.getTextSize()*1.3)));
 };
_actionbar_cor();
return "";
}
public PanelWrapper  _createcellpanel(int _pwidth,String _templatelayout,int _padding) throws Exception{
B4XViewWrapper _cell = null;
B4XViewWrapper _xview = null;
PanelWrapper _pnl = null;
int _pheight = 0;
// load the layout once at full size to measure its height
_cell = new B4XViewWrapper();
_cell = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_cell.LoadLayout(_templatelayout,ba);
_xview = _cell.GetView((int) (0));
// The height comes from the layout's first child, measured while the cell is full screen.
_pheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_xview.getObject()))).getHeight();
_cell.RemoveAllViews();
_cell = new B4XViewWrapper();
_cell = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Second pass: the real width, shifted right by the padding, with the measured height.
_cell.SetLayoutAnimated((int) (0),_padding,(int) (0),_pwidth,_pheight);
_cell.LoadLayout(_templatelayout,ba);
// Padding is added above and below. For example, a 100 px layout with padding 8 gives a 116 px
// cell.
_cell.setHeight((int) (_pheight+_padding*2));
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cell.getObject()));
return _pnl;
}
public PanelWrapper  _createcardpanel(String _title,int _cardsize,String _icon) throws Exception{
B4XViewWrapper _card = null;
PanelWrapper _p = null;
LabelWrapper _lbltitulo = null;
ImageViewWrapper _img = null;
_card = new B4XViewWrapper();
_card = B4XViewWrapper.XUI.CreatePanel(ba,"");
_card.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_cardsize,_cardsize);
_card.LoadLayout("cellcard2",ba);
// Child 0 of "cellcard2" must hold the image at index 0 and the title label at index 1.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_card.GetView((int) (0)).getObject()));
_lbltitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (1)).getObject()));
_lbltitulo.setText(BA.ObjectToCharSequence(_title));
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_p.GetView((int) (0)).getObject()));
// Scales the icon to fit an 80 dip square while keeping its aspect ratio.
_img.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),_icon,Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (80)),true).getObject());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_card.getObject()));
}
public PanelWrapper  _createavaliacaopanel(int _widthpanel) throws Exception{
B4XViewWrapper _pnlui = null;
int _cellheight = 0;
PanelWrapper _pnlavalia = null;
CSBuilder _cs = null;
LabelWrapper _lblabax = null;
// load the layout once at full size to measure its height
_pnlui = new B4XViewWrapper();
_pnlui = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnlui.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_pnlui.LoadLayout("blocoAvalia",ba);
_pnlavalia = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnlui.GetView((int) (0)).getObject()));
// Adds a 10 dip margin to the measured block height.
_cellheight = (int) (_pnlavalia.getHeight()+Common.DipToCurrent((int) (10)));
_pnlui.RemoveAllViews();
_pnlavalia.RemoveAllViews();
_pnlui = new B4XViewWrapper();
_pnlui = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnlui.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_widthpanel,_cellheight);
_pnlui.LoadLayout("blocoAvalia",ba);
// The final height is taken from _pnlavaliacao, replacing the _cellheight used in the layout call
// above.
_pnlui.setHeight(_pnlavaliacao.getHeight());
_pnlavalia = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnlui.GetView((int) (0)).getObject()));
_cs = new CSBuilder();
_cs.Initialize();
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17));
// five FontAwesome stars
_cs.Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))));
// Two pops close only Size and Color. The FontAwesome typeface stays open, so the following
// size-15 text is still drawn in it until PopAll.
_cs.Pop().Pop();
_cs.Size((int) (15));
_cs.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar4"))));
_cs.PopAll();
xuiviewsutils._settextorcsbuilder(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbavaliar.getObject()),_cs.getObject());
// The third view of the rating block receives the two-line prompt.
_lblabax = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlavalia.GetView((int) (2)).getObject()));
// Resets the builder so the prompt does not carry the star text.
_cs.Initialize();
_cs.Bold().Size((int) (17)).Append(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar1")))).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (16));
_cs.Append(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar2"))));
_cs.PopAll();
xuiviewsutils._settextorcsbuilder(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblabax.getObject()),_cs.getObject());
_lbnaoavaliar.setText(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar3"))));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnlui.getObject()));
}
}
