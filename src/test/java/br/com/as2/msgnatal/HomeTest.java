/*
 * Holds the helpers the other page tests share, and tests the home page. idle advances the main
 * looper's clock, click performs a click and then runs a second of queued work, answer presses a
 * button on the latest dialog, and started pops the next activity the app started. makeCard walks
 * the create-card wizard. The tests cover the start screen's daily message, card and video with a
 * local backend, the wizard pages and the premium offer, the music toggle, the back key, the
 * rating prompts and the promo cards.
 */
package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home screen (Page_Main), each job from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static void idle(long ms) {
        // The main looper is driven by hand, so posted and delayed tasks run only when their time
        // falls within the given milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static pagemain home() {
        return (pagemain) b4xpages._getpage(null, "Page_Main");
    }

    static b4xmainpage mainPage() {
        return b4xpages._mainpage(null);
    }

    static void click(Object view) {
        ((View) view).performClick();
        // Runs work due within one second after the click; tasks delayed longer stay queued.
        idle(1000);
    }

    static void answer(int button) {
        // getLatestAlertDialog is null when no dialog has been shown, and then this throws
        // NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(100);
    }

    static Intent started() {
        // Each call removes the intent from the shadow's queue and returns null once none are
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(View row) {
        // Assumes the row's first child is the TextView that holds the row's text.
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    /** Create card, the category Christmas, its first message, the first picture of the grid. */
    static String makeCard(pagemain home) throws Exception {
        click(home._btncriarcartao.getObject());
        click(home._clvtipo._getpanel(0).getObject());
        String message = text(home._clvlista._getpanel(0).getObject());
        click(home._clvlista._getpanel(0).getObject());
        ViewGroup row = (ViewGroup) home._clvgrid._getpanel(0).getObject();
        // Row, then first child, then first child, then first child reaches the picture's
        // ImageView in the grid's first cell.
        click(((ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getChildAt(0));
        return message;
    }

    static Bitmap icon(pagemain home) {
        return ((BitmapDrawable) ((ImageView) home._btnsound.getObject()).getDrawable()).getBitmap();
    }

    static boolean green(Bitmap icon) {
        int pixel = icon.getPixel(0, 0);
        // Counts as green when the green channel beats red by more than 40 at (0, 0). For example,
        // R 60 and G 120 is green, while R 128 and G 128 is not.
        return Color.green(pixel) > Color.red(pixel) + 40;
    }

    @Test
    public void theStartShowsTheMessageOfTheDayACardAndTheVideoOfTheDay() throws Exception {
        // The local backend starts before the app so the start-up fetches reach it, and the
        // finally block stops it even when an assertion fails.
        BackendServer.start();
        try {
            StartTest.start();
            pagemain home = home();
            // A full minute of looper time for the start-up work to complete.
            idle(60000);
            String message = home._lbtxtmensagem.getText();
            SQL.ResultSetWrapper rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    mainPage()._sql.ExecQuery2("SELECT tipo FROM msgnatal WHERE mensagem = ?", new String[]{message}));
            assertTrue(rs.NextRow());
            // The expected category follows the season checks in order: thanks first, then
            // Christmas, otherwise New Year.
            assertEquals(funcoes._isagradecimento(null) ? "Agradecimento" : funcoes._isnatal(null) ? "Natal" : "Ano-novo",
                    rs.GetString("tipo"));
            rs.Close();
            assertTrue(home._btncompmain.getVisible());
            assertTrue(home._lbcardmsg.getText().length() > 0);
            assertNotNull(((ImageView) home._ivcard._mbase.GetView(0).getObject()).getDrawable());
            assertTrue(home._lbtitulovideo.getText().length() > 0);
            // The ordered map's values are "number;title" strings, so the chosen video number and
            // shown title must form one of them.
            assertTrue(home.orderedMap._getvalues().getObject()
                    .contains(mainPage()._numvid + ";" + home._lbtitulovideo.getText()));
            ImageView thumbnail = (ImageView) home._ivvideo.getObject();
            // The thumbnail arrives from another thread, so each round sleeps real time as well as
            // idling the looper. That is up to 100 rounds of 50 ms, about 5 s.
            for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
                Thread.sleep(50);
                idle(50);
            }
            assertNotNull(thumbnail.getDrawable());
            // the title beside the thumbnail, inside the block and wide enough to be read
            TextView title = (TextView) home._lbtitulovideo.getObject();
            assertTrue(title.getLeft() >= thumbnail.getRight());
            assertTrue(title.getRight() <= ((View) title.getParent()).getWidth());
            assertTrue(title.getWidth() > ((View) title.getParent()).getWidth() / 3);
            // Taller than two lines of the title's font spacing, so a long title can wrap.
            assertTrue(title.getHeight() > title.getPaint().getFontSpacing() * 2);
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void aCardIsMadeFromACategoryAMessageAndAPicture() throws Exception {
        StartTest.start();
        pagemain home = home();
        click(home._btncriarcartao.getObject());
        // Pager index 1 is the category list; 2 is the message list and 3 the picture grid.
        assertEquals(1, home._pager._getcurrentindex());
        // the premium category: a free user gets the offer of the premium version
        click(home._clvtipo._getpanel(8).getObject());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Versão Gratuita", shadowOf(offer).getTitle().toString());
        // On the free-version offer the negative button carries the premium offer. The neutral
        // answer closes it and the wizard stays on page 1.
        assertEquals("Versão Premium", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(1, home._pager._getcurrentindex());

        click(home._clvtipo._getpanel(0).getObject());
        assertEquals(2, home._pager._getcurrentindex());
        String first = String.valueOf(CartaoTest.texts("msg_natal").get(0));
        assertEquals(first, text(home._clvlista._getpanel(0).getObject()));
        click(home._clvlista._getpanel(0).getObject());
        assertEquals(3, home._pager._getcurrentindex());
        // The chosen message is stored under "texto" before the picture is picked.
        assertEquals(first, mainPage()._keyvaluestore._get("texto"));

        ViewGroup row = (ViewGroup) home._clvgrid._getpanel(0).getObject();
        ImageView picture = (ImageView) ((ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertNotNull(picture.getDrawable());
        click(picture);
        assertEquals(first, mainPage()._msg_text);
        // _plantag2 holds the chosen picture's asset name, later used to compare the card's centre
        // pixel.
        assertEquals(home.allImages.Get(0), mainPage()._plantag2);
        // the card page shows the message and the picture (it takes the request and clears _atualiza_cartao)
        pagestatus card = CartaoTest.card();
        assertTrue(card.page.getObject().isShown());
        assertEquals(first, card._lbtxtmotiva.getText());
        assertEquals(CartaoTest.assetPixel(mainPage()._plantag2), CartaoTest.shownPixel(card));
        assertFalse(mainPage()._atualiza_cartao);
    }

    @Test
    public void theActionBarSwitchesTheMusicOffAndOn() throws Exception {
        StartTest.start();
        pagemain home = home();
        for (int i = 0; i < 2; i++) {
            // An absent "chkMusica" counts as not muted.
            boolean muted = Boolean.TRUE.equals(mainPage()._keyvaluestore._getdefault("chkMusica", false));
            boolean greenBefore = green(icon(home));
            click(home._btnsound.getObject());
            assertEquals(!muted, mainPage()._keyvaluestore._get("chkMusica"));
            // Each click flips the stored value, and music plays exactly when it was muted before
            // the click.
            assertEquals(muted, home.player.IsPlaying());
            // the icon: green while playing, grey when muted
            assertEquals(muted, green(icon(home)));
            if (i == 1) {
                // The second round also checks that the icon changed between the two states.
                assertFalse(greenBefore == green(icon(home)));
            }
        }
    }

    @Test
    public void theBackKeyStepsBackThroughTheWizardThenAsksOnceMoreBeforeClosing() throws Exception {
        main activity = StartTest.start();
        pagemain home = home();
        click(home._btncriarcartao.getObject());
        click(home._clvtipo._getpanel(0).getObject());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // From the message list (index 2), the first back returns to 1 and the second to 0. The
        // third only shows a toast, and the fourth finishes the activity.
        activity.dispatchKeyEvent(back);
        idle(100);
        assertEquals(1, home._pager._getcurrentindex());
        activity.dispatchKeyEvent(back);
        idle(100);
        assertEquals(0, home._pager._getcurrentindex());
        activity.dispatchKeyEvent(back);
        idle(100);
        assertEquals("Pressione Voltar novamente para sair", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        idle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRatingPromptsRecordTheAnswerAndOpenTheStoreOrTheMail() throws Exception {
        StartTest.start();
        pagemain home = home();
        // the daily dialog does not open on the first day: the first start stored its time
        assertFalse(home._dialogview.IsInitialized());
        // The first start stored "lastrank" as the current time, so it lies within the last hour.
        assertTrue(DateTime.getNow() - (Long) mainPage()._keyvaluestore._get("lastrank") < 3600 * 1000L);
        // the rating block of the list: "rate" opens the store; "not now" then "later" asks again
        click(home._lbavaliar.getObject());
        answer(DialogInterface.BUTTON_POSITIVE);
        // "Rate" stores false under "avisorank2" and opens the store page. "Not now" followed by
        // the negative answer stores true.
        assertEquals(false, mainPage()._keyvaluestore._get("avisorank2"));
        assertTrue(started().getDataString().endsWith("details?id=br.com.as2.msgnatal"));
        click(home._lbnaoavaliar.getObject());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(true, mainPage()._keyvaluestore._get("avisorank2"));

        // the daily dialog, a day after the last prompt: "rate", then a low rating sends feedback by mail
        for (int i = 0; i < 3; i++) {
            mainPage()._keyvaluestore._put("show_onboard3", true);
            long last = (Long) mainPage()._keyvaluestore._get("lastrank");
            // Sets "lastrank" back one day plus 1 ms, so the daily check sees more than 24 hours
            // passed. A new main activity then runs the start-up checks again.
            mainPage()._keyvaluestore._put("lastrank", last - 24 * 3600 * 1000L - 1);
            Robolectric.buildActivity(main.class).setup();
            idle(1000);
            assertEquals("Avaliar", home._btnavaliar.getText());
            if (i == 0) {
                click(home._btnavaliar.getObject());
                assertEquals(false, mainPage()._keyvaluestore._get("avisorank2"));
                assertTrue(started().getDataString().endsWith("details?id=br.com.as2.msgnatal"));
                mainPage()._keyvaluestore._put("avisorank2", true);
            } else if (i == 1) {
                ViewGroup stars = home._dialogview.getObject().findViewById(R.id.asratingbar1);
                // Child 1 is the second star; that low rating turns the button into "Feedback".
                click(stars.getChildAt(1));
                assertEquals("Feedback", home._btnavaliar.getText());
                click(home._btnavaliar.getObject());
                // The mail intent is wrapped in a chooser, so it is read from EXTRA_INTENT.
                Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SENDTO, mail.getAction());
                assertEquals("contato@empresa.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
                assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 13.0"));
                assertEquals("mailto:", mail.getDataString());
                mainPage()._keyvaluestore._put("avisorank2", true);
            } else {
                click(home._btndepois.getObject());
                assertEquals(true, mainPage()._keyvaluestore._get("avisorank2"));
                // "Later" resets "lastrank" to now, putting the next daily prompt a day away.
                long lastrank = (Long) mainPage()._keyvaluestore._get("lastrank");
                assertTrue(DateTime.getNow() - lastrank < 3600 * 1000L);
            }
        }
    }

    @Test
    public void eachPromoCardOpensItsDialogWhoseInstallButtonOpensTheStore() throws Exception {
        StartTest.start();
        pagemain home = home();
        String[] apps = {"br.com.aplicativosejogos.videosnatal", "br.com.aplicativosejogos.natalstickers",
                "br.com.aplicativosejogos.christmascards", "br.com.as2.videoeditor.christmas"};
        // side by side in a horizontal list: a swipe to the end brings the last card into view
        HorizontalScrollView list = (HorizontalScrollView) home._clvanuncios._sv.getObject();
        View last = home._clvanuncios._getpanel(3).getObject();
        assertEquals(0, last.getTop());
        // The cards are laid out in one row: the last starts at top 0 and lies beyond the visible
        // width.
        assertTrue(last.getLeft() > list.getWidth() && last.getLeft() > 3 * last.getWidth());
        list.scrollTo(last.getRight(), 0);
        assertTrue(list.getScrollX() > 0);
        // After scrolling to its right edge, the last card lies fully inside the visible window.
        assertTrue(last.getLeft() - list.getScrollX() >= 0 && last.getRight() - list.getScrollX() <= list.getWidth());
        for (int i = 0; i < apps.length; i++) {
            click(home._clvanuncios._getpanel(i).getObject());
            answer(DialogInterface.BUTTON_POSITIVE);
            // Card i opens the store page for apps[i], so the array order must match the list
            // order.
            assertEquals("market://details?id=" + apps[i], started().getDataString());
        }
    }
}
