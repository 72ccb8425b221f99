// Stand-in for the runtime's regular-expression functions.
package anywheresoftware.b4a.keywords;

public class Regex {
    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }

    public static String Replace(String pattern, String text, String replacement) {
        return text.replaceAll(pattern, replacement);
    }
}
