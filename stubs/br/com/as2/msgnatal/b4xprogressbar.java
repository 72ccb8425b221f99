// Stand-in for the reusable progress bar (B4XProgressBar) that the generator compiles into the app's
// package: a custom view whose coloured bar covers Progress percent (0 to 100) of its base, from the left.
// It starts full.
package br.com.as2.msgnatal;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xprogressbar extends B4AClass.ImplB4AClass {
    private BALayout base;
    private View bar;
    private float progress;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = customviewbase.panel(baseView);
        if (base.getBackground() == null) {
            base.setBackgroundColor(0xFFE0E0E0);
        }
        bar = new View(base.getContext());
        bar.setBackgroundColor(0xFF2196F3);
        customviewbase.add(base, bar, 0, 0, 0, BALayout.LayoutParams.MATCH_PARENT);
        _setprogress(100);
        return "";
    }

    public float _getprogress() {
        return progress;
    }

    /** Kept between 0 and 100. */
    public String _setprogress(float value) {
        progress = Math.max(0, Math.min(100, value));
        bar.getLayoutParams().width = Math.round(customviewbase.width(base) * progress / 100);
        bar.requestLayout();
        return "";
    }
}
