/*
 * Static helpers for cross-platform views. They pad a custom list so that its last item's empty
 * space is filled, create a default image view or a plain label, and set alpha, haptic feedback, a
 * bitmap or text on a native view through wrappers. The shared state is the isInitialized flag and
 * the _xui instance: _process_globals clears the flag and creates _xui, and _initialize sets the
 * flag on its first call. Apart from the two creators, each helper returns an empty string.
 */
package br.com.as2.msgnatal;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
	/**
	 * The flag is set only by _initialize and cleared only by _process_globals.
	 */
	public static boolean isInitialized = false;
	public static B4XViewWrapper.XUI _xui = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public br.com.as2.msgnatal.main _main = null;
	public br.com.as2.msgnatal.historico _historico = null;
	public br.com.as2.msgnatal.historico_ios _historico_ios = null;
	public br.com.as2.msgnatal.starter _starter = null;
	public br.com.as2.msgnatal.atualizadb _atualizadb = null;
	public br.com.as2.msgnatal.scalexy _scalexy = null;
	public br.com.as2.msgnatal.dbutils3 _dbutils3 = null;
	public br.com.as2.msgnatal.funcoes _funcoes = null;
	public br.com.as2.msgnatal.crop _crop = null;
	public br.com.as2.msgnatal.firebasemessaging _firebasemessaging = null;
	public br.com.as2.msgnatal.lg _language = null;
	public br.com.as2.msgnatal.msgerro _msgerro = null;
	public br.com.as2.msgnatal.b4xpages _b4xpages = null;
	public br.com.as2.msgnatal.b4xcollections _b4xcollections = null;
	public br.com.as2.msgnatal.dbutils _dbutils = null;
	public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public static Object getObject() {
// A code module has no instance object, so this always throws.
throw new RuntimeException("Code module does not support this method.");
}
// Adds a panel that fills the empty space below the last item of the list.
public static String  _addfillerpanel(BA ba,customlistview _clv,int _backgroundcolor) throws Exception{
customlistview._clvitem _lastitem = null;
B4XViewWrapper _fillerpanel = null;
int _h = 0;
// An empty list gets no filler and the method returns immediately.
if (_clv._getsize()==0) {
return "";}
_lastitem = _clv._getrawlistitem(_clv._getsize()-1);
// A filler is added only when the last item's bottom (offset plus height) ends above the list
// view's visible height.
if (_lastitem.Offset+_lastitem.Panel.getHeight()<_clv._asview().getHeight()) { 
_fillerpanel = new B4XViewWrapper();
_fillerpanel = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba,"stub");
_fillerpanel.setColor(_backgroundcolor);
// The gap is measured below the last item, less 3 dip; for example 800 - 600 - 150 - 3 = 47 at a
// density of 1.
_h = (int) (_clv._asview().getHeight()-_lastitem.Offset-_lastitem.Panel.getHeight()-Common.DipToCurrent((int) (3)));
if (B4XViewWrapper.XUI.getIsB4J()) { 
// On B4J the filler is made 5 pixels taller.
_h = (int) (_h+5);};
_fillerpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_h);
_clv._add(_fillerpanel,"");
// After the filler is added, one divider's height is taken off the scroll content height.
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
return "";
}
public static b4ximageview  _createimageview(BA ba) throws Exception{
b4ximageview _dv = null;
B4XViewWrapper _bottompnl = null;
_dv = new b4ximageview();
_dv._initialize(ba,Common.Null,"");
_bottompnl = new B4XViewWrapper();
_bottompnl = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba,"");
// The base panel is given a 100 x 100 dip frame before the custom view is built on it.
_bottompnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
// No label is passed, and the property map asks for a non-round view, FIT resizing, a light gray
// background and no corner radius.
_dv._designercreateview((java.lang.Object)(_bottompnl.getObject()),(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Null))),Common.createMap(new Object[] {(Object)("Round"),(Object)(false),(Object)("ResizeMode"),(Object)("FIT"),(Object)("BackgroundColor"),(Object)(Colors.LightGray),(Object)("CornersRadius"),(Object)(0)}));
return _dv;
}
public static B4XViewWrapper  _createlabel(BA ba) throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
// The result wraps the same native label object that was just initialized.
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
}
public static String  _initialize(BA ba) throws Exception{
if (isInitialized) {
return "";}
isInitialized = true;
return "";
}
public static String  _performhapticfeedback(BA ba,B4XViewWrapper _lbl) throws Exception{
JavaObject _jo = null;
// Calling _initialize here sets the flag on the first use.
_initialize(ba);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
// The native View method is invoked by reflection, with the integer constant 1 as its feedback
// type.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
return "";
}
public static String  _process_globals() throws Exception{
isInitialized = false;
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _setalpha(BA ba,B4XViewWrapper _p,float _alpha) throws Exception{
JavaObject _o = null;
_o = new JavaObject();
_o = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject());
// The float is handed to the native View.setAlpha, where 0 is fully transparent and 1 is opaque.
_o.RunMethod("setAlpha",new Object[]{(Object)(_alpha)});
return "";
}
public static String  _setbitmap(BA ba,B4XViewWrapper _iv,B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
ImageViewWrapper _iw = null;
_iv.SetBitmap(_bmp.getObject());
_iw = new ImageViewWrapper();
// This cast needs the wrapped object to be an ImageView, otherwise a ClassCastException is thrown.
_iw = (ImageViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_iv.getObject())));
// Gravity FILL is applied after the bitmap has been set.
_iw.setGravity(Gravity.FILL);
return "";
}
public static String  _settext(BA ba,B4XViewWrapper _p,Object _text) throws Exception{
// ObjectToCharSequence lets any object, not only strings, be passed as the text.
_p.setText(BA.ObjectToCharSequence(_text));
return "";
}
}
