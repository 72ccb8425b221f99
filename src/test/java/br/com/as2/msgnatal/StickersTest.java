/*
 * Tests of the sticker pages reached from home. openPacks taps the home's sticker panel and
 * openPack taps a grid cell; each then waits long enough for the grid fill or the unzip and
 * returns the page. cells walks a fixed view path to the grid. install registers an activity with
 * an intent filter in the shadow package manager, so that intents resolve to it. The tests cover
 * the grid, the unzipped files, the content provider and the hand-off intent, the share intent of
 * each button, and the store links.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.idle;
import static br.com.as2.msgnatal.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    /** From the start, home → stickers: the packs' page once its grid is filled. */
    static pagesticker1 openPacks() throws Exception {
        // StartTest.start closes the onboarding if it shows, so the home's sticker panel can take
        // the tap.
        StartTest.start().findViewById(R.id.pnlstickers).performClick();
        idle(1000);
        return (pagesticker1) b4xpages._getpage(null, "Page_Sticker1");
    }

    /** The cells of a grid3 in the panel, in the order shown. */
    static ViewGroup cells(anywheresoftware.b4a.objects.PanelWrapper content) {
        // This assumes the panel's first child is a scroller whose first child holds the cells; a
        // change in that nesting breaks every test that uses it.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) content.getObject()).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    /** Taps the pack at the position in the grid: Page_Sticker2 once the pack is unzipped and shown. */
    static pagesticker2 openPack(pagesticker1 packs, int position) {
        // Positions count from 0 in display order, so 2 opens the third pack, "Papai Noel", as the
        // first test checks.
        cells(packs._pcontent).getChildAt(position).performClick();
        idle(2000);
        return (pagesticker2) b4xpages._getpage(null, "Page_Sticker2");
    }

    /** A WhatsApp-like app: an activity of the package that takes the intent filter. */
    static void install(String component, IntentFilter filter) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName cn = ComponentName.unflattenFromString(component);
        // The activity is added only once, and each call adds one more filter to it.
        pm.addActivityIfNotPresent(cn);
        // Implicit intents passed to startActivity resolve only to filters with CATEGORY_DEFAULT,
        // so every filter gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(cn, filter);
    }

    @Test
    public void theEightPacksShowWithNameSizeAndPreviewAndOneOpens() throws Exception {
        pagesticker1 packs = openPacks();
        ViewGroup grid = cells(packs._pcontent);
        assertEquals(8, grid.getChildCount());
        String[] names = {"Natal", "Divertidas", "Papai Noel", "Ano Novo", "Amor", "Amizade", "Fam\u00edlia", "Bom Dia"};
        for (int i = 0; i < 8; i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            assertNotNull(((ImageView) cell.getChildAt(0)).getDrawable());
            // Every pack's label has the same count and size, so the expected text differs only by
            // name.
            assertEquals(names[i] + "\n5 figurinhas, 1 KB", ((TextView) cell.getChildAt(1)).getText().toString());
        }
        pagesticker2 pack = openPack(packs, 2);
        assertTrue(pack._root.getObject().isShown());
        assertEquals("Papai Noel", pack._lbtipo2.getText());
        assertEquals("1 KB", pack._lbinfo2.getText());
        // The pack page shows one cell per sticker, matching the 5 in its label.
        assertEquals(5, cells(pack._pcontent).getChildCount());
    }

    @Test
    public void thePackIsUnzippedRegisteredAndHandedToWhatsApp() throws Exception {
        // Position 3 is "Ano Novo", and "3" is its id in the provider paths and in the intent.
        pagesticker2 pack = openPack(openPacks(), 3);
        // 5.webp is only in the pack's password zip
        assertTrue(new File(b4xpages._mainpage(null)._fileprovider._sharedfolder, "5.webp").isFile());
        Application app = RuntimeEnvironment.getApplication();
        Uri provider = Uri.parse("content://br.com.as2.msgnatal.stickercontentprovider");
        // The provider answers metadata/<id> with the pack's row; moveToFirst fails if the id is
        // unknown.
        try (Cursor c = app.getContentResolver().query(Uri.withAppendedPath(provider, "metadata/3"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Ano Novo", c.getString(c.getColumnIndex("sticker_pack_name")));
        }
        try (Cursor c = app.getContentResolver().query(Uri.withAppendedPath(provider, "stickers/3"), null, null, null, null)) {
            assertEquals(5, c.getCount());
        }
        // without WhatsApp
        shadowOf(app).checkActivities(true);
        // checkActivities(true) above makes a start with no resolving activity fail, so this tap
        // finds no handler for the enable action.
        pack._btnwhatsstk.getObject().performClick();
        idle(1000);
        assertEquals("Whatsapp n\u00e3o dispon\u00edvel!", ShadowToast.getTextOfLatestToast());
        // with WhatsApp
        install("com.whatsapp/com.whatsapp.StickerPackActivity", new IntentFilter("com.whatsapp.intent.action.ENABLE_STICKER_PACK"));
        pack._btnwhatsstk.getObject().performClick();
        idle(1000);
        Intent enable = started();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.getAction());
        assertEquals("3", enable.getStringExtra("sticker_pack_id"));
        assertEquals("br.com.as2.msgnatal.stickercontentprovider", enable.getStringExtra("sticker_pack_authority"));
        assertEquals("Ano Novo", enable.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void oneStickerIsSharedToEachTarget() throws Exception {
        pagesticker2 pack = openPack(openPacks(), 0);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/*");
        install("com.whatsapp/com.whatsapp.ContactPicker", send);
        install("com.facebook.katana/com.facebook.composer.ShareActivity", send);
        install("com.twitter.android/com.twitter.composer.ComposerActivity", send);
        // This package is installed without any activity, and the fourth expected package is not
        // installed at all, yet both are expected as targets below; the check therefore rests on
        // the package the intent names, not on resolution.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(
                new android.content.pm.PackageInfo() {{ packageName = "com.instagram.android"; }});
        // Tapping a sticker cell opens the share panel with the card image.
        cells(pack._pcontent).getChildAt(1).performClick();
        idle(2000);
        assertTrue(pack._pcompartilha.getVisible());
        assertNotNull(((ImageView) pack._ivcartao.getObject()).getDrawable());
        // Each row pairs a button with the package its intent must name; the generic share button
        // expects null, because its intent names neither a component nor a package.
        Object[][] targets = {{pack._btnwhats, "com.whatsapp"}, {pack._btninsta, "com.instagram.android"},
                {pack._btntelegram, "org.telegram.messenger"}, {pack._btnface, "com.facebook.katana"},
                {pack._btntwitter, "com.twitter.android"}, {pack._btnshare2, null}};
        for (Object[] t : targets) {
            ((anywheresoftware.b4a.objects.ButtonWrapper) t[0]).getObject().performClick();
            idle(100);
            Intent in = started();
            assertEquals(Intent.ACTION_SEND, in.getAction());
            assertEquals(Uri.parse("content://br.com.as2.msgnatal.provider/cartaomensagem.jpg"),
                    in.getParcelableExtra(Intent.EXTRA_STREAM));
            // An explicit component gives its package; otherwise the result is the package set on
            // the intent, or null when none is set.
            String target = in.getComponent() != null ? in.getComponent().getPackageName() : in.getPackage();
            assertEquals(t[1], target);
        }
        // Every share sends the same file's content URI, so the file must have been written, not
        // just named.
        assertTrue(new File(b4xpages._mainpage(null)._fileprovider._sharedfolder, "cartaomensagem.jpg").length() > 0);
    }

    @Test
    public void thePromotionCardAndThePublisherLinkOpenTheStore() throws Exception {
        pagesticker1 packs = openPacks();
        packs._lbclique.getObject().performClick();
        idle(100);
        AlertDialog card = ShadowAlertDialog.getLatestAlertDialog();
        card.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(Uri.parse("market://details?id=com.example.holidaystickers"), started().getData());
        // This label is found by id in the page root and opens the publisher's search in the
        // store.
        packs.root.getObject().findViewById(R.id.lbComunicado).performClick();
        assertEquals(Uri.parse("market://search?q=pub:\"Example Publisher\""), started().getData());
    }
}
