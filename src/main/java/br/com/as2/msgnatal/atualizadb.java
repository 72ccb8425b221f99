/*
 * Checks the stored database version against target version 2 and, for a version 1 database, runs
 * a migration script from the assets inside one transaction. atualizarBancoDados builds a
 * ResumableSub_AtualizarBancoDados and drives it through resume, a state machine that reads the
 * version, picks the migration, pauses with a zero sleep, and rereads the version.
 * _applydatabaseupdate executes the script statements on the main page's connection. It commits
 * and records the new version only when no statement threw. The static mostCurrent instance
 * supplies the shared _b4xpages, _dbutils and _funcoes references used by both.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class atualizadb {
	private static atualizadb mostCurrent = new atualizadb();
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public historico_ios _historico_ios = null;
public starter _starter = null;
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

/**
 * Always throws, because this module exposes only static members and has no instance to hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static void  atualizarBancoDados(BA ba) throws Exception{
ResumableSub_AtualizarBancoDados rsub = new ResumableSub_AtualizarBancoDados(null,ba);
// Runs the machine from state 0 on the process-level BA when one exists, and on the given BA
// otherwise.
rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
}

public static String _process_globals() throws Exception{
			return "";
		}

public static String  _applydatabaseupdate(BA ba,SQL _sql,int _version) throws Exception{
		List _script = new List();
		// Each list item is one line of the asset file and is executed as one statement. For
		// version 2 the file is atualiza_v2.sql.
		_script = File.ReadList(File.getDirAssets(), "atualiza_v" + BA.NumberToString(_version) + ".sql");
		boolean _failed = false;
		// Statements run on the main page's connection. The _sql argument is used only when
		// recording the version.
		mostCurrent._b4xpages._mainpage(ba)._sql.BeginTransaction();
		{
			final int step3 = 1;
			final int limit3 = (int) (_script.getSize()-1);
			int i3 = (int) (0) ;
			for ( ;i3 <= limit3 ;i3 = i3 + step3 ) {
				// Failing statements are logged and the rest of the script still runs; the script is then rolled back
				try {
					mostCurrent._b4xpages._mainpage(ba)._sql.ExecNonQuery(BA.ObjectToString(_script.Get(i3)));
				} catch (Exception e8) {
					_failed = true;
					(ba.processBA == null ? ba : ba.processBA).setLastException(e8);
					Common.LogImpl("611337736", BA.ObjectToString(Common.LastException(ba)), 0);
				};
			}
		}
;
		// The version is recorded only when every statement succeeded.
		if (_failed) {
			// Ending the transaction without TransactionSuccessful discards every statement of the
			// script. The version is left unchanged, so the migration is attempted again on the
			// next call.
			mostCurrent._b4xpages._mainpage(ba)._sql.EndTransaction();
			return "";
		}
		mostCurrent._b4xpages._mainpage(ba)._sql.TransactionSuccessful();
		mostCurrent._b4xpages._mainpage(ba)._sql.EndTransaction();
		// The new version is stored only after the commit.
		mostCurrent._dbutils.applyVersion(ba,_sql,_version);
		Common.LogImpl("611337741", "Database atualizado: "+BA.NumberToString(_version), 0);
		mostCurrent._funcoes._showmessage(ba,"Database atualizado: "+BA.NumberToString(_version),Common.False);
		return "";
	}
		
public static class ResumableSub_AtualizarBancoDados extends BA.ResumableSub {

public ResumableSub_AtualizarBancoDados(br.com.as2.msgnatal.atualizadb parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
br.com.as2.msgnatal.atualizadb parent;
/**
 * Target version the database should reach.
 */
int _currentdbversion = 0;
/**
 * Version currently stored in the database.
 */
int _dbversion = 0;
BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
// Stored version 1 passes through states 0, 1, 3, 4, 6, 7, 9, 8 and then ends. Stored version 2
// goes 0, 1, 8 and ends. Any other mismatching version skips the script, going 4, 7, 9, 8.
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_currentdbversion = 0;
_dbversion = 0;
_dbversion = mostCurrent._dbutils.getDatabaseVersion(_ba,mostCurrent._b4xpages._mainpage(_ba)._sql);
_currentdbversion = (int) (2);
break;
case 1:
this.state = 8;
if (_dbversion != _currentdbversion) {
this.state = 3;
}
break;
case 3:
this.state = 4;
break;
case 4:
// Only a version 1 database has a migration script (to version 2)
this.state = 7;
if (_dbversion == 1) {
this.state = 6;
}
break;
case 6:
this.state = 7;
_applydatabaseupdate(_ba,mostCurrent._b4xpages._mainpage(_ba)._sql,(int) (2));
break;
case 7:
this.state = 8;
// Sleep(0) hands control back to the message loop and returns. The framework later calls resume
// again, which continues at state 9.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (0));
this.state = 9;
return;
case 8:
this.state = -1;
break;
case 9:
this.state = 8;
_dbversion = mostCurrent._dbutils.getDatabaseVersion(_ba,mostCurrent._b4xpages._mainpage(_ba)._sql);
break;
default:
break;
}
}
}
}
}
