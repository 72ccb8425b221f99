/*
 * Loads one sticker pack chosen on the main page, shows its stickers in a grid, and lets the user
 * either add the whole pack to WhatsApp or share a single sticker through a share app. On appear,
 * the page empties the main page's shared folder, copies the pack's encrypted zip out of the
 * assets, unzips it there, and then `PreencherStickers` fills the grid and registers every sticker
 * with the sticker commander under `_idpacote`. Tapping a grid cell loads that sticker into the
 * card panel and slides in an overlay of share buttons. Each share button first snapshots the card
 * panel to cartaomensagem.jpg in the shared folder and then sends an ACTION_SEND intent aimed at
 * one app. The page reads and writes main page state (`tipostk`, `pacotealterado`, `fl_v`,
 * `premium`, `exibe_ad`, `fileprovider`), and its long flows are resumable subs that suspend on
 * `Sleep` or `WaitFor`, so `_initialize` and `B4XPage_Created` must run before `B4XPage_Appear`
 * touches any view.
 */
package br.com.as2.msgnatal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import java.util.Arrays;

/**
 * Page class; it implements `SubDelegator` so that `callSub` can dispatch `B4XPage_Created`
 * directly, while the generated `ResumableSub_*` classes carry the local state of each suspended
 * flow between resumes.
 */
public class pagesticker2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. The first instance to initialize fills it, and later instances
     * reuse the same static map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the `BA` bound to this instance only once, then creates every global through
     * `class_globals`; any view field used before this runs is still null.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pagesticker2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `class_globals` is invoked reflectively with a null argument; otherwise it
        // is raised as an event through the `BA`, and both paths end up creating the same fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagesticker2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Holds the `IOnActivityResult` proxy that `_iniciaactivity` creates for the sticker pack request.
 */
public Object _sender = null;
/**
 * Grid built inside `_pcontent` by `PreencherStickers`; its cell indexes are the zero-based
 * sticker numbers that `grid_ItemClick` receives.
 */
public br.com.as2.msgnatal.grid3 _gridstickers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public br.com.as2.msgnatal.clsactionbar _actionbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwhatsstk = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtray = null;
public ferdari.stickerComm.StickerCommander _stickercommander = null;
/**
 * Pack name given to `CreatePack`; `Appear` copies it from `_nome_pacote`.
 */
public String _pacoteatual = "";
/**
 * `tipostk` rendered as text, for example "3"; it is the pack id for every sticker commander call.
 */
public String _idpacote = "";
public String _url_app = "";
public String _nome_app = "";
public String _nome_pacote = "";
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adnative = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _adinterstitial = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbanuncio = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipo2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpremium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbclique = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcompartilha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcartao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfocartao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbalteracartao = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcartao = null;
/**
 * Receives the tray bitmap in `Appear`, but `PreencherStickers` replaces it with a new wrapper and
 * reloads it once per sticker file.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapcartao = null;
public br.com.as2.msgnatal.main _main = null;
/**
 * First comma-separated field of the pack's size entry; it is shown in `_lbinfo2`.
 */
public String _tam_pct = "";
/**
 * One-based number of the last tapped sticker, for example "5" for grid cell 4; it names the .webp
 * file to load and is the "fig" value sent to analytics.
 */
public String _id_stk = "";
/**
 * Set to 1 on the no-internet path of the click flows; `_atualizaanuncio` puts it back to 0 once a
 * connection is present.
 */
public int _not_con = 0;
/**
 * Once true, every close of the interstitial reruns `PremiadoCompleto`, which prompts for the pack
 * install again.
 */
public boolean _show_install = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwhats = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnface = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntwitter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntelegram = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinfo = null;
public br.com.as2.msgnatal.starter._adsize _adsize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbotoes2 = null;
public b4a.flm.archiverplus.ArchiverPlusZip _ziparchiver = null;
public br.com.as2.msgnatal.historico _historico = null;
public br.com.as2.msgnatal.historico_ios _historico_ios = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrodape = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsite = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnwhats = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbacksticker = null;
/**
 * Set to false on appear and to true on close request and on the Home button.
 */
public boolean _limpar_tela = false;
public br.com.as2.msgnatal.starter _starter = null;
public br.com.as2.msgnatal.atualizadb _atualizadb = null;
public br.com.as2.msgnatal.scalexy _scalexy = null;
public br.com.as2.msgnatal.dbutils3 _dbutils3 = null;
public br.com.as2.msgnatal.funcoes _funcoes = null;
public br.com.as2.msgnatal.crop _crop = null;
public br.com.as2.msgnatal.firebasemessaging _firebasemessaging = null;
public br.com.as2.msgnatal.lg _lg = null;
public br.com.as2.msgnatal.msgerro _msgerro = null;
public br.com.as2.msgnatal.b4xpages _b4xpages = null;
public br.com.as2.msgnatal.b4xcollections _b4xcollections = null;
public br.com.as2.msgnatal.dbutils _dbutils = null;
public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public br.com.as2.msgnatal.xuiviewsutils _xuiviewsutils = null;
/**
 * Paints the action bar with a top-to-bottom two-color gradient with square corners;
 * `_create_actionbar` calls it last, after the title is styled.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient1 = null;
int[] _clrs = null;
_gradient1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_clrs = new int[(int) (2)];
;
_clrs[(int) (0)] = __c.Colors.RGB((int) (233),(int) (176),(int) (0));
_clrs[(int) (1)] = __c.Colors.RGB((int) (250),(int) (218),(int) (131));
_gradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
_gradient1.setCornerRadius((float) (__c.DipToCurrent((int) (0))));
_actionbar._setbackground(_gradient1.getObject());
return "";
}
/**
 * Raised by the archiver under the "Arc" prefix given to `UnZip`. `switchObjectToInt` maps result
 * 0 to the first case, 2 to the second and 3 to the third, so result 2 logs the error and closes
 * the page, result 3 logs a cancel and closes it, and any other code, 1 included, only logs "???".
 */
public String  _arc_zipresult(int _resultcode,String _errormsg) throws Exception{
__c.LogImpl("657606145","Archiver_ZipResult: "+BA.NumberToString(_resultcode),0);
switch (BA.switchObjectToInt(_resultcode,0,2,3)) {
case 0:
__c.LogImpl("657606148","OK",__c.Colors.RGB((int) (0),(int) (140),(int) (0)));
 break;
case 1:
__c.LogImpl("657606152","ERROR / ErrorMsg="+_errormsg,__c.Colors.Red);
b4xpages._closepage(ba,this);
 break;
case 2:
__c.LogImpl("657606156","CANCELLED",__c.Colors.Magenta);
b4xpages._closepage(ba,this);
 break;
default:
__c.LogImpl("657606160","???",__c.Colors.Cyan);
 break;
}
;
return "";
}
/**
 * Entry point each time the page is shown; it starts the load flow and returns at the flow's first
 * suspension.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);rsub.resume(ba, null);}
/**
 * State machine for the appear flow. Each case stores the next state before running, and a
 * `return` after `Sleep` parks the flow until the framework calls `resume` again.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pagesticker2 parent) {
this.parent = parent;
}
pagesticker2 parent;
int limit30;
int step30;
int _tot = 0;
int _totfig = 0;
int _idx = 0;
String _tamanho = "";
String[] _numbers = null;
List _lstdir = null;
int _i = 0;
String _zipname = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Marks the page as shown again; close and Home set this flag back to true.
parent._limpar_tela = parent.__c.False;
break;

case 1:
// the package is only (re)loaded when the main page flags it
this.state = 30;
// When the flag is false, control goes straight to state 30, which ends the flow, so the grid from
// the previous visit stays as it was.
if (b4xpages._mainpage(ba)._pacotealterado) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Empties the grid container and hides the send-to-WhatsApp button; only the end of
// `PreencherStickers` makes the button visible again.
parent._pcontent.RemoveAllViews();
parent._btnwhatsstk.setVisible(parent.__c.False);
break;

case 4:
this.state = 7;
// `tipostk` 0 means no pack was chosen. The flow forces pack 1, tells the user, and then keeps
// loading pack 1 rather than stopping.
if (b4xpages._mainpage(ba)._tipostk==0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
b4xpages._mainpage(ba)._tipostk = (int) (1);
funcoes._showmessage(ba,"O pacote não foi carregado corretamente!\n"+"Retorne para a tela anterior e abra-o novamente.\n"+"Dúvidas? Contate nosso suporte.",parent.__c.True);
break;

case 7:
this.state = 8;
_tot = (int) (0);
_totfig = (int) (0);
break;

case 8:
this.state = 13;
// On a developer device the chosen pack number is only logged.
if (funcoes._check_device_developer(ba)) { 
this.state = 10;
}
break;

case 10:
this.state = 13;
parent.__c.LogImpl("657409557","B4XPages.MainPage.tipostk: "+BA.NumberToString(b4xpages._mainpage(ba)._tipostk),parent.__c.Colors.Cyan);
break;

case 13:
this.state = 14;
_idx = (int) (0);
// `tipostk` is one-based while the main page lists are zero-based, so pack 3 reads entry 2 of
// `listatamanhos` and of `nomespacotes`.
_idx = (int) (b4xpages._mainpage(ba)._tipostk-1);
_tamanho = "";
_numbers = new String[(int) (0)];
Arrays.fill(_numbers,"");
_tamanho = BA.ObjectToString(b4xpages._mainpage(ba)._listatamanhos.Get(_idx));
// The size entry is split on commas: field 0 is the label and field 1 is the sticker count. For
// example, "a,30" gives `_tam_pct` "a", `_tot` 30 and `_totfig` 29, the last zero-based sticker
// index. An entry without a comma makes index 1 throw.
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._nome_pacote = BA.ObjectToString(b4xpages._mainpage(ba)._nomespacotes.Get(_idx));
parent._tam_pct = _numbers[(int) (0)];
_tot = (int)(Double.parseDouble(_numbers[(int) (1)]));
// Loads the pack's tray image from the assets folder named after the pack, at 32 dip square.
parent._bitmapcartao = parent.__c.LoadBitmapResize(parent.__c.File.getDirAssets(),BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+"/tray_"+BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+".png",parent.__c.DipToCurrent((int) (32)),parent.__c.DipToCurrent((int) (32)),parent.__c.True);
_totfig = (int) (_tot-1);
parent._idpacote = BA.NumberToString(b4xpages._mainpage(ba)._tipostk);
parent._pacoteatual = parent._nome_pacote;
parent._lbtipo2.setText(BA.ObjectToCharSequence(parent._nome_pacote));
parent._lbinfo2.setText(BA.ObjectToCharSequence(parent._tam_pct));
break;

case 14:
this.state = 25;
// An empty file name makes this test whether the shared folder itself exists.
if (parent.__c.File.Exists(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_lstdir = new List();
// Every file left in the shared folder, from an earlier pack or an earlier card, is deleted before
// the new archive is unpacked, so no stale sticker ends up in the new grid.
_lstdir = parent.__c.File.ListFiles(b4xpages._mainpage(ba)._fileprovider._sharedfolder);
break;

case 17:
this.state = 24;
if (_lstdir.getSize()>0) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
this.step30 = 1;
// States 20, 31, 32 and 22 form a for loop over i from 0 to size-1 with step 1; with 5 files, i
// runs 0 to 4.
this.limit30 = (int) (_lstdir.getSize()-1);
_i = (int) (0) ;
this.state = 31;
break;

case 31:
this.state = 23;
if ((this.step30 > 0 && _i <= this.limit30) || (this.step30 < 0 && _i >= this.limit30)) this.state = 22;
break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + this.step30)) ;
break;

case 22:
this.state = 32;
parent.__c.File.Delete(b4xpages._mainpage(ba)._fileprovider._sharedfolder,BA.ObjectToString(_lstdir.Get(_i)));
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Carregando pacote..."));
// Copies the archive named after the pack, for example "3/3.zip" for pack 3, into the shared
// folder as "3.zip", then logs whether the copy exists.
parent.__c.File.Copy(parent.__c.File.getDirAssets(),BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+"/"+BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+".zip",b4xpages._mainpage(ba)._fileprovider._sharedfolder,BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+".zip");
parent.__c.LogImpl("657409603",BA.ObjectToString(parent.__c.File.Exists(b4xpages._mainpage(ba)._fileprovider._sharedfolder,BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+".zip")),parent.__c.Colors.Cyan);
// The archive password from the starter must be set before `UnZip`, which extracts asynchronously
// into the same shared folder and reports through `Arc_ZipResult`.
parent._ziparchiver.DecryptZipWithString(starter._zippassword);
_zipname = BA.NumberToString(b4xpages._mainpage(ba)._tipostk)+".zip";
parent._ziparchiver.UnZip(ba,parent.__c.File.Combine(b4xpages._mainpage(ba)._fileprovider._sharedfolder,_zipname),b4xpages._mainpage(ba)._fileprovider._sharedfolder,"Arc");
break;

case 26:
// waits while the archiver reports result code 1
this.state = 29;
// States 26, 28 and 33 poll the archiver; `Sleep(0)` hands control back to the message loop on
// each pass so that the unzip can progress.
if (parent._ziparchiver.getZipResultCode()==1) { 
this.state = 28;
}
break;

case 28:
this.state = 26;
parent.__c.Sleep(ba,this,(int) (0));
this.state = 33;
return;

case 33:
this.state = 26;
break;

case 29:
this.state = 30;
// Waits a further 100 ms before hiding the progress dialog and filling the grid from the extracted
// files.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 34;
return;

case 34:
this.state = 30;
parent.__c.ProgressDialogHide();
// Passes the last zero-based sticker index, so the fill loop runs from 0 to `_totfig` inclusive.
parent._preencherstickers(b4xpages._mainpage(ba)._tipostk,_totfig);
break;

case 30:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * No work on background; the page keeps its grid and files.
 */
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * B4XPages waits for the Boolean this flow returns: false keeps the page open and true lets it
 * close.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagesticker2 parent) {
this.parent = parent;
}
pagesticker2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// While the share overlay is showing, back only hides the overlay and answers false; a second back
// closes the page.
if (parent._pcompartilha.getVisible()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._pcompartilha.SetVisibleAnimated((int) (200),parent.__c.False);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 4:
this.state = 5;
parent._limpar_tela = parent.__c.True;
break;

case 5:
this.state = 10;
// Removes the last saved card image so the next share starts without it.
if (parent.__c.File.Exists(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg")) { 
this.state = 7;
}
break;

case 7:
this.state = 10;
parent.__c.File.Delete(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
break;

case 10:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

default:
break;
            }
        }
    }
}
/**
 * Builds the page once. It loads layout2, wires the action bar to this page with the
 * "Page_Sticker2" prefix, sets up ads for non-premium users, and then stacks the panels vertically
 * from the banner's position.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _aux = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bmp = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bkg = null;
_root = _root1;
_root.LoadLayout("layout2",ba);
_actionbar._initialize(ba,_pnlab,__c.True,__c.True,_pnlab.getHeight(),__c.False,this,"Page_Sticker2");
_create_actionbar();
_pcompartilha.setVisible(__c.False);
_cs = new CSBuilder();
// Each `Bold().Size()` pair pushes two styles, so two `Pop` calls close them before the plain text
// that follows.
_cs.Initialize().Bold().Size((int) (14)).Append(BA.ObjectToCharSequence("Clique na imagem")).Pop().Pop().Append(BA.ObjectToCharSequence(" para compartilhar diretamente ")).Bold().Size((int) (14)).Append(BA.ObjectToCharSequence("OU adicione o pacote")).Pop().Pop().Append(BA.ObjectToCharSequence(" ao WhatsApp")).PopAll();
_lbclique.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbclique.setTextColor(__c.Colors.RGB((int) (35),(int) (95),(int) (205)));
_adsize = funcoes._getadsize(ba);
_aux = 0;
// With `fl_v` set, the banner strip has zero height and the content reaches the bottom of the
// screen.
_aux = (int) (((b4xpages._mainpage(ba)._fl_v)?(0):(_adsize.Height)));
_pbanner2.setHeight(_aux);
// Ads are created only for non-premium users. A developer device uses the "Adv2" banner prefix
// while others use "Adv1", and both use the "mwadi2" prefix for the interstitial. An exception
// while creating them is only logged, and the banner is still added and loaded afterwards.
if (__c.Not(funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium))) { 
try { 
if (funcoes._check_device_developer(ba)) { 
_adnative.Initialize2(ba,"Adv2","ca-app-pub-3940256099942544/6300978111",_adsize.Native);
_adinterstitial.Initialize(ba,"mwadi2","ca-app-pub-3940256099942544/1033173712");
 }else {
_adnative.Initialize2(ba,"Adv1","YOUR_BANNER_AD_UNIT_ID",_adsize.Native);
_adinterstitial.Initialize(ba,"mwadi2","YOUR_INTERSTITIAL_AD_UNIT_ID");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);__c.LogImpl("657540645",BA.ObjectToString(__c.LastException(ba)),0);
 };
_pbanner2.AddView((View)(_adnative.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_aux);
_adnative.LoadAd();
 };
// Pins the banner to the bottom edge; on an 800 px screen with a 50 px banner, its top is 750.
_pbanner2.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_pbanner2.getHeight()));
// Order matters here because each call reads a position set by the one before it. The sticker
// background runs from 0 to the banner's top, the WhatsApp button panel sits at its bottom, the
// grid fills the gap between the info panel and that button panel, and the share overlay covers
// the same span as the background.
scalexy._settopbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlbacksticker.getObject())),(int) (0),_pbanner2.getTop());
scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlbtnwhats.getObject())),_pnlbacksticker.getHeight());
scalexy._settopbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pcontent.getObject())),scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pinfo.getObject()))),_pnlbtnwhats.getTop());
scalexy._settopbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pcompartilha.getObject())),(int) (0),_pbanner2.getTop());
// The button strip inside the overlay is inset by 4 dip at its top and bottom.
scalexy._settopbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlbotoes2.getObject())),__c.DipToCurrent((int) (4)),(int) (_pcompartilha.getHeight()-__c.DipToCurrent((int) (4))));
_bmp = new ColorDrawable();
// Colors the progress bar green on light gray and fades it in over 1 s; `PreencherStickers`
// advances it.
_bmp.Initialize(__c.Colors.RGB((int) (34),(int) (139),(int) (34)),(int) (0));
_bkg = new ColorDrawable();
_bkg.Initialize(__c.Colors.RGB((int) (211),(int) (211),(int) (211)),(int) (0));
funcoes._setprogressbarcolors(ba,_pb1,_bmp.getObject(),_bkg.getObject());
_pb1.SetVisibleAnimated((int) (1000),__c.True);
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Like the other share buttons, it saves the card first because the intent points at
 * cartaomensagem.jpg.
 */
public String  _btnface_click() throws Exception{
_salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
_compartilharfacebook();
return "";
}
/**
 * Closes the share overlay with a 200 ms animation, and only if it is showing.
 */
public String  _btnfechar2_click() throws Exception{
if (_pcompartilha.getVisible()) { 
_pcompartilha.SetVisibleAnimated((int) (200),__c.False);
 };
return "";
}
public String  _btninsta_click() throws Exception{
_salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
// The card is saved even when the Instagram check fails and the handler then returns.
if (__c.Not(funcoes._checkinstagram(ba))) { 
if (true) return "";};
_compartilharinstagram();
return "";
}
public String  _btnshare2_click() throws Exception{
_salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
_compartilhargenerico();
return "";
}
/**
 * Sends the card straight to the Telegram package; if no activity accepts the intent, the user is
 * told Telegram is unavailable. The analytics event is sent either way.
 */
public String  _btntelegram_click() throws Exception{
IntentWrapper _in = null;
_salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM",(Object)(b4xpages._mainpage(ba)._fileprovider._geturi("cartaomensagem.jpg")));
_in.SetPackage("org.telegram.messenger");
try { 
__c.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
funcoes._showmessage(ba,"Telegram não disponível!",__c.False);
 };
starter._analytics.SendEvent("StkPostTelegram",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
return "";
}
public String  _btntwitter_click() throws Exception{
_salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
_compartilhartwitter();
return "";
}
public String  _btnwhats_click() throws Exception{
_salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder,"cartaomensagem.jpg");
_compartilharwhatsapp();
return "";
}
/**
 * Handles the send-pack button. With `fl_v` set it sends the pack at once. Otherwise it runs the
 * connectivity and ad path and ends in `PremiadoCompleto`, which sends the pack after a prompt.
 */
public void  _btnwhatsstk_click() throws Exception{
ResumableSub_btnWhatsStk_Click rsub = new ResumableSub_btnWhatsStk_Click(this);rsub.resume(ba, null);}
public static class ResumableSub_btnWhatsStk_Click extends BA.ResumableSub {
public ResumableSub_btnWhatsStk_Click(pagesticker2 parent) {
this.parent = parent;
}
pagesticker2 parent;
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
break;

case 1:
this.state = 4;
// The flow ends right after `_enviarstickers` starts, so nothing below runs on this path.
if (b4xpages._mainpage(ba)._fl_v) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._enviarstickers();
return;

case 4:
this.state = 5;
_cs = new CSBuilder();
break;

case 5:
this.state = 12;
// Without internet, the flow shows a message and suspends until the user dismisses it.
if (parent.__c.Not(funcoes._hasinternet(ba))) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result",ba,this,null);
this.state = 18;
return;

case 18:
this.state = 8;
_result = (Integer) result[0];
break;

case 8:
this.state = 11;
// On a non-developer device with no internet, the flow flags `_not_con`, refreshes the ad and
// ends; the pack is not offered until the button is pressed again.
if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
parent._not_con = (int) (1);
parent._atualizaanuncio();
return;

case 11:
this.state = 12;
break;

case 12:
this.state = 17;
// A flag left from an earlier offline attempt triggers another ad refresh before the install
// prompt.
if (parent._not_con==1) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
parent._atualizaanuncio();
break;

case 17:
this.state = -1;
// Arms `mwadi2_AdClosed` so that a later closed interstitial brings the install prompt back.
parent._show_install = parent.__c.True;
parent._premiadocompleto();
break;

default:
break;
            }
        }
    }
}
/**
 * Creates every view wrapper and resets the page's fields; `innerInitialize` runs it before any
 * other sub.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sender = new Object();
_gridstickers = new br.com.as2.msgnatal.grid3();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new br.com.as2.msgnatal.clsactionbar();
_btnwhatsstk = new anywheresoftware.b4a.objects.ButtonWrapper();
_ivtray = new anywheresoftware.b4a.objects.ImageViewWrapper();
_stickercommander = new ferdari.stickerComm.StickerCommander();
_pacoteatual = "";
_idpacote = "";
_url_app = "https://play.google.com/store/apps/details?id=br.com.as2.msgnatal";
_nome_app = "Mensagens de Natal e Ano Novo";
_nome_pacote = "";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_adnative = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adinterstitial = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_pb1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_lbanuncio = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtipo2 = new anywheresoftware.b4a.objects.LabelWrapper();
_pbanner2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbpremium = new anywheresoftware.b4a.objects.LabelWrapper();
_lbclique = new anywheresoftware.b4a.objects.LabelWrapper();
_pcompartilha = new anywheresoftware.b4a.objects.PanelWrapper();
_ivcartao = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbinfocartao = new anywheresoftware.b4a.objects.LabelWrapper();
_lbalteracartao = new anywheresoftware.b4a.objects.LabelWrapper();
_pcartao = new anywheresoftware.b4a.objects.PanelWrapper();
_bitmapcartao = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tam_pct = "";
_id_stk = "";
_not_con = 0;
_show_install = false;
_btnwhats = new anywheresoftware.b4a.objects.ButtonWrapper();
_btninsta = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnface = new anywheresoftware.b4a.objects.ButtonWrapper();
_btntwitter = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnshare2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btntelegram = new anywheresoftware.b4a.objects.ButtonWrapper();
_pinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_adsize = new br.com.as2.msgnatal.starter._adsize();
_pnlbotoes2 = new anywheresoftware.b4a.objects.PanelWrapper();
_ziparchiver = new b4a.flm.archiverplus.ArchiverPlusZip();
_pnlrodape = new anywheresoftware.b4a.objects.PanelWrapper();
_lbsite = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlbtnwhats = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbacksticker = new anywheresoftware.b4a.objects.PanelWrapper();
_limpar_tela = false;
return "";
}
/**
 * Adds a back button that raises `Home_Click` and shifts the title right by the bar's height so
 * that it clears the square button. It then sets the title text from the language table and
 * applies the gradient.
 */
public String  _create_actionbar() throws Exception{
_actionbar._addbutton(__c.LoadBitmap(__c.File.getDirAssets(),"ic_arrow_left_black_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",0);
_actionbar._lbltitle.setLeft(_actionbar._getpanel().getHeight());
_actionbar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("figurinhas3")));
_actionbar._lbltitle.setTextColor(__c.Colors.Black);
_actionbar._lbltitle.setTextSize((float) (18));
_actionbar_cor();
return "";
}
/**
 * Asks WhatsApp to add the pack through an activity-for-result. When the result arrives, the flow
 * shows an interstitial and closes the page.
 */
public void  _enviarstickers() throws Exception{
ResumableSub_EnviarStickers rsub = new ResumableSub_EnviarStickers(this);rsub.resume(ba, null);}
/**
 * Holds the intent and the values that `ion_event` delivers when the flow resumes.
 */
public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
public ResumableSub_EnviarStickers(pagesticker2 parent) {
this.parent = parent;
}
pagesticker2 parent;
IntentWrapper _in = null;
String _pct = "";
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
_in = new IntentWrapper();
// The extras give the pack id (`tipostk` as text), a content provider authority made of this app's
// package name plus ".stickercontentprovider", and the pack name.
_in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK","");
_pct = BA.NumberToString(b4xpages._mainpage(ba)._tipostk);
_in.PutExtra("sticker_pack_id",(Object)(_pct));
_in.PutExtra("sticker_pack_authority",(Object)(parent.__c.Application.getPackageName()+".stickercontentprovider"));
_in.PutExtra("sticker_pack_name",(Object)(parent._nome_pacote));
// Flag value 1 is `Intent.FLAG_GRANT_READ_URI_PERMISSION`, which lets the receiving app read the
// pack through the provider.
_in.setFlags((int) (1));
try { 
parent._iniciaactivity(_in);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Without WhatsApp no activity takes the pack: the page says so, as its share subs do, and stays open.
funcoes._showmessage(ba,"Whatsapp não disponível!",parent.__c.False);
// Ends the flow before it waits, so no result wait stays pending.
return;
 };
// Suspends until the `IOnActivityResult` proxy raises `ion_event`; `result` then holds the method
// name and the argument array.
parent.__c.WaitFor("ion_event",ba,this,null);
this.state = 1;
return;

case 1:
this.state = -1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// Runs whatever the returned result is: it offers an interstitial and then closes the page.
parent._mostrarintersticial();
b4xpages._closepage(ba,parent);
break;

default:
break;
            }
        }
    }
}
/**
 * Counts calls in the main page's `exibe_ad` and offers an interstitial only on even counts, and
 * only if the ad is initialized and ready.
 */
public String  _mostrarintersticial() throws Exception{
// With `fl_v` set, no ad is shown and the counter is not advanced.
if (__c.Not(b4xpages._mainpage(ba)._fl_v)) { 
// the interstitial is shown on every other call
if (b4xpages._mainpage(ba)._exibe_ad%2==0 && _adinterstitial.IsInitialized() && _adinterstitial.getReady()) { 
_adinterstitial.Show(ba);
 };
// The count advances even when no ad was ready: starting from 4, this call may show an ad and
// leaves 5, so the next call shows nothing.
b4xpages._mainpage(ba)._exibe_ad = (int) (b4xpages._mainpage(ba)._exibe_ad+1);
 };
return "";
}
/**
 * Uses reflection to call `getBA` on this instance, which returns the `BA` that `_iniciaactivity`
 * needs for `startActivityForResult`.
 */
public Object  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return _jo.RunMethod("getBA",(Object[])(__c.Null));
}
public Object  _geturi(String _archive) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
return _jo.InitializeStatic("android.net.Uri").RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(b4xpages._mainpage(ba)._fileprovider._sharedfolder,_archive))});
}
/**
 * `_z` is the zero-based grid index of the tapped cell. The flow checks connectivity and ads for
 * non-premium users, loads the matching sticker into the card preview and opens the share overlay.
 */
public void  _grid_itemclick(Object _v,Object _z) throws Exception{
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(this,_v,_z);rsub.resume(ba, null);}
public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
public ResumableSub_grid_ItemClick(pagesticker2 parent,Object _v,Object _z) {
this.parent = parent;
this._v = _v;
this._z = _z;
}
pagesticker2 parent;
Object _v;
Object _z;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
break;

case 1:
this.state = 17;
// Premium users skip straight to loading the sticker, without any connectivity or ad step.
if (parent.__c.Not(funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
if (parent.__c.Not(funcoes._hasinternet(ba))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para compartilhar diretamente...")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result",ba,this,null);
this.state = 24;
return;

case 24:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 10;
// As in the send-pack button, a non-developer device with no internet ends the flow here, so
// neither the sticker nor the overlay opens.
if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._not_con = (int) (1);
parent._atualizaanuncio();
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 16;
if (parent._not_con==1) { 
this.state = 13;
}
break;

case 13:
this.state = 16;
parent._atualizaanuncio();
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
// Converts the cell index to a one-based file number: cell 0 loads 1.webp and cell 4 loads 5.webp.
parent._id_stk = BA.NumberToString(BA.ObjectToNumber(_z)+1.0);
break;

case 18:
this.state = 23;
// A non-zero `catchState` sends any exception thrown in state 20 to state 22 rather than out of
// `resume`.
this.catchState = 22;
this.state = 20;
break;

case 20:
this.state = 23;
this.catchState = 22;
// Loads the sticker at up to 300 dip square into the card image.
parent._ivcartao.setBitmap((Bitmap)(parent.__c.LoadBitmapSample(b4xpages._mainpage(ba)._fileprovider._sharedfolder,parent._id_stk+".webp",parent.__c.DipToCurrent((int) (300)),parent.__c.DipToCurrent((int) (300))).getObject()));
break;

case 22:
this.state = 23;
this.catchState = 0;
parent.__c.LogImpl("658851353",BA.ObjectToString(parent.__c.LastException(ba)),0);
// After a load failure the user is told to reopen the pack, and the flow still continues to state
// 23.
funcoes._showmessage(ba,"Falha ao carregar imagem!"+"\n"+"Retorne para a tela principal e abra novamente o pacote."+"\n"+"Dúvidas? Contate nosso suporte.",parent.__c.True);
break;

case 23:
this.state = -1;
this.catchState = 0;
// The share overlay opens whether or not the image loaded.
parent._abrecompartilhamento();
break;

default:
break;
                }
            } 
            catch (Exception e) {
                // With no handler armed, the exception leaves `resume`; otherwise the flow jumps
                // to the handler state and records the exception.
                if (catchState == 0)
                    throw e;
                else {
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
/**
 * Flags the page as closed before B4XPages removes it.
 */
public String  _home_click() throws Exception{
_limpar_tela = __c.True;
b4xpages._closepage(ba,this);
return "";
}
/**
 * Must be called before the page is added to B4XPages; it returns this instance.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Raised by the `IOnActivityResult` proxy. `_args[1]` is the returned Intent, which may be null;
 * when present, its extras are logged, along with any "validation_error" extra.
 */
public Object  _ion_event(String _methodname,Object[] _args) throws Exception{
IntentWrapper _intent1 = null;
if (_args[(int) (1)]== null) { 
} else {
_intent1 = new IntentWrapper();
_intent1 = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)]));
__c.LogImpl("657933828","ExtrasToString: "+_intent1.ExtrasToString(),0);
if (_intent1.HasExtra("validation_error")) { 
__c.LogImpl("657933832","Validation-Error: "+__c.SmartStringFormatter("",BA.ObjectToString(_intent1.GetExtra("validation_error"))),0);};
 };
return __c.Null;
}
/**
 * Logs the active language from the language key-value store.
 */
public String  _language_loaded() throws Exception{
__c.LogImpl("660030977","Language_Loaded: "+BA.ObjectToString(lg._kvs_lang._get("idioma")),__c.Colors.Magenta);
return "";
}
public String  _mwadi1_adloaded() throws Exception{
__c.LogImpl("658392577","mwadi1 loaded",0);
return "";
}
public String  _mwadi1_receivead() throws Exception{
__c.LogImpl("658458113","mwadi1 received",0);
return "";
}
/**
 * The interstitial was initialized with the "mwadi2" prefix. Once the install prompt has been
 * armed, closing the interstitial runs `PremiadoCompleto` again, which prompts and sends the pack
 * anew.
 */
public String  _mwadi2_adclosed() throws Exception{
if (_show_install) { 
_premiadocompleto();};
return "";
}
public String  _mwadi2_adfailedtoload(String _errorcode) throws Exception{
__c.LogImpl("658523649","failed to load mwadi2: "+_errorcode,0);
return "";
}
public String  _mwadi2_adloaded() throws Exception{
__c.LogImpl("658654721","mwadi2 loaded",0);
return "";
}
public String  _mwadi2_receivead() throws Exception{
__c.LogImpl("658720257","mwadi2 received",0);
return "";
}
/**
 * Tapping the dimmed overlay outside the buttons hides it, as the close button does.
 */
public String  _pcompartilha_click() throws Exception{
if (_pcompartilha.getVisible()) { 
_pcompartilha.SetVisibleAnimated((int) (200),__c.False);};
return "";
}
public String  _pcompartilha_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Looks up the activities that accept an image/jpg send, picks the Facebook component, attaches
 * the saved card, and reports failure if no activity starts.
 */
public String  _compartilharfacebook() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
IntentWrapper _in = null;
BA.IterableList _appslist = null;
int _size = 0;
String _cn = "";
int _i = 0;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/jpg");
// Each list entry is a "package/activity" string, which is what the prefix test below compares.
_appslist = _pm.QueryIntentActivities((Intent)(_in.getObject()));
_size = _appslist.getSize();
_i = (int) (0);
// falls back to the default Facebook share component when none is listed
while (true) {
// Reaching the end of the list without a match selects the fixed Facebook component, so the intent
// is always aimed at that app.
if (_i >= _size) {
_cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
break;
}
_cn = BA.ObjectToString(_appslist.Get(_i));
// The test compares the first 20 characters with "com.facebook.katana/"; an entry shorter than 20
// characters makes `substring` throw.
if ((_cn.substring((int) (0),(int) (20))).equals("com.facebook.katana/")) { 
__c.LogImpl("659310094","cn: "+_cn,0);
break;
 };
_i++;
}
_in.PutExtra("android.intent.extra.TEXT",(Object)(""));
_in.SetComponent(_cn);
_in.PutExtra("android.intent.extra.STREAM",(Object)(b4xpages._mainpage(ba)._fileprovider._geturi("cartaomensagem.jpg")));
try { 
__c.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A missing Facebook app lands here, and the user is pointed to the generic share button instead.
funcoes._showmessage(ba,"Não foi possível compartilhar diretamente via Facebook!\n"+"Tente o botão Compartilhar.",__c.True);
 };
starter._analytics.SendEvent("StkPostFacebook",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
return "";
}
public String  _compartilharinstagram() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM",(Object)(b4xpages._mainpage(ba)._fileprovider._geturi("cartaomensagem.jpg")));
_in.SetPackage("com.instagram.android");
try { 
__c.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
funcoes._showmessage(ba,"Instagram não disponível!",__c.False);
 };
starter._analytics.SendEvent("StkPostInstagram",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
return "";
}
/**
 * Sends the card with an empty component and no package, so the target is not fixed here; if no
 * activity starts, the user sees "option not available".
 */
public String  _compartilhargenerico() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/jpg");
_in.SetComponent("");
_in.PutExtra("android.intent.extra.STREAM",(Object)(b4xpages._mainpage(ba)._fileprovider._geturi("cartaomensagem.jpg")));
try { 
__c.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
funcoes._showmessage(ba,"Opção não disponível!",__c.False);
 };
starter._analytics.SendEvent("StkPostShare",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
return "";
}
/**
 * Aims the card at the first listed activity whose "package/activity" string begins with
 * "com.twitter.android". With no match the component is empty, as in the generic share.
 */
public String  _compartilhartwitter() throws Exception{
IntentWrapper _in = null;
BA.IterableList _appslist = null;
int _size = 0;
String _cn = "";
int _i = 0;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM",(Object)(b4xpages._mainpage(ba)._fileprovider._geturi("cartaomensagem.jpg")));
_appslist = new anywheresoftware.b4a.phone.PackageManagerWrapper().QueryIntentActivities((Intent)(_in.getObject()));
_size = _appslist.getSize();
_i = (int) (0);
while (true) {
if (_i >= _size) {
_cn = "";
break;
}
_cn = BA.ObjectToString(_appslist.Get(_i));
if ((_cn.substring((int) (0),(int) (19))).equals("com.twitter.android")) { 
break;
 };
_i++;
}
_in.SetComponent(_cn);
try { 
__c.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
funcoes._showmessage(ba,"Twitter não disponível!",__c.False);
 };
starter._analytics.SendEvent("StkPostTwitter",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
return "";
}
/**
 * Aims the card at the first listed activity whose string begins with "com.whatsapp". That
 * 12-character prefix also matches a package such as "com.whatsapp.w4b/…".
 */
public String  _compartilharwhatsapp() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
IntentWrapper _in = null;
BA.IterableList _applist = null;
int _size = 0;
String _cn = "";
int _i = 0;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/jpg");
try { 
// A failure to build the card URI is logged and reported, but the lookup and launch still run with
// the intent as it stands.
_in.PutExtra("android.intent.extra.STREAM",(Object)(b4xpages._mainpage(ba)._fileprovider._geturi("cartaomensagem.jpg")));
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("659047948",BA.ObjectToString(__c.LastException(ba)),0);
funcoes._showmessage(ba,"Falha ao criar cartão para compartilhamento!",__c.False);
 };
_applist = _pm.QueryIntentActivities((Intent)(_in.getObject()));
_size = _applist.getSize();
_i = (int) (0);
while (true) {
if (_i >= _size) {
_cn = "";
break;
}
_cn = BA.ObjectToString(_applist.Get(_i));
if ((_cn.substring((int) (0),(int) (12))).equals("com.whatsapp")) { 
break;
 };
_i++;
}
_in.SetComponent(_cn);
try { 
__c.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
funcoes._showmessage(ba,"Whatsapp não disponível!",__c.False);
 };
starter._analytics.SendEvent("StkPostWhatsApp",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
return "";
}
/**
 * Fills the grid and the sticker commander pack for pack `_pct`, covering stickers 0 to `_totfig`
 * inclusive.
 */
public void  _preencherstickers(int _pct,int _totfig) throws Exception{
ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(this,_pct,_totfig);rsub.resume(ba, null);
}
/**
 * Keeps the loop bounds and file names between the flow's `Sleep` and `WaitFor` suspensions.
 */
public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
public ResumableSub_PreencherStickers(pagesticker2 parent,int _pct,int _totfig) {
this.parent = parent;
this._pct = _pct;
this._totfig = _totfig;
}
pagesticker2 parent;
int _pct;
int _totfig;
int limit25;
int step25;
int limit30;
int step30;
String _nome_fig = "";
String _nome_tray = "";
boolean _success = false;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _img = null;
boolean _anim = false;
int _totf = 0;
int _i = 0;
int _id_arq = 0;
int _id_arq2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._bitmapcartao = new CanvasWrapper.BitmapWrapper();
_nome_fig = "";
_nome_tray = "tray_"+BA.NumberToString(_pct)+".png";
// Copies the pack's tray image to the shared folder asynchronously and waits for "complete". The
// success flag is stored, and the tray is then loaded scaled to the size of `_ivtray`, keeping its
// aspect ratio.
parent.__c.WaitFor("complete",ba,this,parent.__c.File.CopyAsync(ba,parent.__c.File.getDirAssets(),BA.NumberToString(_pct)+"/"+_nome_tray,b4xpages._mainpage(ba)._fileprovider._sharedfolder,_nome_tray));
this.state = 24;
return;

case 24:
this.state = 1;
_success = (Boolean) result[0];
_img = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_img = parent._xui.LoadBitmapResize(b4xpages._mainpage(ba)._fileprovider._sharedfolder,_nome_tray,parent._ivtray.getWidth(),parent._ivtray.getHeight(),parent.__c.True);
parent._ivtray.setBitmap((Bitmap)(_img.getObject()));
break;

case 1:
this.state = 6;
// An existing pack with the same id is deleted first, so recreating it does not keep stickers left
// over from an earlier load.
if (parent._stickercommander.StickerPackExists(ba,parent._idpacote)) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent.__c.LogImpl("657868298","Pack already exists.",0);
parent._stickercommander.DeletePack(ba,parent._idpacote);
parent.__c.LogImpl("657868300","Pack DELETED.",0);
break;

case 5:
this.state = 6;
parent.__c.LogImpl("657868302","Pack NOT exist.",0);
break;

case 6:
this.state = 7;
_anim = parent.__c.False;
break;

case 7:
this.state = 12;
// Only pack 8 is created as animated.
if (_pct==8) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_anim = parent.__c.True;
break;

case 11:
this.state = 12;
_anim = parent.__c.False;
break;

case 12:
this.state = 13;
_totf = _totfig;
// Creates the empty pack with the app name, the tray URI, the pack id and the store link, before
// any sticker is added to it.
parent._stickercommander.CreatePack(ba,parent._pacoteatual,parent._nome_app,(Uri)(parent._geturi(_nome_tray)),parent._idpacote,parent.__c.False,"1",parent._url_app,_anim);
// The grid is initialized on `_pcontent` with this page as owner, before any cell is added.
parent._gridstickers._initialize(ba,parent,parent._pcontent,(int) (3),parent.__c.DipToCurrent((int) (10)),(int) (14),parent.__c.Colors.RGB((int) (90),(int) (90),(int) (90)),parent.__c.Colors.White,parent.__c.DipToCurrent((int) (2)),parent.__c.True);
break;

// States 13, 25, 26 and 15 copy 1.webp to 4.webp from the pack's assets folder into the shared
// folder, over the same-named files taken from the archive.
case 13:
this.state = 16;
this.step25 = 1;
this.limit25 = (int) (3);
_i = (int) (0) ;
this.state = 25;
break;

case 25:
this.state = 16;
if ((this.step25 > 0 && _i <= this.limit25) || (this.step25 < 0 && _i >= this.limit25)) this.state = 15;
break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + this.step25)) ;
break;

case 15:
this.state = 26;
_id_arq = (int) (_i+1);
_nome_fig = BA.NumberToString(_id_arq)+".webp";
parent.__c.File.Copy(parent.__c.File.getDirAssets(),BA.NumberToString(_pct)+"/"+_nome_fig,b4xpages._mainpage(ba)._fileprovider._sharedfolder,_nome_fig);
break;

// The second loop runs from i = 0 to `_totf` inclusive; with `_totf` 29 it reads 1.webp to
// 30.webp.
case 16:
this.state = 23;
this.step30 = 1;
this.limit30 = _totf;
_i = (int) (0) ;
this.state = 27;
break;

case 27:
this.state = 23;
if ((this.step30 > 0 && _i <= this.limit30) || (this.step30 < 0 && _i >= this.limit30)) this.state = 18;
break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + this.step30)) ;
break;

case 18:
this.state = 19;
_id_arq2 = (int) (_i+1);
_nome_fig = BA.NumberToString(_id_arq2)+".webp";
parent._bitmapcartao.Initialize(b4xpages._mainpage(ba)._fileprovider._sharedfolder,_nome_fig);
break;

case 19:
this.state = 22;
// A file whose bitmap did not initialize gets no grid cell and is not added to the pack.
if (parent._bitmapcartao.IsInitialized()) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
// The cell index is `i`, which `grid_ItemClick` later turns back into file `i`+1.
parent._gridstickers._addcell(_i,"","",parent.__c.Colors.Black,parent._bitmapcartao,parent.__c.False,"");
parent._stickercommander.AddStickerToPack(ba,(Uri)(parent._geturi(_nome_fig)),parent._idpacote);
// Percent done from the zero-based index: i 15 of 29 gives 51, and the final i 29 gives 100.
parent._pb1.setProgress((int) ((_i/(double)_totf)*100));
// The 20 ms pause after each sticker lets the grid and the progress bar redraw while the loop
// runs.
parent.__c.Sleep(ba,this,(int) (20));
this.state = 29;
return;

case 29:
this.state = 22;
break;

case 22:
this.state = 28;
break;

case 23:
this.state = -1;
// The send-pack button appears only after every sticker has been registered.
parent._btnwhatsstk.SetVisibleAnimated((int) (800),parent.__c.True);
break;

default:
break;
            }
        }
    }
}
/**
 * Runs when the send-pack button flow finishes and when an armed interstitial closes. It starts an
 * interstitial load, prompts the user to install the pack, and then sends the pack.
 */
public void  _premiadocompleto() throws Exception{
ResumableSub_PremiadoCompleto rsub = new ResumableSub_PremiadoCompleto(this);rsub.resume(ba, null);
}
public static class ResumableSub_PremiadoCompleto extends BA.ResumableSub {
public ResumableSub_PremiadoCompleto(pagesticker2 parent) {
this.parent = parent;
}
pagesticker2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent._adinterstitial.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._adinterstitial.LoadAd(ba);
break;

case 6:
this.state = -1;
funcoes._showmessage(ba,"Instale o pacote!",parent.__c.False);
// The 100 ms pause lets the prompt show before the WhatsApp activity is launched.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._enviarstickers();
break;

default:
break;
            }
        }
    }
}
/**
 * Requests a new interstitial only when the current one is not ready, and clears the offline flag
 * once the device has internet again.
 */
public String  _atualizaanuncio() throws Exception{
if (_adinterstitial.IsInitialized() && __c.Not(_adinterstitial.getReady())) { 
_adinterstitial.LoadAd(ba);
 };
if (funcoes._hasinternet(ba)) { 
_not_con = (int) (0);
 };
return "";
}
/**
 * Opens the share overlay and reveals its six buttons one after another.
 */
public void  _abrecompartilhamento() throws Exception{
ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);rsub.resume(ba, null);
}
/**
 * `_tempo` is the pause between buttons; it is kept in the flow object so that it survives each
 * `Sleep`.
 */
public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
public ResumableSub_AbreCompartilhamento(pagesticker2 parent) {
this.parent = parent;
}
pagesticker2 parent;
int _tempo = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// All buttons are hidden first so that every opening replays the staggered reveal.
parent._btnwhats.setVisible(parent.__c.False);
parent._btninsta.setVisible(parent.__c.False);
parent._btntelegram.setVisible(parent.__c.False);
parent._btnface.setVisible(parent.__c.False);
parent._btntwitter.setVisible(parent.__c.False);
parent._btnshare2.setVisible(parent.__c.False);
// Alpha 180 of 255 leaves the grid partly visible behind the dark overlay.
parent._pcompartilha.setColor(parent.__c.Colors.ARGB((int) (180),(int) (60),(int) (60),(int) (60)));
parent._pcompartilha.setLeft((int) (0));
parent._pcompartilha.SetVisibleAnimated((int) (200),parent.__c.True);
_tempo = (int) (200);
break;

case 1:
this.state = 4;
// With `fl_v` set, the pauses drop from 200 ms to 50 ms and the site label is hidden. The six
// pauses before the last button therefore total 300 ms instead of 1200 ms.
if (b4xpages._mainpage(ba)._fl_v) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_tempo = (int) (50);
parent._lbsite.setVisible(parent.__c.False);
break;

case 4:
this.state = -1;
parent.__c.Sleep(ba,this,_tempo);
this.state = 5;
return;

case 5:
this.state = -1;
// Each later button fades in over 120 ms more than the one before, from 120 ms up to 720 ms.
parent._btnwhats.SetVisibleAnimated((int) (120),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 6;
return;

case 6:
this.state = -1;
parent._btninsta.SetVisibleAnimated((int) (240),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 7;
return;

case 7:
this.state = -1;
parent._btntelegram.SetVisibleAnimated((int) (360),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 8;
return;

case 8:
this.state = -1;
parent._btnface.SetVisibleAnimated((int) (480),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 9;
return;

case 9:
this.state = -1;
parent._btntwitter.SetVisibleAnimated((int) (600),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 10;
return;

case 10:
this.state = -1;
parent._btnshare2.SetVisibleAnimated((int) (720),parent.__c.True);
break;

default:
break;
            }
        }
    }
}
public void  _complete(boolean _success) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Snapshots the card panel, which includes the tapped sticker, and writes it as a JPEG at quality
 * 90 to `_caminho`/`_nome`, replacing any earlier file. If the snapshot is not initialized,
 * nothing is written and the previous file stays in place.
 */
public String  _salvarcartao(String _caminho,String _nome) throws Exception{
B4XViewWrapper _view = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_view = new B4XViewWrapper();
_view = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_pcartao.getObject()));
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_view.Snapshot().getObject()));
if (__c.Not(_bmp.IsInitialized())) { 
if (true) return "";};
try { 
// The stream is closed in the finally block even when compression throws; the outer catch then
// logs the error and tells the user the card could not be saved.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = __c.File.OpenOutput(_caminho,_nome,__c.False);
try {
_bmp.WriteToStream(_out.getObject(),(int) (90),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
 } finally {
_out.Close();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("658982411",BA.ObjectToString(__c.LastException(ba)),0);
funcoes._showmessage(ba,"Falha ao gravar imagem do cartão!",__c.False);
 };
return "";
}
/**
 * Starts the given intent for a result through the page's `BA`.
 */
public String  _iniciaactivity(IntentWrapper _in) throws Exception{
JavaObject _eu = null;
_eu = new JavaObject();
_eu = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// the result comes back through the "ion" event
_sender = _eu.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",__c.Null);
// `startActivityForResult` on the `BA` receives the proxy and the raw Intent, and the proxy later
// raises `ion_event`, which `EnviarStickers` waits for.
_eu.RunMethod("startActivityForResult",new Object[]{_sender,(Object)(_in.getObject())});
return "";
}
/**
 * Direct dispatch covers only `B4XPAGE_CREATED`, and any other name returns `SubNotFound`. The
 * sender is stored first so that it is available to the called sub.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
