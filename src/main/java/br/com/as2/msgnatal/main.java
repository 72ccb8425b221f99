package br.com.as2.msgnatal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

/**
 * The launcher activity. It passes its lifecycle, key and permission callbacks on to processBA as named
 * events, like crop, and hosts the pages: Activity_Create hands the activity to the page manager, which
 * creates the main page.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    /** Runs afterFirstLayout once the layout has a width, polling every 5 ms. */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout || main.mostCurrent == null) {
                return;
            }
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // A new application is a new process: its globals start over. The launcher in a running process (one a
        // receiver started, too) keeps them.
        boolean newProcess = BA.applicationContext != getApplicationContext();
        if (newProcess) {
            processGlobalsRun = false;
        }
        if (processBA == null || newProcess) {
            (processBA = new BA(getApplicationContext(), null, null, "br.com.as2.msgnatal", "br.com.as2.msgnatal.main"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
            isFirst = true;
        }
        processBA.setActivityPaused(true);
        // 1 is Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "br.com.as2.msgnatal", "br.com.as2.msgnatal.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, null);
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this == mostCurrent) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(null, "activity_resume");
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    /**
     * The listener of a native ad, reached by name from the home screen (Page_Main): a failed load is told to
     * the page as <adName>_FailedToReceiveAd(error).
     */
    public static class MyAdListener extends AdListener {
        private final String adName;

        public MyAdListener(String adName) {
            this.adName = adName;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Common.CallSubDelayed2(processBA, b4xpages._getpage(processBA, "Page_Main"), adName + "_FailedToReceiveAd",
                    String.valueOf(error));
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        return handled != null && handled || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (main) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // 0 is PackageManager.PERMISSION_GRANTED
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /** Draws the bitmap onto the canvas at the given opacity (0-255); fireworks fades its trails with it. */
    public void alphatize(Canvas canvas, Bitmap bitmap, int alpha) {
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    /** Initializes the globals of every module once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun) {
            return;
        }
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            main._process_globals();
            starter._process_globals();
            atualizadb._process_globals();
            scalexy._process_globals();
            dbutils3._process_globals();
            funcoes._process_globals();
            crop._process_globals();
            firebasemessaging._process_globals();
            historico._process_globals();
            historico_ios._process_globals();
            lg._process_globals();
            msgerro._process_globals();
            b4xpages._process_globals();
            b4xcollections._process_globals();
            dbutils._process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _globals() throws Exception {
        return "";
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        b4xpages._initialize(mostCurrent.activityBA, mostCurrent._activity);
        return "";
    }

    public static String _activity_resume() throws Exception {
        b4xpages._activity_resume();
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        b4xpages._activity_pause();
        return "";
    }

    /** The back key goes to the pages; other keys are left to Android. */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            b4xpages._activity_back(mostCurrent.activityBA);
            return true;
        }
        return false;
    }

    /**
     * Restart_Activity: the app starts over in a new activity, and this one ends. The page manager lets its pages
     * go, so the new activity's Activity_Create builds the main page and the pages again: in the language chosen
     * now, with the purchases the main page reads at its start.
     */
    public static String _restart_activity() throws Exception {
        b4xmainpage ended = b4xpages._mainpage(processBA);
        b4xpages._activity_restart();
        ended._sql.Close();
        Common.StartActivity(processBA, main.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _activity_permissionresult(String permission, boolean result) throws Exception {
        b4xpages._activity_permissionresult(permission, result);
        return "";
    }
}
