// Stand-in for the push-messaging library (a service that can't be had here): messages are handed in by
// whoever plays the host.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
    }
}
