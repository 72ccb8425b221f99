/*
 * Declares a code module shaped like historico: a private static instance of itself and public
 * fields for the other modules, including historico, all left null. Its only routines are
 * getObject, which always throws, and _process_globals, which sets nothing and returns "".
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class historico_ios
{
	private static historico_ios mostCurrent = new historico_ios();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public starter _starter = null;
	public atualizadb _atualizadb = null;
	public scalexy _scalexy = null;
	public dbutils3 _dbutils3 = null;
	public funcoes _funcoes = null;
	public crop _crop = null;
	public firebasemessaging _firebasemessaging = null;
	public lg _language = null;
	public msgerro _msgerro = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Always throws, so callers cannot obtain an object instance of this module.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
return "";
}
}
