// Plain stand-in for the push-messaging library (a service that can't be had here). Topics are recorded in
// subscribedTopics; a message is handed in by whoever plays the host, as an intent whose string extras are
// the message's data, given to HandleIntent (the app's receiver does that with the broadcasts it gets).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        /** The topics this app is subscribed to, in the order of subscription. */
        public static final LinkedHashSet<String> subscribedTopics = new LinkedHashSet<>();
        private BA ba;
        private String event;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul) + "_messagearrived";
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }

        public void UnsubscribeFromTopic(String topic) {
            subscribedTopics.remove(topic);
        }

        /** Raises <event>_messagearrived for an intent that carries a message; false when it carries none. */
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || extras.isEmpty()) {
                return false;
            }
            LinkedHashMap<String, String> data = new LinkedHashMap<>();
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                if (value != null) {
                    data.put(key, value);
                }
            }
            RemoteMessageWrapper message = AbsObjectWrapper.ConvertToWrapper(new RemoteMessageWrapper(), data);
            BA.handler.post(() -> ba.raiseEvent2(this, true, event, false, message));
            return true;
        }
    }

    /** A message: its data payload. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            return AbsObjectWrapper.ConvertToWrapper(new Map(), new LinkedHashMap<Object, Object>(getObject()));
        }
    }
}
