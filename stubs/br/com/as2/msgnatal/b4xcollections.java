// Stand-in for the reusable collections module that the generator compiles into the app's package.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xcollections {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() {
        return "";
    }

    /** A new map holding the entries of source, then those of extra (an uninitialized map adds none). */
    public static Map _createmap(BA ba, Map source, Map extra) {
        Map m = new Map();
        m.Initialize();
        for (Map part : new Map[]{source, extra}) {
            if (part.IsInitialized()) {
                m.getObject().putAll(part.getObject());
            }
        }
        return m;
    }
}
