/*
 * Exercises the crop activity on a generated photo. start() writes a 400 x 300 JPEG whose left
 * quarter is red, launches the activity and lets the main looper settle. drag() feeds one down,
 * move and up gesture to the action panel. The tests read the selection rectangle, the shown
 * bitmap and the overlay drawn as the panel's background. They check the starting square, resizing
 * and moving with clamping at the image edges, reset, and saving the cropped square over the same
 * file.
 */
package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    /**
     * A fixed name in the app's files directory: start writes the photo here, and the save test
     * decodes the result from the same path.
     */
    static File photo() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "1001.jpg");
    }

    /** Writes a 400 x 300 1001.jpg (left quarter red, the rest blue) and starts crop as the host does. */
    static crop start() throws Exception {
        // processBA is static, so a value left by an earlier test in the same class would
        // otherwise still be there when the activity starts.
        crop.processBA = null; // each test is a new process
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Canvas c = new Canvas(b);
        // The clip limits drawColor to x 0..99, so red covers 100 of the 400 columns.
        c.clipRect(0, 0, 100, 300);
        c.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo())) {
            // JPEG at quality 95 is lossy, so colours are later checked with thresholds rather
            // than exact values.
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        crop activity = Robolectric.buildActivity(crop.class).setup().get();
        // Advances 100 ms of looper time so that posted layout and loading work has run before
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** A finger put down at (x1, y1) on the action panel, moved to (x2, y2) and lifted. */
    static void drag(crop activity, int x1, int y1, int x2, int y2) {
        View panel = activity._pnlaction.getObject();
        // All three events share down time 0, so they form one gesture at event times 0, 10 and 20
        // ms. The move jumps to the target in a single step.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    static Rect selection(crop activity) {
        // The Rect copy constructor gives the test its own rectangle, so later drags cannot change
        // one it still holds.
        return new Rect(activity._selection.getObject());
    }

    static Bitmap shown(View imageView) {
        return ((BitmapDrawable) ((android.widget.ImageView) imageView).getDrawable()).getBitmap();
    }

    @Test
    public void showsThePhotoWithASquareSelectionAndCornerMarkers() throws Exception {
        crop activity = start();
        Bitmap image = shown(activity._imvimage.getObject());
        assertEquals(400, image.getWidth());
        assertEquals(300, image.getHeight());
        Rect s = selection(activity);
        // a square as high as the image shown, at its left edge
        assertEquals(s.width(), s.height());
        assertEquals(activity._imvimage.getHeight(), s.height());
        assertEquals(activity._imvimage.getLeft(), s.left);
        assertEquals(activity._imvimage.getTop(), s.top);
        Bitmap overlay = ((BitmapDrawable) activity._pnlaction.getObject().getBackground()).getBitmap();
        // Both selection corners carry the marker colour. The centre is fully transparent, and 20
        // px right of the selection the overlay dims with alpha 128.
        assertEquals(0xFFFFD700, overlay.getPixel(s.left, s.top));
        assertEquals(0xFFFFD700, overlay.getPixel(s.right, s.bottom));
        assertEquals(0, Color.alpha(overlay.getPixel(s.centerX(), s.centerY())));
        assertEquals(128, Color.alpha(overlay.getPixel(s.right + 20, s.centerY())));
    }

    @Test
    public void draggingResizesAndMovesTheSelectionInsideTheImage() throws Exception {
        crop activity = start();
        Rect s = selection(activity);
        // A drag that starts on the bottom-right corner resizes: that corner moves by (-40, -20)
        // while the top-left stays.
        drag(activity, s.right, s.bottom, s.right - 40, s.bottom - 20);
        assertEquals(new Rect(s.left, s.top, s.right - 40, s.bottom - 20), selection(activity));
        // A drag that starts inside the selection moves it by (+30, +10). The resized right edge
        // s.right - 40 becomes s.right - 10, and the bottom edge s.bottom - 20 becomes s.bottom -
        // 10.
        drag(activity, s.centerX() - 30, s.centerY() - 30, s.centerX(), s.centerY() - 20);
        assertEquals(new Rect(s.left + 30, s.top + 10, s.right - 10, s.bottom - 10), selection(activity));
        // pushed far to the right and down, it stops at the image's edges
        drag(activity, s.centerX() - 30, s.centerY() - 30, s.centerX() + 300, s.centerY() + 300);
        int right = activity._imvimage.getLeft() + activity._imvimage.getWidth();
        int bottom = activity._imvimage.getTop() + activity._imvimage.getHeight();
        // A move of (+330, +330) overshoots. The selection keeps its resized size, s.width() - 40
        // by s.height() - 20, and is clamped so its right and bottom edges sit on the image's.
        assertEquals(new Rect(right - s.width() + 40, bottom - s.height() + 20, right, bottom), selection(activity));
    }

    @Test
    public void saveWritesTheCroppedPartAndResetGoesBackToTheLoadedPhoto() throws Exception {
        crop activity = start();
        Rect s = selection(activity);
        drag(activity, s.right, s.bottom, s.right - 40, s.bottom - 40);
        // Reset restores both the first selection and the full 400 px photo.
        activity._btnredefinir.getObject().performClick();
        assertEquals(s, selection(activity));
        assertEquals(400, shown(activity._imvimage.getObject()).getWidth());
        // moved to the right end of the image, the selection leaves the red quarter out
        drag(activity, s.centerX(), s.centerY(), s.centerX() + 300, s.centerY());
        activity._btnsavecroped.getObject().performClick();
        Bitmap saved = BitmapFactory.decodeFile(photo().getPath());
        // The saved side is the selection width in view pixels scaled by 400 over the view width,
        // truncated. For example, 300 px in an 800 px view gives 150.
        int side = (int) (s.width() * 400.0 / activity._imvimage.getWidth());
        assertEquals(side, saved.getWidth());
        assertEquals(side, saved.getHeight());
        // Samples 2 px in from the left edge at mid-height; a blue pixel there shows the crop
        // starts past the red quarter.
        int left = saved.getPixel(2, side / 2);
        assertTrue(Color.blue(left) > 200 && Color.red(left) < 50);
        // Saving also finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
