// Stand-in for the audio library's streaming player: Android's MediaPlayer playing a URL. Raises
// <name>_StreamReady when it can play, _StreamBuffer(percent) while loading, _StreamError(error, extra) and
// _Complete when it reaches the end.
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper {
    private MediaPlayer player;
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(p -> ba.raiseEvent(this, event + "_streamready"));
        player.setOnBufferingUpdateListener((p, percent) -> ba.raiseEvent(this, event + "_streambuffer", percent));
        player.setOnCompletionListener(p -> ba.raiseEvent(this, event + "_complete"));
        player.setOnErrorListener((p, what, extra) -> {
            ba.raiseEvent(this, event + "_streamerror", errorName(what), extra);
            return true;
        });
    }

    private static String errorName(int what) {
        return what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? "MEDIA_ERROR_SERVER_DIED" : "MEDIA_ERROR_UNKNOWN";
    }

    public boolean IsInitialized() {
        return player != null;
    }

    /** Starts loading the stream; StreamReady or StreamError follows. */
    public void Load(BA ba, String url) {
        player.reset();
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            BA.handler.post(() -> this.ba.raiseEvent(this, event + "_streamerror", String.valueOf(e.getMessage()), 0));
        }
    }

    public void Play() {
        player.start();
    }

    public void Pause() {
        player.pause();
    }

    public void Stop() {
        player.stop();
    }

    public void Release() {
        player.release();
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }
}
