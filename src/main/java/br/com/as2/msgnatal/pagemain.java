/*
 * Runs the app's main screen as a page: _b4xpage_created hands the root view to _createpage1,
 * which loads the layouts, builds a four-page pager, fills the vertical block list, sets up the ad
 * views, loads message texts and grid images, and starts the background music and the typing
 * timer. The page lifecycle handlers (appear, disappear, close request) pause and resume ads,
 * music and the timer, and decide whether the onboarding page or the rating dialog comes up. Most
 * clicks run as resumable subs, which are state machines the B4A runtime resumes after Sleep or
 * WaitFor; they usually store the chosen text or picture on b4xpages._mainpage and then open
 * another page. State is shared through fields such as cardStyles, allImages, fullMessage,
 * cardState and listKey, and through the main page's flags (_fl_v, _sb_cp) and key-value store.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The home screen (Page_Main): the blocks of the day in a list, the card wizard in a pager, the action bar
 * with the music switch, and the ads.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Table from sub name to Method. It is static, so the first instance fills it through loadHtSubs
 * and every later instance reuses it instead of scanning the class again.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates the BA context only once per instance and then raises class_globals, which runs
 * _class_globals to give every field a fresh wrapper. Every other method reads ba, so this has to
 * run first; _initialize is the public entry that calls it.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pagemain");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public Common __c = null;
public B4XViewWrapper rootView = null;
public B4XViewWrapper.XUI _xui = null;
public String listKey = "";
/**
 * Background music player. _createpage1 loads a random asset into it, and _togglemusic,
 * _b4xpage_disappear and the page-opening clicks pause or resume it according to the "chkMusica"
 * key.
 */
public MediaPlayerWrapper player = null;
/**
 * Timer1, started at 82 ms in _createpage1; each tick in _timer1_tick reveals one more character
 * of fullMessage.
 */
public Timer timer = null;
public B4XViewWrapper _pnlab = null;
public clsactionbar actionBar = null;
public Accessibility accessibility = null;
public clsanuncios anuncios = null;
/**
 * Shared count that two loaders overwrite: loadListing stores the size of cardStyles, then
 * _loadtexts_offline stores the number of database rows. loadMessages uses it as the exclusive
 * upper bound for its random row.
 */
public int itemCount = 0;
/**
 * Message lines read from the text assets. clvLista items carry their index into this list as
 * their value, so the list must not change between _fillclv and a click.
 */
public List cardStyles = null;
/**
 * Set by buildImageList to the size of the dev image list minus one; _createpage1 then uses it as
 * the upper bound for the random scrollOffset.
 */
public int selectedIndex = 0;
/**
 * Back-press counter for the close request. It is reset to 0 on every appear, so the two-press
 * exit only counts presses made during one visit to the page.
 */
public int counter = 0;
public asviewpager _pager = null;
public PanelWrapper _pmain = null;
public int contentHeightOffset = 0;
public int adHeight = 0;
public starter._adsize adSize = null;
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
/**
 * Load-once guard for the 140 banner. It is set after the first load attempt whatever the outcome,
 * and _fillclv clears it so the next card click can load the banner again.
 */
public boolean _nat_140_load = false;
/**
 * Load-once guard for the 250 banner; unlike the 140 guard, nothing in this class clears it.
 */
public boolean _nat_250_load = false;
public AdViewWrapper adView = null;
public B4XViewWrapper _pad140 = null;
public B4XViewWrapper _pad250 = null;
public PanelWrapper _pnlgrid = null;
public PanelWrapper _pnllistatipos = null;
public preoptimizedclv preoptClv = null;
/**
 * Random image index picked in _createpage1 from 0 to selectedIndex minus 2. It is copied to the
 * main page as imageIndex and as the name "<n>.jpg".
 */
public int scrollOffset = 0;
public PanelWrapper _pnllista = null;
public PanelWrapper _pcontent0 = null;
public ConcreteViewWrapper _btnmenu = null;
public ConcreteViewWrapper _btnsound = null;
public LabelWrapper _lbtxtmensagem = null;
/**
 * Asset names for the image grid in display order: seasonal images first, then the lite list, then
 * the dev list. loadGridItems pairs them two per row.
 */
public List allImages = null;
public ButtonWrapper _btncriarcartao = null;
public LabelWrapper _lbcriarcartao = null;
public PanelWrapper _pdialogo = null;
public ButtonWrapper _btnaudio = null;
public LabelWrapper _lbaudio = null;
/**
 * Text that the typing timer reveals. loadMessages sets it to a random database message, and every
 * path that stops the timer early writes it into _lbtxtmensagem in full.
 */
public String fullMessage = "";
/**
 * Typing position, meaning how many characters of fullMessage are shown. _timer1_tick advances it,
 * and applyLoadedTexts and the stop paths reset it to 0.
 */
public int cardState = 0;
/**
 * Holds DateTime.getNow() cast to int. It is set when the page is created and after each banner
 * reload, and _b4xpage_appear subtracts it from the current time to decide whether a minute has
 * passed.
 */
public int stickerState = 0;
public PanelWrapper _pmenubottom = null;
public LabelWrapper _lbcardmsg = null;
public ButtonWrapper _btnsticker1 = null;
public LabelWrapper _lbsticker1 = null;
public LabelWrapper _lbvideo = null;
public customlistview _clv1 = null;
public B4XViewWrapper _btncompmain = null;
public PanelWrapper _pnlavaliacao = null;
public LabelWrapper _lbavaliar = null;
public LabelWrapper _lbtitulosticker1 = null;
public customlistview _clvanuncios = null;
public ImageViewWrapper _ivvideo = null;
public LabelWrapper _lbtitulovideo = null;
public List cardList = null;
/**
 * Title half of the chosen "id;title" video entry. It is written in _createpage1 and shown by
 * loadVideoOffline.
 */
public String _txt_vid = "";
public LabelWrapper _lbassistir1 = null;
public bblabel _lbinfocartao = null;
public PanelWrapper _pinsta = null;
public LabelWrapper _lbtxtinsta = null;
public PanelWrapper _pconquista = null;
public customlistview _clvtipo = null;
public customlistview _clvgrid = null;
public B4XViewWrapper _lbnaoavaliar = null;
public b4ximageview _ivcard = null;
public customlistview _clvlista = null;
/**
 * Rows read from the msgnatal table, each a Map with "mensagem" and "tipo" keys. _createpage1
 * clears the list before _loadtexts_offline appends to it.
 */
public List _dbhelper = null;
public ImageViewWrapper _ivtxtinsta = null;
/**
 * Initialized in _createpage1 as Timer2 with an 80 ms interval.
 */
public Timer adTimer = null;
public LabelWrapper _lblcard = null;
/**
 * Video entries for the day, filled by _listavideos. The keys are display positions starting at 0
 * and each value is an "id;title" string.
 */
public b4xorderedmap orderedMap = null;
public LabelWrapper _lbinfoauto = null;
public ButtonWrapper _btnopenchat = null;
public LabelWrapper _lbinfoanuncios = null;
public LabelWrapper _lbhistoria1 = null;
public b4ximageview _ivhistoria = null;
public B4XViewWrapper _lbinfohistoria = null;
public ButtonWrapper _btnvideo = null;
public ButtonWrapper _btntexto = null;
public ButtonWrapper _btnhistoria = null;
public PanelWrapper _pnlpremium = null;
public LabelWrapper _lbsubscribe = null;
public ButtonWrapper _btnsubscribe = null;
public ImageViewWrapper _ivpremium = null;
/**
 * Dialog host used by the review prompt. It is initialized over rootView in _createpage1 and
 * closed with -3 by the prompt's own buttons.
 */
public b4xdialog dialog = null;
public B4XViewWrapper _dialogview = null;
public asratingbar _asratingbar1 = null;
public ButtonWrapper _btnavaliar = null;
public LabelWrapper _lbfeedback = null;
public LabelWrapper _lbgostando1 = null;
public B4XViewWrapper _btndepois = null;
public ImageViewWrapper _ivback1 = null;
public bctextengine textEngine = null;
public List items = null;
public b4xprogressbar _apb1 = null;
public PanelWrapper _pconquista2 = null;
public B4XViewWrapper _btnacessar = null;
public ImageViewWrapper _ivguia = null;
public LabelWrapper _lbinfoguia = null;
public b4ximageview _bivmensagem = null;
public B4XViewWrapper _lbsugestao = null;
public B4XViewWrapper _lbhistoria = null;
public PanelWrapper _pnlhistoria = null;
public B4XViewWrapper _lbinfovideo = null;
public B4XViewWrapper viewLabel = null;
public b4ximageview imageView = null;
/**
 * Handler for the stories button. State 0 scrolls the block list to item 3 and sleeps; the runtime
 * later re-enters resume with state 1, which opens the story page.
 */
public static class ResumableSub_btnHistoria_Click extends BA.ResumableSub {
public ResumableSub_btnHistoria_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;

  @Override
  public void resume(final BA ba,final Object[] result) throws Exception {

    while (true) {
			switch (state) {
				case -1:
return;
case 0:
this.state = -1;
// The 500 ms pause lets the scroll to item 3 show before the story page covers the list.
parent._clv1._scrolltoitem((int) (3));
// waits 500 ms before continuing in state 1
Common.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
parent._openstory();
break;
            }
    }
}
}
/**
 * Runs each time the page comes back into view. It resets the back counter, resumes or reloads
 * ads, shows the premium panel for non-subscribers, and then picks the onboarding page or the
 * rating dialog before refitting the layout.
 */
public String  _b4xpage_appear() throws Exception{
counter = (int) (0);
// Milliseconds since stickerState was last set. For example, a stickerState from 90 000 ms ago
// gives 90000, which passes the 60000 check below and reloads the banners.
b4xpages._mainpage(ba).AdRetryCount = (int) (__c.DateTime.getNow()-stickerState);
if ((!funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium) && adView.IsInitialized())) { 
adView.Resume();
 };
// Banners are reloaded only when ads are still on (_fl_v false) and more than a minute has passed
// since the page was created or since the last reload.
if (b4xpages._mainpage(ba)._fl_v==__c.False && b4xpages._mainpage(ba).AdRetryCount>60000) { 
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("63211282","(DEV ) time1: "+BA.NumberToString(b4xpages._mainpage(ba).AdRetryCount),0);
__c.LogImpl("63211284","(DEV ) pAd140: "+BA.ObjectToString(_pad140.IsInitialized()),0);};
if (_pad140.IsInitialized()) { 
_loadbanner140();};
if (_pad250.IsInitialized()) { 
_loadbanner250();};
// Starts a new one-minute window, so quickly leaving and returning does not reload the banners
// again.
stickerState = (int) (__c.DateTime.getNow());
 };
if (__c.Not(b4xpages._mainpage(ba)._sb_cp)) { 
_pnlpremium.setVisible(__c.True);
 };
// Starts false and becomes true only if the onboarding page is opened below; the rating check
// further down reads it, so the two never come up on the same appear.
boolean _show_abertura = __c.False;
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("63211327","show_abertura: "+BA.ObjectToString(_show_abertura),__c.Colors.Yellow);};
// The onboarding page opens when "show_onboard3" is stored as false or is missing, because the
// default passed is the same false. Whatever sets the key to true lives elsewhere.
if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("show_onboard3",_show_abertura).equals((Object)(_show_abertura))) { 
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Pause();
 };
// Storing true for "chkMusica" marks the music as muted; _togglemusic and _createpage1 read true
// as off, so the music stays silent after the onboarding page.
b4xpages._mainpage(ba)._keyvaluestore._put("chkMusica",(Object)(__c.True));
 };
b4xpages._showpage(ba,"Page_Abertura");
_show_abertura = __c.True;
 };
// A missing "avisorank2" defaults to true, so the prompt stays eligible until a rating button
// stores false.
boolean _avisorank = BA.ObjectToBoolean(b4xpages._mainpage(ba)._keyvaluestore._getdefault("avisorank2",(Object)(__c.True)));
// A missing "lastrank" defaults to now, which makes _daysbetween return 0. The first appear
// without a stored date therefore shows no dialog; one shows only after a later button stores a
// date and a day passes.
long _lastrank = BA.ObjectToLongNumber(b4xpages._mainpage(ba)._keyvaluestore._getdefault("lastrank",(Object)(__c.DateTime.getNow())));
// the rank dialog is shown at most once a day and not together with the onboarding page
if (funcoes._daysbetween(ba,_lastrank,__c.DateTime.getNow())>0 && _avisorank && _show_abertura==__c.False) { 
showDialogReview();
 };
// Hides the ad pads if ads were removed while another page was showing, then refits the first
// pager page to the pager's current height.
_refreshadsstatus();
_adjustcontentpanel();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the back-press state machine at once and returns its wrapper; the page framework waits
 * for the boolean it completes with, where true lets the page close.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Entry point called by the page framework with the page's root view. rootView must be stored, and
 * orderedMap, anuncios, items and textEngine initialized, before _createpage1 uses them.
 */
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
rootView = _root;
// These objects are initialized before _createpage1 runs.
orderedMap._initialize(ba);
anuncios._initialize(ba);
items.Initialize();
textEngine._initialize(ba,rootView);
_createpage1();
return "";
}
/**
 * Pauses everything that runs in the background while another page is shown: the banner view, the
 * typing timer and the music.
 */
public String  _b4xpage_disappear() throws Exception{
if ((!funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium) && adView.IsInitialized())) { 
adView.Pause();
 };
// If typing is still running when the page hides, the full message and the share button are shown
// at once, so the label is never left half typed on return.
if (timer.IsInitialized()) { 
if (timer.getEnabled()) { 
timer.setEnabled(__c.False);
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage));
_btncompmain.SetVisibleAnimated((int) (100),__c.True);
 };
 };
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Pause();};
 };
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _b4xpage_resize(double _width,double _height) throws Exception{
__c.LogImpl("63407873",BA.NumberToString(_width)+" x "+BA.NumberToString(_height),__c.Colors.Yellow);
return "";
}
/**
 * Starts the 140 native ad only on the first call after the guard was cleared. The guard is set
 * even if the asynchronous load later fails, so a failure is not retried until _fillclv clears it
 * again.
 */
public String  _loadbanner140() throws Exception{
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("67077889","(DEV) Banner140",__c.Colors.Magenta);};
if (_nat_140_load==__c.False) { 
startNativeAd();
 };
_nat_140_load = __c.True;
return "";
}
public String  _loadbanner250() throws Exception{
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("67143425","(DEV) Banner250",__c.Colors.Magenta);};
if (_nat_250_load==__c.False) { 
// Emptying pad250 first leaves the banner as its only child. The banner sits 1 dip in from the top
// left, spans the full width and is 250 dip tall.
_pad250.RemoveAllViews();
_pad250.AddView((android.view.View)(adView.getObject()),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (250)));
adView.LoadAd();
 };
_nat_250_load = __c.True;
return "";
}
/**
 * Opening the audio page stops both sounds and the typing effect, showing the whole message and
 * the share button before the page changes.
 */
public String  _btnaudio_click() throws Exception{
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Pause();};
 };
if (timer.getEnabled()) { 
timer.setEnabled(__c.False);
cardState = (int) (0);
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage));
_btncompmain.SetVisibleAnimated((int) (100),__c.True);
 };
b4xpages._showpage(ba,"Page_Audio");
return "";
}
/**
 * The button text is set by the rating bar handler: "Avaliar" (rating above 3) opens the store
 * page, and any other text sends feedback by e-mail.
 */
public String  _btnavaliar_click() throws Exception{
if ((_btnavaliar.getText()).equals("Avaliar")) { 
_rateapp();
 }else {
_email_feedback();
 };
// Closing with -3 and storing "avisorank2" false means _b4xpage_appear will not open the prompt
// again.
dialog._close((int) (-3));
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2",(Object)(__c.False));
return "";
}
/**
 * Keeps the prompt eligible but stamps "lastrank" with now, so the day check in _b4xpage_appear
 * holds it back until at least a day has passed.
 */
public String  _btnclosedialog_click() throws Exception{
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2",(Object)(__c.True));
b4xpages._mainpage(ba)._keyvaluestore._put("lastrank",(Object)(__c.DateTime.getNow()));
dialog._close((int) (-3));
return "";
}
public void  _btncriarcartao_click() throws Exception {
new ResumableSub_btnCriarCartao_Click(this).resume(ba, null);
}
public String  _btndepois_click() throws Exception{
dialog._close((int) (-3));
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2",(Object)(__c.True));
b4xpages._mainpage(ba)._keyvaluestore._put("lastrank",(Object)(__c.DateTime.getNow()));
return "";
}
public void  _btnhistoria_click() throws Exception {
new ResumableSub_btnHistoria_Click(this).resume(ba, null);
}
/**
 * Scrolls the block list to item 2 and opens the chat list straight away, without waiting for the
 * scroll.
 */
public String  _btnopenchat_click() throws Exception{
_clv1._scrolltoitem((int) (2));
_openchatlist();
return "";
}
public String  _btnsubscribe_click() throws Exception{
_startsubscription();
return "";
}
public String  _btntexto_click() throws Exception{
_openchatlist();
return "";
}
public String  _btnvideo_click() throws Exception{
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Pause();};
 };
b4xpages._showpage(ba,"Page_Video");
return "";
}
/**
 * Asks the package manager for activities that match the intent and returns true if at least one
 * exists. _rateapp uses this to choose between the store app and the store web page.
 */
public boolean  _canhandleintent(IntentWrapper _i) throws Exception{
PackageManagerWrapper _pc = null;
List _result = null;
_pc = new PackageManagerWrapper();
_result = new List();
_result = _pc.QueryIntentActivities(_i.getObject());
if (_result.getSize()>0) { 
return __c.True;
 }else {
return __c.False;
 }
}
    /**
     * Clears the message list and reloads it with the texts of the category in listKey.
     */
    public String loadListing() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("65767169", "(DEV) CarregarListagem: " + listKey, Colors.Cyan);
        }
        // The loaders below only append, so clearing here is what makes each category switch show
        // that category alone.
        cardStyles.Clear();
        // Each key fills cardStyles from a different text set. A key that matches none leaves the
        // list empty, so itemCount becomes 0 and _fillclv still runs with no items.
        if (listKey.equals("natal_amizade")) {
            _loadtexts_natal_amizade();
        } else if (listKey.equals("natal_romantico")) {
            _loadtexts_natal_romantico();
        } else if (listKey.equals("natal_religioso")) {
            _loadtexts_natal_religioso();
        } else if (listKey.equals("natal_empresa")) {
            _loadtexts_natal_empresa();
        } else if (listKey.equals("natal")) {
            _loadtexts_natal();
        } else if (listKey.equals("agradece")) {
            _loadtexts_agradecimentos();
        } else if (listKey.equals("anonovo")) {
            _loadtexts_anonovo();
        } else if (listKey.equals("todo_ano")) {
            _loadtexts_todoano();
        } else if (listKey.equals("anonovo_engracado")) {
            _loadtexts_anonovoengracado();
        }
        // itemCount is read only after the loader has run, so it always matches what _fillclv
        // will display.
        itemCount = cardStyles.getSize();
        _fillclv();
        return "";
    }

    /**
     * Fills the category list with one item per message type (icon, caption, color).
     */
    public String fillTypeList() throws Exception {
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(61883)),
                BA.ObjectToString(lg._texts.Get("tipo1")), -1126546).getObject()), 0);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(62172)),
                BA.ObjectToString(lg._texts.Get("tipo2")), -994400).getObject()), 1);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(61445)),
                BA.ObjectToString(lg._texts.Get("tipo3")), -210830).getObject()), 2);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(61444)),
                BA.ObjectToString(lg._texts.Get("tipo4")), -1322371).getObject()), 3);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(62138)),
                BA.ObjectToString(lg._texts.Get("tipo5")), -1126546).getObject()), 4);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(61836)),
                BA.ObjectToString(lg._texts.Get("tipo6")), -1126546).getObject()), 5);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(61870)),
                BA.ObjectToString(lg._texts.Get("tipo7")), -1322371).getObject()), 6);
        // Two caption entries joined by a newline make this a two-line item. The tip panel keeps
        // the height measured from its layout, so a longer caption does not make the row taller.
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(62172)),
                BA.ObjectToString(lg._texts.Get("tipo8")) + "\n"
                + BA.ObjectToString(lg._texts.Get("tipo9")), -1126546).getObject()), 7);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTipPanel(BA.ObjectToString(Common.Chr(61445)),
                BA.ObjectToString(lg._texts.Get("tipo10")) + "\n"
                + BA.ObjectToString(lg._texts.Get("tipo11")), -1322371).getObject()), 8);
        return "";
    }

    /**
     * Marks the subscription as active on the main page and removes the ads.
     */
    public String activateSubscription() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("64980737", "chkass", -65536);
        }
        // With _fl_v true, the rest of the class treats ads as off: showInterstitial does nothing,
        // _fillclv skips the row colours, and appear no longer reloads banners. With _sb_cp true,
        // the subscribe block and premium panel stay hidden and _loadtexts_natal adds the extra
        // texts.
        b4xpages._mainpage(ba)._fl_v = true;
        b4xpages._mainpage(ba)._fl_v_count = 1;
        b4xpages._mainpage(ba)._sb_cp = true;
        b4xpages._mainpage(ba)._sb_cp_count = 1;
        // removeAds sets _fl_v and _fl_v_count again. Calling it after the flags are already set
        // does no harm, and removeAds can also be used on its own.
        removeAds();
        Common.LogImpl("64980749", "LB_A", 0);
        return "";
    }

    /**
     * Hides the native ad panels and moves the push subscription from the free topic to the paid one.
     */
    public String removeAds() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("64849665", "chkrmad", -65536);
        }
        b4xpages._mainpage(ba)._fl_v = true;
        b4xpages._mainpage(ba)._fl_v_count = 1;
        // Zero ad height, together with the zero-height hidden pads, lets the content use the
        // space the banners took.
        adHeight = Common.DipToCurrent(0);
        if (_pad140.IsInitialized()) {
            _pad140.setVisible(false);
            _pad140.setHeight(0);
        }
        if (_pad250.IsInitialized()) {
            _pad250.setVisible(false);
            _pad250.setHeight(0);
        }
        // CallSubDelayed2 queues both topic changes on the firebasemessaging service instead of
        // running them inline, so they happen after this sub returns. The order is unsubscribe
        // from "free", then subscribe to "paid".
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "paid");
        Common.LogImpl("64849688", "LB", 0);
        return "";
    }

    /**
     * Runs from innerInitialize through the class_globals event. Each field gets a new,
     * uninitialized wrapper, so IsInitialized checks elsewhere (player, timer, adView, _pad140,
     * _pad250) stay false until the matching Initialize call or layout load runs.
     */
    public String _class_globals() throws Exception {
        rootView = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        listKey = "";
        player = new MediaPlayerWrapper();
        timer = new Timer();
        _pnlab = new B4XViewWrapper();
        actionBar = new clsactionbar();
        accessibility = new Accessibility();
        anuncios = new clsanuncios();
        itemCount = 0;
        cardStyles = new List();
        selectedIndex = 0;
        counter = 0;
        _pager = new asviewpager();
        _pmain = new PanelWrapper();
        contentHeightOffset = 0;
        adHeight = 0;
        adSize = new starter._adsize();
        interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        _nat_140_load = false;
        _nat_250_load = false;
        adView = new AdViewWrapper();
        _pad140 = new B4XViewWrapper();
        _pad250 = new B4XViewWrapper();
        _pnlgrid = new PanelWrapper();
        _pnllistatipos = new PanelWrapper();
        preoptClv = new preoptimizedclv();
        scrollOffset = 0;
        _pnllista = new PanelWrapper();
        _pcontent0 = new PanelWrapper();
        _btnmenu = new ConcreteViewWrapper();
        _btnsound = new ConcreteViewWrapper();
        _lbtxtmensagem = new LabelWrapper();
        allImages = new List();
        _btncriarcartao = new ButtonWrapper();
        _lbcriarcartao = new LabelWrapper();
        _pdialogo = new PanelWrapper();
        _btnaudio = new ButtonWrapper();
        _lbaudio = new LabelWrapper();
        fullMessage = "";
        cardState = 0;
        stickerState = 0;
        _pmenubottom = new PanelWrapper();
        _lbcardmsg = new LabelWrapper();
        _btnsticker1 = new ButtonWrapper();
        _lbsticker1 = new LabelWrapper();
        _lbvideo = new LabelWrapper();
        _clv1 = new customlistview();
        _btncompmain = new B4XViewWrapper();
        _pnlavaliacao = new PanelWrapper();
        _lbavaliar = new LabelWrapper();
        _lbtitulosticker1 = new LabelWrapper();
        _clvanuncios = new customlistview();
        _ivvideo = new ImageViewWrapper();
        _lbtitulovideo = new LabelWrapper();
        cardList = new List();
        _txt_vid = "";
        _lbassistir1 = new LabelWrapper();
        _lbinfocartao = new bblabel();
        _pinsta = new PanelWrapper();
        _lbtxtinsta = new LabelWrapper();
        _ivtxtinsta = new ImageViewWrapper();
        _dbhelper = new List();
        _apb1 = new b4xprogressbar();
        adTimer = new Timer();
        _pconquista = new PanelWrapper();
        _pconquista2 = new PanelWrapper();
        _btnacessar = new B4XViewWrapper();
        _ivguia = new ImageViewWrapper();
        _lbinfoguia = new LabelWrapper();
        _ivcard = new b4ximageview();
        _lblcard = new LabelWrapper();
        orderedMap = new b4xorderedmap();
        _lbinfoauto = new LabelWrapper();
        _btnopenchat = new ButtonWrapper();
        _lbinfoanuncios = new LabelWrapper();
        _lbhistoria1 = new LabelWrapper();
        _ivhistoria = new b4ximageview();
        _pnlhistoria = new PanelWrapper();
        _lbinfohistoria = new B4XViewWrapper();
        _bivmensagem = new b4ximageview();
        _btnvideo = new ButtonWrapper();
        _btntexto = new ButtonWrapper();
        _btnhistoria = new ButtonWrapper();
        _pnlpremium = new PanelWrapper();
        _lbsubscribe = new LabelWrapper();
        _btnsubscribe = new ButtonWrapper();
        _ivpremium = new ImageViewWrapper();
        dialog = new b4xdialog();
        _dialogview = new B4XViewWrapper();
        _asratingbar1 = new asratingbar();
        _btnavaliar = new ButtonWrapper();
        _lbfeedback = new LabelWrapper();
        _lbgostando1 = new LabelWrapper();
        _btndepois = new B4XViewWrapper();
        _ivback1 = new ImageViewWrapper();
        _clvtipo = new customlistview();
        _clvlista = new customlistview();
        _clvgrid = new customlistview();
        textEngine = new bctextengine();
        items = new List();
        _lbsugestao = new B4XViewWrapper();
        _lbinfovideo = new B4XViewWrapper();
        _lbhistoria = new B4XViewWrapper();
        viewLabel = new B4XViewWrapper();
        imageView = new b4ximageview();
        _lbnaoavaliar = new B4XViewWrapper();
        return "";
    }
    /**
     * One grid row's pair of asset names. FirstImage goes to image 0 and SecondImage to image 1 of
     * the cells3 layout when the row becomes visible.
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
/**
 * The values 1, 3, 5 and 6 are those given to the four cards in _createpage1 (Vídeos, Figurinhas,
 * Cartões, Editor). switchObjectToInt returns the position of the match, and any other value
 * matches no case and does nothing.
 */
public String  _clvanuncios_itemclick(int _index,Object _value) throws Exception{
// item values 1, 3, 5 and 6 open the matching advert
switch (BA.switchObjectToInt(_value,(Object)(1),(Object)(3),(Object)(5),(Object)(6))) {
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
/**
 * Lazy grid filling: preoptClv returns the indexes of rows that have just come into view and still
 * need content. For each one, a panel the size of the item is added, cells3 is loaded into it and
 * both images are drawn from the row's _myimagedata.
 */
public String  _clvgrid_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
BA.IterableList group1;
int index1;
int groupLen1;
int _index = 0;
customlistview._clvitem _item = null;
B4XViewWrapper _bottom = null;
pagemain._myimagedata _mydata = null;
// fill the cells that became visible
group1 = preoptClv._visiblerangechanged(_firstindex,_lastindex);
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_index = (int)(BA.ObjectToNumber(group1.Get(index1)));
_item = _clvgrid._getrawlistitem(_index);
_bottom = new B4XViewWrapper();
_bottom = B4XViewWrapper.XUI.CreatePanel(ba,"");
_item.Panel.AddView((View)(_bottom.getObject()),(int) (0),(int) (0),_item.Panel.getWidth(),_item.Panel.getHeight());
_mydata = (pagemain._myimagedata)(_item.Value);
_bottom.LoadLayout("cells3",ba);
// Relies on cells3's first view being a panel whose children 0 and 1 are the two image views. The
// ivGrid click handlers walk the same path to read the tags that loadImage sets.
loadImage(_mydata.FirstImage,_bottom.GetView((int) (0)).GetView((int) (0)));
loadImage(_mydata.SecondImage,_bottom.GetView((int) (0)).GetView((int) (1)));
index1++;
}
;
return "";
}
/**
 * Stores the chosen line as the main page's message and moves the pager to page 3, the image grid.
 */
public String  _clvlista_itemclick(int _index,Object _value) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("65898241","(DEV) clvLista_ItemClick: "+BA.ObjectToString(_value),0);};
try { 
// _value is an index into cardStyles. A non-numeric or out-of-range value throws here and is
// handled by the catch below.
b4xpages._mainpage(ba)._msg_text = BA.ObjectToString(cardStyles.Get((int)(BA.ObjectToNumber(_value))));
b4xpages._mainpage(ba)._keyvaluestore._put("texto",b4xpages._mainpage(ba)._msg_text);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
Common.LogImpl("65898247",BA.ObjectToString(Common.LastException(ba)),0);
funcoes._showmessage(ba,"Falha ao selecionar mensagem!",false);
 };
// Runs whether or not the try above failed. After a failure it stores the previous _msg_text again
// and still moves to the grid.
b4xpages._mainpage(ba)._keyvaluestore._put("texto",b4xpages._mainpage(ba)._msg_text);
_pager._setcurrentindex(3);
return "";
}
public void  _clvtipo_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvTipo_ItemClick rsub = new ResumableSub_clvTipo_ItemClick(this,_index,_value);
rsub.resume(ba, null);
}
/**
 * Builds the action bar's two buttons: menu on one side (Home_Click) and sound on the other
 * (Som_Click). The sound icon follows "chkMusica", where true shows the muted icon, matching what
 * _togglemusic sets.
 */
public String  _create_actionbar() throws Exception{
if (B4XViewWrapper.XUI.getIsB4A()) { 
_btnmenu = actionBar._addbutton(Common.LoadBitmap(File.getDirAssets(),"ic_menu_black_24dp.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",0);
 }else {
_btnmenu = actionBar._addbutton(Common.LoadBitmap(File.getDirAssets(),"menu-256.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",0);
 };
// the sound button shows the current music setting
if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("chkMusica",false).equals(true)) { 
if (B4XViewWrapper.XUI.getIsB4A()) { 
_btnsound = actionBar._addbutton(Common.LoadBitmap(File.getDirAssets(),"ic_volume_mute_grey600_18dp.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",0);
 }else {
_btnsound = actionBar._addbutton(Common.LoadBitmap(File.getDirAssets(),"volume-mute-grey-256.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",1);
 };
 }else {
if (B4XViewWrapper.XUI.getIsB4A()) { 
_btnsound = actionBar._addbutton(Common.LoadBitmap(File.getDirAssets(),"ic_volume-high-custom.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",1);
 }else {
_btnsound = actionBar._addbutton(Common.LoadBitmap(File.getDirAssets(),"volume-high-256.png").getObject(),"",(byte)(5),(short)(-1),"Som_Click","",1);
 };
 };
// Shifts the title right by the bar's height, leaving a square slot of that size for the menu
// button.
actionBar._lbltitle.setLeft(actionBar._getpanel().getHeight());
actionBar._lbltitle.setText(BA.ObjectToCharSequence(funcoes._data_hora(ba)));
actionBar._lbltitle.setTextColor(Colors.Black);
actionBar._lbltitle.setTextSize((float)(17));
if (funcoes._platform_tv(ba)) { 
// TV screens get a title 1.3 times larger, for example 17 becomes Floor(22.1) = 22.
actionBar._lbltitle.setTextSize((float)(Common.Floor(actionBar._lbltitle.getTextSize()*1.3)));
 };
_actionbar_cor();
return "";
}
/**
 * Two-pass sizing. The template is first loaded into a full-screen panel only to read the natural
 * height of its first view; a new panel of the requested width and that height then loads it
 * again. The result is padding*2 taller, for example a 200 px layout with 20 px padding gives a
 * 240 px cell.
 */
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
_pheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_xview.getObject()))).getHeight();
_cell.RemoveAllViews();
_cell = new B4XViewWrapper();
_cell = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The padding is used as the left offset as well as being added to the height below.
_cell.SetLayoutAnimated((int) (0),_padding,(int) (0),_pwidth,_pheight);
_cell.LoadLayout(_templatelayout,ba);
_cell.setHeight((int) (_pheight+_padding*2));
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cell.getObject()));
return _pnl;
}
/**
 * Builds a square card from cellcard2, with view 1 holding the title label and view 0 holding the
 * icon image. The icon is scaled to fit 80x80 dip with its aspect ratio kept.
 */
public PanelWrapper  _createcardpanel(String _title,int _cardsize,String _icon) throws Exception{
B4XViewWrapper _card = null;
PanelWrapper _p = null;
LabelWrapper _lbltitulo = null;
ImageViewWrapper _img = null;
_card = new B4XViewWrapper();
_card = B4XViewWrapper.XUI.CreatePanel(ba,"");
_card.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_cardsize,_cardsize);
_card.LoadLayout("cellcard2",ba);
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_card.GetView((int) (0)).getObject()));
_lbltitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (1)).getObject()));
_lbltitulo.setText(BA.ObjectToCharSequence(_title));
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_p.GetView((int) (0)).getObject()));
_img.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),_icon,Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (80)),true).getObject());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_card.getObject()));
}
/**
 * Same measure-then-rebuild sizing as _createcellpanel: the measuring pass takes the blocoAvalia
 * panel's height plus 10 dip. The final height, however, is copied from _pnlavaliacao, so the
 * measured value only sizes the panel before its layout is loaded.
 */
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
_cellheight = (int) (_pnlavalia.getHeight()+Common.DipToCurrent((int) (10)));
_pnlui.RemoveAllViews();
_pnlavalia.RemoveAllViews();
_pnlui = new B4XViewWrapper();
_pnlui = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnlui.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_widthpanel,_cellheight);
_pnlui.LoadLayout("blocoAvalia",ba);
_pnlui.setHeight(_pnlavaliacao.getHeight());
_pnlavalia = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnlui.GetView((int) (0)).getObject()));
_cs = new CSBuilder();
_cs.Initialize();
// Opens typeface, colour and size spans for the star row; the two Pop calls below close the colour
// and size spans so the caption gets its own size.
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17));
// five FontAwesome stars
_cs.Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))));
_cs.Pop().Pop();
_cs.Size((int) (15));
_cs.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar4"))));
_cs.PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbavaliar.getObject()),_cs.getObject());
// View 2 of the blocoAvalia panel is the label that receives the bold title and the explanation on
// two lines.
_lblabax = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlavalia.GetView((int) (2)).getObject()));
_cs.Initialize();
_cs.Bold().Size((int) (17)).Append(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar1")))).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (16));
_cs.Append(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar2"))));
_cs.PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblabax.getObject()),_cs.getObject());
_lbnaoavaliar.setText(BA.ObjectToCharSequence(lg._texts.Get((Object)("avaliar3"))));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnlui.getObject()));
}
		
	/**
	 * Shows one message on the sample card. The image name is stored in the image view's tag,
	 * which pnlCard_Click later copies to _plantag2 as the picture to save.
	 */
	public String showCard(String msg, String imgCard) throws Exception {
	 
		// Resets the label first so styling left over from the previous card does not carry over.
		funcoes._resetview(ba, _lbcardmsg.getObject());
		
		_lbcardmsg.setText(BA.ObjectToCharSequence(msg));
		_ivcard._setbitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), imgCard, Common.DipToCurrent((int) (80)), Common.DipToCurrent((int) (80)), true));
				
		_ivcard._tag = imgCard;

		// switchObjectToInt returns the position of imgCard in this list, or -1 when the name is
		// absent. Positions 0 to 37 take the first two cases and any other name takes the default.
		switch (BA.switchObjectToInt(imgCard, "7.jpg", "14.jpg", "38.jpg", "41.jpg", "43.jpg", "45.jpg", "50.jpg", 
		            "60.jpg", "63.jpg", "64.jpg", "69.jpg", "76.jpg", "83.jpg", "84.jpg", "85.jpg", "89.jpg", 
		            "88.jpg", "112.jpg", "113.jpg", "114.jpg", "116.jpg", "11.jpg", "121.jpg", "123.jpg", 
					"126.jpg", "128.jpg", "130.jpg", "202.jpg", "205.jpg", "208.jpg", "214.jpg", "216.jpg", 
					"218.jpg", "221.jpg", "223.jpg", "226.jpg", "228.jpg", "230.jpg")) {
		// The two matched groups apply the same styling, black text with a white shadow; images
		// not in the list get white text with a black shadow.
		case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19: {

			_lbcardmsg.setTextColor(Colors.Black);

			funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcardmsg.getObject()), 1.0F, 1.0F, 1.0F, Colors.White);
			break;
		}
		case 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37: {

			_lbcardmsg.setTextColor(Colors.Black);

			funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcardmsg.getObject()), 1.0F, 1.0F, 1.0F, Colors.White);
			break;
		}
		default: {

			_lbcardmsg.setTextColor(Colors.White);

			funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcardmsg.getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
			
			break;
		}
		}

		return "";
	}
	
	/**
	 * Builds one row of the category list with the same two-pass sizing: the layout's first panel
	 * height is measured at full screen, then the row is rebuilt at full width with that height.
	 * Label 0 shows the category string, label 1 the caption, and the panel takes the given
	 * colour.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper  createTipPanel(String category, String tip, int color) throws Exception{
		anywheresoftware.b4a.objects.B4XViewWrapper xPnlItemTipo = new anywheresoftware.b4a.objects.B4XViewWrapper();
		xPnlItemTipo = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
		xPnlItemTipo.SetLayoutAnimated(0, (int) (0), (int) (0), anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba), anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba));
		xPnlItemTipo.LoadLayout("layitemtipo",ba);
		anywheresoftware.b4a.objects.PanelWrapper pnlItemTipo = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(xPnlItemTipo.GetView(0).getObject()));
		int imgHeight = pnlItemTipo.getHeight();
		
		xPnlItemTipo.RemoveAllViews();
		xPnlItemTipo = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
		xPnlItemTipo.SetLayoutAnimated(0, (int) (0), (int) (0), anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba), imgHeight);
		xPnlItemTipo.LoadLayout("layitemtipo",ba);
		xPnlItemTipo.setHeight(imgHeight);
		
		pnlItemTipo = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(xPnlItemTipo.GetView(0).getObject()));		
		pnlItemTipo.setColor(color);
		
		((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(pnlItemTipo.GetView(0).getObject()))).setText(BA.ObjectToCharSequence(category));
		((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(pnlItemTipo.GetView(1).getObject()))).setText(BA.ObjectToCharSequence(tip));
		
		return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(xPnlItemTipo.getObject()));
	}
	
	public _myimagedata  createImageData(String _img1,String _img2) throws Exception{
		_myimagedata _myimagedata1 = new _myimagedata();
		_myimagedata1.Initialize();
		_myimagedata1.FirstImage = _img1;
		_myimagedata1.SecondImage = _img2;
		return _myimagedata1;
	}
	
/**
 * Builds allImages from three lists. The seasonal list depends on the date, the lite list on the
 * pro version and the developer device, and parts of the dev list on premium status. The dev
 * list's size also sets selectedIndex.
 */
public String buildImageList() throws Exception{
		List lst_dev = new List();
		List lst_lite = new List();
		List lst_feliz_pascoa = new List();
		lst_dev.Initialize();
		lst_lite.Initialize();
		lst_feliz_pascoa.Initialize();
		
		allImages.Initialize();
		
		// Left out in November and December
		if (DateTime.GetDayOfMonth(DateTime.getNow()) > 2 && DateTime.GetMonth(DateTime.getNow()) == 1
				|| DateTime.GetMonth(DateTime.getNow()) < 11) {
			lst_feliz_pascoa.Add("101.jpg");
			lst_feliz_pascoa.Add("102.jpg");
			lst_feliz_pascoa.Add("103.jpg");
			lst_feliz_pascoa.Add("104.jpg");
			lst_feliz_pascoa.Add("105.jpg");
			lst_feliz_pascoa.Add("106.jpg");
			lst_feliz_pascoa.Add("107.jpg");
			lst_feliz_pascoa.Add("108.jpg");
			lst_feliz_pascoa.Add("109.jpg");
			lst_feliz_pascoa.Add("110.jpg");
			lst_feliz_pascoa.Add("111.jpg");
			lst_feliz_pascoa.Add("112.jpg");
			lst_feliz_pascoa.Add("113.jpg");
			lst_feliz_pascoa.Add("114.jpg");
		}
		
		// The lite list is only built for the pro version, so in other versions allImages holds
		// just the seasonal and dev lists.
		if (funcoes._isversaopro(ba)) {
			lst_lite.Add("131.jpg");
			lst_lite.Add("232.jpg");
			lst_lite.Add("116.jpg");
			lst_lite.Add("117.jpg");
			lst_lite.Add("221.jpg");
			lst_lite.Add("222.jpg");
			lst_lite.Add("118.jpg");
			lst_lite.Add("119.jpg");
			
			
			lst_lite.Add("225.jpg");
			lst_lite.Add("226.jpg");
			
			if(funcoes._check_device_developer(ba)) {
				lst_lite.Add("122.jpg");
				lst_lite.Add("127.jpg");
				lst_lite.Add("216.jpg");
				lst_lite.Add("217.jpg");
				lst_lite.Add("120.jpg");
				lst_lite.Add("121.jpg");
				lst_lite.Add("218.jpg");
				lst_lite.Add("219.jpg");
				lst_lite.Add("123.jpg");
				lst_lite.Add("124.jpg");
				lst_lite.Add("223.jpg");
				lst_lite.Add("224.jpg");
				lst_lite.Add("125.jpg");
				lst_lite.Add("126.jpg");
				lst_lite.Add("227.jpg");
				lst_lite.Add("228.jpg");
				lst_lite.Add("129.jpg");
				lst_lite.Add("130.jpg");
				lst_lite.Add("229.jpg");
				lst_lite.Add("230.jpg");
				lst_lite.Add("132.jpg");
				lst_lite.Add("231.jpg");				
			}
			
			lst_lite.Add("48.jpg");
			lst_lite.Add("49.jpg");
			lst_lite.Add("50.jpg");
			lst_lite.Add("51.jpg");
			lst_lite.Add("52.jpg");
			lst_lite.Add("53.jpg");
			lst_lite.Add("54.jpg");
			lst_lite.Add("55.jpg");
			lst_lite.Add("56.jpg");
			lst_lite.Add("57.jpg");
			lst_lite.Add("58.jpg");
			lst_lite.Add("59.jpg");
			lst_lite.Add("60.jpg");
			lst_lite.Add("61.jpg");
			lst_lite.Add("62.jpg");
			lst_lite.Add("63.jpg");
			

			if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium) ) {
				lst_lite.Add("64.jpg");
				lst_lite.Add("65.jpg");
				lst_lite.Add("66.jpg");
				lst_lite.Add("67.jpg");
				lst_lite.Add("68.jpg");
				lst_lite.Add("69.jpg");
				lst_lite.Add("74.jpg");
				lst_lite.Add("75.jpg");
				lst_lite.Add("76.jpg");
				lst_lite.Add("77.jpg");
				lst_lite.Add("84.jpg");
				lst_lite.Add("85.jpg");
			}

			lst_lite.Add("86.jpg");
			lst_lite.Add("87.jpg");
			lst_lite.Add("88.jpg");
			lst_lite.Add("89.jpg");
			
		}		

		lst_dev.Add("1.jpg");
		lst_dev.Add("2.jpg");
		lst_dev.Add("201.jpg");
		lst_dev.Add("202.jpg");
		lst_dev.Add("90.jpg");
		lst_dev.Add("91.jpg");
		lst_dev.Add("92.jpg");
		lst_dev.Add("93.jpg");
		lst_dev.Add("94.jpg");
		lst_dev.Add("95.jpg");
		lst_dev.Add("203.jpg");
		lst_dev.Add("204.jpg");
		lst_dev.Add("3.jpg");
		lst_dev.Add("4.jpg");
		lst_dev.Add("5.jpg");
		lst_dev.Add("6.jpg");
		lst_dev.Add("7.jpg");
		lst_dev.Add("8.jpg");
		lst_dev.Add("9.jpg");
		lst_dev.Add("10.jpg");
		lst_dev.Add("11.jpg");
		lst_dev.Add("12.jpg");
		lst_dev.Add("13.jpg");
		lst_dev.Add("14.jpg");
		lst_dev.Add("15.jpg");
		lst_dev.Add("16.jpg");
		lst_dev.Add("17.jpg");
		lst_dev.Add("18.jpg");
		lst_dev.Add("19.jpg");
		lst_dev.Add("20.jpg");
		lst_dev.Add("22.jpg");
		lst_dev.Add("23.jpg");
		lst_dev.Add("24.jpg");
		lst_dev.Add("25.jpg");

		if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium)) {
			lst_dev.Add("205.jpg");
			lst_dev.Add("206.jpg");
			lst_dev.Add("26.jpg");
			lst_dev.Add("30.jpg");
			lst_dev.Add("209.jpg");
			lst_dev.Add("210.jpg");
			lst_dev.Add("31.jpg");
			lst_dev.Add("32.jpg");
			lst_dev.Add("211.jpg");
			lst_dev.Add("212.jpg");
			lst_dev.Add("33.jpg");
			lst_dev.Add("34.jpg");
			lst_dev.Add("213.jpg");
			lst_dev.Add("214.jpg");
			lst_dev.Add("35.jpg");
			lst_dev.Add("36.jpg");
			lst_dev.Add("217.jpg");
			lst_dev.Add("218.jpg");
			lst_dev.Add("37.jpg");
			lst_dev.Add("47.jpg");
			lst_dev.Add("221.jpg");
			lst_dev.Add("222.jpg");
			lst_dev.Add("39.jpg");
			lst_dev.Add("40.jpg");
			lst_dev.Add("215.jpg");
			lst_dev.Add("216.jpg");
			lst_dev.Add("41.jpg");
			lst_dev.Add("42.jpg");
			lst_dev.Add("207.jpg");
			lst_dev.Add("208.jpg");
			lst_dev.Add("43.jpg");
			lst_dev.Add("44.jpg");
			lst_dev.Add("223.jpg");
			lst_dev.Add("224.jpg");
			lst_dev.Add("45.jpg");
			lst_dev.Add("46.jpg");
		}

		lst_dev.Add("230.jpg");
		lst_dev.Add("231.jpg");
		lst_dev.Add("70.jpg");
		lst_dev.Add("71.jpg");

		if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium)) {
			lst_dev.Add("225.jpg");
			lst_dev.Add("226.jpg");
		}

		lst_dev.Add("72.jpg");
		lst_dev.Add("73.jpg");

		if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium)) {
			lst_dev.Add("219.jpg");
			lst_dev.Add("220.jpg");
		}

		lst_dev.Add("78.jpg");
		lst_dev.Add("79.jpg");

		if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium)) {
			lst_dev.Add("227.jpg");
			lst_dev.Add("228.jpg");
		}

		lst_dev.Add("80.jpg");
		lst_dev.Add("81.jpg");

		if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium)) {
			lst_dev.Add("229.jpg");
			lst_dev.Add("232.jpg");
		}

		lst_dev.Add("82.jpg");
		lst_dev.Add("83.jpg");
		
		// Measured before the lists are joined, so it reflects only the dev list. Without premium
		// the list has 46 names, giving 45; with premium, 44 more are added, giving 89.
		selectedIndex = lst_dev.getSize() - 1;		
		// Concatenation order is the grid order: seasonal, then lite, then dev.
		allImages.AddAll(lst_feliz_pascoa);
		allImages.AddAll(lst_lite);
		allImages.AddAll(lst_dev);

		return "";
	}


	public void showDialogReview() throws Exception {
		new ResumableSub_DialogReview(this).resume(ba, null);
	}
	
	/**
	 * Starts a download into the image view and returns at once; the bitmap appears later if the
	 * HTTP job succeeds.
	 */
	public void downloadImage(String _strurl, ImageViewWrapper imgView) throws Exception{
		new ResumableSub_DownloadImage(this, _strurl, imgView).resume(ba, null);
}

public void downloadImageAlt(String _strurl, ImageViewWrapper imgView) throws Exception{
		new ResumableSub_DownloadImage2(this, _strurl, imgView).resume(ba, null);
}

/**
 * Opens an e-mail composer through a SENDTO intent with a mailto scheme, filling in the recipient,
 * a subject made from the app label and version, and a starter text, all behind a chooser titled
 * "Enviar e-mail".
 */
public String _email_feedback() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper intent1 = null;
intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
intent1.Initialize("android.intent.action.SENDTO","mailto:");
intent1.PutExtra("android.intent.extra.EMAIL",new String[]{"contato@empresa.example"});
intent1.PutExtra("android.intent.extra.SUBJECT",anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName());
intent1.PutExtra("android.intent.extra.TEXT","Dê seu feedback e sugestões de melhorias para o app..."+"\n");
intent1.WrapAsIntentChooser("Enviar e-mail");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(intent1.getObject()));
return "";
}

/**
 * Shows the interstitial on alternate calls while ads are on. The counter goes up even when no ad
 * is ready, so a missed slot is not retried on the next call.
 */
public String showInterstitial() throws Exception {
if (funcoes._check_device_developer(ba)) {
anywheresoftware.b4a.keywords.Common.LogImpl("67929858","exibe_ad: "+BA.NumberToString(b4xpages._mainpage(ba)._exibe_ad),0);
anywheresoftware.b4a.keywords.Common.LogImpl("67929860","mwAdInterstitial.Ready: "+BA.ObjectToString(interstitialAd.getReady()),0);
}
if (!b4xpages._mainpage(ba)._fl_v) {
// The ad is shown on every other call, when it is loaded
if (b4xpages._mainpage(ba)._exibe_ad%2==0 && interstitialAd.IsInitialized() && interstitialAd.getReady()) {
interstitialAd.Show(ba);
}
b4xpages._mainpage(ba)._exibe_ad = b4xpages._mainpage(ba)._exibe_ad+1;
}
return "";
}

    /**
     * Refills the video map with the entries for today's date. Keys are the
     * display positions, values are "id;title".
     */
    public String _listavideos() throws Exception {
        // now is read once, so every date test below uses the same instant even if the day changes
        // during the run.
        long now = DateTime.getNow();
        Common.LogImpl("69109508", "(DEV) ListaVideos: " + DateTime.Date(now), -65281);
        // The map is cleared first, so a repeated call replaces the day's entries instead of
        // adding to them.
        orderedMap._clear();
        // next free position in the map
        int next = 0;
        // The dated blocks fill positions from 0 and leave next pointing at the first free key.
        // Example for 21 December: positions 0 to 4 are filled and next becomes 5.
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 20) {
                Common.LogImpl("69109517", "20/12", -256);
                orderedMap._put(0, "125;Desejo um Natal cheio de paz");
                orderedMap._put(1, "79;Celebre o Natal");
                orderedMap._put(2, "81;O melhor presente");
                orderedMap._put(3, "82;Natal com muita paz e alegria");
                orderedMap._put(4, "83;Muita alegria, paz e felicidade");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 21) {
                Common.LogImpl("69109527", "21/12", -256);
                orderedMap._put(0, "133;Que a magia do Natal encha o seu cora\u00e7\u00e3o");
                orderedMap._put(1, "84;Feliz Natal e Pr\u00f3spero Ano Novo");
                orderedMap._put(2, "85;Um mont\u00e3o de felicidades");
                orderedMap._put(3, "86;Dobram os sinos com alegria");
                orderedMap._put(4, "88;Feliz Natal e Pr\u00f3spero Ano Novo");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 22) {
                Common.LogImpl("69109537", "22/12", -256);
                orderedMap._put(0, "134;Que a alegria do Natal ilumine todos os cora\u00e7\u00f5es");
                orderedMap._put(1, "89;Feliz Natal para voc\u00ea");
                orderedMap._put(2, "90;Tudo de bom que voc\u00ea pediu");
                orderedMap._put(3, "91;\u00c9 chegada a \u00e9poca de confraterniza\u00e7\u00e3o");
                orderedMap._put(4, "93;Merry Christmas, Feliz Navidad, Feliz Natal");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 23) {
                Common.LogImpl("69109547", "23/12", -256);
                orderedMap._put(0, "130;Que a paz e o amor de Cristo");
                orderedMap._put(1, "94;Desejo a todos um Feliz Natal");
                orderedMap._put(2, "96;Que a alegria do Natal");
                orderedMap._put(3, "97;Feliz Natal");
                orderedMap._put(4, "98;Que as estrelas transmitam um Feliz Natal");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 24) {
                Common.LogImpl("69109557", "24/12", -256);
                orderedMap._put(0, "136;Que o Menino Jesus encha os cora\u00e7\u00f5es de amor");
                orderedMap._put(1, "100;Que a emo\u00e7\u00e3o do Natal toque os cora\u00e7\u00f5es");
                orderedMap._put(2, "101;Sempre haver\u00e1 Natal");
                orderedMap._put(3, "102;Quero desejar um Feliz Natal");
                orderedMap._put(4, "103;Que esse Natal seja de muita paz");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 25) {
                Common.LogImpl("69109567", "25/12", -256);
                orderedMap._put(0, "125;Desejo um Natal cheio de paz");
                orderedMap._put(1, "105;Paz, sa\u00fade, amor e alegria");
                orderedMap._put(2, "129;Muita paz, sa\u00fade e felicidade");
                orderedMap._put(3, "139;Que o nascimento de Cristo traga luz e esperan\u00e7a");
                orderedMap._put(4, "108;Ele s\u00f3 trar\u00e1 alegria");
                orderedMap._put(5, "109;Feliz Natal");
                orderedMap._put(6, "110;Que a luz de Cristo esteja presente");
                next = 7;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 26 || DateTime.GetDayOfMonth(now) == 27) {
                Common.LogImpl("69109580", "26-27/12", -256);
                orderedMap._put(0, "151;Passando para agradecer e retribuir");
                orderedMap._put(1, "152;Este \u00e9 mais um momento de agradecer");
                orderedMap._put(2, "153;Receber sua mensagem de Natal");
                orderedMap._put(3, "154;Quero agradecer pela mensagem");
                next = 4;
            }
        }
        if (funcoes._isnewyear(ba)) {
            // first position of the New Year entries shown every day
            int newYearStart = 6;
            // From 30 December to 6 January, six dated entries take positions 0 to 5, so the fixed
            // New Year entries start at 6, the default of newYearStart.
            if ((DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) > 29)
                    || (DateTime.GetMonth(now) == 1 && DateTime.GetDayOfMonth(now) < 7)) {
                Common.LogImpl("69109590", "30/12 - 06/01", -256);
                orderedMap._put(0, "147;Adeus Ano Velhor, Feliz Ano Novo");
                orderedMap._put(1, "120;Que cada dia do Ano Novo venha com muita paz");
                orderedMap._put(2, "123;Momentos de felicidade e muitas realiza\u00e7\u00f5es");
                orderedMap._put(3, "124;Que o Ano Novo seja repleto de paz");
                orderedMap._put(4, "111;Realiza\u00e7\u00e3o de todos os seus sonhos");
                orderedMap._put(5, "122;Que seja um ano aben\u00e7oado");
            } else {
                // Outside that range, the fixed New Year entries follow any Christmas entries. For
                // example, on 26 December next is 4, so they take positions 4 to 9.
                newYearStart = next;
            }
            if (DateTime.GetMonth(now) == 12) {
                // On 28 or 29 December the four dated entries take 0 to 3 and the fixed New Year
                // entries start at 4, overriding the value chosen above.
                if (DateTime.GetDayOfMonth(now) == 28) {
                    Common.LogImpl("69109601", "28/12", -256);
                    orderedMap._put(0, "145;O ano da realiza\u00e7\u00e3o de todos os seus sonhos");
                    orderedMap._put(1, "116;Que esse seja o melhor ano");
                    orderedMap._put(2, "118;Est\u00e1 nascendo um novo ano");
                    orderedMap._put(3, "119;Feliz Ano Novo");
                    newYearStart = 4;
                }
            }
            if (DateTime.GetMonth(now) == 12) {
                if (DateTime.GetDayOfMonth(now) == 29) {
                    Common.LogImpl("69109610", "29/12", -256);
                    orderedMap._put(0, "141;Muita paz, sa\u00fade e realiza\u00e7\u00f5es");
                    orderedMap._put(1, "112;Que o Ano Novo traga muita paz");
                    orderedMap._put(2, "114;Feliz Ano Novo para voc\u00ea");
                    orderedMap._put(3, "115;Feliz Ano Novo");
                    newYearStart = 4;
                }
            }
            Common.LogImpl("69109618", "28/12 - 06/01", Colors.Cyan);
            // Six fixed New Year entries go from newYearStart, and next moves past them. For
            // example, on 28 December next ends at 10.
            orderedMap._put(newYearStart, "143;O nascer de um novo ano traz esperan\u00e7a");
            orderedMap._put(newYearStart + 1, "63;Quando Jesus nasceu brilho a estrela");
            orderedMap._put(newYearStart + 2, "64;Que o Ano Novo seja repleto de paz");
            orderedMap._put(newYearStart + 3, "66;Que o Ano Novo lhe d\u00ea for\u00e7a e coragem");
            orderedMap._put(newYearStart + 4, "70;Que voc\u00ea tenha um Ano Novo inesquec\u00edvel");
            orderedMap._put(newYearStart + 5, "71;Que Cristo esteja presente em cada lar");
            next = newYearStart + 6;
        }
        // entries shown on every day
        orderedMap._put(next, "127;O Natal nos traz sempre a luz da esperan\u00e7a");
        orderedMap._put(next + 1, "26;Para este grupo especial");
        orderedMap._put(next + 2, "20;Que seus caminhos sejam iluminados");
        orderedMap._put(next + 3, "140;A todos os meus amigos");
        orderedMap._put(next + 4, "30;Que o Papai Noel traga tudo de bom");
        orderedMap._put(next + 5, "37;O verdadeiro significado do Natal");
        orderedMap._put(next + 6, "47;Feliz Natal e Pr\u00f3spero Ano Novo");
        // After the seven daily entries, next is the last key. On 28 December with the New Year
        // branch, keys run from 0 to 17 with no gaps, which the random pick in _createpage1 relies
        // on.
        next += 7;
        orderedMap._put(next, "56;O melhor presente do Papai Noel");
        return "";
    }
/**
 * Draws an asset bitmap sized to the view, keeping its aspect ratio, and stores the asset name in
 * the view's tag for the grid click handlers. Nothing is done when the view's grandparent is not
 * initialized.
 */
public String loadImage(String name,B4XViewWrapper btn) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _btnbmp = null;
if (btn.getParent().getParent().IsInitialized()) { 
_btnbmp = new B4XViewWrapper.B4XBitmapWrapper();
_btnbmp = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),name,btn.getWidth(),btn.getHeight(),true);
btn.SetBitmap(_btnbmp.getObject());
btn.setTag((Object)(name));
 };
return "";
}
/**
 * The five arguments are passed on in order as the ad's name, ad unit id, layout, width and
 * height. NativeAd140a passes "NatMsg1m", the unit id, "layadmob140", 99% of the width and 140
 * dip, and waits on the returned wrapper for the panel.
 */
public Common.ResumableSubWrapper loadNativeAd(String unitId,String adType,String adLabel,int adIndex,int slotIndex) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this,unitId,adType,adLabel,adIndex,slotIndex);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _loadtexts_agradecimentos() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("66553601","(DEV) LoadTexts_Agradecimentos",0);};
// An "idioma" of "en" selects the English asset; any other value, including a missing one, falls
// back to the Portuguese file. The same rule holds for every loader below.
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_agradece_en.txt";
 }else {
_msg_natal = "msg_agradece.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
// The asset is decoded as ISO-8859-1 and each line becomes one list item, which is one message in
// the list.
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
// Lines are appended to cardStyles without clearing it, so calling this twice duplicates every
// message. The same holds for each loader below.
cardStyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_anonovo() throws Exception{
String _msg_anonovo = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_anonovo = "msg_anonovo_en.txt";
 }else {
_msg_anonovo = "msg_anonovo.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_anonovo).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_anonovoengracado() throws Exception{
String _msg_natal_engracado = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal_engracado = "msg_anonovo_engracado_en.txt";
 }else {
_msg_natal_engracado = "msg_anonovo_engracado.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal_engracado).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal() throws Exception{
String _msg_natal = "";
String _msg_natal_pro = "";
List _lirem = null;
List _lip = null;
File.TextReaderWrapper _textreader1 = null;
// Logs on every device, not only developer ones.
Common.LogImpl("66225922",("(DEV) LoadTexts_Natal: "+BA.ObjectToString(lg._kvs_lang._get("idioma"))),0);
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_en.txt";
_msg_natal_pro = "msg_natal_pro_en.txt";
 }else {
_msg_natal = "msg_natal.txt";
_msg_natal_pro = "msg_natal_pro.txt";
 };
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("66225936",_msg_natal,Colors.Blue);
Common.LogImpl("66225937",_msg_natal_pro,Colors.Blue);
 };
_lirem = new List();
_lip = new List();
_lirem.Initialize();
_lip.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal_pro).getObject(),"ISO-8859-1");
_lip.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
// the extra messages are only added when the main page's sb_cp flag is set
if (b4xpages._mainpage(ba)._sb_cp) { 
cardStyles.AddAll(_lip);};
return "";
}
public String  _loadtexts_natal_amizade() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("66291457","(DEV) LoadTexts_Natal_Amizade",0);};
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_amizade_en.txt";
 }else {
_msg_natal = "msg_natal_amizade.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal_empresa() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_empresa_en.txt";
 }else {
_msg_natal = "msg_natal_empresa.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal_religioso() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_religioso_en.txt";
 }else {
_msg_natal = "msg_natal_religioso.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal_romantico() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_romantico_en.txt";
 }else {
_msg_natal = "msg_natal_romantico.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
cardStyles.AddAll(_lirem);
return "";
}
/**
 * Reads random enabled messages from the msgnatal table for the current season, appends each row
 * to _dbhelper as a map, and when at least one arrived, picks the message of the day through
 * loadMessages. It ends by hiding any progress dialog.
 */
public String  _loadtexts_offline() throws Exception{
Map _mp = null;
String _sqlquery = "";
SQL.ResultSetWrapper _rs = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69306113","(DEV) LoadTexts_Offline",0);};
_mp = new Map();
_mp.Initialize();
_sqlquery = "";
// Thanks messages come first, then Christmas, then New Year, with at most 39, 39 and 29 rows.
// ORDER BY RANDOM() gives a different set on each start.
if (funcoes._isagradecimento(ba)) { 
_sqlquery = "SELECT mensagem, tipo FROM msgnatal WHERE (isenable = '1') AND (tipo = 'Agradecimento') ORDER BY RANDOM() LIMIT 39";
 }else if(funcoes._isnatal(ba)) { 
_sqlquery = "SELECT mensagem, tipo FROM msgnatal WHERE (isenable = '1') AND (tipo = 'Natal') ORDER BY RANDOM() LIMIT 39";
 }else {
_sqlquery = "SELECT mensagem, tipo FROM msgnatal WHERE (isenable = '1') AND (tipo = 'Ano-novo') ORDER BY RANDOM() LIMIT 29";
 };
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql.ExecQuery(_sqlquery));
while (_rs.NextRow()) {
_mp = new Map();
_mp.Initialize();
_mp.Put((Object)("mensagem"),(Object)(_rs.GetString("mensagem")));
_mp.Put((Object)("tipo"),(Object)(_rs.GetString("tipo")));
_dbhelper.Add((Object)(_mp.getObject()));
 }
;
_rs.Close();
// Replaces the cardStyles count that loadListing stored, so from here on itemCount is the number
// of database rows.
itemCount = _dbhelper.getSize();
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69306153","qtmsg: "+BA.NumberToString(itemCount),0);};
// With no rows, loadMessages is skipped and fullMessage keeps its value, so the typing timer
// started afterwards types nothing.
if (itemCount>0) { 
loadMessages();};
Common.ProgressDialogHide();
return "";
}
/**
 * Appends the msgpascoa.txt lines with no language choice and no shuffle.
 */
public String  _loadtexts_pascoa() throws Exception{
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),"msgpascoa.txt").getObject(),"ISO-8859-1");
_lirem = _textreader1.ReadList();
cardStyles.AddAll(_lirem);
_textreader1.Close();
return "";
}
public String  _loadtexts_todoano() throws Exception{
String _arquivo = "";
List _lirem = null;
List _lv = null;
File.TextReaderWrapper _textreader1 = null;
_arquivo = "";
// the file is picked by the day of the month, cycling through three files
switch (DateTime.GetDayOfMonth(DateTime.getNow())) {
case 1: case 4: case 7: case 10: case 13: case 16: case 19: case 22: case 25: case 28: case 31:
_arquivo = "msg_1.txt";
 break;
case 2: case 5: case 8: case 11: case 14: case 17: case 20: case 23: case 26: case 29:
_arquivo = "msg_2.txt";
 break;
case 3: case 6: case 9: case 12: case 15: case 18: case 21: case 24: case 27: case 30:
_arquivo = "msg_3.txt";
 break;
}
;
// English overrides the day rule, so English users always get msg_1_en.txt.
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_arquivo = "msg_1_en.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_arquivo).getObject(),"ISO-8859-1");
_lirem = _textreader1.ReadList();
_textreader1.Close();
_lv = new List();
_lv.Initialize();
_lv.AddAll(_lirem);
// Shuffled before appending, so the order of the list changes on every load.
cardStyles.AddAll(funcoes._shufflelist(ba,_lv));
return "";
}
/**
 * Shows the chosen video's title and downloads its preview from the image host configured on the
 * main page, using "<host><prefix><numvid>.jpg". A _numvid that is not numeric makes
 * Double.parseDouble throw before the try, so that exception reaches the caller.
 */
public String loadVideoOffline(LabelWrapper lblTitle,ImageViewWrapper btn) throws Exception{
String _urlimg = "";
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69437186",("(DEV) LoadVideoOffline: "+BA.NumberToString(orderedMap._getsize())),Colors.Red);};
lblTitle.setText(BA.ObjectToCharSequence(_txt_vid));
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69437193","(DEV) num_vid: "+b4xpages._mainpage(ba)._numvid,0);};
_urlimg = ""+b4xpages._mainpage(ba)._vid_img_host+""+b4xpages._mainpage(ba)._vid_img_prefix+""+b4xpages._mainpage(ba)._numvid+".jpg";
Common.LogImpl("69437198","(DEV) url_img: "+_urlimg,0);
// Only a _numvid above 0 starts the download; for example "140" loads image 140 and "0" leaves the
// view unchanged.
if (_urlimg.length()>0 && Double.parseDouble(b4xpages._mainpage(ba)._numvid)>0.0) { 
try {
downloadImage(_urlimg,btn);
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
Common.LogImpl("69437207",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
return "";
}
/**
 * Opens the review dialog.
 */
public String refreshVideoImage() throws Exception{
showDialogReview();
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so one can be ready when showInterstitial
 * next shows an ad.
 */
public String  _mwadi_adclosed() throws Exception{
if (interstitialAd.IsInitialized()) { 
interstitialAd.LoadAd(ba);};
return "";
}
public String  _mwadi_adfailedtoload(String ErrorMessage) throws Exception{
if (funcoes._islogenabled(ba)) { 
Common.LogImpl("67274501","mwadi failed: "+funcoes._formaterror(ba,ErrorMessage),0);};
return "";
}
public String  _mwadi_adloaded() throws Exception{
Common.LogImpl("67405569","mwadi loaded",0);
return "";
}
public String  _mwadi_receivead() throws Exception{
Common.LogImpl("67471105","mwadi received",0);
return "";
}
public String  _natimg1g_failedtoreceivead(String ErrorMessage) throws Exception{
if (funcoes._islogenabled(ba)) { 
Common.LogImpl("68388613","AdvImg1g failed: "+funcoes._formaterror(ba,ErrorMessage),0);};
return "";
}
public String  _natimg1g_receivead() throws Exception{
Common.LogImpl("68454145","AdvImg1g received",0);
return "";
}
/**
 * Starts the 140 native ad as a resumable sub and returns at once; the ad is added to pad140
 * later, when it arrives.
 */
public void startNativeAd() throws Exception{
new ResumableSub_NativeAd140a(this).resume(ba, null);
}
public String  _natmsg1m_adscreendismissed() throws Exception{
return "";
}
public String  _natmsg1m_failedtoreceivead(String ErrorMessage) throws Exception{
if (funcoes._islogenabled(ba)) { 
Common.LogImpl("68192005","NatMsg1m failed: "+funcoes._formaterror(ba,ErrorMessage),0);};
return "";
}
public String  _natmsg1m_receivead() throws Exception{
Common.LogImpl("68257537","NatMsg1m received",0);
return "";
}
    // Clears both access flags and their counters on the main page.
    public String _resetaccessflags() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("65046273", "nchkass", -65536);
        }
        b4xpages._mainpage(ba)._fl_v = false;
        b4xpages._mainpage(ba)._fl_v_count = 0;
        b4xpages._mainpage(ba)._sb_cp = false;
        b4xpages._mainpage(ba)._sb_cp_count = 0;
        Common.LogImpl("65046280", "NLB_A", 0);
        return "";
    }

    // Clears the first access flag and moves push notifications from the "paid" topic to the "free" one.
    public String _switchtofreetopic() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("64915201", "nchkrmad", -65536);
        }
        b4xpages._mainpage(ba)._fl_v = false;
        b4xpages._mainpage(ba)._fl_v_count = 0;
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "paid");
        Common.LogImpl("64915210", "NLB", 0);
        return "";
    }

    public void _next_click() throws Exception {
        new ResumableSub_Next_Click(this).resume(ba, null);
    }

    // Updates the action bar icon and title for the selected page.
    public String _pager_pagechanged(int i) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        if (i == 0) {
            bitmap.Initialize(File.getDirAssets(), "ic_menu_black_24dp.png");
            actionBar._setbuttonimage(_btnmenu, bitmap.getObject());
            actionBar._lbltitle.setTextColor(Colors.Black);
            actionBar._lbltitle.setText(BA.ObjectToCharSequence(funcoes._data_hora(ba)));
        } else if (i == 1) {
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_arrow_left_black_24dp.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "arrow-left-256.png");
            }
            actionBar._setbuttonimage(_btnmenu, bitmap.getObject());
            actionBar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("escolha.opcao1")));
            actionBar._lbltitle.setTextColor(Colors.Blue);
        } else if (i == 2) {
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_arrow_left_black_24dp.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "arrow-left-256.png");
            }
            actionBar._setbuttonimage(_btnmenu, bitmap.getObject());
            actionBar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("clique.mensagem1")));
            actionBar._lbltitle.setTextColor(Colors.Blue);
        } else if (i == 3) {
            actionBar._lbltitle.setTextColor(Colors.Blue);
            actionBar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("clique.imagem1")));
        }
        return "";
    }

    public String _pager_pagecreated(int i, Object o) throws Exception {
        return "";
    }

    public String _pager_pagedestroyed(int i, Object o) throws Exception {
        return "";
    }

    // Toggles background music and the stored "chkMusica" setting, updating the sound icon.
    public String _togglemusic() throws Exception {
        boolean isDeveloper = funcoes._check_device_developer(ba);
        Boolean off = false;
        if (isDeveloper) {
            Common.LogImpl("65177345",
                    "(DEV) PausarMP3 - chkMusica: "
                    + BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._get("chkMusica")),
                    0);
        }
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        Common.LogImpl("65177348",
                "chkMusica: " + BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._get("chkMusica")),
                -16711936);
        if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("chkMusica", off).equals(off)) {
            if (player.IsInitialized() && player.IsPlaying()) {
                player.Pause();
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("chkMusica", true);
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_volume_mute_grey600_18dp.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "volume-mute-grey-256.png");
            }
            actionBar._setbuttonimage(_btnsound, bitmap.getObject());
        } else {
            if (funcoes._check_device_developer(ba)) {
                Common.LogImpl("65177372", BA.ObjectToString(player.IsInitialized()), -65281);
                Common.LogImpl("65177373", BA.ObjectToString(player.IsPlaying()), -65281);
            }
            if (player.IsInitialized()) {
                if (!player.IsPlaying()) {
                    player.Play();
                }
                // Looping is set on every unmute, so the track repeats however playback was
                // started.
                player.setLooping(true);
            }
            Common.LogImpl("65177380", BA.ObjectToString(player.IsPlaying()), -65281);
            b4xpages._mainpage(ba)._keyvaluestore._put("chkMusica", off);
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_volume-high-custom.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "volume-high-256.png");
            }
            actionBar._setbuttonimage(_btnsound, bitmap.getObject());
        }
        return "";
    }

    /**
     * Percentage of the root view's width, truncated; for example 50 on a 1080 px root gives 540.
     */
    public int _percent_x(int i) throws Exception {
        double width = rootView.getWidth();
        double percent = i;
        return (int) (width * (percent / 100.0));
    }

    public int _percent_y(int i) throws Exception {
        double height = rootView.getHeight();
        double percent = i;
        return (int) (height * (percent / 100.0));
    }

    public void _pinsta_click() throws Exception {
        new ResumableSub_pInsta_Click(this).resume(ba, null);
    }

    public void _pnlcard_click() throws Exception {
        new ResumableSub_pnlCard_Click(this).resume(ba, null);
    }

    public String _pnlhistoria_click() throws Exception {
        _openstory();
        return "";
    }

    public String _pnlstickers_click() throws Exception {
        b4xpages._showpage(ba, "Page_Sticker1");
        return "";
    }

    public String _pnlvideo_click() throws Exception {
        // Music is paused before opening the video page so the two sounds do not overlap.
        if (player.IsInitialized() && player.IsPlaying()) {
            player.Pause();
        }
        b4xpages._showpage(ba, "Page_Video");
        return "";
    }

    // Fills the list view with the items; rows alternate colours unless the first access flag is set.
    public String _fillclv() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("65832705", "(DEV) PreencherCLV", 0);
        }
        _clvlista._clear();
        // Clearing the guard lets the next card click load the 140 banner again after the list
        // changes.
        _nat_140_load = false;
        int last = cardStyles.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            // Each row's value is its index, which click handlers can use to find the item in
            // cardStyles.
            _clvlista._addtextitem(cardStyles.Get(i), i);
            if (!b4xpages._mainpage(ba)._fl_v) {
                // Rows alternate a cream fill (even indexes) and white (odd), both with a light
                // grey border and 5 dip corners. With _fl_v set, rows keep the list's default
                // look.
                if (i % 2 == 0) {
                    _clvlista._getrawlistitem(i).Panel
                            .SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(255, 250, 225), Common.DipToCurrent(1),
                            -3355444, Common.DipToCurrent(5));
                } else {
                    _clvlista._getrawlistitem(i).Panel
                            .SetColorAndBorder(-1, Common.DipToCurrent(1), -3355444, Common.DipToCurrent(5));
                }
            }
        }
        return "";
    }

    /** The action bar's menu button opens the menu page. */
    public String _home_click() throws Exception {
        b4xpages._showpage(ba, "Page_Menu");
        return "";
    }

    public String _som_click() throws Exception {
        _togglemusic();
        return "";
    }
	// Builds the main page: layouts, pager pages, ads, list cells, texts and media.
	public String _createpage1() throws Exception {
		// Clearing first keeps views from a previous build from piling up under the new main
		// layout.
		rootView.RemoveAllViews();
		rootView.LoadLayout("main", ba);
		dialog._initialize(ba, rootView);
		Common.LogImpl("63473420", "cnt " + BA.ObjectToString(funcoes._getcount(ba)), 0);
		
		// _pnlab is only bound after the main layout is loaded, so the action bar has to be set up
		// after LoadLayout and before _create_actionbar adds its buttons.
		actionBar._initialize(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlab.getObject()), true, true, _pnlab.getHeight(), false, this, "Page_Main");
		_create_actionbar();
		
		_ivback1.setBitmap((B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), b4xpages._mainpage(ba)._img_back, Common.DipToCurrent(400), Common.DipToCurrent(400), true)).getObject());
		B4XViewWrapper[] panels = new B4XViewWrapper[4];
		for (int i = 0; i < panels.length; i++) {
			panels[i] = new B4XViewWrapper();
		}
		panels[0] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan0");
		panels[1] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan1");
		panels[2] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan2");
		panels[3] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan3");
		panels[0].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[1].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[2].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[3].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[0].LoadLayout("main0", ba);
		// The page order sets the pager indexes that the rest of the class uses: 0 opening, 1 type
		// list, 2 message list, 3 image grid.
		_pager._addpage(panels[0], "Abertura");
		panels[1].LoadLayout("listatipos2", ba);
		_pager._addpage(panels[1], "Tela1");
		panels[2].LoadLayout("listamsg2", ba);
		_pager._addpage(panels[2], "Tela2");
		panels[3].LoadLayout("grid2", ba);
		_pager._addpage(panels[3], "Tela3");
		// With swiping off, pages change only through code: the card button, list clicks, Next and
		// the back handler.
		_pager._setswipeable(false);
		Common.LogImpl("63473466", "ownp checked", 0);
		if (File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), b4xpages._mainpage(ba).ownedProductFile)) {
			removeAds();
		}
		else {
			_switchtofreetopic();
		}
		Common.LogImpl("63473473","ras: " + BA.ObjectToString(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(),b4xpages._mainpage(ba).stateFile)),0);
		// Runs after the owned-product check, so without a state file _resetaccessflags clears
		// _fl_v even if removeAds has just set it. The flags end up as this second check leaves
		// them.
		if (File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), b4xpages._mainpage(ba).stateFile)){
			activateSubscription();
		}	
		else {
			_resetaccessflags();
		}
		
		// Starts the one-minute window that _b4xpage_appear measures before reloading banners.
		stickerState = (int) (DateTime.getNow());
		// Rnd's upper bound is exclusive, so this is 0 to 3. Christmas plays "<n>.mp3" and the
		// other seasons "<n>a.mp3", for example "2a.mp3" at New Year.
		String music = BA.NumberToString(Common.Rnd(0, 4));
		if (funcoes._isnatal(ba)){
			listKey = "natal";
		} else if (funcoes._isnewyear(ba)){
			listKey = "anonovo";
			music = music + "a";
		} else {
			listKey = "todo_ano";
			music = music + "a";
		}
		// "sp" is the event prefix for the player's events.
		player.Initialize2(ba,"sp");
		player.Load(File.getDirAssets(), music + ".mp3");	
		adSize = funcoes._getadsize(ba);
		adHeight = adSize.Height;
		// Banner and interstitial are created only while ads are on; developer devices get a
		// different pair of unit ids.
		if (b4xpages._mainpage(ba)._fl_v==false) {
			if (funcoes._check_device_developer(ba)) {
				adView.Initialize2(ba,"Ad250","ca-app-pub-3940256099942544/6300978111",AdViewWrapper.SIZE_IAB_MRECT);
			} else adView.Initialize2(ba,"Ad250","YOUR_BANNER_AD_UNIT_ID",AdViewWrapper.SIZE_IAB_MRECT); 
			if (funcoes._check_device_developer(ba)) {
				interstitialAd.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
			} else interstitialAd.Initialize(ba,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
			interstitialAd.LoadAd(ba);
		}
		if (b4xpages._mainpage(ba)._fl_v==true) {
			adHeight = 0;
			_pad140.setHeight(0);
			_pad140.setVisible(false);
			_pad250.setHeight(0);
			_pad250.setVisible(false);
		}
		
		// Block list order: bloco1, bloco3, bloco4, bloco5, blocohistoria, then blocoAssina only
		// for non-subscribers, then blocovideo, bloco22 and blocoanuncios. The scroll targets 2
		// and 3 used by the chat and story buttons sit before the optional block, so they do not
		// shift.
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"bloco1",Common.DipToCurrent(10)).getObject()),-1);
		_ivback1.setVisible(false);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"bloco3",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"bloco4",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"bloco5",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"blocohistoria",Common.DipToCurrent(10)).getObject()),-1);
		
		if (b4xpages._mainpage(ba)._sb_cp == false) {
			_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"blocoAssina",Common.DipToCurrent(10)).getObject()),-1);
			_lbsubscribe.setText(BA.ObjectToCharSequence(funcoes._getsubscribetext(ba)));
			funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnsubscribe.getObject()),2,2,2,Colors.White);
			funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsubscribe.getObject()),1,1,1,Colors.DarkGray);
		}
		
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"blocovideo",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"bloco22",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcellpanel(_clv1._asview().getWidth(),"blocoanuncios",Common.DipToCurrent(10)).getObject()),-1);
		
		// The item values 1, 3, 5 and 6 are what _clvanuncios_itemclick switches on to open each
		// card's target.
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcardpanel("Vídeos",_clvanuncios._asview().getHeight(), "anunc-20.jpg").getObject()),1);
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcardpanel("Figurinhas",_clvanuncios._asview().getHeight(), "anunc-17.webp").getObject()),3);
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcardpanel("Cartões",_clvanuncios._asview().getHeight(), "anunc-18.jpg").getObject()),5);
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcardpanel("Editor",_clvanuncios._asview().getHeight(), "anunc-24.jpg").getObject()),6);
	
		CSBuilder csb = new CSBuilder();
		_lbinfocartao._settextengine(textEngine);
	
		csb.Initialize();
		if (funcoes._isnewyear(ba)){
			csb.Size(19);	
			csb.Append(BA.ObjectToCharSequence("🍾🥂")).Pop();
		}
		else {
			csb.Size(19);	
			csb.Append(BA.ObjectToCharSequence("🎅")).Pop();
		}
		csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg._texts.Get("crie.textos1")));
		csb.PopAll(); 
		xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfoauto.getObject()),csb.getObject());
		
		csb.Initialize();
		csb.Size(18); csb.Append(BA.ObjectToCharSequence("🎄")).Pop();
		csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg._texts.Get("historias2")));
		csb.PopAll(); 
		xuiviewsutils._settext(ba,_lbinfohistoria,csb.getObject());
		
		// Rnd(1, 3) returns 1 or 2, so the block shows banner1.jpg or banner2.jpg.
		int inr = Common.Rnd(1, 3);
		_ivhistoria._setbitmap(B4XViewWrapper.XUI.LoadBitmapResize(
			    File.getDirAssets(), "banner" + BA.NumberToString(inr) + ".jpg", _ivhistoria._mbase.getWidth(), _ivhistoria._mbase.getHeight(), true));
		
		if (lg._kvs_lang._get("idioma").equals("en")) {
		    _lbhistoria1.setText(BA.ObjectToCharSequence(funcoes._historiarnd_en(ba)));
		} else {
			_lbhistoria1.setText(BA.ObjectToCharSequence(funcoes._historiarnd(ba)));
		}
		
		csb.Initialize();
		if (funcoes._isnewyear(ba)){
			csb.Append(BA.ObjectToCharSequence(lg._texts.Get("crie.textos3")));
		}
		else {
			csb.Append(BA.ObjectToCharSequence(lg._texts.Get("crie.textos2")));
		}
		csb.PopAll();
		_btnopenchat.setText(BA.ObjectToCharSequence(csb.getObject()));
		funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnopenchat.getObject()),1,1,1,Colors.DarkGray);
		csb.Initialize();
		csb.Size(20).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xe80d))).Pop().Pop();
		csb.VerticalAlign(-Common.DipToCurrent(4));
		csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg._texts.Get("enviar")));
		csb.PopAll();
		_lblcard.setText(BA.ObjectToCharSequence(csb.getObject()));
		
		csb.Initialize();
		csb.Size(19).Append(BA.ObjectToCharSequence("🎁")).Pop();
		csb.Append(BA.ObjectToCharSequence(" APPs de Natal e Ano Novo"));
		csb.PopAll();
		xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfoanuncios.getObject()),csb.getObject());
	
		// Banner insta
		B4XViewWrapper.B4XBitmapWrapper instaBanner;
		// Sized to 98% of the screen width and the image view's height, keeping the aspect ratio,
		// then given 6 dip rounded corners.
		instaBanner = (B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner-insta2.jpg", Common.PerXToCurrent(98, ba), _ivtxtinsta.getHeight(), true));
		B4XViewWrapper.B4XBitmapWrapper bb2 = new B4XViewWrapper.B4XBitmapWrapper();
		bb2 = funcoes._roundcorners(ba, instaBanner, Common.DipToCurrent(6));
		_ivtxtinsta.setBitmap(bb2.getObject());
		String instamsg = BA.ObjectToString(lg._texts.Get("fogos1")).toUpperCase();
		CSBuilder instamsgb = new CSBuilder();
		instamsgb.Initialize();
		instamsgb.Image(Common.LoadBitmap(File.getDirAssets(),"firework-custom64.png").getObject(),Common.DipToCurrent(40),Common.DipToCurrent(40),false);
		instamsgb.Append(BA.ObjectToCharSequence("\n")); 
		instamsgb.Append(BA.ObjectToCharSequence(instamsg)).Append(BA.ObjectToCharSequence("\n"));
		instamsgb.Size(16); 
		instamsgb.Append(BA.ObjectToCharSequence(lg._texts.Get("fogos2")));
		instamsgb.PopAll(); 
		xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtinsta.getObject()),instamsgb.getObject()); 
		
		funcoes._settextshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtinsta.getObject()),2,2,2,Colors.Black);

		try {
			_listavideos();
			// The keys run from 0 to size minus 1 without gaps, so Rnd(0, size) always picks an
			// existing entry.
			int selected = Common.Rnd( 0, orderedMap._getsize());
			String[] itemcont = new String[]{};
			// Each entry must hold at least two ";"-separated fields. For example, "abc;Title"
			// gives _numvid "abc" and _txt_vid "Title". With fewer fields, itemcont[1] throws and
			// the fallback values are used instead.
			itemcont = Regex.Split(";", BA.ObjectToString(orderedMap._get(selected)));
			if(funcoes._check_device_developer(ba)) {
				Common.LogImpl("63473756","(DEV) omv.Size: "+ BA.NumberToString(orderedMap._getsize()),Colors.Cyan);
				int index;
				int step = 1; //Using a step value of -1 will go in the opposite direction
			    int limit = orderedMap._getsize()-1;
			
			    for (index = 0 ; (step > 0) ? index <= limit : index >= limit ; index = index + step) {
			    	Common.LogImpl("63473758",BA.ObjectToString(orderedMap._get(index)),0);
			    }
				Common.LogImpl("63473760",itemcont[0],0);
				Common.LogImpl("63473761",itemcont[1],0);
				
			}
			// _numvid on the main page is what loadVideoOffline puts into the preview URL.
			b4xpages._mainpage(ba)._numvid = itemcont[0];
			_txt_vid = itemcont[1];
		} catch (Exception e1) {
			ba.setLastException(e1);
			Common.LogImpl("63473771", BA.ObjectToString(Common.LastException(ba)), 0);
			funcoes._showmessage(ba, "Falha ao carregar vídeos!",false);
			// Fallback when loading or parsing fails: a fixed _numvid of "140" and the
			// "dias.natal4" text as the title.
			b4xpages._mainpage(ba)._numvid = BA.NumberToString(140); 
			_txt_vid = BA.ObjectToString(lg._texts.Get("dias.natal4"));
		}	
		// Runs after either path of the try, so the video block always gets a title, and a preview
		// download when _numvid is above 0.
		loadVideoOffline(_lbtitulovideo,_ivvideo);
		csb.Initialize();
		csb.Image(Common.LoadBitmap(File.getDirAssets(),"video-128c.png").getObject(),Common.DipToCurrent(28),Common.DipToCurrent(28),false);
		csb.VerticalAlign(-Common.DipToCurrent(3)).Append(BA.ObjectToCharSequence(" ")); 
		csb.Append(BA.ObjectToCharSequence(lg._texts.Get("video3"))); 
		csb.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(21);
		csb.VerticalAlign(Common.DipToCurrent(2)).Append(BA.ObjectToCharSequence(Common.Chr(0xf105)));
		csb.PopAll(); 
		_lbassistir1.setText(BA.ObjectToCharSequence(csb.getObject()));
		
		// The rating block is added only when "avisorank2" is stored as false or is missing.
		if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("avisorank2", false).equals(false)) {
			_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createavaliacaopanel(_clv1._asview().getWidth()).getObject()),-1);
		}
		// Two empty text items close the list, after every block.
		_clv1._addtextitem("", -1);
		_clv1._addtextitem("", -1);
		_language_loaded();
		List stickers = new List();
		stickers.Initialize();
		stickers.AddAll(funcoes._getstickers(ba));
		BitmapDrawable bmpd = new BitmapDrawable();
		bmpd.Initialize(Common.LoadBitmapResize(File.getDirAssets(), BA.ObjectToString(stickers.Get(0)), _btnsticker1.getWidth(), _btnsticker1.getHeight(), true).getObject());
		_btnsticker1.setBackground(bmpd.getObject());
	
		funcoes._stylemessagelabel(ba, _lbtxtmensagem.getObject());
        // The first character of the first sticker name must be a digit. For example "3x.webp"
        // gives 3, and the name shown is entry 2 of _nomespacotes; any other first character makes
        // parseDouble throw.
        int index = (int) Double.parseDouble(BA.ObjectToString(stickers.Get(0)).substring(0,1));
		String style =  BA.ObjectToString(b4xpages._mainpage(ba)._nomespacotes.Get(index-1));

		csb.Initialize();
	    csb.Color(Colors.Red).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf25a))).Pop().Pop(); 			   	
	    csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg._texts.Get("clique.veja"))).Append(BA.ObjectToCharSequence(" "));
	    csb.Color(Colors.Red).Append(BA.ObjectToCharSequence(lg._texts.Get("figurinhas2"))).Append(BA.ObjectToCharSequence(" "));
	    csb.Color(Colors.RGB(0, 128, 255)).Append(BA.ObjectToCharSequence(style));
	    csb.PopAll(); 
	    _lbsticker1.setText(BA.ObjectToCharSequence(csb.getObject()));
	    fillTypeList();
		// cardStyles is emptied before loadListing fills it, so a repeated call does not keep
		// old styles.
		cardStyles.Initialize();
		cardStyles.Clear();
		loadListing();	
		
		// Must be initialized before buildImageList, which is what fills it.
		allImages.Initialize();
		buildImageList();
	 	// Binds the grid to preoptClv under the PCLV prefix, so the grid's visible-range event can
	 	// ask it which rows need filling.
	 	preoptClv._initialize(ba, this, "PCLV", _clvgrid);
	 	loadGridItems(); 
		// With 46 dev images, selectedIndex is 45 and the index falls from 0 to 43; the main page
		// gets it both as a number and as "<n>.jpg".
		scrollOffset = Common.Rnd(0,selectedIndex-1);
		b4xpages._mainpage(ba).imageIndex = scrollOffset;
		b4xpages._mainpage(ba).imageName = BA.NumberToString(scrollOffset) + ".jpg"; 
		// Both picks start at 1, so the first message and the first image are never chosen for the
		// sample card.
		int stylei = Common.Rnd(1,cardStyles.getSize()-1);
		int msgi =  Common.Rnd(1,allImages.getSize()-1);
		showCard(BA.ObjectToString(cardStyles.Get(stylei)), BA.ObjectToString(allImages.Get(msgi)));
		
		cardState = 0;
		// Timer1 drives the letter-by-letter typing at 82 ms per character.
		timer.Initialize(ba,"Timer1",82); 
		adTimer.Initialize(ba, "Timer2", 80);
		
		// _dbhelper is emptied before _loadtexts_offline appends, and typing starts only after
		// loadMessages has set fullMessage.
		_dbhelper.Initialize();
	 	_dbhelper.Clear();
		_loadtexts_offline();
		applyLoadedTexts();
		// Music plays on start unless "chkMusica" is stored as true (muted).
		if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("chkMusica", false).equals(false) && player.IsInitialized()){
			player.Play();
			player.setLooping(true);
		}
			
		if (funcoes._islargescreen(ba)) {
			// Large screens scale the four bottom menu captions and their label heights by 1.3,
			// rounded down.
			_lbcriarcartao.setTextSize((float) Common.Floor(1.3 * _lbcriarcartao.getTextSize()));
			_lbcriarcartao.setHeight((int) Common.Floor(1.3 * _lbcriarcartao.getHeight()));
			_lbaudio.setTextSize((float) Common.Floor(1.3 * _lbaudio.getTextSize()));
			_lbaudio.setHeight((int) Common.Floor(1.3 * _lbaudio.getHeight()));
			_lbvideo.setTextSize((float) Common.Floor(1.3 * _lbvideo.getTextSize()));
			_lbvideo.setHeight((int) Common.Floor(1.3 * _lbvideo.getHeight()));
			_lbsticker1.setTextSize((float) Common.Floor(1.3 * _lbsticker1.getTextSize()));
			_lbsticker1.setHeight((int) Common.Floor(1.3 * _lbsticker1.getHeight()));
			
		}
		funcoes._adjustlabeltext(ba, _lbtxtmensagem, 5);
		Common.LogImpl("63473923",BA.NumberToString(b4xpages._mainpage(ba)._msg_text.length()),Colors.Green);
		// Messages longer than 160 characters get size 16 and shorter ones 17. _msg_text is the
		// message loadMessages picked, or its earlier value when no rows were read.
		if( (b4xpages._mainpage(ba)._msg_text.length()>160)) {
			_lbtxtmensagem.setTextSize(16);
		}
		else _lbtxtmensagem.setTextSize(17);
		
		if (funcoes._getfontscale(ba) > 1) {
			funcoes._adjustfontscale(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlab.getObject()));
			funcoes._adjustfontscale(ba, _pcontent0);
			funcoes._adjustfontscale(ba, _pinsta);
		}
		
		Accessibility.SetContentDescription(_btnaudio.getObject(), BA.ObjectToCharSequence("Áudio"));
		Accessibility.SetContentDescription(_btnvideo.getObject(), BA.ObjectToCharSequence("Vídeo"));
		Accessibility.SetContentDescription(_btncriarcartao.getObject(), BA.ObjectToCharSequence("Criar Cartão"));
		Accessibility.SetContentDescription(_btnhistoria.getObject(), BA.ObjectToCharSequence("Histórias"));
		Accessibility.SetContentDescription(_btntexto.getObject(), BA.ObjectToCharSequence("Textos"));
		//No Botão Premium (a subscriber's list has no subscribe block)
		if (_ivpremium.IsInitialized()) Accessibility.SetContentDescription(_ivpremium.getObject(), BA.ObjectToCharSequence("Premium"));
		Accessibility.SetContentDescription(_btnsticker1.getObject(), BA.ObjectToCharSequence("Figurinha"));
		Accessibility.SetContentDescription(_ivvideo.getObject(), BA.ObjectToCharSequence("Vídeo"));
	
		return "";
		}
    // Types the message one character per tick; when done shows the full text and the share button.
    public String _timer1_tick() throws Exception{
if (cardState>fullMessage.length()) { 
timer.setEnabled(__c.False);
cardState = (int) (0);
// The full text is written only if the label differs, which covers a label changed while typing.
if ((_lbtxtmensagem.getText()).equals(fullMessage) == false) { 
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage));
 };
_btncompmain.setVisible(__c.True);
 }else {
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage.substring((int) (0),cardState)));
cardState = (int) (cardState+1);
 };
return "";
}
public void  _tipo_anonovoengracado() throws Exception{
ResumableSub_Tipo_AnoNovoEngracado rsub = new ResumableSub_Tipo_AnoNovoEngracado(this);
rsub.resume(ba, null);
}

/**
 * Only B4XPAGE_CREATED is dispatched directly; any other name returns SubNotFound, leaving the
 * call to the runtime's own lookup through htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Storing the sender lets Sender(ba) inside the called sub return the view that raised the event.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

/**
 * These empty subs share their names with the events the resumable subs wait for:
 * b4xpage_permissionresult in InfoFogos, complete, jobdone, msgbox_result and
 * unifiedadloaded_event.
 */
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
public void  _complete(int _taskid) throws Exception{
}
public void _jobdone(httpjob _job) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
public void  _unifiedadloaded_event(String _adunit,Object[] _unifiedad) throws Exception{
}

// Back press: steps back through the pager pages, then needs a second press on the first page to exit.
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
/**
 * Example: on the grid (page 3) Back goes to page 2 and returns false; the same for 2 to 1 and 1
 * to 0. On page 0 the first press shows a hint and returns false, and the second press (counter 2)
 * returns true to close.
 */
public ResumableSub_B4XPage_CloseRequest(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}
            case 0:
                state = 1;
if (true) break;

case 1:
//if
this.state = 12;
if (parent._pager.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//select
this.state = 11;
// switchObjectToInt gives the position among 3, 2 and 1. Page 0 matches none, so control falls
// through to the exit count.
switch (BA.switchObjectToInt(parent._pager._getcurrentindex(),(int) (3),(int) (2),(int) (1))) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
case 2:
this.state = 10;
break;
}
if (true) break;

case 6:
//case
this.state = 11;
parent._pager._setcurrentindex((int) (2));
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 8:
//case
this.state = 11;
parent._pager._setcurrentindex((int) (1));
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 10:
//case
this.state = 11;
parent._pager._setcurrentindex((int) (0));
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 11:
//C
this.state = 12;
;
 if (true) break;

case 12:
//C
this.state = 13;
;
// The count is only reached on page 0, or when the pager is not initialized, so back presses on
// other pages never count towards exit.
parent.counter = (int) (parent.counter+1);
if (true) break;

case 13:
//if
this.state = 16;
if (parent.counter==1) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
funcoes._showmessage(ba,"Pressione Voltar novamente para sair",parent.__c.False);
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 16:
//C
this.state = -1;
;
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
if (true) break;

            }
        }
    }
}

public static class ResumableSub_btnCriarCartao_Click extends BA.ResumableSub {
/**
 * Card button: stops the typing, loads whichever banners have not been loaded while ads are on,
 * waits 100 ms, plays a 300 ms button animation, waits for it, then moves the pager to page 1, the
 * type list.
 */
public ResumableSub_btnCriarCartao_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (funcoes._check_device_developer(ba)==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.LogImpl("66815746",("btnCriarCartao_Click: "+BA.ObjectToString(b4xpages._mainpage(ba)._fl_v)),Colors.Green);
parent.__c.LogImpl("66815747",("pAd140.IsInitialized: "+BA.ObjectToString(parent._pad140.IsInitialized())),Colors.Green);
parent.__c.LogImpl("66815748",("pAd250.IsInitialized: "+BA.ObjectToString(parent._pad250.IsInitialized())),Colors.Green);
if (true) break;

case 4:
//if
this.state = 7;
if (parent.timer.getEnabled()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// Stops the typing effect and shows the whole message at once.
parent.timer.setEnabled(parent.__c.False);
parent.cardState = (int) (0);
parent._lbtxtmensagem.setText(BA.ObjectToCharSequence(parent.fullMessage));
parent._btncompmain.SetVisibleAnimated((int) (100),parent.__c.True);
if (true) break;

case 7:
//if
this.state = 25;
if (parent.__c.Not(b4xpages._mainpage(ba)._fl_v)) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 17;
if (parent._pad140.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 16;
if (parent.__c.Not(parent._nat_140_load)) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
parent._loadbanner140();
if (true) break;

case 16:
//C
this.state = 17;
;
 if (true) break;

case 17:
//if
this.state = 24;
if (parent._pad250.IsInitialized()) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
if (true) break;

case 20:
//if
this.state = 23;
if (parent.__c.Not(parent._nat_250_load)) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
parent._loadbanner250();
if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

case 24:
//C
this.state = 25;
;
 if (true) break;

case 25:
//C
this.state = -1;
;
// The two sleeps put 100 ms and then the 300 ms animation before the page change, so the animation
// is seen before page 1 covers it.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 26;
return;
case 26:
//C
this.state = -1;
;
funcoes._animateview(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._btncriarcartao.getObject()),300,(float) (50));
parent.__c.Sleep(ba,this,(int) (300));
this.state = 27;
return;
case 27:
//C
this.state = -1;
;
parent._pager._setcurrentindex((int) (1));
 if (true) break;

            }
        }
    }
}

public static class ResumableSub_clvTipo_ItemClick extends BA.ResumableSub {
/**
 * Type list click: sets listKey from the item value, stops non-premium users on the premium entry,
 * reloads the message list, waits 250 ms and shows page 2.
 */
public ResumableSub_clvTipo_ItemClick(br.com.as2.msgnatal.pagemain parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
br.com.as2.msgnatal.pagemain parent;
int _index;
Object _value;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
parent.__c.LogImpl("66029313",BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);
if (true) break;

case 1:
//select
this.state = 20;
switch (BA.switchObjectToInt(_value,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
case 5:
this.state = 13;
break;
case 6:
this.state = 15;
break;
case 7:
this.state = 17;
break;
case 8:
this.state = 19;
break;
}
if (true) break;

case 3:
//case
this.state = 20;
parent.listKey = "natal";
if (true) break;

case 5:
//case
this.state = 20;
parent.listKey = "agradece";
if (true) break;

case 7:
//case
this.state = 20;
parent.listKey = "anonovo";
if (true) break;

case 9:
//case
this.state = 20;
parent.listKey = "natal_romantico";
if (true) break;

case 11:
//case
this.state = 20;
parent.listKey = "natal_empresa";
if (true) break;

case 13:
//case
this.state = 20;
parent.listKey = "natal_religioso";
if (true) break;

case 15:
//case
this.state = 20;
parent.listKey = "natal_amizade";
if (true) break;

case 17:
//case
this.state = 20;
parent.listKey = "todo_ano";
if (true) break;

case 19:
//case
this.state = 20;
// For premium users Tipo_AnoNovoEngracado sets listKey to "anonovo_engracado" before its first
// wait, so the key is ready when loadListing runs. For others it shows the premium dialog and the
// check below stops this sub.
parent._tipo_anonovoengracado();
if (true) break;

case 20:
//if
this.state = 25;
// The value is the boxed int given to _clvtipo._add, so equals(8) compares it as an Integer.
if (_value.equals(8)) {
if (parent.__c.Not(funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium))) { 
this.state = 22;
}
}
if (true) break;

case 22:
//C
// Without access the listing is not opened.
this.state = 25;
return;

case 25:
//C
this.state = -1;
;
parent.loadListing();
parent.__c.Sleep(ba,this,(int) (250));
this.state = 26;
return;
case 26:
//C
this.state = -1;
;
parent._pager._setcurrentindex((int) (2));
 if (true) break;

            }
        }
    }
}
/**
 * Review prompt: measures the layout, builds a 96%-wide dialog view, fills its texts, starts the
 * rating at 5 so the button reads "Avaliar", and waits for the dialog to close. The layout's
 * buttons close it with -3.
 */
public static class ResumableSub_DialogReview extends BA.ResumableSub {
public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _pnl = null;
PanelWrapper _panel1 = null;
int _altura = 0;
CSBuilder _cs = null;
Object _rsub = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.dialog._title = "";
// Not cancelable, not dismissed by an outside touch and no timeout, so only the layout's own
// buttons close the dialog.
parent.dialog._cancelable = 0;
parent.dialog._dismissontouchoutside = 0;
parent.dialog._timeout = 0;
// The layout is loaded once into a full-screen panel to measure its height for the dialog.
_pnl = new B4XViewWrapper();
_pnl = parent._xui.CreatePanel(ba,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_pnl.LoadLayout("laydialogreview",ba);
_panel1 = new PanelWrapper();
_panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_altura = _panel1.getHeight();
parent._dialogview = parent._xui.CreatePanel(ba,"");
parent._dialogview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (96),ba),_altura);
parent._dialogview.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize();
_cs.Size((int) (16)).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais.")).PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbfeedback.getObject()),_cs.getObject());
_cs.Initialize();
_cs.Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Gostando do app?")).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (17));
_cs.Append(BA.ObjectToCharSequence("Poderia avaliá-lo?"));
_cs.PopAll();
xuiviewsutils._settext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbgostando1.getObject()),_cs.getObject());
parent._asratingbar1._applyicons(parent._asratingbar1._createicon(BA.ObjectToString(Common.Chr((int) (0xf005))),Common.False,30.0F,parent._xui.Color_RGB((int) (240),(int) (210),(int) (15))),parent._asratingbar1._createicon(BA.ObjectToString(Common.Chr((int) (0xf005))),Common.False,30.0F,-3355444));
parent._asratingbar1._setrating(5);
parent._btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
parent._btndepois.setText(BA.ObjectToCharSequence("Mais tarde"));
// The empty button texts leave the dialog without built-in buttons; closing comes from the
// _btnavaliar, _btndepois and close-button handlers.
_rsub = parent.dialog._show(parent._dialogview,"","","");
parent._btnavaliar.setEnabled(Common.True);
Common.WaitFor("complete", ba, this, _rsub);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (int) ((result[0]));
if (true) break;

default:
    break;
    }
}
}
}
/**
 * Downloads a link with an httpjob, waits for jobdone, puts the bitmap into the view on success,
 * and releases the job whether it succeeded or not.
 */
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(pagemain parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
pagemain parent;
String _link;
ImageViewWrapper _iv;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
// The job is created with this page as its target and an empty name; the WaitFor on the job itself
// is what resumes this sub.
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
Common.LogImpl("69502725",BA.ObjectToString(_j._success),Colors.Cyan);
if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iv.setBitmap(_j._getbitmap().getObject());
 if (true) break;

case 4:
this.state = -1;
_j._release();
if (true) break;

    }
}
}
}
/**
 * Like DownloadImage, but it resizes the result to fit 300x300 dip and runs the download inside a
 * try. Any exception moves to state 12, which logs it.
 */
public static class ResumableSub_DownloadImage2 extends BA.ResumableSub {
public ResumableSub_DownloadImage2(pagemain parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
pagemain parent;
String _link;
ImageViewWrapper _iv;
CanvasWrapper.BitmapWrapper _bmp = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("69568258","(DEV) download img video (2): "+_link,0);
 if (true) break;

case 4:
// Errors in states 6 to 10 are handled in state 12.
this.state = 13;
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
_bmp = new CanvasWrapper.BitmapWrapper();
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
this.state = 14;
return;
case 14:
this.state = 7;
_j = (httpjob) result[0];
if (true) break;

case 7:
this.state = 10;
if (_j._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_bmp.Initialize3(_j._resizebitmap(Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)),Common.True).getObject());
_iv.setBitmap(_bmp.getObject());
 if (true) break;

case 10:
this.state = 13;
_j._release();
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
Common.LogImpl("69568280",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 13:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
    break;
    }
        } catch (Exception e) {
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
	 * Fireworks notice: explains the camera use and stores "aviso_fogos" false. "USAR CÂMERA"
	 * (result -1) goes on to the permission request; any other answer shows why the camera will be
	 * missing and completes with false.
	 */
	public static class ResumableSub_InfoFogos extends BA.ResumableSub {
		public ResumableSub_InfoFogos(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		CSBuilder _cs = null;
		CanvasWrapper.BitmapWrapper _imgbmp1 = null;
		int _result = 0;
		String _permission = "";
		boolean _result2 = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						_imgbmp1 = new CanvasWrapper.BitmapWrapper();
						_imgbmp1 = Common.LoadBitmap(File.getDirAssets(),"fireworks_2025.png");
						_cs.Initialize();
						_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
						_cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Assista a um espetacular show de fogos de artifício")).Pop();
						_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Os fogos iluminarão sua tela com ")).Color(Colors.RGB(0,160,0)).Size(17).Append(BA.ObjectToCharSequence("lindas palavras")).Pop().Pop();
						_cs.Append(BA.ObjectToCharSequence(" criando uma atmosfera envolvente de celebração neste Ano Novo.")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Color(Colors.RGB(0,160,0)).Bold().Append(BA.ObjectToCharSequence("Clique em USAR CÂMERA")).Pop().Pop();
						_cs.Append(BA.ObjectToCharSequence(" para ativar a permissão de uso da câmera e ver os fogos por cima da imagem capturada.")).Pop();
						_cs.Append(BA.ObjectToCharSequence("\n")).Size(15).Append(BA.ObjectToCharSequence("(sem a permissão você verá uma imagem estática)")).Pop();
						_cs.Append(BA.ObjectToCharSequence("\n")).Image(_imgbmp1.getObject(),Common.DipToCurrent(220),Common.DipToCurrent(220),false);
						_cs.PopAll();
						// Stored before the user answers, so either answer counts as seen and
						// pInsta_Click does not show the notice again.
						b4xpages._mainpage(ba)._keyvaluestore._put("aviso_fogos",false);
						B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"USAR CÂMERA","","SEM CÂMERA",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_result = (Integer) result[0];
						continue;
					case 1:
						this.state = 4;
						// -1 is the positive dialog response (USAR CÂMERA)
						if (_result != -1) {
							this.state = 3;
						}
						continue;
					case 3:
						// The user declined the camera
						this.state = 4;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Ao cancelar a permissão você não conseguirá acessar a câmera pelo app.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("A permissão poderá ser ativada acessando a opção de menu: Fogos de Ano Novo")).PopAll();
						B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Permissão CANCELADA"));
						Common.ReturnFromResumableSub(this,false);
						return;
					case 4:
						this.state = -1;
						RuntimePermissions permissions = starter._permissions;
						Common.LogImpl("69240609","InitializeCamera: "+BA.ObjectToString(permissions.Check("android.permission.CAMERA")),Colors.Green);
						// The answer arrives as the b4xpage_permissionresult event, with the
						// permission in result[0] and whether it was granted in result[1], which
						// becomes this sub's return value.
						permissions.CheckAndRequest(ba,"android.permission.CAMERA");
						Common.WaitFor("b4xpage_permissionresult", ba, this, null);
						this.state = 6;
						return;
					case 6:
						this.state = -1;
						_permission = (String) result[0];
						_result2 = (Boolean) result[1];
						Common.LogImpl("69240612","Result: "+BA.ObjectToString(_result2),0);
						Common.ReturnFromResumableSub(this,_result2);
						return;
					default:
						continue;
				}
			}
		}
	}
/**
 * Grid left image click: without internet it shows a message, and only developer devices go on. It
 * then finds the row from the sender, saves that image as the card photo, gives the interstitial a
 * turn, and after 100 ms opens the card page for a refresh.
 */
public static class ResumableSub_ivGrid1_Click extends BA.ResumableSub {
public ResumableSub_ivGrid1_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;
int _index = 0;
B4XViewWrapper _pnlbase = null;
B4XViewWrapper _pnl = null;
B4XViewWrapper _iv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 8;
if (!funcoes._hasinternet(ba)) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
funcoes._showmessage(ba,"É necessário conexão de internet para visualizar o cartão!",false);
continue;

case 4:
this.state = 7;
if (!funcoes._check_device_developer(ba)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
continue;

case 8:
this.state = -1;
_index = parent._clvgrid._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(ba)));
Common.LogImpl("65505033",BA.NumberToString(_index),Colors.Cyan);
_pnlbase = new B4XViewWrapper();
_pnlbase = parent._clvgrid._getpanel(_index);
_pnl = new B4XViewWrapper();
// Relies on the item layout: the item panel's first child is the cell panel, whose child 0 (the base
// panel of cells3) holds this grid's image at 0. Changing the item layout breaks this lookup.
_pnl = _pnlbase.GetView(0).GetView(0);
_iv = new B4XViewWrapper();
_iv = _pnl.GetView(0);
// The tag is the asset name set by loadImage, so _gravar_foto copies that asset as foto.jpg.
b4xpages._mainpage(ba)._plantag2 = BA.ObjectToString(_iv.getTag());
parent._gravar_foto();
parent.showInterstitial();
Common.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
b4xpages._mainpage(ba)._atualiza_cartao = true;
b4xpages._showpage(ba,"Page_Cartao");
continue;

default:
continue;
            }
        }
    }
}
/**
 * Same as the left image handler, but it reads image 1 of the row, the second image of the pair.
 */
public static class ResumableSub_ivGrid2_Click extends BA.ResumableSub {
public ResumableSub_ivGrid2_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;
int _index = 0;
B4XViewWrapper _pnlbase = null;
B4XViewWrapper _pnl = null;
B4XViewWrapper _iv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 8;
if (!funcoes._hasinternet(ba)) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
funcoes._showmessage(ba,"É necessário conexão de internet para visualizar o cartão!",false);
continue;

case 4:
this.state = 7;
if (!funcoes._check_device_developer(ba)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
continue;

case 8:
this.state = -1;
_index = parent._clvgrid._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(ba)));
_pnlbase = new B4XViewWrapper();
_pnlbase = parent._clvgrid._getpanel(_index);
_pnl = new B4XViewWrapper();
_pnl = _pnlbase.GetView(0).GetView(0);
_iv = new B4XViewWrapper();
_iv = _pnl.GetView(1);
b4xpages._mainpage(ba)._plantag2 = BA.ObjectToString(_iv.getTag());
parent._gravar_foto();
parent.showInterstitial();
Common.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
b4xpages._mainpage(ba)._atualiza_cartao = true;
b4xpages._showpage(ba,"Page_Cartao");
continue;

default:
continue;
            }
        }
    }
}
/**
 * Rating label click: the positive button (-1) stores "avisorank2" false and opens the store page;
 * "Depois" is the cancel button (-3) and changes nothing.
 */
public static class ResumableSub_lbAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
_cs.Image(Common.LoadBitmap(File.getDirAssets(), "google_play_store1.png").getObject(), Common.DipToCurrent(150), Common.DipToCurrent(35), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(0, 135, 95)).Size(24);
_cs.Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445))));
_cs.Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("A sua boa avalia\u00e7\u00e3o nos ajuda a melhorar ainda mais o app."));
_cs.PopAll();
B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Mensagens de Natal e Ano Novo"), "Avaliar na Play Store", "Depois", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 7;
return;
case 7:
//C
this.state = 1;
_actionmsg = (Integer) result[0];
break;

case 1:
//select
this.state = 6;
// -1 = positive answer, -3 = cancel
switch (BA.switchObjectToInt(_actionmsg, -1, -3)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 6;
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2", false);
parent._rateapp();
if (true) break;

case 5:
//C
this.state = 6;
if (true) break;

case 6:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * Here "Mudei de ideia !" is positive (-1) and rates, "Não avaliar" is cancel (-3) and stops
 * future prompts, and "Depois" is negative (-2) and keeps "avisorank2" true so prompts continue.
 */
public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
_cs.Image(Common.LoadBitmap(File.getDirAssets(), "sad-face-emoji-7184_128.png").getObject(), Common.DipToCurrent(80), Common.DipToCurrent(80), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena n\u00e3o podermos contar com sua avalia\u00e7\u00e3o, pois ela \u00e9 muito importante para n\u00f3s."));
_cs.PopAll();
B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Mensagens de Natal e Ano Novo"), "Mudei de ideia !", "N\u00e3o avaliar", "Depois", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
//C
this.state = 1;
_actionmsg = (Integer) result[0];
break;

case 1:
//select
this.state = 8;
// -1 = positive answer, -3 = cancel, -2 = negative answer
switch (BA.switchObjectToInt(_actionmsg, -1, -3, -2)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 8;
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2", false);
parent._rateapp();
if (true) break;

case 5:
//C
this.state = 8;
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2", false);
if (true) break;

case 7:
//C
this.state = 8;
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2", true);
if (true) break;

case 8:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * Long press on the message: needs internet with no developer bypass, saves the current card
 * photo, stores the shown text, gives the interstitial a turn and opens the card page for a
 * refresh.
 */
public static class ResumableSub_lbTxtMensagem_LongClick extends BA.ResumableSub {
public ResumableSub_lbTxtMensagem_LongClick(pagemain parent) {
this.parent = parent;
}
pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (funcoes._hasinternet(ba)==Common.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
funcoes._showmessage(ba,"\u00c9 necess\u00e1rio conex\u00e3o de internet para visualizar o cart\u00e3o!",Common.False);
if (true) return;
case 4:
//C
this.state = 5;
parent._gravar_foto();
// Must run before the try block, which stores this same _msg_text under "texto".
b4xpages._mainpage(ba)._msg_text = parent._lbtxtmensagem.getText();
if (true) break;

case 5:
//try
this.state = 10;
this.catchState = 9;
this.state = 7;
if (true) break;

case 7:
//C
this.state = 10;
this.catchState = 9;
b4xpages._mainpage(ba)._keyvaluestore._put("texto",b4xpages._mainpage(ba)._msg_text);
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
Common.LogImpl("66881291",BA.ObjectToString(Common.LastException(ba)),0);
if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
parent.showInterstitial();
Common.Sleep(ba,this,100);
this.state = 11;
return;
case 11:
//C
this.state = -1;
b4xpages._mainpage(ba)._atualiza_cartao = Common.True;
b4xpages._showpage(ba,"Page_Cartao");
if (true) break;

            }
        }
catch (Exception e0) {

if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
    // Loads a native ad and builds the panel that shows it.
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
		public ResumableSub_LoadNativeAd(br.com.as2.msgnatal.pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
			this.parent = parent;
			this._adname = _adname;
			this._idad = _idad;
			this._lay = _lay;
			this._wid = _wid;
			this._heig = _heig;
		}
		br.com.as2.msgnatal.pagemain parent;
		String _adunitid = "";
		JavaObject _ctxt = null;
		JavaObject _builder = null;
		Object _onunifiedadloadedlistener = null;
		JavaObject _listener = null;
		JavaObject _adloader = null;
		JavaObject _adrequestbuilder = null;
		String _methodname = "";
		Object[] _args = null;
		JavaObject _nativeadview = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
		JavaObject _nativead = null;
		anywheresoftware.b4a.objects.PanelWrapper _content = null;
		anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		JavaObject _logo = null;
		anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
		anywheresoftware.b4a.objects.collections.List _images = null;
		JavaObject _image = null;
		JavaObject _mediacontent = null;
		JavaObject _vid = null;
		boolean _hasvid = false;
		anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
		JavaObject _mediaview = null;
		int _esq = 0;
		String _pr = "";
		anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
		float _sr = 0f;
		int _i = 0;
		anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
		anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		String _adname;
		String _idad;
		String _lay;
		int _wid;
		int _heig;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
		while (true) {
            try {
			switch (state) {
				case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 6;
if (funcoes._check_device_developer(ba)){
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("68519681","(DEV) LoadNativeAd: "+_adname,0);
 if (true) break;

case 6:
//C
this.state = 7;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener is created by reflection from the app's main$MyAdListener class with the ad name,
// and is passed to the builder as its ad listener.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// Resumes in state 58 once the UnifiedAdLoaded event fires.
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 58;
return;
case 58:
//C
this.state = 7;
// The event delivers the listener method's name in result[0] and its argument array in result[1];
// the native ad is the first argument.
_methodname = (String) result[0];
_args = (Object[])result[1];
;
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject())));
_nativead = new JavaObject();
if (true) break;

case 7:
//if
this.state = 12;
// With no arguments there is no ad to show, so the sub returns the empty NativeAdView panel.
if (_args!= null){
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
_nativead = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]));
 if (true) break;

case 11:
//C
this.state = 12;
Common.ReturnFromResumableSub(this,_pnativeadview);
return;

case 12:
//C
this.state = 13;
;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills the ad view at the requested width and height. The layout's first view,
// _padmob2, holds the asset views at fixed indexes: 0 ad tag, 1 icon, 2 headline, 3 body, 4
// action, 5 media slot, 6 price, 7 stars.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
_padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject())));
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject())));
_lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject())));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject())));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
 if (true) break;

case 13:
//try
// Errors while reading the icon or images are logged in state 27.
this.state = 28;
this.catchState = 27;
this.state = 15;
if (true) break;

case 15:
//C
this.state = 16;
this.catchState = 27;
_logo = new JavaObject();
_logo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 16:
//if
this.state = 25;
// An icon goes into view 1 when the ad has one; otherwise the first of the ad's images, if any,
// takes that slot.
if (_logo.IsInitialized()){
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
//C
this.state = 25;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
 if (true) break;

case 20:
//C
this.state = 21;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 if (true) break;

case 21:
//if
this.state = 24;
if (_images.IsInitialized() && _images.getSize()>0){
this.state = 23;
}if (true) break;

case 23:
//C
this.state = 24;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_image = new JavaObject();
_image = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get((int) (0))));
_logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{_logoview.getObject()});
 if (true) break;

case 24:
//C
this.state = 25;
;
 if (true) break;

case 25:
//C
this.state = 28;
;
 if (true) break;

case 27:
//C
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("68519783",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 28:
//C
this.state = 29;
this.catchState = 0;
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(Common.Null))));
 if (true) break;

case 29:
//if
this.state = 32;
if (_mediacontent.IsInitialized()){
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 32;
_vid = new JavaObject();
_vid = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(Common.Null))));
 if (true) break;

case 32:
//if
this.state = 57;
// Only the 250 layout gets a media view; the 140 layout skips to the action button.
if (_lay.equals("layadmob250")){
this.state = 34;
}if (true) break;

case 34:
//C
this.state = 35;
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(Common.Null)));
 if (true) break;

case 35:
//if
this.state = 40;
if (funcoes._check_device_developer(ba)){
this.state = 37;
}if (true) break;

case 37:
//C
this.state = 40;
Common.LogImpl("68519797","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
 if (true) break;

case 40:
//C
this.state = 41;
_pimg = new PanelWrapper();
_pimg = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (5)).getObject())));
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_esq = 0;
// Centre the 300dip media view horizontally.
_esq = (int) ((_padmob2.getWidth()/(double)2)-Common.DipToCurrent((int) (150)));
_content.AddView((View)(_mediaview.getObject()),_esq,_pimg.getTop(),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 41:
//if
this.state = 48;
if (funcoes._isnullorempty(ba,_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False){
this.state = 43;
}if (true) break;

case 43:
//C
this.state = 44;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 44:
//if
this.state = 47;
// A price that is empty, or the text "null" in any case, leaves the price label unset.
if (funcoes._isnullorempty(ba,_pr)==anywheresoftware.b4a.keywords.Common.False && _pr.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False){
this.state = 46;
}if (true) break;

case 46:
//C
this.state = 47;
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (6)).getObject())));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
 if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//C
this.state = 49;
;
_sr = (float) (0);
 if (true) break;

case 49:
//if
this.state = 56;
if (funcoes._isnullorempty(ba,_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False){
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 52;
_sr = (float) BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(Common.Null)));
 if (true) break;

case 52:
//if
this.state = 55;
// Stars are shown only above 3, rounded down; for example 4.6 shows 4 stars and 3.0 shows none.
if (_sr>3f){
this.state = 54;
}if (true) break;

case 54:
//C
this.state = 55;
_i = 0;
_i = (int) Common.Floor(_sr);
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (7)).getObject())));
_lblstars.setText(BA.ObjectToCharSequence(funcoes._buildstars(ba,(float) _i,Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
 if (true) break;

case 55:
//C
this.state = 56;
;
 if (true) break;

case 56:
//C
this.state = 57;
;
 if (true) break;

case 57:
//C
this.state = -1;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) (AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_padmob2.GetView((int) (4)).getObject())));
_cd = new ColorDrawable();
// The action button gets a green background with 16 dip corners and white bold text with a shadow.
_cd.Initialize(Colors.RGB((int) (0),(int) (175),(int) (0)),Common.DipToCurrent((int) (16)));
_btaction.setBackground(_cd.getObject());
_btaction.setTextColor(Colors.White);
_btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(Common.Null))));
funcoes._settextshadow(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btaction.getObject()))),1f,1f,1f,Colors.DarkGray);
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// The ad is set last, after each asset view has been registered on the NativeAdView.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
Common.ReturnFromResumableSub(this,_pnativeadview);
return;
}
            }
            catch (Exception e) {
if (this.catchState == 0) throw e;
else {
this.state = this.catchState;
ba.setLastException(e);
}
            }
        }
    }
    }
	/**
	 * Loads the 140 native ad, using a different unit id on developer devices, and places the
	 * returned panel in pad140 at 0.5% from the left and 1 dip from the top, 99% wide and 140 dip
	 * tall. Errors are logged in state 25.
	 */
	public static class ResumableSub_NativeAd140a extends BA.ResumableSub {
		public ResumableSub_NativeAd140a(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		String _ad_id = "";
		PanelWrapper _result = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("67208961","(DEV) NativeAd140a",parent.__c.Colors.Yellow);
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 26;
this.catchState = 25;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 25;
_ad_id = "";
if (true) break;

case 10:
this.state = 15;
if (funcoes._check_device_developer(ba)) { 
this.state = 12;
}
else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// test ad unit used on developer devices
_ad_id = "ca-app-pub-3940256099942544/2247696110";
if (true) break;

case 14:
this.state = 15;
_ad_id = "ca-app-pub-0000000000000000/0000000000";
if (true) break;

case 15:
this.state = 16;
parent.__c.WaitFor("complete", ba, this, parent.loadNativeAd("NatMsg1m",_ad_id,"layadmob140",(int) (parent.__c.PerXToCurrent(99f,ba)),parent.__c.DipToCurrent(140)));
this.state = 27;
return;
case 27:
this.state = 16;
_result = (PanelWrapper) result[0];
if (true) break;

case 16:
this.state = 23;
if (_result!= null) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (parent._pad140.IsInitialized()) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._pad140.RemoveAllViews();
parent._pad140.AddView((View)(_result.getObject()),(int) (parent.__c.PerXToCurrent(0.5f,ba)),parent.__c.DipToCurrent((int) (1)),(int) (parent.__c.PerXToCurrent(99f,ba)),parent.__c.DipToCurrent((int) (140)));
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
//catch
this.state = 26;
this.catchState = 0;
parent.__c.LogImpl("67208983",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
    }
/**
 * Next button: on the grid page (3) it needs internet, then gives the interstitial a turn and
 * opens the card page after 100 ms. On every path that does not return early, the pager index also
 * goes up by one.
 */
public static class ResumableSub_Next_Click extends BA.ResumableSub {
		public ResumableSub_Next_Click(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (parent._pager._getcurrentindex()==3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (funcoes._hasinternet(ba)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
funcoes._showmessage(ba,"É necessário conexão de internet para visualizar o cartão!",parent.__c.False);
// Without internet on page 3 the sub returns before state 8, so the pager stays where it is.
return;

case 7:
this.state = 8;
parent.showInterstitial();
parent.__c.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = 8;
b4xpages._mainpage(ba)._atualiza_cartao = parent.__c.True;
b4xpages._showpage(ba,"Page_Cartao");
if (true) break;

case 8:
this.state = -1;
parent._pager._setcurrentindex(parent._pager._getcurrentindex()+1);
if (true) break;

            }
        }
    }
    }
/**
 * Fireworks block click: while "aviso_fogos" is true or missing, the notice is shown and awaited
 * first. The fireworks page opens whatever the permission result.
 */
public static class ResumableSub_pInsta_Click extends BA.ResumableSub {
		public ResumableSub_pInsta_Click(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("aviso_fogos",(Object)(parent.__c.True)).equals((Object)(parent.__c.True))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent.showAvisoFogos());
this.state = 5;
return;
case 5:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = -1;
b4xpages._showpage(ba,"Page_Fogos");
if (true) break;

            }
        }
    }
    }
/**
 * Sample card click: without internet only developer devices go on. It takes the card's text and
 * image tag as the chosen message and picture, saves the photo, stores the text under "texto",
 * gives the interstitial a turn and opens the card page after 100 ms.
 */
public static class ResumableSub_pnlCard_Click extends BA.ResumableSub {
		public ResumableSub_pnlCard_Click(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (funcoes._hasinternet(ba)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
funcoes._showmessage(ba,"É necessário conexão de internet para visualizar o cartão!",parent.__c.False);
if (true) break;

case 4:
// without internet only developer devices go on
this.state = 7;
if (funcoes._check_device_developer(ba)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
// _msg_text must be set before it is stored under "texto" below.
b4xpages._mainpage(ba)._msg_text = parent._lbcardmsg.getText();
// _ivcard._tag is the asset name that showCard stored, so the photo saved is the image on the
// sample card.
b4xpages._mainpage(ba)._plantag2 = BA.ObjectToString(parent._ivcard._tag);
parent._gravar_foto();
b4xpages._mainpage(ba)._keyvaluestore._put("texto",b4xpages._mainpage(ba)._msg_text);
parent.showInterstitial();
parent.__c.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
b4xpages._mainpage(ba)._atualiza_cartao = parent.__c.True;
b4xpages._showpage(ba,"Page_Cartao");
if (true) break;

            }
        }
    }
    }
/**
 * Premium gate for the funny New Year texts. Non-premium users get a dialog whose "Versão Premium"
 * button (-2) opens the subscription page; every dialog answer ends the sub without changing
 * listKey. Premium users reach state 10 at once, where the key is set.
 */
public static class ResumableSub_Tipo_AnoNovoEngracado extends BA.ResumableSub {
		public ResumableSub_Tipo_AnoNovoEngracado(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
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
if (true) break;

case 1:
this.state = 10;
if (parent.__c.Not(funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("A opção de mensagens para ")).Bold().Append(BA.ObjectToCharSequence("Ano Novo Engraçado")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na VERSÃO PREMIUM.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size(28);
// five FontAwesome star glyphs (0xF005)
_cs.Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445)))).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("opções off-line")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- recursos adicionais"));
_cs.PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Versão Gratuita"),"","Cancelar","Versão Premium",(CanvasWrapper.BitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
//select: -2 is the negative button ("Versão Premium"), -3 is cancel
this.state = 9;
switch (BA.switchObjectToInt(_result,-2,-3)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
if (true) break;

case 6:
this.state = 9;
b4xpages._showpage(ba,"Page_Assina3");
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
return;

case 10:
this.state = -1;
parent.listKey = "anonovo_engracado";
if (true) break;

            }
        }
    }
    }
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public void  _ivgrid1_click() throws Exception{
new ResumableSub_ivGrid1_Click(this).resume(ba, null);
}
public void  _ivgrid2_click() throws Exception{
new ResumableSub_ivGrid2_Click(this).resume(ba, null);
}
public void  _lbavaliar_click() throws Exception{
new ResumableSub_lbAvaliar_Click(this).resume(ba, null);
}
public void  _lbnaoavaliar_click() throws Exception{
new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
}
public void  _lbtxtmensagem_longclick() throws Exception{
new ResumableSub_lbTxtMensagem_LongClick(this).resume(ba, null);
}
/**
 * The fireworks notice; completes with the camera permission's result (false when the user declines).
 */
public Common.ResumableSubWrapper showAvisoFogos() throws Exception{
ResumableSub_InfoFogos rsub = new ResumableSub_InfoFogos(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Opens the stories: the story picker (pagehistoria).
 */
public String  _openstory() throws Exception{
b4xpages._showpage(ba,"Page_Historia");
return "";
}
/**
 * Opens the list of saved texts (Page_ChatLista), where new ones are created.
 */
public String  _openchatlist() throws Exception{
b4xpages._showpage(ba,"Page_ChatLista");
return "";
}
/**
 * The subscription offer. Without internet only developer devices go on.
 */
public String  _startsubscription() throws Exception{
if (!funcoes._hasinternet(ba)) { 
funcoes._showmessage(ba,"\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de informa\u00e7\u00f5es!",__c.True);
if (__c.Not(funcoes._check_device_developer(ba))) { 
return "";
 };
 };
// Reached with internet, or on developer devices without it after the message.
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * The app's page in the store app, or on the store's web site when no app takes the intent.
 */
public String  _rateapp() throws Exception{
String packageName = Common.Application.getPackageName();
IntentWrapper in = new IntentWrapper();
in.Initialize("android.intent.action.VIEW", "market://details?id=" + packageName);
// The store app is tried first through its details URI, and the web page is the fallback when no
// activity accepts it.
if (_canhandleintent(in)) {
Common.StartActivity(ba, in.getObject());
} else {
in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + packageName);
Common.StartActivity(ba, in.getObject());
}
return "";
}
/**
 * A low rating turns the review dialog's button into feedback by e-mail.
 */
public String  _asratingbar1_ratingchanged(int _rating) throws Exception{
// Example: 4 or 5 stars keep "Avaliar", which opens the store; 3 or fewer switch to "Feedback",
// which makes _btnavaliar_click send an e-mail.
if (_rating>3) { 
_btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
 }else {
_btnavaliar.setText(BA.ObjectToCharSequence("Feedback"));
 };
return "";
}
/**
 * Ads removed while another page was showing: the ad pads take no space any more.
 */
public String  _refreshadsstatus() throws Exception{
// Only _pad140's state is checked; once ads are off, both pads are hidden and collapsed.
if (b4xpages._mainpage(ba)._fl_v && _pad140.IsInitialized()) { 
_pad140.setVisible(__c.False);
_pad140.setHeight((int) (0));
_pad250.setVisible(__c.False);
_pad250.setHeight((int) (0));
 };
return "";
}
/**
 * The first pager page is laid out for the whole screen; its content panel is fitted to the pager, with
 * the bottom menu at its foot and the list above it.
 */
public String  _adjustcontentpanel() throws Exception{
// Example: a 1500 px pager with a 150 px bottom menu puts the menu at 1350 and makes the block
// list 1350 px tall, so the two do not overlap.
int _height = _pager._getbase().getHeight();
_pcontent0.setHeight(_height);
_pmenubottom.setTop((int) (_height-_pmenubottom.getHeight()));
_clv1._asview().setHeight(_pmenubottom.getTop());
return "";
}
/**
 * Paints the action bar with a vertical gradient between two yellow tones and square corners.
 */
public String _actionbar_cor() throws Exception {
GradientDrawable _gd = null;
int[] _gradientcolors = null;
_gd = new GradientDrawable();
_gradientcolors = new int[] {Colors.RGB(233, 176, 0), Colors.RGB(250, 218, 131)};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _gradientcolors);
_gd.setCornerRadius(Common.DipToCurrent(0));
actionBar._setbackground(_gd.getObject());
return "";
}
/**
 * The captions of the bottom menu in the chosen language.
 */
public String  _language_loaded() throws Exception{
_lbaudio.setText(BA.ObjectToCharSequence(lg._texts.Get((Object)("menu.audio"))));
_lbvideo.setText(BA.ObjectToCharSequence(lg._texts.Get((Object)("menu.video"))));
_lbcriarcartao.setText(BA.ObjectToCharSequence(lg._texts.Get((Object)("menu.cartao"))));
_lbhistoria.setText(BA.ObjectToCharSequence(lg._texts.Get((Object)("menu.historias"))));
return "";
}
/**
 * Fills the image grid: a row for each two images of allImages, as tall as half the grid is wide. The
 * cells are loaded when their rows come into view (clvGrid_VisibleRangeChanged).
 */
public String loadGridItems() throws Exception{
B4XViewWrapper _row = null;
_clvgrid._clear();
// Steps by two up to size minus 1, so each row gets an index and the one after it. With 10 images
// that is rows 0 to 8, giving 5 rows; with 11 images it is still 5 rows, and the last image gets
// no row.
for (int _i = 0; _i < allImages.getSize()-1; _i = _i + 2) {
_row = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Rows are half as tall as the grid is wide, for example 500 px on a 1000 px grid, which leaves
// two square cells per row.
_row.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clvgrid._asview().getWidth(),(int) (_clvgrid._asview().getWidth()/(double)2));
_clvgrid._add(_row,(Object)(createImageData(BA.ObjectToString(allImages.Get(_i)),BA.ObjectToString(allImages.Get(_i+1)))));
}
return "";
}
/**
 * The message of the day: one of the rows read from the database, at random. It is also the main page's
 * message text until the user picks another.
 */
public String loadMessages() throws Exception{
Map _mp = null;
// Rnd's upper bound is exclusive, so the pick runs from 0 to itemCount minus 1. _loadtexts_offline
// calls this only when itemCount is above 0.
_mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_dbhelper.Get(__c.Rnd((int) (0),itemCount))));
fullMessage = BA.ObjectToString(_mp.Get((Object)("mensagem")));
b4xpages._mainpage(ba)._msg_text = fullMessage;
return "";
}
/**
 * Types the message of the day into its label, a letter a tick (Timer1).
 */
public String applyLoadedTexts() throws Exception{
// Clears the label and hides the share button, then enables the timer; _timer1_tick types from
// cardState 0 and shows the button again at the end.
cardState = (int) (0);
_lbtxtmensagem.setText(BA.ObjectToCharSequence(""));
_btncompmain.setVisible(__c.False);
timer.setEnabled(__c.True);
return "";
}
/**
 * Writes the picture chosen for the card (the main page's _plantag2, an asset) to the default folder as
 * foto.jpg, for the card page.
 */
public String  _gravar_foto() throws Exception{
// An empty _plantag2 skips the copy. A failed copy, for example from a name with no matching
// asset, is logged and reported with a short message instead of being thrown.
if (b4xpages._mainpage(ba)._plantag2.length()>0) { 
try { 
File.Copy(File.getDirAssets(),b4xpages._mainpage(ba)._plantag2,B4XViewWrapper.XUI.getDefaultFolder(),"foto.jpg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("64653061",BA.ObjectToString(__c.LastException(ba)),0);
funcoes._showmessage(ba,"Falha ao gravar imagem do cart\u00e3o!",__c.False);
 };
 };
return "";
}
}
