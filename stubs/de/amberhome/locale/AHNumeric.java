// Stand-in for the locale library's number parser: numbers written the device locale's way.
package de.amberhome.locale;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class AHNumeric {
    private NumberFormat format;

    public void Initialize() {
        format = NumberFormat.getNumberInstance(Locale.getDefault());
    }

    /** The number in text, read with the device locale's decimal and grouping separators. */
    public Object Parse(String text) throws ParseException {
        return format.parse(text).doubleValue();
    }
}
