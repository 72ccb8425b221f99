// Stand-in for the reusable date-utilities module: every module names it; main runs its _process_globals
// (it has no globals).
package b4a.example;

public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
