package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper rootView = null;
public MediaPlayerWrapper player = null;
public Timer timer = null;
public clsanuncios anuncios = null;
public int counter = 0;
public boolean _nat_140_load = false;
public boolean _nat_250_load = false;
public AdViewWrapper adView = null;
public B4XViewWrapper _pad140 = null;
public B4XViewWrapper _pad250 = null;
public LabelWrapper _lbtxtmensagem = null;
public String fullMessage = "";
public int cardState = 0;
public int stickerState = 0;
public customlistview _clv1 = null;
public B4XViewWrapper _btncompmain = null;
public List items = null;
public b4xorderedmap orderedMap = null;
public PanelWrapper _pnlpremium = null;
public b4xdialog dialog = null;
public ButtonWrapper _btnavaliar = null;
public bctextengine textEngine = null;

/**
 * Runs as a state machine: state 0 scrolls to item 3 and yields, and state 1 opens the story after
 * the pause.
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
public String  _b4xpage_appear() throws Exception{
counter = (int) (0);
// Elapsed milliseconds since the banners were last reloaded, because stickerState holds the reload
// time set below.
b4xpages._mainpage(ba).AdRetryCount = (int) (__c.DateTime.getNow()-stickerState);
if ((!funcoes._ispremium(ba,b4xpages._mainpage(ba).PurchaseStatus) && adView.IsInitialized())) { 
adView.Resume();
 };
// Banners are reloaded at most once per 60000 ms (one minute), and only while _fl_v is false.
if (b4xpages._mainpage(ba)._fl_v==__c.False && b4xpages._mainpage(ba).AdRetryCount>60000) { 
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("63211282","(DEV ) time1: "+BA.NumberToString(b4xpages._mainpage(ba).AdRetryCount),0);
__c.LogImpl("63211284","(DEV ) pAd140: "+BA.ObjectToString(_pad140.IsInitialized()),0);};
if (_pad140.IsInitialized()) { 
_loadbanner140();};
if (_pad250.IsInitialized()) { 
_loadbanner250();};
stickerState = (int) (__c.DateTime.getNow());
 };
if (__c.Not(b4xpages._mainpage(ba)._sb_cp)) { 
_pnlpremium.setVisible(__c.True);
 };
boolean _show_abertura = __c.False;
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("63211327","show_abertura: "+BA.ObjectToString(_show_abertura),__c.Colors.Yellow);};
// The onboarding page shows when "show_onboard3" is missing or stored as false, since the default
// equals the value it is compared with.
if (b4xpages._mainpage(ba).KeyValueStore._getdefault("show_onboard3",_show_abertura).equals((Object)(_show_abertura))) { 
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Pause();
 };
// Music is paused and stored as off before onboarding takes over the screen.
b4xpages._mainpage(ba).KeyValueStore._put("chkMusica",_show_abertura);
 };
b4xpages._showpage(ba,"Page_Abertura");
// Marks onboarding as shown, which keeps the rank dialog from opening in the same appear.
_show_abertura = __c.True;
 };
boolean _avisorank = BA.ObjectToBoolean(b4xpages._mainpage(ba).KeyValueStore._getdefault("avisorank2",(Object)(__c.True)));
// Defaulting to now makes the day count 0 when no value is stored, so the rank dialog never opens
// on the first run.
long _lastrank = BA.ObjectToLongNumber(b4xpages._mainpage(ba).KeyValueStore._getdefault("lastrank",(Object)(__c.DateTime.getNow())));
// the rank dialog is shown at most once a day and not together with the onboarding page
if (funcoes._daysbetween(ba,_lastrank,__c.DateTime.getNow())>0 && _avisorank && _show_abertura==__c.False) { 
_showrankdialog();
 };
_refreshadsstatus();
_adjustcontentpanel();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the resumable close logic and returns its wrapper so the caller can wait for the result.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
rootView = _root;
// These objects are initialized before _createpage runs.
orderedMap._initialize(ba);
anuncios._initialize(ba);
items.Initialize();
textEngine._initialize(ba,rootView);
_createpage();
return "";
}
public String  _b4xpage_disappear() throws Exception{
if ((!funcoes._ispremium(ba,b4xpages._mainpage(ba).PurchaseStatus) && adView.IsInitialized())) { 
adView.Pause();
 };
// A running typing timer is stopped and the full message is shown at once, so the page never stays
// half-typed.
if (timer.IsInitialized()) { 
if (timer.getEnabled()) { 
timer.setEnabled(__c.False);
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage));
_btncompmain.SetVisibleAnimated((int) (100),__c.True);
 };
 };
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Stop();};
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
public String  _loadbanner140() throws Exception{
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("67077889","(DEV) Banner140",__c.Colors.Magenta);};
// The flag makes each slot load only once per page instance; later calls just log.
if (_nat_140_load==__c.False) { 
_startnativead();
 };
_nat_140_load = __c.True;
return "";
}
public String  _loadbanner250() throws Exception{
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("67143425","(DEV) Banner250",__c.Colors.Magenta);};
if (_nat_250_load==__c.False) { 
// The panel is emptied first so the ad view is never added twice; it sits 1 dip in, at full width
// and 250 dip tall.
_pad250.RemoveAllViews();
_pad250.AddView((android.view.View)(adView.getObject()),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (250)));
adView.LoadAd();
 };
_nat_250_load = __c.True;
return "";
}
public String  _btnaudio_click() throws Exception{
if (player.IsInitialized()) { 
if (player.IsPlaying()) { 
player.Stop();};
 };
if (timer.getEnabled()) { 
timer.setEnabled(__c.False);
// Resets the card state along with showing the full text.
cardState = (int) (0);
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage));
_btncompmain.SetVisibleAnimated((int) (100),__c.True);
 };
b4xpages._showpage(ba,"Page_Audio");
return "";
}
public String  _btnavaliar_click() throws Exception{
// The button text alone picks between rating the app and sending feedback.
if ((_btnavaliar.getText()).equals("Avaliar")) { 
_rateapp();
 }else {
_email_feedback();
 };
dialog._close((int) (-3));
// Either choice turns the rank prompt off for good.
b4xpages._mainpage(ba).KeyValueStore._put("avisorank2",(Object)(__c.False));
return "";
}
public String  _btnclosedialog_click() throws Exception{
// Closing keeps the prompt on and restarts the one-day wait from now.
b4xpages._mainpage(ba).KeyValueStore._put("avisorank2",(Object)(__c.True));
b4xpages._mainpage(ba).KeyValueStore._put("lastrank",(Object)(__c.DateTime.getNow()));
dialog._close((int) (-3));
return "";
}
public void  _btncriarcartao_click() throws Exception {
new ResumableSub_btnCriarCartao_Click(this).resume(ba, null);
}
public String  _btndepois_click() throws Exception{
dialog._close((int) (-3));
// Same effect as closing: the prompt comes back once a day has passed.
b4xpages._mainpage(ba).KeyValueStore._put("avisorank2",(Object)(__c.True));
b4xpages._mainpage(ba).KeyValueStore._put("lastrank",(Object)(__c.DateTime.getNow()));
return "";
}
public void  _btnhistoria_click() throws Exception {
new ResumableSub_btnHistoria_Click(this).resume(ba, null);
}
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
player.Stop();};
 };
b4xpages._showpage(ba,"Page_Video");
return "";
}
public boolean  _canhandleintent(IntentWrapper _i) throws Exception{
PackageManagerWrapper _pc = null;
List _result = null;
_pc = new PackageManagerWrapper();
_result = new List();
_result = _pc.QueryIntentActivities(_i.getObject());
// True when at least one installed activity can resolve the intent.
if (_result.getSize()>0) { 
return __c.True;
 }else {
return __c.False;
 }
}
}
