package br.com.as2.msgnatal;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;

/**
 * The starter module: the process globals that every page shares, and the ad-size record.
 */
public class starter {
    public static FirebaseAnalyticsWrapper _analytics = null;
    public static RuntimePermissions _permissions = null;
    /** Texts the user may still create after watching a rewarded ad. */
    public static int _counter = 0;
    /** The backend's "token" parameter; no setting provides one, so it is empty. */
    public static String _apitoken = "";
    /** The password of the sticker packs' zips in the assets (<n>/<n>.zip). */
    public static String _zippassword = "";

    public static Object getObject() {
        return starter.class;
    }

    /** Height of the banner in pixels and the size value handed to a native ad. */
    public static class _adsize {
        public int Height;
        public Object Native;
    }

    /** Re-reads the store's purchases (subscriptions): the main page applies those it finds. */
    public static String _restorepurchases() throws Exception {
        b4xmainpage page = b4xpages._mainpage(null);
        page._billing.QueryPurchases(page.getBA(), "subs");
        return "";
    }

    public static String _process_globals() throws Exception {
        _analytics = new FirebaseAnalyticsWrapper();
        _permissions = new RuntimePermissions();
        _counter = 0;
        _apitoken = "";
        _zippassword = "natal-figurinhas";
        return "";
    }
}
