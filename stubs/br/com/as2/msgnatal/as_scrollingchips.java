// Stand-in for the reusable scrolling chips (AS_ScrollingChips) that the generator compiles into the app's
// package: a custom view holding one row of coloured chips that scrolls sideways over its base.
package br.com.as2.msgnatal;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class as_scrollingchips extends B4AClass.ImplB4AClass {
    private BALayout row;
    private int height;
    private int right;

    /**
     * The callback and event name are dropped here, so no chip in this stub raises any event;
     * AS_ScrollingChips raises ChipClick when a chip is tapped.
     */
    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        BALayout base = customviewbase.panel(baseView);
        height = customviewbase.height(base);
        HorizontalScrollView scroll = new HorizontalScrollView(base.getContext());
        scroll.setHorizontalScrollBarEnabled(false);
        row = new BALayout(base.getContext());
        scroll.addView(row, new HorizontalScrollView.LayoutParams(0, height));
        customviewbase.add(base, scroll, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        return "";
    }

    /** Adds a chip of background color (white text) at the end of the row. */
    public String _addchip(String text, B4XViewWrapper.B4XBitmapWrapper icon, int color, Object tag) {
        int gap = Common.DipToCurrent(6), pad = Common.DipToCurrent(10);
        int chipHeight = Math.max(0, height - 2 * gap);
        TextView v = new TextView(row.getContext());
        v.setText(text);
        v.setTag(tag);
        v.setTextColor(0xFFFFFFFF);
        v.setGravity(Gravity.CENTER);
        v.setSingleLine(true);
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(chipHeight / 2f);
        v.setBackground(d);
        int width = Math.round(v.getPaint().measureText(text)) + 2 * pad;
        if (icon != null && icon.IsInitialized()) {
            v.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(v.getResources(), icon.getObject()), null, null, null);
            width += chipHeight;
        }
        customviewbase.add(row, v, right + gap, gap, width, chipHeight);
        right += gap + width;
        row.getLayoutParams().width = right + gap;
        row.requestLayout();
        return "";
    }

    public String _clear() {
        row.removeAllViews();
        right = 0;
        row.getLayoutParams().width = 0;
        row.requestLayout();
        return "";
    }
}
