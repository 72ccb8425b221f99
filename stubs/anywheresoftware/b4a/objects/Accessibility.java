// Stand-in for the runtime's accessibility helpers.
package anywheresoftware.b4a.objects;

import android.view.View;

public class Accessibility {
    /** The text that screen readers say for the view. */
    public static void SetContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }
}
