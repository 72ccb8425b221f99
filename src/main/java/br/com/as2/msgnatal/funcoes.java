package br.com.as2.msgnatal;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The app's helper functions, one per family of names that the pages call.
 */
public class funcoes {
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** Whether this is the developer's own device (test ads, logs). No device here is. */
    public static boolean _check_device_developer(BA ba) throws Exception {
        return false;
    }

    /** Shows a short message; longDuration keeps it on screen longer. */
    public static String _showmessage(BA ba, String message, boolean longDuration) throws Exception {
        Common.ToastMessageShow(message, longDuration);
        return "";
    }

    // ---- purchases ----

    /**
     * Whether the user has bought the premium version, as the store reports it. The pages pass a main-page
     * status value; the answer comes from the store's purchases alone.
     */
    public static boolean _ispremium(BA ba, Object status) throws Exception {
        for (BillingClientWrapper.PurchaseWrapper p : BillingClientWrapper.GetOwnedPurchases()) {
            if (p.getPurchaseState() == BillingClientWrapper.PurchaseWrapper.STATE_PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether this is the pro build of the app, which has image and text sets of its own and its own free and
     * premium users (pagestatus: "In the pro build these are 221 and 231"). This build is not.
     */
    public static boolean _isversaopro(BA ba) throws Exception {
        return false;
    }

    // ---- device and connection ----

    public static boolean _hasinternet(BA ba) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) ba.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static boolean installed(BA ba, String packageName) {
        try {
            ba.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean _temwhatsapp(BA ba) throws Exception {
        return installed(ba, "com.whatsapp");
    }

    public static boolean _temwhatsappbusiness(BA ba) throws Exception {
        return installed(ba, "com.whatsapp.w4b");
    }

    public static boolean _checkinstagram(BA ba) throws Exception {
        return installed(ba, "com.instagram.android");
    }

    public static boolean _platform_tv(BA ba) throws Exception {
        UiModeManager ui = (UiModeManager) ba.getContext().getSystemService(Context.UI_MODE_SERVICE);
        return ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Screens of 6.5 inches and more, the size at which grid3 enlarges its text too. */
    public static boolean _islargescreen(BA ba) throws Exception {
        return Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.5;
    }

    /** Diagnostic logs are written by debuggable builds. */
    public static boolean _islogenabled(BA ba) throws Exception {
        return (ba.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The ad error code with its meaning. */
    public static String _formaterror(BA ba, String errorCode) throws Exception {
        String[] names = {"internal error", "invalid request", "network error", "no fill"};
        int code;
        try {
            code = Integer.parseInt(errorCode.trim());
        } catch (NumberFormatException e) {
            return errorCode;
        }
        return code >= 0 && code < names.length ? errorCode + " (" + names[code] + ")" : errorCode;
    }

    /** The language chosen in the app (lg's store), else the device's. */
    public static String _getlanguage(BA ba) throws Exception {
        if (lg._kvs_lang != null && lg._kvs_lang.IsInitialized()) {
            return BA.ObjectToString(lg._kvs_lang._getdefault("idioma", lg._getdevicelanguage(ba)));
        }
        return lg._getdevicelanguage(ba);
    }

    /** The ad banner: 50 dip high on phones, 90 on screens 728 dip wide; Native is its size in dip. */
    public static starter._adsize _getadsize(BA ba) throws Exception {
        DisplayMetrics m = ba.getContext().getResources().getDisplayMetrics();
        int widthDip = (int) (m.widthPixels / m.density);
        int heightDip = widthDip >= 728 ? 90 : 50;
        starter._adsize size = new starter._adsize();
        size.Height = Common.DipToCurrent(heightDip);
        size.Native = new int[]{widthDip, heightDip};
        return size;
    }

    /** The user's font scale (system settings); above 1 the pages shrink their text back. */
    public static float _getfontscale(BA ba) throws Exception {
        return ba.getContext().getResources().getConfiguration().fontScale;
    }

    /** Divides the text size of every text view in the panel by the font scale. */
    public static String _adjustfontscale(BA ba, PanelWrapper panel) throws Exception {
        unscale(panel.getObject(), _getfontscale(ba));
        return "";
    }

    private static void unscale(View v, float scale) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() / scale);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                unscale(g.getChildAt(i), scale);
            }
        }
    }

    // ---- seasons and dates ----

    /** Christmas: November and December up to the 25th. */
    public static boolean _isnatal(BA ba) throws Exception {
        long now = DateTime.getNow();
        int month = DateTime.GetMonth(now);
        return month == 11 || (month == 12 && DateTime.GetDayOfMonth(now) <= 25);
    }

    /** Thanks for the messages received: 26 and 27 December. */
    public static boolean _isagradecimento(BA ba) throws Exception {
        long now = DateTime.getNow();
        int day = DateTime.GetDayOfMonth(now);
        return DateTime.GetMonth(now) == 12 && (day == 26 || day == 27);
    }

    /** New Year: 28 December to 6 January. */
    public static boolean _isnewyear(BA ba) throws Exception {
        long now = DateTime.getNow();
        int month = DateTime.GetMonth(now);
        int day = DateTime.GetDayOfMonth(now);
        return (month == 12 && day >= 28) || (month == 1 && day <= 6);
    }

    /** The greeting word of a text type ("Natal", "Ano Novo"); no type gives the season's. */
    public static String _gettypeword(BA ba, String type) throws Exception {
        if (type == null || type.trim().length() == 0) {
            return _isnewyear(ba) ? "Ano Novo" : "Natal";
        }
        return type.trim();
    }

    public static String _getdateformat(BA ba) throws Exception {
        return "dd/MM/yyyy";
    }

    public static String _gettimeformat(BA ba) throws Exception {
        return "HH:mm";
    }

    /** Today's date and the time, in the app's formats. */
    public static String _data_hora(BA ba) throws Exception {
        long now = DateTime.getNow();
        return new SimpleDateFormat(_getdateformat(ba) + " " + _gettimeformat(ba)).format(now);
    }

    private static long epochDay(long ticks) {
        return Math.floorDiv(ticks + TimeZone.getDefault().getOffset(ticks), DAY);
    }

    /** Calendar days from the first to the second moment. */
    public static int _daysbetween(BA ba, long from, long to) throws Exception {
        return (int) (epochDay(to) - epochDay(from));
    }

    public static int _getweeknumber(BA ba, long ticks) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /** Whether the whole text is a date in the given pattern. */
    public static boolean _isvaliddate(BA ba, String date, String pattern) throws Exception {
        if (date == null) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        return f.parse(date, pos) != null && pos.getIndex() == date.length();
    }

    /** A database date (yyyy-MM-dd) in the app's date format. */
    public static String _formatdate(BA ba, String dbDate) throws Exception {
        if (!_isvaliddate(ba, dbDate, "yyyy-MM-dd")) {
            return dbDate;
        }
        return new SimpleDateFormat(_getdateformat(ba)).format(new SimpleDateFormat("yyyy-MM-dd").parse(dbDate));
    }

    /** A date written in the current DateTime format, as yyyy-MM-dd (the database's form). */
    public static String _returndateformat_yyyy_mm_dd(BA ba, String date) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").format(DateTime.DateParse(date));
    }

    /** A value with two decimals and the given decimal point, without grouping. */
    public static String _formatvalue(BA ba, double value, String decimalPoint) throws Exception {
        return String.format(Locale.US, "%.2f", value).replace(".", decimalPoint);
    }

    public static String _gera_guid(BA ba) throws Exception {
        return UUID.randomUUID().toString();
    }

    /** The rewarded-credit counter of the starter. */
    public static int _getcount(BA ba) throws Exception {
        return starter._counter;
    }

    // ---- texts and lists ----

    /** One of the two story titles (Page_Historia), picked at random. */
    public static String _historiarnd(BA ba) throws Exception {
        String[] titles = {"Enfeitando o Natal com Amor", "O Milagre dos Sorrisos"};
        return titles[Common.Rnd(0, titles.length)];
    }

    public static String _historiarnd_en(BA ba) throws Exception {
        String[] titles = {"Decorating Christmas with Love", "The Miracle of Smiles"};
        return titles[Common.Rnd(0, titles.length)];
    }

    public static String _getsubscribetext(BA ba) throws Exception {
        return "Assine agora! E transforme o seu Natal e Ano Novo em lindas celebrações de amor e amizade "
                + "com os recursos Premium.";
    }

    /** The preview stickers of the eight packs ("pack/n.webp", n from 1 to 4), shuffled. */
    public static List _getstickers(BA ba) throws Exception {
        List stickers = new List();
        stickers.Initialize();
        for (int pack = 1; pack <= 8; pack++) {
            for (int n = 1; n <= 4; n++) {
                stickers.Add(pack + "/" + n + ".webp");
            }
        }
        return _shufflelist(ba, stickers);
    }

    /** A shuffled copy of the list. */
    public static List _shufflelist(BA ba, List items) throws Exception {
        ArrayList<Object> copy = new ArrayList<>(items.getObject());
        Collections.shuffle(copy);
        return AbsObjectWrapper.ConvertToWrapper(new List(), copy);
    }

    public static boolean _isnullorempty(BA ba, Object value) throws Exception {
        return value == null || String.valueOf(value).trim().length() == 0;
    }

    /** Five stars, the first ones (the whole rating) filled in the colour. */
    public static CSBuilder _buildstars(BA ba, float rating, int color) throws Exception {
        int full = Math.max(0, Math.min(5, (int) Math.floor(rating)));
        CSBuilder cs = new CSBuilder();
        cs.Initialize().Color(color).Append(TextUtils.join("", Collections.nCopies(full, "\u2605"))).Pop();
        cs.Append(TextUtils.join("", Collections.nCopies(5 - full, "\u2606")));
        return cs.PopAll();
    }

    // ---- views ----

    /** A text view's shadow (radius, offset, colour); other views get an elevation of the radius. */
    public static String _settextshadow(BA ba, ConcreteViewWrapper view, float radius, float dx, float dy, int color)
            throws Exception {
        View v = view.getObject();
        if (v instanceof TextView) {
            ((TextView) v).setShadowLayer(radius, dx, dy, color);
        } else {
            v.setElevation(radius * v.getResources().getDisplayMetrics().density);
        }
        return "";
    }

    /** The message label's look: the app's usual dark text shadow. */
    public static String _stylemessagelabel(BA ba, Object view) throws Exception {
        return _settextshadow(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) view),
                1f, 1f, 1f, Colors.DarkGray);
    }

    /** Takes off the shadow an earlier card gave the view. */
    public static String _resetview(BA ba, Object view) throws Exception {
        if (view instanceof TextView) {
            ((TextView) view).setShadowLayer(0, 0, 0, 0);
        } else if (view instanceof View) {
            ((View) view).setElevation(0);
        }
        return "";
    }

    /** At most that many lines, the rest cut with an ellipsis. */
    public static String _adjustlabeltext(BA ba, LabelWrapper label, int maxLines) throws Exception {
        label.getObject().setMaxLines(maxLines);
        label.getObject().setEllipsize(TextUtils.TruncateAt.END);
        return "";
    }

    /** A press effect: the view shrinks by the percentage and grows back within the time. */
    public static String _animateview(BA ba, B4XViewWrapper view, int durationMs, float percent) throws Exception {
        View v = view.getObject();
        float scale = 1 - percent / 100f;
        v.animate().scaleX(scale).scaleY(scale).setDuration(durationMs / 2)
                .withEndAction(() -> v.animate().scaleX(1).scaleY(1).setDuration(durationMs / 2)).start();
        return "";
    }

    public static String _hidepanel(BA ba, PanelWrapper panel) throws Exception {
        panel.setVisible(false);
        return "";
    }

    /** Clips the view (and its children) to rounded corners. */
    public static String _setcornerradius(BA ba, B4XViewWrapper view, int radius) throws Exception {
        View v = view.getObject();
        v.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        v.setClipToOutline(true);
        return "";
    }

    /** The bar's drawables: the filled part and the track behind it. */
    public static String _setprogressbarcolors(BA ba, ProgressBarWrapper bar, Object progress, Object background)
            throws Exception {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{(Drawable) background,
                new ClipDrawable((Drawable) progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        bar.getObject().setProgressDrawable(layers);
        return "";
    }

    /** A copy of the bitmap with rounded corners. */
    public static B4XViewWrapper.B4XBitmapWrapper _roundcorners(BA ba, B4XViewWrapper.B4XBitmapWrapper bitmap, int radius)
            throws Exception {
        Bitmap source = bitmap.getObject();
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), out);
    }
}
