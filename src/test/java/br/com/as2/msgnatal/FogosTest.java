package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FogosTest {
    @Test
    public void explore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        main activity = StartTest.start();
        b4xpages._showpage(null, "Page_Fogos");
        shadowOf(Looper.getMainLooper()).idle();
        pagefogos page = (pagefogos) b4xpages._getpage(null, "Page_Fogos");
        System.out.println("pnl " + page._pnlcamera.getWidth() + "x" + page._pnlcamera.getHeight() + " bg " + page._pnlcamera.getObject().getBackground());
        System.out.println("ids " + page._soundids[0] + "," + page._soundids[1]);
        page._btstart.getObject().performClick();
        long t0 = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("took " + (System.currentTimeMillis() - t0));
        fireworks f = page._fireworks;
        System.out.println("word idx " + f._currentwordindex + " list " + f._shuffledlist);
        Bitmap bg = f._backgroundbitmapdata.Bitmap.getObject();
        int max = 0, lit = 0;
        for (int x = 0; x < bg.getWidth(); x++) for (int y = 0; y < bg.getHeight(); y++) { int a = bg.getPixel(x, y) >>> 24; max = Math.max(max, a); if (a > 0) lit++; }
        System.out.println("bg " + bg.getWidth() + "x" + bg.getHeight() + " max alpha " + max + " lit " + lit);
        for (int k = 0; k < 5; k++) System.out.println("fw " + k + " y " + f._f[k].Y + " exploded " + f._f[k].Exploded + " p " + f._f[k].P.getSize());
    }
}
