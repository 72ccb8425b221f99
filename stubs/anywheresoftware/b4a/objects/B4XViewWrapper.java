// Stand-in for the runtime's cross-platform view wrapper (any view), with XUI, its bitmap and font types.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends ViewWrapper<View> {
    private TextView text() {
        return (TextView) getObject();
    }

    private ViewGroup group() {
        return (ViewGroup) getObject();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        group().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public B4XViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group().getChildAt(index));
    }

    public B4XViewWrapper getParent() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), getObject().getParent());
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, group());
    }

    /** On a scroll view: the height of its inner panel. */
    public int getScrollViewContentHeight() {
        return ((ScrollView) getObject()).getChildAt(0).getLayoutParams().height;
    }

    public void setScrollViewContentHeight(int height) {
        View inner = ((ScrollView) getObject()).getChildAt(0);
        inner.getLayoutParams().height = height;
        inner.requestLayout();
    }

    public String getText() {
        return String.valueOf(text().getText());
    }

    public void setText(CharSequence value) {
        text().setText(value);
    }

    public void setTextColor(int color) {
        text().setTextColor(color);
    }

    public float getTextSize() {
        return text().getTextSize() / text().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        text().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void SetTextSizeAnimated(int durationMs, float size) {
        // The duration is ignored and the size changes at once. B4A's B4XView animates the change
        // over durationMs milliseconds.
        setTextSize(size);
    }

    public void setFont(B4XFont font) {
        text().setTypeface(font.typeface);
        setTextSize(font.size);
    }

    public void SetTextAlignment(String vertical, String horizontal) {
        int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        text().setGravity(v | h);
    }

    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView) {
            ((ImageView) getObject()).setImageBitmap(bitmap);
        } else {
            getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
        }
    }

    public void SetColorAndBorder(int backgroundColor, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(backgroundColor);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        getObject().setBackground(d);
    }

    /** The view as drawn now; uninitialized when it has no size. */
    public B4XBitmapWrapper Snapshot() {
        View v = getObject();
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return new B4XBitmapWrapper();
        }
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b);
    }

    public static class B4XFont {
        final Typeface typeface;
        final float size;

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Bitmap.createBitmap(getObject(), left, top, width, height));
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    CanvasWrapper.BitmapWrapper.resize(getObject(), width, height, keepAspectRatio));
        }
    }

    public static class XUI {
        public static final int Color_Black = 0xFF000000, Color_White = 0xFFFFFFFF;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;

        public static int Color_RGB(int r, int g, int b) {
            return Color_ARGB(255, r, g, b);
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BALayout panel = new BALayout(ba.getContext());
            registerEvents(ba, panel, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
        }

        /** Android keeps the app's files in its internal folder; the data folder name is not used there. */
        public static void SetDataFolder(String appName) {
        }

        public static String getDefaultFolder() {
            return BA.applicationContext.getFilesDir().getAbsolutePath();
        }

        public static boolean getIsB4A() {
            return true;
        }

        public static boolean getIsB4J() {
            return false;
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Common.LoadBitmap(dir, fileName).getObject());
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                                                        boolean keepAspectRatio) throws java.io.IOException {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Common.LoadBitmapResize(dir, fileName, width, height, keepAspectRatio).getObject());
        }

        public static Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive,
                                          String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
            return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, false);
        }

        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Common.MsgboxAsync(message, title, ba);
        }
    }
}
