// Stand-in for the reusable persistent key-value store (KeyValueStore) that the generator compiles into the
// app's package: a SQLite file holding each value serialized.
package br.com.as2.msgnatal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class keyvaluestore extends B4AClass.ImplB4AClass {
    private SQLiteDatabase db;

    public String _initialize(BA ba, String dir, String fileName) {
        this.ba = ba;
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, fileName), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main (key TEXT PRIMARY KEY, value BLOB)");
        return "";
    }

    public String _put(String key, Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Values are written with Java serialization here, so a value that is not Serializable
            // fails with a ClassCastException; the library's KeyValueStore writes values with
            // B4XSerializator instead.
            out.writeObject((Serializable) value);
        }
        db.execSQL("INSERT OR REPLACE INTO main VALUES (?, ?)", new Object[]{key, bytes.toByteArray()});
        return "";
    }

    public Object _get(String key) throws IOException, ClassNotFoundException {
        return _getdefault(key, null);
    }

    public Object _getdefault(String key, Object defaultValue) throws IOException, ClassNotFoundException {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{key})) {
            if (!c.moveToFirst()) {
                return defaultValue;
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)))) {
                return in.readObject();
            }
        }
    }

    public boolean _containskey(String key) {
        try (Cursor c = db.rawQuery("SELECT 1 FROM main WHERE key = ?", new String[]{key})) {
            return c.moveToFirst();
        }
    }
}
