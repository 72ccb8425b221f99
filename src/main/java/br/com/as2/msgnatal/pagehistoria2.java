/*
 * Plays an illustrated Christmas story as a timed, auto-advancing slideshow inside a B4XPages
 * page, with optional narration audio, a share-the-app prompt and a bottom ad banner. On each
 * appearance, one of two stories is built into the as_stories carousel from "text;milliseconds"
 * strings. Each slide gets an image chosen by its index, and a closing share page is added after
 * the slides. Carousel events reveal the share controls, the sound and reload buttons pause,
 * resume or rewind the one MediaPlayer, and disappearing stops audio and detaches the ad view
 * owned by the main page. _initialize must run first, since every view and wrapper field stays
 * null until _class_globals fills it.
 */
package br.com.as2.msgnatal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class pagehistoria2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by all instances: the first instance loads it by reflection and each
     * later BA is given the same map, so the lookup is done only once.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _page = null;
    public B4XViewWrapper.XUI _xui = null;
    public as_stories _as_stories1 = null;
    public int _pageindex = 0;
    public MediaPlayerWrapper _player = null;
    public B4XViewWrapper _pnlbotoes = null;
    public ButtonWrapper _btnsom = null;
    public PanelWrapper _pnlcontent = null;
    public B4XViewWrapper _pamem = null;
    public B4XViewWrapper _lbimgamem = null;
    public B4XViewWrapper _lbcliqueamem = null;
    public B4XViewWrapper _lbclique = null;
    public ImageViewWrapper _imageview1 = null;
    /**
     * Caption entries for the story being built; each load method clears and refills it, so it
     * holds only the last story loaded.
     */
    public List _texts = null;
    /**
     * Asset file name of the narration track; set by the load methods and read in _b4xpage_appear,
     * so it is empty until a story has been loaded.
     */
    public String _arq_mp3 = "";
    public ButtonWrapper _btnreload = null;
    public ButtonWrapper _btnclose = null;
    public ImageViewWrapper _ivback1 = null;
    public B4XViewWrapper _pbanner = null;
    public starter._adsize _adsize = null;
    /**
     * Height reserved for the ad: the ad size height, or 0 when the main page's _fl_v flag is set.
     */
    public int _bannerheight = 0;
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
    public lg _language = null;
    public msgerro _msgerro = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates the BA bridge on the first call only; repeated calls keep the existing one. In shell
     * mode _class_globals is invoked by reflection, otherwise through the class_globals event, and
     * either way it fills the fields.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagehistoria2");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagehistoria2.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Runs when the carousel reports that autoplay has finished: the two share labels switch from
     * the grey set in _b4xpage_appear to blue, and the share hint fades in over 200 ms.
     */
    public String _as_stories1_autoplayend() throws Exception {
        _lbcliqueamem.setTextColor(Colors.RGB(0, 100, 255));
        _lbimgamem.setTextColor(Colors.RGB(0, 90, 240));
        _lbclique.SetVisibleAnimated(200, true);
        return "";
    }

    public String _as_stories1_pagechanged(int i) throws Exception {
        // show the share panel on the last page
        if (i == _as_stories1._getsize() - 1) {
            _pamem.SetVisibleAnimated(200, true);
        }
        return "";
    }

    /**
     * Rebuilds the chosen story on every appearance rather than once in _b4xpage_created, so the
     * current language and story type on the main page are read each time; any _tipo_historia
     * value other than 2 gives story 1.
     */
    public String _b4xpage_appear() throws Exception {
        if (b4xpages._mainpage(ba)._tipo_historia == 2) {
            _load_historia2();
        } else {
            _load_historia1();
        }
        _pageindex = 0;
        _as_stories1._setcurrentindex(0);
        _as_stories1._start();
        _as_stories1._setautoplay(true);
        // 0 = narration sound enabled
        if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("som_leitura", 0).equals(0)) {
            Common.LogImpl("646006285", _arq_mp3, 0);
            // The player is initialized only on the first appearance and reused afterwards.
            if (!_player.IsInitialized()) {
                _player.Initialize2(ba, "sp");
            }
            _player.setLooping(false);
            // The track is loaded only when nothing is playing, so a track already playing keeps
            // its position; otherwise it is reloaded from the assets folder and rewound to 0
            // before Play.
            if (_player.IsInitialized()) {
                if (!_player.IsPlaying()) {
                    _player.Load(File.getDirAssets(), _arq_mp3);
                    _player.setPosition(0);
                }
                _player.Play();
                // The button glyph reflects the sound state; _togglesound sets the same two
                // character codes.
                _btnsom.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57424))));
            }
        } else {
            _btnsom.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57423))));
        }
        // Resets the share controls for a fresh run: grey colours and the first glyph code, which
        // _likeanimation compares against to choose its direction. The share panel and the hint
        // stay hidden until the page-changed and autoplay-end events show them.
        _lbimgamem.setText(BA.ObjectToCharSequence(Common.Chr(59518)));
        _lbimgamem.setTextColor(Colors.RGB(200, 200, 200));
        _lbcliqueamem.setTextColor(Colors.RGB(200, 200, 200));
        _pamem.setVisible(false);
        _lbclique.setVisible(false);
        _pnlbotoes.SetVisibleAnimated(300, true);
        _exibe_banner();
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Runs once when the page is created: LoadLayout binds the designer views of laystories2 to
     * the matching wrapper fields, and then the three buttons get a black text shadow.
     */
    public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception {
        _page = wrapper;
        wrapper.LoadLayout("laystories2", this.ba);
        _texts.Initialize();
        _as_stories1._setcornerradius(0.0F);
        BA ba = this.ba;
        ConcreteViewWrapper wrapper1 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btnreload.getObject());
        funcoes._settextshadow(ba, wrapper1, 1.0F, 1.0F, 1.0F, Colors.Black);
        BA ba1 = this.ba;
        ConcreteViewWrapper wrapper2 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btnsom.getObject());
        funcoes._settextshadow(ba1, wrapper2, 1.0F, 1.0F, 1.0F, Colors.Black);
        BA ba2 = this.ba;
        ConcreteViewWrapper wrapper3 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btnclose.getObject());
        funcoes._settextshadow(ba2, wrapper3, 1.0F, 1.0F, 1.0F, Colors.Black);
        // Banner space is sized from the ad size, and premium users skip the resize, keeping the
        // layout's own panel size. With an ad height H the panel becomes H plus 3 dip, with its
        // bottom pinned at the full screen height; the extra 3 dip matches the top offset used in
        // _exibe_banner.
        _bannerheight = (_adsize = funcoes._getadsize(this.ba)).Height;
        if (b4xpages._mainpage(this.ba)._fl_v) {
            _bannerheight = 0;
        }
        if (!funcoes._ispremium(this.ba, b4xpages._mainpage(this.ba)._premium)) {
            _pbanner.setHeight(_bannerheight + Common.DipToCurrent(3));
            scalexy._setbottom(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, this.ba));
        }
        return "";
    }

    /**
     * Undoes _b4xpage_appear: it stops narration, halts autoplay and hides the controls that
     * appear shows again. For non-premium users the main page's ad view is paused and detached, so
     * it has no parent and _exibe_banner can add it again on the next appearance.
     */
    public String _b4xpage_disappear() throws Exception {
        if (_player.IsInitialized() && _player.IsPlaying()) {
            _player.Stop();
        }
        _as_stories1._setautoplay(false);
        _pnlbotoes.setVisible(false);
        _pamem.setVisible(false);
        _lbclique.setVisible(false);
        if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)
                && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            b4xpages._mainpage(ba)._adview.Pause();
            b4xpages._mainpage(ba)._adview.RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _banneradview1_adscreendismissed() throws Exception {
        return "";
    }

    public String _banneradview1_failedtoreceivead(String s) throws Exception {
        if (funcoes._islogenabled(ba)) {
            Common.LogImpl("646202882", "Ad failed: " + s, 0);
        }
        return "";
    }

    public String _banneradview1_receivead() throws Exception {
        Common.LogImpl("646268417", "received ad", 0);
        return "";
    }

    /**
     * Closing goes through b4xpages, which makes B4XPages raise the disappear event, so audio and
     * the ad are released there.
     */
    public String _btnclose_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Restarts the story from page 0 and rewinds the narration. The track is paused before
     * rewinding and replays only if the sound setting is on.
     */
    public String _btnreload_click() throws Exception {
        Integer integer = 0;
        _pageindex = 0;
        _as_stories1._setcurrentindex(0);
        _as_stories1._start();
        _as_stories1._setautoplay(true);
        if (_player.IsInitialized() && _player.IsPlaying()) {
            _player.Pause();
        }
        // A page opened with the sound off has no player yet.
        if (_player.IsInitialized()) {
            _player.setPosition(0);
        }
        // The key reads 0 when narration is on, and 0 is also the default passed here, in
        // _b4xpage_appear and in _togglesound, so a missing key counts as sound on.
        if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("som_leitura", integer).equals(integer) && _player.IsInitialized()) {
            if (!_player.IsPlaying()) {
                _player.Play();
            }
            Common.LogImpl("646661659", "sp.Play", 0);
        }
        return "";
    }

    public String _btnsom_click() throws Exception {
        _togglesound();
        return "";
    }

    /**
     * Gives every field a fresh wrapper; the view wrappers hold no view until LoadLayout in
     * _b4xpage_created binds them.
     */
    public String _class_globals() throws Exception {
        _page = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _as_stories1 = new as_stories();
        _pageindex = 0;
        _player = new MediaPlayerWrapper();
        _pnlbotoes = new B4XViewWrapper();
        _btnsom = new ButtonWrapper();
        _pnlcontent = new PanelWrapper();
        _pamem = new B4XViewWrapper();
        _lbimgamem = new B4XViewWrapper();
        _lbcliqueamem = new B4XViewWrapper();
        _lbclique = new B4XViewWrapper();
        _imageview1 = new ImageViewWrapper();
        _texts = new List();
        _arq_mp3 = "";
        _btnreload = new ButtonWrapper();
        _btnclose = new ButtonWrapper();
        _ivback1 = new ImageViewWrapper();
        _pbanner = new B4XViewWrapper();
        _adsize = new starter._adsize();
        _bannerheight = 0;
        return "";
    }

    /**
     * Attaches the main page's shared ad view to _pbanner and resumes it, unless the main page's
     * _fl_v flag is set or the ad view is not initialized.
     */
    public String _exibe_banner() throws Exception {
        if (!b4xpages._mainpage(ba)._fl_v
                && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            // Android throws when a view that already has a parent is added, so the ad view is
            // added only when it is detached; it sits 3 dip down, spans the full width and uses
            // the main page's ad height.
            if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                _pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(), 0,
                        Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                        b4xpages._mainpage(ba)._adheight);
            }
            Common.LogImpl("646137352", "ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), -65281);
            // An ad request is made only while the main page's _ad_load flag is false.
            if (!b4xpages._mainpage(ba)._ad_load) {
                b4xpages._mainpage(ba)._loadad();
            }
            b4xpages._mainpage(ba)._adview.Resume();
        }
        // Panel visibility depends only on _sb_cp, so the panel is shown even when no ad view was
        // attached.
        if (!b4xpages._mainpage(ba)._sb_cp) {
            _pbanner.setVisible(true);
        }
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Starts the share sequence as a resumable sub; control returns to the caller at its first
     * Sleep.
     */
    public void _lbcliqueamem_click() throws Exception {
        new ResumableSub_lbCliqueAmem_Click(this).resume(ba, null);
    }

    /**
     * Starts the icon animation as a resumable sub; the caller continues as soon as the animation
     * reaches its first Sleep.
     */
    public void _likeanimation(B4XViewWrapper wrapper, int i) throws Exception {
        new ResumableSub_LikeAnimation(this, wrapper, i).resume(ba, null);
    }

    /**
     * Builds story 1: it clears the carousel, adds one timed page per caption, then a closing
     * share page, and sets the narration file.
     */
    public String _load_historia1() throws Exception {
        _texts.Clear();
        // each entry: "text;duration in ms"
        if (lg._kvs_lang._get("idioma").equals("en")) {
            _texts.Add("Once upon a time, there was a small villager who felt sad every Christmas,;4900");
            _texts.Add("because he believed he had nothing to offer.;2500");
            _texts.Add("One day, while passing through the village square, he saw a sad and bare Christmas tree.;5300");
            _texts.Add("He decided that, even without ornaments, he would put a little of his heart into the tree.;5800");
            _texts.Add("So he began to stick notes with affectionate messages he wrote himself.;5500");
            _texts.Add("Soon, other people started doing the same, bringing sweets, ribbons, and smiles.;5600");
            _texts.Add("The tree became a symbol of unity and joy,;3400");
            _texts.Add("and the villager learned that the true spirit of Christmas is;3600");
            _texts.Add("about giving a little love and sharing moments with others.;3800");
            _texts.Add("May you find your own way to spread joy this Christmas.;4200");
        } else {
            _texts.Add("Era uma vez um pequeno alde\u00e3o que todos os anos se sentia triste no Natal,;4900");
            _texts.Add("pois acreditava que n\u00e3o tinha nada a oferecer.;2500");
            _texts.Add("Um dia, ao passar pela pra\u00e7a da vila, viu uma \u00e1rvore de Natal triste e pelada.;5300");
            _texts.Add("Ele decidiu que, mesmo sem enfeites, iria colocar um pouco do seu cora\u00e7\u00e3o na \u00e1rvore.;5800");
            _texts.Add("Assim, come\u00e7ou a colar bilhetes com mensagens carinhosas que ele mesmo escrevia.;5500");
            _texts.Add("Logo, outras pessoas passaram a fazer o mesmo trazendo doces, la\u00e7os e sorrisos.;5600");
            _texts.Add("A \u00e1rvore se tornou um s\u00edmbolo de uni\u00e3o e alegria,;3400");
            _texts.Add("e o alde\u00e3o aprendeu que o verdadeiro esp\u00edrito do Natal est\u00e1;3600");
            _texts.Add("em dar um pouco de amor e compartilhar momentos com os outros.;3800");
            _texts.Add("Que neste Natal voc\u00ea encontre sua pr\u00f3pria maneira de espalhar alegria.;4200");
        }
        Arrays.fill(new String[0], "");
        _as_stories1._clear();
        // The loop bound is size minus one, inclusive, so an empty list adds no timed pages and
        // only the closing page remains.
        int i = _texts.getSize() - 1;
        for (int i1 = 0; i1 <= i; i1++) {
            new B4XViewWrapper();
            B4XViewWrapper wrapper = B4XViewWrapper.XUI.CreatePanel(this.ba, "");
            wrapper.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, this.ba),
                    Common.PerYToCurrent(100.0F, this.ba));
            // laystory1 must have a container at index 0 whose child 0 is an ImageView and whose
            // child 1 is a text view; any other order makes the ImageView cast throw
            // ClassCastException.
            wrapper.LoadLayout("laystory1", this.ba);
            new B4XViewWrapper();
            B4XViewWrapper wrapper1 = wrapper.GetView(0);
            // Images go by pairs of slides: index 3 maps to 32.jpg, so story_32.jpg is loaded from
            // assets.
            String s1 = _return_image_history1(i1);
            if (funcoes._check_device_developer(this.ba)) {
                Common.LogImpl("646399543", s1, -256);
            }
            new ImageViewWrapper();
            ImageViewWrapper wrapper2 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) wrapper1.GetView(0).getObject());
            // The bitmap is scaled to the screen's width and height while keeping its aspect
            // ratio.
            wrapper2.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "story_" + s1,
                    Common.PerXToCurrent(100.0F, this.ba), Common.PerYToCurrent(100.0F, this.ba), true).getObject());
            // Splitting "because he believed he had nothing to offer.;2500" gives the caption and
            // "2500", which is passed as a 2500 ms page time. A caption containing a semicolon
            // would push text into ss[1], and Double.parseDouble would then throw
            // NumberFormatException.
            String[] ss = Regex.Split(";", BA.ObjectToString(_texts.Get(i1)));
            new B4XViewWrapper();
            B4XViewWrapper wrapper3 = wrapper1.GetView(1);
            wrapper3.setText(BA.ObjectToCharSequence(ss[0]));
            BA ba = this.ba;
            ConcreteViewWrapper wrapper4 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) wrapper3.getObject());
            funcoes._settextshadow(ba, wrapper4, 2.0F, 2.0F, 2.0F, Colors.DarkGray);
            _as_stories1._addtimedpage(wrapper,
                    (long) Double.parseDouble(ss[1]), i1);
        }
        // The closing page comes from laystory2 with fundo1.jpg as its panel background, and is
        // added with _addpage instead of as a timed page.
        new B4XViewWrapper();
        B4XViewWrapper wrapper = B4XViewWrapper.XUI.CreatePanel(this.ba, "");
        wrapper.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, this.ba), Common.PerYToCurrent(100.0F, this.ba));
        wrapper.LoadLayout("laystory2", this.ba);
        new PanelWrapper();
        PanelWrapper wrapper1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) wrapper.GetView(0).getObject());
        wrapper1.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo1.jpg").getObject());
        _as_stories1._addpage(wrapper, 7);
        // Share hint: an icon in the FontAwesome typeface at size 18, where the two Pops close
        // Size and Typeface so the sentence that follows, the same in both languages, uses the
        // label's default font.
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(18).Append(BA.ObjectToCharSequence(Common.Chr(61606)))
                .Pop().Pop();
        builder.Append(BA.ObjectToCharSequence("  clique e compartilhe o app, para que outras pessoas possam conhecer esta linda hist\u00f3ria."));
        builder.PopAll();
        xuiviewsutils._settext(this.ba, _lbclique, builder.getObject());
        // Narration file that _b4xpage_appear loads for this story.
        _arq_mp3 = "historia1-1.mp3";
        return "";
    }

    /**
     * Builds story 2 the same way as _load_historia1, with eleven captions, the image table of
     * _return_image_history2 and fundo2.jpg on the closing page.
     */
    public String _load_historia2() throws Exception {
        _texts.Clear();
        lg._kvs_lang._get("idioma").equals("en");
        // each entry: "text;duration in ms"
        if (lg._kvs_lang._get("idioma").equals("en")) {
            _texts.Add("Once upon a time, there was a small village that, every year,;3100");
            _texts.Add("forgot the true spirit of Christmas.;2400");
            _texts.Add("One day, a grandmother, with a heart full of love, decided to do something different.;5200");
            _texts.Add("She gathered the children and organized a \u201cSmile Exchange\u201d,;3700");
            _texts.Add("where each one had to give a smile and receive one in return.;3800");
            _texts.Add("At first, the children laughed without understanding,;2900");
            _texts.Add("but soon realized that smiles multiplied.;3800");
            _texts.Add("The village, once gray, became filled with joy and love.;3800");
            _texts.Add("On Christmas night, everyone came together in a great celebration;3900");
            _texts.Add("celebrating the true essence of Christmas: unity and generosity.;4600");
            _texts.Add("Since then, the smile exchange has become a tradition.;3700");
        } else {
            _texts.Add("Era uma vez um pequeno vilarejo que, todos os anos,;3100");
            _texts.Add("esquecia o verdadeiro esp\u00edrito do Natal.;2400");
            _texts.Add("Um dia, uma av\u00f3, com o cora\u00e7\u00e3o cheio de amor, decidiu fazer algo diferente.;5200");
            _texts.Add("Ela reuniu as crian\u00e7as e organizou uma \u201cTroca de Sorrisos\u201d,;3700");
            _texts.Add("onde cada um deveria entregar um sorriso e receber um em troca.;3800");
            _texts.Add("No come\u00e7o, as crian\u00e7as riam sem entender,;2900");
            _texts.Add("mas logo perceberam que sorrisos se multiplicavam.;3800");
            _texts.Add("O vilarejo, antes cinza, se encheu de alegria e amor.;3800");
            _texts.Add("Na noite de Natal, todos se uniram em uma grande festa;3900");
            _texts.Add("celebrando a verdadeira ess\u00eancia do Natal: a uni\u00e3o e a generosidade.;4600");
            _texts.Add("Desde ent\u00e3o, a troca de sorrisos se tornou tradi\u00e7\u00e3o.;3700");
        }
        Arrays.fill(new String[0], "");
        _as_stories1._clear();
        int i = _texts.getSize() - 1;
        for (int i1 = 0; i1 <= i; i1++) {
            new B4XViewWrapper();
            B4XViewWrapper wrapper = B4XViewWrapper.XUI.CreatePanel(this.ba, "");
            wrapper.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, this.ba),
                    Common.PerYToCurrent(100.0F, this.ba));
            wrapper.LoadLayout("laystory1", this.ba);
            new B4XViewWrapper();
            B4XViewWrapper wrapper1 = wrapper.GetView(0);
            // Example: index 4 maps to 42.jpg and index 5 to 43.jpg.
            String s1 = _return_image_history2(i1);
            new ImageViewWrapper();
            ImageViewWrapper wrapper2 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) wrapper1.GetView(0).getObject());
            wrapper2.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "story_" + s1,
                    Common.PerXToCurrent(100.0F, this.ba), Common.PerYToCurrent(100.0F, this.ba), true).getObject());
            String[] ss = Regex.Split(";", BA.ObjectToString(_texts.Get(i1)));
            new B4XViewWrapper();
            B4XViewWrapper wrapper3 = wrapper1.GetView(1);
            wrapper3.setText(BA.ObjectToCharSequence(ss[0]));
            BA ba = this.ba;
            ConcreteViewWrapper wrapper4 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) wrapper3.getObject());
            funcoes._settextshadow(ba, wrapper4, 2.0F, 2.0F, 2.0F, Colors.DarkGray);
            _as_stories1._addtimedpage(wrapper,
                    (long) Double.parseDouble(ss[1]), i1);
        }
        new B4XViewWrapper();
        B4XViewWrapper wrapper = B4XViewWrapper.XUI.CreatePanel(this.ba, "");
        wrapper.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, this.ba), Common.PerYToCurrent(100.0F, this.ba));
        wrapper.LoadLayout("laystory2", this.ba);
        new B4XViewWrapper();
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        // Here the background is set as a bitmap on view 0 of laystory2, while story 1 sets a
        // panel background image.
        wrapper1.SetBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo2.jpg").getObject());
        _as_stories1._addpage(wrapper, 7);
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(18).Append(BA.ObjectToCharSequence(Common.Chr(61606)))
                .Pop().Pop();
        builder.Append(BA.ObjectToCharSequence("  clique e compartilhe o app, para que outras pessoas possam conhecer esta linda hist\u00f3ria."));
        builder.PopAll();
        _lbclique.setText(BA.ObjectToCharSequence(builder.getObject()));
        xuiviewsutils._settext(this.ba, _lbclique, builder.getObject());
        _arq_mp3 = "historia2-2.mp3";
        return "";
    }

    /**
     * Flips the stored som_leitura value between 0 (on) and 1 (off) and updates the button glyph
     * to match. The value is kept in the main page's key-value store, so later appearances and
     * _btnreload_click read it.
     */
    public String _togglesound() throws Exception {
        keyvaluestore kvs = b4xpages._mainpage(ba)._keyvaluestore;
        Integer integer = 0;
        if (kvs._getdefault("som_leitura", integer).equals(integer)) {
            if (_player.IsInitialized() && _player.IsPlaying()) {
                _player.Pause();
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("som_leitura", 1);
            _btnsom.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57423))));
        } else {
            // Playback resumes only if a player exists. When the page appeared with sound off, no
            // player was created, so turning sound on here plays nothing until the next appearance
            // sets up the player.
            if (_player.IsInitialized()) {
                _player.Play();
                _player.setLooping(false);
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("som_leitura", integer);
            _btnsom.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57424))));
        }
        return "";
    }

    public String _pnlfront_touch(int i, float f, float f1) throws Exception {
        return "";
    }

    /**
     * Maps a zero-based slide index to an image, mostly in pairs; an index with no case, including
     * a negative one, returns an empty string, which makes the loader ask for a file named just
     * "story_".
     */
    public String _return_image_history1(int i) throws Exception {
        switch (i) {
            case 0:
            case 1:
                return "31.jpg";
            case 2:
            case 3:
                return "32.jpg";
            case 4:
            case 5:
                return "33.jpg";
            case 6:
            case 7:
                return "34.jpg";
            case 8:
            case 9:
                return "35.jpg";
            case 10:
            case 11:
            case 12:
                return "36.jpg";
            default:
                return "";
        }
    }

    /**
     * Same kind of mapping for story 2, where indexes 2 to 4 and 11 to 13 share an image; for
     * example, index 9 or 10 gives 45.jpg.
     */
    public String _return_image_history2(int i) throws Exception {
        switch (i) {
            case 0:
            case 1:
                return "41.jpg";
            case 2:
            case 3:
            case 4:
                return "42.jpg";
            case 5:
            case 6:
                return "43.jpg";
            case 7:
            case 8:
                return "44.jpg";
            case 9:
            case 10:
                return "45.jpg";
            case 11:
            case 12:
            case 13:
                return "46.jpg";
            default:
                return "";
        }
    }

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Share flow as a state machine driven by resume. State 0 plays the icon animation and sleeps
     * 400 ms, state 1 opens a chooser that sends a text/plain message with a store link built from
     * the package name and sleeps again, and state 2 closes the page.
     */
    public static class ResumableSub_lbCliqueAmem_Click extends BA.ResumableSub {
        IntentWrapper _it = null;
        pagehistoria2 parent;

        public ResumableSub_lbCliqueAmem_Click(pagehistoria2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // The 400 ms sleep outlasts the 300 ms animation (150 ms shrink plus 150
                        // ms grow), so the icon has settled before the chooser starts.
                        parent._likeanimation(parent._lbimgamem, 300);
                        Common.Sleep(ba, this, 400);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        (_it = new IntentWrapper()).Initialize("android.intent.action.SEND", "");
                        _it.SetType("text/plain");
                        _it.PutExtra("android.intent.extra.TEXT",
                                "Venha conhecer uma hist\u00f3ria de Natal inspiradora:\nhttps://play.google.com/store/apps/details?id="
                                + B4AApplication.getPackageName());
                        _it.WrapAsIntentChooser("Compartilhar Link");
                        // StartActivity returns at once; the page closes 400 ms after the chooser
                        // is started.
                        Common.StartActivity(ba, _it.getObject());
                        Common.Sleep(ba, this, 400);
                        this.state = 2;
                        return;
                    case 2:
                        this.state = -1;
                        // After the break the loop sees state -1 and returns, ending the sub.
                        parent._btnclose_click();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shrinks the label text to size 1 over half the duration, swaps between the two glyph codes,
     * then grows the text back to the size recorded in state 0; with 300 ms, each half takes 150
     * ms.
     */
    public static class ResumableSub_LikeAnimation extends BA.ResumableSub {
        float _txt_size = 0.0F;
        pagehistoria2 parent;
        B4XViewWrapper _xlbl;
        int _duration;

        public ResumableSub_LikeAnimation(pagehistoria2 parent, B4XViewWrapper wrapper, int i) {
            this.parent = parent;
            _xlbl = wrapper;
            _duration = i;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The original size is captured before any animation, so the grow step can
                        // restore it.
                        _txt_size = _xlbl.getTextSize();
                        break;
                    case 1:
                        this.state = 6;
                        // toggle between the two heart icons
                        if (_xlbl.getText().equals(BA.ObjectToString(Common.Chr(59518)))) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        // Integer division is rounded down: a duration of 301 gives 150 ms for
                        // each half.
                        _xlbl.SetTextSizeAnimated((int) (_duration / 2.0), 1.0F);
                        Common.Sleep(ba, this, (int) (_duration / 2.0));
                        this.state = 7;
                        return;
                    case 5:
                        this.state = 6;
                        _xlbl.SetTextSizeAnimated((int) (_duration / 2.0), 1.0F);
                        Common.Sleep(ba, this, (int) (_duration / 2.0));
                        this.state = 8;
                        return;
                    case 6:
                        this.state = -1;
                        break;
                    case 7:
                        this.state = 6;
                        // Resumes here after the sleep: it sets the other glyph and animates back
                        // to full size, and then state 6 sets -1, which ends the loop.
                        _xlbl.setText(BA.ObjectToCharSequence(Common.Chr(59517)));
                        _xlbl.SetTextSizeAnimated((int) (_duration / 2.0), _txt_size);
                        break;
                    case 8:
                        this.state = 6;
                        _xlbl.setText(BA.ObjectToCharSequence(Common.Chr(59518)));
                        _xlbl.SetTextSizeAnimated((int) (_duration / 2.0), _txt_size);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
