// Stand-in for the runtime's media player: android.media.MediaPlayer playing a file or an asset. When a
// sound ends it raises <event>_complete.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean loaded;

    public void Initialize2(BA ba, String eventName) {
        if (getObject() != null) {
            getObject().release();
        }
        MediaPlayer mp = new MediaPlayer();
        String event = eventName.toLowerCase(BA.cul) + "_complete";
        mp.setOnCompletionListener(m -> ba.raiseEvent(this, event));
        setObject(mp);
        loaded = false;
    }

    /** Loads and prepares the sound; the assets folder reads from the app's assets. */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        loaded = false;
        if (File.getDirAssets().equals(dir)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        mp.prepare();
        loaded = true;
    }

    /** A player that has loaded nothing has nothing to play (a device only logs it). */
    public void Play() {
        if (loaded) {
            getObject().start();
        }
    }

    public void Pause() {
        getObject().pause();
    }

    /** Stops and goes back to the start; Play plays the sound again. */
    public void Stop() throws IOException {
        if (loaded) {
            getObject().stop();
            getObject().prepare();
        }
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    public void setLooping(boolean value) {
        getObject().setLooping(value);
    }

    public void setPosition(int ms) {
        getObject().seekTo(ms);
    }
}
