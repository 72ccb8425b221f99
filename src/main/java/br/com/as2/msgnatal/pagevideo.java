/*
 * Plays one video at a time by number, lets the user step through a list of numbers that depends
 * on the current date, and shares the current file to other apps. The page lifecycle drives it:
 * _b4xpage_created loads the layout, builds the list and sets up ads, _b4xpage_appear creates and
 * starts the player, and _b4xpage_disappear releases it. Most shared state lives on the main page
 * object from b4xpages._mainpage, whose _numvid names the current video and whose flags and
 * counters gate ads. Flows that wait (share panel, download, dialogs, end of playback) run as
 * ResumableSub state machines whose resume method is re-entered after each Sleep or WaitFor. The
 * share panel opens only after a local copy of the file exists, because every share intent points
 * at the file in the shared folder.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagevideo
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Maps sub names to methods. It is static, so the first instance's innerInitialize loads it
     * and every later instance reuses it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

    public B4XViewWrapper pageView = null;
    public B4XViewWrapper.XUI xui = null;
    public SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
    public SimpleExoPlayerWrapper player = null;
    /**
     * Set by ResumableSub_Player_Complete when playback reaches the end, so the next Play rewinds
     * to zero first. Every load and every rewind on Play clears it.
     */
    public boolean videoEnded = false;
    public ImageViewWrapper _ivzoom = null;
    /**
     * True while the share button panel is open. It switches _btnshare_click between opening and
     * closing the panel, and it makes a close request fold the panel instead of closing the page.
     */
    public boolean shareMenuOpen = false;
    /**
     * True when _arq_mp4 is already in the shared folder, either found by _carrega_video or saved
     * by a successful download. ResumableSub_ExibirCompartilhamento reads it to decide whether it
     * must download before sharing.
     */
    public boolean videoDownloaded = false;
    public B4XViewWrapper _pnlbotoes2 = null;
    public PanelWrapper _pbanner = null;
    public B4XViewWrapper _btnshare = null;
    public B4XViewWrapper _btnwhats = null;
    public B4XViewWrapper _btninsta = null;
    public B4XViewWrapper _btnface = null;
    public B4XViewWrapper _btntiktok = null;
    public B4XViewWrapper _btnshare2 = null;
    public B4XViewWrapper _btnplay = null;
    public B4XViewWrapper _btnpause = null;
    public B4XViewWrapper _btnstop = null;
    public LabelWrapper _lbcompartilhavideo = null;
    public B4XViewWrapper _btnprev = null;
    public B4XViewWrapper _btnnext = null;
    /**
     * Position of the current video in videoIds. Next and Prev keep it within 0 to size minus 1 by
     * wrapping.
     */
    public int _id_video = 0;
    /**
     * Video numbers as strings, rebuilt by carregaListaVideos. Their order is the order in which
     * Next and Prev move through the videos.
     */
    public List videoIds = null;
    /**
     * File name of the current video, the number plus ".mp4". It is looked up in the shared
     * folder, used as the download target and turned into the file provider URI for every share
     * intent.
     */
    public String _arq_mp4 = "";
    /**
     * Remote address of the current video, built in _carrega_video. The player streams it when no
     * local copy exists, and it is the source the download reads before sharing.
     */
    public String _url_mp4 = "";
    /**
     * Set after the end-of-video share hint has been shown, so each page instance shows it at most
     * once.
     */
    public boolean _show_comp = false;
    public PanelWrapper _pnlcomunicado = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public LabelWrapper _lbcomunicado = null;
    public ImageViewWrapper _ivcomunicado = null;
    public PanelWrapper _pcustom = null;
    /**
     * Interstitial ad whose event prefix is "mwadi1", which routes its callbacks to the _mwadi1_
     * methods below.
     */
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public starter._adsize adSize = null;
    public Accessibility accessibility = null;
    public ButtonWrapper _btnfechar = null;
    public B4XViewWrapper _lbtitulo = null;
    public B4XViewWrapper _lbcompartilha2 = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public historico historicoModule = null;
    public historico_ios _historico_ios = null;
    public starter starterModule = null;
    public atualizadb atualizaDbModule = null;
    public scalexy scaleXyModule = null;
    public dbutils3 dbUtils3Module = null;
    public funcoes funcoesModule = null;
    public crop cropModule = null;
    public firebasemessaging firebaseMessaging = null;
    public lg language = null;
    public msgerro msgErro = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public dbutils dbUtils = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

    /**
     * The BA is created only on the first call, so a repeated _initialize keeps the same context.
     * In shell mode the globals method is called directly through reflection; otherwise the
     * class_globals event is raised. Either way _class_globals must run before any other method,
     * because it builds every wrapper field the page uses.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pagevideo");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pagevideo.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the share panel animation. The call returns once the first Sleep suspends the sub, so
     * the caller goes on before the buttons have appeared.
     */
    public void abreCompartilhamento() throws Exception {
        new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
    }

    public void anuncioSticker() throws Exception {
        new ResumableSub_AnuncioSticker(this).resume(ba, null);
    }

    /**
     * Runs each time the page is shown. The player is initialized again here because
     * _b4xpage_disappear releases it. It has to be attached to the view before _carrega_video
     * prepares it. The built-in controller is switched off, so only the page's own buttons control
     * playback. Labels are set before the video starts.
     */
    public String _b4xpage_appear() throws Exception {
        player.Initialize(ba, "player");
        _simpleexoplayerview1.setPlayer(player);
        _simpleexoplayerview1.setUseController(false);
        _language_loaded();
        _exibe_banner();
        _carrega_video();
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request state machine and returns its wrapper, so the page framework can
     * wait for the boolean it yields. A false result keeps the page open.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Runs once when the page is built. Loading the layout fills the view fields, so it must come
     * before any of them is used. A missing connection only shows a warning. The list is built
     * next, so _id_video is set before the user can press Next or Prev.
     */
    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        pageView = root;
        root.LoadLayout("video1", ba);
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!", false);
        }
        carregaListaVideos();
        // adSize is kept in the field; its height sizes the banner panel below.
        int bannerHeight = (adSize = funcoes._getadsize(ba)).Height;
        // Ads are set up only for users who are not premium; for premium users the banner panel
        // keeps its layout size.
        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
            // Developer devices get a different ad unit id. The event prefix stays "mwadi1" in
            // both cases.
            if (funcoes._check_device_developer(ba)) {
                interstitialAd.Initialize(ba, "mwadi1", "ca-app-pub-3940256099942544/1033173712");
            } else {
                interstitialAd.Initialize(ba, "mwadi1", "ca-app-pub-0000000000000000/0000000000");
            }
            // the interstitial is only loaded every other time
            if (b4xpages._mainpage(ba)._exibe_ad % 2 == 0) {
                // Works with showInterstitial, which shows only on even counts and then adds one.
                // With _exibe_ad at 0 the ad is loaded here and shown when the page closes, which
                // raises the counter to 1. The next page instance then neither loads nor shows
                // one.
                interstitialAd.LoadAd(ba);
            }
            // The panel is 3 dip taller than the ad, to match the 3 dip top offset at which
            // _exibe_banner adds the ad view. For example, a 50 dip ad gives a 53 dip panel.
            _pbanner.setHeight(bannerHeight + Common.DipToCurrent(3));
            // Sets the bottom of the banner panel to the height of _pcustom.
            scalexy._setbottom(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pbanner.getObject()), _pcustom.getHeight());
        }
        configuraComunicado();
        // Taken from the main page's number; for example "26" gives "26.mp4".
        _arq_mp4 = b4xpages._mainpage(ba)._numvid + ".mp4";
        // On developer devices only, logs each file in the shared folder whose lower-cased name
        // ends in "mp4".
        if (funcoes._check_device_developer(ba)) {
            List files = File.ListFiles(b4xpages._mainpage(ba)._fileprovider._sharedfolder);
            if (files.getSize() > 0) {
                int last = files.getSize() - 1;
                for (int i = 0; i <= last; i++) {
                    if (BA.ObjectToString(files.Get(i)).toLowerCase().endsWith("mp4")) {
                        Common.LogImpl("660620865", BA.ObjectToString(files.Get(i)), Colors.Cyan);
                    }
                }
            }
        }
        // The layout is adjusted only when the system font scale is above 1.
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._adjustfontscale(ba, _pcustom);
        }
        // Gives each control a spoken label for screen readers.
        Accessibility.SetContentDescription((View) _btnplay.getObject(), BA.ObjectToCharSequence("Tocar"));
        Accessibility.SetContentDescription((View) _btnpause.getObject(), BA.ObjectToCharSequence("Pausar"));
        Accessibility.SetContentDescription((View) _btnstop.getObject(), BA.ObjectToCharSequence("Parar"));
        Accessibility.SetContentDescription((View) _btnshare.getObject(), BA.ObjectToCharSequence("Compartilhar"));
        Accessibility.SetContentDescription((View) _btnwhats.getObject(), BA.ObjectToCharSequence("WhatsApp"));
        Accessibility.SetContentDescription((View) _btninsta.getObject(), BA.ObjectToCharSequence("Instagram"));
        Accessibility.SetContentDescription((View) _btnface.getObject(), BA.ObjectToCharSequence("Facebook"));
        Accessibility.SetContentDescription((View) _btntiktok.getObject(), BA.ObjectToCharSequence("Tiktok"));
        Accessibility.SetContentDescription((View) _btnshare2.getObject(),
                BA.ObjectToCharSequence("Compartilha V\u00eddeo"));
        Accessibility.SetContentDescription(_ivcomunicado.getObject(), BA.ObjectToCharSequence("Figurinha"));
        Accessibility.SetContentDescription(_btnfechar.getObject(), BA.ObjectToCharSequence("Fechar"));
        Accessibility.SetContentDescription((View) _btnprev.getObject(), BA.ObjectToCharSequence("Anterior"));
        Accessibility.SetContentDescription((View) _btnnext.getObject(), BA.ObjectToCharSequence("Pr\u00f3ximo"));
        return "";
    }

    /**
     * The banner is paused and detached only under the same condition that _exibe_banner uses to
     * attach it. That lets the next page attach the same ad view from the main page. The player is
     * released, so _b4xpage_appear must initialize it again.
     */
    public String _b4xpage_disappear() throws Exception {
        if (!b4xpages._mainpage(ba)._fl_v && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            b4xpages._mainpage(ba)._adview.Pause();
            b4xpages._mainpage(ba)._adview.RemoveView();
        }
        player.Pause();
        player.Release();
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _b4xpage_resize(double width, double height) throws Exception {
        return "";
    }

    public String _btnface_click() throws Exception {
        compartilhaFacebook();
        return "";
    }

    /**
     * Gives the interstitial its chance, and advances the counter, before the page closes.
     */
    public String _btnfechar_click() throws Exception {
        showInterstitial();
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _btninsta_click() throws Exception {
        compartilhaInstagram();
        return "";
    }

    public String _btnnext_click() throws Exception {
        // Checks the connection first, because the next video may have to be streamed. Without a
        // connection the index and the video stay as they are.
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "Por favor, conecte-se \u00e0 internet...", false);
            return "";
        }
        // Wraps to the first entry. With 13 entries, index 12 becomes 13, which is greater than
        // 12, so it becomes 0. _id_video starts at the position of the video shown first (the main
        // page's _numvid, see carregaListaVideos), so the first Next plays the one after it.
        if (++_id_video > videoIds.getSize() - 1) {
            _id_video = 0;
        }
        // _carrega_video reads the number from the main page, so it is stored there before the
        // file name is rebuilt and the video is loaded.
        b4xpages._mainpage(ba)._numvid = BA.ObjectToString(videoIds.Get(_id_video));
        _arq_mp4 = b4xpages._mainpage(ba)._numvid + ".mp4";
        _carrega_video();
        return "";
    }

    public String _btnpause_click() throws Exception {
        // Pause keeps the current position. The next Play resumes from there unless the video had
        // ended.
        player.Pause();
        _btnplay.setEnabled(true);
        _btnpause.setEnabled(false);
        _btnstop.setEnabled(true);
        return "";
    }

    public String _btnplay_click() throws Exception {
        // After the end of playback, Play rewinds to zero first; otherwise it resumes where it
        // paused. Sharing is disabled and greyed while a video plays. Stop or the end of the video
        // enables it again.
        if (videoEnded) {
            player.setPosition(0);
            videoEnded = false;
        }
        player.Play();
        _btnplay.setEnabled(false);
        _btnpause.setEnabled(true);
        _btnstop.setEnabled(true);
        _btnshare.setTextColor(Colors.LightGray);
        _btnshare.setEnabled(false);
        return "";
    }

    public String _btnprev_click() throws Exception {
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "Por favor, conecte-se \u00e0 internet...", false);
            return "";
        }
        // Wraps to the last entry: from 0 the index becomes -1, and with 13 entries it becomes 12.
        if (--_id_video < 0) {
            Common.LogImpl("660817420", "lstVid.Size: " + BA.NumberToString(videoIds.getSize()), 0);
            _id_video = videoIds.getSize() - 1;
        }
        b4xpages._mainpage(ba)._numvid = BA.ObjectToString(videoIds.Get(_id_video));
        _arq_mp4 = b4xpages._mainpage(ba)._numvid + ".mp4";
        _carrega_video();
        return "";
    }

    public String _btnshare_click() throws Exception {
        // Toggles the share panel. Without a connection it neither opens nor closes it, because
        // opening may need a download.
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "Sem conex\u00e3o de internet!", false);
            return "";
        }
        if (!shareMenuOpen) {
            compartilhar();
        } else {
            fechaBotoesCompartilhar();
        }
        return "";
    }

    public String _btnshare2_click() throws Exception {
        compartilhaFacebookDireto();
        return "";
    }

    public String _btnstop_click() throws Exception {
        // Stop means pause plus a rewind to zero. It is the only button action here that enables
        // sharing again.
        player.Pause();
        player.setPosition(0);
        _btnplay.setEnabled(true);
        _btnpause.setEnabled(false);
        _btnstop.setEnabled(false);
        _btnshare.setEnabled(true);
        _btnshare.setTextColor(B4XViewWrapper.XUI.Color_RGB(40, 40, 40));
        return "";
    }

    public String _btntiktok_click() throws Exception {
        compartilhaTiktok();
        return "";
    }

    public String _btnwhats_click() throws Exception {
        postWhatsapp();
        return "";
    }

    /**
     * Loads and starts the video named by the main page's _numvid. Callers must set _arq_mp4 to
     * the same number first, because the local check uses _arq_mp4 while the address uses _numvid.
     * For number "26" the address is the base URL, then the video path, then "26.mp4".
     */
    public String _carrega_video() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("660948482", "Carrega_Video - numVid: " + b4xpages._mainpage(ba)._numvid, 0);
            Common.LogImpl("660948483", "arq_mp4: " + _arq_mp4, 0);
        }
        _url_mp4 = b4xpages._mainpage(ba)._baseurl
                + b4xpages._mainpage(ba)._videopath
                + b4xpages._mainpage(ba)._numvid + ".mp4";
        // play the local copy if the video was already downloaded, otherwise stream it
        if (File.Exists(b4xpages._mainpage(ba)._fileprovider._sharedfolder, _arq_mp4)) {
            if (funcoes._check_device_developer(ba)) {
                Common.LogImpl("660948494", "(DEV) v\u00eddeo INTERNO", Colors.Green);
            }
            // For a local file, videoDownloaded is set to true so a later share skips the
            // download.
            player.Prepare(player.CreateFileSource(b4xpages._mainpage(ba)._fileprovider._sharedfolder, _arq_mp4));
            videoDownloaded = true;
        } else {
            if (funcoes._check_device_developer(ba)) {
                Common.LogImpl("660948498", "(DEV) v\u00eddeo ONLINE", Colors.Green);
            }
            // The stream source is wrapped in a list source with one element.
            List sources = new List();
            sources.Initialize();
            sources.Add(player.CreateUriSource(_url_mp4));
            player.Prepare(player.CreateListSource(sources));
            videoDownloaded = false;
        }
        // Every load starts at position zero with the ended flag cleared, even when the same video
        // is loaded again.
        player.setPosition(0);
        videoEnded = false;
        player.Play();
        // Stores the number under "lastnum" in the main page's key-value store.
        b4xpages._mainpage(ba)._keyvaluestore._put("lastnum", b4xpages._mainpage(ba)._numvid);
        // Puts the buttons in the playing state: pause and stop enabled, play and share disabled.
        _btnplay.setEnabled(false);
        _btnpause.setEnabled(true);
        _btnstop.setEnabled(true);
        _btnshare.setEnabled(false);
        _btnshare.setTextColor(Colors.LightGray);
        if (!shareMenuOpen) {
            _btnshare.setEnabled(false);
        }
        return "";
    }

    // Builds the list of video numbers; some entries depend on the current date.
    public String carregaListaVideos() throws Exception {
        // Initialize empties the list, so a second call rebuilds it instead of appending. The sets
        // for single December days come first. The New Year block comes next when
        // funcoes._isnewyear is true, and eight numbers are always added last. For example, on 21
        // December with _isnewyear false the list has 5 + 8 = 13 entries and starts with "133".
        videoIds.Initialize();
        // One time value is read once and used for every check, so one build cannot mix entries
        // from two days.
        long now = DateTime.getNow();
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("662980102", "(DEV) CarregaListaVideos", 0);
            Common.LogImpl("662980104", DateTime.Date(now), Colors.Green);
        }
        if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 20) {
            Common.LogImpl("662980110", "20/12", Colors.Green);
            videoIds.Add("125");
            videoIds.Add("79");
            videoIds.Add("81");
            videoIds.Add("82");
            videoIds.Add("83");
        }
        if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 21) {
            Common.LogImpl("662980119", "21/12", Colors.Green);
            videoIds.Add("133");
            videoIds.Add("84");
            videoIds.Add("85");
            videoIds.Add("86");
            videoIds.Add("88");
        }
        if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 22) {
            Common.LogImpl("662980128", "22/12", Colors.Green);
            videoIds.Add("134");
            videoIds.Add("89");
            videoIds.Add("90");
            videoIds.Add("91");
            videoIds.Add("93");
        }
        if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 23) {
            Common.LogImpl("662980138", "23/12", Colors.Green);
            videoIds.Add("130");
            videoIds.Add("94");
            videoIds.Add("96");
            videoIds.Add("97");
            videoIds.Add("98");
        }
        if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 24) {
            Common.LogImpl("662980147", "24/12", Colors.Green);
            videoIds.Add("136");
            videoIds.Add("100");
            videoIds.Add("101");
            videoIds.Add("102");
            videoIds.Add("103");
        }
        if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 25) {
            Common.LogImpl("662980156", "25/12", Colors.Green);
            videoIds.Add("125");
            videoIds.Add("105");
            videoIds.Add("129");
            videoIds.Add("139");
            videoIds.Add("108");
            videoIds.Add("109");
            videoIds.Add("110");
        }
        // Days 26 and 27 share one set.
        if (DateTime.GetMonth(now) == 12
                && (DateTime.GetDayOfMonth(now) == 26 || DateTime.GetDayOfMonth(now) == 27)) {
            Common.LogImpl("662980168", "27/12", Colors.Green);
            videoIds.Add("151");
            videoIds.Add("152");
            videoIds.Add("153");
            videoIds.Add("154");
        }
        // Inside this block, the set for 30 December to 6 January and the sets for 28 and 29
        // December are added only on those dates. The six numbers after them are added whenever
        // the block runs. For example, on 3 January the list has 6 + 6 + 8 = 20 entries.
        if (funcoes._isnewyear(ba)) {
            if ((DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) > 29)
                    || (DateTime.GetMonth(now) == 1 && DateTime.GetDayOfMonth(now) < 7)) {
                videoIds.Add("147");
                videoIds.Add("120");
                videoIds.Add("123");
                videoIds.Add("124");
                videoIds.Add("111");
                videoIds.Add("122");
            }
            if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 28) {
                Common.LogImpl("662980187", "28/12", Colors.Green);
                videoIds.Add("145");
                videoIds.Add("116");
                videoIds.Add("118");
                videoIds.Add("119");
            }
            if (DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) == 29) {
                Common.LogImpl("662980196", "29/12", Colors.Green);
                videoIds.Add("141");
                videoIds.Add("112");
                videoIds.Add("114");
                videoIds.Add("115");
            }
            videoIds.Add("143");
            videoIds.Add("63");
            videoIds.Add("64");
            videoIds.Add("66");
            videoIds.Add("70");
            videoIds.Add("71");
        }
        // These eight numbers end every list, so the list is never empty and the wrap in Next and
        // Prev always has a target.
        videoIds.Add("127");
        videoIds.Add("26");
        videoIds.Add("20");
        videoIds.Add("140");
        videoIds.Add("30");
        videoIds.Add("37");
        videoIds.Add("47");
        videoIds.Add("56");
        // Next and Prev move from the video shown (the first entry when it is not in the list).
        _id_video = Math.max(0, videoIds.IndexOf(b4xpages._mainpage(ba)._numvid));
        return "";
    }

    /**
     * Prepares the promotion panel: a banner image with rounded corners, two lines of coloured
     * text and a random sticker picture.
     */
    public String configuraComunicado() throws Exception {
        // The image is scaled to 98% of the screen width and to the height of its view, and its
        // corners are then rounded by 7 dip.
        B4XViewWrapper.B4XBitmapWrapper banner = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                "banner-insta1.jpg", Common.PerXToCurrent(98.0F, ba), _ivtxtanuncio.getHeight(), true);
        B4XViewWrapper.B4XBitmapWrapper rounded = funcoes._roundcorners(ba, banner, Common.DipToCurrent(7));
        _ivtxtanuncio.setBitmap(rounded.getObject());
        _lbcomunicado.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbcomunicado.setTextSize(17.0F);
        _lbcomunicado.setTextColor(-1);
        // Color opens a coloured span and Pop closes it. PopAll closes whatever is still open
        // before the text is assigned to the label.
        CSBuilder cs = new CSBuilder();
        cs.Initialize();
        cs.Append(BA.ObjectToCharSequence("Quer ")).Color(-256)
                .Append(BA.ObjectToCharSequence("mais lindos v\u00eddeos")).Pop()
                .Append(BA.ObjectToCharSequence(" para o Natal e Ano Novo?"));
        cs.Append(BA.ObjectToCharSequence("\n")).Color(-256).Append(BA.ObjectToCharSequence("Clique e confira..."));
        cs.PopAll();
        _lbcomunicado.setText(BA.ObjectToCharSequence(cs.getObject()));
        // The upper bound of Rnd is exclusive, so index runs from 1 to 6. It picks one of six
        // asset files named "christmas", then the number, then ".webp".
        int index = Common.Rnd(1, 7);
        b4xmainpage mainPage = b4xpages._mainpage(ba);
        // The bitmap is stored on the main page and then shown here from that field, so both pages
        // hold the same picture.
        mainPage._img_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                "christmas" + BA.NumberToString(index) + ".webp", _ivcomunicado.getWidth(), _ivcomunicado.getHeight(), true)
                .getObject());
        _ivcomunicado.setBitmap(b4xpages._mainpage(ba)._img_bmp.getObject());
        return "";
    }

    /**
     * Builds every wrapper and resets the flags. It runs once per instance from innerInitialize,
     * before the layout load binds the view wrappers to real views.
     */
    public String _class_globals() throws Exception {
        pageView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        _simpleexoplayerview1 = new SimpleExoPlayerViewWrapper();
        player = new SimpleExoPlayerWrapper();
        videoEnded = false;
        _ivzoom = new ImageViewWrapper();
        shareMenuOpen = false;
        videoDownloaded = false;
        _pnlbotoes2 = new B4XViewWrapper();
        _pbanner = new PanelWrapper();
        _btnshare = new B4XViewWrapper();
        _btnwhats = new B4XViewWrapper();
        _btninsta = new B4XViewWrapper();
        _btnface = new B4XViewWrapper();
        _btntiktok = new B4XViewWrapper();
        _btnshare2 = new B4XViewWrapper();
        _btnplay = new B4XViewWrapper();
        _btnpause = new B4XViewWrapper();
        _btnstop = new B4XViewWrapper();
        _lbcompartilhavideo = new LabelWrapper();
        _btnprev = new B4XViewWrapper();
        _btnnext = new B4XViewWrapper();
        _id_video = 0;
        videoIds = new List();
        _arq_mp4 = "";
        _url_mp4 = "";
        _show_comp = false;
        _pnlcomunicado = new PanelWrapper();
        _ivtxtanuncio = new ImageViewWrapper();
        _lbcomunicado = new LabelWrapper();
        _ivcomunicado = new ImageViewWrapper();
        xui = new B4XViewWrapper.XUI();
        _pcustom = new PanelWrapper();
        interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        adSize = new starter._adsize();
        accessibility = new Accessibility();
        _btnfechar = new ButtonWrapper();
        _lbtitulo = new B4XViewWrapper();
        _lbcompartilha2 = new B4XViewWrapper();
        return "";
    }

    /**
     * Entry point of the share button; passes on to the flow that downloads the file if needed and
     * then opens the panel.
     */
    public String compartilhar() throws Exception {
        exibirCompartilhamento();
        return "";
    }

    /**
     * Starts downloading url into dir/filename and returns a wrapper at once. Callers wait for its
     * "complete" event to get a boolean that tells whether the download succeeded.
     */
    public Common.ResumableSubWrapper downloadAndSave(String url, String dir, String filename) throws Exception {
        ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(this, url, dir, filename);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Attaches the main page's banner view only when its _fl_v flag is off and the view exists.
     * The parent check avoids adding a view that already sits in a container. _b4xpage_disappear
     * detaches it, so each appearance adds it again.
     */
    public String _exibe_banner() throws Exception {
        if (!b4xpages._mainpage(ba)._fl_v && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                _pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(), 0,
                        Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                        b4xpages._mainpage(ba)._adheight);
            }
            Common.LogImpl("660686341", "ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), -65281);
            // The ad is loaded only while the main page's _ad_load flag is still false.
            if (!b4xpages._mainpage(ba)._ad_load) {
                b4xpages._mainpage(ba)._loadad();
            }
            b4xpages._mainpage(ba)._adview.Resume();
            _pbanner.setVisible(true);
        }
        // With _sb_cp off, the panel is shown even when no ad view was attached.
        if (!b4xpages._mainpage(ba)._sb_cp) {
            _pbanner.setVisible(true);
        }
        return "";
    }

    /**
     * Shows the interstitial only on even counts, and only when it was initialized and has
     * finished loading. While _fl_v is off, the counter goes up by one on every call, so the next
     * page falls on the other parity.
     */
    public String showInterstitial() throws Exception {
        if (!b4xpages._mainpage(ba)._fl_v) {
            if (b4xpages._mainpage(ba)._exibe_ad % 2 == 0
                    && interstitialAd.IsInitialized()
                    && interstitialAd.getReady()) {
                interstitialAd.Show(ba);
            }
            b4xpages._mainpage(ba)._exibe_ad = b4xpages._mainpage(ba)._exibe_ad + 1;
        }
        return "";
    }

    public void exibirCompartilhamento() throws Exception {
        new ResumableSub_ExibirCompartilhamento(this).resume(ba, null);
    }

    /**
     * Closes the share panel and restores the share glyph and the label text. It is the
     * counterpart of ResumableSub_AbreCompartilhamento, used by the share toggle and by the close
     * request.
     */
    public String fechaBotoesCompartilhar() throws Exception {
        shareMenuOpen = false;
        _btnshare.setText(BA.ObjectToCharSequence(Common.Chr(59405)));
        _lbcompartilhavideo.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._texts.Get("compartilhar1"))
                .toUpperCase()));
        _lbcompartilhavideo.setTextColor(Colors.RGB(20, 60, 250));
        _pnlbotoes2.SetVisibleAnimated(100, false);
        return "";
    }

    /**
     * Entry point that builds the instance; it returns the page itself so the caller can use the
     * result directly.
     */
    public Object _initialize(BA processBA) throws Exception {
        innerInitialize(processBA);
        return this;
    }

    /**
     * Sets the visible texts from the loaded language map by key. It runs on every appearance
     * before the video loads, so a language change shows up the next time the page appears.
     */
    public String _language_loaded() throws Exception {
        Common.LogImpl("663045633",
                "Language_Loaded " + BA.ObjectToString(lg._kvs_lang._get("idioma")),
                -65281);
        _lbtitulo.setText(BA.ObjectToCharSequence(lg._texts.Get("video.mensagem")));
        _lbcompartilha2.setText(BA.ObjectToCharSequence(lg._texts.Get("video.compartilhar")));
        _lbcompartilhavideo.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._texts.Get("cartao.compartilhar"))
                .toUpperCase()));
        return "";
    }

    public String _mwadi1_adclosed() throws Exception {
        // The interstitial callbacks only write log entries.
        Common.LogImpl("662586881", "mwadi1_AdClosed", 0);
        return "";
    }

    public String _mwadi1_adfailedtoload(String errorMessage) throws Exception {
        Common.LogImpl("662521345", "failed to load mwad1: " + errorMessage, 0);
        return "";
    }

    public String _mwadi1_adloaded() throws Exception {
        // The loaded event is logged only while a connection is available.
        if (funcoes._hasinternet(ba)) {
            Common.LogImpl("662652417", "mwad1 loaded", 0);
        }
        return "";
    }

    public String _mwadi1_receivead() throws Exception {
        Common.LogImpl("662717953", "mwad1 received", 0);
        return "";
    }

    /**
     * Player event, routed here by the prefix "player" given in _b4xpage_appear; it starts the
     * end-of-playback flow.
     */
    public void _player_complete() throws Exception {
        new ResumableSub_Player_Complete(this).resume(ba, null);
    }

    public String _player_error(String errorMessage) throws Exception {
        Common.LogImpl("661276161", "Player Error: " + errorMessage, 0);
        return "";
    }

    public String _player_ready() throws Exception {
        // The share label turns grey when the player reports ready; ResumableSub_Player_Complete
        // turns it blue again.
        Common.LogImpl("661210625", "Player_Ready", 0);
        _lbcompartilhavideo.setTextColor(Colors.RGB(160, 160, 160));
        return "";
    }

    public String _pnlcomunicado_click() throws Exception {
        // Tapping the promotion panel opens the install dialog.
        anuncioSticker();
        return "";
    }

    /**
     * Sends the current file with a SEND intent for video. It lists every activity that accepts
     * that intent and takes the first whose name starts with "com.facebook.katana". Other names
     * that start with "com.facebook" are only logged.
     */
    public String compartilhaFacebook() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SEND", "");
        intent.SetType("video/*");
        BA.IterableList group = new PackageManagerWrapper().QueryIntentActivities(intent.getObject());
        int groupLen = group.getSize();
        int index = 0;
        String componentName;
        // look for the Facebook app; fall back to its known share component
        while (true) {
            // When nothing matches, for example with an empty list, the loop ends with the fixed
            // component name.
            if (index >= groupLen) {
                componentName = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
                break;
            }
            componentName = BA.ObjectToString(group.Get(index));
            if (componentName.startsWith("com.facebook")) {
                Common.LogImpl("662324748", componentName, 0);
            }
            if (componentName.startsWith("com.facebook.katana")) {
                break;
            }
            index++;
        }
        intent.SetComponent(componentName);
        // The STREAM extra is the file provider URI for _arq_mp4, so the file must already be in
        // the shared folder. The share panel is opened only after that holds.
        intent.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._geturi(_arq_mp4));
        // A failed launch is caught and shown to the user as a message instead of being thrown on.
        try {
            Common.StartActivity(ba, intent.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba, "Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte.",
                    false);
        }
        return "";
    }

    /**
     * Same intent as the other shares, but SetPackage limits it to one package, so only that app
     * can receive it.
     */
    public String compartilhaInstagram() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SEND", "");
        intent.SetType("video/*");
        intent.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._geturi(_arq_mp4));
        intent.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, intent.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba, "Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte.",
                    false);
        }
        return "";
    }

    /**
     * Generic send with an empty component string. The share button calls it, and
     * ResumableSub_PostWhatsapp calls it when the user accepts another app.
     */
    public String compartilhaFacebookDireto() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SEND", "");
        intent.SetType("video/*");
        intent.SetComponent("");
        intent.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._geturi(_arq_mp4));
        try {
            Common.StartActivity(ba, intent.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba,
                    "Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!",
                    false);
        }
        return "";
    }

    /**
     * Same pattern as compartilhaInstagram with a different package, and its own message when the
     * launch fails.
     */
    public String compartilhaTiktok() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SEND", "");
        intent.SetType("video/*");
        intent.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._geturi(_arq_mp4));
        intent.SetPackage("com.zhiliaoapp.musically");
        try {
            Common.StartActivity(ba, intent.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba, "TikTok n\u00e3o dispon\u00edvel!", false);
        }
        return "";
    }

    /**
     * Starts the share flow for the messaging app.
     */
    public void postWhatsapp() throws Exception {
        new ResumableSub_PostWhatsapp(this).resume(ba, null);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean success) throws Exception {
    }

    public void _jobdone(httpjob job) throws Exception {
    }

    public void _msgbox_result(int result) throws Exception {
    }

    /**
     * Animates the share panel open and fades the share buttons in one after another.
     */
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        /**
         * Delay in milliseconds between buttons: 200, or 50 when the main page's _fl_v flag is
         * set.
         */
        int _tempo = 0;
        pagevideo parent;

        public ResumableSub_AbreCompartilhamento(pagevideo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each step assigns state before it acts. After a Sleep, resume continues at the state
            // set right after the Sleep call, and returning suspends the sub until the timer
            // fires.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
                        state = 1;
                        // The flag is set first, so tapping the share button during the animation
                        // already closes the panel.
                        parent.shareMenuOpen = true;
                        parent._pnlbotoes2.SetVisibleAnimated(100, true);
                        parent._btnshare.setText(BA.ObjectToCharSequence(Common.Chr(58825)));
                        // Every button is hidden here so each can fade in on its own turn below.
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btntiktok.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        // Centres the panel horizontally. For example, a 1080-wide container and a
                        // 900-wide panel give a left of 90.
                        double free = parent._pcustom.getWidth() - parent._pnlbotoes2.getWidth();
                        parent._pnlbotoes2.setLeft((int) (free / 2.0));
                        parent._pnlbotoes2.SetVisibleAnimated(100, true);
                        parent._lbcompartilhavideo.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._texts.Get("fechar1"))
                                .toUpperCase()));
                        parent._lbcompartilhavideo.setTextColor(Colors.RGB(90, 90, 90));
                        _tempo = 200;
                        continue;
                    }
                    case 1:
                        state = 4;
                        if (b4xpages._mainpage(ba)._fl_v) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _tempo = 50;
                        continue;
                    case 4:
                        // With 200 ms the buttons start at 200, 400, 600, 800 and 1000 ms. Each
                        // fades in over a longer time, from 150 up to 750 ms.
                        state = -1;
                        Common.Sleep(ba, this, _tempo);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        parent._btnwhats.SetVisibleAnimated(150, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        parent._btninsta.SetVisibleAnimated(300, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        parent._btnface.SetVisibleAnimated(450, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 8;
                        return;
                    case 8:
                        state = -1;
                        parent._btntiktok.SetVisibleAnimated(600, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 9;
                        return;
                    case 9:
                        // The last button has no Sleep after it; state -1 ends the loop on the
                        // next pass.
                        state = -1;
                        parent._btnshare2.SetVisibleAnimated(750, true);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows an install dialog for another app and opens its store page only when the positive
     * button is pressed.
     */
    public static class ResumableSub_AnuncioSticker extends BA.ResumableSub {
        CSBuilder _cs = null;
        String _txt = "";
        int _result = 0;
        IntentWrapper _it = null;
        pagevideo parent;

        public ResumableSub_AnuncioSticker(pagevideo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The switch sits inside a try. When something throws while catchState is not zero,
            // the exception is recorded and the flow jumps to that state. With catchState zero it
            // is thrown on to the caller.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _cs = new CSBuilder();
                            _txt = "dezenas de lindos v\u00eddeos com mensagens de Natal e Ano Novo.";
                            _cs.Initialize().Append(BA.ObjectToCharSequence(_txt))
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("Instale o aplicativo"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Color(Colors.RGB(190, 0, 0)).Bold().Size(22)
                                    .Append(BA.ObjectToCharSequence("V\u00eddeos de Natal e Ano Novo  "))
                                    .Typeface(TypefaceWrapper.getFONTAWESOME())
                                    .Append(BA.ObjectToCharSequence(Common.Chr(61883))).Pop().Pop().Pop();
                            // Appends the app image at 200 by 185 dip. PopAll closes the colour,
                            // bold, size and alignment spans that are still open.
                            _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                    .Image(Common.LoadBitmap(File.getDirAssets(), "icon_video.png").getObject(),
                                    Common.DipToCurrent(200), Common.DipToCurrent(185), false).PopAll();
                            // An empty neutral label leaves that button out, so the dialog offers
                            // only install and close.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Assista e compartilhe..."), "Instalar App", "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), ba, true);
                            // Suspends until the dialog answers; step 10 reads the answer from
                            // result[0] and goes on to step 1.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 10;
                            return;
                        case 1:
                            state = 4;
                            // Any answer other than the positive button ends the flow without
                            // opening the store.
                            if (_result != DialogResponse.POSITIVE) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            return;
                        case 4:
                            // Step 6 runs with catchState 8, so if starting the store activity or
                            // sending the event fails, the flow goes to step 8, which logs the
                            // exception.
                            state = 9;
                            catchState = 8;
                            state = 6;
                            break;
                        case 6:
                            state = 9;
                            catchState = 8;
                            _it = new IntentWrapper();
                            _it.Initialize("android.intent.action.VIEW",
                                    "market://details?id=com.example.holidayclips");
                            Common.StartActivity(ba, _it.getObject());
                            // The analytics event is sent only after the store activity has
                            // started without an error.
                            starter._analytics.SendEvent("Video_Intall",
                                    Common.createMap(new Object[]{"com.example.holidayclips", 1}));
                            break;
                        case 8:
                            state = 9;
                            catchState = 0;
                            Common.LogImpl("662783511", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 9:
                            state = -1;
                            catchState = 0;
                            break;
                        case 10:
                            state = 1;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Decides whether the page may close. An open share panel is folded and false is returned, so
     * the page stays; otherwise the result is true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagevideo parent;

        public ResumableSub_B4XPage_CloseRequest(pagevideo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (parent.shareMenuOpen) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        // an open share menu is closed instead of the page
                        state = 4;
                        parent.fechaBotoesCompartilhar();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Downloads a URL with an httpjob, copies the body to a file, and reports success through its
     * complete event.
     */
    public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
        httpjob _j = null;
        File.OutputStreamWrapper _out = null;
        pagevideo parent;
        String _url;
        String _dir;
        String _filename;

        public ResumableSub_DownloadAndSave(pagevideo parent, String url, String dir, String filename) {
            this.parent = parent;
            _url = url;
            _dir = dir;
            _filename = filename;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("661472769", "(DEV) DownloadAndSave: " + _dir + " - " + _filename, Colors.Cyan);
                        continue;
                    case 6:
                        state = 7;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download(_url);
                        // Waits for jobdone from this job only; step 11 takes the finished job
                        // from result[0].
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 11;
                        return;
                    case 7:
                        state = 10;
                        // When the download fails, the file write is skipped and the flow goes
                        // straight to the release.
                        if (_j._success) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // A fresh wrapper is assigned before opening, so the finally block can
                        // test IsInitialized even when OpenOutput throws.
                        _out = new File.OutputStreamWrapper();
                        try {
                            // With append false, an existing file of the same name is overwritten.
                            _out = File.OpenOutput(_dir, _filename, false);
                            File.Copy2(_j._getinputstream().getObject(), _out.getObject());
                        } catch (Exception e) {
                            ba.setLastException(e);
                            // A failure while writing is reported as a failed download.
                            _j._success = false;
                        } finally {
                            if (_out.IsInitialized()) {
                                _out.Close();
                            }
                        }
                        continue;
                    case 10:
                        state = -1;
                        // The job is released on both paths before the result is returned.
                        _j._release();
                        Common.ReturnFromResumableSub(this, _j._success);
                        return;
                    case 11:
                        state = 7;
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Makes sure the current video is in the shared folder, then opens the share panel.
     */
    public static class ResumableSub_ExibirCompartilhamento extends BA.ResumableSub {
        String _pasta_download = "";
        boolean _success = false;
        pagevideo parent;

        public ResumableSub_ExibirCompartilhamento(pagevideo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("662455809",
                                "ExibirCompartilhamento - baixado: " + BA.ObjectToString(parent.videoDownloaded),
                                -16711936);
                        continue;
                    case 6:
                        state = 7;
                        _pasta_download = "";
                        _pasta_download = b4xpages._mainpage(ba)._fileprovider._sharedfolder;
                        continue;
                    case 7:
                        // the video has to be saved locally before it can be shared
                        state = 18;
                        // With a local copy the panel opens at once (step 17). Otherwise the file
                        // is downloaded first (step 9).
                        if (!parent.videoDownloaded) {
                            state = 9;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 9:
                        state = 10;
                        // A progress dialog stays up during the download; step 15 hides it after
                        // either outcome.
                        Common.ProgressDialogShow(ba,
                                BA.ObjectToCharSequence("Gerando v\u00eddeo para compartilhar..."));
                        // Waits for the download's complete event; step 19 stores the boolean and
                        // goes to step 10.
                        Common.WaitFor("complete", ba, this,
                                parent.downloadAndSave(parent._url_mp4, _pasta_download, parent._arq_mp4));
                        state = 19;
                        return;
                    case 10:
                        state = 15;
                        if (_success) {
                            state = 12;
                            continue;
                        }
                        state = 14;
                        continue;
                    case 12:
                        state = 15;
                        // The file now counts as local, so later share taps skip the download.
                        parent.videoDownloaded = true;
                        Common.ProgressDialogHide();
                        parent.abreCompartilhamento();
                        continue;
                    case 14:
                        state = 15;
                        // A failed download only writes a log entry, and the panel stays closed.
                        Common.LogImpl("662455842", "Falha download video: " + parent._arq_mp4, 0);
                        continue;
                    case 15:
                        state = 18;
                        Common.ProgressDialogHide();
                        continue;
                    case 17:
                        state = 18;
                        parent.abreCompartilhamento();
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 10;
                        _success = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Runs when playback ends. It sets the buttons for replay and sharing and, the first time
     * only, shows a share hint after 200 ms.
     */
    public static class ResumableSub_Player_Complete extends BA.ResumableSub {
        CSBuilder _cs = null;
        pagevideo parent;

        public ResumableSub_Player_Complete(pagevideo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("661341697", "Player_Complete", 0);
                        // With the flag set, the next Play rewinds to the start.
                        parent.videoEnded = true;
                        parent._btnplay.setEnabled(true);
                        parent._btnpause.setEnabled(false);
                        parent._btnstop.setEnabled(false);
                        parent._btnshare.setEnabled(true);
                        parent._btnshare.setTextColor(B4XViewWrapper.XUI.Color_RGB(40, 40, 40));
                        parent._lbcompartilhavideo.setTextColor(Colors.RGB(20, 60, 250));
                        continue;
                    case 1:
                        state = 4;
                        // the share hint is shown only once
                        if (!parent._show_comp) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Sleep(ba, this, 200);
                        state = 5;
                        return;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 4;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Bold();
                        _cs.Append(BA.ObjectToCharSequence("Compartilhe este v\u00eddeo no Whatsapp, Facebook, Instagram, Tiktok e outros"));
                        _cs.PopAll();
                        funcoes._showmessage(ba, BA.ObjectToString(_cs), false);
                        parent._show_comp = true;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shares the current file to the messaging app. If neither of the two checked variants is
     * installed, it offers the generic share instead. Otherwise it looks for a matching component
     * among the activities that accept a video SEND intent.
     */
    public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
        BA.IterableList group;
        int groupLen;
        int index;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagevideo parent;

        public ResumableSub_PostWhatsapp(pagevideo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _pm = new PackageManagerWrapper();
                            _it = new IntentWrapper();
                            _it.Initialize("android.intent.action.SEND", "");
                            _it.SetType("video/*");
                            continue;
                        case 1:
                            state = 10;
                            // The question is asked only when both checks are false.
                            if (!funcoes._temwhatsapp(ba) && !funcoes._temwhatsappbusiness(ba)) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 4;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                    BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"), "Sim", "", "N\u00e3o",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), ba, true);
                            // Waits for the answer; step 25 stores it and step 4 branches on it.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 25;
                            return;
                        case 4:
                            state = 9;
                            if (_result == DialogResponse.POSITIVE) {
                                state = 6;
                                continue;
                            }
                            state = 8;
                            continue;
                        case 6:
                            state = 9;
                            // Opens the generic send intent through compartilhaFacebookDireto, then
                            // ends the sub, as the negative answer does.
                            parent.compartilhaFacebookDireto();
                            return;
                        case 8:
                            state = 9;
                            return;
                        case 9:
                            state = 10;
                            continue;
                        case 10:
                            state = 11;
                            // The component stays an empty string unless a match is found. In that
                            // case the empty value goes to SetComponent, as in
                            // compartilhaFacebookDireto.
                            _wpptxt = "";
                            continue;
                        case 11:
                            state = 18;
                            // Steps 26, 13, 14 and 27 loop over this list. For [a/b,
                            // com.whatsapp/c], index 0 fails, step 27 moves to index 1, which
                            // matches, and step 16 stores it and jumps to 18. When nothing
                            // matches, step 26 reaches 18 with the empty value.
                            group = _pm.QueryIntentActivities(_it.getObject());
                            index = 0;
                            groupLen = group.getSize();
                            state = 26;
                            continue;
                        case 13:
                            state = 14;
                            continue;
                        case 14:
                            state = 17;
                            // This is a prefix match, so any package that starts with
                            // "com.whatsapp" qualifies, and the first one in the list wins.
                            if (_cn.startsWith("com.whatsapp")) {
                                state = 16;
                            }
                            continue;
                        case 16:
                            state = 17;
                            Common.LogImpl("662193687", "cn: " + _cn, 0);
                            _wpptxt = _cn;
                            state = 18;
                            continue;
                        case 17:
                            state = 27;
                            continue;
                        case 18:
                            state = 19;
                            _it.SetComponent(_wpptxt);
                            _it.PutExtra("android.intent.extra.STREAM",
                                    b4xpages._mainpage(ba)._fileprovider._geturi(parent._arq_mp4));
                            continue;
                        case 19:
                            state = 24;
                            catchState = 23;
                            state = 21;
                            // The launch runs with catchState 23, so a failure shows a message
                            // instead of being thrown on.
                            continue;
                        case 21:
                            state = 24;
                            catchState = 23;
                            Common.StartActivity(ba, _it.getObject());
                            continue;
                        case 23:
                            state = 24;
                            catchState = 0;
                            funcoes._showmessage(ba, "Whatsapp n\u00e3o dispon\u00edvel!", false);
                            continue;
                        case 24:
                            state = -1;
                            catchState = 0;
                            continue;
                        case 25:
                            state = 4;
                            _result = (Integer) result[0];
                            continue;
                        case 26:
                            state = 18;
                            if (index < groupLen) {
                                state = 13;
                                _cn = BA.ObjectToString(group.Get(index));
                            }
                            continue;
                        case 27:
                            state = 26;
                            index++;
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
