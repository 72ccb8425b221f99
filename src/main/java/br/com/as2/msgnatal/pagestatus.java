/*
 * Builds a B4XPages screen that composes a greeting card from a bundled JPEG asset and a line of
 * text, lets the user step through images and texts, and shares or saves a snapshot of the card
 * panel. _b4xpage_created loads the layout, the text list and the banner panel, and
 * _b4xpage_appear sets the image range from the _isversaopro and _ispremium checks, shows any card
 * the main page prepared and attaches the main page's ad view. Image and text taps advance
 * counters and reload the view. Every share first writes the panel snapshot to the file provider
 * folder as cartaostatus.jpg and then sends its URI. Saving chains resumable subs: a premium
 * check, a temporary JPEG in the default folder, a create-document picker started through
 * startActivityForResult, a stream copy and removal of the temporary file.
 */
package br.com.as2.msgnatal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can reach B4XPage_Created directly through callSub,
 * while other subs are found through the shared method table.
 */
public class pagestatus extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Name-to-method table shared by all instances; the first innerInitialize loads it from the
     * class and every later BA reuses it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper page = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Holds the event proxy created by _startactivityforresult, which keeps the proxy referenced
     * while the picker activity is open.
     */
    public Object sender = null;
    public ImageViewWrapper _ivmotiva = null;
    public LabelWrapper _lbtxtmotiva = null;
    public LabelWrapper _lbsite = null;
    public B4XViewWrapper _pnlbotoes2 = null;
    /**
     * File name under which _compartilhar writes the card snapshot and under which the Post
     * methods ask the file provider for its URI.
     */
    public String _cartaonome = "";
    public PanelWrapper _pnlmotiva = null;
    /**
     * Number of the asset image on screen, loaded as <_r_img>.jpg; _aplicacortexto picks the text
     * colors from it.
     */
    public int _r_img = 0;
    /**
     * _r_img_free and _r_img_pro are the sizes of the free and premium image ranges (5 and 15, set
     * on each appear); _r_img_fim is one past the last image the image button can reach.
     */
    public int _r_img_free = 0;
    public int _r_img_pro = 0;
    public int _r_img_fim = 0;
    public int _r_txt = 0;
    /**
     * Texts the text button cycles through; _tt_txt is the total line count of all four text files
     * read by _listatextos and is shown as the denominator of the text counter.
     */
    public List _lista_txtsutils = null;
    public int _tt_txt = 0;
    /**
     * _cont_img and _cont_txt are the last image and text shown by the buttons; the image counter
     * starts at a base (200 or 215) and the text counter is one-based.
     */
    public int _cont_img = 0;
    public int _cont_txt = 0;
    public Accessibility _accessibility = null;
    public starter._adsize _adsz = null;
    /**
     * Ad height from funcoes._getadsize, used to size the banner panel in _b4xpage_created.
     */
    public int _altura_tela = 0;
    public PanelWrapper _pbanner = null;
    public ButtonWrapper _btnimage = null;
    public ButtonWrapper _btntext = null;
    public LabelWrapper _lbinfoassinatura = null;
    public LabelWrapper _lbinfoimg = null;
    public LabelWrapper _lbinfotxt = null;
    public LabelWrapper _lbcompartilha2 = null;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btntiktok = null;
    public ButtonWrapper _btnshare2 = null;
    public ButtonWrapper _btnsave = null;
    public ButtonWrapper _btnfechar2 = null;
    public dateutils _du = null;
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
     * Creates this instance's BA once, reusing the static method table, and then runs
     * class_globals: by direct reflection in shell mode, otherwise through the event path. Running
     * it resets every view wrapper and counter.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagestatus");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagestatus.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Recolors both labels from _r_img alone, so it must run after _r_img changes;
     * _carregarimagem, _carregartexto and _b4xpage_appear call it after each change. Example: 205
     * is in the list and gets RGB(0,45,90) text with a white shadow, while 206 is not and gets
     * white text with a black shadow.
     */
    public String _aplicacortexto() throws Exception {
        // Listed images get dark blue text with a white shadow; all others white text with a black shadow
        int _nv_cor1 = Colors.White;
        int _nv_cor2;
        if (_r_img != 202 && _r_img != 205 && _r_img != 208 && _r_img != 214 && _r_img != 216 && _r_img != 218
                && _r_img != 221 && _r_img != 223 && _r_img != 226 && _r_img != 228 && _r_img != 229) {
            _nv_cor2 = Colors.Black;
        } else {
            _nv_cor1 = Colors.RGB(0, 45, 90);
            _nv_cor2 = Colors.White;
        }
        _lbtxtmotiva.setTextColor(_nv_cor1);
        _lbsite.setTextColor(_nv_cor1);
        // The card text shadow gets 2 as its first value and the site label's gets 1; the other
        // two values and the shadow color are the same for both.
        funcoes._settextshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbtxtmotiva.getObject()), 2.0F, 1.0F, 1.0F, _nv_cor2);
        funcoes._settextshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbsite.getObject()), 1.0F, 1.0F, 1.0F, _nv_cor2);
        return "";
    }

    /**
     * Runs each time the page shows: it reapplies the language texts, resets the image counter to
     * its base and recomputes the end of the range. Without _isversaopro and without premium,
     * _cont_img is 200 and _r_img_fim 206, so the button cycles 201 to 205; with premium it is
     * 216, cycling 201 to 215; with _isversaopro and premium it is 215 and 231, cycling 216 to
     * 230.
     */
    public String _b4xpage_appear() throws Exception {
        _r_img_free = 5;
        _r_img_pro = 15;
        _language_loaded();
        // This base is the value just before the first image, because _btnimage_click increments
        // before it loads.
        _cont_img = funcoes._isversaopro(ba) ? 215 : 200;
        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
            _r_img_fim = _cont_img + (_r_img_free + 1);
        } else {
            _r_img_fim = _cont_img + (_r_img_pro + 1);
        }
        // Logs the computed range end only when _check_device_developer is true.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("653149726", BA.NumberToString(_r_img_fim), Colors.Blue);
        }
        // The card is rebuilt only when the main page set _atualiza_cartao, and the flag is
        // cleared at the end so a later appear keeps the current card.
        if (b4xpages._mainpage(ba)._atualiza_cartao) {
            // The buttons are hidden while the card is rebuilt and shown again just before the
            // slide animation.
            _pnlbotoes2.setVisible(false);
            // The main page's _plantag2 is the asset name (<n>.jpg) of the image chosen on the home
            // screen; without one the first image of the set is shown. This does not move _cont_img,
            // so the next image tap continues from the counter.
            String _img = b4xpages._mainpage(ba)._plantag2;
            // Example: "207.jpg" gives _r_img 207, and an empty name with base 200 gives 201.
            _r_img = _img.length() > 0 ? (int) BA.ObjectToNumber(_img.replace(".jpg", "")) : _cont_img + 1;
            // Unlike _carregarimagem, this loads the bitmap at full size without fitting it to the
            // view.
            _ivmotiva.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), BA.NumberToString(_r_img) + ".jpg")
                    .getObject());
            // The text comes from the main page's _msg_text, not from _lista_txtsutils, so
            // _cont_txt and the text counter label keep their values.
            _lbtxtmotiva.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._msg_text));
            _aplicacortexto();
            _pnlbotoes2.setVisible(true);
            // Animates the panel over 500 ms to a left edge of 1%x, centring the 98%x wide panel.
            _pnlbotoes2.SetLayoutAnimated(500, Common.PerXToCurrent(1.0F, ba), _pnlbotoes2.getTop(),
                    _pnlbotoes2.getWidth(), _pnlbotoes2.getHeight());
            b4xpages._mainpage(ba)._atualiza_cartao = false;
        }
        // Runs on every appear because _b4xpage_disappear detaches the ad view each time the page
        // hides.
        _exibe_banner();
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Completes at once with true, so a close request is never refused.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Called through callSub when B4XPages creates the page. layStory is loaded first because it
     * binds the view fields used below, and the text list is initialized before _listatextos fills
     * it.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        page = _root1;
        _root1.LoadLayout("layStory", ba);
        _lista_txtsutils.Initialize();
        _listatextos();
        _adsz = funcoes._getadsize(ba);
        _altura_tela = _adsz.Height;
        // For users who are not premium, the banner panel is shown with the ad height plus 3 dip
        // (the ad view sits 3 dip below its top in _exibe_banner) and pinned so its bottom is at
        // 100%y.
        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
            _pbanner.setVisible(true);
            _pbanner.setHeight(_altura_tela + Common.DipToCurrent(3));
            scalexy._setbottom(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, ba));
        }
        // One CSBuilder is reinitialized for each caption. Each button caption is a FontAwesome
        // character at size 19, two spaces and a word; _language_loaded, which _b4xpage_appear
        // calls, later sets these buttons' text again from lg._texts.
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(19).Append(BA.ObjectToCharSequence(Common.Chr(61473)))
                .Pop().Pop().Bold();
        _cs.Append("  ").Append("Imagem");
        _cs.PopAll();
        _btnimage.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _cs.Initialize();
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(19).Append(BA.ObjectToCharSequence(Common.Chr(61473)))
                .Pop().Pop().Bold();
        _cs.Append("  ").Append("Texto");
        _cs.PopAll();
        _btntext.setText(BA.ObjectToCharSequence(_cs.getObject()));
        // The subscription label shows an invitation to users who are not premium and a version
        // badge to premium users, both with the word Premium on an RGB(230,0,150) background.
        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
            _cs.Initialize();
            _cs.Append("confira + imagens e textos na vers\u00e3o").Append(" ")
                    .BackgroundColor(B4XViewWrapper.XUI.Color_RGB(230, 0, 150)).Append(" Premium ");
            _cs.PopAll();
        } else {
            _cs.Initialize();
            _cs.Append("Vers\u00e3o ").BackgroundColor(B4XViewWrapper.XUI.Color_RGB(230, 0, 150)).Append(" Premium ");
            _cs.PopAll();
        }
        xuiviewsutils._settext(ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfoassinatura.getObject()),
                _cs.getObject());
        // Content descriptions give the icon share and action buttons names that screen readers
        // can announce.
        Accessibility.SetContentDescription(_btnwhats.getObject(), BA.ObjectToCharSequence("WhatsApp"));
        Accessibility.SetContentDescription(_btninsta.getObject(), BA.ObjectToCharSequence("Instagram"));
        Accessibility.SetContentDescription(_btnface.getObject(), BA.ObjectToCharSequence("Facebook"));
        Accessibility.SetContentDescription(_btntiktok.getObject(), BA.ObjectToCharSequence("Tiktok"));
        Accessibility.SetContentDescription(_btnshare2.getObject(), BA.ObjectToCharSequence("Compartilhar"));
        Accessibility.SetContentDescription(_btnfechar2.getObject(), BA.ObjectToCharSequence("Fechar"));
        Accessibility.SetContentDescription(_btnsave.getObject(), BA.ObjectToCharSequence("Gravar"));
        return "";
    }

    /**
     * The ad view belongs to the main page, so it is paused and removed here; once it has no
     * parent, _exibe_banner adds it to this page's banner again on the next appear.
     */
    public String _b4xpage_disappear() throws Exception {
        if (!b4xpages._mainpage(ba)._fl_v && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            b4xpages._mainpage(ba)._adview.Pause();
            b4xpages._mainpage(ba)._adview.RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Only logs the new size; the layout is not recomputed here.
     */
    public String _b4xpage_resize(double _width, double _height) throws Exception {
        Common.LogImpl("652887553", BA.NumberToString(_width) + " x " + BA.NumberToString(_height), Colors.Yellow);
        return "";
    }

    public String _banneradview1_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * Logs the error code only when funcoes._islogenabled is true, and makes no new request.
     */
    public String _banneradview1_failedtoreceivead(String _errorcode) throws Exception {
        if (funcoes._islogenabled(ba)) {
            Common.LogImpl("653411842", "Ad failed: " + _errorcode, 0);
        }
        return "";
    }

    public String _banneradview1_receivead() throws Exception {
        Common.LogImpl("653477377", "received ad", 0);
        return "";
    }

    public String _btnface_click() throws Exception {
        _compartilhar("PostFacebook3");
        return "";
    }

    public String _btnfechar2_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Advances to the next image and wraps to the first of the range after the last one. With base
     * 200 and _r_img_fim 206, 205 becomes 206, which is above 205, so it wraps to 201. The range
     * comes from _b4xpage_appear, which must run before the first tap.
     */
    public String _btnimage_click() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("655181314",
                    "(DEV) btnImage_Click " + BA.NumberToString(_cont_img) + " - " + BA.NumberToString(_r_img_fim), 0);
        }
        _cont_img++;
        // 216 and 201 are the bases set in _b4xpage_appear plus one.
        int _img_init = funcoes._isversaopro(ba) ? 216 : 201;
        if (_cont_img > _r_img_fim - 1) {
            _cont_img = _img_init;
        }
        _r_img = _cont_img;
        _carregarimagem();
        return "";
    }

    public String _btninsta_click() throws Exception {
        _compartilhar("PostInstagram");
        return "";
    }

    public void _btnsave_click() throws Exception {
        // Runs as a resumable sub because users who are not premium get a dialog whose answer must
        // be awaited.
        new ResumableSub_btnSave_Click(this).resume(ba, null);
    }

    public String _btnshare2_click() throws Exception {
        _compartilhar("PostShare");
        return "";
    }

    /**
     * Steps through _lista_txtsutils one-based and wraps after the last entry: with 12 texts, 12
     * becomes 13 and wraps to 1. With an empty list the counter stays at 1.
     */
    public String _btntext_click() throws Exception {
        _cont_txt++;
        if (_cont_txt > _lista_txtsutils.getSize()) {
            _cont_txt = 1;
        }
        _r_txt = _cont_txt;
        _carregartexto();
        return "";
    }

    public String _btntiktok_click() throws Exception {
        _compartilhar("PostTikTok");
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _compartilhar("PostWhatsApp");
        return "";
    }

    /**
     * Loads <_r_img>.jpg from the assets, scaled to keep its aspect within 98%x and the image
     * view's current height, then recolors the text and updates the counter label.
     */
    public String _carregarimagem() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("653673985", "(DEV) CarregarImagem: " + BA.NumberToString(_r_img), 0);
        }
        B4XViewWrapper.B4XBitmapWrapper _bmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                BA.NumberToString(_r_img) + ".jpg", Common.PerXToCurrent(98.0F, ba), _ivmotiva.getHeight(), true);
        _ivmotiva.setBitmap(_bmap.getObject());
        _aplicacortexto();
        // The counter subtracts the base: _r_img 203 without _isversaopro shows 3/15. The
        // denominator is always _r_img_pro.
        int _np = funcoes._isversaopro(ba) ? _r_img - 215 : _r_img - 200;
        _lbinfoimg.setText(BA.ObjectToCharSequence(BA.NumberToString(_np) + "/" + BA.NumberToString(_r_img_pro)));
        return "";
    }

    /**
     * Sets the card text from the one-based index _r_txt, shows the counter as <index>/<_tt_txt>
     * and recolors the labels for the current image.
     */
    public String _carregartexto() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("653739521", "(DEV) CarregarTexto: " + BA.NumberToString(_r_txt), 0);
        }
        _lbtxtmotiva.setText(BA.ObjectToCharSequence(_textodoindice(_r_txt)));
        _lbinfotxt.setText(BA.ObjectToCharSequence(BA.NumberToString(_r_txt) + "/" + BA.NumberToString(_tt_txt)));
        _aplicacortexto();
        return "";
    }

    /**
     * Every share writes a fresh snapshot first, so the file sent matches the card on screen at
     * the tap. A name missing from the switch list matches no case: the snapshot is written but
     * nothing is sent.
     */
    public String _compartilhar(String _rede) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("653870593", _rede, 0);
        }
        // Written to the main page's file provider shared folder, the same provider from which
        // every Post method takes the URI of _cartaonome.
        _salvarcartao(b4xpages._mainpage(ba)._fileprovider._sharedfolder, _cartaonome);
        switch (BA.switchObjectToInt(_rede, "PostTikTok", "PostInstagram", "PostFacebook3", "PostWhatsApp",
                "PostShare")) {
            case 0:
                _posttiktok();
                break;
            case 1:
                _postinstagram();
                break;
            case 2:
                _postfacebookkatana();
                break;
            case 3:
                _postwhatsapp();
                break;
            case 4:
                _postshare();
                break;
        }
        return "";
    }

    /**
     * Gives every field its initial value; innerInitialize runs it before the page events, so each
     * wrapper field holds an object by the time _b4xpage_created uses it.
     */
    public String _class_globals() throws Exception {
        page = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        sender = new Object();
        _ivmotiva = new ImageViewWrapper();
        _lbtxtmotiva = new LabelWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lbsite = new LabelWrapper();
        _pnlbotoes2 = new B4XViewWrapper();
        // Fixed name of the shared snapshot, so each share overwrites the same file.
        _cartaonome = "cartaostatus.jpg";
        _pnlmotiva = new PanelWrapper();
        _r_img = 0;
        _r_img_free = 0;
        _r_img_pro = 0;
        _r_img_fim = 0;
        _r_txt = 0;
        _lista_txtsutils = new List();
        _tt_txt = 0;
        _cont_img = 0;
        _cont_txt = 0;
        _accessibility = new Accessibility();
        _adsz = new starter._adsize();
        _altura_tela = 0;
        _pbanner = new PanelWrapper();
        _btnimage = new ButtonWrapper();
        _btntext = new ButtonWrapper();
        _lbinfoassinatura = new LabelWrapper();
        _lbinfoimg = new LabelWrapper();
        _lbinfotxt = new LabelWrapper();
        _lbcompartilha2 = new LabelWrapper();
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btntiktok = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _btnsave = new ButtonWrapper();
        _btnfechar2 = new ButtonWrapper();
        return "";
    }

    /**
     * Attaches and resumes the main page's ad view when the main page's _fl_v is false and the
     * view is initialized. The view is added 3 dip below the banner top, at full width and the
     * main page's _adheight, only when it has no parent, since a view can have only one parent.
     * _loadad runs only while _ad_load is false.
     */
    public String _exibe_banner() throws Exception {
        if (!b4xpages._mainpage(ba)._fl_v && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                _pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(), 0, Common.DipToCurrent(3),
                        Common.PerXToCurrent(100.0F, ba), b4xpages._mainpage(ba)._adheight);
            }
            Common.LogImpl("653346309", "ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), Colors.Magenta);
            if (!b4xpages._mainpage(ba)._ad_load) {
                b4xpages._mainpage(ba)._loadad();
            }
            b4xpages._mainpage(ba)._adview.Resume();
        }
        // The banner panel is made visible whenever the main page's _sb_cp is false, whether or
        // not the ad branch above ran.
        if (!b4xpages._mainpage(ba)._sb_cp) {
            _pbanner.setVisible(true);
        }
        return "";
    }

    /**
     * Reaches this class's own getBA through JavaObject; _startactivityforresult needs that BA to
     * start the picker.
     */
    public Object _getbaobject() throws Exception {
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
                .RunMethod("getBA", (Object[]) Common.Null);
    }

    /**
     * Builds a fresh ordered map on every call, so each lookup costs a pass over the list.
     * Example: index 3 returns list element 2, and an index outside 1 to the list size finds no
     * key.
     */
    public String _textodoindice(int _indice) throws Exception {
        // Texts are keyed from 1
        b4xorderedmap _textos = new b4xorderedmap();
        _textos._initialize(ba);
        int _ultimo = _lista_txtsutils.getSize() - 1;
        for (int _i = 0; _i <= _ultimo; _i++) {
            _textos._put(_i + 1, _lista_txtsutils.Get(_i));
        }
        return BA.ObjectToString(_textos._get(_indice));
    }

    /**
     * Starts the save chain and returns at once; the resumable sub later writes the file, offers
     * it in the picker and removes the temporary copy.
     */
    public void _gravarimagempasta(String _nome_img) throws Exception {
        new ResumableSub_GravarImagemPasta(this, _nome_img).resume(ba, null);
    }

    /**
     * Sets up BA and the fields, and returns this instance.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Reads the share label and both button captions from lg._texts by key; only the idioma value
     * from lg._kvs_lang is logged here.
     */
    public String _language_loaded() throws Exception {
        Common.LogImpl("655508993", "Language_Loaded " + BA.ObjectToString(lg._kvs_lang._get("idioma")),
                Colors.Magenta);
        _lbcompartilha2.setText(BA.ObjectToCharSequence(lg._texts.Get("compartilhar1")));
        _btnimage.setText(BA.ObjectToCharSequence(lg._texts.Get("imagem1")));
        _btntext.setText(BA.ObjectToCharSequence(lg._texts.Get("texto1")));
        return "";
    }

    /**
     * Hides the button panel only when _check_device_developer is true. It becomes visible again
     * only when _b4xpage_appear rebuilds a card the main page flagged.
     */
    public String _lbcompartilha2_longclick() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            _pnlbotoes2.setVisible(false);
        }
        return "";
    }

    /**
     * Only when _check_device_developer is true: logs both label colors, then toggles between
     * black and white text. Any color other than black, such as the RGB(0,45,90) from
     * _aplicacortexto, turns black with a white shadow, and black turns white with a black shadow.
     * The next image or text load resets the colors through _aplicacortexto.
     */
    public String _lbtxtmotiva_click() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("655115778", BA.NumberToString(_lbtxtmotiva.getTextColor()), 0);
            Common.LogImpl("655115779", BA.NumberToString(_lbsite.getTextColor()), 0);
            if (_lbtxtmotiva.getTextColor() == Colors.Black) {
                Common.LogImpl("655115782", "(DEV) Black: True", 0);
            } else {
                Common.LogImpl("655115784", "Black: False", 0);
            }
            if (_lbtxtmotiva.getTextColor() == Colors.White) {
                Common.LogImpl("655115788", "(DEV) White: True", 0);
            } else {
                Common.LogImpl("655115790", "White: False", 0);
            }
            // Swap between black and white text, shadow in the opposite color
            int _nv_cor1;
            int _nv_cor2;
            if (_lbtxtmotiva.getTextColor() == Colors.Black) {
                _nv_cor1 = Colors.White;
                _nv_cor2 = Colors.Black;
            } else {
                _nv_cor1 = Colors.Black;
                _nv_cor2 = Colors.White;
            }
            _lbtxtmotiva.setTextColor(_nv_cor1);
            _lbsite.setTextColor(_nv_cor1);
            // This card label shadow uses 2 for all three values, where _aplicacortexto uses 2, 1
            // and 1.
            funcoes._settextshadow(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _lbtxtmotiva.getObject()), 2.0F, 2.0F, 2.0F, _nv_cor2);
            funcoes._settextshadow(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _lbsite.getObject()), 1.0F, 1.0F, 1.0F, _nv_cor2);
        }
        return "";
    }

    /**
     * Reads four asset text files, one text per line, and fills _lista_txtsutils from two of them.
     * The idioma key in lg._kvs_lang selects the English files for en and the Portuguese ones for
     * any other value.
     */
    public String _listatextos() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("655312385", "DEV) ListaTextos", 0);
        }
        // Clearing first keeps a second call from appending the texts twice.
        _lista_txtsutils.Clear();
        File.TextReaderWrapper _tr = new File.TextReaderWrapper();
        List _lst_txt1 = new List();
        List _lst_txt1pro = new List();
        List _lst_txt2 = new List();
        List _lst_txt2pro = new List();
        String _txt_arq1;
        String _txt_arq1pro;
        String _txt_arq2;
        String _txt_arq2pro;
        if (lg._kvs_lang._get("idioma").equals("en")) {
            _txt_arq1 = "msg_natal_en.txt";
            _txt_arq1pro = "msg_natal_pro_en.txt";
            _txt_arq2 = "msg_anonovo_en.txt";
            _txt_arq2pro = "msg_anonovo_pro_en.txt";
        } else {
            _txt_arq1 = "msg_natal.txt";
            _txt_arq1pro = "msg_natal_pro.txt";
            _txt_arq2 = "msg_anonovo.txt";
            _txt_arq2pro = "msg_anonovo_pro.txt";
        }
        _lst_txt1.Initialize();
        _lst_txt1pro.Initialize();
        _lst_txt2.Initialize();
        _lst_txt2pro.Initialize();
        // Each file is opened with the same reader wrapper, read fully as ISO-8859-1 lines and
        // copied into its own list.
        _tr.Initialize2(File.OpenInput(File.getDirAssets(), _txt_arq1).getObject(), "ISO-8859-1");
        _lst_txt1.AddAll(_tr.ReadList());
        _tr.Initialize2(File.OpenInput(File.getDirAssets(), _txt_arq1pro).getObject(), "ISO-8859-1");
        _lst_txt1pro.AddAll(_tr.ReadList());
        _tr.Initialize2(File.OpenInput(File.getDirAssets(), _txt_arq2).getObject(), "ISO-8859-1");
        _lst_txt2.AddAll(_tr.ReadList());
        _tr.Initialize2(File.OpenInput(File.getDirAssets(), _txt_arq2pro).getObject(), "ISO-8859-1");
        _lst_txt2pro.AddAll(_tr.ReadList());
        // With _isversaopro the anonovo files are used, otherwise the natal files. When the main
        // page's _sb_cp is true the pro list comes before the base list, so its texts take the low
        // indices.
        if (funcoes._isversaopro(ba)) {
            if (b4xpages._mainpage(ba)._sb_cp) {
                _lista_txtsutils.AddAll(_lst_txt2pro);
            }
            _lista_txtsutils.AddAll(_lst_txt2);
        } else {
            if (b4xpages._mainpage(ba)._sb_cp) {
                _lista_txtsutils.AddAll(_lst_txt1pro);
            }
            _lista_txtsutils.AddAll(_lst_txt1);
        }
        _tr.Close();
        _tr = (File.TextReaderWrapper) AbsObjectWrapper.ConvertToWrapper(new File.TextReaderWrapper(),
                (BufferedReader) Common.Null);
        // Adds the sizes of all four lists, including those not copied in. Example: files of 10,
        // 5, 8 and 4 lines give 27, while the list without _isversaopro and without _sb_cp holds
        // 10.
        _tt_txt = _lst_txt1.getSize() + _lst_txt1pro.getSize() + _lst_txt2.getSize() + _lst_txt2pro.getSize();
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("655312452", BA.NumberToString(_tt_txt), Colors.Cyan);
            Common.LogImpl("655312453", BA.NumberToString(_lista_txtsutils.getSize()), Colors.Green);
        }
        return "";
    }

    public String _pnlbotoes2_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Shares the snapshot with the Facebook app: it queries activities accepting an image/jpg SEND
     * intent, takes the first whose component starts with com.facebook.katana, and otherwise keeps
     * the fixed component name. If starting the activity throws, the exception is recorded and a
     * message is shown instead.
     */
    public String _postfacebookkatana() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/jpg");
        BA.IterableList _atividades = new PackageManagerWrapper().QueryIntentActivities(_it.getObject());
        int _total = _atividades.getSize();
        String _fb = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
        for (int _i = 0; _i < _total; _i++) {
            String _cn = BA.ObjectToString(_atividades.Get(_i));
            // Every Facebook component is logged, whether or not one is chosen.
            if (_cn.startsWith("com.facebook")) {
                Common.LogImpl("654460428", _cn, 0);
            }
            if (_cn.startsWith("com.facebook.katana")) {
                _fb = _cn;
                break;
            }
        }
        _it.SetComponent(_fb);
        _it.PutExtra("android.intent.extra.STREAM", b4xpages._mainpage(ba)._fileprovider._geturi(_cartaonome));
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba, "Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte.",
                    false);
        }
        return "";
    }

    /**
     * Targets the app by package rather than by component, so Android picks the SEND activity
     * inside com.instagram.android. If the app is absent, StartActivity throws and the catch shows
     * the message.
     */
    public String _postinstagram() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/*");
        _it.PutExtra("android.intent.extra.STREAM", b4xpages._mainpage(ba)._fileprovider._geturi(_cartaonome));
        _it.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba, "Instagram n\u00e3o dispon\u00edvel!", false);
        }
        return "";
    }

    /**
     * Sends the snapshot with no package set, so the target is left to the system.
     */
    public String _postshare() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/jpg");
        _it.SetComponent("");
        _it.PutExtra("android.intent.extra.STREAM", b4xpages._mainpage(ba)._fileprovider._geturi(_cartaonome));
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba,
                    "Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!",
                    false);
        }
        return "";
    }

    /**
     * Same as _postinstagram, with the TikTok package.
     */
    public String _posttiktok() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/*");
        _it.PutExtra("android.intent.extra.STREAM", b4xpages._mainpage(ba)._fileprovider._geturi(_cartaonome));
        _it.SetPackage("com.zhiliaoapp.musically");
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            funcoes._showmessage(ba, "TikTok n\u00e3o dispon\u00edvel!", false);
        }
        return "";
    }

    /**
     * Runs as a resumable sub because it may have to wait for a dialog before sharing.
     */
    public void _postwhatsapp() throws Exception {
        new ResumableSub_PostWhatsApp(this).resume(ba, null);
    }

    /**
     * Snapshots _pnlmotiva and writes it as JPEG at quality 80 to <_pasta>/<_nome_arq>, replacing
     * any file with that name. If the snapshot is not initialized, nothing is written. Write
     * errors are logged and shown as a message, not thrown, so _compartilhar still sends whatever
     * file already exists.
     */
    public String _salvarcartao(String _pasta, String _nome_arq) throws Exception {
        B4XViewWrapper _painel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnlmotiva.getObject());
        CanvasWrapper.BitmapWrapper _bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                new CanvasWrapper.BitmapWrapper(), (Bitmap) _painel.Snapshot().getObject());
        if (!_bmp.IsInitialized()) {
            return "";
        }
        try {
            File.OutputStreamWrapper _out = File.OpenOutput(_pasta, _nome_arq, false);
            try {
                _bmp.WriteToStream(_out.getObject(), 80,
                        BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            } finally {
                _out.Close();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("654591497", BA.ObjectToString(Common.LastException(ba)), 0);
            funcoes._showmessage(ba, "Falha ao gravar imagem do cart\u00e3o!", false);
        }
        return "";
    }

    /**
     * Same snapshot and JPEG write as _salvarcartao, with its own log identifier; the save chain
     * calls it with the default folder.
     */
    public String _salvarcartaoalt(String _pasta, String _nome_arq) throws Exception {
        B4XViewWrapper _painel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnlmotiva.getObject());
        CanvasWrapper.BitmapWrapper _bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                new CanvasWrapper.BitmapWrapper(), (Bitmap) _painel.Snapshot().getObject());
        if (!_bmp.IsInitialized()) {
            return "";
        }
        try {
            File.OutputStreamWrapper _out = File.OpenOutput(_pasta, _nome_arq, false);
            try {
                _bmp.WriteToStream(_out.getObject(), 80,
                        BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            } finally {
                _out.Close();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("654919177", BA.ObjectToString(Common.LastException(ba)), 0);
            funcoes._showmessage(ba, "Falha ao gravar imagem do cart\u00e3o!", false);
        }
        return "";
    }

    /**
     * Opens a create-document picker with title _title and type _mimetype and copies _source into
     * the chosen document. The returned wrapper completes with true after a copy and false when
     * the picker returns any other result code.
     */
    public Common.ResumableSubWrapper _saveas(File.InputStreamWrapper _source, String _mimetype, String _title)
            throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this, _source, _mimetype, _title);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Creates an IOnActivityResult proxy whose calls raise ion_event on this class and passes it
     * to the BA's startActivityForResult, so the picker result arrives as the ion_event that
     * ResumableSub_SaveAs waits for.
     */
    public String _startactivityforresult(IntentWrapper _intent) throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getbaobject());
        sender = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        _jo.RunMethod("startActivityForResult", new Object[]{sender, _intent.getObject()});
        return "";
    }

    /**
     * Direct dispatch for B4XPAGE_CREATED only. The sender is stored first so the sub can read it,
     * and any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty body; the WaitFor in ResumableSub_GravarImagemPasta receives the complete event and
     * its success flag.
     */
    public void _complete(boolean _success) throws Exception {}

    /**
     * Empty body; the WaitFor in ResumableSub_SaveAs receives the proxy's event and its arguments.
     */
    public void _ion_event(String _methodname, Object[] _args) throws Exception {}

    /**
     * Empty body; the dialog results are received by the WaitFor calls in the save and WhatsApp
     * subs.
     */
    public void _msgbox_result(int _result) throws Exception {}

    /**
     * Two-state machine: state 0 moves to -1 and returns true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagestatus parent;

        public ResumableSub_B4XPage_CloseRequest(pagestatus parent) {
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
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }

    /**
     * State machine for the save button. Users who are not premium go to state 3, which shows a
     * dialog and waits for msgbox_result; state 11 stores the answer and state 4 branches. Every
     * path after the dialog returns before state 10, so only premium users reach the save step.
     */
    public static class ResumableSub_btnSave_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        String _nome_arq = "";
        pagestatus parent;

        public ResumableSub_btnSave_Click(pagestatus parent) {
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
                        break;
                    case 1:
                        state = 10;
                        // State 10 is the save step, which premium users reach directly.
                        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
                            state = 3;
                        }
                        break;
                    case 3: {
                        state = 4;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append("A op\u00e7\u00e3o para gravar o cart\u00e3o para ");
                        _cs.Bold().Append("Story/Status").Pop()
                                .Append(" s\u00f3 est\u00e1 dispon\u00edvel na VERS\u00c3O PREMIUM.").Append("\n");
                        String _estrela = BA.ObjectToString(Common.Chr(61445));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(_estrela + " " + _estrela + " " + _estrela + " " + _estrela + " " + _estrela)
                                .Pop().Pop().Append("\n");
                        _cs.Size(14).Append("Confira este e outros benef\u00edcios:").Append("\n");
                        _cs.Append("- ").Bold().Append("sem an\u00fancios").Pop().Append(" de banner ou v\u00eddeo")
                                .Append("\n");
                        _cs.Append("- acesso a ").Bold().Append("op\u00e7\u00f5es off-line").Pop().Append("\n");
                        _cs.Append("- recursos adicionais");
                        _cs.PopAll();
                        // The positive button text is empty, which leaves that button out of the
                        // XUI dialog, so only Cancelar and the premium button are shown.
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Vers\u00e3o Gratuita"), "", "Cancelar", "Vers\u00e3o Premium",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        // WaitFor suspends the sub here, and the dialog result resumes it in state
                        // 11, which is why state is set before the return.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 11;
                        return;
                    }
                    case 4:
                        state = 9;
                        // -2: "Vers\u00e3o Premium" (negative button), -3: "Cancelar"
                        switch (BA.switchObjectToInt(_result, -2, -3)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                        }
                        break;
                    case 6:
                        state = 9;
                        // Opens the page registered as Page_Assina3 and ends the sub without
                        // saving.
                        b4xpages._showpage(ba, "Page_Assina3");
                        return;
                    case 8:
                        state = 9;
                        return;
                    case 9:
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        // The name is natal_, then eight date digits and six time digits, then
                        // .jpg. DateTime formats are process-wide, so they are set to dd/MM/yyyy
                        // and HH:mm afterwards for later formatting calls.
                        DateTime.setDateFormat("ddMMyyyy");
                        DateTime.setTimeFormat("HHmmss");
                        _nome_arq = "";
                        _nome_arq = "natal_" + DateTime.Date(DateTime.getNow()) + DateTime.Time(DateTime.getNow())
                                + ".jpg";
                        DateTime.setDateFormat("dd/MM/yyyy");
                        DateTime.setTimeFormat("HH:mm");
                        // Hands the name to the save chain without waiting for it to finish.
                        parent._gravarimagempasta(_nome_arq);
                        break;
                    case 11:
                        state = 4;
                        // The dialog's DialogResponse value, branched on in state 4.
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Writes the snapshot to the XUI default folder, offers it through _saveas and, when that
     * completes with true, deletes the temporary file. On false the file stays in the default
     * folder.
     */
    public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
        boolean _success = false;
        pagestatus parent;
        String _nome_img;

        public ResumableSub_GravarImagemPasta(pagestatus parent, String _nome_img) {
            this.parent = parent;
            this._nome_img = _nome_img;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The temporary JPEG is written first because the next statement opens it
                        // for reading and passes the stream to _saveas.
                        parent._salvarcartaoalt(B4XViewWrapper.XUI.getDefaultFolder(), _nome_img);
                        Common.WaitFor("complete", ba, this,
                                parent._saveas(File.OpenInput(B4XViewWrapper.XUI.getDefaultFolder(), _nome_img),
                                "application/octet-stream", _nome_img));
                        // _saveas has already run up to its picker wait; state 27 receives the
                        // boolean it returns once the picker answers.
                        state = 27;
                        return;
                    case 1:
                        state = 26;
                        if (_success) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        // The copy was saved through the document picker; remove the temporary file
                        state = 25;
                        if (File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), _nome_img)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 24;
                        // The delete result selects one of two log branches, and each logs only
                        // when _check_device_developer is true.
                        if (File.Delete(B4XViewWrapper.XUI.getDefaultFolder(), _nome_img)) {
                            state = 9;
                        } else {
                            state = 17;
                        }
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 15;
                        if (funcoes._check_device_developer(ba)) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 15;
                        Common.LogImpl("654657035", "(DEV) File deleted ", 0);
                        break;
                    case 15:
                        state = 24;
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = 23;
                        if (funcoes._check_device_developer(ba)) {
                            state = 20;
                        }
                        break;
                    case 20:
                        state = 23;
                        Common.LogImpl("654657037", "(DEV) File NOT deleted ", 0);
                        break;
                    case 23:
                        state = 24;
                        break;
                    case 24:
                        state = 25;
                        break;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = -1;
                        break;
                    case 27:
                        state = 1;
                        // _success is the value _saveas completed with.
                        _success = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine: if neither funcoes._temwhatsapp nor _temwhatsappbusiness is true, it asks
     * whether to use another app (states 3, 25, 4) and ends either way. Otherwise it scans the
     * image/jpg SEND activities for the first component starting with com.whatsapp (states 11, 26,
     * 13, 14, 16, 17, 27), then sets that component and the snapshot URI and starts it (states 18
     * to 24).
     */
    public static class ResumableSub_PostWhatsApp extends BA.ResumableSub {
        BA.IterableList _atividades;
        int _total;
        int _indice;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagestatus parent;

        public ResumableSub_PostWhatsApp(pagestatus parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _pm = new PackageManagerWrapper();
                                _it = new IntentWrapper();
                                _it.Initialize("android.intent.action.SEND", "");
                                _it.SetType("image/jpg");
                                break;
                            case 1:
                                state = 10;
                                if (!funcoes._temwhatsapp(ba) && !funcoes._temwhatsappbusiness(ba)) {
                                    state = 3;
                                }
                                break;
                            case 3:
                                state = 4;
                                Common.Msgbox2Async(
                                        BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                        BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"), "Sim", "", "N\u00e3o",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 25;
                                return;
                            case 4:
                                state = 9;
                                // Sim is the positive button; Não or dismissing the dialog ends
                                // the sub without sharing.
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 6;
                                } else {
                                    state = 8;
                                }
                                break;
                            case 6:
                                state = 9;
                                parent._postshare();
                                // the general share stands in for WhatsApp: no WhatsApp search after it
                                return;
                            case 8:
                                state = 9;
                                return;
                            case 9:
                                state = 10;
                                break;
                            case 10:
                                state = 11;
                                // Starts empty, so when no component matches, the intent is sent
                                // with an empty component name.
                                _wpptxt = "";
                                break;
                            case 11:
                                state = 18;
                                _atividades = _pm.QueryIntentActivities(_it.getObject());
                                _indice = 0;
                                _total = _atividades.getSize();
                                // State 26 is the loop test; it replaces the 18 set just above.
                                state = 26;
                                break;
                            case 13:
                                state = 14;
                                break;
                            case 14:
                                state = 17;
                                if (_cn.startsWith("com.whatsapp")) {
                                    state = 16;
                                }
                                break;
                            case 16:
                                state = 17;
                                _wpptxt = _cn;
                                // Jumping to 18 leaves the loop at the first match in query order,
                                // so later matching components are never considered.
                                state = 18;
                                break;
                            case 17:
                                state = 27;
                                break;
                            case 18:
                                state = 19;
                                _it.SetComponent(_wpptxt);
                                _it.PutExtra("android.intent.extra.STREAM",
                                        b4xpages._mainpage(ba)._fileprovider._geturi(parent._cartaonome));
                                break;
                            case 19:
                                state = 24;
                                // catchState 23 sends an exception from StartActivity to state 23,
                                // which shows the message; outside this span catchState is 0 and
                                // exceptions are rethrown.
                                catchState = 23;
                                state = 21;
                                break;
                            case 21:
                                state = 24;
                                catchState = 23;
                                Common.StartActivity(ba, _it.getObject());
                                break;
                            case 23:
                                state = 24;
                                catchState = 0;
                                funcoes._showmessage(ba, "Whatsapp n\u00e3o dispon\u00edvel!", false);
                                break;
                            case 24:
                                state = -1;
                                catchState = 0;
                                break;
                            case 25:
                                state = 4;
                                // The DialogResponse value compared with POSITIVE in state 4.
                                _result = (Integer) result[0];
                                break;
                            case 26:
                                state = 18;
                                if (_indice < _total) {
                                    state = 13;
                                    _cn = BA.ObjectToString(_atividades.Get(_indice));
                                }
                                break;
                            case 27:
                                state = 26;
                                _indice++;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // With no catch target the exception leaves the sub; otherwise the exception
                    // is recorded and the loop continues at the catch state.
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
     * State machine for _saveas: state 0 starts the CREATE_DOCUMENT picker and waits for
     * ion_event, state 5 unpacks the event, state 1 checks the result code, state 3 copies into
     * the chosen document and state 4 reports failure.
     */
    public static class ResumableSub_SaveAs extends BA.ResumableSub {
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        IntentWrapper _result = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;
        pagestatus parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;

        public ResumableSub_SaveAs(pagestatus parent, File.InputStreamWrapper _source, String _mimetype,
                String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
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
                        _intent = new IntentWrapper();
                        // CATEGORY_OPENABLE limits the picker to documents that can be opened as
                        // streams, which openOutputStream below needs.
                        _intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        parent._startactivityforresult(_intent);
                        Common.WaitFor("ion_event", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // -1 is Activity.RESULT_OK
                        if (-1.0 == BA.ObjectToNumber(_args[0])) {
                            state = 3;
                        }
                        break;
                    case 3: {
                        state = 4;
                        // args[1] is the returned Intent; its data URI names the created document,
                        // which is opened for writing through the app's content resolver.
                        _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                                (Intent) _args[1]);
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                        _ctxt = new JavaObject();
                        _out = new File.OutputStreamWrapper();
                        JavaObject _resolver = _ctxt.InitializeContext(ba)
                                .RunMethodJO("getContentResolver", (Object[]) Common.Null);
                        _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(),
                                (OutputStream) _resolver.RunMethod("openOutputStream",
                                new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                        // Copies the whole source stream into the document before the output is
                        // closed and true is returned.
                        File.Copy2(_source.getObject(), _out.getObject());
                        _out.Close();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }
                    case 4:
                        state = -1;
                        // The path for any result other than RESULT_OK closes the source stream
                        // and completes with false, so the caller keeps the temporary file.
                        _source.Close();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 5:
                        state = 1;
                        // result[0] is the interface method name and result[1] its argument array,
                        // as raised by the proxy from _startactivityforresult.
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
