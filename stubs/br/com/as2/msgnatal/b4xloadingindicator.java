// Stand-in for the reusable loading indicator (B4XLoadingIndicator) that the generator compiles into the
// app's package: a custom view holding Android's spinning progress bar; Show and Hide make it visible or not.
package br.com.as2.msgnatal;

import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xloadingindicator extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper label, Map props) {
        BALayout panel = customviewbase.panel(base);
        _mbase = customviewbase.wrap(panel);
        ProgressBar spinner = new ProgressBar(panel.getContext());
        spinner.setIndeterminate(true);
        customviewbase.add(panel, spinner, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        return "";
    }

    public String _show() {
        _mbase.getObject().setVisibility(View.VISIBLE);
        return "";
    }

    public String _hide() {
        _mbase.getObject().setVisibility(View.GONE);
        return "";
    }
}
