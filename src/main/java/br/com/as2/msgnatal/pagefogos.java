/*
 * A page that shows the device camera preview, or a fixed background image when the camera
 * permission is missing, with a fireworks animation drawn over it in a game view. Start and stop
 * buttons swap visibility and run or halt the simulation, and a Tag of 1 or 0 on the stop button
 * records which state it is in. Two sounds are loaded into a pool when the page is created and
 * played by index through _soundplay, which callSub also exposes by name. A long click, on
 * developer devices only, snapshots the camera panel to a JPEG in the default folder, hands it to
 * the save-as helper, waits for its "complete" result and then deletes the temporary file.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagefogos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first one loads the sub table by reflection, and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second initialize on the same object keeps its BA, but class_globals still runs below,
        // so all wrappers are recreated.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pagefogos");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagefogos.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public B4XViewWrapper _page = null;
public B4XViewWrapper.XUI _xui = null;
public SoundPoolWrapper _soundpool = null;
public int[] _soundids = null;
public GameViewWrapper _gameview = null;
public ButtonWrapper _btstop = null;
public ButtonWrapper _btstart = null;
public fireworks _fireworks = null;
public cameraexclass _camera = null;
public PanelWrapper _pnlcamera = null;
public clssaveas _saveas = null;
public dateutils _dateutils = null;
public br.com.as2.msgnatal.main _main = null;
public br.com.as2.msgnatal.historico _historico = null;
public br.com.as2.msgnatal.historico_ios _historico_ios = null;
public br.com.as2.msgnatal.starter _starter = null;
public br.com.as2.msgnatal.atualizadb _atualizadb = null;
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
public String  _b4xpage_appear() throws Exception{
// Each appearance resets the buttons to the stopped state and reopens the camera.
_btstop.setVisible(__c.False);
_btstart.setVisible(__c.True);
_initializecamera();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
// The resumable sub is resumed once here, before its wrapper is returned, so the answer is already
// set when the caller gets it.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
CSBuilder _b = null;
_page = _root1;
_root1.LoadLayout("laycamera",ba);
_saveas._initialize(ba);
// The pool allows at most two streams at a time, one for each loaded sound.
_soundpool.Initialize((int) (2));
_soundids[(int) (0)] = _soundpool.Load(__c.File.getDirAssets(),"fireworks01.mp3");
_soundids[(int) (1)] = _soundpool.Load(__c.File.getDirAssets(),"fireworks02.mp3");
_b = new CSBuilder();
// The label is a 40dip icon, a line break, then the text. The same builder is reset by Initialize
// and reused for the stop button.
_b.Initialize().Image((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"firework-custom64.png").getObject()),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)),__c.False).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(__c.DipToCurrent((int) (8))).Append(BA.ObjectToCharSequence("Iniciar"));
_btstart.setText(BA.ObjectToCharSequence(_b.getObject()));
_b.Initialize().Image((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"firework-off-custom64.png").getObject()),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)),__c.False).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(__c.DipToCurrent((int) (8))).Append(BA.ObjectToCharSequence("Parar"));
_btstop.setText(BA.ObjectToCharSequence(_b.getObject()));
return "";
}
public String  _b4xpage_disappear() throws Exception{
if (_fireworks.IsInitialized()) { 
_fireworks._stopsimulation();};
// The camera opened on appear is released, so that the next appear can open it again.
if (_camera.IsInitialized()) { 
_camera._release();};
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnfechar_click() throws Exception{
b4xpages._closepage(ba,this);
return "";
}
public String  _btstart_click() throws Exception{
// Any earlier game view is removed first, so that repeated starts do not stack views on the panel.
if (_gameview.IsInitialized()) { 
_gameview.RemoveView();};
_gameview.Initialize(ba,"gv");
// The view covers the whole screen (100% of width and height) over the camera panel.
_pnlcamera.AddView((android.view.View)(_gameview.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// This keeps the stop button above the newly added game view so it stays clickable.
_btstop.BringToFront();
_btstop.setTag((Object)(1));
// The fireworks object gets the game view to draw on and this page as its owner.
_fireworks._initialize(ba,_gameview,this,(short) (5));
_btstart.setVisible(__c.False);
_btstop.setVisible(__c.True);
return "";
}
public String  _btstop_click() throws Exception{
// a tag of 0 means the simulation was already stopped
if (_btstop.getTag().equals((Object)(0)) || (_btstop.getTag()!= null && (_btstop.getTag()).equals((Object)(0)))) { 
if (true) return "";};
_btstop.setTag((Object)(0));
if (_fireworks.IsInitialized()) { 
_fireworks._stopsimulation();};
_btstop.setVisible(__c.False);
_btstart.setVisible(__c.True);
return "";
}
/**
 * Event for the camera started in _initializecamera under the "Camera1" prefix. Parameters are
 * set, then committed, and only then does the preview start.
 */
public String  _camera1_ready(boolean _success) throws Exception{
if (_success) { 
_camera._setjpegquality((int) (90));
_camera._setcontinuousautofocus();
_camera._commitparameters();
_camera._startpreview();
__c.LogImpl("644630022","GetPreviewSize: "+BA.ObjectToString(_camera._getpreviewsize()),0);
if (true) return "";
}else {
funcoes._showmessage(ba,"Cannot open camera.",__c.True);
};
return "";
}
/**
 * Empty target for the "complete" event that ResumableSub_GravarImagemPasta waits for.
 */
public void  _complete(boolean _success) throws Exception{
}
public String  _class_globals() throws Exception{
_page = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_soundpool = new SoundPoolWrapper();
// Two slots, indexed 0 and 1 by _b4xpage_created and _soundplay.
_soundids = new int[(int) (2)];
;
_gameview = new GameViewWrapper();
_btstop = new ButtonWrapper();
_btstart = new ButtonWrapper();
_fireworks = new fireworks();
_camera = new cameraexclass();
_pnlcamera = new PanelWrapper();
_saveas = new clssaveas();
return "";
}
public void  _gravarimagempasta(String _nome_img) throws Exception{
new ResumableSub_GravarImagemPasta(this,_nome_img).resume(ba, null);
}
public Object _initialize(BA _ba) throws Exception{
 innerInitialize(_ba);
return this;
}
public String  _initializecamera() throws Exception{
BitmapDrawable _bd = null;
// The permission check runs twice: once to log the result and once to choose between the camera
// and the image.
__c.LogImpl("644564481","InitializeCamera: "+BA.ObjectToString(starter._permissions.Check("android.permission.CAMERA")),__c.Colors.Green);
if (starter._permissions.Check("android.permission.CAMERA")) { 
_camera._initialize(ba,_pnlcamera,__c.False,this,"Camera1");
}else {
// without camera permission a static background is shown instead of the preview
_bd = new BitmapDrawable();
_bd.Initialize((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"fireback1.png").getObject()));
_pnlcamera.setBackground(_bd.getObject());
};
return "";
}
public String  _pnlbotoescam_longclick() throws Exception{
if (funcoes._check_device_developer(ba)) { 
_savephoto();};
return "";
}
public String  _savephoto() throws Exception{
String _nome_img = "";
// The file name is "msgnatal_" plus eight date digits, six time digits and ".jpg", e.g. 14 digits
// in all between prefix and extension.
__c.DateTime.setDateFormat("ddMMyyyy");
__c.DateTime.setTimeFormat("HHmmss");
_nome_img = "msgnatal_"+__c.DateTime.Date(__c.DateTime.getNow())+__c.DateTime.Time(__c.DateTime.getNow())+".jpg";
// restore the display formats
__c.DateTime.setDateFormat("dd/MM/yyyy");
__c.DateTime.setTimeFormat("HH:mm");
_gravarimagempasta(_nome_img);
return "";
}
/**
 * Returns "" when the JPEG is written (quality 80), and also when the snapshot bitmap is not
 * initialized. On a write error it returns the exception text, which makes the caller stop.
 */
public String  _savesnapshot(String _dir,String _filename) throws Exception{
B4XViewWrapper _v = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_v = new B4XViewWrapper();
_v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_pnlcamera.getObject()));
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_v.Snapshot().getObject()));
if (_bmp.IsInitialized()==__c.False) { 
if (true) return "";};
try { 
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = __c.File.OpenOutput(_dir,_filename,__c.False);
try { 
_bmp.WriteToStream(_out.getObject(),(int) (80),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
 } finally { 
// The finally block closes the stream even when compression throws.
_out.Close();
 }
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("645023241",BA.ObjectToString(__c.LastException(ba)),0);
funcoes._showmessage(ba,"Falha ao gravar imagem do cartão!",__c.False);
return BA.ObjectToString(__c.LastException(ba));
 };
return "";
}
public String  _soundplay(int _no) throws Exception{
// Plays at half volume on each side, priority 1, no loop. Only 0 and 1 are valid indexes, and any
// other number throws on the array.
_soundpool.Play(_soundids[_no],(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (0));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so the called sub can read it. Names other than these two return
// SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "SOUNDPLAY"))
	return _soundplay(((Number) args[0]).intValue());
return BA.SubDelegator.SubNotFound;
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.msgnatal.pagefogos parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagefogos parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
// This state is reached only after the result has been returned.
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
state = -1;
// the page may always be closed
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

default:
continue;
        }
    } 
}
}
public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
public ResumableSub_GravarImagemPasta(br.com.as2.msgnatal.pagefogos parent,String _nome_img) {
this.parent = parent;
this._nome_img = _nome_img;
}
br.com.as2.msgnatal.pagefogos parent;
String _nome_img;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: save the snapshot, wait for the "save as" result, then delete the temporary file
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// A non-empty return means the snapshot failed and was already reported, so the sub ends without
// asking where to save.
if (!parent._savesnapshot(parent._xui.getDefaultFolder(),_nome_img).equals("")) { 
state = -1;
return;
}
// Execution pauses here and re-enters at state 27 when "complete" fires, with its boolean in
// result[0].
parent.__c.WaitFor("complete", ba, this, parent._saveas._saveas(parent.__c.File.OpenInput(parent._xui.getDefaultFolder(),_nome_img),"application/octet-stream",_nome_img));
state = 27;
return;

case 27:
state = 1;
_success = (Boolean) result[0];
continue;

case 1:
state = 26;
// Without success the flow jumps straight to state 26, so no analytics event is sent and the
// temporary file stays in the default folder.
if (_success) { 
state = 3;
}
continue;

case 3:
state = 4;
// Logs the event with a null parameter map.
parent._starter._analytics.SendEvent("Gravar_Click",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
continue;

case 4:
state = 25;
if (parent.__c.File.Exists(parent._xui.getDefaultFolder(),_nome_img)) { 
state = 6;
}
continue;

case 6:
// States 6, 9, 15, 17, 23, 24 and 25 only chain to the next state and do no work of their own.
state = 7;
continue;

case 7:
state = 24;
// Delete's boolean picks the branch: true leads to the "deleted" log at 12, false to the "NOT
// deleted" log at 20. Both logs are written only on developer devices.
if (parent.__c.File.Delete(parent._xui.getDefaultFolder(),_nome_img)) { 
state = 9;
}else {
state = 17;
}
continue;

case 9:
state = 10;
continue;

case 10:
state = 15;
if (parent._funcoes._check_device_developer(ba)) { 
state = 12;
}
continue;

case 12:
state = 15;
parent.__c.LogImpl("644957706","(DEV) File deleted ",0);
continue;

case 15:
state = 24;
continue;

case 17:
state = 18;
continue;

case 18:
state = 23;
if (parent._funcoes._check_device_developer(ba)) { 
state = 20;
}
continue;

case 20:
state = 23;
parent.__c.LogImpl("644957708","(DEV) File NOT deleted ",0);
continue;

case 23:
state = 24;
continue;

case 24:
state = 25;
continue;

case 25:
state = 26;
continue;

case 26:
// Setting -1 and continuing makes the loop hit case -1 and return.
state = -1;
continue;

default:
continue;
        }
    } 
}
}
}
