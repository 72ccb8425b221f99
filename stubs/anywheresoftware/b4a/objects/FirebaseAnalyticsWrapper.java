// Plain stand-in for the analytics library (a service that can't be had here): the events sent go nowhere.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void SendEvent(String name, Map parameters) {
    }
}
