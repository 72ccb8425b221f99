// Plain stand-in for the ad library (an ad service can't be had here): the banner is an empty view and no ad
// ever loads. LoadAd reports <name>_FailedToReceiveAd("3") (no fill); an interstitial is never Ready and
// reports <name>_AdFailedToLoad("3"), so the app's own fallbacks run.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    static final String NO_FILL = "3";
    /** The medium-rectangle size, 300 x 250 dip. */
    public static final Object SIZE_IAB_MRECT = new int[]{300, 250};
    private BA ba;
    private String event;

    /** The banner for the ad unit; size is SIZE_IAB_MRECT or the app's ad-size value. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        setObject(new FrameLayout(ba.getContext()));
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), event + "_failedtoreceivead", NO_FILL);
    }

    public ViewParent getParent() {
        return getObject().getParent();
    }

    public void Pause() {
    }

    public void Resume() {
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String event;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd(BA ba) {
            this.ba.raiseEventFromUI(this, event + "_adfailedtoload", NO_FILL);
        }

        public boolean getReady() {
            return false;
        }

        /** No ad is ever ready, so there is nothing to show. */
        public void Show(BA ba) {
        }
    }
}
