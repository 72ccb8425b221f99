// Stand-in for the runtime's service helper. The app declares no starter service, so an activity waits for
// its own first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onReady, boolean b) {
            return true;
        }
    }
}
