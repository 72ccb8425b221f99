// Stand-in for the runtime's cross-platform canvas: draws on the background of a view (see CanvasWrapper).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XCanvas {
    private CanvasWrapper cvs;
    private android.view.View target;
    private Bitmap bitmap;
    private B4XRect targetRect;

    /** A rectangle in float pixels. */
    public static class B4XRect {
        final RectF rect;

        B4XRect(float left, float top, float right, float bottom) {
            rect = new RectF(left, top, right, bottom);
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }

        public float getWidth() {
            return rect.width();
        }
    }

    public static class B4XPath {
        final Path path = new Path();

        /** The oval inscribed in the rectangle. */
        public B4XPath InitializeOval(B4XRect rect) {
            path.reset();
            path.addOval(rect.rect, Path.Direction.CW);
            return this;
        }
    }

    public void Initialize(B4XViewWrapper view) {
        target = view.getObject();
        cvs = new CanvasWrapper();
        cvs.Initialize(target);
        bitmap = ((android.graphics.drawable.BitmapDrawable) target.getBackground()).getBitmap();
        targetRect = new B4XRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The whole area of the view. */
    public B4XRect getTargetRect() {
        return targetRect;
    }

    public void ClipPath(B4XPath path) {
        cvs.canvas.save();
        cvs.canvas.clipPath(path.path);
    }

    public void RemoveClip() {
        cvs.canvas.restore();
    }

    public void DrawBitmap(Bitmap b, B4XRect dest) {
        cvs.canvas.drawBitmap(b, null, dest.rect, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawCircle(float cx, float cy, float radius, int color, boolean filled, float strokeWidth) {
        cvs.canvas.drawCircle(cx, cy, radius, CanvasWrapper.paint(color, filled, strokeWidth));
    }

    public void Invalidate() {
        target.invalidate();
    }

    /** A copy of what was drawn. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    /**
     * This nulls the fields, so later drawing calls on this canvas throw. B4A's own
     * B4XCanvas.Release does nothing there, and the canvas stays usable.
     */
    public void Release() {
        cvs = null;
        target = null;
        bitmap = null;
    }
}
