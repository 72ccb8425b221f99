// Plain stand-in for the analytics library (a service that can't be had here): events are recorded in
// sentEvents, each as its name and its parameters.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FirebaseAnalyticsWrapper {
    /** The events sent: {name, java.util.Map of parameters (empty when none were given)}. */
    public static final ArrayList<Object[]> sentEvents = new ArrayList<>();

    public void SendEvent(String name, Map parameters) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>();
        if (parameters != null && parameters.IsInitialized()) {
            copy.putAll(parameters.getObject());
        }
        sentEvents.add(new Object[]{name, copy});
    }
}
