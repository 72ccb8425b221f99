// Stand-in for the reusable HTTP service module behind httpjob: modules name it, none calls a member.
package br.com.as2.msgnatal;

public class httputils2service {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() {
        return "";
    }
}
