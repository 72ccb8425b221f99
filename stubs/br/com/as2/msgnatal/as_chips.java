// Stand-in for the reusable chip group (AS_Chips) that the generator compiles into the app's package: a
// custom view that lays its chips out in rows across its base. A tap selects or unselects a chip (no more
// than MaxSelection chips are selected; 0 means no limit) and raises ChipClick(chip); Refresh lays the chips
// out again with the current chip properties and raises HeightChanged(height) when the rows need another
// height.
package br.com.as2.msgnatal;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.TreeSet;

public class as_chips extends B4AClass.ImplB4AClass {
    private Object callback;
    private String eventName;
    private BALayout base;
    private final _aschips_chipproperties properties = new _aschips_chipproperties();
    private final ArrayList<_aschips_chip> chips = new ArrayList<>();
    private final ArrayList<TextView> views = new ArrayList<>();
    private final TreeSet<Integer> selected = new TreeSet<>();
    private int maxSelection;
    private int height;
    private int reportedHeight = -1;

    public static class _aschips_chip {
        public String Text = "";
        public Object Tag;
        public int Index;
    }

    public static class _aschips_chipproperties {
        public int Height = Common.DipToCurrent(30);
        public int BackgroundColor = 0xFFE0E0E0;
        public int TextColor = 0xFF000000;
        public int TextGap = Common.DipToCurrent(8);
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = customviewbase.panel(baseView);
        return "";
    }

    /** The properties the chips are drawn with (set them before adding chips, or call Refresh). */
    public _aschips_chipproperties _getchipproperties() {
        return properties;
    }

    public String _setmaxselection(int value) {
        maxSelection = value;
        return "";
    }

    public String _addchip(String text, B4XViewWrapper.B4XBitmapWrapper icon, Object tag) {
        _aschips_chip chip = new _aschips_chip();
        chip.Text = text;
        chip.Tag = tag;
        chip.Index = chips.size();
        chips.add(chip);
        TextView v = new TextView(base.getContext());
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        v.setSingleLine(true);
        if (icon != null && icon.IsInitialized()) {
            v.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(v.getResources(), icon.getObject()), null, null, null);
        }
        v.setOnClickListener(x -> click(chip.Index));
        views.add(v);
        base.addView(v);
        layout();
        return "";
    }

    public _aschips_chip _getchip(int index) {
        return chips.get(index);
    }

    public int _getsize() {
        return chips.size();
    }

    /** The indexes of the selected chips, in order. */
    public List _getselectedchips() {
        List l = new List();
        l.Initialize();
        for (int i : selected) {
            l.Add(i);
        }
        return l;
    }

    /** Selects the chips of these indexes (within MaxSelection). */
    public String _selectchips(int[] indexes) {
        for (int i : indexes) {
            if (i >= 0 && i < chips.size() && (maxSelection <= 0 || selected.size() < maxSelection)) {
                selected.add(i);
            }
        }
        paint();
        return "";
    }

    /** Unselects every chip. */
    public String _reset() {
        selected.clear();
        paint();
        return "";
    }

    public String _refresh() {
        layout();
        if (height != reportedHeight) {
            reportedHeight = height;
            customviewbase.raise(ba, callback, eventName, "HeightChanged", this, (float) height);
        }
        return "";
    }

    private void click(int index) {
        if (selected.contains(index)) {
            selected.remove(index);
        } else if (maxSelection <= 0 || selected.size() < maxSelection) {
            selected.add(index);
        }
        paint();
        customviewbase.raise(ba, callback, eventName, "ChipClick", this, chips.get(index));
    }

    /** Rows from the left, wrapping at the base's width; the base takes the rows' height. */
    private void layout() {
        int gap = Common.DipToCurrent(6);
        int width = customviewbase.width(base);
        int x = gap, y = gap;
        for (TextView v : views) {
            v.setTextColor(properties.TextColor);
            v.setPadding(properties.TextGap, 0, properties.TextGap, 0);
            int w = Math.round(v.getPaint().measureText(String.valueOf(v.getText()))) + 2 * properties.TextGap
                    + (v.getCompoundDrawables()[0] != null ? properties.Height : 0);
            if (x > gap && x + w > width - gap) {
                x = gap;
                y += properties.Height + gap;
            }
            customviewbase.place(v, x, y, w, properties.Height);
            x += w + gap;
        }
        height = views.isEmpty() ? 0 : y + properties.Height + gap;
        customviewbase.wrap(base).setHeight(height);
        paint();
    }

    /** Selected chips are bold, darker and outlined in the text colour. */
    private void paint() {
        for (int i = 0; i < views.size(); i++) {
            boolean on = selected.contains(i);
            TextView v = views.get(i);
            GradientDrawable d = new GradientDrawable();
            d.setColor(on ? darker(properties.BackgroundColor) : properties.BackgroundColor);
            d.setCornerRadius(properties.Height / 2f);
            if (on) {
                d.setStroke(Common.DipToCurrent(2), properties.TextColor);
            }
            v.setBackground(d);
            v.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private static int darker(int color) {
        int r = (color >> 16 & 0xFF) * 3 / 4, g = (color >> 8 & 0xFF) * 3 / 4, b = (color & 0xFF) * 3 / 4;
        return (color & 0xFF000000) | r << 16 | g << 8 | b;
    }
}
