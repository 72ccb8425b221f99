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

    /** Whether this is the developer's own device (test ads, logs). No device here is. */
    public static boolean _check_device_developer(BA ba) throws Exception {
        return false;
    }

    /** Shows a short message; longDuration keeps it on screen longer. */
    public static String _showmessage(BA ba, String message, boolean longDuration) throws Exception {
        Common.ToastMessageShow(message, longDuration);
        return "";
    }
}
