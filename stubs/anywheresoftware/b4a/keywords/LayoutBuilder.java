// Stand-in for the runtime's layout loader. A layout is res/layout/<name in lower case>.xml, a plain Android
// layout with a <merge> root holding the views the code binds or looks up; see GUIDE.md, "Layouts".
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view against the 320 x 480 dip reference screen, by the rate set before. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics m = Common.metrics();
        double delta = (m.widthPixels + m.heightPixels) / (m.density * (320 + 480)) - 1;
        double scale = 1 + scaleRate * delta;
        if (scale == 1) {
            return;
        }
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }

    public static double getScreenSize() {
        DisplayMetrics m = Common.metrics();
        return Math.hypot(m.widthPixels, m.heightPixels) / m.densityDpi;
    }

    /**
     * Inflates the layout into parent, binds the caller's fields _<id>, wires each view's events as <id>_<event>,
     * runs the designer script LS_<name> when there is one, then creates the custom views.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context ctx = parent.getContext();
        String lower = name.toLowerCase(BA.cul);
        int id = ctx.getResources().getIdentifier(lower, "layout", ctx.getPackageName());
        if (id == 0) {
            throw new RuntimeException("Layout not found: " + name);
        }
        int before = parent.getChildCount();
        LayoutInflater.from(ctx).inflate(id, parent, true);
        ArrayList<View> created = new ArrayList<>();
        for (int i = before; i < parent.getChildCount(); i++) {
            collect(parent.getChildAt(i), created);
        }
        Object target = ba.eventTarget != null ? ba.eventTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<Object[]> customViews = new ArrayList<>();
        for (View v : created) {
            String viewName = ctx.getResources().getResourceEntryName(v.getId());
            String key = viewName.toLowerCase(BA.cul);
            views.put(key, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
            Field f = field(target, "_" + key);
            // Whether or not a field is bound, the view's lower-cased id is the event prefix here.
            // In B4A, each designer view has its own Event Name property, which starts as the
            // view's name but can be set to another.
            if (f == null) {
                ViewWrapper.registerEvents(ba, v, key);
            } else if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                f.set(target, AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) f.getType().newInstance(), v));
                ViewWrapper.registerEvents(ba, v, key);
            } else if (B4AClass.ImplB4AClass.class.isAssignableFrom(f.getType())) {
                customViews.add(new Object[]{f, v, viewName});
            }
        }
        try {
            Class<?> script = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + lower);
            ViewWrapper<View> p = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent);
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), views,
                            p.getWidth(), p.getHeight(), Common.metrics().density);
        } catch (ClassNotFoundException e) {
            // this layout has no designer script
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw BA.asRuntime(e.getCause());
        }
        for (Object[] cv : customViews) {
            createCustomView(ba, target, (Field) cv[0], (View) cv[1], (String) cv[2]);
        }
    }

    private static void collect(View v, ArrayList<View> out) {
        if (v.getId() != View.NO_ID) {
            out.add(v);
        }
        if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static Field field(Object target, String name) {
        for (Field f : target.getClass().getFields()) {
            if (f.getName().equalsIgnoreCase(name)) {
                return f;
            }
        }
        return null;
    }

    private static Method method(Class<?> cls, String name) {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        throw new RuntimeException(cls.getName() + " has no " + name);
    }

    /** A custom view: _initialize(ba, callback, eventName), then _designercreateview(base, label, props). */
    private static void createCustomView(BA ba, Object target, Field f, View base, String eventName) throws Exception {
        Object instance = f.getType().newInstance();
        f.set(target, instance);
        Method init = method(f.getType(), "_initialize");
        Object[] initArgs = init.getParameterCount() == 3 ? new Object[]{ba, target, eventName} : new Object[]{ba};
        BA.invoke(init, instance, initArgs);
        Method create = method(f.getType(), "_designercreateview");
        Class<?>[] types = create.getParameterTypes();
        Object baseArg = AbsObjectWrapper.class.isAssignableFrom(types[0])
                ? AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) types[0].newInstance(), base) : base;
        // The label here is a new, empty TextView. In B4A it carries the text and text style set
        // for the custom view in the designer.
        LabelWrapper label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), new TextView(base.getContext()));
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        // the designer's custom properties, given in the layout as the base's tag "Key=Value;Key=Value"
        if (base.getTag() instanceof String) {
            for (String pair : ((String) base.getTag()).split(";")) {
                String[] kv = pair.split("=", 2);
                props.Put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        BA.invoke(create, instance, new Object[]{baseArg, label, props});
    }
}
