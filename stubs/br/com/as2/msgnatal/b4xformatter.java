// Stand-in for the reusable number formatter (B4XFormatter) that the generator compiles into the app's
// package. The app only reads its default format data, whose decimal point it then sets itself; funcoes does
// the formatting.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.text.DecimalFormatSymbols;

public class b4xformatter extends B4AClass.ImplB4AClass {
    private _b4xformatdata defaultFormat;

    public static class _b4xformatdata {
        public String DecimalPoint = ".";
    }

    public String _initialize(BA ba) {
        this.ba = ba;
        defaultFormat = new _b4xformatdata();
        defaultFormat.DecimalPoint = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        return "";
    }

    /** The format data used when none is given: the device's decimal point. */
    public _b4xformatdata _getdefaultformat() {
        return defaultFormat;
    }
}
