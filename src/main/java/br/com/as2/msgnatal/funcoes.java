package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The app's helper functions, one per family of names that the pages call.
 */
public class funcoes {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** Shows a short message; longDuration keeps it on screen longer. */
    public static String _showmessage(BA ba, String message, boolean longDuration) throws Exception {
        Common.ToastMessageShow(message, longDuration);
        return "";
    }
}
