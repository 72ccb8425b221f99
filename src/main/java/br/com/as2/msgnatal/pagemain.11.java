package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

/**
 * Main page with a grid of card images that open Page_Cartao when clicked, and a dialog flow that
 * asks for the camera permission.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public customlistview _clvgrid = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;

	/**
	 * Explains the fireworks feature and asks whether to use the camera. Resolves to the
	 * permission result, or to false without asking if the user declines.
	 */
	public static class ResumableSub_InfoFogos extends BA.ResumableSub {
		public ResumableSub_InfoFogos(br.com.as2.msgnatal.pagemain parent) {
			this.parent = parent;
		}
		br.com.as2.msgnatal.pagemain parent;
		CSBuilder _cs = null;
		CanvasWrapper.BitmapWrapper _imgbmp1 = null;
		int _result = 0;
		String _permission = "";
		boolean _result2 = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						_imgbmp1 = new CanvasWrapper.BitmapWrapper();
						_imgbmp1 = Common.LoadBitmap(File.getDirAssets(),"fireworks_2025.png");
						_cs.Initialize();
						_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
						_cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Assista a um espetacular show de fogos de artifício")).Pop();
						_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Os fogos iluminarão sua tela com ")).Color(Colors.RGB(0,160,0)).Size(17).Append(BA.ObjectToCharSequence("lindas palavras")).Pop().Pop();
						_cs.Append(BA.ObjectToCharSequence(" criando uma atmosfera envolvente de celebração neste Ano Novo.")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Color(Colors.RGB(0,160,0)).Bold().Append(BA.ObjectToCharSequence("Clique em USAR CÂMERA")).Pop().Pop();
						_cs.Append(BA.ObjectToCharSequence(" para ativar a permissão de uso da câmera e ver os fogos por cima da imagem capturada.")).Pop();
						_cs.Append(BA.ObjectToCharSequence("\n")).Size(15).Append(BA.ObjectToCharSequence("(sem a permissão você verá uma imagem estática)")).Pop();
						// Image is 220 dip square. At a density of 2.0 that is 440 x 440 pixels.
						_cs.Append(BA.ObjectToCharSequence("\n")).Image(_imgbmp1.getObject(),Common.DipToCurrent(220),Common.DipToCurrent(220),false);
						_cs.PopAll();
						// Cleared before the dialog opens, so the flag is already false whichever
						// button is chosen.
						b4xpages._getmainpage(ba)._keyvaluestore._put("aviso_fogos",false);
						// The empty cancel text leaves two buttons. Any response other than
						// positive takes the declined branch, including closing the dialog without
						// a button.
						B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"USAR CÂMERA","","SEM CÂMERA",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_result = (Integer) result[0];
						continue;
					case 1:
						this.state = 4;
						// -1 is the positive dialog response (USAR CÂMERA)
						if (_result != -1) {
							this.state = 3;
						}
						continue;
					case 3:
						// The user declined the camera
						this.state = 4;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Ao cancelar a permissão você não conseguirá acessar a câmera pelo app.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("A permissão poderá ser ativada acessando a opção de menu: Fogos de Ano Novo")).PopAll();
						B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Permissão CANCELADA"));
						// Returns false without requesting the permission, the same value the
						// caller gets when the user denies it.
						Common.ReturnFromResumableSub(this,false);
						return;
					case 4:
						this.state = -1;
						RuntimePermissions permissions = starter._permissions;
						Common.LogImpl("69240609","InitializeCamera: "+BA.ObjectToString(permissions.Check("android.permission.CAMERA")),-16711936);
						// The result event is raised even when the permission is already granted,
						// so the wait below resumes in that case too.
						permissions.CheckAndRequest(ba,"android.permission.CAMERA");
						Common.WaitFor("b4xpage_permissionresult", ba, this, null);
						this.state = 6;
						return;
					case 6:
						this.state = -1;
						_permission = (String) result[0];
						_result2 = (Boolean) result[1];
						Common.LogImpl("69240612","Result: "+BA.ObjectToString(_result2),0);
						Common.ReturnFromResumableSub(this,_result2);
						return;
					default:
						continue;
				}
			}
		}
	}
/**
 * Click on the first image of a grid row. Stores its tag on the main page and opens Page_Cartao.
 */
public static class ResumableSub_ivGrid1_Click extends BA.ResumableSub {
public ResumableSub_ivGrid1_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;
int _index = 0;
B4XViewWrapper _pnlbase = null;
B4XViewWrapper _pnl = null;
B4XViewWrapper _iv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 8;
// Without internet the message is shown but the click is not cancelled. Flow falls through to the
// developer check and goes on only if that check returns true.
if (!funcoes._hasinternet(ba)) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
funcoes._showmessage(ba,"É necessário conexão de internet para visualizar o cartão!",false);
continue;

case 4:
this.state = 7;
// False here ends the sub without opening the card. With internet this check is skipped.
if (!funcoes._check_device_developer(ba)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
continue;

case 8:
this.state = -1;
// Sender is the clicked image view, which the list maps back to its row index.
_index = parent._clvgrid._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(ba)));
Common.LogImpl("65505033",BA.NumberToString(_index),-16711681);
_pnlbase = new B4XViewWrapper();
_pnlbase = parent._clvgrid._getpanel(_index);
_pnl = new B4XViewWrapper();
// Relies on the item layout: the item panel's first child is a panel whose child 0 is this grid's
// image. Changing the item layout breaks this lookup.
_pnl = _pnlbase.GetView(0);
_iv = new B4XViewWrapper();
_iv = _pnl.GetView(0);
b4xpages._getmainpage(ba)._plantag2 = BA.ObjectToString(_iv.getTag());
parent._gravar_foto();
parent._showinterstitial();
// Yields to the message loop for 100 ms, then resumes in state 9 to flag the card and switch
// pages.
Common.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
b4xpages._getmainpage(ba)._atualiza_cartao = true;
b4xpages._showpage(ba,"Page_Cartao");
continue;

default:
continue;
            }
        }
    }
}
public static class ResumableSub_ivGrid2_Click extends BA.ResumableSub {
public ResumableSub_ivGrid2_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;
int _index = 0;
B4XViewWrapper _pnlbase = null;
B4XViewWrapper _pnl = null;
B4XViewWrapper _iv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 8;
if (!funcoes._hasinternet(ba)) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
funcoes._showmessage(ba,"É necessário conexão de internet para visualizar o cartão!",false);
continue;

case 4:
this.state = 7;
if (!funcoes._check_device_developer(ba)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
continue;

case 8:
this.state = -1;
_index = parent._clvgrid._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(ba)));
_pnlbase = new B4XViewWrapper();
_pnlbase = parent._clvgrid._getpanel(_index);
_pnl = new B4XViewWrapper();
_pnl = _pnlbase.GetView(0);
_iv = new B4XViewWrapper();
// Same lookup as ivGrid1, but the second image in the row is child 1.
_iv = _pnl.GetView(1);
b4xpages._getmainpage(ba)._plantag2 = BA.ObjectToString(_iv.getTag());
parent._gravar_foto();
parent._showinterstitial();
Common.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
b4xpages._getmainpage(ba)._atualiza_cartao = true;
b4xpages._showpage(ba,"Page_Cartao");
continue;

default:
continue;
            }
        }
    }
}
}
