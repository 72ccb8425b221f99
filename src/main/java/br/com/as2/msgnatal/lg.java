/*
 * Chooses the interface language and loads its texts. _initialize reads the language code stored
 * in lang.dat, or records the device language there on first use. It then picks "es", "en" or "pt"
 * and passes that to _setlanguage, which replaces the shared _texts map with the matching
 * lang_xx.txt asset. _process_globals must run first, because it creates the _texts, _xui and
 * _kvs_lang that the other routines use.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class lg
{
	private static lg mostCurrent = new lg();
	public Common __c = null;
	/**
	 * Shared texts for the current language. Each _setlanguage call replaces this map, and it
	 * stays empty if the asset read fails.
	 */
	public static Map _texts = null;
	public static B4XViewWrapper.XUI _xui = null;
	/**
	 * Holds the chosen code under "idioma". It is opened only by _initialize, so it must not be
	 * read before that.
	 */
	public static keyvaluestore _kvs_lang = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public historico_ios _historico_ios = null;
	public starter _starter = null;
	public atualizadb _atualizadb = null;
	public scalexy _scalexy = null;
	public dbutils3 _dbutils3 = null;
	public funcoes _funcoes = null;
	public crop _crop = null;
	public firebasemessaging _firebasemessaging = null;
	public msgerro _msgerro = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
_texts = new Map();
_xui = new B4XViewWrapper.XUI();
_kvs_lang = new keyvaluestore();
return "";
}
/**
 * Returns the device language code in lowercase, or "pt" if the reflective lookup throws.
 */
public static String  _getdevicelanguage(BA _ba) throws Exception{
Reflection _r = null;
String _lang = "";
Common.LogImpl("635913729","VerLinguagem",Common.Colors.Blue);
_r = new Reflection();
_lang = "";
try { // Reads Locale.getDefault().getLanguage() through reflection
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_lang = BA.ObjectToString(_r.RunMethod("getLanguage"));
Common.LogImpl("635913738","lang: "+_lang,-256);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("635913741",BA.ObjectToString(Common.LastException(_ba)),0);
_lang = "pt";
 };
Common.LogImpl("635913753","Language (2): "+_lang.toLowerCase(),Common.Colors.Blue);
return _lang.toLowerCase();
}
public static String  _initialize(BA _ba) throws Exception{
Common.LogImpl("635782657","(DEV) Inicializar",Common.Colors.Green);
_xui.SetDataFolder("lang");
_kvs_lang._initialize(_ba.processBA == null ? _ba : _ba.processBA,_xui.getDefaultFolder(),"lang.dat");
// First run: remember the device language as the chosen one
if (_kvs_lang._containskey("idioma")==false) { 
_kvs_lang._put("idioma",(Object)(_getdevicelanguage(_ba)));};
Common.LogImpl("635782665","kvs_lang: "+BA.ObjectToString(_kvs_lang._get("idioma")),Common.Colors.Blue);
try { // Stored language first, then the device language, else Portuguese
// The key always exists here, so these defaults never apply and each of the first three tests
// compares the stored code directly. For example, a stored "en" fails the "es" test and selects
// English.
if ((_kvs_lang._getdefault("idioma",(Object)("es"))).equals("es")) { 
_setlanguage(_ba,"es");
 }else if((_kvs_lang._getdefault("idioma",(Object)("en"))).equals("en")) { 
_setlanguage(_ba,"en");
 }else if((_kvs_lang._get("idioma")).equals("pt")) { 
_setlanguage(_ba,"pt");
 }else if((_getdevicelanguage(_ba)).equals("pt")) { 
_setlanguage(_ba,"pt");
 }else if((_getdevicelanguage(_ba)).equals("en")) { 
_setlanguage(_ba,"en");
 }else if((_getdevicelanguage(_ba)).equals("es")) { 
_setlanguage(_ba,"es");
 }else {
_setlanguage(_ba,"pt");
 }} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("635782688",BA.ObjectToString(Common.LastException(_ba)),0);
_setlanguage(_ba,"pt");
 };
Common.LogImpl("635782692","Inicializar: "+BA.ObjectToString(_kvs_lang._get("idioma")),-65536);
return "";
}
/**
 * True once _setlanguage has initialized _texts, false before any call to it.
 */
public static boolean  _isinitialized(BA _ba) throws Exception{
Common.LogImpl("635848193","LG Inicializado",0);
if (_texts.IsInitialized()) { 
return Common.True;
 }else {
return Common.False;
 }
}
public static String  _setlanguage(BA _ba,String _lang) throws Exception{
Common.LogImpl("635717121","InicializaLinguagem: "+_lang,Common.Colors.Green);
// Starts from a fresh empty map, so a failed read leaves _texts empty rather than keeping the
// previous language's texts.
_texts.Initialize();
try { // Loads the text map for the language from the assets
// Maps pt, en and es to cases 0, 1 and 2. Any other code takes the default branch and loads
// Portuguese.
switch (BA.switchObjectToInt(_lang,"pt","en","es")) {
case 0: 
_texts = Common.File.ReadMap(Common.File.getDirAssets(),"lang_pt.txt");
 break;
case 1: 
_texts = Common.File.ReadMap(Common.File.getDirAssets(),"lang_en.txt");
 break;
case 2: 
_texts = Common.File.ReadMap(Common.File.getDirAssets(),"lang_es.txt");
 break;
default: 
_texts = Common.File.ReadMap(Common.File.getDirAssets(),"lang_pt.txt");
 break;
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("635717143",BA.ObjectToString(Common.LastException(_ba)),0);
 };
Common.LogImpl("635717146",BA.ObjectToString(_texts.Get((Object)("titulo"))),-65536);
return "";
}
}
