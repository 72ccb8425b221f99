/*
 * Runs the story selection page. On creation it draws a background and two randomly chosen banner
 * images, sets titles in English or Portuguese, and sizes the bottom ad panel. The ad view is
 * owned by the main page and shared with other pages, so this page adds it to its panel and
 * resumes it when the page appears, then pauses and removes it when the page disappears. Tapping
 * either image stores a story type on the main page and shows Page_Historia2.
 */
package br.com.as2.msgnatal;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagehistoria extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;


    public Common __c = null;

    public B4XViewWrapper rootPanel = null;

    public B4XViewWrapper.XUI xui = null;

    public LabelWrapper _label1 = null;

    public LabelWrapper _label2 = null;

    public ImageViewWrapper _imageview1 = null;

    public ImageViewWrapper _imageview2 = null;

    /**
     * Filled from the funcoes helper in _b4xpage_created; its Height is the starting point for
     * bannerHeight.
     */
    public starter._adsize adSize = null;

    public int bannerHeight = 0;

    public B4XViewWrapper _pbanner = null;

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

    public firebasemessaging firebaseMessagingModule = null;

    public lg lgModule = null;

    public msgerro msgErroModule = null;

    public b4xpages b4xPagesModule = null;

    public b4xcollections b4xCollectionsModule = null;

    public dbutils dbUtilsModule = null;

    public httputils2service httpUtilsServiceModule = null;

    public xuiviewsutils xuiViewsUtilsModule = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagehistoria");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagehistoria.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Runs each time the page comes to the front, so the shared ad is reattached after another
     * page has taken it.
     */
    public String _b4xpage_appear() throws Exception {
        _exibe_banner();
        return "";
    }

    public String _b4xpage_created(B4XViewWrapper _root_panel1) throws Exception {
        rootPanel = _root_panel1;
        rootPanel.LoadLayout("layhistoria", ba);

        int i = 0;

        // The background is scaled to the root panel's current size, which is only known after the
        // layout has loaded.
        rootPanel.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "fundo1.jpg",rootPanel.getWidth(),rootPanel.getHeight(), false).getObject());

        // Rnd leaves out its upper bound, so this picks banner1 or banner2, and the next pick is
        // banner3 or banner4; the two images never show the same file.
        i = Common.Rnd(1,3);
        _imageview1.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner" +BA.NumberToString(i)+".jpg",_imageview1.getWidth(),_imageview1.getHeight(), false).getObject());

        i = Common.Rnd(3,5);
        _imageview2.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner" +BA.NumberToString(i)+".jpg",_imageview2.getWidth(),_imageview2.getHeight(), false).getObject());

        String titulo1 = "";
        String titulo2 = "";
        // Only the value "en" selects English titles, and any other stored language gets the
        // Portuguese ones.
        if (lg._kvs_lang._get("idioma").equals("en")){
            titulo1 = "Decorating Christmas with Love";
            titulo2 = "The Miracle of Smiles";
        }else{
            titulo1 = "Enfeitando o Natal com Amor";
            titulo2 = "O Milagre dos Sorrisos";
        }

        _label1.setText(BA.ObjectToCharSequence(titulo1));
        _label2.setText(BA.ObjectToCharSequence(titulo2));

//** Altera o tamanho do banner conforme dispositivo
        adSize = funcoes._getadsize(ba);
        bannerHeight = adSize.Height;

        // When this main page flag is set, the ad height is dropped, so the panel keeps only its 3
        // dip strip.
        if (b4xpages._mainpage(ba)._fl_v) {
            bannerHeight = 0;
        }

        // Premium users keep the layout's panel size. For others the height is the ad height plus
        // 3 dip (for example 150 px + 9 px at density 3 = 159 px), and the panel's bottom is
        // pinned to the bottom of the screen.
        if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium) == false){

            _pbanner.setHeight(bannerHeight + Common.DipToCurrent(3));
            scalexy._setbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pbanner.getObject()),Common.PerYToCurrent((float) (100),ba));
        }

        return "";
    }

    /**
     * Pauses and detaches the shared ad view, so that another page can add it. Without the removal
     * it would keep its parent, and _exibe_banner would skip adding it here again.
     */
    public String _b4xpage_disappear() throws Exception {



        if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium) == false){
            if (b4xpages._mainpage(ba)._adview.IsInitialized()) {
                b4xpages._mainpage(ba)._adview.Pause();
                b4xpages._mainpage(ba)._adview.RemoveView();
            }
        }

        return "";
    }

    public String _btnfechar_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _class_globals() throws Exception {
        rootPanel = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();

        _label1 = new LabelWrapper();
        _label2 = new LabelWrapper();
        _imageview1 = new ImageViewWrapper();
        _imageview2 = new ImageViewWrapper();
        adSize = new starter._adsize();
        bannerHeight =  0;
        _pbanner = new B4XViewWrapper();

        return "";
    }

    /**
     * Shows the ad panel for non-premium users. The shared ad view is checked for initialization
     * before it is used.
     */
    public String _exibe_banner() throws Exception {
        if (funcoes._check_device_developer(ba)){
            Common.LogImpl("645416449", "(DEV) Exibe_Banner", 0);
        }

        if (funcoes._ispremium(ba,b4xpages._mainpage(ba)._premium) == false){
            if (b4xpages._mainpage(ba)._adview.IsInitialized()) {
                // Android does not let a view be added while it still has a parent, so the ad is
                // added only when it is detached. Its top is 3 dip down, matching the extra height
                // given to the panel.
                if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                    _pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(),0, Common.DipToCurrent(3), Common.PerXToCurrent((float) (100),ba),b4xpages._mainpage(ba)._adheight);

                }

                Common.LogImpl("645416457", "ad_load: " +BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), -65281);

                // A request is made only while the main page's flag says no ad has loaded, which
                // avoids reloading on every appearance.
                if (b4xpages._mainpage(ba)._ad_load == false){
                    b4xpages._mainpage(ba)._loadad();
                }

                // Pairs with the Pause in _b4xpage_disappear.
                b4xpages._mainpage(ba)._adview.Resume();
            }
            // The panel is made visible even when the ad view is not initialized, in which case it
            // shows empty.
            _pbanner.setVisible(true);
        }
        return "";
    }

    /**
     * Records story type 1 on the main page before showing the next page; the second image records
     * 2 in the same way.
     */
    public String _imageview1_click() throws Exception {
        b4xpages._mainpage(ba)._tipo_historia = (int) (1);
        b4xpages._showpage(ba,"Page_Historia2");
        return "";
    }

    public String _imageview2_click() throws Exception {
        b4xpages._mainpage(ba)._tipo_historia = (int) (2);
        b4xpages._showpage(ba,"Page_Historia2");
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return pagehistoria.this;
    }

    /**
     * Only B4XPAGE_CREATED is dispatched directly here; every other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);

        return BA.SubDelegator.SubNotFound;
    }

            
}
