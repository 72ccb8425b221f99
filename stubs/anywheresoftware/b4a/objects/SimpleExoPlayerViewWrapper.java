// Plain stand-in for the video player's view (a renderer, not rebuilt here): it keeps the player it shows and
// whether its controls are on, and draws nothing of the video.
package anywheresoftware.b4a.objects;

import android.view.View;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<View> {
    private SimpleExoPlayerWrapper player;
    private boolean useController = true;

    public void setPlayer(SimpleExoPlayerWrapper player) {
        this.player = player;
    }

    public void setUseController(boolean value) {
        useController = value;
    }
}
