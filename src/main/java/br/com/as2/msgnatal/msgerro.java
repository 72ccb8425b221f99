package br.com.as2.msgnatal;

/**
 * The error-message module. No page calls a member of it.
 */
public class msgerro {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
