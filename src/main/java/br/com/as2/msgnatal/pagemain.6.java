package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public int _itemcount = 0;
public List _cardstyles = null;
public AdViewWrapper.InterstitialAdWrapper _mwadi = null;
public String _txt_vid = "";
public List _dbhelper = null;
public b4xorderedmap _orderedmap = null;

public String loadImage(String name,B4XViewWrapper btn) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _btnbmp = null;
// The bitmap is only set when the button's grandparent view is initialized. Otherwise the button
// keeps its current image and tag.
if (btn.getParent().getParent().IsInitialized()) { 
_btnbmp = new B4XViewWrapper.B4XBitmapWrapper();
// The last argument keeps the aspect ratio while fitting the image to the button's current size.
_btnbmp = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),name,btn.getWidth(),btn.getHeight(),true);
btn.SetBitmap(_btnbmp.getObject());
// The tag records which asset is shown, so it can be read back later.
btn.setTag((Object)(name));
 };
return "";
}
/**
 * The returned wrapper lets a caller wait for the ad load to finish. startNativeAd returns nothing
 * and cannot be waited on.
 */
public Common.ResumableSubWrapper loadNativeAd(String unitId,String adType,String adLabel,int adIndex,int slotIndex) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this,unitId,adType,adLabel,adIndex,slotIndex);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _loadtexts_agradecimentos() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("66553601","(DEV) LoadTexts_Agradecimentos",0);};
// Only the exact value "en" picks the English file. Any other language value loads the Portuguese
// file.
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_agradece_en.txt";
 }else {
_msg_natal = "msg_agradece.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
// Asset texts are decoded as ISO-8859-1, so the files must be saved in that encoding for accented
// characters to show correctly.
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
// Lines are appended to _cardstyles without clearing it, so calling this twice duplicates every
// message. The same holds for each loader below.
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_anonovo() throws Exception{
String _msg_anonovo = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_anonovo = "msg_anonovo_en.txt";
 }else {
_msg_anonovo = "msg_anonovo.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_anonovo).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_anonovoengracado() throws Exception{
String _msg_natal_engracado = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal_engracado = "msg_anonovo_engracado_en.txt";
 }else {
_msg_natal_engracado = "msg_anonovo_engracado.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal_engracado).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal() throws Exception{
String _msg_natal = "";
String _msg_natal_pro = "";
List _lirem = null;
List _lip = null;
File.TextReaderWrapper _textreader1 = null;
Common.LogImpl("66225922",("(DEV) LoadTexts_Natal: "+BA.ObjectToString(lg._kvs_lang._get("idioma"))),0);
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_en.txt";
_msg_natal_pro = "msg_natal_pro_en.txt";
 }else {
_msg_natal = "msg_natal.txt";
_msg_natal_pro = "msg_natal_pro.txt";
 };
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("66225936",_msg_natal,Colors.Blue);
Common.LogImpl("66225937",_msg_natal_pro,Colors.Blue);
 };
_lirem = new List();
_lip = new List();
_lirem.Initialize();
_lip.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
// The same reader is reinitialized for the second file after the first has been closed.
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal_pro).getObject(),"ISO-8859-1");
_lip.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
// the extra messages are only added when the main page's sb_cp flag is set
if (b4xpages._mainpage(ba)._sb_cp) { 
_cardstyles.AddAll(_lip);};
return "";
}
public String  _loadtexts_natal_amizade() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("66291457","(DEV) LoadTexts_Natal_Amizade",0);};
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_amizade_en.txt";
 }else {
_msg_natal = "msg_natal_amizade.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal_empresa() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_empresa_en.txt";
 }else {
_msg_natal = "msg_natal_empresa.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal_religioso() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_religioso_en.txt";
 }else {
_msg_natal = "msg_natal_religioso.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_natal_romantico() throws Exception{
String _msg_natal = "";
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_msg_natal = "msg_natal_romantico_en.txt";
 }else {
_msg_natal = "msg_natal_romantico.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_msg_natal).getObject(),"ISO-8859-1");
_lirem.AddAll(_textreader1.ReadList());
_textreader1.Close();
_cardstyles.AddAll(_lirem);
return "";
}
public String  _loadtexts_offline() throws Exception{
Map _mp = null;
String _sqlquery = "";
SQL.ResultSetWrapper _rs = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69306113","(DEV) LoadTexts_Offline",0);};
_mp = new Map();
_mp.Initialize();
_sqlquery = "";
// The Agradecimento check runs first and wins if both flags are set. Ano-novo is the fallback and
// returns at most 29 random rows instead of 39.
if (funcoes._isagradecimento(ba)) { 
_sqlquery = "SELECT mensagem, tipo FROM msgnatal WHERE (isenable = '1') AND (tipo = 'Agradecimento') ORDER BY RANDOM() LIMIT 39";
 }else if(funcoes._isnatal(ba)) { 
_sqlquery = "SELECT mensagem, tipo FROM msgnatal WHERE (isenable = '1') AND (tipo = 'Natal') ORDER BY RANDOM() LIMIT 39";
 }else {
_sqlquery = "SELECT mensagem, tipo FROM msgnatal WHERE (isenable = '1') AND (tipo = 'Ano-novo') ORDER BY RANDOM() LIMIT 29";
 };
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sqldatabase.ExecQuery(_sqlquery));
while (_rs.NextRow()) {
// A new Map is needed for every row because the list keeps a reference to each map. Reusing one
// map would leave every entry showing the last row.
_mp = new Map();
_mp.Initialize();
_mp.Put((Object)("mensagem"),(Object)(_rs.GetString("mensagem")));
_mp.Put((Object)("tipo"),(Object)(_rs.GetString("tipo")));
_dbhelper.Add((Object)(_mp.getObject()));
 }
;
_rs.Close();
// _dbhelper is never cleared here, so the count includes rows added by earlier calls, not just
// this query.
_itemcount = _dbhelper.getSize();
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69306153","qtmsg: "+BA.NumberToString(_itemcount),0);};
if (_itemcount>0) { 
loadMessages();};
// The dialog is hidden whether or not any rows came back. It is not reached if the query throws.
Common.ProgressDialogHide();
return "";
}
public String  _loadtexts_pascoa() throws Exception{
List _lirem = null;
File.TextReaderWrapper _textreader1 = null;
_textreader1 = new File.TextReaderWrapper();
// This file has no language variant, so it loads the same messages whatever the language setting.
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),"msgpascoa.txt").getObject(),"ISO-8859-1");
_lirem = _textreader1.ReadList();
_cardstyles.AddAll(_lirem);
_textreader1.Close();
return "";
}
public String  _loadtexts_todoano() throws Exception{
String _arquivo = "";
List _lirem = null;
List _lv = null;
File.TextReaderWrapper _textreader1 = null;
_arquivo = "";
// the file is picked by the day of the month, cycling through three files
switch (DateTime.GetDayOfMonth(DateTime.getNow())) {
// The day's remainder after subtracting one and dividing by 3 picks the file. For example, (17-1)
// mod 3 = 1 gives msg_2.txt, and day 31 gives msg_1.txt.
case 1: case 4: case 7: case 10: case 13: case 16: case 19: case 22: case 25: case 28: case 31:
_arquivo = "msg_1.txt";
 break;
case 2: case 5: case 8: case 11: case 14: case 17: case 20: case 23: case 26: case 29:
_arquivo = "msg_2.txt";
 break;
case 3: case 6: case 9: case 12: case 15: case 18: case 21: case 24: case 27: case 30:
_arquivo = "msg_3.txt";
 break;
}
;
// English always uses msg_1_en.txt and ignores the day-based choice above. For example, on day 17
// msg_2.txt is picked and then replaced.
if ((lg._kvs_lang._get("idioma")).equals("en")) { 
_arquivo = "msg_1_en.txt";
 };
_lirem = new List();
_lirem.Initialize();
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize2(File.OpenInput(File.getDirAssets(),_arquivo).getObject(),"ISO-8859-1");
_lirem = _textreader1.ReadList();
_textreader1.Close();
_lv = new List();
_lv.Initialize();
_lv.AddAll(_lirem);
// A shuffled copy is appended, so the file's line order is not kept in the cards.
_cardstyles.AddAll(funcoes._shuffle_list(ba,_lv));
return "";
}
public String loadVideoOffline(LabelWrapper lblTitle,ImageViewWrapper btn) throws Exception{
String _urlimg = "";
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69437186",("(DEV) LoadVideoOffline: "+BA.NumberToString(_orderedmap._getsize())),Colors.Red);};
lblTitle.setText(BA.ObjectToCharSequence(_txt_vid));
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("69437193","(DEV) num_vid: "+b4xpages._mainpage(ba)._num_vid,0);};
// The thumbnail URL is host + prefix + num_vid + ".jpg". For example, num_vid "12" ends in
// "12.jpg".
_urlimg = ""+b4xpages._mainpage(ba)._vid_img_host+""+b4xpages._mainpage(ba)._vid_img_prefix+""+b4xpages._mainpage(ba)._num_vid+".jpg";
Common.LogImpl("69437198","(DEV) url_img: "+_urlimg,0);
// num_vid must parse as a number, because this parse sits outside the try below. Only values above
// zero start a download.
if (_urlimg.length()>0 && Double.parseDouble(b4xpages._mainpage(ba)._num_vid)>0.0) { 
try {
downloadImage(_urlimg,btn);
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
Common.LogImpl("69437207",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
return "";
}
public String refreshVideoImage() throws Exception{
showDialogReview();
return "";
}
public String  _mwadi_adclosed() throws Exception{
// Reloading right after close keeps an interstitial ready for the next show.
if (_mwadi.IsInitialized()) { 
_mwadi.LoadAd(ba);};
return "";
}
public String  _mwadi_adfailedtoload(String ErrorMessage) throws Exception{
// Failures are logged only when logging is enabled, while received events are always logged.
if (funcoes._islogenabled(ba)) { 
Common.LogImpl("67274501","mwadi failed: "+funcoes._formaterror(ba,ErrorMessage),0);};
return "";
}
public String  _mwadi_adloaded() throws Exception{
Common.LogImpl("67405569","mwadi loaded",0);
return "";
}
public String  _mwadi_receivead() throws Exception{
Common.LogImpl("67471105","mwadi received",0);
return "";
}
public String  _natimg1g_failedtoreceivead(String ErrorMessage) throws Exception{
if (funcoes._islogenabled(ba)) { 
Common.LogImpl("68388613","AdvImg1g failed: "+funcoes._formaterror(ba,ErrorMessage),0);};
return "";
}
public String  _natimg1g_receivead() throws Exception{
Common.LogImpl("68454145","AdvImg1g received",0);
return "";
}
public void startNativeAd() throws Exception{
new ResumableSub_NativeAd140a(this).resume(ba, null);
}
public String  _natmsg1m_adscreendismissed() throws Exception{
return "";
}
public String  _natmsg1m_failedtoreceivead(String ErrorMessage) throws Exception{
if (funcoes._islogenabled(ba)) { 
Common.LogImpl("68192005","NatMsg1m failed: "+funcoes._formaterror(ba,ErrorMessage),0);};
return "";
}
public String  _natmsg1m_receivead() throws Exception{
Common.LogImpl("68257537","NatMsg1m received",0);
return "";
}
}
