// Stand-in for the runtime's label (a TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new TextView(ba.getContext()));
        registerEvents(ba, getObject(), eventName);
    }
}
