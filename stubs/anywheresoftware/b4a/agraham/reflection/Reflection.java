// Stand-in for the Reflection library: calls methods by name on Target or on a class.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object RunStaticMethod(String className, String method, Object[] args, String[] argTypes) throws Exception {
        Class<?>[] types = new Class<?>[argTypes == null ? 0 : argTypes.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = Class.forName(argTypes[i]);
        }
        Method m = Class.forName(className).getMethod(method, types);
        return m.invoke(null, args == null ? new Object[0] : args);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }
}
