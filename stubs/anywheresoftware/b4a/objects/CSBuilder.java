// Stand-in for the runtime's rich-text builder: a SpannableStringBuilder. Each style call opens a span over
// the text appended after it; Pop closes the latest open span, PopAll closes them all. An image is its own
// character, and its Pop closes only the image. getObject shows the open spans up to the current end.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private static final Object IMAGE = new Object();
    private final ArrayList<Object[]> open = new ArrayList<>();

    /** Raises (positive) or lowers (negative) the text by a number of pixels. */
    static class BaselineShiftSpan extends MetricAffectingSpan {
        private final int shift;

        BaselineShiftSpan(int shift) {
            this.shift = shift;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift -= shift;
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift -= shift;
        }
    }

    /** Starts a new, empty text. */
    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        sb().append(text);
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[]{span, sb().length()});
        return this;
    }

    private void apply(Object[] entry) {
        int start = (Integer) entry[1];
        if (entry[0] != IMAGE && start < sb().length()) {
            sb().setSpan(entry[0], start, sb().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder BackgroundColor(int color) {
        return push(new BackgroundColorSpan(color));
    }

    public CSBuilder Bold() {
        return push(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    /** Text size, in the unit of a label's text size. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return push(new AlignmentSpan.Standard(alignment));
    }

    public CSBuilder VerticalAlign(int shiftPx) {
        return push(new BaselineShiftSpan(shiftPx));
    }

    /** The bitmap scaled to width x height, on the baseline or on the bottom of the line. */
    public CSBuilder Image(Bitmap bitmap, int width, int height, boolean baseline) {
        BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        d.setBounds(0, 0, width, height);
        int start = sb().length();
        sb().append('\uFFFC');
        sb().setSpan(new ImageSpan(d, baseline ? DynamicDrawableSpan.ALIGN_BASELINE
                : DynamicDrawableSpan.ALIGN_BOTTOM), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        open.add(new Object[]{IMAGE, start});
        return this;
    }

    public CSBuilder Pop() {
        apply(open.remove(open.size() - 1));
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) {
            Pop();
        }
        return this;
    }

    private SpannableStringBuilder sb() {
        return super.getObject();
    }

    /** The text, with the spans still open reaching to its end. */
    @Override
    public SpannableStringBuilder getObject() {
        for (Object[] entry : open) {
            apply(entry);
        }
        return sb();
    }
}
