package br.com.as2.msgnatal;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public b4xdialog _dialog = null;
public B4XViewWrapper _dialogview = null;
public asratingbar _asratingbar1 = null;
public ButtonWrapper _btnavaliar = null;
public LabelWrapper _lbfeedback = null;
public LabelWrapper _lbgostando1 = null;
public B4XViewWrapper _btndepois = null;
public funcoes _helpers = null;
public xuiviewsutils _viewutils = null;
/**
 * Coroutine behind DialogReview: each resume call runs from the current state until a WaitFor
 * returns, and state -1 ends it.
 */
public static class ResumableSub_DialogReview extends BA.ResumableSub {
public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _pnl = null;
PanelWrapper _panel1 = null;
int _altura = 0;
CSBuilder _cs = null;
Object _rsub = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._dialog._title = "";
parent._dialog._cancelable = 0;
parent._dialog._dismissontouchoutside = 0;
parent._dialog._timeout = 0;
// The layout is loaded once into a full-screen panel to measure its height for the dialog.
_pnl = new B4XViewWrapper();
_pnl = parent._xui.CreatePanel(ba,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_pnl.LoadLayout("laydialogreview",ba);
_panel1 = new PanelWrapper();
// The layout's first child is taken as its root panel, and that child's height sizes the dialog.
_panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_altura = _panel1.getHeight();
parent._dialogview = parent._xui.CreatePanel(ba,"");
parent._dialogview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (96),ba),_altura);
// The layout is loaded a second time into the real dialog view, so the labels and buttons set
// below belong to this copy, not the measuring panel.
parent._dialogview.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize();
_cs.Size((int) (16)).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais.")).PopAll();
xuiviewsutils._setrichtext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbfeedback.getObject()),_cs.getObject());
_cs.Initialize();
_cs.Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Gostando do app?")).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (17));
_cs.Append(BA.ObjectToCharSequence("Poderia avaliá-lo?"));
_cs.PopAll();
xuiviewsutils._setrichtext(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbgostando1.getObject()),_cs.getObject());
// Both icons use the same glyph at size 30, the first in RGB(240,210,15) and the second in another
// color.
parent._asratingbar1._applyicons(parent._asratingbar1._createicon(BA.ObjectToString(Common.Chr((int) (0xf005))),Common.False,30.0F,parent._xui.Color_RGB((int) (240),(int) (210),(int) (15))),parent._asratingbar1._createicon(BA.ObjectToString(Common.Chr((int) (0xf005))),Common.False,30.0F,-3355444));
parent._asratingbar1._setrating(5);
parent._btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
parent._btndepois.setText(BA.ObjectToCharSequence("Mais tarde"));
// The dialog's result arrives in result[0] when "complete" resumes this coroutine in state 1.
_rsub = parent._dialog._show(parent._dialogview,"","","");
// The button is enabled only once the dialog is showing.
parent._btnavaliar.setEnabled(Common.True);
Common.WaitFor("complete", ba, this, _rsub);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (int) ((result[0]));
if (true) break;

default:
    break;
    }
}
}
}
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(pagemain parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
pagemain parent;
String _link;
ImageViewWrapper _iv;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
// The job is released in state 4 whether or not the download succeeded.
Common.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
Common.LogImpl("69502725",BA.ObjectToString(_j._success),-16711681);
if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iv.setBitmap(_j._getbitmap().getObject());
 if (true) break;

case 4:
this.state = -1;
_j._release();
if (true) break;

    }
}
}
}
public static class ResumableSub_DownloadImage2 extends BA.ResumableSub {
public ResumableSub_DownloadImage2(pagemain parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
pagemain parent;
String _link;
ImageViewWrapper _iv;
CanvasWrapper.BitmapWrapper _bmp = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("69568258","(DEV) download img video (2): "+_link,0);
 if (true) break;

// Any exception between here and state 13 moves to catchState instead of propagating.
case 4:
// Errors in states 6 to 10 are handled in state 12.
this.state = 13;
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
_bmp = new CanvasWrapper.BitmapWrapper();
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
this.state = 14;
return;
case 14:
this.state = 7;
_j = (httpjob) result[0];
if (true) break;

case 7:
this.state = 10;
if (_j._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The bitmap is scaled to 300 dip each way, converted to pixels for the screen, e.g. 600 px at
// density 2.
_bmp.Initialize3(_j._resizebitmap(Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)),Common.True).getObject());
_iv.setBitmap(_bmp.getObject());
 if (true) break;

case 10:
this.state = 13;
_j._release();
 if (true) break;

case 12:
this.state = 13;
// The handler clears catchState so that a failure inside it is rethrown instead of looping back
// here.
this.catchState = 0;
Common.LogImpl("69568280",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 13:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
    break;
    }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception leaves resume.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}
}
