// Stand-in for the runtime's canvas and its bitmap and rectangle wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    public Canvas canvas;

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Scales b to width x height; keeping the aspect ratio fits it inside that box. */
        public static Bitmap resize(Bitmap b, int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float s = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * s));
                height = Math.max(1, Math.round(b.getHeight() * s));
            }
            return Bitmap.createScaledBitmap(b, width, height, true);
        }

        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) {
                    throw new IOException("Not a bitmap: " + fileName);
                }
                setObject(b);
            }
        }

        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            BitmapFactory.Options d = new BitmapFactory.Options();
            d.inSampleSize = sample;
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                setObject(BitmapFactory.decodeStream(in, null, d));
            }
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            getObject().compress(format, quality, out);
            out.flush();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
    }
}
