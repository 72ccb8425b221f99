/*
 * Robolectric tests of the audio and video pages, with the backend started before and stopped
 * after every test. Each test starts the app on its home screen, taps one of its buttons and lets
 * queued work run. It then drives the opened page and checks media-player states, toasts, dialogs,
 * the key-value store's "lastnum", files in the shared folder and the intents the page starts.
 * served probes an address, todaysAudio rebuilds the day's audio address and sent checks the
 * latest started intent. The players list is filled only in the audio test.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.idle;
import static br.com.as2.msgnatal.HomeTest.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AudioVideoTest {
    /**
     * Shadows of each MediaPlayer created during a test, in creation order; the create listener
     * set in the audio test fills it, and the newest entry is the page's stream.
     */
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * True only for an HTTP 200 reply; another status, a refused connection or a malformed address
     * all give false, and the connection is always disconnected once the code is read.
     */
    static boolean served(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try {
                return c.getResponseCode() == 200;
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** The app started as the host does: its home screen. */
    static pagemain home() {
        StartTest.start();
        return HomeTest.home();
    }

    /** The home screen's button tapped and the page it opens left to load and play. */
    static Object open(ButtonWrapper button, String pageId) {
        button.getObject().performClick();
        idle(1000);
        return b4xpages._getpage(null, pageId);
    }

    static pagevideo video() {
        return (pagevideo) open(home()._btnvideo, "Page_Video");
    }

    /** The day's audio message as the page names it: natal_<day>_<8|18>.mp3 under the backend's base address. */
    static String todaysAudio() {
        long now = DateTime.getNow();
        // Hours 0 to 17 give "8" and 18 to 23 give "18": at 19:30 on the 24th the address ends
        // with natal_24_18.mp3, and at 10:00 with natal_24_8.mp3.
        return b4xpages._mainpage(null)._baseurl + "mp3/natal/natal_" + DateTime.GetDayOfMonth(now) + "_"
                + (DateTime.GetHour(now) >= 18 ? "18" : "8") + ".mp3";
    }

    @Test
    public void todaysAudioMessageStreamsFromTheBackendWithItsControlsAndErrorMessage() throws Exception {
        pagemain home = home();
        // the device's media engine: it prepares the day's stream while the backend serves it, never another one
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every source gets a duration of 60000 ms. The preparation delay is 0 only when the
        // source is exactly today's address and the backend answers it with 200; otherwise it is
        // -1, so that stream never finishes preparing.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000,
                ds.equals(DataSource.toDataSource(todaysAudio())) && served(todaysAudio()) ? 0 : -1));

        pageaudio page = (pageaudio) open(home._btnaudio, "Page_Audio");
        // The page creates its player when it opens, so the last shadow added belongs to it.
        ShadowMediaPlayer stream = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(todaysAudio()), stream.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, stream.getState());
        // The label names the other broadcast time: at 10:00 the next message is "18:00", and from
        // 18:00 on it is "8:00"; the expected text keeps the label's two spaces.
        String next = DateTime.GetHour(DateTime.getNow()) >= 18 ? "8:00" : "18:00";
        assertEquals("Próxima mensagem:  " + next, page._lbhorario.getText());

        // The pause button toggles: the first press pauses the stream and the second starts it
        // again.
        page._btnpause.getObject().performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, stream.getState());
        page._btnpause.getObject().performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, stream.getState());
        page._btnstop.getObject().performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, stream.getState());

        // the server can't be reached (its address leads nowhere): the stream never prepares and the engine
        // reports an I/O error
        try (ServerSocket free = new ServerSocket(0)) {
            b4xpages._mainpage(null)._baseurl = "http://localhost:" + free.getLocalPort() + "/";
        }
        page._btnplay.getObject().performClick();
        idle(1000);
        // The newest dialog is the page's loading indicator, which stays up while the stream
        // prepares.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // MEDIA_ERROR_UNKNOWN with the extra MEDIA_ERROR_IO (-1004) must reach the user as a toast
        // naming both and must close the loading dialog.
        stream.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        idle(100);
        assertEquals("Erro: MEDIA_ERROR_UNKNOWN, -1004", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void theVideoOfTheDayPlaysAndPreviousNextMoveThroughTheList() throws Exception {
        pagemain home = home();
        b4xmainpage main = b4xpages._mainpage(null);
        // the video of the day is 47: every date's list ends with ... 37, 47, 56
        main._numvid = "47";
        pagevideo page = (pagevideo) open(home._btnvideo, "Page_Video");
        assertEquals("Video Message", page._lbtitulo.getText());
        // the home screen's video, streamed, played to its end: sharing is on and the hint shown
        assertEquals("47", main._keyvaluestore._get("lastnum"));
        assertTrue(page._btnshare.getEnabled());
        assertEquals("Compartilhe este vídeo no Whatsapp, Facebook, Instagram, Tiktok e outros",
                ShadowToast.getTextOfLatestToast());

        // Next plays the video after the one shown; a local copy of 56 is played from the shared folder
        Files.write(Paths.get(main._fileprovider._sharedfolder, "56.mp4"), new byte[]{0, 0, 0, 24});
        page._btnnext.getObject().performClick();
        idle(300);
        assertEquals("56", main._keyvaluestore._get("lastnum"));
        assertTrue(page._btnshare.getEnabled());
        // a local copy is shared at once, without a download
        page._btnshare.getObject().performClick();
        assertTrue(page._pnlbotoes2.getVisible());
        // without WhatsApp, "Sim" to another app: one picker for the video
        page._btnwhats.getObject().performClick();
        idle(100);
        HomeTest.answer(DialogInterface.BUTTON_POSITIVE);
        Intent i = sent();
        // With no component set the intent goes to a chooser, and the stream is the file
        // provider's content address built from the file name.
        assertNull(i.getComponent());
        assertEquals(Uri.parse("content://br.com.as2.msgnatal.provider/56.mp4"), i.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(started());

        // Each Previous press steps back one place in the list: from 56 to 47, then to 37.
        for (String previous : new String[]{"47", "37"}) {
            page._btnprev.getObject().performClick();
            idle(300);
            assertEquals(previous, main._keyvaluestore._get("lastnum"));
        }
    }

    static Intent sent() {
        Intent i = started();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("video/*", i.getType());
        return i;
    }

    @Test
    public void aVideoIsDownloadedIntoTheSharedFolderAndSentToEachTarget() throws Exception {
        // WhatsApp is installed and takes videos
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        // The resolve entry lets the package manager offer this app for video sends, and the
        // installed package makes it count as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), whatsapp);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        pagevideo page = video();
        String file = b4xpages._mainpage(null)._numvid + ".mp4";
        page._btnshare.getObject().performClick();
        // the download runs on its own thread; its end comes back through the main looper
        for (int i = 0; i < 250 && !page._pnlbotoes2.getVisible(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        idle(1500);
        // The downloaded copy must equal, byte for byte, the file the backend serves from
        // stubs/backend/media/video.
        byte[] served = Files.readAllBytes(Paths.get("stubs/backend/media/video", file));
        String folder = b4xpages._mainpage(null)._fileprovider._sharedfolder;
        assertArrayEquals(served, Files.readAllBytes(Paths.get(folder, file)));

        page._btnwhats.getObject().performClick();
        Intent i = sent();
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), i.getComponent());
        Uri uri = i.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://br.com.as2.msgnatal.provider/" + file), uri);
        // Reading through the content resolver checks that the provider address resolves to the
        // same bytes that were downloaded.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(served, in.readAllBytes());
        }
        // Each share button aims at its own app: some set only the package, one sets a full
        // component, and the general share button sends the same address through a chooser.
        page._btninsta.getObject().performClick();
        assertEquals("com.instagram.android", sent().getPackage());
        page._btnface.getObject().performClick();
        assertEquals("com.facebook.katana", sent().getComponent().getPackageName());
        page._btntiktok.getObject().performClick();
        assertEquals("com.zhiliaoapp.musically", sent().getPackage());
        page._btnshare2.getObject().performClick();
        Intent chooser = sent();
        assertNull(chooser.getComponent());
        assertEquals(uri, chooser.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void thePromotionOpensTheStoreAndClosingReturnsHome() throws Exception {
        pagevideo page = video();
        // Tapping the promotion panel shows an alert; its positive button opens the store listing
        // with ACTION_VIEW.
        page._pnlcomunicado.getObject().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.holidayclips"), store.getData());

        // Closing detaches the video page's view and puts the home page's root view back in the
        // window.
        page._btnfechar.getObject().performClick();
        idle(100);
        pagemain home = HomeTest.home();
        assertNull(page.pageView.getObject().getParent());
        assertNotNull(home.rootView.getObject().getParent());
    }
}
