package br.com.as2.msgnatal;
import android.view.View;
import android.view.ViewGroup;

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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public B4XViewWrapper rootView;
	public String listKey = "";
	public MediaPlayerWrapper player;
	public Timer timer;
	public B4XViewWrapper _pnlab;
	public clsactionbar actionBar;
	public List cardStyles;
	public int selectedIndex;
	public asviewpager _pager;
	public int adHeight;
	public starter._adsize adSize;
	public AdViewWrapper.InterstitialAdWrapper interstitialAd;
	public AdViewWrapper adView;
	public B4XViewWrapper _pad140;
	public B4XViewWrapper _pad250;
	public preoptimizedclv preoptClv;
	public int scrollOffset;
	public PanelWrapper _pcontent0;
	public LabelWrapper _lbtxtmensagem;
	public List allImages;
	public ButtonWrapper _btncriarcartao;
	public LabelWrapper _lbcriarcartao;
	public ButtonWrapper _btnaudio;
	public LabelWrapper _lbaudio;
	public int cardState;
	public int stickerState;
	public ButtonWrapper _btnsticker1;
	public LabelWrapper _lbsticker1;
	public LabelWrapper _lbvideo;
	public customlistview _clv1;
	public customlistview _clvanuncios;
	public ImageViewWrapper _ivvideo;
	public LabelWrapper _lbtitulovideo;
	public String _txt_vid = "";
	public LabelWrapper _lbassistir1;
	public bblabel _lbinfocartao;
	public PanelWrapper _pinsta;
	public LabelWrapper _lbtxtinsta;
	public ImageViewWrapper _ivtxtinsta;
	public List offlineTexts;
	public Timer adTimer;
	public LabelWrapper _lblcard;
	public b4xorderedmap orderedMap;
	public LabelWrapper _lbinfoauto;
	public ButtonWrapper _btnopenchat;
	public LabelWrapper _lbinfoanuncios;
	public LabelWrapper _lbhistoria1;
	public b4ximageview _ivhistoria;
	public B4XViewWrapper _lbinfohistoria;
	public ButtonWrapper _btnvideo;
	public ButtonWrapper _btntexto;
	public ButtonWrapper _btnhistoria;
	public LabelWrapper _lbsubscribe;
	public ButtonWrapper _btnsubscribe;
	public ImageViewWrapper _imgpremium;
	public b4xdialog dialog;
	public ImageViewWrapper _ivback1;
	public customlistview _clvgrid;
	public bctextengine textEngine;

	// Builds the main page: layouts, pager pages, ads, list cells, texts and media.
	public String _createpage1() throws Exception {
		// Clearing first keeps a repeated call from stacking a second copy of the "main" layout.
		rootView.RemoveAllViews();
		rootView.LoadLayout("main", ba);
		dialog._initialize(ba, rootView);
		Common.LogImpl("63473420", "cnt " + BA.ObjectToString(funcoes.getCount(ba)), 0);
		
		// Must come after LoadLayout("main"), because _pnlab and its height come from that layout.
		actionBar._initialize(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlab.getObject()), true, true, _pnlab.getHeight(), false, this, "Page_Main");
		_create_actionbar();
		
		_ivback1.setBitmap((B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), b4xpages._vvvvvvvvvvvvvv6(ba)._img_back, Common.DipToCurrent(400), Common.DipToCurrent(400), true)).getObject());
		B4XViewWrapper[] panels = new B4XViewWrapper[4];
		for (int i = 0; i < panels.length; i++) {
			panels[i] = new B4XViewWrapper();
		}
		panels[0] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan0");
		panels[1] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan1");
		panels[2] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan2");
		panels[3] = B4XViewWrapper.XUI.CreatePanel(ba, "Pan3");
		// Each panel is sized to the full screen before LoadLayout, so its layout is laid out
		// against page size rather than an empty panel.
		panels[0].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[1].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[2].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[3].SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
		panels[0].LoadLayout("main0", ba);
		// Pages are added in this order, so "Abertura" is the first pager page and "Tela3" the
		// last.
		_pager._vvvvvvvvvvvvv5(panels[0], "Abertura");
		panels[1].LoadLayout("listatipos2", ba);
		_pager._vvvvvvvvvvvvv5(panels[1], "Tela1");
		panels[2].LoadLayout("listamsg2", ba);
		_pager._vvvvvvvvvvvvv5(panels[2], "Tela2");
		panels[3].LoadLayout("grid2", ba);
		_pager._vvvvvvvvvvvvv5(panels[3], "Tela3");
		_pager._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(false);
		Common.LogImpl("63473466", "ownp checked", 0);
		if (File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), b4xpages._vvvvvvvvvvvvvv6(ba).ownedProductFile)) {
			hidePadsAndResubscribe();
		}
		else {
			subscribeFreeTopic();
		}
		Common.LogImpl("63473473","ras: " + BA.ObjectToString(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(),b4xpages._vvvvvvvvvvvvvv6(ba).stateFile)),0);
		if (File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), b4xpages._vvvvvvvvvvvvvv6(ba).stateFile)){
			checkSubscription();
		}	
		else {
			buildImageList();
		}
		
		stickerState = (int) (DateTime.getNow());
		// Rnd(0, 4) gives 0 to 3, so the file is "0.mp3" to "3.mp3" at Christmas and "0a.mp3" to
		// "3a.mp3" otherwise.
		String music = BA.NumberToString(Common.Rnd(0, 4));
		// Christmas is checked first, so it wins if both date checks are true.
		if (funcoes.isChristmas(ba)){
			listKey = "natal";
		} else if (funcoes.isNewYear(ba)){
			listKey = "anonovo";
			music = music + "a";
		} else {
			listKey = "todo_ano";
			music = music + "a";
		}
		player.Initialize2(ba,"sp");
		player.Load(File.getDirAssets(), music + ".mp3");	
		adSize = funcoes.getAdSize(ba);
		adHeight = adSize.Height;
		// Ads are set up only when _fl_v is false. Developer devices get the public AdMob sample
		// unit IDs.
		if (b4xpages._vvvvvvvvvvvvvv6(ba)._fl_v==false) {
			if (funcoes._check_device_developer(ba)) {
				adView.Initialize2(ba,"Ad250","ca-app-pub-3940256099942544/6300978111",AdViewWrapper.SIZE_IAB_MRECT);
			} else adView.Initialize2(ba,"Ad250","YOUR_BANNER_AD_UNIT_ID",AdViewWrapper.SIZE_IAB_MRECT); 
			if (funcoes._check_device_developer(ba)) {
				interstitialAd.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
			} else interstitialAd.Initialize(ba,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
			interstitialAd.LoadAd(ba);
		}
		// With _fl_v true, the ad pads collapse to zero height so no blank ad space remains.
		if (b4xpages._vvvvvvvvvvvvvv6(ba)._fl_v==true) {
			adHeight = 0;
			_pad140.setHeight(0);
			_pad140.setVisible(false);
			_pad250.setHeight(0);
			_pad250.setVisible(false);
		}
		
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"bloco1",Common.DipToCurrent(10)).getObject()),-1);
		_ivback1.setVisible(false);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"bloco3",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"bloco4",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"bloco5",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"blocohistoria",Common.DipToCurrent(10)).getObject()),-1);
		
		// The subscribe setup below uses views from the "blocoAssina" cell, so it must stay inside
		// this branch.
		if (b4xpages._vvvvvvvvvvvvvv6(ba)._sb_cp == false) {
			_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"blocoAssina",Common.DipToCurrent(10)).getObject()),-1);
			_lbsubscribe.setText(BA.ObjectToCharSequence(funcoes.getSubscribeText(ba)));
			funcoes.setShadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnsubscribe.getObject()),2,2,2,Colors.White);
			funcoes.setShadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsubscribe.getObject()),1,1,1,Colors.DarkGray);
		}
		
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"blocovideo",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"bloco22",Common.DipToCurrent(10)).getObject()),-1);
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCellPanel(_clv1._asview().getWidth(),"blocoanuncios",Common.DipToCurrent(10)).getObject()),-1);
		
		// The second argument is each card's item value, here 1, 3, 5 and 6.
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCardPanel("Vídeos",_clvanuncios._asview().getHeight(), "anunc-20.jpg").getObject()),1);
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCardPanel("Figurinhas",_clvanuncios._asview().getHeight(), "anunc-17.webp").getObject()),3);
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCardPanel("Cartões",_clvanuncios._asview().getHeight(), "anunc-18.jpg").getObject()),5);
		_clvanuncios._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createCardPanel("Editor",_clvanuncios._asview().getHeight(), "anunc-24.jpg").getObject()),6);
	
		// One builder is reused. Each Initialize starts a new text, and PopAll closes every open
		// style before getObject.
		CSBuilder csb = new CSBuilder();
		_lbinfocartao._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(textEngine);
	
		csb.Initialize();
		if (funcoes.isNewYear(ba)){
			csb.Size(19);	
			csb.Append(BA.ObjectToCharSequence("🍾🥂")).Pop();
		}
		else {
			csb.Size(19);	
			csb.Append(BA.ObjectToCharSequence("🎅")).Pop();
		}
		csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg.texts.Get("crie.textos1")));
		csb.PopAll(); 
		xuiviewsutils._vvvvvvvvvvvvvvvvvvvv3(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfoauto.getObject()),csb.getObject());
		
		csb.Initialize();
		csb.Size(18); csb.Append(BA.ObjectToCharSequence("🎄")).Pop();
		csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg.texts.Get("historias2")));
		csb.PopAll(); 
		xuiviewsutils._vvvvvvvvvvvvvvvvvvvv3(ba,_lbinfohistoria,csb.getObject());
		
		// Rnd(1, 3) gives 1 or 2, so the image is "banner1.jpg" or "banner2.jpg".
		int inr = Common.Rnd(1, 3);
		_ivhistoria._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4(B4XViewWrapper.XUI.LoadBitmapResize(
			    File.getDirAssets(), "banner" + BA.NumberToString(inr) + ".jpg", _ivhistoria._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7.getWidth(), _ivhistoria._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7.getHeight(), true));
		
		// Only the language value "en" picks the English story.
		if (lg._kvs_lang._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6("idioma").equals("en")) {
		    _lbhistoria1.setText(BA.ObjectToCharSequence(funcoes._historiarnd_en(ba)));
		} else {
			_lbhistoria1.setText(BA.ObjectToCharSequence(funcoes.randomStory(ba)));
		}
		
		csb.Initialize();
		if (funcoes.isNewYear(ba)){
			csb.Append(BA.ObjectToCharSequence(lg.texts.Get("crie.textos3")));
		}
		else {
			csb.Append(BA.ObjectToCharSequence(lg.texts.Get("crie.textos2")));
		}
		csb.PopAll();
		_btnopenchat.setText(BA.ObjectToCharSequence(csb.getObject()));
		funcoes.setShadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnopenchat.getObject()),1,1,1,Colors.DarkGray);
		csb.Initialize();
		// The two Pops close Size and Typeface, so the text after the icon uses the label's own
		// font.
		csb.Size(20).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xe80d))).Pop().Pop();
		// The alignment shift applies to everything appended after it, up to PopAll.
		csb.VerticalAlign(-Common.DipToCurrent(4));
		csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg.texts.Get("enviar")));
		csb.PopAll();
		_lblcard.setText(BA.ObjectToCharSequence(csb.getObject()));
		
		csb.Initialize();
		csb.Size(19).Append(BA.ObjectToCharSequence("🎁")).Pop();
		csb.Append(BA.ObjectToCharSequence(" APPs de Natal e Ano Novo"));
		csb.PopAll();
		xuiviewsutils._vvvvvvvvvvvvvvvvvvvv3(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfoanuncios.getObject()),csb.getObject());
	
		// Banner insta
		B4XViewWrapper.B4XBitmapWrapper instaBanner;
		// The banner is 98% of screen width and the image view's height, then given 6dip rounded
		// corners.
		instaBanner = (B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner-insta2.jpg", Common.PerXToCurrent(98, ba), _ivtxtinsta.getHeight(), true));
		B4XViewWrapper.B4XBitmapWrapper bb2 = new B4XViewWrapper.B4XBitmapWrapper();
		bb2 = funcoes.roundCorners(ba, instaBanner, Common.DipToCurrent(6));
		_ivtxtinsta.setBitmap(bb2.getObject());
		String instamsg = BA.ObjectToString(lg.texts.Get("fogos1")).toUpperCase();
		CSBuilder instamsgb = new CSBuilder();
		instamsgb.Initialize();
		instamsgb.Image(Common.LoadBitmap(File.getDirAssets(),"firework-custom64.png").getObject(),Common.DipToCurrent(40),Common.DipToCurrent(40),false);
		instamsgb.Append(BA.ObjectToCharSequence("\n")); 
		instamsgb.Append(BA.ObjectToCharSequence(instamsg)).Append(BA.ObjectToCharSequence("\n"));
		instamsgb.Size(16); 
		instamsgb.Append(BA.ObjectToCharSequence(lg.texts.Get("fogos2")));
		instamsgb.PopAll(); 
		xuiviewsutils._vvvvvvvvvvvvvvvvvvvv3(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtinsta.getObject()),instamsgb.getObject()); 
		
		funcoes.setShadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtinsta.getObject()),2,2,2,Colors.Black);

		try {
			loadListing();
			// Rnd's upper bound is exclusive, so this picks 0 to size-1. An empty map throws here,
			// and the catch below then applies the fallback video.
			int selected = Common.Rnd( 0, orderedMap._getvvvvvvvvvvvvvvvvvvvvvvvvvv4());
			String[] itemcont = new String[]{};
			// Each entry must hold at least two ";"-separated fields. For example, "abc;Title"
			// gives videoId "abc" and _txt_vid "Title". With fewer fields, itemcont[1] throws and
			// the fallback values are used instead.
			itemcont = Regex.Split(";", BA.ObjectToString(orderedMap._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(selected)));
			if(funcoes._check_device_developer(ba)) {
				Common.LogImpl("63473756","(DEV) omv.Size: "+ BA.NumberToString(orderedMap._getvvvvvvvvvvvvvvvvvvvvvvvvvv4()),Colors.Cyan);
				int index;
				int step = 1; //Using a step value of -1 will go in the opposite direction
			    int limit = orderedMap._getvvvvvvvvvvvvvvvvvvvvvvvvvv4()-1;
			
			    for (index = 0 ; (step > 0) ? index <= limit : index >= limit ; index = index + step) {
			    	Common.LogImpl("63473758",BA.ObjectToString(orderedMap._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(index)),0);
			    }
				Common.LogImpl("63473760",itemcont[0],0);
				Common.LogImpl("63473761",itemcont[1],0);
				
			}
			b4xpages._vvvvvvvvvvvvvv6(ba).videoId = itemcont[0];
			_txt_vid = itemcont[1];
		} catch (Exception e1) {
			ba.setLastException(e1);
			Common.LogImpl("63473771", BA.ObjectToString(Common.LastException(ba)), 0);
			funcoes.showToast(ba, "Falha ao carregar vídeos!",false);
			// Fallback when loading or parsing fails: a fixed videoId of "140" and the
			// "dias.natal4" text as the title.
			b4xpages._vvvvvvvvvvvvvv6(ba).videoId = BA.NumberToString(140); 
			_txt_vid = BA.ObjectToString(lg.texts.Get("dias.natal4"));
		}	
		loadVideoOffline(_lbtitulovideo,_ivvideo);
		csb.Initialize();
		csb.Image(Common.LoadBitmap(File.getDirAssets(),"video-128c.png").getObject(),Common.DipToCurrent(28),Common.DipToCurrent(28),false);
		csb.VerticalAlign(-Common.DipToCurrent(3)).Append(BA.ObjectToCharSequence(" ")); 
		csb.Append(BA.ObjectToCharSequence(lg.texts.Get("video3"))); 
		csb.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(21);
		csb.VerticalAlign(Common.DipToCurrent(2)).Append(BA.ObjectToCharSequence(Common.Chr(0xf105)));
		csb.PopAll(); 
		_lbassistir1.setText(BA.ObjectToCharSequence(csb.getObject()));
		
		// The review cell is added until "avisorank2" is stored as true. A missing key counts as
		// false.
		if (b4xpages._vvvvvvvvvvvvvv6(ba).kvs._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6("avisorank2", false).equals(false)) {
			_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), createAvaliacaoPanel(_clv1._asview().getWidth()).getObject()),-1);
		}
		_clv1._addtextitem("", -1);
		_clv1._addtextitem("", -1);
		_language_loaded();
		List stickers = new List();
		stickers.Initialize();
		stickers.AddAll(funcoes.getStickers(ba));
		BitmapDrawable bmpd = new BitmapDrawable();
		bmpd.Initialize(Common.LoadBitmapResize(File.getDirAssets(), BA.ObjectToString(stickers.Get(0)), _btnsticker1.getWidth(), _btnsticker1.getHeight(), true).getObject());
		_btnsticker1.setBackground(bmpd.getObject());
	
		funcoes.styleMessageLabel(ba, _lbtxtmensagem.getObject());
        // The sticker file name's first character is read as a 1-based category number. For
        // example, "3abc.webp" gives index 3 and reads stickerCategories.Get(2). A non-digit first
        // character makes parseDouble throw, and nothing here catches it. An empty sticker list
        // fails at Get(0) before this line.
        int index = (int) Double.parseDouble(BA.ObjectToString(stickers.Get(0)).substring(0,1));
		String style =  BA.ObjectToString(b4xpages._vvvvvvvvvvvvvv6(ba).stickerCategories.Get(index-1));

		csb.Initialize();
	    csb.Color(Colors.Red).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf25a))).Pop().Pop(); 			   	
	    csb.Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(lg.texts.Get("clique.veja"))).Append(BA.ObjectToCharSequence(" "));
	    csb.Color(Colors.Red).Append(BA.ObjectToCharSequence(lg.texts.Get("figurinhas2"))).Append(BA.ObjectToCharSequence(" "));
	    csb.Color(Colors.RGB(0, 128, 255)).Append(BA.ObjectToCharSequence(style));
	    csb.PopAll(); 
	    _lbsticker1.setText(BA.ObjectToCharSequence(csb.getObject()));
	    loadTypeButtons();
		// cardStyles is emptied before loadCardOptions fills it, so a repeated call does not keep
		// old styles.
		cardStyles.Initialize();
		cardStyles.Clear();
		loadCardOptions();	
		
		// Must be initialized before loadTextsList, which is what fills it.
		allImages.Initialize();
		loadTextsList();
	 	// The grid wrapper must be set up before loadGridItems.
	 	preoptClv._initialize(ba, this, "PCLV", _clvgrid);
	 	loadGridItems(); 
		// Uses selectedIndex as left by the preceding loads and picks 0 to selectedIndex-2. For
		// example, selectedIndex 10 gives offsets 0 to 8 and names "0.jpg" to "8.jpg".
		// selectedIndex must be at least 2.
		scrollOffset = Common.Rnd(0,selectedIndex-1);
		b4xpages._vvvvvvvvvvvvvv6(ba).imageIndex = scrollOffset;
		b4xpages._vvvvvvvvvvvvvv6(ba).imageName = BA.NumberToString(scrollOffset) + ".jpg"; 
		// Both picks fall in 1 to size-2, because Rnd excludes the upper bound. Each list needs at
		// least 3 entries, or Rnd is called with an empty range.
		int stylei = Common.Rnd(1,cardStyles.getSize()-1);
		int msgi =  Common.Rnd(1,allImages.getSize()-1);
		showCard(BA.ObjectToString(cardStyles.Get(stylei)), BA.ObjectToString(allImages.Get(msgi)));
		
		cardState = 0;
		// Both timers are only initialized here and stay disabled until enabled elsewhere.
		timer.Initialize(ba,"Timer1",82); 
		adTimer.Initialize(ba, "Timer2", 80);
		
		offlineTexts.Initialize();
	 	offlineTexts.Clear();
		_loadtexts_offline();
		applyLoadedTexts();
		// Music plays in a loop unless "chkMusica" is stored as true. A missing key counts as
		// false.
		if (b4xpages._vvvvvvvvvvvvvv6(ba).kvs._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6("chkMusica", false).equals(false) && player.IsInitialized()){
			player.Play();
			player.setLooping(true);
		}
			
		if (funcoes.isLargeScreen(ba)) {
			// Large screens get 1.3 times the text size and height, rounded down. For example, 15
			// becomes 19.
			_lbcriarcartao.setTextSize((float) Common.Floor(1.3 * _lbcriarcartao.getTextSize()));
			_lbcriarcartao.setHeight((int) Common.Floor(1.3 * _lbcriarcartao.getHeight()));
			_lbaudio.setTextSize((float) Common.Floor(1.3 * _lbaudio.getTextSize()));
			_lbaudio.setHeight((int) Common.Floor(1.3 * _lbaudio.getHeight()));
			_lbvideo.setTextSize((float) Common.Floor(1.3 * _lbvideo.getTextSize()));
			_lbvideo.setHeight((int) Common.Floor(1.3 * _lbvideo.getHeight()));
			_lbsticker1.setTextSize((float) Common.Floor(1.3 * _lbsticker1.getTextSize()));
			_lbsticker1.setHeight((int) Common.Floor(1.3 * _lbsticker1.getHeight()));
			
		}
		funcoes.adjustLabelText(ba, _lbtxtmensagem, 5);
		Common.LogImpl("63473923",BA.NumberToString(b4xpages._vvvvvvvvvvvvvv6(ba).messageText.length()),Colors.Green);
		// Messages longer than 160 characters get size 16. Shorter ones get 17.
		if( (b4xpages._vvvvvvvvvvvvvv6(ba).messageText.length()>160)) {
			_lbtxtmensagem.setTextSize(16);
		}
		else _lbtxtmensagem.setTextSize(17);
		
		// Scaling runs only when the scale factor is above 1.
		if (funcoes.getScale(ba) > 1) {
			funcoes.scalePanel(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlab.getObject()));
			funcoes.scalePanel(ba, _pcontent0);
			funcoes.scalePanel(ba, _pinsta);
		}
		
		Accessibility.SetContentDescription(_btnaudio.getObject(), BA.ObjectToCharSequence("Áudio"));
		Accessibility.SetContentDescription(_btnvideo.getObject(), BA.ObjectToCharSequence("Vídeo"));
		Accessibility.SetContentDescription(_btncriarcartao.getObject(), BA.ObjectToCharSequence("Criar Cartão"));
		Accessibility.SetContentDescription(_btnhistoria.getObject(), BA.ObjectToCharSequence("Histórias"));
		Accessibility.SetContentDescription(_btntexto.getObject(), BA.ObjectToCharSequence("Textos"));
		//No Botão Premium
		Accessibility.SetContentDescription(_imgpremium.getObject(), BA.ObjectToCharSequence("Premium"));
		Accessibility.SetContentDescription(_btnsticker1.getObject(), BA.ObjectToCharSequence("Figurinha"));
		Accessibility.SetContentDescription(_ivvideo.getObject(), BA.ObjectToCharSequence("Vídeo"));
	
		return "";
		}
}
