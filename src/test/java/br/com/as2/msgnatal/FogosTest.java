/*
 * Covers the fireworks page, opened from the home screen's block after the camera permission has
 * been granted or denied and the notice answered to match. The helpers reach the shadow of the
 * page's sound pool to see which cached sound files were played. They also read the trails bitmap,
 * whose highest alpha shows whether sparks were drawn and faded. The static activity field is set
 * in open and later used to send the back key. The tests cover the show over the static background
 * and over the camera preview, stopping on leaving, and a snapshot saved through the document
 * picker.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.home;
import static br.com.as2.msgnatal.HomeTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FogosTest {
    /**
     * Static so the static open can store it; every test calls open first, so it holds the current
     * test's activity.
     */
    static main activity;

    /**
     * Starts the app with the camera permission granted or not and opens the fireworks from the home screen's
     * block; its notice is answered "USAR CÂMERA" (the permission is then asked) or "SEM CÂMERA".
     */
    static pagefogos open(boolean camera) throws Exception {
        if (camera) {
            // The permission result is set on the application shadow before the app starts, so the
            // page's check sees it from the first call.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        }
        activity = StartTest.start();
        home()._pinsta.getObject().performClick();
        // Idling before each lookup lets the newly shown dialog become the latest one, so the
        // button is pressed on the right dialog.
        idle(100);
        ShadowAlertDialog.getLatestAlertDialog()
                .getButton(camera ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        if (!camera) {
            // the notice that the camera stays off
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
        }
        // The page is fetched only after every dialog has been answered.
        return (pagefogos) b4xpages._getpage(null, "Page_Fogos");
    }

    static ShadowSoundPool sounds(pagefogos page) {
        return shadowOf(page._soundpool.getObject());
    }

    static boolean played(pagefogos page, String sound) {
        // Sounds are played from files in the cache directory, so the shadow records their full
        // paths and the check builds the same path.
        return sounds(page).wasPathPlayed(new File(RuntimeEnvironment.getApplication().getCacheDir(), sound).getPath());
    }

    /** The trails layer of the show: the background bitmap the game view draws first. */
    static Bitmap trails(pagefogos page) {
        // Returns the bitmap object itself, so the leaving test can compare identity across time.
        return page._fireworks._backgroundbitmapdata.Bitmap.getObject();
    }

    static int maxAlpha(Bitmap b) {
        int max = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // >>> 24 yields alpha as 0..255. A signed shift would make opaque pixels negative
                // and never raise the maximum.
                max = Math.max(max, b.getPixel(x, y) >>> 24);
            }
        }
        return max;
    }

    @Test
    public void withoutTheCameraTheShowRunsOverTheStaticBackground() throws Exception {
        pagefogos page = open(false);
        Bitmap back = ((BitmapDrawable) page._pnlcamera.getObject().getBackground()).getBitmap();
        // Reads the corner pixel of the static background drawn on the camera panel.
        assertEquals(0xFF101040, back.getPixel(0, 0));
        page._btstart.getObject().performClick();
        assertEquals(View.VISIBLE, page._btstop.getObject().getVisibility());
        assertEquals(View.GONE, page._btstart.getObject().getVisibility());
        // While the show runs, the game view is the first child of the camera panel.
        assertSame(page._gameview.getObject(), ((ViewGroup) page._pnlcamera.getObject()).getChildAt(0));
        // the rockets launch with their sound
        assertTrue(played(page, "fireworks01.mp3"));
        // they burst, with the burst sound, until one has spelled one of the page's words
        for (int s = 0; s < 30 && page._fireworks._currentwordindex == 0; s++) {
            idle(1000);
        }
        assertTrue(page._fireworks._currentwordindex > 0);
        assertTrue(page._fireworks._wordlist.getObject().contains("ANO NOVO"));
        assertTrue(played(page, "fireworks02.mp3"));
        // the sparks drawn on the trails layer fade: every tick leaves them at most 245/255 opaque
        int alpha = maxAlpha(trails(page));
        // Alpha above 0 proves sparks were drawn; 245 or less shows at least one fading tick has
        // passed over them.
        assertTrue(alpha > 0 && alpha <= 245);
    }

    @Test
    public void withTheCameraTheShowRunsOverThePreview() throws Exception {
        // Makes the package manager report a camera before the page is opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        pagefogos page = open(true);
        // the camera stand-in reported ready and the preview was started: no static background, no error
        assertNull(page._pnlcamera.getObject().getBackground());
        assertFalse(ShadowToast.showedToast("Cannot open camera."));
        // The preview size is logged under the "B4A" tag. 320 x 470 is also the snapshot size
        // checked in the save test.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("GetPreviewSize: 320x470")));
        page._btstart.getObject().performClick();
        idle(2000);
        assertSame(page._gameview.getObject(), ((ViewGroup) page._pnlcamera.getObject()).getChildAt(0));
        assertTrue(maxAlpha(trails(page)) > 0);
        // leaving the page releases the camera, so coming back opens it again
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        home()._pinsta.getObject().performClick();
        idle(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertFalse(ShadowToast.showedToast("Cannot open camera."));
        // Exactly two "GetPreviewSize" log lines, one per opening, show the camera was opened
        // again after release.
        assertEquals(2, ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("GetPreviewSize")).count());
    }

    @Test
    public void leavingThePageStopsTheShowAndItsSounds() throws Exception {
        pagefogos page = open(false);
        page._btstart.getObject().performClick();
        idle(1000);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        // Leaving removes the game view from the camera panel.
        assertEquals(0, ((ViewGroup) page._pnlcamera.getObject()).getChildCount());
        // Clearing the recorded plays means only sounds played after leaving would count.
        sounds(page).clearPlayed();
        Bitmap last = trails(page);
        idle(3000);
        // The trails bitmap is still the same object three seconds after leaving.
        assertSame(last, trails(page));
        assertFalse(played(page, "fireworks01.mp3") || played(page, "fireworks02.mp3"));
    }

    @Test
    public void aSnapshotIsWrittenAndHandedToTheDocumentPicker() throws Exception {
        pagefogos page = open(false);
        page._btstart.getObject().performClick();
        idle(1000);
        // the long click saves only on the developer's devices
        activity.findViewById(R.id.pnlBotoesCam).performLongClick();
        idle(100);
        // The long click started nothing here, so the test calls _savephoto directly.
        assertNull(shadowOf(activity).getNextStartedActivity());
        page._savephoto();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        String name = picker.getStringExtra(Intent.EXTRA_TITLE);
        // The suggested name is "msgnatal_" followed by 14 digits and ".jpg".
        assertTrue(name.matches("msgnatal_\\d{14}\\.jpg"));
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.jpg");
        // Answers the picker with a file URI; the page writes the snapshot there.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle(100);
        Bitmap saved = BitmapFactory.decodeFile(chosen.getPath());
        assertNotNull(saved);
        // The snapshot is 320 x 470, the preview size logged by the camera.
        assertEquals(320, saved.getWidth());
        assertEquals(470, saved.getHeight());
        // the temporary copy in the app's folder is gone
        assertFalse(new File(B4XViewWrapper.XUI.getDefaultFolder(), name).exists());
    }
}
