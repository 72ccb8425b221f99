// Plain stand-in for the rewarded-ads helper the main page holds as _ads2 (an ad service can't be had here): no
// rewarded ad is ever available. Each load reports <eventName>_FailedToReceiveAd("3") (no fill) to the callback,
// so the app's own fallbacks run.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class rewardedads extends B4AClass.ImplB4AClass {
    private static final String NO_FILL = "3";

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "br.com.as2.msgnatal.rewardedads");
        return "";
    }

    public String _loadrewardedvideo(String adUnitId, Object callback, String eventName) {
        Common.CallSubDelayed2(ba, callback, eventName + "_FailedToReceiveAd", NO_FILL);
        return "";
    }

    public String _loadrewardedinterstitial(String adUnitId, Object callback, String eventName) {
        Common.CallSubDelayed2(ba, callback, eventName + "_FailedToReceiveAd", NO_FILL);
        return "";
    }

    public boolean _isavailablerewardedvideoad() {
        return false;
    }

    public boolean _isavailablerewardedinterstitialad() {
        return false;
    }

    public String _showrewardedvideoad() {
        return "";
    }

    public String _showrewardedinterstitialad() {
        return "";
    }

    /** The error code as a number (-1 when it is not one). */
    public int _geterrorcode(String errorCode) {
        try {
            return Integer.parseInt(errorCode.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
