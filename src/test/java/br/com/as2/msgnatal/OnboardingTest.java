/*
 * Robolectric tests of the first-start onboarding slider, driven through the page that the
 * b4xpages registry returns for "Page_Abertura". Each test begins with StartTest.firstStart and
 * steps through the slides with the back key. After each step it reads the slide index, the footer
 * views or the latest toast. The helpers fetch the page again on every call instead of holding it.
 * The drawing check renders the slider into a bitmap, so it needs the native graphics mode that
 * the first test declares.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.click;
import static br.com.as2.msgnatal.HomeTest.home;
import static br.com.as2.msgnatal.HomeTest.idle;
import static br.com.as2.msgnatal.HomeTest.mainPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The onboarding (Page_Abertura) of a first start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    static pageabertura onboarding() {
        return (pageabertura) b4xpages._getpage(null, "Page_Abertura");
    }

    static boolean shown(B4XViewWrapper root) {
        // IsInitialized is checked first, so getObject() is never dereferenced when the wrapper
        // holds nothing; a built view with no parent counts as not shown.
        return root.IsInitialized() && root.getObject().getParent() != null;
    }

    /** The back key: on the onboarding's first three slides it moves to the next one. */
    static void back(main activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    /** The slider's footer: skip, page dots, next. */
    static TextView footer(int index) {
        // The tests read the label of child 2, the next button, and the visibility of child 0, the
        // skip button; any child read must be a TextView or the cast fails.
        return (TextView) ((ViewGroup) onboarding()._asslidingonboarding1._getfooterview().getObject()).getChildAt(index);
    }

    /** The slide shown, drawn: dark at its top and behind the footer, so that the white and yellow texts read. */
    static void assertDarkBehindTheTexts() {
        // The parent of the main view is drawn, so that the footer row can be sampled in the same
        // bitmap as the slide.
        View slider = (View) onboarding()._asslidingonboarding1._mainview().getObject().getParent();
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap drawn = Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888);
        slider.draw(new Canvas(drawn));
        // There are two samples at x = 2: row 2 at the top, and the row 2 pixels below the skip
        // button's top, inside the footer.
        for (int y : new int[]{2, footer(0).getTop() + 2}) {
            int pixel = drawn.getPixel(2, y);
            assertEquals(255, Color.alpha(pixel));
            assertTrue(Color.luminance(pixel) < 0.3f);
        }
    }

    /** Slides 3 and 4: each label's text fits it and reads, light on the dark slide or dark on its own light background. */
    static void assertTextsRead(int slide) {
        ViewGroup page = (ViewGroup) onboarding()._asslidingonboarding1._getpageview(slide).getObject();
        for (int i = 0; i < page.getChildCount(); i++) {
            // Button extends TextView, so buttons are skipped explicitly and only plain labels are
            // checked.
            if (!(page.getChildAt(i) instanceof TextView) || page.getChildAt(i) instanceof Button) {
                continue;
            }
            TextView label = (TextView) page.getChildAt(i);
            // A layout taller than the view means clipped text; getLayout() is null until the
            // label has been laid out.
            assertTrue(label.getLayout().getHeight() <= label.getHeight());
            // A label without a ColorDrawable background is taken to sit on the dark slide, with
            // luminance 0.
            float behind = label.getBackground() instanceof ColorDrawable
                    ? Color.luminance(((ColorDrawable) label.getBackground()).getColor()) : 0;
            // For example, white text (1.0) with no background gives 1.0 and passes, dark grey
            // (0.2) on white gives 0.8 and passes, and grey 0.5 on the slide gives exactly 0.5 and
            // fails.
            assertTrue(Math.abs(Color.luminance(label.getCurrentTextColor()) - behind) > 0.5f);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFirstStartShowsTheOnboardingWhoseEndLeadsStraightHomeFromThenOn() throws Exception {
        main activity = StartTest.firstStart();
        assertTrue(shown(onboarding()._pageview));
        assertDarkBehindTheTexts();
        // Slide indexes start at 0, so three back presses reach 1, 2 and 3; the text check runs on
        // indexes 2 and 3, which the helper calls slides 3 and 4.
        for (int slide = 1; slide <= 3; slide++) {
            back(activity);
            assertEquals(slide, onboarding()._asslidingonboarding1._getcurrentpage());
            assertDarkBehindTheTexts();
            if (slide >= 2) {
                assertTextsRead(slide);
            }
        }
        assertEquals("Começar", footer(2).getText().toString());
        click(footer(2));
        assertFalse(shown(onboarding()._pageview));
        assertTrue(shown(home().rootView));
        // With Object arguments the stored value must equal Boolean true, so a stored string
        // "true" would fail.
        assertEquals(true, mainPage()._keyvaluestore._get("show_onboard3"));

        // the next start (a new process): straight home
        StartTest.newProcess();
        Robolectric.buildActivity(main.class).setup();
        idle(100);
        // newProcess reset only statics, so the end of the onboarding has to be remembered outside
        // them for this start to show home.
        assertTrue(shown(home().rootView));
        assertFalse(shown(onboarding()._pageview));
    }

    @Test
    public void theNotificationSlideAsksForThePermissionAndTakesTheAnswer() throws Exception {
        main activity = StartTest.firstStart();
        // Two back presses reach slide index 2, where _btn3 is.
        back(activity);
        back(activity);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications reported off, the tap on _btn3 is expected to raise a runtime
        // permission request.
        shadowOf(notifications).setNotificationsEnabled(false);
        click(onboarding()._btn3.getObject());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The denial is delivered by calling the activity's callback with the request's own code,
        // as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle(100);
        assertEquals("Permissão NEGADA", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, footer(0).getVisibility());

        // This time the permission is already held, so the second tap reports it without another
        // result being fed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        click(onboarding()._btn3.getObject());
        assertEquals("Permissão ativada!", ShadowToast.getTextOfLatestToast());
        // granted: the skip button goes
        assertEquals(View.INVISIBLE, footer(0).getVisibility());
    }
}
