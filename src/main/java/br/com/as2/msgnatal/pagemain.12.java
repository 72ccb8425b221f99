package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public LabelWrapper _lbtxtmensagem = null;
public funcoes _funcoes = null;
public b4xpages _b4xpages = null;

/**
 * Locals are kept as fields so they survive across the WaitFor suspension. state selects where
 * resume continues.
 */
public static class ResumableSub_lbAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
_cs.Image(Common.LoadBitmap(File.getDirAssets(), "google_play_store1.png").getObject(), Common.DipToCurrent(150), Common.DipToCurrent(35), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(0, 135, 95)).Size(24);
// Five copies of the same FontAwesome glyph, drawn in the typeface, color and size set on the line
// above.
_cs.Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445)) + BA.ObjectToString(Common.Chr(61445))));
// Three Pops close the Size, Color and Typeface opened above, so the text that follows uses the
// default style but stays centered.
_cs.Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("A sua boa avalia\u00e7\u00e3o nos ajuda a melhorar ainda mais o app."));
// Closes the remaining Alignment before the builder is used as the message.
_cs.PopAll();
B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Mensagens de Natal e Ano Novo"), "Avaliar na Play Store", "Depois", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
// Suspends here. resume is called again with the button result, and state 7 makes it continue
// there.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 7;
return;
case 7:
//C
this.state = 1;
// result[0] holds the dialog result. In this dialog the negative button has empty text, so only -1
// and -3 are handled.
_actionmsg = (Integer) result[0];
break;

case 1:
//select
this.state = 6;
// -1 = positive answer, -3 = cancel
switch (BA.switchObjectToInt(_actionmsg, -1, -3)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 6;
b4xpages._getmainpage(ba)._keyvaluestore._put("avisorank2", false);
parent._rateapp();
if (true) break;

// "Depois" (-3) leaves avisorank2 unchanged here.
case 5:
//C
this.state = 6;
if (true) break;

case 6:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}

public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
_cs.Image(Common.LoadBitmap(File.getDirAssets(), "sad-face-emoji-7184_128.png").getObject(), Common.DipToCurrent(80), Common.DipToCurrent(80), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena n\u00e3o podermos contar com sua avalia\u00e7\u00e3o, pois ela \u00e9 muito importante para n\u00f3s."));
_cs.PopAll();
B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Mensagens de Natal e Ano Novo"), "Mudei de ideia !", "N\u00e3o avaliar", "Depois", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
//C
this.state = 1;
// The buttons map as positive "Mudei de ideia !" (-1), cancel "Não avaliar" (-3) and negative
// "Depois" (-2).
_actionmsg = (Integer) result[0];
break;

case 1:
//select
this.state = 8;
// -1 = positive answer, -3 = cancel, -2 = negative answer
switch (BA.switchObjectToInt(_actionmsg, -1, -3, -2)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 8;
b4xpages._getmainpage(ba)._keyvaluestore._put("avisorank2", false);
parent._rateapp();
if (true) break;

case 5:
//C
this.state = 8;
b4xpages._getmainpage(ba)._keyvaluestore._put("avisorank2", false);
if (true) break;

case 7:
//C
this.state = 8;
// Only "Depois" sets avisorank2 to true. Every other answer that is handled sets it to false.
b4xpages._getmainpage(ba)._keyvaluestore._put("avisorank2", true);
if (true) break;

case 8:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}

public static class ResumableSub_lbTxtMensagem_LongClick extends BA.ResumableSub {
public ResumableSub_lbTxtMensagem_LongClick(pagemain parent) {
this.parent = parent;
}
pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (funcoes._isinternetavailable(ba)==Common.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
funcoes._showmessage(ba,"\u00c9 necess\u00e1rio conex\u00e3o de internet para visualizar o cart\u00e3o!",Common.False);
// Ends the sub without saving or switching pages. Setting state to 4 above has no effect after
// this return.
if (true) return;
case 4:
//C
this.state = 5;
parent._gravar_foto();
// Must run before the try block, which stores this same _messagetext under "texto".
b4xpages._getmainpage(ba)._messagetext = parent._lbtxtmensagem.getText();
if (true) break;

case 5:
//try
this.state = 10;
// Any exception while storing "texto" jumps to state 9, where it is only logged, and the page
// still opens.
this.catchState = 9;
this.state = 7;
if (true) break;

case 7:
//C
this.state = 10;
this.catchState = 9;
b4xpages._getmainpage(ba)._keyvaluestore._put("texto",b4xpages._getmainpage(ba)._messagetext);
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
Common.LogImpl("66881291",BA.ObjectToString(Common.LastException(ba)),0);
if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
parent._showinterstitial();
// Suspends 100 ms after the interstitial is requested. The card page is shown only when this sub
// resumes in state 11.
Common.Sleep(ba,this,100);
this.state = 11;
return;
case 11:
//C
this.state = -1;
// Set before showing the page so that Page_Cartao already sees the flag when it appears.
b4xpages._getmainpage(ba)._atualiza_cartao = Common.True;
b4xpages._showpage(ba,"Page_Cartao");
if (true) break;

            }
        }
catch (Exception e0) {

// catchState 0 means no try is active, so the exception goes to the caller.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}

public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
/**
 * Only stores the arguments. The fields below are set later, when resume runs.
 */
public ResumableSub_LoadNativeAd(pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
this.parent = parent;
this._adname = _adname;
this._idad = _idad;
this._lay = _lay;
this._wid = _wid;
this._heig = _heig;
}
pagemain parent;
String _adname;
String _idad;
String _lay;
int _wid;
int _heig;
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
PanelWrapper _pnativeadview = null;
JavaObject _nativead = null;
PanelWrapper _content = null;
PanelWrapper _padmob2 = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
List _images = null;
JavaObject _image = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
boolean _hasvid = false;
PanelWrapper _pimg = null;
JavaObject _mediaview = null;
int _esq = 0;
String _pr = "";
LabelWrapper _lblprice = null;
float _sr = 0f;
int _i = 0;
LabelWrapper _lblstars = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;
}
}
