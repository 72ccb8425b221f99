package br.com.as2.msgnatal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that passes its lifecycle, menu, key and permission callbacks on to processBA as named
 * events and hooks. One static processBA serves every instance for the life of the process, and
 * mostCurrent marks the one instance that events go to.
 */
public class crop extends Activity implements B4AActivity{
	static boolean afterFirstLayout;
    public static boolean dontPause;
	static boolean isFirst = true;
	public static crop mostCurrent;
    public static WeakReference<Activity> previousOne;
	public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public funcoes funcoesHelper = null;

    /**
     * Runs afterFirstLayout once per onCreate: it polls every 5 ms until the layout has a width,
     * and afterFirstLayout is reset in onCreate.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if setup already ran or no instance is current.
            if (crop.afterFirstLayout || crop.mostCurrent == null) {
                return;
            }
            // wait until the layout has been measured
            if (crop.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout at its first measured pixel size, so later content does not resize
            // it.
            crop.mostCurrent.layout.getLayoutParams().height = crop.mostCurrent.layout.getHeight();
            crop.mostCurrent.layout.getLayoutParams().width = crop.mostCurrent.layout.getWidth();
            crop.afterFirstLayout = true;
            crop.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            crop.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null result counts as handled. Only an explicit false lets Back finish the
            // activity. Other keys then return false, so the caller falls back to default
            // handling.
            Boolean handled = (Boolean) crop.processBA.raiseEvent2(crop.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // 4 is KEYCODE_BACK
                if (keyCode == 4) {
                    crop.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep a replaced instance alive. It
     * acts only if that instance is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            crop mostCurrent = crop.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                crop.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (crop) Resume **");
                // Checked again just before raising, so activity_resume only reaches the current
                // instance.
                if (mostCurrent == crop.mostCurrent) {
                    crop.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
                }
            }
        }
    }
    public xuiviewsutils viewsUtils = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation in the process builds processBA and records the device density. Later
        // creations reuse it and finish the instance saved in onPause, so at most one crop stays
        // alive.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "br.com.as2.msgnatal", "br.com.as2.msgnatal.crop"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = crop.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (crop).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout has built the activity BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 is Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Cleared here and set again in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so WaitForLayout runs the setup again for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Polling is posted from here only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Order matters: the activity BA and wrapper first, then process and module globals, then
     * activity_create with isFirst, then activity_resume. A failure inside
     * initializeProcessGlobals is rethrown as a RuntimeException.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, crop.processBA, "br.com.as2.msgnatal", "br.com.as2.msgnatal.crop");
            crop.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view ids at 0 for the new layout.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(crop.processBA)) {
                if (isFirst) {
                    crop.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                BA processBA = crop.processBA;
                processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.msgnatal.crop", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (crop) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            crop.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Later recreations in the same process pass false to activity_create.
            isFirst = false;
            if (this == mostCurrent) {
                crop.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (crop) Resume **");
                crop.processBA.raiseEvent(null, "activity_resume");
                // Both the success and failure paths return, so nothing else follows the menu
                // refresh.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if a handler exists. Reflection failures are printed
            // and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            // Returning false shows no menu.
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lowercased name plus "_click" gives the event, for example "Mnu1" raises
            // "mnu1_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return crop.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up once, on the first key press, and cached after that.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Back on older versions and all other keys are handled synchronously. When the event
            // returns false, the default handling runs.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Null or true consumes the key.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an instance that finished setup and is still current handles pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised, but the activity stays marked active
        // and remains mostCurrent.
        if (!dontPause) {
            BA.LogInfo("** Activity (crop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (crop) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            // Remembers an instance that is not finishing, so the next onCreate can finish it.
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Without activityBA, setup has not finished, and afterFirstLayout raises resume itself.
        // Otherwise resume is posted so it runs after onResume returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // Raises one event per permission; a result of 0 is PackageManager.PERMISSION_GRANTED.
            // Indexing assumes grantResults is at least as long as permissions.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the class named "<package name>.main".
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        crop mostCurrent = crop.mostCurrent;
        mostCurrent._activity.LoadLayout("laycrop", mostCurrent.activityBA);
        _initializecrop();
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _btnoriginal_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btnredefinir_click() throws Exception {
        crop mostCurrent = crop.mostCurrent;
        funcoes funcoesInstance = mostCurrent.funcoesHelper;
        if (funcoes._check_device_developer(mostCurrent.activityBA)) {
            Common.LogImpl("632964609", "(DEV) btnRedefinir_Click", 0);
        }
        // Reloads 1001.jpg from the default folder.
        _loadimage(B4XViewWrapper.XUI.getDefaultFolder(), "1001.jpg");
        return "";
    }

    public static String _btnsavecroped_click() throws Exception {
        CanvasWrapper.BitmapWrapper wrapper = mostCurrent.croppedBitmap;
        File file = Common.File;
        // Writes 1001.jpg with append false, as JPEG at quality 80, then closes the activity.
        wrapper.WriteToStream(File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), "1001.jpg", false).getObject(), 80,
                BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        mostCurrent._activity.Finish();
        return "";
    }
}
