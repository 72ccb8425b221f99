/*
 * Static SQLite helpers over B4A's SQL wrapper that read a table's AUTOINCREMENT counter, count
 * rows, and insert a row from a Map of column names to values. _insertmap builds a parameterized
 * INSERT, runs it, and then calls _getlastsequence to return the counter after the insert. In
 * _insertmap and _getlastsequence, failures are stored as the BA's last exception and logged
 * instead of thrown, and 0 is returned where no value was obtained. A 0 result can therefore mean
 * empty input, no matching row or an error.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;

public class dbutils3 {
private static dbutils3 mostCurrent = new dbutils3();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.msgnatal.main _main = null;
public br.com.as2.msgnatal.historico _historico = null;
public br.com.as2.msgnatal.historico_ios _historico_ios = null;
public br.com.as2.msgnatal.starter _starter = null;
public br.com.as2.msgnatal.atualizadb _atualizadb = null;
public br.com.as2.msgnatal.scalexy _scalexy = null;
public br.com.as2.msgnatal.funcoes _funcoes = null;
public br.com.as2.msgnatal.crop _crop = null;
public br.com.as2.msgnatal.firebasemessaging _firebasemessaging = null;
public br.com.as2.msgnatal.lg _lg = null;
public br.com.as2.msgnatal.msgerro _msgerro = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public br.com.as2.msgnatal.dbutils _dbutils = null;
public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public br.com.as2.msgnatal.xuiviewsutils _xuiviewsutils = null;
/**
 * Code modules have no instance object, so this always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
public static int  _getlastsequence(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _table) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _mcount = 0;
try {
// SQLite keeps one sqlite_sequence row per AUTOINCREMENT table, so a table with no row there, such
// as one never inserted into or one without AUTOINCREMENT, yields 0.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT seq FROM sqlite_sequence WHERE [name] = ?", new String[] {_table}));
if (_rs.NextRow()) { 
_mcount = _rs.GetInt("seq");
 }else {
_mcount = (int) (0);
 };
_rs.Close();
 } 
       catch (Exception e16) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("618022411",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
// Logged on every path, including after a caught error, where the value is whatever _mcount held
// when the error occurred.
anywheresoftware.b4a.keywords.Common.LogImpl("618022414","LastSequence: "+BA.NumberToString(_mcount),0);
return _mcount;
}
// The where clause is appended to the query as given.
public static long  _getcount(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _table,String _where) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor1 = null;
String _sqlblank = "";
long _count = 0L;
// The clause should carry its own WHERE keyword: for example, table msgs with "WHERE lida = 0"
// gives SELECT COUNT(*) AS total FROM 'msgs' WHERE lida = 0. A null where throws from trim.
if (_where.trim().length()>0) { 
_sqlblank = "SELECT COUNT(*) AS total FROM '"+_table+"' "+_where;
 }else {
_sqlblank = "SELECT COUNT(*) AS total FROM '"+_table+"'";
 };
// Unlike the other methods, this method does not catch errors from its query, so they reach the
// caller.
_cursor1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery(_sqlblank));
if (_cursor1.NextRow()) { 
// The count is read as an int and widened to long.
_count = _cursor1.GetInt("total");
 }else {
_count = (long) (0);
 };
_cursor1.Close();
return _count;
}
public static int  _insertmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _table_name,anywheresoftware.b4a.objects.collections.Map _fields) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sql1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _fieldslist = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _valueslist = null;
anywheresoftware.b4a.objects.collections.List _parameters = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _keyslist = null;
String _key = "";
Object _value = null;
anywheresoftware.b4a.keywords.Common.LogImpl("617956865","InsertMap2: "+BA.ObjectToString(_fields),0);
// An uninitialized or empty map would produce an INSERT with no columns, so the method returns 0
// before any SQL is built.
if (_fields.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _fields.getSize()==0) { 
return (int) (0);
 };
_sql1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_fieldslist = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_valueslist = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_parameters = new anywheresoftware.b4a.objects.collections.List();
_sql1.Initialize();
_fieldslist.Initialize();
_valueslist.Initialize();
_parameters.Initialize();
try {
_sql1.Append("INSERT INTO [").Append(_table_name).Append("] (");
_keyslist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_fields.Keys()));
{
final int step25 = 1;
final int limit25 = (int) (_keyslist.getSize()-1);
_i = (int) (0) ;
// Columns, ? placeholders and _parameters are appended in the same order, so column n binds to
// value n. For example, a map holding nome "a" then idade 3 for table msg gives INSERT INTO [msg]
// ([nome], [idade]) VALUES (?, ?) with parameters "a", 3.
for (;_i <= limit25 ;_i = _i + step25 ) {
_key = BA.ObjectToString(_keyslist.Get(_i));
_value = _fields.Get((Object)(_key));
if (_i>0) { 
_fieldslist.Append(", ");
_valueslist.Append(", ");
 };
// Column names are wrapped in brackets but otherwise inserted as given; only values are bound as
// parameters.
_fieldslist.Append("[").Append(_key).Append("]");
_valueslist.Append("?");
_parameters.Add(_value);
 }
};
_sql1.Append(_fieldslist.ToString()).Append(") VALUES (").Append(_valueslist.ToString()).Append(")");
_sql.ExecNonQuery2(_sql1.ToString(),_parameters);
 } 
       catch (Exception e44) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e44);
// A failed insert is logged and returns 0, as an empty map does.
anywheresoftware.b4a.keywords.Common.LogImpl("617956895",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
return (int) (0);
 };
try {
// The result is the table's current AUTOINCREMENT value: the new row's id.
return _getlastsequence(_ba,_sql,_table_name);
 } 
       catch (Exception e49) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("617956901",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
// Reached only if _getlastsequence throws out past its own handler.
return 0;
}
}
