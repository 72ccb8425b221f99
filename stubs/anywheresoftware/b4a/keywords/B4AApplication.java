// Stand-in for the runtime's application facts, read from the running application.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }

    public static String getVersionName() {
        return info().versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        return info().versionCode;
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }
}
