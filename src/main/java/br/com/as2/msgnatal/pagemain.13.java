package br.com.as2.msgnatal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    // Loads a native ad and builds the panel that shows it.
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
		public ResumableSub_LoadNativeAd(br.com.as2.msgnatal.pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
			this.parent = parent;
			this._adname = _adname;
			this._idad = _idad;
			this._lay = _lay;
			this._wid = _wid;
			this._heig = _heig;
		}
		br.com.as2.msgnatal.pagemain parent;
		String _adunitid = "";
		JavaObject _ctxt = null;
		JavaObject _builder = null;
		Object _onunifiedadloadedlistener = null;
		JavaObject _listener = null;
		JavaObject _adloader = null;
		JavaObject _adrequestbuilder = null;
		String _methodname = "";
		Object[] _args = null;
		JavaObject _nativeadview = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
		JavaObject _nativead = null;
		anywheresoftware.b4a.objects.PanelWrapper _content = null;
		anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		JavaObject _logo = null;
		anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
		anywheresoftware.b4a.objects.collections.List _images = null;
		JavaObject _image = null;
		JavaObject _mediacontent = null;
		JavaObject _vid = null;
		boolean _hasvid = false;
		anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
		JavaObject _mediaview = null;
		int _esq = 0;
		String _pr = "";
		anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
		float _sr = 0f;
		int _i = 0;
		anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
		anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		String _adname;
		String _idad;
		String _lay;
		int _wid;
		int _heig;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
		while (true) {
            try {
			switch (state) {
				case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 6;
// The device check only controls debug logging. Loading proceeds the same either way.
if (parent._helpers._check_device_developer(ba)){
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("68519681","(DEV) LoadNativeAd: "+_adname,0);
 if (true) break;

case 6:
//C
this.state = 7;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// Replacing the slashes turns the path into the dotted class name that CreateEventFromUI expects.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is looked up by name inside the app package, so main must contain a
// MyAdListener that takes the ad name.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// Resumes in state 58 once the UnifiedAdLoaded event fires.
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 58;
return;
case 58:
//C
this.state = 7;
// The event delivers the listener method name in result[0] and its argument array in result[1].
// The array is null when the callback passed no arguments.
_methodname = (String) result[0];
_args = (Object[])result[1];
;
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject())));
_nativead = new JavaObject();
if (true) break;

case 7:
//if
this.state = 12;
// With no loaded ad, the caller still gets the NativeAdView panel, but it is empty and unbound.
if (_args!= null){
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
_nativead = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]));
 if (true) break;

case 11:
//C
this.state = 12;
Common.ReturnFromResumableSub(this,_pnativeadview);
return;

case 12:
//C
this.state = 13;
;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel is added at _wid by _heig before LoadLayout, so the layout is sized against
// those bounds.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
// From here on, views are taken by index from the layout's first child. Index 0 is the ad label, 1
// the icon or image panel, 2 the headline, 3 the body, 4 the action button, 5 the media
// placeholder, 6 the price and 7 the stars. Reordering the layout breaks these casts.
_padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject())));
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject())));
_lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject())));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject())));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
 if (true) break;

case 13:
//try
// Errors while reading the icon or images are logged in state 27.
this.state = 28;
// Any exception while reading the icon or images sets the state to 27 and stores the exception,
// then the ad continues without them.
this.catchState = 27;
this.state = 15;
if (true) break;

case 15:
//C
this.state = 16;
this.catchState = 27;
_logo = new JavaObject();
_logo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 16:
//if
this.state = 25;
if (_logo.IsInitialized()){
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
//C
this.state = 25;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
 if (true) break;

case 20:
//C
this.state = 21;
// The first ad image is only used when no icon was returned. It goes into the same panel and is
// registered as the image view instead of the icon view.
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 if (true) break;

case 21:
//if
this.state = 24;
// An uninitialized or empty image list leaves the panel untouched.
if (_images.IsInitialized() && _images.getSize()>0){
this.state = 23;
}if (true) break;

case 23:
//C
this.state = 24;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_image = new JavaObject();
_image = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get((int) (0))));
_logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{_logoview.getObject()});
 if (true) break;

case 24:
//C
this.state = 25;
;
 if (true) break;

case 25:
//C
this.state = 28;
;
 if (true) break;

case 27:
//C
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("68519783",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 28:
//C
this.state = 29;
// Clears the handler so that later exceptions are rethrown instead of landing in state 27.
this.catchState = 0;
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(Common.Null))));
 if (true) break;

case 29:
//if
this.state = 32;
if (_mediacontent.IsInitialized()){
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 32;
_vid = new JavaObject();
_vid = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(Common.Null))));
 if (true) break;

case 32:
//if
this.state = 57;
// The media view, price and star rating are only built for the "layadmob250" layout. Other layouts
// skip straight to the call-to-action button.
if (_lay.equals("layadmob250")){
this.state = 34;
}if (true) break;

case 34:
//C
this.state = 35;
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(Common.Null)));
 if (true) break;

case 35:
//if
this.state = 40;
if (parent._helpers._check_device_developer(ba)){
this.state = 37;
}if (true) break;

case 37:
//C
this.state = 40;
Common.LogImpl("68519797","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
 if (true) break;

case 40:
//C
this.state = 41;
_pimg = new PanelWrapper();
_pimg = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (5)).getObject())));
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_esq = 0;
// Centre the 300dip media view horizontally.
_esq = (int) ((_padmob2.getWidth()/(double)2)-Common.DipToCurrent((int) (150)));
// The media view is 300 by 130 dip and is placed at the top of the placeholder in slot 5, not
// inside it.
_content.AddView((View)(_mediaview.getObject()),_esq,_pimg.getTop(),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 41:
//if
this.state = 48;
if (parent._helpers.isNullOrEmpty(ba,_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False){
this.state = 43;
}if (true) break;

case 43:
//C
this.state = 44;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 44:
//if
this.state = 47;
// The price text "null" is rejected in any case, as well as null and empty values.
if (parent._helpers.isNullOrEmpty(ba,_pr)==anywheresoftware.b4a.keywords.Common.False && _pr.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False){
this.state = 46;
}if (true) break;

case 46:
//C
this.state = 47;
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (6)).getObject())));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
 if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//C
this.state = 49;
;
_sr = (float) (0);
 if (true) break;

case 49:
//if
this.state = 56;
if (parent._helpers.isNullOrEmpty(ba,_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False){
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 52;
_sr = (float) BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(Common.Null)));
 if (true) break;

case 52:
//if
this.state = 55;
if (_sr>3f){
this.state = 54;
}if (true) break;

case 54:
//C
this.state = 55;
_i = 0;
_i = (int) Common.Floor(_sr);
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (7)).getObject())));
_lblstars.setText(BA.ObjectToCharSequence(parent._helpers.buildStars(ba,(float) _i,Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
 if (true) break;

case 55:
//C
this.state = 56;
;
 if (true) break;

case 56:
//C
this.state = 57;
;
 if (true) break;

case 57:
//C
this.state = -1;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) (AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_padmob2.GetView((int) (4)).getObject())));
_cd = new ColorDrawable();
_cd.Initialize(Colors.RGB((int) (0),(int) (175),(int) (0)),Common.DipToCurrent((int) (16)));
_btaction.setBackground(_cd.getObject());
_btaction.setTextColor(Colors.White);
_btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(Common.Null))));
parent._helpers.styleView(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btaction.getObject()))),1f,1f,1f,-12303292);
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// The ad is bound after every set*View call, so each asset view is already registered when
// setNativeAd runs.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
Common.ReturnFromResumableSub(this,_pnativeadview);
return;
}
            }
            catch (Exception e) {
// A catch state of 0 means no handler is active, so the exception leaves the sub. Otherwise the
// loop jumps to the handler's state with the exception stored for LastException.
if (this.catchState == 0) throw e;
else {
this.state = this.catchState;
ba.setLastException(e);
}
            }
        }
    }
    }
}
