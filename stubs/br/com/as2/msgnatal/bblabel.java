// Stand-in for the reusable BBCode label (BBLabel) that the generator compiles into the app's package: a
// custom view that shows the BBCode text it has in the layout (the base's or the designer label's text) as
// styled text, through a bctextengine (the one set with SetTextEngine, or a default one).
package br.com.as2.msgnatal;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class bblabel extends B4AClass.ImplB4AClass {
    private TextView text;
    private bctextengine engine;
    private String bbcode = "";

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    /** A base that is a text view shows the text itself; another base gets a text view that fills it. */
    public String _designercreateview(Object base, LabelWrapper label, Map props) {
        View v = customviewbase.view(base);
        bbcode = label != null && label.IsInitialized() ? label.getText() : "";
        if (v instanceof TextView) {
            text = (TextView) v;
            if (bbcode.length() == 0) {
                bbcode = String.valueOf(text.getText());
            }
        } else {
            BALayout panel = customviewbase.panel(base);
            text = new TextView(panel.getContext());
            customviewbase.add(panel, text, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        }
        render();
        return "";
    }

    public String _settextengine(bctextengine textEngine) {
        engine = textEngine;
        render();
        return "";
    }

    private void render() {
        text.setText((engine != null ? engine : new bctextengine()).render(bbcode, text.getContext()));
    }
}
