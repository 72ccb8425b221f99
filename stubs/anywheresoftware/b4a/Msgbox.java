// Stand-in for the runtime's dialog registry: the open dialogs are closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<>();

    public static void track(Dialog d) {
        open.add(d);
        d.setOnDismissListener(x -> open.remove(d));
    }

    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) {
            d.dismiss();
        }
        open.clear();
    }
}
