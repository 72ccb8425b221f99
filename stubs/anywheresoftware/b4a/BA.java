// Stand-in for the runtime library's BA class (the generated code's bridge to Android): written here from
// its callers, since the runtime is served by no registry. Events are found by name, as GUIDE.md says.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    static Exception lastException;
    static final ArrayList<Waiter> waiters = new ArrayList<>();
    static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<>();
    static int nextRequestCode = 1;

    public HashMap<String, Method> htSubs;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public Activity activity;
    public BALayout vg;
    public final Object eventTarget;
    final BA parent;
    private boolean paused;

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        boolean completed;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public enum ModuleType { RECEIVER }

        public WeakReference<BA> activityBA;
    }

    static class Waiter {
        final String event;
        final BA ba;
        final ResumableSub rs;
        final Object filter;

        Waiter(String event, BA ba, ResumableSub rs, Object filter) {
            this.event = event;
            this.ba = ba;
            this.rs = rs;
            this.filter = filter;
        }
    }

    /** Process BA (processBA == null) or activity BA (an Activity, its layout and its process BA). */
    public BA(Context ctx, BALayout vg, BA processBA, String packageName, String className) {
        this.eventTarget = null;
        this.parent = null;
        this.vg = vg;
        if (processBA == null) {
            applicationContext = ctx.getApplicationContext();
            sharedProcessBA = new SharedProcessBA();
        } else {
            this.processBA = processBA;
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
            this.activity = (Activity) ctx;
        }
    }

    public BA(Context ctx, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(ctx, vg, processBA, ctx.getPackageName(), className);
    }

    /** Class BA: events go to the instance eventTarget. */
    public BA(BA parent, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        this.parent = parent;
        this.eventTarget = eventTarget;
        this.htSubs = htSubs;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> cls) {
        if (htSubs == null) {
            htSubs = new HashMap<>();
        }
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers())) {
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The activity this BA lives under, or null. */
    public Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        if (parent != null) {
            return parent.getActivity();
        }
        BA current = sharedProcessBA == null || sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return current == null || current == this ? null : current.getActivity();
    }

    public Context getContext() {
        Activity a = getActivity();
        return a != null ? a : applicationContext;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean isActivityPaused() {
        return (processBA == null ? this : processBA).paused;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
        return null;
    }

    public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
                                                boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
        return null;
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        Object[] args = params == null ? new Object[0] : params;
        String name = event.toLowerCase(cul);
        if (resumeWaiter(this, name, sender, args)) {
            return null;
        }
        if (!allowDuringPause && isActivityPaused()) {
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventTarget instanceof SubDelegator) {
                Object result = ((SubDelegator) eventTarget).callSub(name, sender, args);
                if (result != SubDelegator.SubNotFound) {
                    return result;
                }
            }
            Method m = htSubs == null ? null : htSubs.get(name);
            return m == null ? null : invoke(m, eventTarget, args);
        } catch (Exception e) {
            throw asRuntime(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Calls m with the arguments converted to its parameter types (boxed numbers to primitives). */
    public static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, convert(m.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
        }
    }

    /** Arguments for these parameter types: boxed numbers become the primitive types, missing ones null. */
    public static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] converted = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = i < args.length ? args[i] : null;
            if (a instanceof Number && types[i].isPrimitive()) {
                Number n = (Number) a;
                Class<?> t = types[i];
                a = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                        : t == float.class ? (Object) n.floatValue() : t == double.class ? (Object) n.doubleValue()
                        : t == short.class ? (Object) n.shortValue() : t == byte.class ? (Object) n.byteValue() : a;
            }
            converted[i] = a;
        }
        return converted;
    }

    public static RuntimeException asRuntime(Throwable e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /** Hands an event to the first matching waiting resumable sub; true when one took it. */
    public static boolean resumeWaiter(BA raiser, String event, Object sender, Object[] params) {
        Waiter found = null;
        synchronized (waiters) {
            for (Waiter w : waiters) {
                if (!w.event.equals(event)) {
                    continue;
                }
                boolean match = w.filter != null ? w.filter == sender
                        : raiser != null && (w.ba == raiser || (w.ba.eventTarget != null && w.ba.eventTarget == raiser.eventTarget));
                if (match) {
                    found = w;
                    break;
                }
            }
            if (found != null) {
                waiters.remove(found);
            }
        }
        if (found == null) {
            return false;
        }
        try {
            found.rs.resume(found.ba, params);
        } catch (Exception e) {
            throw asRuntime(e);
        }
        return true;
    }

    public static void addWaiter(String event, BA ba, ResumableSub rs, Object filter) {
        synchronized (waiters) {
            waiters.add(new Waiter(event.toLowerCase(cul), ba, rs, filter));
        }
    }

    /** Raises "complete" once for rs, after the current message. */
    public static void completeResumableSub(ResumableSub rs, Object value) {
        if (rs.completed) {
            return;
        }
        rs.completed = true;
        handler.post(() -> resumeWaiter(null, "complete", rs, new Object[]{value}));
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static Exception getLastException() {
        return lastException;
    }

    /**
     * In this stub runHook ignores its arguments and always returns false, so no hook sub ever
     * runs; the runtime's BA looks the hook name up among the module's subs and calls it when one
     * exists.
     */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int code = nextRequestCode++;
        resultCallbacks.put(code, callback);
        getActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.ResultArrived(resultCode, data);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof Number) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public static String NumberToString(float n) {
        return NumberToString((double) n);
    }

    public static String NumberToString(double n) {
        if (n == Math.rint(n) && Math.abs(n) < 1e15) {
            return Long.toString((long) n);
        }
        return new java.math.BigDecimal(Double.toString(n)).stripTrailingZeros().toPlainString();
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Boolean) {
            return (Boolean) o ? 1 : 0;
        }
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(String.valueOf(o));
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) v).doubleValue()
                    : test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean fastSubCompare(String sub, String upperName) {
        return sub.equalsIgnoreCase(upperName);
    }

    public static String TypeToString(Object o, boolean ignored) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    /** Common.Sender. */
    public static Object getSender() {
        return senderHolder.get();
    }
}
