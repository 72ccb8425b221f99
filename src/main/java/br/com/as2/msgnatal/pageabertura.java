/*
 * Runs a four-page onboarding screen built on an asslidingonboarding control, and ties the page's
 * framework events, button taps and resumable subs to that control. _b4xpage_created loads the
 * layouts and fills each page with styled text. _b4xpage_appear refreshes the notification button
 * and the price labels each time the page is shown. The close, finish, subscription and
 * close-button paths all store "show_onboard3" as true in the main page's key-value store, rewind
 * to page 0 and close the page. _initialize must run before any handler, because it creates ba
 * and, through class_globals, the field wrappers.
 */
package br.com.as2.msgnatal;

import android.view.View;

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
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can route an event name through callSub. Its public
 * fields are the views and controls that the layouts bind and the handlers below read.
 */
public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one method table. The first instance to initialize fills
     * it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * ba is created only once per instance. Only the first instance loads the sub table by
     * reflection; later instances reuse htSubs. class_globals then runs, directly by reflection in
     * shell mode or through raiseEvent2 otherwise, and creates the empty field wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pageabertura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root view given to _b4xpage_created. _createimage sizes its images from it, so it must be set
 * before any page is added.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Onboarding control bound when "layonboard" loads. Its events arrive in the
 * asslidingonboarding1_* handlers.
 */
public br.com.as2.msgnatal.asslidingonboarding _asslidingonboarding1 = null;
/**
 * Read by _b4xpage_appear through Check. The permission sub replaces it with a new instance before
 * each request.
 */
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public br.com.as2.msgnatal.b4ximageview _ivpage1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo13 = null;
public br.com.as2.msgnatal.b4ximageview _ivpage3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo33 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btn3 = null;
public br.com.as2.msgnatal.b4ximageview _ivpage4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo43 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btn4 = null;
/**
 * _lbinfo44 and _lbinfo45 show the two prices. An empty _lbinfo44 tells the page-change handler
 * that prices have not been filled yet.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _lbinfo44 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbinfo45 = null;
/**
 * _pnlpage1, _pnlpage3 and _pnlpage4 are hidden when the system font scale is above 1.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage4 = null;
public br.com.as2.msgnatal.b4ximageview _ivpage2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo46 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivback1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivback3 = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.msgnatal.main _main = null;
public br.com.as2.msgnatal.historico _historico = null;
public br.com.as2.msgnatal.historico_ios _historico_ios = null;
public br.com.as2.msgnatal.starter _starter = null;
public br.com.as2.msgnatal.atualizadb _atualizadb = null;
public br.com.as2.msgnatal.scalexy _scalexy = null;
public br.com.as2.msgnatal.dbutils3 _dbutils3 = null;
public br.com.as2.msgnatal.funcoes _funcoes = null;
public br.com.as2.msgnatal.crop _crop = null;
public br.com.as2.msgnatal.firebasemessaging _firebasemessaging = null;
public br.com.as2.msgnatal.lg _languageutils = null;
public br.com.as2.msgnatal.msgerro _msgerro = null;
public br.com.as2.msgnatal.b4xpages _b4xpages = null;
public br.com.as2.msgnatal.b4xcollections _b4xcollections = null;
public br.com.as2.msgnatal.dbutils _dbutils = null;
public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public br.com.as2.msgnatal.xuiviewsutils _xuiviewsutils = null;
/**
 * Finishing the onboarding sets the "show_onboard3" flag, rewinds to page 0 so a later open starts
 * at the first page, and closes the page. The same three steps appear in every exit path of this
 * page.
 */
public String  _asslidingonboarding1_getstartedbuttonclick() throws Exception{
b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard3",true);
_asslidingonboarding1._setcurrentpage(0);
b4xpages._closepage(ba,this);
return "";
}
/**
 * Page indexes start at 0, and four pages are added, so 3 is the last page. For example, swiping
 * from page 2 to 3 with _lbinfo44 still empty fills the prices. Later visits skip the fill because
 * the label then has text.
 */
public String  _asslidingonboarding1_pagechange(int position) throws Exception{
// last page: fill the subscription prices if not shown yet
if (position==3 && _lbinfo44.getText().length()==0) { 
_fillsubscriptions();
 };
return "";
}
/**
 * Returns without doing anything.
 */
public String  _asslidingonboarding1_skipbuttonclicked(String id) throws Exception{
return "";
}
/**
 * Runs each time the page is shown. The button text is rebuilt from the current permission state,
 * so after a grant the button shows the activated text the next time the page appears.
 */
public String  _b4xpage_appear() throws Exception{
CSBuilder _sb = new CSBuilder();
// Check only reads the permission state and never prompts the user.
if (!_rp.Check("android.permission.POST_NOTIFICATIONS")) { 
_sb.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop().Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
 }else {
_sb.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf164))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
// Only the granted branch changes the button's colour and border, to grey with 20dip corners.
_btn3.SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(20));
 }
;
_btn3.setText(BA.ObjectToCharSequence(_sb.getObject()));
// The price is logged only on a developer device.
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("636438029","(DEV) Starter.sPrice1: "+b4xpages._mainpage(ba)._sprice1,Colors.Magenta);
 };
// A price string of 2 characters or fewer counts as not loaded: "" gives length 0 and is skipped,
// while a 7-character price passes. This path refills the labels even when they already hold
// fallback text, so store prices loaded later replace it.
if (b4xpages._mainpage(ba)._sprice1.length()>2) { 
_fillsubscriptions();
 };
return "";
}
/**
 * The wrapped result tells B4XPages whether the page may close: true closes it, false keeps it
 * open.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Each resume call runs from the saved state until it hits a return. Here every path ends after
 * one pass.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.msgnatal.pageabertura parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
// on the last page the page may close, otherwise move to the next page
this.state = 4;
// The last index is the page count minus 1. With 4 pages, index 3 leads to state 3 (close); index
// 1 leads to state 4 (move to page 2).
if (parent._asslidingonboarding1._getcurrentpage()==parent._asslidingonboarding1._getpages()._getsize()-1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The onboarding is recorded as seen before the page is allowed to close.
b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard3",true);
parent._asslidingonboarding1._setcurrentpage(0);
Common.ReturnFromResumableSub(this,true);
return;

case 4:
this.state = -1;
// Moves one page forward and returns false, so a close request on any page but the last acts as
// "next".
parent._asslidingonboarding1._setcurrentpage(parent._asslidingonboarding1._getcurrentpage()+1);
Common.ReturnFromResumableSub(this,false);
return;

            }
        }
    }
}
/**
 * Order matters here. "layonboard" must load before _asslidingonboarding1 is configured. Each
 * _addpage must come before _getpageview with the same index, and each page's LoadLayout must bind
 * that page's labels and image views before they are filled.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper root1) throws Exception{
B4XViewWrapper pg1 = null;
CSBuilder _sb = null;
B4XViewWrapper pg2 = null;
B4XViewWrapper pg3 = null;
B4XViewWrapper pg4 = null;
_pageview = root1;
_pageview.LoadLayout("layonboard",ba);
_asslidingonboarding1._setforcedonebutton(false);
_asslidingonboarding1._setskipbuttonmode(_asslidingonboarding1._skipbuttonmode_close());
// Moves the title up 15dip from wherever the layout placed it.
_asslidingonboarding1._titlelabel().setTop(_asslidingonboarding1._titlelabel().getTop()-Common.DipToCurrent(15));
// Style 1 is Android's bold style, at size 24.
B4XViewWrapper.B4XFont _xofont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,1),24.0F);
_asslidingonboarding1._titlelabel().setTextColor(Colors.Yellow);
_asslidingonboarding1._titlelabel().setFont(_xofont);
_asslidingonboarding1._subtitlelabel().setTextSize(21.0F);
_asslidingonboarding1._setbuttontext("Começar");
_asslidingonboarding1._subtitlelabel().setTextColor(B4XViewWrapper.XUI.Color_ARGB(180,250,250,250));
_asslidingonboarding1._setnavigationvisible(false);
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _asslidingonboarding1._mainview().getObject()),1.0F,1.0F,1.0F,Colors.DarkGray);
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _asslidingonboarding1._getfooterview().getObject()),1.0F,1.0F,1.0F,Colors.DarkGray);
_sb = new CSBuilder();
// Each page is added with empty texts and the same generated image. The page's own layout then
// supplies its content.
_asslidingonboarding1._addpage("","",Colors.TRANSPARENT,_createimage("logo_as2.png"),"");
pg1 = _asslidingonboarding1._getpageview(0);
pg1.LoadLayout("onpage1",ba);
_ivpage1._setbitmapliteload(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"app_512.webp"));
_lbinfo11.setText(BA.ObjectToCharSequence(""));
_sb.Initialize();
// Each Pop closes the most recently opened style, so "cartões" and "textos" are white while the
// text around them stays yellow.
_sb.Bold().Size(24).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Seja original e crie lindos ")).Color(Colors.White).Append(BA.ObjectToCharSequence("cartões")).Pop().Append(BA.ObjectToCharSequence(" e ")).Color(Colors.White).Append(BA.ObjectToCharSequence("textos")).Pop().Append(BA.ObjectToCharSequence(" personalizados")).Pop().Pop().Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo13.getObject()),_sb.getObject());
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo13.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
_asslidingonboarding1._addpage("","",Colors.TRANSPARENT,_createimage("logo_as2.png"),"");
pg2 = _asslidingonboarding1._getpageview(1);
pg2.LoadLayout("onpage2",ba);
_ivpage2._setbitmapliteload(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"novoano-2022.webp"));
_sb.Initialize();
// Each feature line opens a size, colour and typeface for the icon glyph and pops them after it.
// The later Size and Bold spans are not all popped, so open styles build up from line to line.
_sb.Color(Colors.Yellow).Size(20).Color(Colors.White).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Pop().Pop().Size(22).Bold().Append(BA.ObjectToCharSequence("  Figurinhas")).Pop().Append(BA.ObjectToCharSequence("\n"));
_sb.Size(20).Color(Colors.White).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Pop().Pop().Size(22).Bold().Append(BA.ObjectToCharSequence("  Áudios")).Pop().Append(BA.ObjectToCharSequence("\n"));
_sb.Size(20).Color(Colors.White).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Pop().Pop().Size(22).Bold().Append(BA.ObjectToCharSequence("  Vídeos")).Pop().Append(BA.ObjectToCharSequence("\n"));
_sb.Size(20).Color(Colors.White).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Pop().Pop().Size(22).Bold().Append(BA.ObjectToCharSequence("  Histórias"));
_sb.Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
_sb.Size(19).Color(Colors.White).Bold().Append(BA.ObjectToCharSequence("O ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("APP MAIS COMPLETO")).Pop().Append(BA.ObjectToCharSequence(" para o")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Natal e Ano Novo")).Append(BA.ObjectToCharSequence("\n"));
_sb.Size(24);
_sb.Append(BA.ObjectToCharSequence("\ud83c\udf85\ud83e\udd36\ud83c\udf84\ud83c\udf86"));
// PopAll closes every span still open from the feature lines above, because they open more styles
// than they close.
_sb.PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo22.getObject()),_sb.getObject());
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo22.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
_asslidingonboarding1._addpage("","",Colors.TRANSPARENT,_createimage("logo_as2.png"),"");
pg3 = _asslidingonboarding1._getpageview(2);
pg3.LoadLayout("onpage3",ba);
// The background gets a full bitmap directly, while the b4ximageview images go through
// _setbitmapliteload.
_ivback3.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo3.jpg").getObject());
_ivpage3._setbitmapliteload(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"notifica_600b.png"));
_sb.Initialize();
_sb.Bold().Size(29).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Pop();
_sb.Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
// Lifts the following text by 3dip until PopAll.
_sb.VerticalAlign(Common.DipToCurrent(3));
_sb.Size(19).Bold();
_sb.Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n"));
_sb.Color(Colors.Yellow).Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Pop().Size(20).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop().Pop().Color(Colors.Yellow).Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n"));
_sb.PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo33.getObject()),_sb.getObject());
// Only the shadow is set on _btn3 here. Its text and colours come from _b4xpage_appear.
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btn3.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo33.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
// The prices are only logged here. The labels are filled later by _fillsubscriptions.
Common.LogImpl("636569193","sPrice1: "+b4xpages._mainpage(ba)._sprice1,Colors.Green);
Common.LogImpl("636569194","sPrice2: "+b4xpages._mainpage(ba)._sprice2,Colors.Cyan);
_asslidingonboarding1._addpage("","",Colors.TRANSPARENT,_createimage("logo_as2.png"),"");
pg4 = _asslidingonboarding1._getpageview(3);
pg4.LoadLayout("onpage4",ba);
_ivpage4._setbitmapliteload(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"premium_250.png"));
_sb.Initialize();
_sb.Size(22).Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("Muito + OPÇÕES !")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Color(Colors.RGB(255,250,0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_sb.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Bold().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("  ")).Append(BA.ObjectToCharSequence("Sem propagandas")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_sb.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Bold().Append(BA.ObjectToCharSequence("  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Mais benefícios, mais possibilidades!")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_sb.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence("  ")).Append(BA.ObjectToCharSequence("Oferta por ")).Bold().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("TEMPO LIMITADO")).Pop().Pop().Append(BA.ObjectToCharSequence(" para desbloquear recursos exclusivos durante ")).Bold().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("6 (SEIS) MESES"));
_sb.PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo43.getObject()),_sb.getObject());
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo43.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
_sb.Initialize();
_sb.Size(19).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Pop().Pop();
_sb.Append(BA.ObjectToCharSequence("  ")).Append(BA.ObjectToCharSequence("QUERO VER AS VANTAGENS"));
_sb.PopAll();
// _btn4 is already a B4XViewWrapper, so it is passed as is, while the Label fields are wrapped
// first.
xuiviewsutils._settext(ba,_btn4,_sb.getObject());
funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btn4.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
_lbinfo46.setText(BA.ObjectToCharSequence("Compra ÚNICA. SEM renovação automática."));
// At a font scale of exactly 1.0 nothing is hidden, while 1.15, for example, hides three panels.
// _pnlpage2 is never hidden.
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._hidepanel(ba,_pnlpage1);
funcoes._hidepanel(ba,_pnlpage3);
funcoes._hidepanel(ba,_pnlpage4);
 };
return "";
}
/**
 * Starts the resumable sub and returns at its first wait, without waiting for the permission
 * answer.
 */
public void  _btn3_click() throws Exception{
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(br.com.as2.msgnatal.pageabertura parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pageabertura parent;
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Suspends until the permission sub completes. Its boolean arrives as result[0] when state 7
// resumes.
Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
this.state = 7;
return;
case 7:
this.state = 1;
_haspermission = (Boolean) result[0];
Common.LogImpl("636962307","HasPermission: "+BA.ObjectToString(_haspermission),0);
break;

case 1:
this.state = 6;
if (_haspermission) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
funcoes._showmessage(ba,"Permissão ativada!",false);
// After a grant the skip button is hidden, so the user moves on with the page's own controls.
parent._asslidingonboarding1._setskipvisible(false);
break;

case 5:
this.state = 6;
Common.LogImpl("636962312","no permission",0);
funcoes._showmessage(ba,"Permissão NEGADA",false);
break;

case 6:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Without internet the message is shown and the user stays on the onboarding.
 */
public String  _btn4_click() throws Exception{
if (!funcoes._hasinternet(ba)) { 
funcoes._showmessage(ba,"É necessário conexão de internet para acessar as informações da assinatura!",true);
return "";
 };
// Sends the analytics event with a null parameter map.
starter._analytics.SendEvent("Acesso_Assinatura_Abertura",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard3",true);
_asslidingonboarding1._setcurrentpage(0);
b4xpages._closepage(ba,this);
// The flag is stored, the page rewound and closed, and only then is the subscription page shown.
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public String  _btnfechar1_click() throws Exception{
b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard3",true);
_asslidingonboarding1._setcurrentpage(0);
b4xpages._closepage(ba,this);
return "";
}
/**
 * The result is true when no request is needed or notifications are already enabled. Otherwise it
 * is the user's answer to the request.
 */
public Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(br.com.as2.msgnatal.pageabertura parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pageabertura parent;
Phone _phone = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_phone = new Phone();
break;

case 1:
this.state = 6;
// Devices below API level 33 have no runtime notification permission, so the answer is true at
// once.
if (Phone.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this,true);
return;

case 6:
this.state = 7;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the app's ApplicationInfo by reflection. An app targeting below 33
// also returns true without asking.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(Common.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this,true);
return;

case 12:
this.state = 13;
_notificationsmanager = new JavaObject();
// Looks up the "notification" system service and asks whether notifications are already enabled.
// If so, the answer is true and the user is not prompted.
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{"notification"}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)));
break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
Common.ReturnFromResumableSub(this,true);
return;

case 18:
this.state = -1;
// A new RuntimePermissions asks for POST_NOTIFICATIONS. The sub then waits for the page's
// permission-result event, whose values arrive as the permission name in result[0] and the granted
// flag in result[1].
parent._rp = new RuntimePermissions();
parent._rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("636831250",_permission+": "+BA.ObjectToString(_result),0);
Common.ReturnFromResumableSub(this,_result);
return;

            }
        }
    }
}
/**
 * Only creates empty wrappers. The layout loads in _b4xpage_created later bind them to real views.
 */
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_asslidingonboarding1 = new br.com.as2.msgnatal.asslidingonboarding();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_ivpage1 = new br.com.as2.msgnatal.b4ximageview();
_lbinfo11 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo13 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivpage3 = new br.com.as2.msgnatal.b4ximageview();
_lbinfo33 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ivpage4 = new br.com.as2.msgnatal.b4ximageview();
_lbinfo43 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbinfo44 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbinfo45 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlpage1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpage2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpage3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpage4 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivpage2 = new br.com.as2.msgnatal.b4ximageview();
_lbinfo22 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo46 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivback1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivback3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Writes the two price labels. When the main page's _sprice1 is longer than 2 characters, the main
 * page's prices and descriptions are used. Otherwise fixed fallback prices are used, with plan
 * names chosen by language. Both branches add the same red discount line under the second price.
 */
public String  _fillsubscriptions() throws Exception{
CSBuilder _sb = null;
String _sprice = "";
String _soba = "";
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("637289985","FillSubscriptions",0);};
Common.LogImpl("637289993",funcoes._getlanguage(ba),Colors.Magenta);
// Any language value other than exactly "pt" gets the English plan names. These names appear only
// in the fallback branch.
if ((funcoes._getlanguage(ba)).equals("pt") == false) { 
_sprice = "Monthly Plan";
_soba = "Six-Month Plan";
 }else {
_sprice = "Plano Mensal";
_soba = "Plano Semestral";
 };
_sb = new CSBuilder();
// Uses the same more-than-2-characters test as _b4xpage_appear, so both places agree on when store
// prices are ready.
if (b4xpages._mainpage(ba)._sprice1.length()>2) { 
_sb.Initialize();
_sb.Bold().Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._sprice1)).Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(B4XViewWrapper.XUI.Color_RGB(110,110,110)).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._sdescription1));
_sb.PopAll();
xuiviewsutils._settext(ba,_lbinfo44,_sb.getObject());
_sb.Initialize();
// The second price is drawn in blue. Its two pops close the colour and the bold span.
_sb.Bold().Color(Colors.RGB(25,75,210)).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._sprice2)).Pop().Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Size(15).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._sdescription2)).Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Size(13).Color(Colors.Red).Bold().Append(BA.ObjectToCharSequence("60% de DESCONTO - 6 (SEIS) MESES"));
_sb.PopAll();
xuiviewsutils._settext(ba,_lbinfo45,_sb.getObject());
 }else {
_sb.Initialize();
_sb.Bold().Append(BA.ObjectToCharSequence("R$ 9,99")).Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(B4XViewWrapper.XUI.Color_RGB(110,110,110)).Append(BA.ObjectToCharSequence(_sprice));
_sb.PopAll();
xuiviewsutils._settext(ba,_lbinfo44,_sb.getObject());
_sb.Initialize();
_sb.Bold().Color(Colors.RGB(25,75,210)).Append(BA.ObjectToCharSequence("R$ 19,99")).Pop().Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Size(15).Append(BA.ObjectToCharSequence(_soba)).Pop();
_sb.Append(BA.ObjectToCharSequence("\n")).Size(13).Color(Colors.Red).Bold().Append(BA.ObjectToCharSequence("60% de DESCONTO - 6 (SEIS) MESES"));
_sb.PopAll();
xuiviewsutils._settext(ba,_lbinfo45,_sb.getObject());
 };
return "";
}
/**
 * Builds an image view the full width and half the height of _pageview. A 360 by 640 root, for
 * example, gives a 360 by 320 image. The empty event name means the view raises no events.
 */
public B4XViewWrapper  _createimage(String fileName) throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
_iv.SetLayoutAnimated(0,0,0,_pageview.getWidth(),(int) (_pageview.getHeight()/2.0));
_iv.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),fileName).getObject());
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject());
}
/**
 * Must be called before any other member, since it creates ba and the field objects, and returns
 * this instance.
 */
public Object  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}
/**
 * Tapping this label opens the terms dialog.
 */
public String  _lbinfo46_click() throws Exception{
_showterms();
return "";
}
/**
 * Starts the dialog sub and returns at its first wait.
 */
public void  _showterms() throws Exception{
ResumableSub_TermosAssinatura rsub = new ResumableSub_TermosAssinatura(this);
rsub.resume(ba, null);
}
public static class ResumableSub_TermosAssinatura extends BA.ResumableSub {
public ResumableSub_TermosAssinatura(br.com.as2.msgnatal.pageabertura parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pageabertura parent;
String _plano = "";
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The plan word inserted into the first paragraph is fixed to "semestral".
_plano = "semestral";
_cs = new CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("● A assinatura é cobrada de acordo com os valores do período (mensal ou ")).Append(BA.ObjectToCharSequence(_plano)).Append(BA.ObjectToCharSequence(") contratado, com renovação automática.")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Append(BA.ObjectToCharSequence("● O ")).Bold().Append(BA.ObjectToCharSequence("cancelamento ou pausa da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento das seguintes formas: ")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("- clicando no botão Gerenciar/Cancelar Assinatura, disponível no aplicativo")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("- através da opção disponível nas configurações do app da Google Play Store."));
_cs.PopAll();
// Shows the dialog asynchronously and suspends until "msgbox_result". The button code arrives in
// result[0] and the sub then ends.
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informações sobre assinatura"));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_res = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Stores the sender for the framework and dispatches only B4XPAGE_CREATED. For any other name it
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty handlers whose names and parameter types match the events the resumable subs wait for:
 * "complete", "b4xpage_permissionresult" and "msgbox_result".
 */
public void  _complete(boolean result) throws Exception{
}
public void  _b4xpage_permissionresult(String Permission,boolean Result) throws Exception{
}
public void  _msgbox_result(int result) throws Exception{
}
}
