package br.com.as2.msgnatal;

/**
 * The starter module: the process globals that every page shares, and the ad-size record.
 */
public class starter {
    public static Object getObject() {
        return starter.class;
    }

    /** Height of the banner in pixels and the size value handed to a native ad. */
    public static class _adsize {
        public int Height;
        public Object Native;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
