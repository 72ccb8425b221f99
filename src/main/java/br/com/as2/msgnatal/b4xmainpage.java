package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * The main page: it holds what the pages share (the settings store, the database, the backend's addresses) and
 * registers the pages.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public keyvaluestore _keyvaluestore = null;
    public SQL _sql = null;
    public String dbFolder = "";
    public String dbFileName = "";
    // the backend's addresses (setting backend.properties in the assets)
    public String _url_api = "";
    public String _baseurl = "";
    public String _videopath = "";
    public String _vid_img_host = "";
    public String _vid_img_prefix = "";
    // what the home screen shares with the other pages
    public boolean _fl_v = false;
    public int _fl_v_count = 0;
    public boolean _sb_cp = false;
    public int _sb_cp_count = 0;
    public int _premium = 0;
    public int AdRetryCount = 0;
    public int _exibe_ad = 0;
    public boolean _atualiza_cartao = false;
    public String _msg_text = "";
    public String _plantag2 = "";
    public String _numvid = "";
    public String _img_back = "";
    public String ownedProductFile = "";
    public String stateFile = "";
    public List _nomespacotes = null;
    public int imageIndex = 0;
    public String imageName = "";
    // the premium status of the subscription (pagelista1's quota check) and the rewarded-ads helper
    public int _subsstatus = 0;
    public rewardedads _ads2 = null;
    // the AI texts (table lista): the text shown by Page_Lista2, the refresh flag of the list pages, the request's
    // type, date parts and answer, and the gift-list limits of the free and the premium version
    public boolean _atualiza_dados = false;
    public int _id_texto = 0;
    public String _tipo_texto = "";
    public int _num_semana = 0;
    public int _num_ano = 0;
    public int _num_dia = 0;
    public String _resposta_lista = "";
    public int _limit_g = 0;
    public int _limit_p = 0;
    // the sticker packs: the chosen pack (1 to 8), whether Page_Sticker2 must load it, each pack's "size,count"
    public int _tipostk = 0;
    public boolean _pacotealterado = false;
    public List _listatamanhos = null;
    // the shared folder and its content Uris
    public fileprovider _fileprovider = null;
    // the banner all pages share: each page attaches it to its own panel; _ad_load once it was requested
    public AdViewWrapper _adview = null;
    public int _adheight = 0;
    public boolean _ad_load = false;
    // the story pagehistoria picked for pagehistoria2 (1 or 2)
    public int _tipo_historia = 0;
    // the store: the two subscriptions (monthly, six months) and the prices it gives for them
    public BillingClientWrapper _billing = null;
    public String _sku_id2 = "";
    public String _sku_id4 = "";
    public String _sprice1 = "";
    public String _sdescription1 = "";
    public String _sprice2 = "";
    public String _sdescription2 = "";
    // the video page's promotion picture
    public CanvasWrapper.BitmapWrapper _img_bmp = null;

    public String _class_globals() throws Exception {
        _keyvaluestore = new keyvaluestore();
        _sql = new SQL();
        dbFolder = B4XViewWrapper.XUI.getDefaultFolder();
        dbFileName = "msgnatal.db";
        _url_api = "";
        _baseurl = "";
        _videopath = "";
        _vid_img_host = "";
        _vid_img_prefix = "";
        _fl_v = false;
        _fl_v_count = 0;
        _sb_cp = false;
        _sb_cp_count = 0;
        _premium = 0;
        AdRetryCount = 0;
        _exibe_ad = 0;
        _atualiza_cartao = false;
        _msg_text = "";
        _plantag2 = "";
        _numvid = "";
        _img_back = "back1.jpg";
        ownedProductFile = "ownedproduct.dat";
        stateFile = "subscription.dat";
        _nomespacotes = Common.ArrayToList(new Object[]{"Natal", "Papai Noel", "Ano Novo", "Amor", "Amizade", "Fam\u00edlia",
                "Bom Dia", "Divertidas"});
        imageIndex = 0;
        imageName = "";
        _subsstatus = 0;
        _ads2 = new rewardedads();
        _atualiza_dados = false;
        _id_texto = 0;
        _tipo_texto = "";
        _num_semana = 0;
        _num_ano = 0;
        _num_dia = 0;
        _resposta_lista = "";
        _limit_g = 5;
        _limit_p = 50;
        _billing = new BillingClientWrapper();
        _sku_id2 = "assinatura_mensal";
        _sku_id4 = "assinatura_semestral";
        _sprice1 = "";
        _sdescription1 = "";
        _sprice2 = "";
        _sdescription2 = "";
        _tipostk = 0;
        _pacotealterado = false;
        _listatamanhos = Common.ArrayToList(new Object[]{"1 KB,5", "1 KB,5", "1 KB,5", "1 KB,5", "1 KB,5", "1 KB,5",
                "1 KB,5", "1 KB,5"});
        _fileprovider = new fileprovider();
        _adview = new AdViewWrapper();
        _adheight = 0;
        _ad_load = false;
        _tipo_historia = 0;
        _img_bmp = new CanvasWrapper.BitmapWrapper();
        return "";
    }

    /** Requests the shared banner's ad, once (the pages call it while _ad_load is false). */
    public String _loadad() throws Exception {
        _ad_load = true;
        _adview.LoadAd();
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        // First start: the database comes from the assets.
        if (!File.Exists(dbFolder, dbFileName)) {
            File.Copy(File.getDirAssets(), dbFileName, dbFolder, dbFileName);
        }
        _sql.Initialize(dbFolder, dbFileName, false);
        _keyvaluestore._initialize(ba, B4XViewWrapper.XUI.getDefaultFolder(), "settings.dat");
        // the daily rating dialog (the home screen's appear) counts its days from the first start
        if (!_keyvaluestore._containskey("lastrank")) {
            _keyvaluestore._put("lastrank", DateTime.getNow());
        }
        lg._initialize(ba);
        // the app's date format (the pages parse the dates they show with it)
        DateTime.setDateFormat(funcoes._getdateformat(ba));
        atualizadb.atualizarBancoDados(ba);
        Map backend = File.ReadMap(File.getDirAssets(), "backend.properties");
        _url_api = (String) backend.Get("url_api");
        _baseurl = (String) backend.Get("baseurl");
        _videopath = (String) backend.Get("videopath");
        _vid_img_host = (String) backend.Get("vid_img_host");
        _vid_img_prefix = (String) backend.Get("vid_img_prefix");
        _ads2._initialize(ba);
        pagechatlista chatlista = new pagechatlista();
        chatlista._initialize(ba);
        b4xpages._addpage(ba, "Page_ChatLista", chatlista);
        pagelista1 lista1 = new pagelista1();
        lista1._initialize(ba);
        b4xpages._addpage(ba, "Page_Lista1", lista1);
        pagelista2 lista2 = new pagelista2();
        lista2._initialize(ba);
        b4xpages._addpage(ba, "Page_Lista2", lista2);
        pagelistapresentes listapresentes = new pagelistapresentes();
        listapresentes._initialize(ba);
        b4xpages._addpage(ba, "Page_ListaPresentes", listapresentes);
        _fileprovider._initialize(ba);
        pagesticker1 sticker1 = new pagesticker1();
        sticker1._initialize(ba);
        b4xpages._addpage(ba, "Page_Sticker1", sticker1);
        pagesticker2 sticker2 = new pagesticker2();
        sticker2._initialize(ba);
        b4xpages._addpage(ba, "Page_Sticker2", sticker2);
        starter._adsize adSize = funcoes._getadsize(ba);
        _adview.Initialize2(ba, "adview", "ca-app-pub-0000000000000000/0000000000", adSize.Native);
        _adheight = adSize.Height;
        pagehistoria historia = new pagehistoria();
        historia._initialize(ba);
        b4xpages._addpage(ba, "Page_Historia", historia);
        pagehistoria2 historia2 = new pagehistoria2();
        historia2._initialize(ba);
        b4xpages._addpage(ba, "Page_Historia2", historia2);
        pagefogos fogos = new pagefogos();
        fogos._initialize(ba);
        b4xpages._addpage(ba, "Page_Fogos", fogos);
        _billing.Initialize(ba, "billing");
        _billing.ConnectIfNeeded(ba);
        pageabertura abertura = new pageabertura();
        abertura._initialize(ba);
        b4xpages._addpage(ba, "Page_Abertura", abertura);
        pageassina3 assina3 = new pageassina3();
        assina3._initialize(ba);
        b4xpages._addpage(ba, "Page_Assina3", assina3);
        pageaudio audio = new pageaudio();
        audio._initialize(ba);
        b4xpages._addpage(ba, "Page_Audio", audio);
        pagevideo video = new pagevideo();
        video._initialize(ba);
        b4xpages._addpage(ba, "Page_Video", video);
        pagemenu menu = new pagemenu();
        menu._initialize(ba);
        b4xpages._addpage(ba, "Page_Menu", menu);
        pagemain page = new pagemain();
        page._initialize(ba);
        b4xpages._addpage(ba, "Page_Main", page);
        pagestatus cartao = new pagestatus();
        cartao._initialize(ba);
        b4xpages._addpage(ba, "Page_Cartao", cartao);
        // the push topics of every install; the home screen adds the free or the paid one
        Common.CallSubDelayed(ba, firebasemessaging.getObject(), "SubscribeToTopics");
        // The home screen is the first page: closing it ends the app.
        b4xpages._showpageandremovepreviouspages(ba, "Page_Main");
        return "";
    }

    /** Whether today's 4 texts have been created (the daily limit of the text service). */
    public boolean _verificadatalista() throws Exception {
        SQL.ResultSetWrapper rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT COUNT(*) AS n FROM lista WHERE data = ? AND gid IS NOT NULL",
                        new String[]{new SimpleDateFormat("yyyy-MM-dd").format(DateTime.getNow())}));
        rs.NextRow();
        int n = rs.GetInt("n");
        rs.Close();
        return n >= 4;
    }

    /**
     * Connected to the store: the prices of the two subscriptions, which the onboarding shows, and the purchases,
     * so that a subscription the store no longer reports ends at this start.
     */
    public String _billing_connected(BillingClientWrapper.BillingResultWrapper result) throws Exception {
        if (result.getIsSuccess()) {
            _billing.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{_sku_id2, _sku_id4}));
            Common.CallSubNew(ba, starter.getObject(), "RestorePurchases");
        }
        return "";
    }

    public String _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper result, List details)
            throws Exception {
        for (int i = 0; result.getIsSuccess() && i < details.getSize(); i++) {
            ProductDetails p = (ProductDetails) details.Get(i);
            // a subscription's price is the one of the first phase of its first offer
            String price = p.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0)
                    .getFormattedPrice();
            if (p.getProductId().equals(_sku_id2)) {
                _sprice1 = price;
                _sdescription1 = p.getDescription();
            } else if (p.getProductId().equals(_sku_id4)) {
                _sprice2 = price;
                _sdescription2 = p.getDescription();
            }
        }
        return "";
    }

    /**
     * A purchase flow ended: a subscription bought removes the ads and gives the premium access, now (the home
     * screen's flags) and on the next starts (the home screen reads both files when it is created).
     */
    public String _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper result, List purchases)
            throws Exception {
        applyPurchases(result, purchases);
        return "";
    }

    /** Applies the first purchased subscription (see _billing_purchasesupdated); whether there was one. */
    private boolean applyPurchases(BillingClientWrapper.BillingResultWrapper result, List purchases) throws Exception {
        for (int i = 0; result.getIsSuccess() && i < purchases.getSize(); i++) {
            BillingClientWrapper.PurchaseWrapper p = (BillingClientWrapper.PurchaseWrapper) purchases.Get(i);
            if (p.getPurchaseState() == BillingClientWrapper.PurchaseWrapper.STATE_PURCHASED) {
                for (String name : new String[]{ownedProductFile, stateFile}) {
                    File.OutputStreamWrapper out = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), name, false);
                    out.getObject().write(BA.ObjectToString(p.getSkus()).getBytes("UTF-8"));
                    out.getObject().close();
                }
                ((pagemain) b4xpages._getpage(ba, "Page_Main")).activateSubscription();
                return true;
            }
        }
        return false;
    }

    /**
     * The store's purchases, re-read by starter.RestorePurchases: a purchased subscription is applied as a purchase
     * just made; none ends the access (both files deleted, the flags cleared as the home screen clears them).
     */
    public String _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper result, List purchases)
            throws Exception {
        if (!applyPurchases(result, purchases) && result.getIsSuccess()) {
            File.Delete(B4XViewWrapper.XUI.getDefaultFolder(), ownedProductFile);
            File.Delete(B4XViewWrapper.XUI.getDefaultFolder(), stateFile);
            pagemain home = (pagemain) b4xpages._getpage(ba, "Page_Main");
            home._resetaccessflags();
            home._switchtofreetopic();
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
}
