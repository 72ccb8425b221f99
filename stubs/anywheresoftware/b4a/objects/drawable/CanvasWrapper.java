// Stand-in for the runtime's canvas and its bitmap and rectangle wrappers. A canvas draws into a bitmap: one
// given to Initialize2, or the background of a view given to Initialize. A fully transparent colour erases.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    public Canvas canvas;

    /** Draws on the view's background: a bitmap of the view's size holding what the background showed. */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setBounds(0, 0, b.getWidth(), b.getHeight());
            background.draw(c);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        canvas = c;
    }

    /** Draws into a mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    /** A paint of the colour; a fully transparent colour erases what it covers. */
    public static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (Color.alpha(color) == 0) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return p;
    }

    public void DrawColor(int color) {
        canvas.drawColor(color, Color.alpha(color) == 0 ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_OVER);
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    /** Draws the src part of the bitmap scaled into dest. */
    public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
        canvas.drawBitmap(b, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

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

    /** A rectangle given by its edges (right and bottom are edges, not sizes). */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int value) {
            getObject().left = value;
        }

        public int getTop() {
            return getObject().top;
        }

        public void setTop(int value) {
            getObject().top = value;
        }

        public int getRight() {
            return getObject().right;
        }

        public void setRight(int value) {
            getObject().right = value;
        }

        public int getBottom() {
            return getObject().bottom;
        }

        public void setBottom(int value) {
            getObject().bottom = value;
        }

        public int getWidth() {
            return getObject().width();
        }

        public int getHeight() {
            return getObject().height();
        }
    }
}
