// Stand-in for the reusable date-utilities module: every module names it, none calls a member.
package b4a.example;

public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
