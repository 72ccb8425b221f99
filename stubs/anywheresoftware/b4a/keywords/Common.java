// Stand-in for the runtime's keyword class: every member is static (see GUIDE.md, "__c is never assigned").
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Bit Bit = new Bit();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Gravity Gravity = new Gravity();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /** What LastException returns: the exception with its message. */
    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject() == null ? "" : String.valueOf(getObject().getMessage());
        }
    }

    // ---- resumable subs and calls between modules ----

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> resume(rs, ba, null), ms);
    }

    static void resume(BA.ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw BA.asRuntime(e);
        }
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        Object filter = senderFilter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) senderFilter).getObject() : senderFilter;
        BA.addWaiter(event, ba, rs, filter);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.completeResumableSub(rs, value);
    }

    private static Object callSub(BA ba, Object target, String sub, Object... args) {
        String name = sub.toLowerCase(BA.cul);
        Object sender = ba == null ? null : ba.eventTarget;
        if (target instanceof B4AClass.ImplB4AClass) {
            return ((B4AClass.ImplB4AClass) target).getBA().raiseEvent2(sender, true, name, false, args);
        }
        Class<?> cls = (Class<?>) target;
        try {
            Field f = cls.getField("processBA");
            BA pba = (BA) f.get(null);
            // a receiver that is not running yet is started first: its receive runs, then the sub
            if (pba == null && BroadcastReceiver.class.isAssignableFrom(cls)) {
                ((BroadcastReceiver) cls.newInstance()).onReceive(BA.applicationContext,
                        new Intent(BA.applicationContext, cls));
                pba = (BA) f.get(null);
            }
            if (pba != null && pba.subExists(name)) {
                return pba.raiseEvent2(sender, true, name, false, args);
            }
        } catch (NoSuchFieldException e) {
            // a module without a process BA: its subs are called directly
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Method m = findSub(cls, name);
        if (m == null) {
            return null;
        }
        try {
            return BA.invoke(m, null, args);
        } catch (Exception e) {
            throw BA.asRuntime(e);
        }
    }

    private static Method findSub(Class<?> cls, String lowerName) {
        for (Method m : cls.getMethods()) {
            if (m.getName().equalsIgnoreCase("_" + lowerName)) {
                return m;
            }
        }
        return null;
    }

    public static Object CallSubNew(BA ba, Object target, String sub) {
        return callSub(ba, target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
        return callSub(ba, target, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        return callSub(ba, target, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        BA.handler.post(() -> callSub(ba, target, sub));
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        BA.handler.post(() -> callSub(ba, target, sub, arg));
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        if (target instanceof B4AClass.ImplB4AClass) {
            return ((B4AClass.ImplB4AClass) target).getBA().subExists(sub);
        }
        return target instanceof Class && findSub((Class<?>) target, sub.toLowerCase(BA.cul)) != null;
    }

    public static Object Sender(BA ba) {
        return BA.getSender();
    }

    // ---- dialogs, toasts, activities ----

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.getContext()).setMessage(message).setTitle(title)
                .setCancelable(cancelable);
        DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent2(null, true, "msgbox_result", false, which);
        if (positive != null && positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel != null && cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative != null && negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        if (icon != null && icon.IsInitialized()) {
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.getContext().getResources(), icon.getObject()));
        }
        b.setOnCancelListener(d -> ba.raiseEvent2(null, true, "msgbox_result", false, DialogResponse.CANCEL));
        AlertDialog dialog = b.create();
        Msgbox.track(dialog);
        dialog.show();
        return dialog;
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(ba.getContext());
        progressDialog.setMessage(text);
        Msgbox.track(progressDialog);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object intent) {
        Intent i = intent instanceof Class ? new Intent(BA.applicationContext, (Class<?>) intent) : (Intent) intent;
        Activity a = ba.getActivity();
        if (a != null) {
            a.startActivity(i);
        } else {
            BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // ---- logs and errors ----

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static ExceptionWrapper LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), BA.getLastException());
    }

    // ---- sizes and screen ----

    static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * (BA.applicationContext == null ? BALayout.getDeviceScale() : metrics().density));
    }

    private static BALayout activityLayout(BA ba) {
        Activity a = ba == null ? null : ba.getActivity();
        if (a != null) {
            android.view.View content = a.findViewById(android.R.id.content);
            if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0
                    && ((android.view.ViewGroup) content).getChildAt(0) instanceof BALayout) {
                return (BALayout) ((android.view.ViewGroup) content).getChildAt(0);
            }
        }
        return null;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        BALayout l = activityLayout(ba);
        int w = l != null && l.getWidth() > 0 ? l.getWidth() : metrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        BALayout l = activityLayout(ba);
        int h = l != null && l.getHeight() > 0 ? l.getHeight() : metrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics m = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = m.widthPixels;
        lv.Height = m.heightPixels;
        lv.Scale = m.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                                                               boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, fileName);
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                CanvasWrapper.BitmapWrapper.resize(b.getObject(), width, height, keepAspectRatio));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    // ---- collections and strings ----

    public static Map createMap(Object[] keyValuePairs) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            m.put(keyValuePairs[i], keyValuePairs[i + 1]);
        }
        return AbsObjectWrapper.ConvertToWrapper(new Map(), m);
    }

    public static List ArrayToList(Object[] items) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new java.util.ArrayList<>(Arrays.asList(items)));
    }

    public static List ArrayToList(int[] items) {
        java.util.ArrayList<Object> l = new java.util.ArrayList<>();
        for (int i : items) {
            l.add(i);
        }
        return AbsObjectWrapper.ConvertToWrapper(new List(), l);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static String NumberFormat2(double n, int minInts, int maxFracs, int minFracs, boolean grouping) {
        java.text.DecimalFormat f = new java.text.DecimalFormat();
        f.setMinimumIntegerDigits(minInts);
        f.setMaximumFractionDigits(maxFracs);
        f.setMinimumFractionDigits(minFracs);
        f.setGroupingUsed(grouping);
        return f.format(n);
    }

    // ---- math ----

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static double Sin(double radians) {
        return Math.sin(radians);
    }

    public static double Cos(double radians) {
        return Math.cos(radians);
    }

    public static double ATan2D(double y, double x) {
        return Math.toDegrees(Math.atan2(y, x));
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }
}
