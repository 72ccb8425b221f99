// Stand-in for the reusable SQLite helper module (DBUtils) that the generator compiles into the app's package.
// The schema version is kept in the table DBVersion; a database without it is version 1.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() {
        return "";
    }

    public static int getDatabaseVersion(BA ba, SQL sql) {
        SQL.ResultSetWrapper rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                sql.ExecQuery2("SELECT COUNT(*) AS n FROM sqlite_master WHERE type = 'table' AND name = ?",
                        new String[]{"DBVersion"}));
        rs.NextRow();
        boolean exists = rs.GetInt("n") > 0;
        rs.Close();
        if (!exists) {
            sql.ExecNonQuery("CREATE TABLE DBVersion (version INTEGER)");
            sql.ExecNonQuery2("INSERT INTO DBVersion VALUES (?)", list(1));
            return 1;
        }
        rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery("SELECT version FROM DBVersion"));
        rs.NextRow();
        int version = rs.GetInt("version");
        rs.Close();
        return version;
    }

    public static void applyVersion(BA ba, SQL sql, int version) {
        getDatabaseVersion(ba, sql);
        sql.ExecNonQuery2("UPDATE DBVersion SET version = ?", list(version));
    }

    /** UPDATE table SET the fields' columns WHERE every column of where equals its value (values as parameters). */
    public static void _updaterecord2(BA ba, SQL sql, String table, Map fields, Map where) {
        StringBuilder sb = new StringBuilder("UPDATE [").append(table).append("] SET ");
        List args = list();
        String sep = "";
        for (Object key : fields.Keys()) {
            sb.append(sep).append('[').append(key).append("] = ?");
            args.Add(fields.Get(key));
            sep = ", ";
        }
        sql.ExecNonQuery2(sb.append(whereClause(where, args)).toString(), args);
    }

    /** DELETE FROM table WHERE every column of where equals its value. */
    public static void _deleterecord(BA ba, SQL sql, String table, Map where) {
        List args = list();
        sql.ExecNonQuery2("DELETE FROM [" + table + "]" + whereClause(where, args), args);
    }

    private static String whereClause(Map where, List args) {
        StringBuilder sb = new StringBuilder();
        String sep = " WHERE ";
        for (Object key : where.Keys()) {
            sb.append(sep).append('[').append(key).append("] = ?");
            args.Add(where.Get(key));
            sep = " AND ";
        }
        return sb.toString();
    }

    private static List list(Object... items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) {
            l.Add(o);
        }
        return l;
    }
}
