// Stand-in for the reusable view pager (ASViewPager) that the generator compiles into the app's package: a
// custom view showing one of its pages (panels, sized to the pager) at a time. A horizontal swipe moves to
// the next or previous page while Swipeable is true. It raises PageCreated(index, value) when a page is
// added and PageChanged(index) whenever the current page changes.
package br.com.as2.msgnatal;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class asviewpager extends B4AClass.ImplB4AClass {
    private Object callback;
    private String eventName;
    private B4XViewWrapper base;
    private customviewbase.SwipePanel pages;
    private final ArrayList<View> views = new ArrayList<>();
    private int current = -1;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        BALayout panel = customviewbase.panel(baseView);
        base = customviewbase.wrap(panel);
        pages = new customviewbase.SwipePanel(panel.getContext());
        pages.listener = step -> {
            int next = current + step;
            if (next >= 0 && next < views.size()) {
                _setcurrentindex(next);
            }
        };
        customviewbase.add(panel, pages, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        return "";
    }

    public B4XViewWrapper _getbase() {
        return base;
    }

    /** Adds page (sized to the pager) with its value; the first page added becomes the current one. */
    public String _addpage(B4XViewWrapper page, Object value) {
        View v = page.getObject();
        page.RemoveView();
        customviewbase.add(pages, v, 0, 0, customviewbase.width(base.getObject()), customviewbase.height(base.getObject()));
        views.add(v);
        v.setVisibility(View.GONE);
        customviewbase.raise(ba, callback, eventName, "PageCreated", this, views.size() - 1, value);
        if (current < 0) {
            _setcurrentindex(0);
        }
        return "";
    }

    public int _getsize() {
        return views.size();
    }

    public int _getcurrentindex() {
        return current;
    }

    /** Shows page index (ignored when there is no such page). */
    public String _setcurrentindex(int index) {
        if (index < 0 || index >= views.size() || index == current) {
            return "";
        }
        if (current >= 0) {
            views.get(current).setVisibility(View.GONE);
        }
        current = index;
        views.get(index).setVisibility(View.VISIBLE);
        customviewbase.raise(ba, callback, eventName, "PageChanged", this, index);
        return "";
    }

    public String _setcurrentindexanimated(int index) {
        return _setcurrentindex(index);
    }

    public String _nextpage() {
        return _setcurrentindex(current + 1);
    }

    /** Whether a swipe changes the page. */
    public String _setswipeable(boolean value) {
        pages.swipeable = value;
        return "";
    }
}
