package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aPushMessagePostsANotificationWithItsTitleAndText() {
        Application app = RuntimeEnvironment.getApplication();
        // the host hands a message to the receiver as a broadcast whose extras are the message's data
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "Feliz Natal!").putExtra("body", "Uma nova mensagem de Natal chegou.");
        app.sendBroadcast(message);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Feliz Natal!", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Uma nova mensagem de Natal chegou.",
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
    }
}
