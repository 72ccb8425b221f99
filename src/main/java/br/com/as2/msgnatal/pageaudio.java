/*
 * Plays a seasonal audio greeting page. When the page is created it loads the "audio" layout,
 * sizes the ad banner and sets up an interstitial ad. Each time the page appears it attaches the
 * main page's shared banner and starts streaming an MP3 whose name depends on the day and hour.
 * Streaming runs through streamPlayer, whose events arrive under the "mp" prefix; _mp_streamready
 * hides the progress dialog, starts playback and shows the next-message text. The play, pause,
 * stop and close buttons act on that same player, and leaving the page pauses the banner and stops
 * playback. The asynchronous steps are ResumableSub state machines that return at each Sleep or
 * WaitFor and continue later in resume.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its BA context, and subs are found by name through the static htSubs map,
 * because callSub below never handles a name itself.
 */
public class pageaudio extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance's reflection scan and shared by every later instance of
     * the class.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Guards against building a second context when _initialize runs again on the same
        // instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pageaudio");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which creates the wrapper objects the other methods
        // use; calling a handler before this leaves those fields null.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pageaudio.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper rootView = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;
    /**
     * Initialized only inside _carregaroracaoonline, which is why _b4xpage_disappear checks
     * IsInitialized before touching it.
     */
    public MediaPlayerStreamWrapper streamPlayer = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper mediaPlayer = null;
    public String _arq_natal = "";
    public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pcustom = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnfechar = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbdata = null;
    public String _proximamensagem = "";
    public anywheresoftware.b4a.objects.ButtonWrapper _btnplay = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpause = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnstop = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbhorario = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paux = null;
    /**
     * Set by the close button just before the interstitial is shown, so _mwadi_adclosed does not
     * load a new ad for a page that is going away.
     */
    public boolean _fechando = false;
    public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
    public starter._adsize _adsize = null;
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    public anywheresoftware.b4a.objects.Accessibility _accessibility = null;
    public b4a.example.dateutils _dateutils = null;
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
public String  _montararquivo() throws Exception{
			int hora,minuto;
			 // Starts the name from the current day of month, so day 25 gives "natal_25_"; the
			 // hour slot and extension are appended below.
			 _arq_natal = "natal_"+BA.NumberToString(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()))+"_";
			// Sets the app-wide DateTime time format as a side effect for later DateTime
			// formatting.
			__c.DateTime.setTimeFormat("HH:mm:ss");
			hora = __c.DateTime.GetHour(__c.DateTime.getNow());
			minuto = __c.DateTime.GetMinute(__c.DateTime.getNow());
	
			// Hours 18 to 23 pick the "18" recording and every other hour picks the "8" one. At
			// 19:30 on day 25 this yields "natal_25_18.mp3", and at 07:15 it yields
			// "natal_25_8.mp3". The minute tests always hold because minutes range from 0 to 59.
			if (hora >= 18 && minuto <= 59 && hora < 24 && minuto <= 59) {
				 _arq_natal = _arq_natal + "18";
				 _proximamensagem = "Próxima mensagem:  8:00";
	
			}else {
				 _arq_natal = _arq_natal + "8";
				 _proximamensagem = "Próxima mensagem:  18:00";
			}
	
			// Both stores the full name in _arq_natal and returns it.
			return  _arq_natal = _arq_natal + ".mp3";
}
public String  _b4xpage_appear() throws Exception{
		// The banner view belongs to the main page. It is added here only when it has no parent,
		// because _b4xpage_disappear removes it whenever this page leaves.
		if (_b4xpages._mainpage(ba)._fl_v == false && _b4xpages._mainpage(ba)._adview.IsInitialized()) {
		        if (_b4xpages._mainpage(ba)._adview.getParent() == null) _pbanner.AddView(_b4xpages._mainpage(ba)._adview.getObject(),0,__c.DipToCurrent(3),__c.PerXToCurrent(100,ba),_b4xpages._mainpage(ba)._adheight);
			
			__c.LogImpl("640239111","ad_load: "+BA.ObjectToString(_b4xpages._mainpage(ba)._ad_load),-65281);
			// Requests an ad only if the main page has not already loaded one, then resumes the
			// banner that _b4xpage_disappear paused.
			if (_b4xpages._mainpage(ba)._ad_load != true) {
				_b4xpages._mainpage(ba)._loadad();
			}
		   _b4xpages._mainpage(ba)._adview.Resume();
	        _pbanner.setVisible(true);
		}
		// Streaming starts on every appearance, not only when the page is created.
		_carregaroracaoonline();
	return "";
}
public String  _b4xpage_background() throws Exception{
		
	return "";
}
/**
 * Completes at once with true, so a close request is always accepted.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pageaudio parent) {
this.parent = parent;
}
pageaudio parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = -1;
parent.__c.ReturnFromResumableSub(this,true);
return;

            }
        }
    
}
}
/**
 * Called when the page is built. It returns at the Sleep(0) below, and the rest of the setup runs
 * on a later resume.
 */
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(pageaudio parent,anywheresoftware.b4a.objects.B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
pageaudio parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root1;
int _iheight = 0;
String _arq_mp3 = "";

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
parent.rootView = _root1;
parent.rootView.LoadLayout("audio",ba);
_iheight = (int) (0);
parent._adsize = parent._funcoes._getadsize(ba);
// Ad height from _funcoes, kept for state 15 to size the banner panel.
_iheight = parent._adsize.Height;
if (true) break;

case 1:
//if
this.state = 16;
// The interstitial setup runs only when _ispremium returns false. Failures in it are logged at
// state 14, and layout continues at state 15.
if (parent._funcoes._ispremium(ba,parent._b4xpages._mainpage(ba)._premium) == false) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
;
if (true) break;

case 4:
//try
this.state = 15;
// catchState 14 sends any exception raised before state 15 to the logging case instead of ending
// the sub.
this.catchState = 14;
this.state = 6;
;
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 14;
;
if (true) break;

case 7:
//if
this.state = 12;
// Developer devices get one ad unit string and all others get the other; both register events
// under the "mwadi" prefix handled by the _mwadi_ methods.
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
parent._interstitialad.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
if (true) break;

case 11:
//C
this.state = 12;
parent._interstitialad.Initialize(ba,"mwadi","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
if (true) break;

case 12:
//C
this.state = 15;
parent._interstitialad.LoadAd(ba);
if (true) break;

case 14:
//C
this.state = 15;
this.catchState = 0;
parent.__c.LogImpl("640370198",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 15:
//C
this.state = 16;
this.catchState = 0;
// The banner gets the ad height plus the 3 dip top offset used when the shared ad view is added in
// _b4xpage_appear, and its bottom is then placed at the _pcustom height.
parent._pbanner.setHeight(_iheight+parent.__c.DipToCurrent(3));
parent._scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pbanner.getObject()),parent._pcustom.getHeight());
if (true) break;

case 16:
//C
this.state = 17;
// Cleared so the next-message label stays empty until a stream is ready.
parent._proximamensagem = "";
parent._lbhorario.setText(BA.ObjectToCharSequence(parent._proximamensagem));
_arq_mp3 = "";
if (true) break;

case 17:
//if
this.state = 22;
// New Year message from December 28 through January
if (parent.__c.DateTime.GetDayOfMonth(parent.__c.DateTime.getNow())>27 && parent.__c.DateTime.GetMonth(parent.__c.DateTime.getNow())==12 || parent.__c.DateTime.GetMonth(parent.__c.DateTime.getNow())==1) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
//C
this.state = 22;
_arq_mp3 = "feliz_anonovo.mp3";
if (true) break;

case 21:
//C
this.state = 22;
_arq_mp3 = "feliz_natal.mp3";
if (true) break;

case 22:
//C
this.state = 23;
parent.mediaPlayer.Initialize2(ba,"sp");
// Sleep(0) hands control back to the message loop; resume re-enters at state 27, which sets the
// title and then continues to the font-scale check.
parent.__c.Sleep(ba,this,0);
this.state = 27;
return;

case 23:
//if
this.state = 26;
// Only a system font scale above 1 triggers resizing of the views inside _pcustom.
if (parent._funcoes._getfontscale(ba)>1) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
parent._funcoes._adjustfontscale(ba,parent._pcustom);
if (true) break;

case 26:
//C
this.state = -1;
;
 // Gives screen readers Portuguese labels for the four buttons.
 parent._accessibility.SetContentDescription(parent._btnplay.getObject(),BA.ObjectToCharSequence("Tocar"));
 parent._accessibility.SetContentDescription(parent._btnpause.getObject(),BA.ObjectToCharSequence("Pausar"));
 parent._accessibility.SetContentDescription(parent._btnstop.getObject(),BA.ObjectToCharSequence("Parar"));
 parent._accessibility.SetContentDescription(parent._btnfechar.getObject(),BA.ObjectToCharSequence("Fechar"));
;
if (true) break;

case 27:
//C
this.state = 23;
parent._lbdata.setText(BA.ObjectToCharSequence("Mensagem em Áudio"));
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 no try block is active and the exception propagates. Otherwise the
            // state jumps to the catch case, and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Removing the ad view lets the next appearance of this or another page attach it again. The
 * IsInitialized check covers a page that leaves before any stream was set up.
 */
public String  _b4xpage_disappear() throws Exception{
		if (_b4xpages._mainpage(ba)._fl_v == false) {
			if (_b4xpages._mainpage(ba)._adview.IsInitialized()) {
				_b4xpages._mainpage(ba)._adview.Pause();
				_b4xpages._mainpage(ba)._adview.RemoveView();
			}
		}
		if (streamPlayer.IsInitialized()) {
			if (streamPlayer.IsPlaying()) {
				streamPlayer.Stop();
			}
		}
	return "";
}
public String  _b4xpage_foreground() throws Exception{
		
	
	return "";
}
/**
 * The interstitial is offered before the page closes.
 */
public String  _btnfechar_click() throws Exception{
		 _fechando = true;
		 _mostraranuncio();
		_b4xpages._closepage(ba,this);
	return "";
}
public String  _btnpause_click() throws Exception{
		
			// Pauses a playing stream; otherwise calls Play on the loaded stream.
			if (streamPlayer.IsPlaying()) {
				streamPlayer.Pause();
			}else {
				streamPlayer.Play();
			}
		
	return "";
}
public String  _btnplay_click() throws Exception{
		
			// Without a connection it shows a message and returns before touching the player.
			if(_funcoes._hasinternet(ba)==false){
				 _funcoes._showmessage(ba,"Conexão de dados/wi-fi não disponível!",true);
				return ""  ;
			}

			try{
				// A playing stream is left alone. Otherwise the file name is worked out again, so
				// the hour slot can differ from the first load, and playback starts when
				// _mp_streamready fires.
				if(streamPlayer.IsPlaying()==false){
					__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Carregando..."));
					 // Needs streamPlayer initialized by _carregaroracaoonline; a failure here is
					 // logged and reported to the user instead of propagating.
					 streamPlayer.Load(ba,_b4xpages._mainpage(ba)._baseurl+"mp3/natal/"+ _montararquivo());
				}
			}catch(Exception e){
				ba.setLastException(e);
				__c.LogImpl("641091083",BA.ObjectToString(__c.LastException(ba)),0);
				 _funcoes._showmessage(ba,"Não foi possível executar áudio!",false);
			}
		
	return "";
}
/**
 * A tap while audio plays only stops it. A tap when nothing plays asks whether to leave the page.
 */
public void  _btnstop_click() throws Exception{
ResumableSub_btnStop_Click rsub = new ResumableSub_btnStop_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnStop_Click extends BA.ResumableSub {
public ResumableSub_btnStop_Click(pageaudio parent) {
this.parent = parent;
}
pageaudio parent;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 10;
if (parent.streamPlayer.IsPlaying()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 10;
parent.streamPlayer.Stop();
if (true) break;

case 5:
//C
this.state = 6;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Deseja sair?"),BA.ObjectToCharSequence("Mensagem em Áudio"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
// Suspends until the msgbox_result event; resume comes back at state 11 with the button code in
// result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
//C
this.state = 6;
_res = (Integer) result[0];
;
if (true) break;

case 6:
//if
this.state = 9;
// Only the positive button shows the interstitial and closes the page; any other answer leaves the
// page as it is.
if (_res==parent.xui.DialogResponse_Positive) { 
this.state = 8;
}if (true) break;

case 8:
//C
this.state = 9;
 parent._mostraranuncio();
 parent._b4xpages._closepage(ba,parent);
if (true) break;

case 9:
//C
this.state = 10;
;
if (true) break;

case 10:
//C
this.state = -1;
;
if (true) break;

            }
        }
    
}
}
public void  _carregaroracaoonline() throws Exception{
ResumableSub_CarregarOracaoOnline rsub = new ResumableSub_CarregarOracaoOnline(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CarregarOracaoOnline extends BA.ResumableSub {
public ResumableSub_CarregarOracaoOnline(pageaudio parent) {
this.parent = parent;
}
pageaudio parent;
String _arq_mp3 = "";
String _arq_msg = "";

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
_arq_msg = "";
// Resolves the file name before any waiting, so the URL matches the moment this sub started.
_arq_msg = parent._montararquivo();
if (true) break;

case 1:
//try
this.state = 12;
// Exceptions from the play, reinitialize or load steps land in state 11, which hides the progress
// dialog so it does not stay on screen.
this.catchState = 11;
this.state = 3;
;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 11;
// Starts mediaPlayer and waits 600 ms before setting up the stream; resume continues at state 13.
parent.mediaPlayer.Play();
parent.__c.Sleep(ba,this,600);
this.state = 13;
return;

case 4:
//if
this.state = 9;
// The URL is already built by state 13, but nothing is loaded while offline.
if (parent._funcoes._hasinternet(ba)==parent.__c.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
 parent._funcoes._showmessage(ba,"Conexão de dados/wi-fi não disponível!",parent.__c.True);
if (true) break;

case 8:
//C
this.state = 9;
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Carregando..."));
 // Load returns before playback; _mp_streamready later hides the dialog and starts the audio.
 parent.streamPlayer.Load(ba,_arq_mp3);
if (true) break;

case 9:
//C
this.state = 12;
;
if (true) break;

case 11:
//C
this.state = 12;
this.catchState = 0;
parent.__c.ProgressDialogHide();
parent.__c.LogImpl("640501278",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 12:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 13:
//C
this.state = 4;
_arq_mp3 = parent._b4xpages._mainpage(ba)._baseurl+"mp3/natal/"+_arq_msg;
// Releasing first gives each appearance a fresh player. Initializing with "mp" routes the buffer,
// ready and error events to the _mp_ handlers below.
if (parent.streamPlayer.IsInitialized()) parent.streamPlayer.Release();
parent.streamPlayer.Initialize(ba,"mp");
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
public String  _class_globals() throws Exception{
rootView = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
streamPlayer = new MediaPlayerStreamWrapper();
mediaPlayer = new MediaPlayerWrapper();
_arq_natal = "";
_img1 = new ImageViewWrapper();
_pcustom = new PanelWrapper();
_btnfechar = new ButtonWrapper();
_lbdata = new LabelWrapper();
_proximamensagem = "";
_btnplay = new ButtonWrapper();
_btnpause = new ButtonWrapper();
_btnstop = new ButtonWrapper();
_lbhorario = new LabelWrapper();
_paux = new PanelWrapper();
_fechando = false;
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_interstitialad = new AdViewWrapper.InterstitialAdWrapper();
_accessibility = new Accessibility();
return "";
}
/**
 * Downloads a link into a file named _nome_arq in the XUI default folder.
 */
public void  _downloadandsavefile(String _link,String _nome_arq) throws Exception{
ResumableSub_DownloadAndSaveFile rsub = new ResumableSub_DownloadAndSaveFile(this,_link,_nome_arq);
rsub.resume(ba, null);
}
public static class ResumableSub_DownloadAndSaveFile extends BA.ResumableSub {
public ResumableSub_DownloadAndSaveFile(pageaudio parent,String _link,String _nome_arq) {
this.parent = parent;
this._link = _link;
this._nome_arq = _nome_arq;
}
pageaudio parent;
httpjob _j = null;
String _link;
String _nome_arq;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
// Waits for the jobdone event of this job; resume continues at state 5 with the finished job in
// result[0].
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;

case 1:
//if
this.state = 4;
// On failure nothing is written, but the job is still released at state 4.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_out = new File.OutputStreamWrapper();
// Writes the given file name in the XUI default folder. Append is false, so earlier content is
// replaced.
_out = parent.__c.File.OpenOutput(parent.xui.getDefaultFolder(),_nome_arq,parent.__c.False);
// Copies the whole response stream into the file, then closes the output.
parent.__c.File.Copy2(_j._getinputstream().getObject(),_out.getObject());
_out.Close();
if (true) break;

case 4:
//C
this.state = -1;
_j._release();
if (true) break;

case 5:
//C
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

            }
        }
    
}
}
/**
 * The counter lives on the main page, so the alternation spans every page that calls this. A count
 * of 0 shows the ad and becomes 1; the next call only raises it to 2.
 */
public String  _mostraranuncio() throws Exception{
		if (_b4xpages._mainpage(ba)._fl_v == false) {
			// Interstitial is shown on every other call
			if (_b4xpages._mainpage(ba)._exibe_ad % 2 == 0) {
				// If the ad is not ready, the turn is still counted, so the next chance comes two
				// calls later.
				if (_interstitialad.getReady())_interstitialad.Show(ba);
			}
			_b4xpages._mainpage(ba)._exibe_ad = (int) (_b4xpages._mainpage(ba)._exibe_ad + 1);
		}
	return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _mp_streambuffer(int _percent) throws Exception{
		
	return "";
}
/**
 * Closes the progress dialog, logs the error text and code, and shows them to the user.
 */
public String  _mp_streamerror(String _error,int _value) throws Exception{
		__c.ProgressDialogHide();
		__c.LogImpl("640894465","Error: "+_error+", "+BA.NumberToString(_value),0);
		_funcoes._showmessage(ba,"Erro: "+_error+", "+BA.NumberToString(_value),__c.True);
	return "";
}
/**
 * Each step has its own try, so a failure while hiding the dialog does not stop playback.
 */
public String  _mp_streamready() throws Exception{
		try{ __c.ProgressDialogHide();;
		}catch(Exception e){
			ba.setLastException(e);
			__c.LogImpl("640828932",BA.ObjectToString(__c.LastException(ba)),0);
		}
		
		try{ streamPlayer.Play();;
		}catch(Exception e){
			ba.setLastException(e);
			__c.LogImpl("640828938",BA.ObjectToString(__c.LastException(ba)),0);
			_funcoes._showmessage(ba,"Não foi possível executar o áudio",__c.False);
		}
		
		
		// The next-message text set by _montararquivo appears only once the stream is ready.
		_lbhorario.setText(BA.ObjectToCharSequence(_proximamensagem));
		
		return "";
}
/**
 * After an interstitial closes, a new one is loaded for the next _mostraranuncio turn unless the
 * page is closing.
 */
public String  _mwadi_adclosed() throws Exception{
		try{
			if(_funcoes._check_device_developer(ba)) __c.LogImpl("640632322","(DEV) fechando "+BA.ObjectToString(_fechando),0);
			
			 if (_b4xpages._mainpage(ba)._fl_v == false && _fechando == false) {
			 	if(_interstitialad.IsInitialized()){
			 		_interstitialad.LoadAd(ba);
			 	}
			 	
			}
		 
		}catch(Exception e){
			ba.setLastException(e);
			__c.LogImpl("640632329",BA.ObjectToString(__c.LastException(ba)),0);
		}
		
	return "";
}
public String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
		
		// Logs only when a connection exists, so offline failures stay quiet.
		if(_funcoes._hasinternet(ba)){
			__c.LogImpl("640566785","failed to load ad: "+_errorcode,0);
		}

	return "";
}
public String  _mwadi_adloaded() throws Exception{
		
	return "";
}
/**
 * Always reports SubNotFound after storing the sender, so calls by name fall back to the
 * reflection map.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Declares the jobdone and msgbox_result event subs with empty bodies; the WaitFor calls above
 * receive these events' arguments through result.
 */
public void  _jobdone(httpjob _j) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
}
