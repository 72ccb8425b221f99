/*
 * Runs the app as its start command does: the backend is started, StartTest launches the main
 * activity, the main looper runs for a while, and the window's decor view is drawn into an ARGB
 * bitmap and saved as a PNG. The NATIVE graphics mode gives the drawing real pixels, and finally
 * stops the backend even if a step throws.
 */
package br.com.as2.msgnatal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in, runs the app in its host and writes the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void run() throws Exception {
        BackendServer.start();
        try {
            main activity = StartTest.start();
            // The time comes from the system property "seconds", 2 by default, so running with
            // -Dseconds=5 lets five looper seconds pass before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 2)));
            View screen = activity.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            BackendServer.stop();
        }
    }
}
