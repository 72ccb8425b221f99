// Plain stand-in for the video player (a renderer, not rebuilt here). Sources are what they name. Prepare
// raises <event>_ready, or <event>_error when a file source is missing; Play has nothing to render, so the
// playback ends at once with <event>_complete. Events are posted to the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class SimpleExoPlayerWrapper {
    private BA ba;
    private String event;
    private Object source;
    private boolean prepared;
    private boolean playing;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        source = null;
        prepared = false;
        playing = false;
    }

    public Object CreateFileSource(String dir, String fileName) {
        return new java.io.File(dir, fileName);
    }

    public Object CreateUriSource(String uri) {
        return android.net.Uri.parse(uri);
    }

    public Object CreateListSource(List sources) {
        return new ArrayList<>(sources.getObject());
    }

    public void Prepare(Object source) {
        this.source = source;
        playing = false;
        java.io.File missing = firstMissingFile(source);
        prepared = missing == null;
        BA target = ba;
        if (prepared) {
            BA.handler.post(() -> target.raiseEvent(this, event + "_ready"));
        } else {
            BA.handler.post(() -> target.raiseEvent(this, event + "_error", "File not found: " + missing));
        }
    }

    private static java.io.File firstMissingFile(Object source) {
        if (source instanceof java.io.File) {
            return ((java.io.File) source).exists() ? null : (java.io.File) source;
        }
        if (source instanceof java.util.List) {
            for (Object s : (java.util.List<?>) source) {
                java.io.File f = firstMissingFile(s);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public void Play() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        Object playingSource = source;
        BA.handler.post(() -> {
            if (playing && source == playingSource) {
                playing = false;
                ba.raiseEvent(this, event + "_complete");
            }
        });
    }

    public void Pause() {
        playing = false;
    }

    /** A playback without length starts from the beginning wherever it is put. */
    public void setPosition(int ms) {
    }

    public void Release() {
        playing = false;
        prepared = false;
        source = null;
    }
}
