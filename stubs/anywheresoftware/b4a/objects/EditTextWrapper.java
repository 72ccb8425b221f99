// Stand-in for the runtime's edit text.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }
}
