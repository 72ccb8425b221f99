// Plain stand-in for the video player's view (a renderer, not rebuilt here): it draws nothing of the video, so
// the player it is given and whether its controls are on change nothing.
package anywheresoftware.b4a.objects;

import android.view.View;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<View> {
    public void setPlayer(SimpleExoPlayerWrapper player) {
    }

    public void setUseController(boolean value) {
    }
}
