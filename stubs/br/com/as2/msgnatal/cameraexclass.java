// Plain stand-in for the reusable camera class (CameraExClass): the camera is a device that can't be had
// here, so no preview is drawn. After Initialize it reports <eventName>_Ready(success) on the main looper,
// success being whether the device says it has a camera that no one holds: Initialize holds it until
// Release. Without one the caller's fallback runs, with one its preview path runs against these do-nothing
// settings.
package br.com.as2.msgnatal;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class cameraexclass extends B4AClass.ImplB4AClass {
    private PanelWrapper panel;
    /** The instance that holds the camera, as a device is opened by one user at a time. */
    static cameraexclass holder;

    public String _initialize(BA ba, PanelWrapper panel, boolean frontCamera, Object callback, String eventName) {
        this.ba = ba;
        this.panel = panel;
        boolean opened = holder == null
                && ba.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        if (opened) {
            holder = this;
        }
        BA.handler.post(() -> customviewbase.raise(ba, callback, eventName, "Ready", this, opened));
        return "";
    }

    public String _release() {
        if (holder == this) {
            holder = null;
        }
        return "";
    }

    public String _setjpegquality(int quality) {
        return "";
    }

    public String _setcontinuousautofocus() {
        return "";
    }

    public String _commitparameters() {
        return "";
    }

    public String _startpreview() {
        return "";
    }

    /** The size the preview would have: the panel's, as "width x height". */
    public Object _getpreviewsize() {
        return panel.getWidth() + "x" + panel.getHeight();
    }
}
