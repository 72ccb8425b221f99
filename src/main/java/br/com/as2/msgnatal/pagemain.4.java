package br.com.as2.msgnatal;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Holds a pair of image names. Initialize sets both to empty strings and marks the record
	 * initialized.
	 */
	public static class _myimagedata {
		public boolean IsInitialized;
		public String FirstImage;
		public String SecondImage;

		public void Initialize() {
			IsInitialized = true;
			FirstImage = "";
			SecondImage = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public int selectedIndex = 0;
	public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
	public List allImages = null;
	public LabelWrapper _lbcardmsg = null;
	public b4ximageview _ivcard = null;
	
		
	public String showCard(String msg, String imgCard) throws Exception {
	 
		// The label is reset before being restyled, so colors from the previously shown card do
		// not carry over.
		funcoes.resetView(ba, _lbcardmsg.getObject());
		
		_lbcardmsg.setText(BA.ObjectToCharSequence(msg));
		_ivcard._setbitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), imgCard, Common.DipToCurrent((int) (80)), Common.DipToCurrent((int) (80)), true));
				
		// The tag keeps the asset file name of the card now on screen.
		_ivcard._tag = imgCard;

		// A name not in this list falls to the default branch. Listed names get black text on a
		// white card, and every other image gets white text on a black card.
		switch (BA.switchObjectToInt(imgCard, "7.jpg", "14.jpg", "38.jpg", "41.jpg", "43.jpg", "45.jpg", "50.jpg", 
		            "60.jpg", "63.jpg", "64.jpg", "69.jpg", "76.jpg", "83.jpg", "84.jpg", "85.jpg", "89.jpg", 
		            "88.jpg", "112.jpg", "113.jpg", "114.jpg", "116.jpg", "11.jpg", "121.jpg", "123.jpg", 
					"126.jpg", "128.jpg", "130.jpg", "202.jpg", "205.jpg", "208.jpg", "214.jpg", "216.jpg", 
					"218.jpg", "221.jpg", "223.jpg", "226.jpg", "228.jpg", "230.jpg")) {
		case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19: {

			_lbcardmsg.setTextColor(Colors.Black);

			funcoes.setCardColors(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcardmsg.getObject()), 1.0F, 1.0F, 1.0F, Colors.White);
			break;
		}
		case 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37: {

			_lbcardmsg.setTextColor(Colors.Black);

			funcoes.setCardColors(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcardmsg.getObject()), 1.0F, 1.0F, 1.0F, Colors.White);
			break;
		}
		default: {

			_lbcardmsg.setTextColor(Colors.White);

			funcoes.setCardColors(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcardmsg.getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
			
			break;
		}
		}

		return "";
	}
	
	public anywheresoftware.b4a.objects.PanelWrapper  createTipPanel(String category, String tip, int color) throws Exception{
		anywheresoftware.b4a.objects.B4XViewWrapper xPnlItemTipo = new anywheresoftware.b4a.objects.B4XViewWrapper();
		xPnlItemTipo = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
		// The first pass inflates the layout into a full-screen panel only to read the designed
		// height of its inner panel.
		xPnlItemTipo.SetLayoutAnimated(0, (int) (0), (int) (0), anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba), anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba));
		xPnlItemTipo.LoadLayout("layitemtipo",ba);
		anywheresoftware.b4a.objects.PanelWrapper pnlItemTipo = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(xPnlItemTipo.GetView(0).getObject()));
		int imgHeight = pnlItemTipo.getHeight();
		
		// The measuring panel is discarded and the layout is loaded again into a panel sized to
		// that height, so each tip item takes only the space its layout needs.
		xPnlItemTipo.RemoveAllViews();
		xPnlItemTipo = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
		xPnlItemTipo.SetLayoutAnimated(0, (int) (0), (int) (0), anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba), imgHeight);
		xPnlItemTipo.LoadLayout("layitemtipo",ba);
		xPnlItemTipo.setHeight(imgHeight);
		
		// Views are found by position: child 0 of the outer panel is the item panel, and its
		// children 0 and 1 are the category and tip labels. Reordering the layout breaks these
		// lookups.
		pnlItemTipo = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(xPnlItemTipo.GetView(0).getObject()));		
		pnlItemTipo.setColor(color);
		
		((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(pnlItemTipo.GetView(0).getObject()))).setText(BA.ObjectToCharSequence(category));
		((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(pnlItemTipo.GetView(1).getObject()))).setText(BA.ObjectToCharSequence(tip));
		
		// The outer panel is returned, not the colored inner one.
		return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(xPnlItemTipo.getObject()));
	}
	
	public _myimagedata  createImageData(String _img1,String _img2) throws Exception{
		_myimagedata _myimagedata1 = new _myimagedata();
		// Initialize runs first so IsInitialized is true, then the empty defaults are replaced by
		// the given names.
		_myimagedata1.Initialize();
		_myimagedata1.FirstImage = _img1;
		_myimagedata1.SecondImage = _img2;
		return _myimagedata1;
	}
	
public String buildImageList() throws Exception{
		List lst_dev = new List();
		List lst_lite = new List();
		List lst_feliz_pascoa = new List();
		lst_dev.Initialize();
		lst_lite.Initialize();
		lst_feliz_pascoa.Initialize();
		
		// Reinitializing empties allImages, so each call rebuilds the list from scratch instead of
		// appending to the last result.
		allImages.Initialize();
		
		// Left out in November and December
		if (DateTime.GetDayOfMonth(DateTime.getNow()) > 2 && DateTime.GetMonth(DateTime.getNow()) == 1
				|| DateTime.GetMonth(DateTime.getNow()) < 11) {
			lst_feliz_pascoa.Add("101.jpg");
			lst_feliz_pascoa.Add("102.jpg");
			lst_feliz_pascoa.Add("103.jpg");
			lst_feliz_pascoa.Add("104.jpg");
			lst_feliz_pascoa.Add("105.jpg");
			lst_feliz_pascoa.Add("106.jpg");
			lst_feliz_pascoa.Add("107.jpg");
			lst_feliz_pascoa.Add("108.jpg");
			lst_feliz_pascoa.Add("109.jpg");
			lst_feliz_pascoa.Add("110.jpg");
			lst_feliz_pascoa.Add("111.jpg");
			lst_feliz_pascoa.Add("112.jpg");
			lst_feliz_pascoa.Add("113.jpg");
			lst_feliz_pascoa.Add("114.jpg");
		}
		
		if (funcoes.isFullVersion(ba)) {
			lst_lite.Add("131.jpg");
			lst_lite.Add("232.jpg");
			lst_lite.Add("116.jpg");
			lst_lite.Add("117.jpg");
			lst_lite.Add("221.jpg");
			lst_lite.Add("222.jpg");
			lst_lite.Add("118.jpg");
			lst_lite.Add("119.jpg");
			
			
			lst_lite.Add("225.jpg");
			lst_lite.Add("226.jpg");
			
			// Developer-device extras are reachable only in the full version, since this test sits
			// inside that branch.
			if(funcoes._check_device_developer(ba)) {
				lst_lite.Add("122.jpg");
				lst_lite.Add("127.jpg");
				lst_lite.Add("216.jpg");
				lst_lite.Add("217.jpg");
				lst_lite.Add("120.jpg");
				lst_lite.Add("121.jpg");
				lst_lite.Add("218.jpg");
				lst_lite.Add("219.jpg");
				lst_lite.Add("123.jpg");
				lst_lite.Add("124.jpg");
				lst_lite.Add("223.jpg");
				lst_lite.Add("224.jpg");
				lst_lite.Add("125.jpg");
				lst_lite.Add("126.jpg");
				lst_lite.Add("227.jpg");
				lst_lite.Add("228.jpg");
				lst_lite.Add("129.jpg");
				lst_lite.Add("130.jpg");
				lst_lite.Add("229.jpg");
				lst_lite.Add("230.jpg");
				lst_lite.Add("132.jpg");
				lst_lite.Add("231.jpg");				
			}
			
			lst_lite.Add("48.jpg");
			lst_lite.Add("49.jpg");
			lst_lite.Add("50.jpg");
			lst_lite.Add("51.jpg");
			lst_lite.Add("52.jpg");
			lst_lite.Add("53.jpg");
			lst_lite.Add("54.jpg");
			lst_lite.Add("55.jpg");
			lst_lite.Add("56.jpg");
			lst_lite.Add("57.jpg");
			lst_lite.Add("58.jpg");
			lst_lite.Add("59.jpg");
			lst_lite.Add("60.jpg");
			lst_lite.Add("61.jpg");
			lst_lite.Add("62.jpg");
			lst_lite.Add("63.jpg");
			

			if (funcoes.isFlagEnabled(ba,b4xpages._mainpage(ba).premiumFlag) ) {
				lst_lite.Add("64.jpg");
				lst_lite.Add("65.jpg");
				lst_lite.Add("66.jpg");
				lst_lite.Add("67.jpg");
				lst_lite.Add("68.jpg");
				lst_lite.Add("69.jpg");
				lst_lite.Add("74.jpg");
				lst_lite.Add("75.jpg");
				lst_lite.Add("76.jpg");
				lst_lite.Add("77.jpg");
				lst_lite.Add("84.jpg");
				lst_lite.Add("85.jpg");
			}

			lst_lite.Add("86.jpg");
			lst_lite.Add("87.jpg");
			lst_lite.Add("88.jpg");
			lst_lite.Add("89.jpg");
			
		}		

		lst_dev.Add("1.jpg");
		lst_dev.Add("2.jpg");
		lst_dev.Add("201.jpg");
		lst_dev.Add("202.jpg");
		lst_dev.Add("90.jpg");
		lst_dev.Add("91.jpg");
		lst_dev.Add("92.jpg");
		lst_dev.Add("93.jpg");
		lst_dev.Add("94.jpg");
		lst_dev.Add("95.jpg");
		lst_dev.Add("203.jpg");
		lst_dev.Add("204.jpg");
		lst_dev.Add("3.jpg");
		lst_dev.Add("4.jpg");
		lst_dev.Add("5.jpg");
		lst_dev.Add("6.jpg");
		lst_dev.Add("7.jpg");
		lst_dev.Add("8.jpg");
		lst_dev.Add("9.jpg");
		lst_dev.Add("10.jpg");
		lst_dev.Add("11.jpg");
		lst_dev.Add("12.jpg");
		lst_dev.Add("13.jpg");
		lst_dev.Add("14.jpg");
		lst_dev.Add("15.jpg");
		lst_dev.Add("16.jpg");
		lst_dev.Add("17.jpg");
		lst_dev.Add("18.jpg");
		lst_dev.Add("19.jpg");
		lst_dev.Add("20.jpg");
		lst_dev.Add("22.jpg");
		lst_dev.Add("23.jpg");
		lst_dev.Add("24.jpg");
		lst_dev.Add("25.jpg");

		// Premium names are slotted between the base pairs, so the position of every later base
		// image depends on this flag.
		if (funcoes.isFlagEnabled(ba,b4xpages._mainpage(ba).premiumFlag)) {
			lst_dev.Add("205.jpg");
			lst_dev.Add("206.jpg");
			lst_dev.Add("26.jpg");
			lst_dev.Add("30.jpg");
			lst_dev.Add("209.jpg");
			lst_dev.Add("210.jpg");
			lst_dev.Add("31.jpg");
			lst_dev.Add("32.jpg");
			lst_dev.Add("211.jpg");
			lst_dev.Add("212.jpg");
			lst_dev.Add("33.jpg");
			lst_dev.Add("34.jpg");
			lst_dev.Add("213.jpg");
			lst_dev.Add("214.jpg");
			lst_dev.Add("35.jpg");
			lst_dev.Add("36.jpg");
			lst_dev.Add("217.jpg");
			lst_dev.Add("218.jpg");
			lst_dev.Add("37.jpg");
			lst_dev.Add("47.jpg");
			lst_dev.Add("221.jpg");
			lst_dev.Add("222.jpg");
			lst_dev.Add("39.jpg");
			lst_dev.Add("40.jpg");
			lst_dev.Add("215.jpg");
			lst_dev.Add("216.jpg");
			lst_dev.Add("41.jpg");
			lst_dev.Add("42.jpg");
			lst_dev.Add("207.jpg");
			lst_dev.Add("208.jpg");
			lst_dev.Add("43.jpg");
			lst_dev.Add("44.jpg");
			lst_dev.Add("223.jpg");
			lst_dev.Add("224.jpg");
			lst_dev.Add("45.jpg");
			lst_dev.Add("46.jpg");
		}

		lst_dev.Add("230.jpg");
		lst_dev.Add("231.jpg");
		lst_dev.Add("70.jpg");
		lst_dev.Add("71.jpg");

		if (funcoes.isFlagEnabled(ba,b4xpages._mainpage(ba).premiumFlag)) {
			lst_dev.Add("225.jpg");
			lst_dev.Add("226.jpg");
		}

		lst_dev.Add("72.jpg");
		lst_dev.Add("73.jpg");

		if (funcoes.isFlagEnabled(ba,b4xpages._mainpage(ba).premiumFlag)) {
			lst_dev.Add("219.jpg");
			lst_dev.Add("220.jpg");
		}

		lst_dev.Add("78.jpg");
		lst_dev.Add("79.jpg");

		if (funcoes.isFlagEnabled(ba,b4xpages._mainpage(ba).premiumFlag)) {
			lst_dev.Add("227.jpg");
			lst_dev.Add("228.jpg");
		}

		lst_dev.Add("80.jpg");
		lst_dev.Add("81.jpg");

		if (funcoes.isFlagEnabled(ba,b4xpages._mainpage(ba).premiumFlag)) {
			lst_dev.Add("229.jpg");
			lst_dev.Add("232.jpg");
		}

		lst_dev.Add("82.jpg");
		lst_dev.Add("83.jpg");
		
		// Only lst_dev's size is used here. Without the premium flag lst_dev holds 46 names, so
		// selectedIndex is 45; with it, 90 names and 89.
		selectedIndex = lst_dev.getSize() - 1;		
		// The final order is seasonal images, then full-version ones, then the base set. Names may
		// repeat across lists (221.jpg, 226.jpg), so allImages can hold the same file twice.
		allImages.AddAll(lst_feliz_pascoa);
		allImages.AddAll(lst_lite);
		allImages.AddAll(lst_dev);

		return "";
	}


	public void showDialogReview() throws Exception {
		// This starts the resumable sub and returns at its first wait, not when the dialog is
		// finished.
		new ResumableSub_DialogReview(this).resume(ba, null);
	}
	
	public void downloadImage(String _strurl, ImageViewWrapper imgView) throws Exception{
		new ResumableSub_DownloadImage(this, _strurl, imgView).resume(ba, null);
}

public void downloadImageAlt(String _strurl, ImageViewWrapper imgView) throws Exception{
		new ResumableSub_DownloadImage2(this, _strurl, imgView).resume(ba, null);
}

public String _email_feedback() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper intent1 = null;
intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// SENDTO with a mailto: URI limits the chooser to apps that handle email.
intent1.Initialize("android.intent.action.SENDTO","mailto:");
intent1.PutExtra("android.intent.extra.EMAIL",new String[]{"contato@empresa.example"});
// The subject is the app label plus its version name, so the app version arrives with the
// feedback.
intent1.PutExtra("android.intent.extra.SUBJECT",anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName());
intent1.PutExtra("android.intent.extra.TEXT","Dê seu feedback e sugestões de melhorias para o app..."+"\n");
intent1.WrapAsIntentChooser("Enviar e-mail");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(intent1.getObject()));
return "";
}

public String showInterstitial() throws Exception {
// Ad state is logged only on developer devices.
if (funcoes._check_device_developer(ba)) {
anywheresoftware.b4a.keywords.Common.LogImpl("67929858","exibe_ad: "+BA.NumberToString(b4xpages._mainpage(ba)._exibe_ad),0);
anywheresoftware.b4a.keywords.Common.LogImpl("67929860","mwAdInterstitial.Ready: "+BA.ObjectToString(interstitialAd.getReady()),0);
}
// When _fl_v is set, no ad is shown and the counter does not advance.
if (!b4xpages._mainpage(ba)._fl_v) {
// The ad is shown on every other call, when it is loaded
if (b4xpages._mainpage(ba)._exibe_ad%2==0 && interstitialAd.IsInitialized() && interstitialAd.getReady()) {
interstitialAd.Show(ba);
}
// The counter advances even when no ad was shown, so a turn where the ad is not ready is lost
// rather than retried. Starting from 0, calls 1, 3, 5 can show an ad.
b4xpages._mainpage(ba)._exibe_ad = b4xpages._mainpage(ba)._exibe_ad+1;
}
return "";
}

}
