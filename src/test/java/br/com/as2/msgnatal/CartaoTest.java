/*
 * Drives the card editor page under Robolectric: each test starts the app, makes a card from the
 * home screen, then presses the editor's buttons. The helpers fetch the page, take the centre
 * pixel of an asset and of the shown picture so two pictures can be compared by one sample, and
 * read the message lists from the assets in the stored language. The tests cover cycling pictures
 * and texts for a free user, sharing the rendered JPEG, and saving behind the premium check. The
 * premium check is switched on through the billing wrapper's test purchases and must be reset
 * afterwards.
 */
package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** The card editor (pagestatus, Page_Cartao), each job from the app's start: home, make a card, the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartaoTest {
    /**
     * Looks the page up by its registered id. The cast holds only while "Page_Cartao" is a
     * pagestatus, and the page exists only after the app has been started.
     */
    static pagestatus card() {
        return (pagestatus) b4xpages._getpage(null, "Page_Cartao");
    }

    /** The centre pixel of a picture in the assets, and of the one the card shows. */
    static int assetPixel(String name) throws Exception {
        // try-with-resources closes the asset stream even when decoding throws.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            Bitmap b = BitmapFactory.decodeStream(in);
            // Samples only the centre pixel; for a 400 x 300 picture that is (200, 150).
            return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        }
    }

    static int shownPixel(pagestatus card) {
        // Unwraps the wrapped ImageView down to its bitmap, which assumes the drawable is a
        // BitmapDrawable; any other drawable throws ClassCastException.
        Bitmap b = ((BitmapDrawable) ((ImageView) card._ivmotiva.getObject()).getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static List<Object> texts(String name) throws Exception {
        // Uses "<name>_en.txt" when the stored language is "en", otherwise "<name>.txt"; for
        // example, "msg_natal" in English reads msg_natal_en.txt.
        String file = "en".equals(lg._kvs_lang._get("idioma")) ? name + "_en.txt" : name + ".txt";
        File.TextReaderWrapper reader = new File.TextReaderWrapper();
        // The asset is decoded as ISO-8859-1, one byte per character, and ReadList turns each line
        // into one list element.
        reader.Initialize2(File.OpenInput(File.getDirAssets(), file).getObject(), "ISO-8859-1");
        List<Object> lines = reader.ReadList().getObject();
        reader.Close();
        return lines;
    }

    @Test
    public void aFreeUserCyclesTheFiveFreePicturesAndTheSeasonsTexts() throws Exception {
        StartTest.start();
        HomeTest.makeCard(HomeTest.home());
        pagestatus card = card();
        // Six clicks over five free pictures: (n - 1) % 5 + 1 gives 1, 2, 3, 4, 5, 1, so the sixth
        // click must wrap back to the first picture.
        for (int n = 1; n <= 6; n++) {
            HomeTest.click(card._btnimage.getObject());
            int shown = (n - 1) % 5 + 1;
            // The counter still shows 15 as its total, although a free user only reaches the first
            // five.
            assertEquals(shown + "/15", card._lbinfoimg.getText());
            // Each picture's asset is 200 plus its position, so position 3 is compared with
            // 203.jpg.
            assertEquals(assetPixel((200 + shown) + ".jpg"), shownPixel(card));
        }
        List<Object> natal = texts("msg_natal");
        // The text counter's total adds up all four lists, free and premium, Christmas and New
        // Year, yet the first clicks walk the free Christmas list in order.
        int total = natal.size() + texts("msg_natal_pro").size() + texts("msg_anonovo").size()
                + texts("msg_anonovo_pro").size();
        for (int n = 1; n <= 2; n++) {
            HomeTest.click(card._btntext.getObject());
            assertEquals(natal.get(n - 1), card._lbtxtmotiva.getText());
            assertEquals(n + "/" + total, card._lbinfotxt.getText());
        }
    }

    @Test
    public void theCardIsSharedAsAJpegThroughTheFileProvider() throws Exception {
        StartTest.start();
        HomeTest.makeCard(HomeTest.home());
        pagestatus card = card();
        // no WhatsApp: the page offers another app, and "Sim" opens the general share once
        HomeTest.click(card._btnwhats.getObject());
        assertEquals("WhatsApp não encontrado!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        HomeTest.answer(DialogInterface.BUTTON_POSITIVE);
        // started() removes the next started activity from the shadow's queue. A null component
        // means an implicit share, not one aimed at a given app.
        Intent general = HomeTest.started();
        assertNull(general.getComponent());
        // A second pop that returns nothing proves the general share was started only once.
        assertNull(HomeTest.started());

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(pm).installPackage(whatsapp);
        ComponentName picker = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(pm).addActivityIfNotPresent(picker);
        IntentFilter images = new IntentFilter(Intent.ACTION_SEND);
        images.addDataType("image/*");
        shadowOf(pm).addIntentFilterForActivity(picker, images);
        HomeTest.click(card._btnwhats.getObject());
        Intent sent = HomeTest.started();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(picker, sent.getComponent());
        // The stream extra is the content URI the file provider hands out for the written card.
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] written = Files.readAllBytes(new java.io.File(HomeTest.mainPage()._fileprovider._sharedfolder,
                "cartaostatus.jpg").toPath());
        // JPEG data begins with the bytes 0xFF 0xD8, so these two checks confirm the format.
        assertEquals((byte) 0xFF, written[0]);
        assertEquals((byte) 0xD8, written[1]);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // Reading the URI through the content resolver and getting the same length shows the
            // URI resolves to the file in the shared folder.
            assertEquals(written.length, in.readAllBytes().length);
        }

        // Instagram and TikTok are not installed
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an activity that nothing resolves throws
        // ActivityNotFoundException, so the page shows its toast instead of an app.
        HomeTest.click(card._btninsta.getObject());
        assertEquals("Instagram não disponível!", ShadowToast.getTextOfLatestToast());
        HomeTest.click(card._btntiktok.getObject());
        assertEquals("TikTok não disponível!", ShadowToast.getTextOfLatestToast());
        // Neither button left a started activity in the queue.
        assertNull(HomeTest.started());
    }

    @Test
    public void savingNeedsPremiumAndThenWritesTheCardWhereThePickerSays() throws Exception {
        main activity = StartTest.start();
        HomeTest.makeCard(HomeTest.home());
        pagestatus card = card();
        // A user without a subscription gets the free-version dialog. The neutral answer closes it
        // without requesting the document picker.
        HomeTest.click(card._btnsave.getObject());
        assertEquals("Versão Gratuita", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        HomeTest.answer(DialogInterface.BUTTON_NEUTRAL);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Fakes an active "premium" subscription. The finally block calls the method with no
        // purchases, so the purchase does not carry over into later tests.
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", "premium"));
        try {
            HomeTest.click(card._btnsave.getObject());
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
            String name = request.getStringExtra(Intent.EXTRA_TITLE);
            // The suggested name is "natal_" followed by 14 digits and ".jpg".
            assertTrue(name.matches("natal_\\d{14}\\.jpg"));
            java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
            // Answers the picker with a file URI in the cache directory; the page then writes the
            // card to that file.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // Runs the queued main-looper work that writes the file.
            HomeTest.idle(100);
            byte[] saved = Files.readAllBytes(picked.toPath());
            assertEquals((byte) 0xFF, saved[0]);
            assertEquals((byte) 0xD8, saved[1]);
            // the copy in the app's folder is gone
            assertFalse(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), name));
        } finally {
            BillingClientWrapper.SetPurchasesForTest();
        }
    }
}
