package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper rootView = null;
public B4XViewWrapper.XUI xui = null;
public String listKey = "";
public MediaPlayerWrapper player = null;
public Timer timer = null;
public B4XViewWrapper _pnlab = null;
public clsactionbar actionBar = null;
public Accessibility accessibility = null;
public clsanuncios anuncios = null;
public int itemCount = 0;
public List cardStyles = null;
public int selectedIndex = 0;
public int counter = 0;
public asviewpager _pager = null;
public PanelWrapper _pmain = null;
public int contentHeightOffset = 0;
public int adHeight = 0;
public starter._adsize adSize = null;
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
public boolean _nat_140_load = false;
public boolean _nat_250_load = false;
public AdViewWrapper adView = null;
public B4XViewWrapper _pad140 = null;
public B4XViewWrapper _pad250 = null;
public PanelWrapper _pnlgrid = null;
public PanelWrapper _pnllistatipos = null;
public preoptimizedclv anunciosList = null;
public int scrollOffset = 0;
public PanelWrapper _pnllista = null;
public PanelWrapper _pcontent0 = null;
public ConcreteViewWrapper menuButton = null;
public ConcreteViewWrapper bannerView = null;
public LabelWrapper _lbtxtmensagem = null;
public List allImages = null;
public ButtonWrapper _btncriarcartao = null;
public LabelWrapper _lbcriarcartao = null;
public PanelWrapper _pdialogo = null;
public ButtonWrapper _btnaudio = null;
public LabelWrapper _lbaudio = null;
public String fullMessage = "";
public int cardState = 0;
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
public String _txt_vid = "";
public LabelWrapper _lbassistir1 = null;
public bblabel _lbinfocartao = null;
public PanelWrapper _pinsta = null;
public LabelWrapper _lbtxtinsta = null;
public PanelWrapper _pconquista = null;
public customlistview _clvtipo = null;

    /**
     * Clears the message list and reloads it with the texts of the category in listKey.
     */
    public String loadListing() throws Exception {
        // This log line is written only when the device is a developer device; release devices
        // skip it.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("65767169", "(DEV) CarregarListagem: " + listKey, -16711681);
        }
        // The list is cleared first so that switching category replaces the old texts instead of
        // adding to them.
        cardStyles.Clear();
        // Each key fills cardStyles from a different text set. A key that matches none leaves the
        // list empty, so itemCount becomes 0 and showListing still runs with no items.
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
        // itemCount is read only after the loader has run, so it always matches what showListing
        // will display.
        itemCount = cardStyles.getSize();
        showListing();
        return "";
    }

    /**
     * Fills the category list with one item per message type (icon, caption, color).
     */
    public String fillTypeList() throws Exception {
        // The last argument is the item's position, 0 to 8, matching the order of the calls.
        // Inserting or removing a type means renumbering every call after it.
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(61883)),
                BA.ObjectToString(lg.translations.Get("tipo1")), -1126546).getObject()), 0);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(62172)),
                BA.ObjectToString(lg.translations.Get("tipo2")), -994400).getObject()), 1);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(61445)),
                BA.ObjectToString(lg.translations.Get("tipo3")), -210830).getObject()), 2);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(61444)),
                BA.ObjectToString(lg.translations.Get("tipo4")), -1322371).getObject()), 3);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(62138)),
                BA.ObjectToString(lg.translations.Get("tipo5")), -1126546).getObject()), 4);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(61836)),
                BA.ObjectToString(lg.translations.Get("tipo6")), -1126546).getObject()), 5);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(61870)),
                BA.ObjectToString(lg.translations.Get("tipo7")), -1322371).getObject()), 6);
        // Items 7 and 8 join two translation entries with a newline, so their caption takes two
        // lines.
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(62172)),
                BA.ObjectToString(lg.translations.Get("tipo8")) + "\n"
                + BA.ObjectToString(lg.translations.Get("tipo9")), -1126546).getObject()), 7);
        _clvtipo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createTypeItem(BA.ObjectToString(Common.Chr(61445)),
                BA.ObjectToString(lg.translations.Get("tipo10")) + "\n"
                + BA.ObjectToString(lg.translations.Get("tipo11")), -1322371).getObject()), 8);
        return "";
    }

    /**
     * Marks the subscription as active on the main page and removes the ads.
     */
    public String activateSubscription() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("64980737", "chkass", -65536);
        }
        // All four main-page flags are set before removeAds runs, so any code that checks them
        // sees the subscribed state even while the ads are still being hidden.
        b4xpages.mainPage(ba)._fl_v = true;
        b4xpages.mainPage(ba).noAdsState = 1;
        b4xpages.mainPage(ba)._sb_cp = true;
        b4xpages.mainPage(ba).subscriptionState = 1;
        // removeAds sets _fl_v and noAdsState again. Calling it after the flags are already set
        // does no harm, and removeAds can also be used on its own.
        removeAds();
        // Unlike the developer-only log above, this line is logged on every device.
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
        b4xpages.mainPage(ba)._fl_v = true;
        b4xpages.mainPage(ba).noAdsState = 1;
        // adHeight becomes 0, so any later layout that adds adHeight no longer leaves space for
        // ads.
        adHeight = Common.DipToCurrent(0);
        // The ad panels may not be initialized yet, for example if their layout has not been
        // loaded. Checking first avoids touching a view that is not initialized.
        if (_pad140.IsInitialized()) {
            _pad140.setVisible(false);
            // Setting the height to 0 as well as hiding the panel means it takes no space even if
            // something makes it visible again.
            _pad140.setHeight(0);
        }
        if (_pad250.IsInitialized()) {
            _pad250.setVisible(false);
            _pad250.setHeight(0);
        }
        // CallSubDelayed2 queues each call to run after the current event finishes. The
        // unsubscribe from "free" is queued before the subscribe to "paid", so they run in that
        // order.
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "paid");
        Common.LogImpl("64849688", "LB", 0);
        return "";
    }

    /**
     * This resets every field to a fresh wrapper, an empty string or 0. It must run before any
     * other method here, because those methods call members such as Clear, IsInitialized and _add
     * on these fields.
     */
    public String _class_globals() throws Exception {
        rootView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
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
        anunciosList = new preoptimizedclv();
        scrollOffset = 0;
        _pnllista = new PanelWrapper();
        _pcontent0 = new PanelWrapper();
        menuButton = new ConcreteViewWrapper();
        bannerView = new ConcreteViewWrapper();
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
        xui = new B4XViewWrapper.XUI();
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
        dbHelper = new List();
        _apb1 = new b4xprogressbar();
        progressTimer = new Timer();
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
        _imgpremium = new ImageViewWrapper();
        dialog = new b4xdialog();
        dialogView = new B4XViewWrapper();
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
        _lbsugestao = new B4XViewWrapper();
        _lbinfovideo = new B4XViewWrapper();
        _lbhistoria = new B4XViewWrapper();
        viewLabel = new B4XViewWrapper();
        imageView = new b4ximageview();
        _lbnaoavaliar = new B4XViewWrapper();
        return "";
    }
}
