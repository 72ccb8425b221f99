// Stand-in for the reusable BBCode label (BBLabel) that the generator compiles into the app's package: a
// custom view that shows the BBCode text of its base (a text view in the layout) as styled text, through a
// bctextengine (the one set with SetTextEngine, or a default one).
package br.com.as2.msgnatal;

import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class bblabel extends B4AClass.ImplB4AClass {
    private TextView text;
    private bctextengine engine;
    private String bbcode;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    /** The base text view shows the text itself. */
    public String _designercreateview(Object base, LabelWrapper label, Map props) {
        text = (TextView) customviewbase.view(base);
        bbcode = String.valueOf(text.getText());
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
