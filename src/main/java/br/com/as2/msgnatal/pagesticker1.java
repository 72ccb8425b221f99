/*
 * Drives a sticker-pack selection page built on B4XPages. When the page is created it loads its
 * layout, styles the action bar, fills an info label and two images, then adds one grid cell per
 * sticker pack. Tapping a cell writes the chosen pack into the main page's tipostk and
 * _pacotealterado and opens Page_Sticker2, with an internet check first when the main page's _fl_v
 * is false. Tapping the info label runs an async dialog that can open a store listing. Several
 * flows are resumable subs: state machines that return at each Sleep or Wait For and later resume
 * at the saved state.
 */
package br.com.as2.msgnatal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can reach the page's subs by name through callSub;
 * _initialize must run before any sub uses ba.
 */
public class pagesticker1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Filled by reflection during the first instance's initialization, then shared by every later
     * instance of the class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI _xui = null;
    public grid3 grid = null;
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public PanelWrapper _pinfo = null;
    /**
     * Reused by PreencherStickers: each cell re-initializes it from another asset file, and each
     * cell receives a wrapper around the Bitmap loaded at that moment.
     */
    public CanvasWrapper.BitmapWrapper bitmap = null;
    public bitmapcreatoreffects effects = null;
    public LabelWrapper _lbclique = null;
    public ImageViewWrapper _ivsticker = null;
    public ImageViewWrapper _ivtxtanuncio = null;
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

    /**
     * Creates this instance's BA only when none exists, so a repeated call keeps the first one;
     * the static sub table is loaded only on the first pass.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagesticker1");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked directly through reflection and the event is
        // skipped; otherwise class_globals is raised as an event. Either way the view and helper
        // fields are reset before B4XPage_Created loads the layout.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagesticker1.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

	/**
	 * Shows an install offer for another app in a dialog and, on the positive button, opens its
	 * store page. Each resume call continues from state; after Wait For the sub returns, and the
	 * framework resumes it at state 10 with the dialog result in result[0].
	 */
	public static class ResumableSub_AnuncioApp extends BA.ResumableSub {
		public ResumableSub_AnuncioApp(br.com.as2.msgnatal.pagesticker1 parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagesticker1 parent;
		int _r = 0;
		String _nome_arq = "";
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		String _txt = "";
		int _result = 0;
		anywheresoftware.b4a.objects.IntentWrapper _it = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            // Each pass of the switch either sets the next state and breaks to loop again, or
            // returns to suspend or finish the sub.
            while (true) {
                try {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
_nome_arq = BA.NumberToString(_r)+".webp";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "lindas figurinhas de NATAL e ANO NOVO com seus amigos e grupos.";
// Styles nest: center alignment opens after the first two line breaks, then red colour, bold and
// size 20 wrap the title. The three Pop calls close the icon typeface, the size and bold, so red
// and centering still cover the final breaks and the 200 by 185 dip image, and PopAll closes the
// rest.
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (20)).Append(BA.ObjectToCharSequence("Figurinhas de Natal e Ano Novo  ")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1bb)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nome_arq).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (185)),anywheresoftware.b4a.keywords.Common.False).PopAll();
// The click event is sent before the dialog opens, so it is recorded for every display, whatever
// the user answers.
parent._starter._analytics.SendEvent("Video_Click",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("com.example.holidaystickers"),(Object)(1)}));
// Cancelable is True, so closing the dialog without a button yields a result other than POSITIVE,
// and the flow ends at state 3.
anywheresoftware.b4a.keywords.Common.Msgbox2Async((java.lang.CharSequence)(_cs.getObject()),BA.ObjectToCharSequence("Instale e compartilhe..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ba,anywheresoftware.b4a.keywords.Common.True);
// Suspends until the msgbox_result event fires; the return below leaves resume with state 10 as
// the point to continue from.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
// result[0] carries the button code that state 1 compares against DialogResponse.POSITIVE.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Anything but "Instalar App" ends here
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

// Returning here with no pending Wait For ends the sub for good, so the store is never opened.
case 3:
this.state = 4;
if (true) return ;
// Sets catchState to 8 so any exception thrown in state 6 is routed to the logging state instead
// of escaping resume.
case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_VIEW with a market URI asks Android to open the store listing; any exception from
// starting it or from the analytics call goes to state 8.
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.holidaystickers");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_it.getObject()));
// The install event is sent only after StartActivity returns without throwing.
parent._starter._analytics.SendEvent("Video_Intall",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("com.example.holidaystickers"),(Object)(1)}));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Logs the exception that the catch block stored with setLastException, then moves to state 9.
anywheresoftware.b4a.keywords.Common.LogImpl("656950809",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

// Clears catchState so later exceptions would propagate, and sets state -1 so the next pass
// returns.
case 9:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
                } catch (Exception e) {
                    // With catchState 0 nothing handles the error and it propagates to the caller;
                    // otherwise the loop re-enters at the catch state with the exception saved for
                    // LastException.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
        }
    }
    }
/**
 * Runs once when the page is created, with _root1 as the page's container. The layout loads first,
 * then the action bar is set up on _pnlab from that layout, the label and images are filled,
 * effects is initialized, and _preencherstickers runs last to build the grid on _pcontent.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
String _msg = "";
int _r = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp1 = null;
root = _root1;
root.LoadLayout("laysticker1",ba);
// Font scale adjustment runs only when the system font scale is above 1, once for the info panel
// and once for the content panel.
if (_funcoes._getfontscale(ba)>1) { 
_funcoes._adjustfontscale(ba,_pinfo);};
if (_funcoes._getfontscale(ba)>1) { 
_funcoes._adjustfontscale(ba,_pcontent);};
// The bar takes its height from _pnlab and gets this page as event target under the Page_Sticker1
// name; _create_actionbar then adds the back button and title to the bar set up here.
actionBar._initialize(ba,_pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,_pnlab.getHeight(),anywheresoftware.b4a.keywords.Common.False,this,"Page_Sticker1");
_create_actionbar();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The language code chooses both the label heading and which pair of sticker images can appear.
if (_funcoes._getlanguage(ba).equals("pt")) { 
_msg = BA.ObjectToString(_language._texts.Get((Object)("info.fig1")));
// Rnd excludes its upper bound: when the language is "pt" the image is 1 or 2, otherwise 3 or 4.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
 }else {
// Rnd(3, 5) yields 3 or 4, so other languages show 3.webp or 4.webp; their heading is a fixed
// Portuguese sentence, not a text from the language table.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (5));
_msg = "Quer mais figurinhas de Ano Novo?";
 };
// The four Pop calls close vertical alignment, colour, size and bold in reverse order, so only the
// heading is yellow, bold and size 17, while the info.fig2 text after the line break is plain.
_cs.Initialize().Bold().Size((int) (17)).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence(_msg)).VerticalAlign((int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(_language._texts.Get((Object)("info.fig2")))).PopAll();
_lbclique.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The image is resized to the view's current width and height with aspect ratio kept, so the view
// needs its layout size by now, which the earlier LoadLayout provides.
_ivsticker.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_r)+".webp",_ivsticker.getWidth(),_ivsticker.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The banner width is 98 percent of the screen width and its height matches the banner view.
_bmp = _xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner-insta1.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),_ivtxtanuncio.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_bmp1 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The shown bitmap is the copy with 7 dip rounded corners, not the loaded banner.
_bmp1 = _funcoes._roundcorners(ba,_bmp,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_ivtxtanuncio.setBitmap((android.graphics.Bitmap)(_bmp1.getObject()));
effects._initialize(ba);
// Starts filling the grid; the call returns at the first Sleep after the first cell, so creation
// finishes while the remaining cells are added over about half a second.
_preencherstickers();
return "";
}
/**
 * Starts the install-offer flow; the call returns as soon as the dialog is shown and waiting
 * begins.
 */
public void  _anuncioapp() throws Exception{
ResumableSub_AnuncioApp rsub = new ResumableSub_AnuncioApp(this);
rsub.resume(ba, null);
}
public String  _b4xpage_appear() throws Exception{
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * The close-request sub already finished with True during this first resume, so a caller that
 * waits on the returned wrapper gets True at once.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.msgnatal.pagesticker1 parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagesticker1 parent;

@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = -1;
// The page may always be closed
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
 if (true) break;

            }
        }
    }
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Resets each view and helper field to a fresh wrapper or instance; it runs during initialization,
 * before B4XPage_Created, so these objects exist when the page subs first use them.
 */
public String  _class_globals() throws Exception{
root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
grid = new br.com.as2.msgnatal.grid3();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
actionBar = new br.com.as2.msgnatal.clsactionbar();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pinfo = new anywheresoftware.b4a.objects.PanelWrapper();
bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
effects = new br.com.as2.msgnatal.bitmapcreatoreffects();
_lbclique = new anywheresoftware.b4a.objects.LabelWrapper();
_ivsticker = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivtxtanuncio = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Builds a two-stop gradient from deep yellow to pale yellow and installs it as the action bar
 * background.
 */
public String  _actionbar_cor() throws Exception{
GradientDrawable _drawable = new GradientDrawable();
int[] _colors = new int[2];
_colors[0] = Colors.RGB(233, 176, 0);
_colors[1] = Colors.RGB(250, 218, 131);
// Vertical gradient behind the action bar
_drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _colors);
// A zero radius keeps the background's corners square.
_drawable.setCornerRadius(Common.DipToCurrent(0));
actionBar._setbackground(_drawable.getObject());
return "";
}
public String  _create_actionbar() throws Exception{
// The back-arrow button raises Home_Click, which _home_click handles by closing this page.
actionBar._addbutton((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_arrow_left_black_24dp.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Moving the title's left edge by the bar panel's height leaves a square slot of that width at the
// start of the bar before the title.
actionBar._lbltitle.setLeft(actionBar._getpanel().getHeight());
// The title text comes from the language table under the key figurinhas1.
actionBar._lbltitle.setText(BA.ObjectToCharSequence(_language._texts.Get((Object)("figurinhas1"))));
actionBar._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
actionBar._lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
actionBar._lbltitle.setTextSize((float) (18));
_actionbar_cor();
return "";
}
/**
 * Stores False under ocultasticker in the main page's key-value store and shows a long red toast
 * asking the user to restart the app through the back key.
 */
public String  _exibir_click() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_b4xpages._mainpage(ba)._keyvaluestore._put("ocultasticker",anywheresoftware.b4a.keywords.Common.False);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Reinicie o app (Pressionando VOLTAR) para exibir as figurinhas na tela principal")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the grid click flow with the clicked value _v and the second event argument _z.
 */
public void  _grid_itemclick(Object _v,Object _z) throws Exception{
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(this,_v,_z);
rsub.resume(ba, null);
}
/**
 * Handles a pack tap. When the main page's _fl_v is true it goes straight to state 12. Otherwise,
 * with internet it also reaches 12; without internet it shows a dialog, waits for it to close,
 * then continues only if _check_device_developer is true and returns at state 9 otherwise.
 */
public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
public ResumableSub_grid_ItemClick(br.com.as2.msgnatal.pagesticker1 parent,Object _v,Object _z) {
this.parent = parent;
this._v = _v;
this._z = _z;
}
br.com.as2.msgnatal.pagesticker1 parent;
Object _v;
Object _z;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 1:
this.state = 12;
if (parent._b4xpages._mainpage(ba)._fl_v==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
// The internet check happens only in the _fl_v false branch; with a connection the flow passes
// through states 11 and 12.
if (anywheresoftware.b4a.keywords.Common.Not(parent._funcoes._hasinternet(ba))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("Ative para acessar o pacote de figurinhas...")).PopAll();
// The sub waits for this one-button dialog to close before the developer check in state 7.
anywheresoftware.b4a.keywords.Common.Msgbox2Async((java.lang.CharSequence)(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ba,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// Without a connection the pack opens only when _check_device_developer is true; otherwise state 9
// returns and the main page is left unchanged.
if (anywheresoftware.b4a.keywords.Common.Not(parent._funcoes._check_device_developer(ba))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 if (true) return ;
case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
// The clicked value becomes the main page's tipostk, which also names the analytics event, e.g.
// 3 gives "Stk_Pacote_3".
parent._b4xpages._mainpage(ba)._tipostk = (int) (BA.ObjectToNumber(_v));
// The analytics event carries a null parameter map.
parent._starter._analytics.SendEvent("Stk_Pacote_"+BA.NumberToString(parent._b4xpages._mainpage(ba)._tipostk),(anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null)));
parent._b4xpages._mainpage(ba)._pacotealterado = anywheresoftware.b4a.keywords.Common.True;
// tipostk and _pacotealterado are set before Page_Sticker2 is shown.
parent._b4xpages._showpage(ba,"Page_Sticker2");
if (true) break;

            }
        }
    }
}
/**
 * Closes this page through B4XPages; the back-arrow button on the action bar leads here.
 */
public String  _home_click() throws Exception{
_b4xpages._closepage(ba,this);
return "";
}
/**
 * Sets ba and resets the globals, and returns this; it has to run before any other sub on the
 * instance.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;}
/**
 * Handles a reflective event callback in which _args[1] may hold an Intent; when that intent has a
 * validation_error extra, its value is logged. The result is always Null.
 */
public Object  _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// Args(1) carries the result intent
if (_args[(int) (1)]!= null) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = (anywheresoftware.b4a.objects.IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[(int) (1)]));
if (_in.HasExtra("validation_error")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("656426504","Validation-Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(_in.GetExtra("validation_error"))),0);
 };
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Logs the idioma value from the language key-value store in magenta.
 */
public String  _language_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("657016321","Language_Loaded: "+BA.ObjectToString(_language._kvs_lang._get("idioma")),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * Tapping the info label opens the install-offer dialog.
 */
public String  _lbclique_click() throws Exception{
_anuncioapp();
return "";
}
public String  _lbcomunicado_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// The tildes in the literal are replaced with double quotes, so the publisher name reaches the
// store search as a quoted term.
_it.Initialize(_it.ACTION_VIEW,"market://search?q=pub:~Example Publisher~".replace("~","\""));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_it.getObject()));
return "";
}
public String  _mwadi2_adclosed() throws Exception{
return "";
}
/**
 * Logs the formatted error only when internet is available; with no connection the failure passes
 * without a log.
 */
public String  _mwadi2_adfailedtoload(String _errorcode) throws Exception{
if (_funcoes._hasinternet(ba)==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("656492036","mwadi2 failed: "+_funcoes._formaterror(ba,_errorcode),0);
 };
return "";
}
public String  _mwadi2_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("656623105","mwadi2 loaded",0);
return "";
}
public String  _mwadi2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("656688641","mwadi2 received",0);
return "";
}
/**
 * Empty handler: its event name is what AnuncioApp and grid_ItemClick wait on, and Wait For hands
 * them the result.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts filling the grid; returns at the first Sleep and continues later from the message queue.
 */
public void  _preencherstickers() throws Exception{
ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(this);
rsub.resume(ba, null);
}
/**
 * Adds one grid cell per pack, in the order of the list. Each step reads the pack's size entry,
 * loads the pack's cover image and adds a cell. After each of the first five cells it sleeps 100
 * ms so the UI can draw, and the last three cells are added in one pass. The cover index r is
 * drawn once, so all cells show the same image number.
 */
public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
public ResumableSub_PreencherStickers(br.com.as2.msgnatal.pagesticker1 parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagesticker1 parent;
int _cor1 = 0;
int _r = 0;
List _lst = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _greyimage = null;
String _tamanho = "";
String[] _numbers = null;
int _id = 0;
int _idx = 0;

@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = -1;
parent.bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cor1 = 0;
// The grid is re-initialized on _pcontent, with this page passed in, before any cell is added.
parent.grid._initialize(ba,parent,parent._pcontent,(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.True);
// r is 1 to 4, and each pack's cover is read from id/r.webp in the assets; with r = 2, pack 8
// loads 8/2.webp.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5));
_lst = new List();
_lst.Initialize();
// Order in which the sticker packs are shown
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (1),(int) (8),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7)});
_greyimage = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_tamanho = "";
_numbers = new String[(int) (0)];
java.util.Arrays.fill(_numbers,"");
_id = 0;
_idx = 0;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (0))));
// Pack ids start at 1 while listatamanhos and nomespacotes are zero-based: id 8 reads index 7, so
// both lists need at least eight entries.
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
// The size entry is split on commas and needs at least two parts: for an entry "a,b" the cell
// subtitle becomes "b figurinhas, a".
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
// The cell receives a wrapper around the Bitmap just loaded from the assets.
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
// The cell title is the pack name at the same zero-based index as the size entry, and the cell
// colour is blue for every pack.
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
// Sleep returns from resume with state 1 set, and the framework calls resume again about 100 ms
// later.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (1))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (2))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 3;
return;
case 3:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (3))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 4;
return;
case 4:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (4))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (5))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
// No Sleep follows from here on: the packs at list positions 6 and 7 are added straight after
// position 5.
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (6))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (7))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
_numbers = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tamanho);
parent.bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.bitmap.getObject()));
_cor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.grid._addcell(_id,BA.ObjectToString(parent._b4xpages._mainpage(ba)._nomespacotes.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())),anywheresoftware.b4a.keywords.Common.False,"");
// State is -1, so the next loop pass returns and the sub ends.
if (true) break;

            }
        }
    }

}
    /**
     * Only B4XPAGE_CREATED is dispatched by name here; every other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored first so the called sub can read it.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
}
