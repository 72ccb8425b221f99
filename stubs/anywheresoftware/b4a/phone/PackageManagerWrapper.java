// Stand-in for the phone library's package manager wrapper.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    /** The activities that can handle the intent, each as "package/activityClass". */
    public List QueryIntentActivities(Intent intent) {
        List result = new List();
        result.Initialize();
        for (ResolveInfo ri : BA.applicationContext.getPackageManager().queryIntentActivities(intent, 0)) {
            result.Add(ri.activityInfo.packageName + "/" + ri.activityInfo.name);
        }
        return result;
    }
}
