// Stand-in for the reusable story player (AS_Stories) that the generator compiles into the app's package: a
// custom view that shows its pages (panels, sized to it) one at a time, with a row of bars on top marking
// the pages seen. While AutoPlay is on, each page stays for its own time (AddTimedPage) or 5 s and then the
// next one comes; after the last page it raises AutoPlayEnd and stops. A horizontal swipe moves by hand.
// It raises PageChanged(index) whenever the current page changes.
package br.com.as2.msgnatal;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class as_stories extends B4AClass.ImplB4AClass {
    static final long DEFAULT_DURATION_MS = 5000;
    private Object callback;
    private String eventName;
    private BALayout base;
    private customviewbase.SwipePanel pages;
    private BALayout bars;
    private final ArrayList<View> views = new ArrayList<>();
    private final ArrayList<Long> durations = new ArrayList<>();
    private int current = -1;
    private boolean autoPlay = true;
    private float cornerRadius;
    private Runnable timer;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = customviewbase.panel(baseView);
        pages = new customviewbase.SwipePanel(base.getContext());
        pages.listener = step -> {
            int next = current + step;
            if (next >= 0 && next < views.size()) {
                _setcurrentindex(next);
                schedule();
            }
        };
        customviewbase.add(base, pages, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        bars = new BALayout(base.getContext());
        customviewbase.add(base, bars, 0, customviewbase.dip(base, 6), BALayout.LayoutParams.MATCH_PARENT,
                customviewbase.dip(base, 3));
        base.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        base.setClipToOutline(true);
        return "";
    }

    /** Adds a page that stays for the default time. */
    public String _addpage(B4XViewWrapper page, Object value) {
        return _addtimedpage(page, DEFAULT_DURATION_MS, value);
    }

    /** Adds a page that stays durationMs while AutoPlay is on. */
    public String _addtimedpage(B4XViewWrapper page, long durationMs, Object value) {
        View v = page.getObject();
        page.RemoveView();
        customviewbase.add(pages, v, 0, 0, customviewbase.width(base), customviewbase.height(base));
        v.setVisibility(View.GONE);
        views.add(v);
        durations.add(durationMs);
        layoutBars();
        if (current < 0) {
            _setcurrentindex(0);
        }
        return "";
    }

    /** Removes every page. */
    public String _clear() {
        stop();
        for (View v : views) {
            pages.removeView(v);
        }
        views.clear();
        durations.clear();
        current = -1;
        layoutBars();
        return "";
    }

    public int _getsize() {
        return views.size();
    }

    public String _setcurrentindex(int index) {
        if (index < 0 || index >= views.size() || index == current) {
            return "";
        }
        if (current >= 0) {
            views.get(current).setVisibility(View.GONE);
        }
        current = index;
        views.get(index).setVisibility(View.VISIBLE);
        views.get(index).bringToFront();
        bars.bringToFront();
        markBars();
        customviewbase.raise(ba, callback, eventName, "PageChanged", this, index);
        return "";
    }

    /** Plays from the current page: its time starts now. */
    public String _start() {
        schedule();
        return "";
    }

    /** Turns the automatic advance on (from the current page) or off. */
    public String _setautoplay(boolean value) {
        autoPlay = value;
        if (value) {
            if (timer == null) {
                schedule();
            }
        } else {
            stop();
        }
        return "";
    }

    public String _setcornerradius(float radius) {
        cornerRadius = radius;
        base.invalidateOutline();
        return "";
    }

    private void stop() {
        if (timer != null) {
            BA.handler.removeCallbacks(timer);
            timer = null;
        }
    }

    private void schedule() {
        stop();
        if (!autoPlay || current < 0) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (timer != this) {
                    return;
                }
                timer = null;
                if (current < views.size() - 1) {
                    _setcurrentindex(current + 1);
                    schedule();
                } else {
                    customviewbase.raise(ba, callback, eventName, "AutoPlayEnd", as_stories.this);
                }
            }
        };
        timer = r;
        BA.handler.postDelayed(r, durations.get(current));
    }

    private void layoutBars() {
        bars.removeAllViews();
        int n = views.size();
        if (n == 0) {
            return;
        }
        int gap = customviewbase.dip(base, 3), side = customviewbase.dip(base, 8);
        int width = (customviewbase.width(base) - 2 * side - (n - 1) * gap) / n;
        for (int i = 0; i < n; i++) {
            View bar = new View(base.getContext());
            bar.setBackgroundColor(0xFFFFFFFF);
            customviewbase.add(bars, bar, side + i * (width + gap), 0, width, customviewbase.dip(base, 3));
        }
        markBars();
    }

    private void markBars() {
        for (int i = 0; i < bars.getChildCount(); i++) {
            bars.getChildAt(i).setAlpha(i <= current ? 1f : 0.4f);
        }
    }
}
