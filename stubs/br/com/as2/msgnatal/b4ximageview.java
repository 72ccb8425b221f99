// Stand-in for the reusable image view class (B4XImageView) that the generator compiles into the app's
// package: a custom view holding an image view that fills its base. The designer properties it reads are
// ResizeMode (FIT, FILL, FILL_NO_DISTORTIONS or NONE), BackgroundColor, Round and
// CornersRadius.
package br.com.as2.msgnatal;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;
    public Object _tag = null;
    private ImageView image;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper label, Map props) {
        BALayout panel = customviewbase.panel(base);
        _mbase = customviewbase.wrap(panel);
        _tag = panel.getTag();
        image = new ImageView(panel.getContext());
        String mode = String.valueOf(props.GetDefault("ResizeMode", "FIT"));
        image.setScaleType(mode.equals("FILL") ? ImageView.ScaleType.FIT_XY
                : mode.equals("FILL_NO_DISTORTIONS") ? ImageView.ScaleType.CENTER_CROP
                : mode.equals("NONE") ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
        if (props.ContainsKey("BackgroundColor")) {
            panel.setBackgroundColor((int) BA.ObjectToNumber(props.Get("BackgroundColor")));
        }
        boolean round = BA.ObjectToBoolean(props.GetDefault("Round", false));
        float radius = (float) BA.ObjectToNumber(props.GetDefault("CornersRadius", 0));
        if (round || radius > 0) {
            panel.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int w = view.getWidth(), h = view.getHeight();
                    outline.setRoundRect(0, 0, w, h, round ? Math.min(w, h) / 2f : radius);
                }
            });
            panel.setClipToOutline(true);
        }
        customviewbase.add(panel, image, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        return "";
    }

    public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        image.setImageBitmap(bitmap.getObject());
        return "";
    }

    /** Shows the bitmap as it is, without making a scaled copy first; here the same as _setbitmap. */
    public String _setbitmapliteload(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        return _setbitmap(bitmap);
    }
}
