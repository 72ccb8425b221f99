/*
 * A crop screen: it loads 1001.jpg from the default folder as a reduced bitmap and fits it into an
 * action panel, keeping its aspect ratio. It dims the panel, leaves a square selection clear and
 * marks its corners. Touch events drag a corner or move the whole selection, and each touch-up
 * cuts the selection out of the bitmap into a preview; the save button writes that preview back
 * over the same file as JPEG. The lifecycle code waits for the first layout, then raises the
 * globals and activity_create events, which set the sizes and load the layout and image. All crop
 * state lives in static fields shared by the touch handler and the drawing routines: the _crop*
 * edges hold the selection saved at the last touch-up, and _selection holds the live one.
 */
package br.com.as2.msgnatal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that passes its lifecycle, menu, key and permission callbacks on to processBA as named
 * events and hooks. One static processBA serves every instance for the life of the process, and
 * mostCurrent marks the one instance that events go to.
 *
 * Static fields belong to the class, so they are shared by every instance and outlive a single
 * activity object within the process; instance fields start fresh with each new activity object.
 */
public class crop extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is set; every static
	 * handler below reaches views and BAs through it, so they need a live current instance.
	 */
	public static crop mostCurrent;
	/**
	 * Reset to false in each onCreate; WaitForLayout stops polling once this is true, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of the process has been raised; it is
	 * passed to that event as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null in onCreate, so later instances reuse the same one and any state kept
	 * in it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; it is null before the first layout, and onResume
	 * uses that to skip posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and shows
     * no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing and cleared in onDestroy; onCreate
     * finishes the instance it points to if that is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means the lookup has not run yet; after the first key press the result of subExists is
     * cached here.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Padding around the selection for the dirty rectangle; set in _globals to _inset+1, so it
     * reaches one pixel past the corner markers, which stick out _inset beyond each edge.
     */
    public static int _markerdot_1;

public ButtonWrapper _btnsavecroped = null;
public static B4XViewWrapper.XUI xui;
/**
 * Position and size of the displayed image inside the action panel, in pixels, computed by
 * _loadimage.
 */
public static int _imageleft = 0;
public static int _imagetop = 0;
public static int _imagewidth = 0;
public static int _imageheight = 0;
public static int _margin = 0;
public static int _availablewidth = 0;
public static int _availableheight = 0;

/**
 * Bitmap pixels per view pixel, set in _loadimage as bitmap width over view width; a bitmap 800 px
 * wide shown 400 px wide gives 2.0.
 */
public static double _scale = 0;
/**
 * Side of the initial square selection, chosen in _loadimage as the image's shorter displayed
 * side.
 */
public static int _cropsize = 0;
/**
 * Saved selection edges: set by _loadimage and copied back from _selection on each touch-up; every
 * move offsets from these, not from the live rectangle.
 */
public static int _cropleft = 0;
public static int _croptop = 0;
public static int _cropright = 0;
public static int _cropbottom = 0;
public static int dotSize;
/**
 * Half the side of each corner marker square; with _inset 12 px a marker is 24 px wide, centred on
 * its corner.
 */
public static int _inset = 0;
/**
 * Marker colour, set in _globals.
 */
public static int _color = 0;
/**
 * Smallest side a corner drag may leave the selection with, in pixels.
 */
public static int _minsize = 0;
public static int maxCropSize;
/**
 * How far from a corner, in pixels on each axis, a touch-down still grabs that corner.
 */
public static int _touchtolerance = 0;
public static boolean dragging;
public static int dragMode;
/**
 * Touch-down position; _offsetx and _offsety are measured from it on each move.
 */
public static int _startx = 0;
public static int _starty = 0;
public static int _offsetx = 0;
public static int _offsety = 0;
public static int lastX;
public static int lastY;
public static int cornerOffset;
public static boolean touchingCorner;
/**
 * Corner grab flags: touch-down clears all of them and sets at most one. Corner 1 is top-left, 2
 * bottom-left, 3 top-right, 4 bottom-right, and the flags choose which edges a move changes.
 */
public static boolean _ondot1 = false;
public static boolean _ondot2 = false;
public static boolean _ondot3 = false;
public static boolean _ondot4 = false;
/**
 * Set on touch-down inside the selection away from the corners; a move then shifts the whole
 * rectangle.
 */
public static boolean _moveselection = false;
public static boolean fitToScreen;
public static boolean imageLoaded;
public static boolean cropSaved;
public static int viewWidth;
public static int viewHeight;
 
public ImageViewWrapper _imvcroped = null;
public ImageViewWrapper _imvimage = null;
public PanelWrapper _pnlaction = null;
public Common __c = null;
public CanvasWrapper _canvas = null;
/**
 * Live selection rectangle in panel coordinates, redrawn on every move.
 */
public CanvasWrapper.RectWrapper _selection = null;
/**
 * Area painted on the last move, the selection plus marker padding; the next move repaints it
 * first.
 */
public CanvasWrapper.RectWrapper _dirtyrect = null;
public CanvasWrapper.RectWrapper imageRect = null;

/**
 * The sampled picture; both the displayed image and the cropped result come from it.
 */
public CanvasWrapper.BitmapWrapper _bmpimage = null;
public CanvasWrapper.BitmapWrapper _bmpmarker = null;
/**
 * Full-panel rectangle used to shade the panel.
 */
public CanvasWrapper.RectWrapper _rectshade = null;
public CanvasWrapper.RectWrapper _rectpanel = null;

/**
 * Cropped result, rebuilt by _updatecroppedimage and written to disk by _btnsavecroped_click.
 */
public CanvasWrapper.BitmapWrapper _bmpcropped = null;
public CanvasWrapper canvasCropped = null;
public ButtonWrapper _btnredefinir = null;
public ButtonWrapper _btnoriginal = null;

public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public historico_ios _historico_ios = null;
public starter _starter = null;
public atualizadb _atualizadb = null;
public scalexy _scalexy = null;
public dbutils3 _dbutils3 = null;
public funcoes _funcoes = null;
public firebasemessaging _firebasemessaging = null;
public lg _lg = null;
public msgerro _msgerro = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
    public xuiviewsutils viewsUtils = null;

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then copies the measured size
     * into the layout params and runs afterFirstLayout once. It stops quietly if the first layout
     * already ran or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (crop.afterFirstLayout || crop.mostCurrent == null) {
                return;
            }
            // wait until the layout has been measured
            if (crop.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            crop.mostCurrent.layout.getLayoutParams().height = crop.mostCurrent.layout.getHeight();
            crop.mostCurrent.layout.getLayoutParams().width = crop.mostCurrent.layout.getWidth();
            crop.afterFirstLayout = true;
            crop.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the event named eventName_click, with the item title as sender; onCreateOptionsMenu
     * lowercases eventName before building the listener.
     */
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

    /**
     * Raises activity_keypress for a key. A false result means the handler did not consume it, and
     * for the back key the activity then finishes. A null or true result counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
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
     * Holds the activity weakly, so the posted message does not keep it alive, and raises
     * activity_resume only if that activity is still the current instance when the message runs.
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
                if (mostCurrent == crop.mostCurrent) {
                    crop.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything else so WaitForLayout and afterFirstLayout target this instance.
        mostCurrent = this;
        // First creation in this process: build the shared processBA and record the display
        // density for layout scaling.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "br.com.as2.msgnatal", "br.com.as2.msgnatal.crop"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A previous instance that paused without finishing is finished here, so only one copy
            // of this screen stays open.
            WeakReference<Activity> previousOne = crop.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (crop).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 is Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Drops the old activity BA reference until afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true; waitForLayout is also
        // handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the per-instance BA and activity wrapper, then raises the globals event before
     * activity_create. The order matters: _loadimage reads _margin, _inset and _minsize, which
     * _globals sets, and with those left at 0 the image would touch the panel edges and corner
     * drags would have no minimum size.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, crop.processBA, "br.com.as2.msgnatal", "br.com.as2.msgnatal.crop");
            crop.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids start again from zero for this instance's layout.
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
            // isFirst is passed as the firstTime argument and cleared right after, so only the
            // first creation in the process sees true.
            crop.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the activity_create handler runs in between and may change
            // which instance is current.
            if (this == mostCurrent) {
                crop.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (crop) Resume **");
                crop.processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection on API 11 and later, so
                // onCreateOptionsMenu runs again and shows items added during activity_create.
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

    /**
     * Items are only collected here; they become menu entries when onCreateOptionsMenu runs.
     */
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
            // The action bar home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over building the menu, and the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go into the
                    // action bar when space allows.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button of the action bar is turned into the activity_actionbarhomeclick event.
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

    /**
     * A hook gets the key first. The back key on API 18 and later is reported handled at once and
     * processed in a posted HandleKeyDelayed, which may finish the activity. Other keys are raised
     * synchronously and fall through to the default handling only when the handler returns false.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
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
        // Cached like onKeySubExist; a null or true result from activity_keyup consumes the key.
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Acts only for the current instance and only after the first layout has built _activity;
     * otherwise it just calls super.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (crop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (crop) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The argument tells the handler whether the activity is finishing, which the log line
            // above calls UserClosed.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Static handlers have no current instance after this until onResume sets it again.
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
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

    /**
     * Before the first layout activityBA is null and no ResumeMessage is posted; afterFirstLayout
     * raises that first resume itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the full result including data; the hook gets only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, with true when its grant result is 0
        // (PERMISSION_GRANTED); grantResults is read at the same index as permissions.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown as a RuntimeException, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The layout must be loaded before _initializecrop, because _loadimage reads the sizes of the
     * action panel and image views it contains.
     */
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

    /**
     * Closes the screen without writing anything, so the file on disk stays as it was.
     */
    public static String _btnoriginal_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Reloads 1001.jpg from the default folder, which replaces the picture and resets the
     * selection to its initial square; the log call runs only when funcoes reports a developer
     * device.
     */
    public static String _btnredefinir_click() throws Exception {
        crop mostCurrent = crop.mostCurrent;
        funcoes funcoesInstance = mostCurrent._funcoes;
        if (funcoes._check_device_developer(mostCurrent.activityBA)) {
            Common.LogImpl("632964609", "(DEV) btnRedefinir_Click", 0);
        }
        _loadimage(B4XViewWrapper.XUI.getDefaultFolder(), "1001.jpg");
        return "";
    }

    /**
     * Writes the cropped bitmap over 1001.jpg as JPEG at quality 80, with append set to false. The
     * stream is closed even if writing throws, but then Finish is not reached and the screen stays
     * open.
     */
    public static String _btnsavecroped_click() throws Exception {
        CanvasWrapper.BitmapWrapper wrapper = mostCurrent._bmpcropped;
        File file = Common.File;
        File.OutputStreamWrapper out = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), "1001.jpg", false);
        try {
            wrapper.WriteToStream(out.getObject(), 80,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        } finally {
            out.Close();
        }
        mostCurrent._activity.Finish();
        return "";
    }

// Draws a small filled square at each of the four corners of the crop rectangle
public static String  _drawmarkers() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Top-left marker; each one spans _inset on both sides of its corner, and only its own rectangle
// is invalidated.
_b.Initialize((int) (mostCurrent._selection.getLeft()-_inset),(int) (mostCurrent._selection.getTop()-_inset),(int) (mostCurrent._selection.getLeft()+_inset),(int) (mostCurrent._selection.getTop()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
_b.Initialize((int) (mostCurrent._selection.getRight()-_inset),(int) (mostCurrent._selection.getTop()-_inset),(int) (mostCurrent._selection.getRight()+_inset),(int) (mostCurrent._selection.getTop()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
_b.Initialize((int) (mostCurrent._selection.getLeft()-_inset),(int) (mostCurrent._selection.getBottom()-_inset),(int) (mostCurrent._selection.getLeft()+_inset),(int) (mostCurrent._selection.getBottom()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
_b.Initialize((int) (mostCurrent._selection.getRight()-_inset),(int) (mostCurrent._selection.getBottom()-_inset),(int) (mostCurrent._selection.getRight()+_inset),(int) (mostCurrent._selection.getBottom()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
return "";
}

// Shades the whole action panel, then clears the selection so the image shows through it.
public static String  _drawoverlay() throws Exception{
mostCurrent._canvas.DrawColor(Colors.Transparent);
mostCurrent._canvas.DrawRect(mostCurrent._rectshade.getObject(),Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),true,(float) (1));
mostCurrent._canvas.DrawRect(mostCurrent._selection.getObject(),Colors.Transparent,true,(float) (1));
mostCurrent._pnlaction.Invalidate();
return "";
}

/**
 * Resets the layout and crop state for a new instance; sizes are given in dip and converted to
 * pixels, so at density 2 a 10 dip margin becomes 20 px.
 */
public static String  _globals() throws Exception{
_imageleft = 0;
_imagetop = 0;
_imagewidth = 0;
_imageheight = 0;
_availablewidth = 0;
_availableheight = 0;
_cropsize = 0;
_cropleft = 0;
_croptop = 0;
_cropright = 0;
_cropbottom = 0;
_startx = 0;
_starty = 0;
_offsetx = 0;
_offsety = 0;
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_touchtolerance = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_inset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
// Must stay after _inset is set. At density 2, _inset is 12 px, so _markerdot_1 is 13.
_markerdot_1 = _inset+1;
_ondot1 = anywheresoftware.b4a.keywords.Common.False;
_ondot2 = anywheresoftware.b4a.keywords.Common.False;
_ondot3 = anywheresoftware.b4a.keywords.Common.False;
_ondot4 = anywheresoftware.b4a.keywords.Common.False;
_moveselection = anywheresoftware.b4a.keywords.Common.False;
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (215),(int) (0));
// At density 2 this is 100 px, the smallest side a corner drag may leave.
_minsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_scale = 0;
// New empty wrappers for the views, canvases and bitmaps of this instance.
mostCurrent._btnsavecroped = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvcroped = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imvimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rectshade = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rectpanel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._selection = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._dirtyrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._bmpimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpmarker = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcropped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.canvasCropped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._btnredefinir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnoriginal = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}

// Sets up the overlay on the action panel and loads 1001.jpg from the default folder.
public static String  _initializecrop() throws Exception{
_initoverlay();
_loadimage(B4XViewWrapper.XUI.getDefaultFolder(), "1001.jpg");
return "";
}

// Darkens the action panel and binds the overlay canvas to it, cleared to transparent.
public static String  _initoverlay() throws Exception{
// Gives the panel a half-transparent black background (alpha 128 of 255).
mostCurrent._pnlaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)));
// Drawing on _canvas lands on the action panel's view.
mostCurrent._canvas.Initialize((android.view.View)(mostCurrent._pnlaction.getObject()));
mostCurrent._canvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}

	// Loads the picture, fits it into the action panel keeping its aspect ratio
	// and sets up the initial square crop area over it.
	public static String _loadimage(String _dir, String _filename) throws Exception {
		// Starts as the preview view's width; the square and landscape-picture branches on a
		// portrait screen keep it as the displayed image width.
		_imagewidth = mostCurrent._imvcroped.getWidth();
		_imagetop = _margin;
		mostCurrent._rectshade.Initialize(0, 0, mostCurrent._pnlaction.getWidth(), mostCurrent._pnlaction.getHeight());
		// Loads a reduced copy sized for about 400×400 dip, so every crop is cut from this sampled
		// bitmap, with _scale mapping view pixels to its pixels.
		mostCurrent._bmpimage.InitializeSample(_dir, _filename, Common.DipToCurrent(400), Common.DipToCurrent(400));
		// Screen orientation is taken from comparing 100% of the height with 100% of the width.
		if (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				> Common.PerXToCurrent(100.0F, mostCurrent.activityBA)) {
			// portrait screen
			_availablewidth = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _margin * 2;
			_availableheight = mostCurrent._pnlaction.getHeight() - _margin * 2;
			double bitmapWidth = mostCurrent._bmpimage.getWidth();
			double bitmapHeight = mostCurrent._bmpimage.getHeight();
			if (bitmapWidth / bitmapHeight == 1.0) {
				double imageWidth = _imagewidth;
				// Square picture: height equals width. With _imagewidth 300, an _availableheight
				// of 500 leaves 200 free, so the image and the 300 px crop start at _margin + 100.
				int height = (int) (imageWidth / bitmapWidth * bitmapHeight);
				_imageheight = height;
				double freeHeight = _availableheight - height;
				int top = (int) (_imagetop + freeHeight / 2.0);
				_imagetop = top;
				int left = _margin;
				_imageleft = left;
				_cropsize = height;
				_croptop = top;
				_cropbottom = top + height;
				_cropleft = left;
				_cropright = left + height;
			} else if (bitmapWidth / bitmapHeight > 1.0) {
				// landscape picture
				double imageWidth = _imagewidth;
				// Height follows the aspect ratio: width 300 with a 400×200 bitmap gives 150, and
				// the crop square takes that shorter side.
				int height = (int) (imageWidth / bitmapWidth * bitmapHeight);
				_imageheight = height;
				double freeHeight = _availableheight - height;
				int top = (int) (_imagetop + freeHeight / 2.0);
				_imagetop = top;
				int left = _margin;
				_imageleft = left;
				_cropsize = height;
				_croptop = top;
				_cropbottom = top + height;
				_cropleft = left;
				_cropright = left + height;
			} else {
				// portrait picture
				int availableHeight = _availableheight;
				int availableWidth = _availablewidth;
				// Compares aspect ratios to decide which side limits the picture. With 300×500
				// available (ratio 1.67) and a 200×400 bitmap (ratio 2.0), the height fills 500,
				// the width becomes 250, and it is centred on the screen width.
				if (bitmapHeight / bitmapWidth >= (double) availableHeight / (double) availableWidth) {
					_imageheight = availableHeight;
					int width = (int) ((double) availableHeight / bitmapHeight * bitmapWidth);
					_imagewidth = width;
					int screenWidth = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
					int left = (int) ((double) (screenWidth - width) / 2.0);
					_imageleft = left;
					_cropsize = width;
					_croptop = _margin;
					_cropbottom = _croptop + width;
					_cropleft = left;
					_cropright = left + width;
				} else {
					// The picture is relatively wider than the space, so it fills the available
					// width and is centred vertically.
					_imagewidth = availableWidth;
					int height = (int) ((double) availableWidth / bitmapWidth * bitmapHeight);
					_imageheight = height;
					double freeHeight = _availableheight - height;
					int top = (int) (_imagetop + freeHeight / 2.0);
					_imagetop = top;
					int left = _margin;
					_imageleft = left;
					int size = _imagewidth;
					_cropsize = size;
					_croptop = top;
					_cropbottom = top + size;
					_cropleft = left;
					_cropright = left + size;
				}
			}
		} else {
			// landscape screen
			_availableheight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _margin * 2;
			_availablewidth = mostCurrent._pnlaction.getWidth() - _margin * 2;
			double bitmapWidth = mostCurrent._bmpimage.getWidth();
			double bitmapHeight = mostCurrent._bmpimage.getHeight();
			if (bitmapWidth / bitmapHeight == 1.0) {
				_imageheight = _availableheight;
				double imageHeight = _imageheight;
				// Square picture: width equals the available height, and the image is centred
				// across the panel width.
				_imagewidth = (int) (imageHeight / bitmapHeight * bitmapWidth);
				double freeWidth = mostCurrent._pnlaction.getWidth() - _imagewidth;
				int left = (int) (freeWidth / 2.0);
				_imageleft = left;
				int size = _imageheight;
				_cropsize = size;
				_croptop = _margin;
				_cropbottom = _croptop + size;
				_cropleft = left;
				_cropright = left + size;
			} else if (bitmapHeight / bitmapWidth > 1.0) {
				// portrait picture
				_imageheight = _availableheight;
				double imageHeight = _imageheight;
				_imagewidth = (int) (imageHeight / bitmapHeight * bitmapWidth);
				int panelWidth = mostCurrent._pnlaction.getWidth();
				int width = _imagewidth;
				int left = (int) ((double) (panelWidth - width) / 2.0);
				_imageleft = left;
				_cropsize = width;
				_croptop = _imagetop;
				_cropbottom = _croptop + width;
				_cropleft = left;
				_cropright = left + width;
			} else {
				// landscape picture
				int availableWidth = _availablewidth;
				int availableHeight = _availableheight;
				// Wider than the space relative to its height: fill the width and centre
				// vertically; otherwise fill the height and centre across the panel.
				if (bitmapWidth / bitmapHeight > (double) availableWidth / (double) availableHeight) {
					_imagewidth = availableWidth;
					int height = (int) ((double) availableWidth / bitmapWidth * bitmapHeight);
					_imageheight = height;
					double freeHeight = _availableheight - height;
					int top = (int) (_imagetop + freeHeight / 2.0);
					_imagetop = top;
					int left = _margin;
					_imageleft = left;
					_cropsize = height;
					_croptop = top;
					_cropbottom = top + height;
					_cropleft = left;
					_cropright = left + height;
				} else {
					_imageheight = availableHeight;
					_imagewidth = (int) ((double) availableHeight / bitmapHeight * bitmapWidth);
					double freeWidth = mostCurrent._pnlaction.getWidth() - _imagewidth;
					int left = (int) (freeWidth / 2.0);
					_imageleft = left;
					int size = _imageheight;
					_cropsize = size;
					_croptop = _imagetop;
					_cropbottom = _croptop + size;
					_cropleft = left;
					_cropright = left + size;
				}
			}
		}
		// The image view is placed at the computed rectangle, and its bounds later clamp moves and
		// drags.
		mostCurrent._imvimage.SetLayout(_imageleft, _imagetop, _imagewidth, _imageheight);
		mostCurrent._imvimage.setBitmap(mostCurrent._bmpimage.getObject());
		// The preview first shows the whole picture until _updatecroppedimage replaces it.
		mostCurrent._imvcroped.setBitmap(mostCurrent._bmpimage.getObject());
		mostCurrent._imvcroped.setGravity(Gravity.FILL);
		mostCurrent._bmpmarker.InitializeMutable(Common.DipToCurrent(10), Common.DipToCurrent(10));
		mostCurrent._rectpanel.Initialize(0, 0, mostCurrent._pnlaction.getWidth(), mostCurrent._pnlaction.getHeight());
		// The live selection starts at the saved edges, which the first drag offsets from.
		mostCurrent._selection.Initialize(_cropleft, _croptop, _cropright, _cropbottom);
		// crop area grown by the marker size on every side
		mostCurrent._dirtyrect.Initialize(mostCurrent._selection.getLeft() - _markerdot_1,
				mostCurrent._selection.getTop() - _markerdot_1,
				mostCurrent._selection.getRight() + _markerdot_1,
				mostCurrent._selection.getBottom() + _markerdot_1);
		// darken the whole panel, then clear the crop area
		CanvasWrapper overlay = mostCurrent._canvas;
		overlay.DrawColor(Colors.Transparent);
		Rect shadeArea = mostCurrent._rectshade.getObject();
		overlay.DrawRect(shadeArea, Colors.ARGB(128, 0, 0, 0), true, 1.0F);
		Rect cropArea = mostCurrent._selection.getObject();
		overlay.DrawRect(cropArea, Colors.Transparent, true, 1.0F);
		// Markers are drawn after the selection is cleared, so they stay visible on its corners.
		_drawmarkers();
		double bitmapWidth = mostCurrent._bmpimage.getWidth();
		double viewWidth = mostCurrent._imvimage.getWidth();
		// Only widths are used; the aspect-preserving fit makes the height ratio match apart from
		// integer rounding.
		_scale = bitmapWidth / viewWidth;
		// The preview starts as the initial square crop.
		_updatecroppedimage();
		return "";
	}

/**
 * Handles touches on the action panel. BA.switchObjectToInt turns the action code into an index:
 * down picks what to drag, each move redraws the selection from the saved edges plus the offset,
 * and up saves the result and rebuilds the preview.
 */
public static String _pnlaction_touch(int _action,float _x,float _y) throws Exception{
// indices: 0 = ACTION_DOWN (0), 1 = ACTION_MOVE (2), 2 = ACTION_UP (1)
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0: {
 // touch down: find which corner of the saved selection was hit, or whether the touch is inside it
_ondot1 = false;
_ondot3 = false;
_ondot2 = false;
_ondot4 = false;
_moveselection = false;
// First matching test wins. With _cropleft 40 and a 20 px tolerance, x from 20 to 60 grabs the
// left corners.
if (_x>=_cropleft-_touchtolerance && _x<=_cropleft+_touchtolerance && _y>=_croptop-_touchtolerance && _y<=_croptop+_touchtolerance) { 
_ondot1 = true;
 }else if (_x>=_cropleft-_touchtolerance && _x<=_cropleft+_touchtolerance && _y>=_cropbottom-_touchtolerance && _y<=_cropbottom+_touchtolerance) { 
_ondot2 = true;
 }else if (_x>=_cropright-_touchtolerance && _x<=_cropright+_touchtolerance && _y>=_croptop-_touchtolerance && _y<=_croptop+_touchtolerance) { 
_ondot3 = true;
 }else if (_x>=_cropright-_touchtolerance && _x<=_cropright+_touchtolerance && _y>=_cropbottom-_touchtolerance && _y<=_cropbottom+_touchtolerance) { 
_ondot4 = true;
 }else if (_x>=_cropleft+_touchtolerance && _x<_cropright-_touchtolerance && _y>=_croptop+_touchtolerance && _y<_cropbottom-_touchtolerance) { 
_moveselection = true;
 }
// Stored as ints; the offsets below are whole pixels.
_startx = (int) (_x);
_starty = (int) (_y);
 break; }
case 1: {
// Offsets are measured from the down position and added to the saved edges, not to the current
// selection. Down at x=100 and a move to x=130 gives offsetx=30, so the left edge becomes
// cropleft+30 however many moves came before.
_offsetx = (int) (_x-_startx);
_offsety = (int) (_y-_starty);
 // restore the dimmed background over the previously drawn area
mostCurrent._canvas.DrawRect(mostCurrent._dirtyrect.getObject(),Colors.Transparent,true,(float) (1));
mostCurrent._canvas.DrawRect(mostCurrent._dirtyrect.getObject(),Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),true,(float) (1));
mostCurrent._pnlaction.Invalidate2(mostCurrent._dirtyrect.getObject());
// Moving keeps the size and shifts all four edges by the same offset.
if (_moveselection) { 
mostCurrent._selection.setLeft((int) (_cropleft+_offsetx));
mostCurrent._selection.setRight((int) (_cropright+_offsetx));
mostCurrent._selection.setTop((int) (_croptop+_offsety));
mostCurrent._selection.setBottom((int) (_cropbottom+_offsety));
 // keep the moved selection inside the image
if (mostCurrent._selection.getLeft()<mostCurrent._imvimage.getLeft()) { 
int _shift = mostCurrent._imvimage.getLeft()-mostCurrent._selection.getLeft();
mostCurrent._selection.setLeft(mostCurrent._imvimage.getLeft());
mostCurrent._selection.setRight((int) (mostCurrent._selection.getRight()+_shift));
 };
if (mostCurrent._selection.getTop()<mostCurrent._imvimage.getTop()) { 
int _shift = mostCurrent._imvimage.getTop()-mostCurrent._selection.getTop();
mostCurrent._selection.setTop(mostCurrent._imvimage.getTop());
mostCurrent._selection.setBottom((int) (mostCurrent._selection.getBottom()+_shift));
 };
if (mostCurrent._selection.getRight()>mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()) { 
int _shift = mostCurrent._selection.getRight()-(mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth());
mostCurrent._selection.setRight((int) (mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()));
mostCurrent._selection.setLeft((int) (mostCurrent._selection.getLeft()-_shift));
 };
if (mostCurrent._selection.getBottom()>mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()) { 
int _shift = mostCurrent._selection.getBottom()-(mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight());
mostCurrent._selection.setBottom((int) (mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()));
mostCurrent._selection.setTop((int) (mostCurrent._selection.getTop()-_shift));
 };
 }else 
{ // resizing by a corner: each edge stays inside the image and keeps the minimum size
// An edge moves only while its new position stays inside the image; otherwise it keeps its last
// value. With right 220, newleft 200 and _minsize 100, left becomes 120 instead.
if ((_ondot1 || _ondot2) && _cropleft+_offsetx>mostCurrent._imvimage.getLeft()) { 
int _newleft = _cropleft+_offsetx;
if (mostCurrent._selection.getRight()-_newleft>=_minsize) { 
mostCurrent._selection.setLeft(_newleft);
 }else { 
mostCurrent._selection.setLeft((int) (mostCurrent._selection.getRight()-_minsize));
 };
 };
if ((_ondot1 || _ondot3) && _croptop+_offsety>mostCurrent._imvimage.getTop()) { 
int _newtop = _croptop+_offsety;
if (mostCurrent._selection.getBottom()-_newtop>=_minsize) { 
mostCurrent._selection.setTop(_newtop);
 }else { 
mostCurrent._selection.setTop((int) (mostCurrent._selection.getBottom()-_minsize));
 };
 };
// The right and bottom edges follow the same rule against the image's right and bottom bounds.
if ((_ondot3 || _ondot4) && _cropright+_offsetx<mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()) { 
int _newright = _cropright+_offsetx;
if (_newright-mostCurrent._selection.getLeft()>=_minsize) { 
mostCurrent._selection.setRight(_newright);
 }else { 
mostCurrent._selection.setRight((int) (mostCurrent._selection.getLeft()+_minsize));
 };
 };
if ((_ondot2 || _ondot4) && _cropbottom+_offsety<mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()) { 
int _newbottom = _cropbottom+_offsety;
if (_newbottom-mostCurrent._selection.getTop()>_minsize) { 
mostCurrent._selection.setBottom(_newbottom);
 }else { 
mostCurrent._selection.setBottom((int) (mostCurrent._selection.getTop()+_minsize));
 };
 };
 };
 // clear the selection area and redraw
mostCurrent._canvas.DrawRect(mostCurrent._selection.getObject(),Colors.Transparent,true,(float) (1));
// Only the selection's area is invalidated here; _drawoverlay then invalidates the whole panel.
mostCurrent._pnlaction.Invalidate2(mostCurrent._selection.getObject());
_drawoverlay();
_drawmarkers();
 // area to restore on the next move: the selection plus its markers
mostCurrent._dirtyrect.Initialize((int) (mostCurrent._selection.getLeft()-_markerdot_1),(int) (mostCurrent._selection.getTop()-_markerdot_1),(int) (mostCurrent._selection.getRight()+_markerdot_1),(int) (mostCurrent._selection.getBottom()+_markerdot_1));
 break; }
case 2: {
 // touch up: remember the selection for the next gesture
_cropleft = mostCurrent._selection.getLeft();
_croptop = mostCurrent._selection.getTop();
_cropright = mostCurrent._selection.getRight();
_cropbottom = mostCurrent._selection.getBottom();
// The preview is rebuilt only on touch-up, not on every move.
_updatecroppedimage();
 break; }
}
;
return "";
}

public static String _process_globals() throws Exception{
// Created once per process through the process_globals event.
xui = new B4XViewWrapper.XUI();
return "";
}

 // the selection as drawn over the image, cut from the loaded bitmap at its own resolution
public static String  _updatecroppedimage() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
int _left = 0;
int _top = 0;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._imvcroped.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A fresh canvas each time, bound below to the new cropped bitmap.
mostCurrent.canvasCropped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 // destination rectangle: the whole cropped bitmap
_rect.Initialize((int) (0),(int) (0),(int) (mostCurrent._selection.getWidth()*_scale),(int) (mostCurrent._selection.getHeight()*_scale));
 // source rectangle: the selection's area relative to the image, scaled
_left = (int) ((mostCurrent._selection.getLeft()-mostCurrent._imvimage.getLeft())*_scale);
_top = (int) ((mostCurrent._selection.getTop()-mostCurrent._imvimage.getTop())*_scale);
_rect1.Initialize(_left,_top,(int) (_left+(mostCurrent._selection.getWidth()*_scale)),(int) (_top+(mostCurrent._selection.getHeight()*_scale)));
// The new bitmap's size is the selection in bitmap pixels, so the copy is 1:1 without stretching.
mostCurrent._bmpcropped.InitializeMutable((int) (mostCurrent._selection.getWidth()*_scale),(int) (mostCurrent._selection.getHeight()*_scale));
mostCurrent.canvasCropped.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpcropped.getObject()));
mostCurrent.canvasCropped.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpimage.getObject()),(android.graphics.Rect)(_rect1.getObject()),(android.graphics.Rect)(_rect.getObject()));
// The preview view shows the new bitmap, filled by the gravity set above.
mostCurrent._imvcroped.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcropped.getObject()));
return "";
}
}
