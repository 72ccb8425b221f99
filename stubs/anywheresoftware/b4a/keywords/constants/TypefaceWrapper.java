// Stand-in for the runtime's typefaces. The icon fonts are read from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    private static Typeface asset(String name) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
    }

    public static Typeface getFONTAWESOME() {
        return asset("fontawesome.ttf");
    }

    public static Typeface getMATERIALICONS() {
        return asset("materialicons.ttf");
    }

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }
}
