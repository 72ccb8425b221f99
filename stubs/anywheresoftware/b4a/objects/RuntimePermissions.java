// Stand-in for the runtime's permission helper. CheckAndRequest asks the current activity; the answer
// arrives through the activity's onRequestPermissionsResult (which raises activity_permissionresult), also
// when the permission is already granted.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    private static int nextRequestCode = 1;

    public boolean Check(String permission) {
        return BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = ba.getActivity();
        if (activity == null) {
            throw new IllegalStateException("CheckAndRequest needs an activity");
        }
        int code = nextRequestCode++;
        String[] permissions = {permission};
        if (Check(permission)) {
            BA.handler.post(() -> activity.onRequestPermissionsResult(code, permissions,
                    new int[]{PackageManager.PERMISSION_GRANTED}));
        } else {
            activity.requestPermissions(permissions, code);
        }
    }
}
