// Stand-in for the reusable image view class (B4XImageView) that the generator compiles into the app's
// package: a custom view holding an image view that fills its base and fits the image in it. The designer
// property it reads is BackgroundColor (given by xuiviewsutils; a layout gives none).
package br.com.as2.msgnatal;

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
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (props.ContainsKey("BackgroundColor")) {
            panel.setBackgroundColor((int) BA.ObjectToNumber(props.Get("BackgroundColor")));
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
