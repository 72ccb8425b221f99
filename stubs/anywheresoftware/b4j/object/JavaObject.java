// Stand-in for the runtime's reflection wrapper (JavaObject).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
}
