/*
 * Receives Firebase Cloud Messaging broadcasts and turns each incoming message into a local
 * notification. onReceive creates the static processBA and the process globals on the first
 * delivery in a process, then raises receiver_receive. That sub initializes the shared _fmmessage
 * wrapper with event prefix "fm" and passes it the intent, and _fm_messagearrived then builds the
 * notification from the data's title and body. The topic subs use the same wrapper, so they depend
 * on _process_globals having created it and on a first broadcast having initialized it.
 */
package br.com.as2.msgnatal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class firebasemessaging extends BroadcastReceiver{
    static firebasemessaging mostCurrent;
    public Common __c = null;
    public ReceiverHelper helper = null;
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
    public lg logModule = null;
    public msgerro errorMessagesModule = null;
    public b4xpages b4xPagesModule = null;
    public b4xcollections b4xCollectionsModule = null;
    public dbutils dbUtilsModule = null;
    public httputils2service httpUtilsServiceModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;
    private ReceiverHelper _receiver;
    public static BA processBA;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stores the latest receiver instance so the static sub _subscribetotopics can reach
        // funcoesModule through it.
        mostCurrent = this;
    // processBA is static, so this setup runs only on the first broadcast in a process, and later
    // broadcasts reuse it.
    if (processBA == null) {
		processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "br.com.as2.msgnatal.firebasemessaging"); 
		if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2((Object)null, true, "SHELL", false);
try {
    // Initializes the process globals through the main module.
    java.lang.reflect.Method m; 
	// Resolves the main class from the package name at run time; any failure is rethrown as a
	// RuntimeException, which ends this broadcast.
	m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
	 m.invoke(null); 			
	} catch (Exception e) {
	throw new RuntimeException(e);
	} 
 		// Registers this class's subs so the raiseEvent call below can find receiver_receive.
 		processBA.loadHtSubs(this.getClass());
    }
    _receiver = new ReceiverHelper(this);
    if (BA.isShellModeRuntimeCheck(processBA))
        processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.msgnatal.firebasemessaging", processBA, _receiver, Common.Density);
    processBA.setActivityPaused(false);
    BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
    IntentWrapper iw = new IntentWrapper();
    iw.setObject(intent);
    // firstTime is true only for the first broadcast in the process, because the static flag is
    // cleared right after this event.
    processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
    firstTime = false;
}

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    private static boolean firstTime = true;

    public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
Common.LogImpl("634078721","Message arrived",Colors.Gray);
Common.LogImpl("634078722","Message data: " + Common.SmartStringFormatter("", _message.GetData().getObject()),0);
// Title and body are read from the message's data map under the keys "title" and "body".
_simple_notificationnb6txt(BA.ObjectToString(_message.GetData().Get((Object)("title"))),BA.ObjectToString(_message.GetData().Get((Object)("body"))));
return "";
}

    public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fmmessage = null;
public static String  _process_globals() throws Exception{
_fmmessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}

    public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intentfcm) throws Exception{
if (_firsttime) { 
// Initializes the wrapper only on the first broadcast, so later intents reuse the same instance
// and its "fm" event binding.
_fmmessage.Initialize(processBA,"fm");};
_fmmessage.HandleIntent(_intentfcm.getObject());
return "";
}

    public static String  _simple_notificationnb6txt(String _ttl,String _txt) throws Exception{
CanvasWrapper.BitmapWrapper _bw = new CanvasWrapper.BitmapWrapper();
// Loads the small icon as a 24 dip square from the assets; at density 2 this is 48 by 48 pixels.
_bw = Common.LoadBitmapResize(File.getDirAssets(),"smiley.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),Common.False);
nb6 _nb = new nb6();
_nb._initialize(processBA,"default",B4AApplication.getLabelName(),"DEFAULT")._autocancel(true)._smallicon(_bw);
_nb._color(Colors.RGB((int) (220),(int) (0),(int) (0)));
_nb._badgeicontype("SMALL")._number((int) (1));
_nb._bigtextstyle(_ttl,"",_txt);
// Passes main's class as the build target and posts with the fixed id 1, so a new message replaces
// the previous notification instead of adding another one.
_nb._build(_ttl,"","fbPush",main.getObject()).Notify((int) (1));
return "";
}
public static String  _subscribetotopic(String _stt) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("633947649","STT: "+_stt,0);
_fmmessage.SubscribeToTopic(_stt);
return "";
}
public static String  _subscribetotopics() throws Exception{
_fmmessage.SubscribeToTopic("general");
// The "testes" topic is added only when the developer-device check returns true; every device gets
// "general".
if (mostCurrent.funcoesModule._check_device_developer(processBA)) { 
_fmmessage.SubscribeToTopic("testes");
 };
return "";
}
public static String  _unsubscribetotopic(String _utt) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("634013185","UTT: "+_utt,0);
_fmmessage.UnsubscribeFromTopic(_utt);
return "";
}
}
