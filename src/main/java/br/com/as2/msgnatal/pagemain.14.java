package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Page code whose click and ad handlers run as resumable subs. Each sub keeps its locals as
 * fields, so values survive the returns made at WaitFor and Sleep.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI xui = null;
	public String listKey = "";
	public asviewpager _pager = null;
	public B4XViewWrapper _pad140 = null;
	public LabelWrapper _lbcardmsg = null;
	public b4ximageview _ivcard = null;
	public funcoes helpers = null;
	public b4xpages pageManager = null;

	public static class ResumableSub_NativeAd140a extends BA.ResumableSub {
		public ResumableSub_NativeAd140a(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		String _ad_id = "";
		PanelWrapper _result = null;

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
this.state = 6;
if (parent.helpers._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("67208961","(DEV) NativeAd140a",parent.__c.Colors.Yellow);
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 26;
// From here on, an exception sends the flow to state 25, which logs it instead of letting it reach
// the caller.
this.catchState = 25;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 25;
_ad_id = "";
if (true) break;

case 10:
this.state = 15;
if (parent.helpers._check_device_developer(ba)) { 
this.state = 12;
}
else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// test ad unit used on developer devices
_ad_id = "ca-app-pub-3940256099942544/2247696110";
if (true) break;

case 14:
this.state = 15;
_ad_id = "ca-app-pub-0000000000000000/0000000000";
if (true) break;

case 15:
this.state = 16;
// Ad width is 99% of the screen width and height is 140dip. Execution stops here and resumes at
// state 27 with the panel in result[0].
parent.__c.WaitFor("complete", ba, this, parent.loadNativeAd("NatMsg1m",_ad_id,"layadmob140",(int) (parent.__c.PerXToCurrent(99f,ba)),parent.__c.DipToCurrent(140)));
this.state = 27;
return;
case 27:
this.state = 16;
_result = (PanelWrapper) result[0];
if (true) break;

case 16:
this.state = 23;
// A null result leaves pad140 unchanged, so any earlier ad stays on screen.
if (_result!= null) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (parent._pad140.IsInitialized()) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Clearing first keeps repeated loads from stacking ad panels in the same holder.
parent._pad140.RemoveAllViews();
// A left offset of 0.5% with a 99% width leaves 0.5% on the right too (0.5 + 99 + 0.5 = 100), so
// the ad is centred.
parent._pad140.AddView((View)(_result.getObject()),(int) (parent.__c.PerXToCurrent(0.5f,ba)),parent.__c.DipToCurrent((int) (1)),(int) (parent.__c.PerXToCurrent(99f,ba)),parent.__c.DipToCurrent((int) (140)));
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
//catch
this.state = 26;
// Resetting to 0 means an exception thrown while logging is rethrown rather than caught again.
this.catchState = 0;
parent.__c.LogImpl("67208983",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
}
catch (Exception e) {
// catchState 0 means no try block is active, so the exception goes to the caller.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
    }
public static class ResumableSub_Next_Click extends BA.ResumableSub {
		public ResumableSub_Next_Click(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// On index 3 the card page is opened, but only with internet. Without it the sub returns and the
// pager does not move.
if (parent._pager._getcurrentindex()==3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent.helpers._check_internet(ba)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.helpers._mensagem(ba,"É necessário conexão de internet para visualizar o cartão!",parent.__c.False);
return;

case 7:
this.state = 8;
parent.showInterstitial();
// Control returns to the message loop for 100 ms before the flag is set and the page changes.
parent.__c.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = 8;
// The flag is set before _showpage so it already holds when the card page appears.
parent.pageManager._mainpage(ba)._atualiza_cartao = parent.__c.True;
parent.pageManager._showpage(ba,"Page_Cartao");
if (true) break;

case 8:
this.state = -1;
// This runs on every path that reaches state 8, including after Page_Cartao was shown.
parent._pager._setcurrentindex(parent._pager._getcurrentindex()+1);
if (true) break;

            }
        }
    }
    }
public static class ResumableSub_pInsta_Click extends BA.ResumableSub {
		public ResumableSub_pInsta_Click(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A missing "aviso_fogos" key counts as True, so the warning shows until the stored value changes.
if (parent.pageManager._mainpage(ba).keyValueStore._getdefault("aviso_fogos",(Object)(parent.__c.True)).equals((Object)(parent.__c.True))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent.showAvisoFogos());
this.state = 5;
return;
case 5:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = -1;
// Page_Fogos opens whatever the warning returned.
parent.pageManager._showpage(ba,"Page_Fogos");
if (true) break;

            }
        }
    }
    }
public static class ResumableSub_pnlCard_Click extends BA.ResumableSub {
		public ResumableSub_pnlCard_Click(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (parent.helpers._check_internet(ba)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.helpers._mensagem(ba,"É necessário conexão de internet para visualizar o cartão!",parent.__c.False);
if (true) break;

case 4:
// without internet only developer devices go on
this.state = 7;
// Developer devices continue without internet after seeing the message. Other devices stop here.
if (parent.helpers._check_device_developer(ba)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
// planTag1 must be set before it is stored under "texto" below.
parent.pageManager._mainpage(ba).planTag1 = parent._lbcardmsg.getText();
parent.pageManager._mainpage(ba).planTag2 = BA.ObjectToString(parent._ivcard._tag);
parent._gravar_foto();
parent.pageManager._mainpage(ba).keyValueStore._put("texto",parent.pageManager._mainpage(ba).planTag1);
parent.showInterstitial();
parent.__c.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
parent.pageManager._mainpage(ba)._atualiza_cartao = parent.__c.True;
parent.pageManager._showpage(ba,"Page_Cartao");
if (true) break;

            }
        }
    }
    }
public static class ResumableSub_Tipo_AnoNovoEngracado extends BA.ResumableSub {
		public ResumableSub_Tipo_AnoNovoEngracado(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		CSBuilder _cs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Premium users skip the dialog and go straight to setting listKey.
if (parent.__c.Not(parent.helpers._check_premium(ba,parent.pageManager._mainpage(ba).plan))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("A opção de mensagens para ")).Bold().Append(BA.ObjectToCharSequence("Ano Novo Engraçado")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na VERSÃO PREMIUM.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size(28);
// five FontAwesome star glyphs (0xF005)
_cs.Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445))+" "+BA.ObjectToString(parent.__c.Chr(61445)))).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("opções off-line")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- recursos adicionais"));
_cs.PopAll();
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Versão Gratuita"),"","Cancelar","Versão Premium",(CanvasWrapper.BitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
//select: -2 is the negative button ("Versão Premium"), -3 is cancel
this.state = 9;
// switchObjectToInt gives the index of the matching value, or -1 for any other response. That case
// falls to state 9, which returns.
switch (BA.switchObjectToInt(_result,-2,-3)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
if (true) break;

case 6:
this.state = 9;
parent.pageManager._showpage(ba,"Page_Assina3");
return;

case 8:
this.state = 9;
return;

// Every dialog outcome ends the sub here, so listKey is never set for non-premium users.
case 9:
this.state = 10;
return;

case 10:
this.state = -1;
parent.listKey = "anonovo_engracado";
if (true) break;

            }
        }
    }
    }
}
