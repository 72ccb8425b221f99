// Stand-in for the reusable onboarding slider (ASSlidingOnboarding) that the generator compiles into the
// app's package: a custom view with a main view showing one page at a time (its colour, its image at the top
// and its own content) under a title and a subtitle label, and a footer with the skip button, the page dots
// (the navigation) and the next button. A horizontal swipe or the next button moves on; on the last page
// (or on every page with ForceDoneButton) the next button shows ButtonText and raises GetStartedButtonClick.
// The skip button raises SkipButtonClicked(page id) and, unless its mode is Close, goes to the last page.
// Every page change raises PageChange(index).
package br.com.as2.msgnatal;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class asslidingonboarding extends B4AClass.ImplB4AClass {
    private static final String SKIP_CLOSE = "Close", SKIP_TO_LAST = "Last";
    private Object callback;
    private String eventName;
    private customviewbase.SwipePanel main;
    private BALayout footer;
    private TextView title, subtitle, skip, dots, next;
    private final ArrayList<BALayout> pages = new ArrayList<>();
    private final ArrayList<String[]> texts = new ArrayList<>();
    private final b4xorderedmap pageMap = new b4xorderedmap();
    private int current = -1;
    private boolean forceDone;
    private Object skipMode = SKIP_TO_LAST;
    private String buttonText = "OK";

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        pageMap._initialize(ba);
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        BALayout base = customviewbase.panel(baseView);
        int width = customviewbase.width(base), height = customviewbase.height(base);
        int footerHeight = customviewbase.dip(base, 56), side = customviewbase.dip(base, 16);
        int mainHeight = Math.max(0, height - footerHeight);
        main = new customviewbase.SwipePanel(base.getContext());
        main.listener = step -> _setcurrentpage(current + step);
        customviewbase.add(base, main, 0, 0, width, mainHeight);
        title = label(main, 24, true);
        customviewbase.add(main, title, side, mainHeight * 55 / 100, width - 2 * side, customviewbase.dip(base, 40));
        subtitle = label(main, 16, false);
        customviewbase.add(main, subtitle, side, mainHeight * 55 / 100 + customviewbase.dip(base, 44), width - 2 * side,
                customviewbase.dip(base, 80));
        footer = new BALayout(base.getContext());
        customviewbase.add(base, footer, 0, mainHeight, width, footerHeight);
        int buttonWidth = customviewbase.dip(base, 110);
        skip = label(footer, 16, false);
        skip.setText("Pular");
        skip.setOnClickListener(x -> skipClicked());
        customviewbase.add(footer, skip, 0, 0, buttonWidth, footerHeight);
        dots = label(footer, 14, false);
        customviewbase.add(footer, dots, buttonWidth, 0, width - 2 * buttonWidth, footerHeight);
        next = label(footer, 16, true);
        next.setOnClickListener(x -> nextClicked());
        customviewbase.add(footer, next, width - buttonWidth, 0, buttonWidth, footerHeight);
        return "";
    }

    private static TextView label(View parent, float size, boolean bold) {
        TextView t = new TextView(parent.getContext());
        t.setTextColor(0xFFFFFFFF);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        t.setGravity(Gravity.CENTER);
        if (bold) {
            t.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return t;
    }

    /** A page of color with image at its top; id is what SkipButtonClicked gives on this page. */
    public String _addpage(String titleText, String subtitleText, int color, B4XViewWrapper image, String id) {
        BALayout page = new BALayout(main.getContext());
        page.setBackgroundColor(color);
        page.setVisibility(View.GONE);
        int width = customviewbase.width(main);
        main.addView(page, pages.size(), new BALayout.LayoutParams(0, 0, width, customviewbase.height(main)));
        if (image != null && image.IsInitialized()) {
            View v = image.getObject();
            image.RemoveView();
            int w = Math.min(width, customviewbase.width(v));
            customviewbase.add(page, v, (width - w) / 2, 0, w, customviewbase.height(v));
        }
        pages.add(page);
        texts.add(new String[]{titleText, subtitleText, id});
        pageMap._put(pages.size() - 1, customviewbase.wrap(page));
        if (current < 0) {
            _setcurrentpage(0);
        } else {
            refresh();
        }
        return "";
    }

    public B4XViewWrapper _getpageview(int index) {
        return customviewbase.wrap(pages.get(index));
    }

    /** The pages by index (page panels). */
    public b4xorderedmap _getpages() {
        return pageMap;
    }

    public int _getcurrentpage() {
        return current;
    }

    /** Shows page index (ignored when there is no such page). */
    public String _setcurrentpage(int index) {
        if (index < 0 || index >= pages.size() || index == current) {
            return "";
        }
        if (current >= 0) {
            pages.get(current).setVisibility(View.GONE);
        }
        current = index;
        pages.get(index).setVisibility(View.VISIBLE);
        refresh();
        customviewbase.raise(ba, callback, eventName, "PageChange", this, index);
        return "";
    }

    public B4XViewWrapper _mainview() {
        return customviewbase.wrap(main);
    }

    public B4XViewWrapper _getfooterview() {
        return customviewbase.wrap(footer);
    }

    public B4XViewWrapper _titlelabel() {
        return customviewbase.wrap(title);
    }

    public B4XViewWrapper _subtitlelabel() {
        return customviewbase.wrap(subtitle);
    }

    /** The text of the next button on the last page. */
    public String _setbuttontext(String text) {
        buttonText = text;
        refresh();
        return "";
    }

    public String _setforcedonebutton(boolean value) {
        forceDone = value;
        refresh();
        return "";
    }

    public String _setnavigationvisible(boolean value) {
        dots.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
        return "";
    }

    public String _setskipvisible(boolean value) {
        skip.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
        return "";
    }

    /** The skip button's mode: SkipButtonMode_Close, or going to the last page (the default). */
    public String _setskipbuttonmode(Object mode) {
        skipMode = mode;
        return "";
    }

    public Object _skipbuttonmode_close() {
        return SKIP_CLOSE;
    }

    private boolean done() {
        return forceDone || current == pages.size() - 1;
    }

    private void refresh() {
        if (current < 0) {
            return;
        }
        String[] t = texts.get(current);
        title.setText(t[0]);
        subtitle.setText(t[1]);
        title.bringToFront();
        subtitle.bringToFront();
        next.setText(done() ? buttonText : "\u203A");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            sb.append(i == 0 ? "" : " ").append(i == current ? '\u25CF' : '\u25CB');
        }
        dots.setText(sb);
    }

    private void nextClicked() {
        if (done()) {
            customviewbase.raise(ba, callback, eventName, "GetStartedButtonClick", this);
        } else {
            _setcurrentpage(current + 1);
        }
    }

    private void skipClicked() {
        String id = current < 0 ? "" : texts.get(current)[2];
        customviewbase.raise(ba, callback, eventName, "SkipButtonClicked", this, id);
        if (!SKIP_CLOSE.equals(skipMode)) {
            _setcurrentpage(pages.size() - 1);
        }
    }
}
