// Stand-in for the reusable input template (B4XInputTemplate) that the generator compiles into the app's
// package: a panel with a title label and a text field, shown by b4xdialog.ShowTemplate. Text is copied into
// the field once the dialog is showing, and back from it when the dialog closes with the positive button.
package br.com.as2.msgnatal;

import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinputtemplate extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lbltitle = null;
    public B4XViewWrapper _textfield1 = null;
    public String _text = "";

    public String _initialize(BA ba) {
        this.ba = ba;
        BALayout panel = new BALayout(ba.getContext());
        _mbase = customviewbase.wrap(panel);
        int width = Common.DipToCurrent(300);
        int titleHeight = Common.DipToCurrent(24);
        TextView title = new TextView(panel.getContext());
        title.setTextColor(0xFF000000);
        customviewbase.add(panel, title, Common.DipToCurrent(8), 0, width - Common.DipToCurrent(16), titleHeight);
        _lbltitle = customviewbase.wrap(title);
        EditText field = new EditText(panel.getContext());
        customviewbase.add(panel, field, Common.DipToCurrent(8), titleHeight, width - Common.DipToCurrent(16),
                Common.DipToCurrent(50));
        _textfield1 = customviewbase.wrap(field);
        _mbase.SetLayout(0, 0, width, titleHeight + Common.DipToCurrent(56));
        return "";
    }

    /** The dialog is showing: the field gets the text. */
    void shown() {
        _textfield1.setText(_text);
    }

    /** The dialog has closed with result: the positive button keeps what was typed. */
    void closed(int result) {
        if (result == B4XViewWrapper.XUI.DialogResponse_Positive) {
            _text = _textfield1.getText();
        }
    }
}
