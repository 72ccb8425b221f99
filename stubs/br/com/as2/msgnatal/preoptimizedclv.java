// Stand-in for the reusable lazy-loading helper of customlistview (PreoptimizedCLV) that the generator
// compiles into the app's package: when the list's visible range changes, it answers which items of that
// range have not been filled yet, so the caller fills each item once.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

import java.util.HashSet;

public class preoptimizedclv extends B4AClass.ImplB4AClass {
    private final HashSet<Integer> filled = new HashSet<>();

    /** clv is the list whose items are filled; the callback gets no event here. */
    public String _initialize(BA ba, Object callback, String eventName, customlistview clv) {
        this.ba = ba;
        filled.clear();
        return "";
    }

    /** The indexes from first to last that were not handed out before, in order. */
    public List _visiblerangechanged(int first, int last) {
        List l = new List();
        l.Initialize();
        for (int i = Math.max(0, first); i <= last; i++) {
            if (filled.add(i)) {
                l.Add(i);
            }
        }
        return l;
    }
}
