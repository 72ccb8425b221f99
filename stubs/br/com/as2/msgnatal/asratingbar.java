// Stand-in for the reusable rating bar (ASRatingBar) that the generator compiles into the app's package: a
// custom view showing a row of 5 stars drawn with the icons given to ApplyIcons; the first Rating stars show
// the selected icon. A tap on a star sets the rating to it and raises RatingChanged(rating).
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class asratingbar extends B4AClass.ImplB4AClass {
    private static final int STARS = 5;
    private final ArrayList<ImageView> stars = new ArrayList<>();
    private B4XViewWrapper.B4XBitmapWrapper selectedIcon, unselectedIcon;
    private int rating;
    private Object callback;
    private String eventName;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    public String _designercreateview(Object baseView, LabelWrapper label, Map props) {
        BALayout base = customviewbase.panel(baseView);
        int width = customviewbase.width(base) / STARS, height = customviewbase.height(base);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(base.getContext());
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int value = i + 1;
            star.setOnClickListener(x -> {
                _setrating(value);
                customviewbase.raise(ba, callback, eventName, "RatingChanged", this, value);
            });
            customviewbase.add(base, star, i * width, 0, width, height);
            stars.add(star);
        }
        return "";
    }

    /** An icon of size dip: the glyph of the Material Icons font (materialIcons) or of FontAwesome, in color. */
    public B4XViewWrapper.B4XBitmapWrapper _createicon(String glyph, boolean materialIcons, float size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(Common.DipToCurrent(Math.round(size)));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(materialIcons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME());
        int side = Math.max(1, Math.round(paint.getTextSize() * 1.2f));
        Bitmap b = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint.FontMetrics m = paint.getFontMetrics();
        new Canvas(b).drawText(glyph, side / 2f, side / 2f - (m.ascent + m.descent) / 2, paint);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), b);
    }

    public String _applyicons(B4XViewWrapper.B4XBitmapWrapper selected, B4XViewWrapper.B4XBitmapWrapper unselected) {
        selectedIcon = selected;
        unselectedIcon = unselected;
        paint();
        return "";
    }

    public String _setrating(int value) {
        rating = value;
        paint();
        return "";
    }

    private void paint() {
        for (int i = 0; i < stars.size(); i++) {
            B4XViewWrapper.B4XBitmapWrapper icon = i < rating ? selectedIcon : unselectedIcon;
            stars.get(i).setImageBitmap(icon == null ? null : icon.getObject());
        }
    }
}
