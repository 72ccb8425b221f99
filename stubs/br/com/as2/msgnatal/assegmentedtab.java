// Stand-in for the reusable segmented tab control (ASSegmentedTab) that the generator compiles into the app's
// package: a custom view whose tab panel holds the tabs side by side, with the selection panel behind the
// selected one. A tap on a tab selects it and raises TabChanged(index); SelectedTab set from code raises
// nothing.
package br.com.as2.msgnatal;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class assegmentedtab extends B4AClass.ImplB4AClass {
    private Object callback;
    private String eventName;
    private BALayout tabPanel;
    private BALayout selectionPanel;
    private final GradientDrawable tabBackground = new GradientDrawable();
    private final GradientDrawable selectionBackground = new GradientDrawable();
    private final ArrayList<TextView> tabs = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    private int selected = -1;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        BALayout base = customviewbase.panel(baseView);
        int width = customviewbase.width(base), height = customviewbase.height(base);
        tabPanel = new BALayout(base.getContext());
        tabBackground.setColor(0xFFE0E0E0);
        tabPanel.setBackground(tabBackground);
        customviewbase.add(base, tabPanel, 0, 0, width, height);
        selectionPanel = new BALayout(base.getContext());
        selectionBackground.setColor(0xFFFFFFFF);
        selectionPanel.setBackground(selectionBackground);
        customviewbase.add(tabPanel, selectionPanel, 0, 0, 0, height);
        return "";
    }

    public String _addtab(String text, B4XViewWrapper.B4XBitmapWrapper icon, Object value) {
        TextView tab = new TextView(tabPanel.getContext());
        tab.setText(text);
        tab.setTextColor(0xFF000000);
        tab.setGravity(Gravity.CENTER);
        if (icon != null && icon.IsInitialized()) {
            tab.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(tab.getResources(), icon.getObject()), null, null, null);
        }
        int index = tabs.size();
        tab.setOnClickListener(x -> {
            if (index != selected) {
                _setselectedtab(index);
                customviewbase.raise(ba, callback, eventName, "TabChanged", this, index);
            }
        });
        tabs.add(tab);
        values.add(value);
        tabPanel.addView(tab);
        layout();
        if (selected < 0) {
            _setselectedtab(0);
        }
        return "";
    }

    public int _getselectedtab() {
        return selected;
    }

    public String _setselectedtab(int index) {
        if (index >= 0 && index < tabs.size()) {
            selected = index;
            // The selection panel jumps straight to the chosen tab in this stub, while
            // ASSegmentedTab slides it over with an animation.
            layout();
        }
        return "";
    }

    public Object _gettabvalue(int index) {
        return values.get(index);
    }

    public B4XViewWrapper _gettabpanel() {
        return customviewbase.wrap(tabPanel);
    }

    public B4XViewWrapper _getselectionpanel() {
        return customviewbase.wrap(selectionPanel);
    }

    /** Corner radius of the tab panel. */
    public String _settopradius(float radius) {
        tabBackground.setCornerRadius(radius);
        return "";
    }

    /** Corner radius of the selection panel. */
    public String _setbottomradius(float radius) {
        selectionBackground.setCornerRadius(radius);
        return "";
    }

    private void layout() {
        int width = customviewbase.width(tabPanel), height = customviewbase.height(tabPanel);
        int tabWidth = tabs.isEmpty() ? 0 : width / tabs.size();
        for (int i = 0; i < tabs.size(); i++) {
            customviewbase.place(tabs.get(i), i * tabWidth, 0, tabWidth, height);
        }
        customviewbase.place(selectionPanel, Math.max(0, selected) * tabWidth, 0, tabWidth, height);
    }
}
