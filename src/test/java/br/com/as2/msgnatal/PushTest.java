/*
 * Tests that a push broadcast posts a notification and that a start subscribes to topics. deliver
 * sends the receive action to the app's own package and runs the main looper so the receiver acts.
 * It then checks that the manager holds exactly one notification, with id 1, carrying the given
 * title and big text.
 */
package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** The host hands a message to the receiver as a broadcast whose extras are the message's data. */
    static Notification deliver(String title, String body) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", title).putExtra("body", body));
        // The broadcast is queued, so the receiver only runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A second delivery still finds a single notification, so the later message replaces the
        // one posted under id 1.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(title, String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(body, String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
        return notification;
    }

    @Test
    public void aPushMessagePostsANotificationWithItsTitleAndTextAlsoAfterTheAppWasOpened() {
        // the message starts the process; the app is opened in it; a second message replaces the first
        StartTest.newProcess();
        deliver("Feliz Natal!", "Uma nova mensagem de Natal chegou.");
        StartTest.start();
        deliver("Feliz Ano Novo!", "Um novo ano começa.");
    }

    @Test
    public void aFirstStartSubscribesToTheGeneralAndTheFreeTopics() {
        StartTest.start();
        // Sets compare without order, so exactly these two topics must be subscribed, no more.
        assertEquals(new HashSet<>(Arrays.asList("general", "free")),
                FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics);
    }
}
