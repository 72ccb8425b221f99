package br.com.as2.msgnatal;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields belong to the class, so they are shared by every instance and outlive a single
 * activity object within the process; instance fields start fresh with each new activity object.
 */
public class crop extends Activity implements B4AActivity{
	public static crop mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference does not keep the earlier activity from being garbage collected, so get()
     * may return null.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Boxed Boolean so null can stand apart from both true and false.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static int _markerdot_1 = 0;

public ButtonWrapper _btnsavecroped = null;
public static B4XViewWrapper.XUI xui;
/**
 * Image and crop geometry are static, so their values carry over when the activity is recreated in
 * the same process.
 */
public static int imageLeft;
public static int imageTop;
public static int imageWidth;
public static int imageHeight;

public static double scale;
public static int cropLeft;
public static int cropTop;
public static int cropRight;
public static int cropBottom;
public static int dotSize;
public static int dotRadius;
public static int minCropSize;
public static int maxCropSize;
public static int cornerSize;
public static boolean dragging;
public static int dragMode;
public static int dragStartX;
public static int dragStartY;
public static int lastX;
public static int lastY;
public static int cornerOffset;
public static boolean touchingCorner;
public static boolean fitToScreen;
public static boolean imageLoaded;
public static boolean cropSaved;
public static int viewWidth;
public static int viewHeight;
 
/**
 * These view and drawing fields are per instance and stay null until assigned.
 */
public ImageViewWrapper _imvcroped = null;
public ImageViewWrapper _imvimage = null;
public PanelWrapper _pnlaction = null;
public Common __c = null;
public CanvasWrapper canvas = null;
public CanvasWrapper.RectWrapper cropRect = null;
public CanvasWrapper.RectWrapper dotRect = null;
public CanvasWrapper.RectWrapper imageRect = null;

public CanvasWrapper.BitmapWrapper bitmapOriginal = null;

public CanvasWrapper.BitmapWrapper bitmapCropped = null;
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
}
