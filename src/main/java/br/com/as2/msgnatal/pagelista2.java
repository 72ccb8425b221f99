/*
 * Shows one saved Christmas or New Year message as a page: the text, a title, and a bar of chips
 * for the date and keywords. The work begins in _b4xpage_created, which loads the layout and sizes
 * the banner. _b4xpage_appear then calls _load_data to fill the views from the lista row whose id
 * the main page holds, but only when the main page's _atualiza_dados flag asks for it. The buttons
 * branch on the main page's premium flags to share, edit or show an upgrade message. Each dialog
 * runs as a ResumableSub state machine that returns while the dialog is open and resumes from its
 * saved state when the answer arrives.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class pagelista2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the table of subs found by reflection is loaded by the first instance and reused
     * by every later one.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pagelista2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // the class_globals event. Either way the view wrappers are created before anything else
        // uses them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pagelista2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public B4XViewWrapper _rootview = null;
public B4XViewWrapper.XUI _xui = null;
public bctextengine _textengine = null;
public bbcodeview _bbcresposta = null;
public SQL.ResultSetWrapper _rs_lista = null;
public int _total_lista = 0;
public LabelWrapper _lbtitulochip = null;
public as_scrollingchips _as_scrollingchips2 = null;
public int _bom = 0;
public int _ruim = 0;
public LabelWrapper _lb_guid = null;
public b4xdialog _dialog = null;
public b4xinputtemplate _inputtemplate = null;
public PanelWrapper _pbanner = null;
public starter._adsize _adsize = null;
public PanelWrapper _pcategoria = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public historico_ios _historico_ios = null;
public starter _starter = null;
public atualizadb _atualizadb = null;
public scalexy _scalexy = null;
public dbutils3 _dbutils3 = null;
public funcoes _funcoes = null;
public crop _crop = null;
public firebasemessaging _firebasemessaging = null;
public lg _language = null;
public msgerro _msgerro = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only the B4XPAGE_CREATED name is dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public String  _openassinatura() throws Exception{
// Without a connection the user is told, and the method returns without opening the page, except
// on developer devices, which go on to Page_Assina3 anyway.
if (!_funcoes._hasinternet(ba)) { 
_funcoes._showmessage(ba,"\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de informa\u00e7\u00f5es!",__c.True);
// developer devices may open the page without a connection
if (__c.Not(_funcoes._check_device_developer(ba))) { 
return "";
 };
 };
_b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public boolean canHandleIntent(IntentWrapper _intent) throws Exception{
PackageManagerWrapper _pm = null;
List _dd = null;
_pm = new PackageManagerWrapper();
_dd = new List();
// The result is true when at least one installed activity can handle the intent, false when the
// query finds none.
_dd = _pm.QueryIntentActivities(_intent.getObject());
return _dd.getSize()>0;
}
public String  _b4xpage_appear() throws Exception{
// The reload is skipped unless the main page set _atualiza_dados. The flag is cleared after the
// load, so returning to the page without a new selection keeps the views as they are.
if (_b4xpages._mainpage(ba)._atualiza_dados) { 
_load_data();
_b4xpages._mainpage(ba)._atualiza_dados = __c.False;
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// The sub completes at once with True, so a close request is never refused.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagelista2 parent) {
this.parent = parent;
}
pagelista2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state starts at 0, and -1 means finished. Each case sets the next state before it
    // returns or breaks.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

            }
        }
    }
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
int _h = 0;
_rootview = _root1;
// The layout is loaded first because it fills _pbanner, _pcategoria and _lbtitulochip, which the
// next lines size and style.
_rootview.LoadLayout("laylista2",ba);
_adsize = _funcoes._getadsize(ba);
_h = (int) (_adsize.Height);
// The banner is the ad height plus 3 dip. It is pinned to the bottom edge: with a 800 px page and
// a 53 px banner, its top is 747.
_pbanner.setHeight((int) (_h+__c.DipToCurrent((int) (3))));
_pbanner.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_pbanner.getHeight()));
// The category panel is stretched from the top of the page down to the banner's top, so the two
// never overlap.
_scalexy._settopbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcategoria.getObject()),0,_pbanner.getTop());
_dialog._initialize(ba,_rootview);
_inputtemplate._initialize(ba);
// _configuredialog needs the dialog initialized first, since it sets colours on that instance.
_configuredialog(_dialog);
_textengine._initialize(ba,_rootview);
_funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitulochip.getObject()),(float) (1),(float) (1),(float) (1),__c.Colors.LightGray);
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnedit_click() throws Exception{
// _sb_cp on the main page decides access to editing. Users without it get the upgrade message
// instead of the editor.
if (_b4xpages._mainpage(ba)._sb_cp==__c.True) { 
_showeditdialog();
 }else {
_showinfoassinatura("A edi\u00e7\u00e3o do texto est\u00e1 dispon\u00edvel somente para os assinantes da vers\u00e3o PREMIUM.");
 };
return "";
}
public String  _btnfecharcat_click() throws Exception{
_b4xpages._closepage(ba,this);
return "";
}
public String  _btnonline_click() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("649545217",_lb_guid.getText(),0xff00ff00);
 };
// The developer log above writes the loaded gid. Premium users get the share-link dialog; all
// others get the sample and upgrade dialog.
if (_funcoes._ispremium(ba,_b4xpages._mainpage(ba)._premium)) { 
_sharepremium();
 }else {
_sharefree();
 };
return "";
}
public String  _btnshare_click() throws Exception{
IntentWrapper _i = null;
String _texto = "";
_i = new IntentWrapper();
_texto = _bbcresposta._gettext();
// For non-premium users the message is prefixed with a heading line, the app name and a blank
// line, all joined by Chr(10) newlines.
if (_funcoes._ispremium(ba,_b4xpages._mainpage(ba)._premium)==__c.False) { 
_texto = "Mensagem para voc\u00ea"+__c.Chr((int) (10))+"(app: Mensagens de Natal e Ano Novo)"+__c.Chr((int) (10))+__c.Chr((int) (10))+_texto;
 };
_i.Initialize(_i.ACTION_SEND,"");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_texto));
_i.SetType("text/plain");
// Wrapping in a chooser makes the system list the apps that accept plain-text sends.
_i.WrapAsIntentChooser("Compartilhar");
__c.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
public String  _class_globals() throws Exception{
// Every wrapper is replaced with a fresh instance and the counters reset to zero. _initialize
// depends on this to give each page its own objects.
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_textengine = new bctextengine();
_bbcresposta = new bbcodeview();
_rs_lista = new SQL.ResultSetWrapper();
_total_lista = 0;
_lbtitulochip = new LabelWrapper();
_as_scrollingchips2 = new as_scrollingchips();
_bom = 0;
_ruim = 0;
_lb_guid = new LabelWrapper();
_dialog = new b4xdialog();
_inputtemplate = new b4xinputtemplate();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_pcategoria = new PanelWrapper();
return "";
}
public String  _configuredialog(b4xdialog _d) throws Exception{
_d._backgroundcolor = _xui.Color_White;
_d._buttonscolor = _xui.Color_White;
_d._bordercolor = __c.DipToCurrent((int) (0));
// The dialog has a white background and white buttons with blue button text, so the buttons show
// only as coloured text.
_d._buttonstextcolor = (int) (0xff007dc3);
_d._bodytextcolor = _xui.Color_Black;
return "";
}
public String  _shareonline(String _texto) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// A heading line ends with a newline before the given text. _sharepremium passes the link address
// here, so the shared text is the heading plus the link.
_texto = "Mensagem para voc\u00ea: "+__c.Chr((int) (10))+_texto;
_i.Initialize(_i.ACTION_SEND,"");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_texto));
_i.SetType("text/plain");
_i.WrapAsIntentChooser("Compartilhar");
__c.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
public void  _showeditdialog() throws Exception{
// The call returns as soon as the dialog is shown; the edit is applied later, when the resumable
// sub resumes.
new ResumableSub_DialogEdit(this).resume(ba, null);
}
public void  _showinfoassinatura(String _txt) throws Exception{
new ResumableSub_InfoAssinatura(this,_txt).resume(ba, null);
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _load_data() throws Exception{
String _sql1 = "";
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("649086465","(DEV) Load_Data: "+BA.NumberToString(_b4xpages._mainpage(ba)._id_texto),0xffff00ff);
 };
_sql1 = "";
// The id is numeric and converted with NumberToString, so the query matches at most the rows
// carrying that one id.
_sql1 = "SELECT * FROM lista WHERE id = "+BA.NumberToString(_b4xpages._mainpage(ba)._id_texto);
if (_rs_lista.IsInitialized()) { 
// Any cursor from a previous load is closed before it is replaced by the new query.
_rs_lista.Close();
 };
_rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _b4xpages._mainpage(ba)._sql.ExecQuery(_sql1));
// An empty condition string is passed, so _total_lista gets a count over the lista table rather
// than over this query.
_total_lista = (int) (_dbutils3._getcount(ba,_b4xpages._mainpage(ba)._sql,"lista",""));
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("649086480","rs_lista.RowCount: "+BA.NumberToString(_rs_lista.getRowCount()),0);
 };
// When no row matches, nothing below runs, and the views keep whatever the previous load put in
// them.
if (_rs_lista.getRowCount()>0) { 
_rs_lista.setPosition((int) (0));
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("649086487","tema: "+_rs_lista.GetString("tema"),0xffffff00);
 };
_bbcresposta._settext(_rs_lista.GetString("resposta"));
_loadchips();
// The gid stored in the label is later read by _sharepremium to build the link, so it must be
// loaded before sharing.
_lb_guid.setText(BA.ObjectToCharSequence(_rs_lista.GetString("gid")));
_bom = _rs_lista.GetInt("bom");
_ruim = _rs_lista.GetInt("ruim");
_lbtitulochip.setText(BA.ObjectToCharSequence(_rs_lista.GetString("tema")));
 };
return "";
}
/**
 * Rebuilds the chip bar: a formatted date chip first, then one chip per comma-separated keyword.
 * For example, "paz, amor" (as pagelista1 saves them) gives a date chip plus two chips with indexes 0 and 1.
 */
public String  _loadchips() throws Exception{
String[] _arr_palavras;
int _i = 0;
_arr_palavras = new String[(int) (0)];
Arrays.fill(_arr_palavras,"");
// The split pattern takes a comma plus any following whitespace, so "paz,  amor" and "paz, amor"
// give the same two words.
_arr_palavras = __c.Regex.Split(",\\s*",_rs_lista.GetString("palavraschave"));
// The chip bar is cleared first; otherwise each reload would add its chips after the chips already
// there.
_as_scrollingchips2._clear();
_as_scrollingchips2._addchip(_funcoes._formatdate(ba,_rs_lista.GetString("data")),(B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) __c.Null),_xui.Color_RGB((int) (200),(int) (0),(int) (0)),(int) (0));
{
final int step4 = 1;
// With an empty array the limit is -1, and the loop adds no keyword chips. The step is fixed at 1,
// so only the first half of the loop condition ever applies.
final int limit4 = (int) (_arr_palavras.length-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_as_scrollingchips2._addchip(_arr_palavras[_i],(B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) __c.Null),_xui.Color_RGB((int) (255),(int) (30),(int) (80)),_i);
 }
};
return "";
}
public String  _saveeditdata() throws Exception{
Map _data = null;
Map _where = null;
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("649479681","(DEV) SaveEditData",__c.Colors.Green);
 };
_data = new Map();
// Only the resposta column is written, with the text now in the BBCode view. The edit dialog sets
// that view before calling here.
_data = __c.createMap(new Object[] {(Object)("resposta"),(Object)(_bbcresposta._gettext())});
_where = new Map();
_where = __c.createMap(new Object[] {(Object)("id"),(Object)(_b4xpages._mainpage(ba)._id_texto)});
// The update is limited to rows whose id is the main page's current _id_texto, the same id
// _load_data read from.
_dbutils._updaterecord2(ba,_b4xpages._mainpage(ba)._sql,"lista",_data,_where);
return "";
}
public void  _sharefree() throws Exception{
new ResumableSub_ShareFree(this).resume(ba, null);
}
public void  _sharepremium() throws Exception{
new ResumableSub_SharePremium(this).resume(ba, null);
}
/**
 * The empty body matches the complete event name used by WaitFor in the edit dialog.
 */
public void _complete(int _result) throws Exception{
}
/**
 * The empty body matches the msgbox_result event name used by WaitFor in the other dialogs.
 */
public void _msgbox_result(int _result) throws Exception{
}
public static class ResumableSub_DialogEdit extends BA.ResumableSub {
public ResumableSub_DialogEdit(pagelista2 parent) {
this.parent = parent;
}
pagelista2 parent;
EditTextWrapper _et = null;
Common.ResumableSubWrapper _rs = null;
B4XViewWrapper _okbtn = null;
B4XViewWrapper _okcan = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._inputtemplate._textfield1.setTextColor(parent._xui.Color_Black);
parent._inputtemplate._textfield1.SetTextAlignment("TOP","LEFT");
// The input template is enlarged to 55 percent of the height and 96 percent of the width to fit a
// multi-line message.
parent._inputtemplate._mbase.setHeight(parent.__c.PerYToCurrent((float) (55),ba));
parent._inputtemplate._mbase.setWidth(parent.__c.PerXToCurrent((float) (96),ba));
_et = new EditTextWrapper();
_et = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(parent._inputtemplate._textfield1.getObject()));
_et.setSingleLine(parent.__c.False);
_et.setTextSize((float) (18));
_et.setHeight(parent.__c.PerYToCurrent((float) (50),ba));
_et.setLeft(parent.__c.PerXToCurrent((float) (3),ba));
// The text field sits 3 percent of the width in from each side. On a 1000 px wide screen the base
// is 960 px, so the field is 900 px wide at left 30.
_et.setWidth((int) (parent._inputtemplate._mbase.getWidth()-parent.__c.PerXToCurrent((float) (6),ba)));
_rs = new Common.ResumableSubWrapper();
_rs = parent._dialog._showtemplate((Object)(parent._inputtemplate),"CONFIRMAR","","CANCELAR");
_okbtn = new B4XViewWrapper();
// The buttons are fetched after ShowTemplate and then widened to 100 dip. The confirm button moves
// 80 dip left and the cancel button 20 dip left.
_okbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
_okbtn.setWidth(parent.__c.DipToCurrent((int) (100)));
_okbtn.setLeft((int) (_okbtn.getLeft()-parent.__c.DipToCurrent((int) (80))));
_okcan = new B4XViewWrapper();
_okcan = parent._dialog._getbutton(parent._xui.DialogResponse_Cancel);
_okcan.setWidth(parent.__c.DipToCurrent((int) (100)));
_okcan.setLeft((int) (_okcan.getLeft()-parent.__c.DipToCurrent((int) (20))));
parent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Editor"));
// The editor opens holding the message currently shown in the BBCode view.
parent._inputtemplate._text = parent._bbcresposta._gettext();
// resumes in state 5 when the dialog is closed
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Any answer other than the positive one goes straight to state 4 and ends without saving.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
// The view is updated before saving, because _saveeditdata reads the text back from the view.
parent._bbcresposta._settext(parent._inputtemplate._text);
parent._saveeditdata();
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(pagelista2 parent,String _txt) {
this.parent = parent;
this._txt = _txt;
}
pagelista2 parent;
String _txt;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
// The dialog body is the given text, then a row of five icon glyphs in gold at size 28, then a
// benefits list. Check-mark icons come before each item, and highlighted phrases are set in blue
// and bold. Each Pop closes the style opened just before it, and PopAll closes the rest.
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size((int) (14)).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Color(parent.__c.Colors.Blue).Bold().Append(BA.ObjectToCharSequence(" sem an\u00fancios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" textos personalizados para o ")).Bold().Color(parent.__c.Colors.Blue).Append(BA.ObjectToCharSequence("Natal e Ano Novo")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais...")).PopAll();
// Only two buttons have labels, with "Cancelar" in the negative slot; the empty cancel label
// leaves no third button.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Vers\u00e3o Premium"),"Atualizar agora","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
// resumes in state 5 with the pressed button
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive answer leads on to _openassinatura; any other answer ends the sub.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._openassinatura();
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_ShareFree extends BA.ResumableSub {
public ResumableSub_ShareFree(pagelista2 parent) {
this.parent = parent;
}
pagelista2 parent;
CSBuilder _cs = null;
CanvasWrapper.BitmapWrapper _imgbmp1 = null;
int _actionmsg = 0;
String _url = "";
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_imgbmp1 = new CanvasWrapper.BitmapWrapper();
// The asset image is added centred at 240 by 144 dip below the text.
_imgbmp1 = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"img_online.jpg");
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
_cs.Append(BA.ObjectToCharSequence("O texto personalizado online e o compartilhamento do link do texto est\u00e3o dispon\u00edveis para os usu\u00e1rios da "));
// The two Pops end the background colour and text colour started on this line, so the text after
// it is plain.
_cs.BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Confira um texto online de exemplo clicando em ")).Bold().Append(BA.ObjectToCharSequence("Ver Exemplo")).Pop().Append(BA.ObjectToCharSequence("."));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((Bitmap)(_imgbmp1.getObject()),parent.__c.DipToCurrent((int) (240)),parent.__c.DipToCurrent((int) (144)),parent.__c.False);
_cs.PopAll();
// The buttons map to POSITIVE "Ver Exemplo", CANCEL "Cancelar" and NEGATIVE "Versão Premium", the
// order the switch below relies on.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Texto Online"),"Ver Exemplo","Cancelar","Vers\u00e3o Premium",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
// resumes in state 9 with the pressed button
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 8;
// switchObjectToInt gives the index of the matching value: 0 positive, 1 cancel, 2 negative. Any
// other value gives no case, leaves the state at 8, and the sub ends.
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 3;
;
break; }
case 1: {
this.state = 5;
;
break; }
case 2: {
this.state = 7;
;
break; }
}
if (true) break;

case 3:
this.state = 8;
// The sample always opens one fixed address, whatever message is loaded.
_url = "https://cards.example/msg/natal.php?gid=64ab9f35-a2d6-4958-94b8-e3f4f4398685";
_p = new Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_p.OpenBrowser(_url)));
 if (true) break;

case 5:
// The cancel answer closes the dialog and does nothing more.
this.state = 8;
 if (true) break;

case 7:
this.state = 8;
// The negative button leads to the subscription page, through the same connection check used
// elsewhere.
parent._openassinatura();
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_SharePremium extends BA.ResumableSub {
public ResumableSub_SharePremium(pagelista2 parent) {
this.parent = parent;
}
pagelista2 parent;
CSBuilder _cs = null;
CanvasWrapper.BitmapWrapper _imgbmp1 = null;
int _actionmsg = 0;
String _url = "";
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_imgbmp1 = new CanvasWrapper.BitmapWrapper();
_imgbmp1 = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"img_online.jpg");
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
_cs.Append(BA.ObjectToCharSequence("Visualize seu texto online ou compartilhe o link."));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((Bitmap)(_imgbmp1.getObject()),parent.__c.DipToCurrent((int) (240)),parent.__c.DipToCurrent((int) (144)),parent.__c.False);
_cs.PopAll();
// The buttons map to POSITIVE "Compartilhar", CANCEL "Cancelar" and NEGATIVE "Ver Texto Online".
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Texto Online"),"Compartilhar","Cancelar","Ver Texto Online",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
// resumes in state 9 with the pressed button
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
// The address is built once, from the gid loaded into _lb_guid, before branching, so sharing and
// opening in the browser use the same link.
_url = "https://cards.example/msg/natal.php?gid="+parent._lb_guid.getText();
;
if (true) break;

case 1:
this.state = 8;
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 3;
;
break; }
case 1: {
this.state = 5;
;
break; }
case 2: {
this.state = 7;
;
break; }
}
if (true) break;

case 3:
this.state = 8;
// The link is sent as text through _shareonline, which puts its heading line before it.
parent._shareonline(_url);
 if (true) break;

case 5:
// Cancel ends the sub without sharing or opening anything.
this.state = 8;
 if (true) break;

case 7:
this.state = 8;
_p = new Phone.PhoneIntents();
// The negative button opens this message's link in the browser instead of sharing it.
parent.__c.StartActivity(ba,(Object)(_p.OpenBrowser(_url)));
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
