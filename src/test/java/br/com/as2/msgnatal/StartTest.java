package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Application process;

    static void set(Class<?> module, String name, boolean value) {
        try {
            Field f = module.getDeclaredField(name);
            f.setAccessible(true);
            f.setBoolean(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A new process. The host keeps the classes' statics from test to test, so the process-wide ones of the
     *  launcher, the receiver and the push stand-in start over here. */
    static void newProcess() {
        process = RuntimeEnvironment.getApplication();
        main.processBA = null;
        set(main.class, "processGlobalsRun", false);
        firebasemessaging.processBA = null;
        set(firebasemessaging.class, "firstTime", true);
        FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.clear();
        cameraexclass.holder = null;
    }

    /** Starts the app as the host does and lets the first layout and the start run; the host plays any sound. A
     *  first start shows the onboarding. */
    static main firstStart() {
        if (process != RuntimeEnvironment.getApplication()) {
            newProcess();
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        main activity = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Starts the app; the onboarding of a first start is closed with its close button, as its user does. */
    static main start() {
        main activity = firstStart();
        View close = activity.findViewById(R.id.btnFechar1);
        if (close != null && close.isShown()) {
            close.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    static int count(SQL sql, String query) {
        SQL.ResultSetWrapper rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery(query));
        rs.NextRow();
        int n = rs.GetInt("n");
        rs.Close();
        return n;
    }

    @Test
    public void theAppStartsWithItsMainPageDatabaseAndStore() throws Exception {
        start();
        b4xmainpage page = b4xpages._mainpage(null);
        assertTrue(count(page._sql, "SELECT COUNT(*) AS n FROM msgnatal WHERE tipo = 'Natal'") > 0);
        // the update to version 2 ran: lista has its feedback columns
        assertEquals(0, count(page._sql, "SELECT COUNT(bom) + COUNT(ruim) AS n FROM lista"));
        assertEquals(2, dbutils.getDatabaseVersion(null, page._sql));
        // the texts follow the device language (English here)
        assertEquals("Christmas and New Year Messages", lg._texts.Get("titulo"));
    }

    @Test
    public void theAppOpenedAgainAfterItsHomeClosedShowsTheHome() throws Exception {
        main first = start();
        Object home = b4xpages._getpage(null, "Page_Main");
        // the first back press only shows a hint; the second closes the home screen and the activity ends
        for (int i = 0; i < 2; i++) {
            first.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(first.isFinishing());
        Robolectric.buildActivity(main.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pagemain again = (pagemain) b4xpages._getpage(null, "Page_Main");
        assertNotSame(home, again);
        assertTrue(again.rootView.getObject().isShown());
    }
}
