package br.com.as2.msgnatal;

/**
 * Layout helpers that place views between y positions.
 */
public class scalexy {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
