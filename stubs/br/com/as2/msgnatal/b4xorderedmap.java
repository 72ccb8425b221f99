// Stand-in for the reusable ordered map (B4XOrderedMap) that the generator compiles into the app's package:
// a map that keeps its keys in the order they were first put.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class b4xorderedmap extends B4AClass.ImplB4AClass {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA ba) {
        this.ba = ba;
        map.clear();
        return "";
    }

    /** A key put again keeps its place and takes the new value. */
    public String _put(Object key, Object value) {
        map.put(key, value);
        return "";
    }

    public Object _get(Object key) {
        return map.get(key);
    }

    public int _getsize() {
        return map.size();
    }

    public String _clear() {
        map.clear();
        return "";
    }

    /** The keys in their order, as a new list. */
    public List _getkeys() {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<>(map.keySet()));
    }

    /** The values in the order of their keys, as a new list. */
    public List _getvalues() {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<>(map.values()));
    }
}
