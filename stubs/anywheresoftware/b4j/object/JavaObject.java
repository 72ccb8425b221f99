// Stand-in for the runtime's reflection wrapper (JavaObject): constructors, methods and fields reached by name,
// chosen by the runtime types of the arguments, and interface proxies that raise <prefix>_event.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current activity (or the application when there is none). */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.getContext());
        return this;
    }

    /** Wraps a class, so that RunMethod and GetField reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    /** Creates an instance with the constructor that takes the given arguments (null: none). */
    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?> best = null;
        int bestScore = 0;
        for (Constructor<?> c : classFor(className).getDeclaredConstructors()) {
            int score = score(c.getParameterTypes(), a);
            if (score > bestScore) {
                best = c;
                bestScore = score;
            }
        }
        if (best == null) {
            throw new RuntimeException("No matching constructor found for " + className);
        }
        accessible(best);
        Object[] converted = BA.convert(best.getParameterTypes(), a);
        try {
            setObject(best.newInstance(converted));
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw BA.asRuntime(e.getCause());
        }
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        Method m = findMethod(cls, name, a, isClass);
        boolean classMethod = false;
        if (m == null && isClass) {
            m = findMethod(Class.class, name, a, false);
            classMethod = true;
        }
        if (m == null) {
            throw new RuntimeException("Method not found: " + name + " (" + a.length + " arguments) in " + cls.getName());
        }
        accessible(m);
        return BA.invoke(m, classMethod || !Modifier.isStatic(m.getModifiers()) ? target : null, a);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    /** Reads a field of any visibility, declared by the object's class or one of its superclasses. */
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    accessible(f);
                    return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
                }
            }
        }
        throw new NoSuchFieldException(name + " in " + cls.getName());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(name));
    }

    /**
     * A proxy implementing the interface: each call raises <prefix>_event on ba at once, with this object's
     * wrapped object as sender and (method name, arguments) as parameters. It returns what the sub returns, or
     * defaultReturn.
     */
    public Object CreateEvent(BA ba, String interfaceName, String eventPrefix, Object defaultReturn)
            throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventPrefix, defaultReturn, false);
    }

    /** As CreateEvent, but the event is posted to the main looper and the call returns defaultReturn. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventPrefix, Object defaultReturn)
            throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventPrefix, defaultReturn, true);
    }

    private Object proxy(BA ba, String interfaceName, String eventPrefix, Object defaultReturn, boolean fromUI)
            throws ClassNotFoundException {
        Class<?> iface = classFor(interfaceName);
        Object sender = getObject();
        String event = eventPrefix.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return iface.getName() + " proxy (" + event + ")";
                }
            }
            Object result = defaultReturn;
            if (fromUI) {
                ba.raiseEventFromUI(sender, event, method.getName(), args);
            } else {
                // results of other activities arrive while the activity is paused
                Object r = ba.raiseEvent2(sender, true, event, false, method.getName(), args);
                result = r != null ? r : defaultReturn;
            }
            return result == null ? zero(method.getReturnType()) : result;
        });
    }

    private static Object zero(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        return type == boolean.class ? (Object) false : type == char.class ? (Object) (char) 0
                : BA.convert(new Class<?>[]{type}, new Object[]{0})[0];
    }

    /** Loads a class; nested classes may be written with dots (Outer.Inner) as well as with $. */
    static Class<?> classFor(String name) throws ClassNotFoundException {
        ClassLoader loader = JavaObject.class.getClassLoader();
        String n = name;
        while (true) {
            try {
                return Class.forName(n, true, loader);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(name);
                }
                n = n.substring(0, dot) + '$' + n.substring(dot + 1);
            }
        }
    }

    private static Method findMethod(Class<?> cls, String name, Object[] args, boolean staticOnly) {
        ArrayList<Method> candidates = new ArrayList<>();
        for (Method m : cls.getMethods()) {
            candidates.add(m);
        }
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                candidates.add(m);
            }
            for (Class<?> i : c.getInterfaces()) {
                for (Method m : i.getMethods()) {
                    candidates.add(m);
                }
            }
        }
        Method best = null;
        int bestScore = 0;
        for (Method m : candidates) {
            if (!m.getName().equals(name) || staticOnly && !Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            int score = score(m.getParameterTypes(), args) * 2;
            // a member of a public type can be called without opening its class
            if (score > 0 && Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
                score++;
            }
            if (score > bestScore) {
                best = m;
                bestScore = score;
            }
        }
        return best;
    }

    /** 0: the arguments don't fit; otherwise higher for closer fits (exact types over number conversions). */
    private static int score(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return 0;
        }
        int score = 1;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) {
                    return 0;
                }
            } else if (t.isPrimitive()) {
                Class<?> boxed = boxed(t);
                if (boxed.isInstance(a)) {
                    score += 2;
                } else if (!(a instanceof Number) || t == boolean.class || t == char.class) {
                    return 0;
                }
            } else if (t.isInstance(a)) {
                score += t == a.getClass() ? 2 : 1;
            } else {
                return 0;
            }
        }
        return score;
    }

    private static Class<?> boxed(Class<?> t) {
        return t == int.class ? Integer.class : t == long.class ? Long.class : t == float.class ? Float.class
                : t == double.class ? Double.class : t == short.class ? Short.class : t == byte.class ? Byte.class
                : t == boolean.class ? Boolean.class : Character.class;
    }

    private static void accessible(AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // a member of a closed module: public ones are still reachable
        }
    }
}
