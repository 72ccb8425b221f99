/*
 * Shows the newest saved texts from the lista table as chat-style cells and gates access to the
 * text generator behind a premium check, a daily limit or a rewarded ad. _load_data reads up to 20
 * rows and builds each cell through _createchatcell and _circularbitmap. Tapping a cell opens
 * Page_Lista2, and a long press deletes the row on developer devices. The generator button runs
 * ResumableSub_OpenTextoIA, which either opens Page_Lista1 or shows the _ppremiado overlay. On
 * that overlay a countdown enables a button that tries a rewarded video or a rewarded
 * interstitial. The reward callbacks set starter._counter to 2 and open Page_Lista1.
 * _rewardvideostate, _interstitialstate and _tentativa_anuncio carry ad state between taps and ad
 * events.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4X page class. callSub dispatches only B4XPAGE_CREATED directly and returns SubNotFound for
 * every other name, so the other event subs are reached through the htSubs method map built in
 * innerInitialize.
 */
public class pagechatlista extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name-to-Method map shared by all instances. The first instance fills it through
     * loadHtSubs, and later instances pass the filled map into their BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _pageview = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvlista = null;
    /**
     * Replaced on every _load_data call and closed at the end of that call, so it holds no open
     * cursor between loads.
     */
    public SQL.ResultSetWrapper _rs_lista = null;
    public LabelWrapper _lbtitulochip = null;
    public ButtonWrapper _btngerar = null;
    /**
     * Countdown bar on the overlay, reset to 100 by _opentextofree and lowered by _timer2_tick.
     */
    public b4xprogressbar _apbpremiado = null;
    public PanelWrapper _ppremiado = null;
    public PanelWrapper _ppremiado2 = null;
    public B4XViewWrapper _btnacessarpremiado = null;
    public ImageViewWrapper _ivpremiado = null;
    public LabelWrapper _lbinfopremiado = null;
    /**
     * Carousel on the overlay. Its pages are added once by _opentextofree and cycled by
     * _timer_autoplay2_tick.
     */
    public asviewpager _asvppremiado = null;
    public LabelWrapper _lbtitulopremiado = null;
    /**
     * Carousel autoplay timer, initialised at 2500 ms in _b4xpage_created and enabled only while
     * the overlay is open.
     */
    public Timer _timer_autoplay2 = null;
    /**
     * Countdown timer, initialised at 100 ms. It drives the progress bar and is stopped by
     * _hidepremium or when the bar reaches zero.
     */
    public Timer _timer2 = null;
    /**
     * Number of taps on the overlay's access button since the last reward. A value of 1 gives the
     * "click again" message, and higher values run the ad-host reachability test. Both reward
     * handlers reset it to 0.
     */
    public int _tentativa_anuncio = 0;
    public PanelWrapper _pbanner = null;
    public PanelWrapper _pcategoria = null;
    /**
     * Read in _b4xpage_created only to size the bottom banner panel.
     */
    public starter._adsize _adsize = null;
    /**
     * Set to 100 on appear and before each interstitial load. A failed load overwrites it with the
     * code from ads2._geterrorcode, and here it is only logged.
     */
    public int _interstitialstate = 0;
    /**
     * Selects the retry path in ResumableSub_MostrarAnuncioPremiado: 100 reloads the rewarded
     * video, and any other value switches to the rewarded interstitial. It becomes 200 when a
     * video is still unavailable after the reload wait, or takes an error code from
     * RewardVideoAd_FailedToReceiveAd.
     */
    public int _rewardvideostate = 0;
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
    public lg _lg = null;
    public msgerro _msgerro = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this instance's BA only once, so a repeated _initialize keeps the same BA. In shell
     * mode _class_globals is invoked by reflection; otherwise it runs through the class_globals
     * event. In both cases all fields get fresh wrappers before the page is created.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagechatlista");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagechatlista.class).invoke(this, new Object[] { null });
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Runs each time the page is shown. It rebuilds the list from the database, resets both ad
     * states to 100 and hides the overlay at once, with no animation. A rewarded video is
     * preloaded only when the user has no credits (starter._counter < 1) and _sb_cp is false.
     * Developer devices use a separate ad unit id. The load events come back to this page as
     * RewardVideoAd_*.
     */
    public String _b4xpage_appear() throws Exception {
        _clvlista._clear();
        _load_data(23);
        _rewardvideostate = 100;
        _interstitialstate = 100;
        _ppremiado.setVisible(false);
        // Same credit condition that ResumableSub_OpenTextoIA uses to choose the overlay over
        // Page_Lista1, so the video is preloaded for exactly the users who will see the overlay.
        if (!b4xpages._mainpage(ba)._sb_cp && starter._counter < 1) {
            Common.LogImpl("641680909", BA.NumberToString(starter._counter), Colors.Red);
            if (funcoes._check_device_developer(ba)) {
                b4xpages._mainpage(ba)._ads2._loadrewardedvideo("ca-app-pub-3940256099942544/5224354917", this,
                        "RewardVideoAd");
            } else {
                b4xpages._mainpage(ba)._ads2._loadrewardedvideo("YOUR_REWARDED_VIDEO_AD_UNIT_ID", this,
                        "RewardVideoAd");
            }
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Returns a resumable sub that yields false while the overlay is visible, hiding it so that
     * back closes the overlay but not the page. It yields true otherwise.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * State machine for the close request. States 1, 4 and 6 test whether the panel is
     * initialised, test whether it is visible, and then hide it and return false. State 8 returns
     * true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagechatlista parent;

        public ResumableSub_B4XPage_CloseRequest(pagechatlista parent) {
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
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 8;
                        // The initialisation check comes before getVisible, so a panel that was
                        // never initialised counts as hidden and the page may close.
                        if (parent._ppremiado.IsInitialized()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 7;
                        if (parent._ppremiado.getVisible()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        parent._hidepremium();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        this.state = 8;
                        break;
                    case 8:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Loads the layout and then arranges the views. The banner panel gets the ad height plus 3 dip
     * and is pinned to the screen bottom. The category panel is stretched from the top down to the
     * banner's top, so the two never overlap. Both timers are initialised here but stay disabled
     * until _opentextofree enables them.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pageview = _root1;
        _pageview.LoadLayout("laychatlista", ba);
        _adsize = funcoes._getadsize(ba);
        _pbanner.setHeight(_adsize.Height + Common.DipToCurrent(3));
        // Example: with an ad height of 50 the banner is 53 dip tall and its top sits 53 dip above
        // 100%y.
        _pbanner.setTop(Common.PerYToCurrent(100, ba) - _pbanner.getHeight());
        scalexy._settopbottom(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _pcategoria.getObject()), 0, _pbanner.getTop());
        _lbtitulochip.setText(BA.ObjectToCharSequence("Textos de Natal e Ano Novo"));
        // The tick events are Timer2_Tick and timer_AutoPlay2_Tick, handled by _timer2_tick and
        // _timer_autoplay2_tick.
        _timer2.Initialize(ba, "Timer2", 100L);
        _timer_autoplay2.Initialize(ba, "timer_AutoPlay2", 2500L);
        funcoes._settextshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _lbtitulochip.getObject()), 1.0F, 1.0F, 1.0F, Colors.LightGray);
        funcoes._settextshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _btngerar.getObject()), 2.0F, 2.0F, 2.0F, Colors.DarkGray);
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnacessarpremiado_click() throws Exception {
        _showpremiumad();
        return "";
    }

    /**
     * Closes this page through b4xpages. The overlay is not hidden first.
     */
    public String _btnfecharcat_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Both close buttons of the overlay hide it the same way.
     */
    public String _btnfecharprem_click() throws Exception {
        _hidepremium();
        return "";
    }

    public String _btnfecharpremiado_click() throws Exception {
        _hidepremium();
        return "";
    }

    /**
     * Entry point for creating a new text. All gating happens in ResumableSub_OpenTextoIA.
     */
    public String _btngerar_click() throws Exception {
        _opentextoia();
        return "";
    }

    /**
     * Resets every page field to a new wrapper or zero. The module references such as _main and
     * _funcoes are left untouched.
     */
    public String _class_globals() throws Exception {
        _pageview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _clvlista = new customlistview();
        _rs_lista = new SQL.ResultSetWrapper();
        _lbtitulochip = new LabelWrapper();
        _btngerar = new ButtonWrapper();
        _apbpremiado = new b4xprogressbar();
        _ppremiado = new PanelWrapper();
        _ppremiado2 = new PanelWrapper();
        _btnacessarpremiado = new B4XViewWrapper();
        _ivpremiado = new ImageViewWrapper();
        _lbinfopremiado = new LabelWrapper();
        _asvppremiado = new asviewpager();
        _lbtitulopremiado = new LabelWrapper();
        _timer_autoplay2 = new Timer();
        _timer2 = new Timer();
        _tentativa_anuncio = 0;
        _pbanner = new PanelWrapper();
        _pcategoria = new PanelWrapper();
        _adsize = new starter._adsize();
        _interstitialstate = 0;
        _rewardvideostate = 0;
        return "";
    }

    /**
     * Opens a saved text in Page_Lista2. Without internet the tap stops after a message, except on
     * developer devices. The row id is taken from the item value and stored in the main page's
     * _id_texto before the age check. Non-premium users cannot open items older than the three-day
     * limit.
     */
    public String _clvlista_itemclick(int _index, Object _value) throws Exception {
        String _subtema = "";
        String _dt = "";
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642008578", "(DEV) clvLista_ItemClick", Colors.Cyan);
            Common.LogImpl("642008579", BA.NumberToString(_index), 0);
            Common.LogImpl("642008580", BA.ObjectToString(_value), Colors.Magenta);
        }
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "É necessário conexão de internet para acessar o criador de textos!", true);
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        // Child indexes match _createchatcell: GetView(0) is the inner panel, label 2 holds the
        // formatted date and label 3 holds the keyword text.
        _subtema = _clvlista._getpanel(_index).GetView(0).GetView(3).getText();
        _dt = _clvlista._getpanel(_index).GetView(0).GetView(2).getText();
        // The item value is the row id that _load_data passed to _clvlista._add.
        b4xpages._mainpage(ba)._id_texto = (int) (BA.ObjectToNumber(_value));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642008601", "subtema: " + _subtema, Colors.Magenta);
            Common.LogImpl("642008602", "dt: " + _dt, Colors.Magenta);
            Common.LogImpl("642008603", "id_texto: " + BA.NumberToString(b4xpages._mainpage(ba)._id_texto),
                    Colors.Green);
        }
        // DateParse needs the label text in the current DateTime date format. A cell whose date
        // was left empty is not parsed and counts as older than the limit.
        long _dataitem = 0;
        if (_dt.length() > 0) {
            _dataitem = DateTime.DateParse(_dt);
        }
        // Data limite: três dias antes de hoje
        long _datalimite = DateTime.DateParse(DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -3)));
        // DateParse of a formatted Date gives midnight of that day. Example: with today the 24th,
        // the limit is midnight of the 21st. An item dated the 21st is equal to the limit and
        // opens, while one dated the 20th is smaller and is blocked. Premium users skip the check
        // entirely.
        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium) && _dataitem < _datalimite) {
            funcoes._showmessage(ba, "Não é possível acessar esta data na versão gratuita." + "\n" + "Crie um novo texto!",
                    false);
            return "";
        }
        // Tells the main page to reload its data before Page_Lista2 appears.
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_Lista2");
        return "";
    }

    /**
     * Starts the deletion flow. It does not wait for it, so the handler returns before the dialog
     * is answered.
     */
    public void _clvlista_itemlongclick(int _index, Object _value) throws Exception {
        ResumableSub_clvLista_ItemLongClick rsub = new ResumableSub_clvLista_ItemLongClick(this, _index, _value);
        rsub.resume(ba, null);
    }

    /**
     * Deletion state machine, active only on developer devices. It asks for confirmation, and only
     * on the positive answer deletes the row whose id equals the item value. The list item is
     * removed only after the delete succeeds.
     */
    public static class ResumableSub_clvLista_ItemLongClick extends BA.ResumableSub {
        public ResumableSub_clvLista_ItemLongClick(pagechatlista parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }

        pagechatlista parent;
        int _index;
        Object _value;
        /**
         * Where-clause map for dbutils._deleterecord, filled with the single key "id".
         */
        Map _m1 = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            // A exclusão só é oferecida em dispositivos de desenvolvedor
                            this.state = 14;
                            if (funcoes._check_device_developer(ba)) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            Common.LogImpl("643843586", "clvLista_ItemLongClick : " + BA.NumberToString(_index),
                                    Colors.Red);
                            Common.LogImpl("643843587", BA.ObjectToString(_value), 0);
                            _m1 = new Map();
                            _m1.Initialize();
                            // The dialog result arrives as msgbox_result. State 15 copies it into
                            // _result and continues at state 4.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão?"),
                                    BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                    ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 15;
                            return;
                        case 4:
                            this.state = 13;
                            // Cancel, or closing the dialog, gives a non-positive result and skips
                            // straight to state 13, so nothing is deleted.
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            break;
                        case 7:
                            this.state = 12;
                            // Setting catchState to 11 before state 9 sends any exception from the
                            // delete to state 11 instead of rethrowing it.
                            this.catchState = 11;
                            this.state = 9;
                            break;
                        case 9:
                            this.state = 12;
                            this.catchState = 11;
                            _m1.Put("id", _value);
                            // Deletes from the main page's database, the same table that
                            // _load_data reads.
                            dbutils._deleterecord(ba, b4xpages._mainpage(ba)._sql, "lista", _m1);
                            break;
                        case 11:
                            this.state = 13;
                            this.catchState = 0;
                            // The list is left unchanged on failure, so the item stays visible
                            // while its row still exists.
                            Common.LogImpl("643843599", BA.ObjectToString(Common.LastException(ba)), 0);
                            funcoes._showmessage(ba, "Falha ao remover registro!", false);
                            break;
                        // Reached only after state 9 succeeds.
                        case 12:
                            this.state = 13;
                            this.catchState = 0;
                            // Uses the index captured at long-click time. This is correct because
                            // the list is not rebuilt while the dialog is open.
                            parent._clvlista._removeat(_index);
                            break;
                        case 13:
                            this.state = 14;
                            break;
                        case 14:
                            this.state = -1;
                            break;
                        case 15:
                            this.state = 4;
                            // result[0] is the boxed DialogResponse value passed by the
                            // msgbox_result event.
                            _result = (Integer) result[0];
                            break;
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
     * Builds one list cell. The cell_chat layout is first loaded into a full-screen panel only to
     * read the designed height of its inner panel. That panel is then discarded, and the layout is
     * loaded again into a panel of exactly that height, so each cell is as tall as the layout and
     * not the screen.
     */
    public PanelWrapper _createchatcell(String _titulo, String _texto, int _type, String _dt, int _performance)
            throws Exception {
        B4XViewWrapper _pnl = _xui.CreatePanel(ba, "");
        _pnl.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
        _pnl.LoadLayout("cell_chat", ba);
        PanelWrapper _p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _pnl.GetView(0).getObject());
        int _h = _p1.getHeight();
        // Empties the measuring panel before it is replaced.
        _pnl.RemoveAllViews();
        _pnl = _xui.CreatePanel(ba, "");
        _pnl.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), _h);
        _pnl.LoadLayout("cell_chat", ba);
        B4XViewWrapper _p = _pnl.GetView(0);
        // _performance is the row index from _load_data, so rows alternate colours: even rows use
        // the cream tone and odd rows use white, both at alpha 200.
        if (_performance % 2 == 0) {
            _p.setColor(Colors.ARGB(200, 255, 255, 230));
        } else {
            _p.setColor(Colors.ARGB(200, 255, 255, 255));
        }
        // Only enlarged system font scales trigger the adjustment. A scale of 1.0 or less keeps
        // the layout's text sizes.
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._adjustfontscale(ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject()));
        }
        LabelWrapper _lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(1).getObject());
        _lb1.setText(BA.ObjectToCharSequence(_titulo));
        LabelWrapper _lb2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(2).getObject());
        _lb2.setText(BA.ObjectToCharSequence(_dt));
        LabelWrapper _lb3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(3).getObject());
        _lb3.setText(BA.ObjectToCharSequence(_texto));
        B4XViewWrapper _iv = _p.GetView(0);
        // The avatar file is chosen by _type. Example: _type 7 loads chat7.jpg, and because 7 is
        // odd it is drawn without the green ring.
        B4XViewWrapper.B4XBitmapWrapper _bit = _xui.LoadBitmap(File.getDirAssets(),
                "chat" + BA.NumberToString(_type) + ".jpg");
        // The image view's current width is used as the diameter, so the bitmap matches the view's
        // size as laid out.
        _iv.SetBitmap(_circularbitmap(_bit, _iv.getWidth(), _type % 2 == 0).getObject());
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl.getObject());
    }

    /**
     * Returns a new round bitmap of _maxdiameter pixels per side. A non-square source is first
     * cropped to its centred square. The canvas draws on a throwaway panel, clips to an oval
     * filling it and draws the resized image. It can then add a 2 dip green ring whose radius is 1
     * dip inside the edge, so the stroke is not cut off.
     */
    public B4XViewWrapper.B4XBitmapWrapper _circularbitmap(B4XViewWrapper.B4XBitmapWrapper _bit, int _maxdiameter,
            boolean _addborder) throws Exception {
        B4XViewWrapper.B4XBitmapWrapper _b = null;
        B4XCanvas _xcvs = null;
        B4XViewWrapper _dummy = null;
        B4XCanvas.B4XPath _p = null;
        // Recorta o centro da imagem para um quadrado
        if (_bit.getWidth() != _bit.getHeight()) {
            // Example: a 300x200 image gives size 200 and a crop starting at x = 150 - 100 = 50, y
            // = 0, which keeps the middle 200x200.
            int _size = (int) Common.Min(_bit.getWidth(), _bit.getHeight());
            _bit = _bit.Crop((int) (_bit.getWidth() / 2.0 - _size / 2.0), (int) (_bit.getHeight() / 2.0 - _size / 2.0),
                    _size, _size);
        }
        _xcvs = new B4XCanvas();
        _dummy = _xui.CreatePanel(ba, "");
        _dummy.SetLayoutAnimated(0, 0, 0, _maxdiameter, _maxdiameter);
        _xcvs.Initialize(_dummy);
        _p = new B4XCanvas.B4XPath();
        _p.InitializeOval(_xcvs.getTargetRect());
        _xcvs.ClipPath(_p);
        _xcvs.DrawBitmap((Bitmap) (_bit.Resize(_maxdiameter, _maxdiameter, false).getObject()), _xcvs.getTargetRect());
        // The clip is removed before the ring is drawn, because the ring lies on the oval's edge
        // and would otherwise be partly clipped.
        _xcvs.RemoveClip();
        if (_addborder) {
            _xcvs.DrawCircle(_xcvs.getTargetRect().getCenterX(), _xcvs.getTargetRect().getCenterY(),
                    (float) (_xcvs.getTargetRect().getWidth() / 2.0 - Common.DipToCurrent(1)),
                    B4XViewWrapper.XUI.Color_RGB(0, 200, 0), false, Common.DipToCurrent(2));
        }
        _xcvs.Invalidate();
        _b = _xcvs.CreateBitmap();
        // Release frees the canvas once its bitmap has been copied out. The dummy panel is not
        // attached to any parent.
        _xcvs.Release();
        return _b;
    }

    /**
     * Stops both overlay timers and fades the overlay out over 100 ms. The progress bar is not
     * reset here; _opentextofree resets it to 100 on the next opening.
     */
    public String _hidepremium() throws Exception {
        if (_timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        _ppremiado.SetVisibleAnimated(100, false);
        _timer_autoplay2.setEnabled(false);
        return "";
    }

    /**
     * Returns this instance so the caller can chain after initialisation.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Rebuilds the list from the 20 highest ids, newest first. IFNULL turns a null tema or
     * palavraschave into an empty string before it reaches the labels. The _qtd argument does not
     * change the query.
     */
    public String _load_data(int _qtd) throws Exception {
        int _cor = 0;
        int _corinicial = 0;
        int _corfinal = 0;
        int _i = 0;
        String _palavraschave = "";
        String _dt = "";
        _rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._sql.ExecQuery(
                        "SELECT *, IFNULL(tema,'') AS tema, IFNULL(palavraschave,'') AS palavraschave FROM lista ORDER BY ID DESC LIMIT 20"));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642074121", "rs_lista.RowCount: " + BA.NumberToString(_rs_lista.getRowCount()), 0);
        }
        if (_rs_lista.getRowCount() > 0) {
            // Position -1 puts the cursor before the first row, so the first NextRow lands on row
            // 0.
            _rs_lista.setPosition(-1);
            _cor = 0;
            _corinicial = 1;
            _corfinal = 5;
            // Imagens chat1..chat5 ou chat6..chat10, em ciclo
            if (funcoes._isnewyear(ba)) {
                _corinicial = 6;
                _corfinal = 10;
                _cor = 5;
            }
            _i = 0;
            while (_rs_lista.NextRow()) {
                _cor = _cor + 1;
                if (_cor > _corfinal) {
                    _cor = _corinicial;
                }
                _palavraschave = _rs_lista.GetString("palavraschave");
                _dt = "";
                // Only a valid yyyy-MM-dd value is formatted for display. Anything else leaves the
                // date label empty, and _clvlista_itemclick treats an empty date as too old for
                // free users.
                if (funcoes._isvaliddate(ba, _rs_lista.GetString("data"), "yyyy-MM-dd")) {
                    _dt = funcoes._formatdate(ba, _rs_lista.GetString("data"));
                }
                _clvlista._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _createchatcell(_rs_lista.GetString("tema"), _palavraschave, _cor, _dt, _i).getObject()),
                        _rs_lista.GetInt("id"));
                _i = _i + 1;
            }
        }
        // Reached even when there are no rows, so the cursor is always closed. A query error would
        // throw before this line.
        _rs_lista.Close();
        return "";
    }

    /**
     * Starts the ad flow and returns at once. The overlay button calls it on every tap.
     */
    public void _showpremiumad() throws Exception {
        ResumableSub_MostrarAnuncioPremiado rsub = new ResumableSub_MostrarAnuncioPremiado(this);
        rsub.resume(ba, null);
    }

    /**
     * Ad flow for one tap on the overlay button. It first builds the text for the progress dialog.
     * If a rewarded video is already available it is shown immediately. Otherwise a reload is
     * started, chosen by _rewardvideostate, with that text shown while it loads.
     */
    public static class ResumableSub_MostrarAnuncioPremiado extends BA.ResumableSub {
        public ResumableSub_MostrarAnuncioPremiado(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;
        String _txt_anuncio = "";
        String _txt_temp = "";
        boolean _res1 = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent._tentativa_anuncio = parent._tentativa_anuncio + 1;
                        Common.LogImpl("642467332", "tentativa_anuncio: " + BA.NumberToString(parent._tentativa_anuncio),
                                Colors.Magenta);
                        _txt_anuncio = "";
                        break;
                    case 1:
                        this.state = 12;
                        // The first tap after a reward or page creation only uses the "click
                        // again" text. Every later tap runs the reachability test first, so its
                        // text can point to a blocker or to the connection.
                        if (parent._tentativa_anuncio > 1) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _txt_temp = "";
                        // Waits on the resumable returned by _testblockeradmob. State 25 copies
                        // its boolean into _res1 and resumes at state 4.
                        Common.WaitFor("complete", ba, this, parent._testblockeradmob());
                        this.state = 25;
                        return;
                    case 4:
                        this.state = 9;
                        // false means the ad host could not be fetched. An analytics event is sent
                        // and the text points to blocking. true means the host is reachable, so
                        // the text points to the internet connection.
                        if (!_res1) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        starter._analytics.SendEvent("adblocker_premiado",
                                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                        _txt_temp = "Carregando anúncio... Verifique BLOQUEIO!";
                        break;
                    case 8:
                        this.state = 9;
                        _txt_temp = "Carregando anúncio... Verifique o acesso a Internet!";
                        break;
                    case 9:
                        this.state = 12;
                        _txt_anuncio = _txt_temp;
                        break;
                    case 11:
                        this.state = 12;
                        _txt_anuncio = "Carregando anúncio... Clique novamente!";
                        break;
                    case 12:
                        this.state = 13;
                        Common.LogImpl("642467351", "isAvailableRewardedVideoAd: "
                                + BA.ObjectToString(b4xpages._mainpage(ba)._ads2._isavailablerewardedvideoad()),
                                Colors.Magenta);
                        Common.LogImpl("642467352", "ErrorCodeVideoAd: " + BA.NumberToString(parent._rewardvideostate),
                                Colors.Magenta);
                        break;
                    case 13:
                        this.state = 24;
                        if (!b4xpages._mainpage(ba)._ads2._isavailablerewardedvideoad()) {
                            this.state = 15;
                        } else {
                            this.state = 23;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        break;
                    case 16:
                        this.state = 21;
                        // 100 retries the video. Any other value, such as 200 after a failed video
                        // wait or a stored error code, moves to the rewarded interstitial.
                        if (parent._rewardvideostate == 100) {
                            this.state = 18;
                        } else {
                            this.state = 20;
                        }
                        break;
                    case 18:
                        this.state = 21;
                        parent._reloadrewardedvideo(_txt_anuncio);
                        break;
                    case 20:
                        this.state = 21;
                        parent._reloadrewardedinterstitial(_txt_anuncio);
                        break;
                    case 21:
                        this.state = 24;
                        break;
                    case 23:
                        this.state = 24;
                        b4xpages._mainpage(ba)._ads2._showrewardedvideoad();
                        break;
                    case 24:
                        this.state = -1;
                        break;
                    case 25:
                        this.state = 4;
                        _res1 = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The mwadi1 events only write log lines and change no state.
     */
    public String _mwadi1_adclosed() throws Exception {
        Common.LogImpl("642926081", "mwadi1_AdClosed", 0);
        return "";
    }

    public String _mwadi1_adfailedtoload(String _errorcode) throws Exception {
        Common.LogImpl("642860545", "failed to load mwad1: " + _errorcode, 0);
        return "";
    }

    public String _mwadi1_adloaded() throws Exception {
        // Logs the load only when an internet connection is reported.
        if (funcoes._hasinternet(ba)) {
            Common.LogImpl("642991617", "mwad1 loaded", 0);
        }
        return "";
    }

    public String _mwadi1_receivead() throws Exception {
        Common.LogImpl("643057153", "mwad1 received", 0);
        return "";
    }

    /**
     * Fills and shows the free-user overlay. Without internet it stops after a message, except on
     * developer devices. The overlay shows an image, a title and a three-page carousel whose texts
     * and colours come from parallel lists. The access button stays disabled and grey while the
     * 100-to-0 countdown runs.
     */
    public String _opentextofree() throws Exception {
        CanvasWrapper.BitmapWrapper _bit = null;
        List _nl = null;
        List _nl1 = null;
        B4XViewWrapper _pcontainer = null;
        LabelWrapper _lb2 = null;
        CSBuilder _cs = null;
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("643253761", "(DEV) openTextoFree", 0);
        }
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "Por favor, conecte-se a internet...", false);
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        _bit = new CanvasWrapper.BitmapWrapper();
        _bit.Initialize(File.getDirAssets(), "assist1.png");
        _ivpremiado.setBitmap(_bit.getObject());
        funcoes._setcornerradius(ba, _asvppremiado._getbase(), Common.DipToCurrent(10));
        _lbtitulopremiado.setText(BA.ObjectToCharSequence("Escritor de Boas Festas"));
        _nl = new List();
        _nl.Initialize();
        _nl.Add("Surpreenda com lindos textos personalizados");
        _nl.Add("Transforme bons sentimentos em palavras");
        _nl.Add("Escreva o texto perfeito para o Natal e Ano Novo");
        _nl1 = new List();
        _nl1.Initialize();
        // _nl1 holds one ARGB colour per text in _nl, indexed together by _cont, so both lists
        // must keep the same length as the loop's upper bound.
        _nl1.Add(-4980556);
        _nl1.Add(-8388480);
        _nl1.Add(-6946596);
        // the carousel keeps the pages of an earlier opening
        for (int _cont = _asvppremiado._getsize(); _cont <= 2; _cont++) {
            _pcontainer = _xui.CreatePanel(ba, "");
            _pcontainer.SetColorAndBorder((int) (BA.ObjectToNumber(_nl1.Get(_cont))), 0, Colors.Gray,
                    Common.DipToCurrent(10));
            // Each page fills the carousel base, and the label inside is inset 10 dip on every
            // side.
            _pcontainer.SetLayoutAnimated(0, 0, 0, _asvppremiado._getbase().getWidth(),
                    _asvppremiado._getbase().getHeight());
            _lb2 = new LabelWrapper();
            _lb2.Initialize(ba, "lb2");
            _pcontainer.AddView((View) (_lb2.getObject()), Common.DipToCurrent(10), Common.DipToCurrent(10),
                    _pcontainer.getWidth() - Common.DipToCurrent(20), _pcontainer.getHeight() - Common.DipToCurrent(20));
            _lb2.setTextColor(Colors.White);
            _lb2.setTextSize(19.0F);
            _lb2.setGravity(Gravity.CENTER);
            _lb2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _lb2.setText(BA.ObjectToCharSequence(_nl.Get(_cont)));
            funcoes._settextshadow(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _lb2.getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
            _asvppremiado._addpage(_pcontainer, _cont);
        }
        // Carousel autoplay starts with the overlay and stops in _hidepremium.
        _timer_autoplay2.setEnabled(true);
        _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Alignment(Layout.Alignment.ALIGN_CENTER);
        // Each Bold, Size, BackgroundColor and Color opens a span that the next Pop closes. PopAll
        // closes any spans still open before the text is assigned.
        _cs.Append(BA.ObjectToCharSequence("A cada ")).Bold().Append(BA.ObjectToCharSequence("vídeo assistido")).Pop()
                .Append(BA.ObjectToCharSequence(" você pode criar ")).Bold()
                .Append(BA.ObjectToCharSequence("GRÁTIS 2 textos")).Pop().Size(14)
                .Append(BA.ObjectToCharSequence(" (durante o uso do app).")).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n")).Size(15).Bold()
                .Append(BA.ObjectToCharSequence("ASSINANTES da ")).BackgroundColor(Colors.RGB(240, 0, 240))
                .Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM  ")).Pop().Pop().Pop()
                .Append(BA.ObjectToCharSequence(" não verão esta tela, podem acessar textos anteriores e criar "))
                .Bold().Append(BA.ObjectToCharSequence("4 (quatro)"))
                .Append(BA.ObjectToCharSequence(" textos GRÁTIS todos os dias")).Pop()
                .Append(BA.ObjectToCharSequence(" para compartilhar bons sentimentos no Natal e Ano Novo.")).PopAll();
        _lbinfopremiado.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _btnacessarpremiado.setText(BA.ObjectToCharSequence("Abrir o Criador de Texto"));
        funcoes._settextshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _btnacessarpremiado.getObject()), 1.0F, 1.0F, 1.0F, Colors.DarkGray);
        // The overlay is moved to the top-left corner before it fades in over 200 ms.
        _ppremiado.setTop(0);
        _ppremiado.setLeft(0);
        _ppremiado.SetVisibleAnimated(200, true);
        // O botão só é liberado quando a barra de progresso (Timer2) chega a zero
        _btnacessarpremiado.setEnabled(false);
        _btnacessarpremiado.SetColorAndBorder(Colors.Gray, 0, 0, Common.DipToCurrent(20));
        // The countdown starts at full, and _timer2_tick lowers it to zero.
        _apbpremiado._setprogress(100.0F);
        _timer2.setEnabled(true);
        return "";
    }

    /**
     * Starts the generator gate and returns before any dialog is answered.
     */
    public void _opentextoia() throws Exception {
        ResumableSub_OpenTextoIA rsub = new ResumableSub_OpenTextoIA(this);
        rsub.resume(ba, null);
    }

    /**
     * Decides how a new-text request proceeds. A free user with no credits, or a premium user at
     * the daily limit, first sees an explanatory dialog. After the dialog a premium user stops,
     * and a free user goes on to the overlay. Users with no limit skip the dialog and go straight
     * to the final choice between the overlay and Page_Lista1.
     */
    public static class ResumableSub_OpenTextoIA extends BA.ResumableSub {
        public ResumableSub_OpenTextoIA(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;
        String _txt_info = "";
        String _txt_titulo = "";
        CSBuilder _cs = null;
        boolean _limite_atingido = false;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 4;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.LogImpl("643122690", "(DEV) OpenTextoIA - VerificaDataLista: "
                                + BA.ObjectToString(b4xpages._mainpage(ba)._verificadatalista()), 0);
                        break;
                    case 4:
                        this.state = 5;
                        _txt_info = "";
                        _txt_titulo = "";
                        _cs = new CSBuilder();
                        _limite_atingido = false;
                        break;
                    case 5:
                        this.state = 18;
                        // Free users hit the limit only when starter._counter is below 1. With
                        // credits they skip the dialog.
                        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
                            this.state = 7;
                        } else {
                            this.state = 13;
                        }
                        break;
                    case 7:
                        this.state = 8;
                        break;
                    case 8:
                        this.state = 11;
                        if (starter._counter < 1) {
                            this.state = 10;
                        }
                        break;
                    case 10:
                        this.state = 11;
                        _txt_info = "Assista a um vídeo para desbloquear 2 novos textos" + " ou ";
                        _limite_atingido = true;
                        _txt_titulo = "Versão GRATUITA!";
                        break;
                    case 11:
                        this.state = 18;
                        break;
                    case 13:
                        this.state = 14;
                        break;
                    case 14:
                        this.state = 17;
                        // _verificadatalista on the main page decides whether a premium user has
                        // reached the daily limit.
                        if (b4xpages._mainpage(ba)._verificadatalista()) {
                            this.state = 16;
                        }
                        break;
                    case 16:
                        this.state = 17;
                        _txt_info = "Limite de 4 textos por dia atingido! " + "\n";
                        _limite_atingido = true;
                        _txt_titulo = "Versão PREMIUM";
                        break;
                    case 17:
                        this.state = 18;
                        break;
                    case 18:
                        this.state = 29;
                        // Without a limit, states 20 to 28 are skipped and control goes straight
                        // to the overlay or page choice in state 29.
                        if (_limite_atingido) {
                            this.state = 20;
                        }
                        break;
                    case 20:
                        this.state = 21;
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_txt_info))
                                .Append(BA.ObjectToCharSequence("Clique em um texto da lista para visualizá-lo."));
                        break;
                    case 21:
                        this.state = 24;
                        // Only free users get the extra paragraph promoting the premium version.
                        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
                            this.state = 23;
                        }
                        break;
                    case 23:
                        this.state = 24;
                        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold()
                                .Append(BA.ObjectToCharSequence("Quer mais facilidade?")).Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Confira a "))
                                .BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White)
                                .Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence(":")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("- Crie 4 novos textos todos os dias."))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("- Acesse todos os recursos sem anúncios."));
                        break;
                    case 24:
                        this.state = 25;
                        _cs.PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(_txt_titulo),
                                ba);
                        // The dialog result arrives as msgbox_result. State 35 stores it and
                        // continues at state 25.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 35;
                        return;
                    case 25:
                        this.state = 28;
                        if (funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
                            this.state = 27;
                        }
                        break;
                    case 27:
                        this.state = 28;
                        // Returning here ends the sub for a premium user at the limit, since no
                        // further event resumes it, so neither page is opened.
                        return;
                    case 28:
                        this.state = 29;
                        break;
                    case 29:
                        this.state = 34;
                        // Example: a free user with starter._counter 2 gets no dialog and opens
                        // Page_Lista1. The same user with starter._counter 0 sees the dialog and
                        // then the overlay.
                        if (!b4xpages._mainpage(ba)._sb_cp && starter._counter < 1) {
                            this.state = 31;
                        } else {
                            this.state = 33;
                        }
                        break;
                    case 31:
                        this.state = 34;
                        parent._opentextofree();
                        break;
                    case 33:
                        this.state = 34;
                        parent._opentextopremium();
                        break;
                    case 34:
                        this.state = -1;
                        break;
                    case 35:
                        this.state = 25;
                        _res = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Asks the main page to reload its data and opens Page_Lista1, the generator page.
     */
    public String _opentextopremium() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("643188225", "(DEV) openTextoPremium", 0);
        }
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_Lista1");
        return "";
    }

    public String _ppremiado_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Starts an interstitial reload with the given dialog text and returns at once.
     */
    public void _reloadrewardedinterstitial(String _txt_anuncio) throws Exception {
        ResumableSub_ReloadRewardedInterstitial rsub = new ResumableSub_ReloadRewardedInterstitial(this, _txt_anuncio);
        rsub.resume(ba, null);
    }

    /**
     * Shows a progress dialog, resets _interstitialstate, loads a rewarded interstitial and waits
     * 3 s. It then hides the dialog and shows the ad only if it became available in that time. If
     * it did not, the flow ends, and the failure event may have stored an error code.
     */
    public static class ResumableSub_ReloadRewardedInterstitial extends BA.ResumableSub {
        public ResumableSub_ReloadRewardedInterstitial(pagechatlista parent, String _txt_anuncio) {
            this.parent = parent;
            this._txt_anuncio = _txt_anuncio;
        }

        pagechatlista parent;
        String _txt_anuncio;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.LogImpl("642598401", "ReloadRewardedInterstitial", 0);
                        break;
                    case 6:
                        this.state = 7;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence(_txt_anuncio));
                        parent._interstitialstate = 100;
                        break;
                    case 7:
                        this.state = 12;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        // Developer devices use a separate ad unit id. Load events return to this
                        // page under the RewardedInterstitialAd prefix.
                        b4xpages._mainpage(ba)._ads2._loadrewardedinterstitial("ca-app-pub-3940256099942544/5354046379",
                                parent, "RewardedInterstitialAd");
                        break;
                    case 11:
                        this.state = 12;
                        b4xpages._mainpage(ba)._ads2._loadrewardedinterstitial("YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID", parent,
                                "RewardedInterstitialAd");
                        break;
                    case 12:
                        this.state = 13;
                        // Fixed 3000 ms wait. State 17 runs after it, hides the dialog and logs,
                        // then state 13 checks availability.
                        Common.Sleep(ba, this, 3000);
                        this.state = 17;
                        return;
                    case 13:
                        this.state = 16;
                        if (b4xpages._mainpage(ba)._ads2._isavailablerewardedinterstitialad()) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        b4xpages._mainpage(ba)._ads2._showrewardedinterstitialad();
                        break;
                    case 16:
                        this.state = -1;
                        break;
                    case 17:
                        this.state = 13;
                        Common.ProgressDialogHide();
                        Common.LogImpl("642598414", "isAvailableRewardedInterstitialAd: "
                                + BA.ObjectToString(b4xpages._mainpage(ba)._ads2._isavailablerewardedinterstitialad()),
                                Colors.Cyan);
                        Common.LogImpl("642598415", "ErrorCodeInterAd: " + BA.NumberToString(parent._interstitialstate),
                                Colors.Cyan);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts a rewarded-video retry with the given dialog text and returns at once.
     */
    public void _reloadrewardedvideo(String _txt_anuncio) throws Exception {
        ResumableSub_ReloadRewardedVideo rsub = new ResumableSub_ReloadRewardedVideo(this, _txt_anuncio);
        rsub.resume(ba, null);
    }

    /**
     * Shows a progress dialog and waits 3 s, with _rewardvideostate set to 100, for a video to
     * become available. If one is available it is shown. If not, _rewardvideostate becomes 200, so
     * the next tap in ResumableSub_MostrarAnuncioPremiado takes the interstitial path.
     */
    public static class ResumableSub_ReloadRewardedVideo extends BA.ResumableSub {
        public ResumableSub_ReloadRewardedVideo(pagechatlista parent, String _txt_anuncio) {
            this.parent = parent;
            this._txt_anuncio = _txt_anuncio;
        }

        pagechatlista parent;
        String _txt_anuncio;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.LogImpl("642532865", "ReloadRewardedVideo", 0);
                        break;
                    case 6:
                        this.state = 7;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence(_txt_anuncio));
                        parent._rewardvideostate = 100;
                        // State 13 runs after the sleep, hides the dialog and moves to the
                        // availability check in state 7.
                        Common.Sleep(ba, this, 3000);
                        this.state = 13;
                        return;
                    case 7:
                        this.state = 12;
                        if (b4xpages._mainpage(ba)._ads2._isavailablerewardedvideoad()) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        b4xpages._mainpage(ba)._ads2._showrewardedvideoad();
                        break;
                    case 11:
                        this.state = 12;
                        parent._rewardvideostate = 200;
                        break;
                    case 12:
                        this.state = -1;
                        break;
                    case 13:
                        this.state = 7;
                        Common.ProgressDialogHide();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public String _rewardedinterstitialad_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("642729473",
                "RewardedInterstitialAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", _errorcode),
                Colors.Green);
        // Stores the mapped error code. Here it is only logged by the interstitial reload.
        _interstitialstate = b4xpages._mainpage(ba)._ads2._geterrorcode(_errorcode);
        return "";
    }

    public String _rewardedinterstitialad_receivead() throws Exception {
        Common.LogImpl("642663937", "RewardInterstitialAd_ReceiveAd", Colors.Green);
        return "";
    }

    /**
     * The reward object's getAmount and getType are called through JavaObject. Only an amount of 2
     * or 10 grants two credits. The other steps run for any amount: reset the tap count, hide the
     * overlay and open Page_Lista1.
     */
    public String _rewardedinterstitialad_rewarded(Object _data) throws Exception {
        JavaObject _r = null;
        int _amount = 0;
        String _type = "";
        Common.LogImpl("642795009", "RewardedInterstitialAd_Rewarded", Colors.Green);
        _r = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _data);
        _amount = (int) (BA.ObjectToNumber(_r.RunMethod("getAmount", (Object[]) (Common.Null))));
        _type = BA.ObjectToString(_r.RunMethod("getType", (Object[]) (Common.Null)));
        Common.LogImpl("642795013", "Rewarded: " + BA.NumberToString(_amount) + " -> " + _type, 0);
        if (_amount == 2 || _amount == 10) {
            starter._counter = 2;
        }
        _tentativa_anuncio = 0;
        _hidepremium();
        b4xpages._showpage(ba, "Page_Lista1");
        return "";
    }

    public String _rewardvideoad_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("642336257",
                "RewardVideoAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", _errorcode),
                Colors.Green);
        // The same mapping is computed twice, once for the log and once for the stored value.
        Common.LogImpl("642336258", BA.NumberToString(b4xpages._mainpage(ba)._ads2._geterrorcode(_errorcode)),
                Colors.Yellow);
        // Unless the mapped code is 100, the next tap switches to the rewarded interstitial path.
        _rewardvideostate = b4xpages._mainpage(ba)._ads2._geterrorcode(_errorcode);
        return "";
    }

    public String _rewardvideoad_receivead() throws Exception {
        Common.LogImpl("642270722", "RewardVideoAd_ReceiveAd", Colors.Green);
        // A received video marks the video path as usable again for the next tap.
        _rewardvideostate = 100;
        return "";
    }

    /**
     * Any positive reward amount grants two credits. The handler then resets the tap count, hides
     * the overlay and opens Page_Lista1.
     */
    public String _rewardvideoad_rewarded(Object _data) throws Exception {
        JavaObject _r = null;
        int _amount = 0;
        String _type = "";
        _r = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _data);
        _amount = (int) (BA.ObjectToNumber(_r.RunMethod("getAmount", (Object[]) (Common.Null))));
        _type = BA.ObjectToString(_r.RunMethod("getType", (Object[]) (Common.Null)));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642401797", "(DEV) RewardVideoAd_Rewarded", Colors.Green);
        }
        Common.LogImpl("642401802", "Rewarded: " + BA.NumberToString(_amount) + " -> " + _type, Colors.Yellow);
        if (_amount > 0) {
            starter._counter = 2;
        }
        _tentativa_anuncio = 0;
        _hidepremium();
        b4xpages._showpage(ba, "Page_Lista1");
        return "";
    }

    /**
     * Returns a resumable whose completion value is true when the ad host could be downloaded.
     * ResumableSub_MostrarAnuncioPremiado waits for it through the complete event.
     */
    public Common.ResumableSubWrapper _testblockeradmob() throws Exception {
        ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // Verifica se o servidor de anúncios é acessível (detecção de bloqueador de anúncios)
    public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
        public ResumableSub_TestBlockerAdmob(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;
        boolean _ret = false;
        String _link = "";
        httpjob _j = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // Reset here and set again after the job, so only the download outcome
                        // decides the result.
                        _ret = true;
                        _link = "https://googleads.g.doubleclick.net";
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download(_link);
                        // The job's completion arrives as jobdone with the job itself. State 13
                        // reads it back and continues at state 1.
                        Common.WaitFor("jobdone", ba, this, _j);
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 6;
                        if (_j._success) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        _ret = true;
                        break;
                    case 5:
                        this.state = 6;
                        _ret = false;
                        break;
                    case 6:
                        this.state = 7;
                        // The job is released after its success flag is read and before the result
                        // is returned.
                        _j._release();
                        break;
                    case 7:
                        this.state = 12;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        Common.LogImpl("643778066", "(DEV) TestBlockerAdmob: " + BA.ObjectToString(_ret), 0);
                        break;
                    case 12:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _ret);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Advances the carousel and wraps from the last page back to page 0. Example: with 3 pages,
     * index 2 goes to 0 and index 1 goes to 2.
     */
    public String _timer_autoplay2_tick() throws Exception {
        if (_asvppremiado._getcurrentindex() == _asvppremiado._getsize() - 1) {
            _asvppremiado._setcurrentindexanimated(0);
        } else {
            _asvppremiado._nextpage();
        }
        return "";
    }

    /**
     * Lowers the bar by 2 per 100 ms tick, so a full bar reaches zero after 50 ticks, about 5 s.
     * At zero the timer stops, the value is clamped to exactly 0, and the access button is enabled
     * and turned red.
     */
    public String _timer2_tick() throws Exception {
        _apbpremiado._setprogress(_apbpremiado._getprogress() - 2.0F);
        if (_apbpremiado._getprogress() <= 0.0F) {
            _timer2.setEnabled(false);
            _apbpremiado._setprogress(0.0F);
            _btnacessarpremiado.setEnabled(true);
            _btnacessarpremiado.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(230, 0, 50), 0, 0,
                    Common.DipToCurrent(20));
        }
        return "";
    }

    /**
     * Stores the sender so Sender works inside the handler. Only B4XPAGE_CREATED is matched by
     * name here.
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
     * Empty bodies. Their names match the complete, jobdone and msgbox_result events awaited by
     * the resumable subs, which read the event values from result[0].
     */
    public void _complete(boolean _res1) throws Exception {
    }

    public void _jobdone(httpjob _j) throws Exception {
    }

    public void _msgbox_result(int _result) throws Exception {
    }
}
