/*
 * Tests the story picker and the story player, starting the app before each test and reading what
 * the user sees by collecting the text of every shown TextView in the window. Every media source
 * is made to report 1.5 s, so narration finishes and slides advance on looper time alone.
 * openStory goes through the home screen's stories button and the picker. The tests cover picking,
 * slide timing and replay, the mute setting kept in the main page's key-value store across
 * openings, and the share offered at the end of a story.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.home;
import static br.com.as2.msgnatal.HomeTest.idle;
import static br.com.as2.msgnatal.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HistoriaTest {
    /**
     * Set freshly in start before each test.
     */
    main activity;

    @Before
    public void start() {
        // the narration files are 1.5 s tones
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        activity = StartTest.start();
    }

    static void click(Object view) {
        ((View) view).performClick();
        // idle(0) runs only the tasks already due, without moving the clock.
        idle(0);
    }

    /** The texts of the text views the user sees. */
    ArrayList<String> shown() {
        ArrayList<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void collect(View v, ArrayList<String> texts) {
        // isShown is true only when the view and all its ancestors are visible, so text on hidden
        // pages is skipped.
        if (v instanceof TextView && v.isShown()) {
            texts.add(String.valueOf(((TextView) v).getText()));
        }
        // Recurses depth-first, so the texts come in view-tree order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** The story picker, opened with the home screen's stories button (it scrolls to the story block first). */
    pagehistoria openPicker() throws Exception {
        click(home()._btnhistoria.getObject());
        // 600 ms of looper time lets the scroll finish and the picker page open.
        idle(600);
        return (pagehistoria) b4xpages._getpage(null, "Page_Historia");
    }

    pagehistoria2 openStory(int n) throws Exception {
        pagehistoria picker = openPicker();
        // n == 1 opens the first picture; any other value opens the second.
        click((n == 1 ? picker._imageview1 : picker._imageview2).getObject());
        return (pagehistoria2) b4xpages._getpage(null, "Page_Historia2");
    }

    static final String STORY1_FIRST = "Once upon a time, there was a small villager who felt sad every Christmas,";
    static final String STORY1_SECOND = "because he believed he had nothing to offer.";

    @Test
    public void pickAStory() throws Exception {
        // the home screen's story block opens the picker too
        click(home()._pnlhistoria.getObject());
        pagehistoria picker = (pagehistoria) b4xpages._getpage(null, "Page_Historia");
        assertTrue(shown().contains("Decorating Christmas with Love"));
        assertTrue(shown().contains("The Miracle of Smiles"));
        assertNotNull(((BitmapDrawable) ((ImageView) picker._imageview1.getObject()).getDrawable()).getBitmap());
        assertNotNull(((BitmapDrawable) ((ImageView) picker._imageview2.getObject()).getDrawable()).getBitmap());

        click(picker._imageview2.getObject());
        // Picking the second story stores 2 as the story type on the main page.
        assertEquals(2, b4xpages._mainpage(null)._tipo_historia);
        assertTrue(shown().contains("Once upon a time, there was a small village that, every year,"));
        assertFalse(shown().contains("The Miracle of Smiles"));
    }

    @Test
    public void watchAStoryAndReplayIt() throws Exception {
        pagehistoria2 story = openStory(1);
        assertTrue(shown().contains(STORY1_FIRST));
        assertTrue(story._player.IsPlaying());
        // the first slide stays 4.9 s, then the next comes on its own
        idle(5000);
        assertTrue(shown().contains(STORY1_SECOND));
        assertFalse(shown().contains(STORY1_FIRST));

        click(story._btnreload.getObject());
        assertTrue(shown().contains(STORY1_FIRST));
        assertTrue(story._player.IsPlaying());
        // Reload restarts the narration from position 0 and shows the first slide again.
        assertEquals(0, story._player.getObject().getCurrentPosition());
    }

    @Test
    public void muteIsKeptOnTheNextOpen() throws Exception {
        pagehistoria2 story = openStory(1);
        // The button's text is a single character, one code while sound is on and another while
        // muted.
        assertEquals(String.valueOf((char) 0xE050), story._btnsom.getText());
        click(story._btnsom.getObject());
        assertFalse(story._player.IsPlaying());
        // Muting stores 1 under "som_leitura", and unmuting stores 0. The next opening reads this
        // value.
        assertEquals(1, b4xpages._mainpage(null)._keyvaluestore._get("som_leitura"));

        click(story._btnclose.getObject());
        story = openStory(1);
        assertEquals(String.valueOf((char) 0xE04F), story._btnsom.getText());
        assertFalse(story._player.IsPlaying());

        click(story._btnsom.getObject());
        assertEquals(0, b4xpages._mainpage(null)._keyvaluestore._get("som_leitura"));
    }

    @Test
    public void shareTheAppAtTheEnd() throws Exception {
        pagehistoria2 story = openStory(2);
        assertFalse(story._pamem.getVisible());
        // 50 s of looper time runs story 2 to its end, where the closing panel appears.
        idle(50_000);
        assertTrue(story._pamem.getVisible());
        assertTrue(story._lbclique.getVisible());

        click(story._lbcliqueamem.getObject());
        idle(400);
        // The share is wrapped in a chooser; the plain-text ACTION_SEND sits in its EXTRA_INTENT.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Venha conhecer uma hist\u00f3ria de Natal inspiradora:\n"
                + "https://play.google.com/store/apps/details?id=br.com.as2.msgnatal",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
