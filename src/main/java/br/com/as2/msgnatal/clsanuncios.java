/*
 * Shows promotion dialogs for other Christmas apps and, when the user agrees, opens the advertised
 * app's Play Store page. Each public starter method creates its own resumable state machine. The
 * machine builds a styled CSBuilder message with an asset image, shows it with the XUI
 * Msgbox2Async dialog, and suspends on WaitFor until the msgbox_result event resumes it. On the
 * positive button it calls _openmarket, or in one case fires the market intent itself. _initialize
 * must run before any dialog, because it creates the BA that dialogs, intents and event waits run
 * on, and its globals step creates the _xui object the dialogs use.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsanuncios extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub table shared by every instance. The first instance to initialize fills it from
     * its own class, and later instances pass it into their BA, so the reflective method scan
     * happens only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first _initialize call builds the BA. A repeated call skips this block but
        // still re-runs the globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.clsanuncios");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is run by reflection, otherwise it is raised as an event.
        // Either way _xui is replaced by a fresh XUI on every _initialize call.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", br.com.as2.msgnatal.clsanuncios.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Handles to the runtime keywords and the app's other modules. The dialog state machines reach
  * __c, _xui and _starter._analytics through their parent reference, so these must be non-null
  * before any ad is shown.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example.dateutils _dateutils = null;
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
public br.com.as2.msgnatal.lg _lg = null;
public br.com.as2.msgnatal.msgerro _msgerro = null;
public br.com.as2.msgnatal.b4xpages _b4xpages = null;
public br.com.as2.msgnatal.b4xcollections _b4xcollections = null;
public br.com.as2.msgnatal.dbutils _dbutils = null;
public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public br.com.as2.msgnatal.xuiviewsutils _xuiviewsutils = null;
// Opens the Play Store page of the given package; failures are only logged.
public String  _openmarket(String _app) throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=" + _app);
__c.StartActivity(ba,(Object)(_intent.getObject()));
 } 
       catch (Exception e4) {
			// Storing the exception lets LastException on the next line return it for the log
			// entry.
			ba.setLastException(e4);
__c.LogImpl("631457289",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
// The empty string is returned after both success and failure, so a caller cannot tell whether the
// store page opened.
return "";
}
public void  _anuncioapp17() throws Exception{
// A null result with the machine at its initial state 0 starts it from the top. This call returns
// as soon as the dialog is shown and its wait is registered, not when the user answers.
ResumableSub_AnuncioApp17 rsub = new ResumableSub_AnuncioApp17(this);
rsub.resume(ba, null);
}
public void  _anuncioapp18() throws Exception{
ResumableSub_AnuncioApp18 rsub = new ResumableSub_AnuncioApp18(this);
rsub.resume(ba, null);
}
public void  _anuncioapp20() throws Exception{
ResumableSub_AnuncioApp20 rsub = new ResumableSub_AnuncioApp20(this);
rsub.resume(ba, null);
}
public void  _showtextsad() throws Exception{
// This starter runs the AnuncioApp21 machine, the text-collection ad, despite the different method
// name.
ResumableSub_AnuncioApp21 rsub = new ResumableSub_AnuncioApp21(this);
rsub.resume(ba, null);
}
public void  _showstatusad() throws Exception{
// This starter runs the AnuncioApp23 machine, the Status ad.
ResumableSub_AnuncioApp23 rsub = new ResumableSub_AnuncioApp23(this);
rsub.resume(ba, null);
}
public void  _anuncioapp24() throws Exception{
ResumableSub_AnuncioApp24 rsub = new ResumableSub_AnuncioApp24(this);
rsub.resume(ba, null);
}
public String  _class_globals() throws Exception{
// Every dialog machine calls Msgbox2Async on this object, so a dialog shown before this runs has
// no XUI to use.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _msgbox_result(int _result) throws Exception{
}
// Each ad dialog opens the advertised app's store page only when the positive button is chosen.
public static class ResumableSub_AnuncioApp17 extends BA.ResumableSub {
public ResumableSub_AnuncioApp17(br.com.as2.msgnatal.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.msgnatal.clsanuncios parent;
/**
 * Values a plain method would keep as locals are fields here, so they survive between the first
 * resume call and the one that delivers the dialog result.
 */
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // The loop runs state after state until a case returns. Each case sets the next state
        // before its work, so a suspend at WaitFor resumes at the case chosen there.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "O Natal está chegando! Espalhe bons sentimentos compartilhando lindas figurinhas de Natal e Ano Novo...";
// The message is the intro text, a blank line, then centred text asking the user to install the
// app. The centre alignment stays open until PopAll, so everything after it is centred.
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// Color, Bold, Size and Typeface are pushed in that order. The three Pops close Typeface, Size and
// Bold, which leaves the red colour open for the rest of the message.
_cs.Color(parent.__c.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas de Natal e Ano Novo  ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb)))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// Loads the ad image from assets and draws it at 200 by 200 dip, converted to pixels for the
// current screen. A missing asset throws here, and this machine has no catch for it.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"anunc-17.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False);
_cs.PopAll();
// This analytics event is sent before the dialog appears, so it counts each showing of this ad
// whatever the user chooses. None of the other ad machines sends it.
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Anunc_Click",parent.__c.createMap(new Object[] {(Object)("natalstickers"),(Object)(1)}));
// "Instalar App" is the positive button and "Fechar" the negative one, with no icon bitmap. Only
// the positive button leads to the store.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
// Registers this machine as the waiter for msgbox_result and then returns. The runtime calls
// resume again with the dialog result, and state 5 picks that up.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The first element of the event arguments holds the button code. For example, tapping "Instalar
// App" yields DialogResponse_Positive.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Any answer other than positive, whether Fechar or a dismissal, goes to state 3. A positive
// answer keeps state 4.
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Ends the machine without reaching state 4, so no store page opens. The state is left at 4, but
// nothing resumes this instance again.
if (true) return;
if (true) break;

case 4:
this.state = -1;
// Reached only on a positive answer. Failures to open the store are logged inside _openmarket and
// do not escape here.
parent._openmarket("br.com.aplicativosejogos.natalstickers");
if (true) break;

            }
        }
    }
}
public static class ResumableSub_AnuncioApp18 extends BA.ResumableSub {
public ResumableSub_AnuncioApp18(br.com.as2.msgnatal.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.msgnatal.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "O Natal está chegando! Crie e compartilhe os mais lindos cartões de Natal...";
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Color(parent.__c.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Cartão de Natal e Ano Novo  ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb)))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// Same layout as the sticker ad but with a JPEG asset, and no analytics event is sent before the
// dialog.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"anunc-18.jpg").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False);
_cs.PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Cartão de Natal e Ano Novo..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return;
if (true) break;

case 4:
this.state = -1;
// Positive answer opens this ad's own package page. A negative answer ended the machine in state
// 3.
parent._openmarket("br.com.aplicativosejogos.christmascards");
if (true) break;

            }
        }
    }
}
public static class ResumableSub_AnuncioApp20 extends BA.ResumableSub {
public ResumableSub_AnuncioApp20(br.com.as2.msgnatal.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.msgnatal.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // The try wraps the whole switch. The catch block below redirects a failure to catchState
        // instead of the next case, which is how the store-opening step gets its own error
        // handling.
        try {
switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Surpreenda a todos com um lindo vídeo com mensagem de Natal ou Ano Novo...")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// This ad uses a different shade of red from the sticker and card ads. The three Pops still leave
// colour and centring open until PopAll.
_cs.Color(parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Vídeos de Natal e Ano Novo ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf03d)))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"anunc-20.jpg").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False);
_cs.PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Vídeos de Natal e Ano Novo..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return;
if (true) break;

case 4:
this.state = 9;
// Entering the protected section sets catchState to 8 before state 6 runs. Any exception thrown in
// state 6 therefore resumes at the logging case.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The market intent is built inline rather than through _openmarket, so this machine can decide
// what happens after a successful start.
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=br.com.aplicativosejogos.videosnatal");
parent.__c.StartActivity(ba,(Object)(_i.getObject()));
// The install event is sent only after StartActivity returns. If StartActivity throws, control
// jumps to state 8 and this event is skipped.
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Anunc_Install",parent.__c.createMap(new Object[] {(Object)("br.com.aplicativosejogos.videosnatal"),(Object)(1)}));
if (true) break;

// catchState is reset to 0 first, so an exception while logging is rethrown rather than caught
// again.
case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("631653920",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
if (true) break;

case 9:
// Both the success path and the logging path end here. Clearing catchState makes any later
// exception propagate to the caller.
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
			// With catchState 0, outside the protected section, the exception propagates.
			// Otherwise the next loop pass resumes at the recorded case. For example, a throw in
			// state 6 sets the state to 8 and stores the exception for LastException.
			if (catchState == 0) throw e;
			this.state = catchState;
			ba.setLastException(e);}
    }

}
}
public static class ResumableSub_AnuncioApp21 extends BA.ResumableSub {
public ResumableSub_AnuncioApp21(br.com.as2.msgnatal.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.msgnatal.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Emocione a todos com lindos textos completos de Natal e Ano Novo.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// The heading gets its own FontAwesome glyph, appended after the Typeface switch, so only that
// character uses the icon font.
_cs.Color(parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Textos de Natal ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf15c)))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// The WebP asset for this ad is drawn at the same 200 dip square as the other ads.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"anunc-21.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False);
_cs.PopAll();
// The dialog title differs from the heading, but the buttons and the positive-only branch are the
// same as in the other ads.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Textos completos.."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return;
if (true) break;

case 4:
this.state = -1;
// Reached only after a positive answer. Any other button returned from state 3 without opening the
// store.
parent._openmarket("br.com.aplicativosejogos.nataldefe");
if (true) break;

            }
        }
    }
}
public static class ResumableSub_AnuncioApp23 extends BA.ResumableSub {
public ResumableSub_AnuncioApp23(br.com.as2.msgnatal.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.msgnatal.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The intro text is held in _txt before being appended, as in the sticker and card ads. Only the
// AnuncioApp20 and AnuncioApp21 machines append their intro directly.
_txt = "Crie e compartilhe nos seus Status e Stories as mais lindas mensagens de Natal e Ano Novo...";
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// The heading uses a different FontAwesome code point from the other ads. The pop sequence is
// unchanged, so colour and centring carry on to the image.
_cs.Color(parent.__c.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Natal e Ano Novo para Status  ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf16d)))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"anunc-23.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False);
_cs.PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Natal e Ano Novo para Status..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return;
if (true) break;

case 4:
this.state = -1;
// Opens the Status app's store page. Failures are logged by _openmarket and the machine still ends
// in state -1.
parent._openmarket("br.com.aplicativosejogos.natalzap");
if (true) break;

            }
        }
    }
}
public static class ResumableSub_AnuncioApp24 extends BA.ResumableSub {
public ResumableSub_AnuncioApp24(br.com.as2.msgnatal.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.msgnatal.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Surpreenda amigos, familiares e quem você gosta com um lindo vídeo de Natal personalizado...";
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// Heading for the video editor ad, with the same red, bold, size 22 and three-Pop layout as the
// Status ad.
_cs.Color(parent.__c.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Editor de Vídeo de Natal  ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1c8)))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// This ad's image is a JPEG asset.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"anunc-24.jpg").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False);
_cs.PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Editor de Vídeo de Natal..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return;
if (true) break;

case 4:
this.state = -1;
// The target package here is under a different prefix from the other advertised apps. _openmarket
// builds the URI from it in the same way.
parent._openmarket("br.com.as2.videoeditor.christmas");
if (true) break;

            }
        }
    }
}
}
