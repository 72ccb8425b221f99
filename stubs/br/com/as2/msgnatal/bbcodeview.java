// Stand-in for the reusable BBCode text view (BBCodeView) that the generator compiles into the app's package:
// a custom view that scrolls a text view over its base and shows its BBCode text through a bctextengine
// (the one set with SetTextEngine, or a default one). Links in the text open when tapped.
package br.com.as2.msgnatal;

import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class bbcodeview extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;
    private ScrollView scroll;
    private TextView text;
    private bctextengine engine;
    private String bbcode = "";

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper label, Map props) {
        BALayout panel = customviewbase.panel(base);
        _mbase = customviewbase.wrap(panel);
        scroll = new ScrollView(panel.getContext());
        text = new TextView(panel.getContext());
        int pad = customviewbase.dip(panel, 6);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(0xFF000000);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        scroll.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        customviewbase.add(panel, scroll, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        return "";
    }

    public String _settextengine(bctextengine textEngine) {
        engine = textEngine;
        _settext(bbcode);
        return "";
    }

    /** Shows the BBCode text from the top. */
    public String _settext(String value) {
        bbcode = value == null ? "" : value;
        text.setText((engine != null ? engine : new bctextengine()).render(bbcode, text.getContext()));
        scroll.scrollTo(0, 0);
        return "";
    }

    /** The BBCode text as it was set. */
    public String _gettext() {
        return bbcode;
    }

    /** Lays the text out again at the base's new size. */
    public String _base_resize(int width, int height) {
        scroll.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        return "";
    }
}
