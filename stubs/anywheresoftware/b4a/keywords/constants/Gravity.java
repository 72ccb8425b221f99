// Stand-in for the runtime's gravity constants (Android's values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int FILL = android.view.Gravity.FILL, CENTER = android.view.Gravity.CENTER,
            CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, TOP = android.view.Gravity.TOP;
}
