// Stand-in for the audio library's sound pool: short sounds loaded once and played on demand.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
    }

    /** Loads a sound file (the assets folder included) and returns its sound id. */
    public int Load(String dir, String fileName) throws IOException {
        SoundPool pool = getObject();
        if (!File.getDirAssets().equals(dir)) {
            return pool.load(new java.io.File(dir, fileName).getPath(), 1);
        }
        try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
            int id = pool.load(fd, 1);
            if (id != 0) {
                return id;
            }
        } catch (IOException compressed) {
            // a compressed asset has no file descriptor
        }
        // an asset that could not be loaded from its descriptor is played from a copy
        java.io.File copy = new java.io.File(BA.applicationContext.getCacheDir(), fileName.replace('/', '_'));
        try (InputStream in = BA.applicationContext.getAssets().open(fileName);
             FileOutputStream out = new FileOutputStream(copy)) {
            File.Copy2(in, out);
        }
        return pool.load(copy.getPath(), 1);
    }

    /** Plays a loaded sound; returns the stream id (0 when it could not play). */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
