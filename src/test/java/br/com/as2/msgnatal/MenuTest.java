/*
 * Robolectric tests for the menu page, each launching the app itself and opening the menu from the
 * home screen's button. Options are found by the value stored with each list item, not by their
 * position, so hidden items do not shift the lookups. After tapping, a test checks the started
 * intent, the toast, the page shown or the file written, through the helpers in HomeTest and
 * StartTest.
 */
package br.com.as2.msgnatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The menu page (Page_Menu), opened from the home screen's action bar; each job from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** Opens the menu from the home screen's menu button. */
    static pagemenu menu() {
        // Each call taps the menu button again, so the page is opened anew before it is returned.
        HomeTest.click(HomeTest.home()._btnmenu.getObject());
        return (pagemenu) b4xpages._getpage(null, "Page_Menu");
    }

    /**
     * Item values in display order; indexes here match the list's panels.
     */
    static ArrayList<Object> values(pagemenu menu) {
        ArrayList<Object> values = new ArrayList<>();
        for (int i = 0; i < menu._clvmenu._getsize(); i++) {
            values.add(menu._clvmenu._getrawlistitem(i).Value);
        }
        return values;
    }

    /** Taps the menu option of value. */
    static void choose(pagemenu menu, int value) {
        // A value that is not listed gives index -1, which is passed on to _getpanel as it is.
        HomeTest.click(menu._clvmenu._getpanel(values(menu).indexOf(value)).getObject());
    }

    static Intent chosen(Intent chooser) {
        // Shares go through a chooser; the intent it wraps is the one with the real action.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void choosingALanguageRestartsTheAppInThatLanguage() throws Exception {
        main first = StartTest.start();
        // The app starts in English, so the label is checked before switching.
        assertEquals("Create card", HomeTest.home()._lbcriarcartao.getText());
        choose(menu(), 10);
        assertEquals("Open the menu and Restart the app", ShadowToast.getTextOfLatestToast());
        // The chosen language is stored under "idioma" before the restart.
        assertEquals("pt", lg._kvs_lang._get("idioma"));
        Intent restart = HomeTest.started();
        assertEquals(main.class.getName(), restart.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // Launching a new activity from the restart intent makes the stored language take effect
        // on the home screen and the menu.
        Robolectric.buildActivity(main.class, restart).setup();
        HomeTest.idle(1000);
        assertEquals("Criar cart\u00e3o", HomeTest.home()._lbcriarcartao.getText());
        assertEquals("Op\u00e7\u00f5es", menu()._lbtitleab.getText());
    }

    @Test
    public void privacyPolicyOnboardingSubscriptionAndRestart() throws Exception {
        main first = StartTest.start();
        // 18 opens the privacy policy page, 14 the onboarding, 201 the subscription page and 206
        // restarts the app.
        choose(menu(), 18);
        assertEquals("https://apps.example/download/politicaapps.html", HomeTest.started().getDataString());
        choose(menu(), 14);
        assertTrue(OnboardingTest.shown(OnboardingTest.onboarding()._pageview));
        // The onboarding must be closed before the menu can be used again.
        HomeTest.click(first.findViewById(R.id.btnFechar1));
        choose(menu(), 201);
        assertTrue(OnboardingTest.shown(((pageassina3) b4xpages._getpage(null, "Page_Assina3"))._pageview));
        OnboardingTest.back(first);
        assertTrue(HomeTest.home().rootView.getObject().isShown());
        choose(menu(), 206);
        assertEquals(main.class.getName(), HomeTest.started().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void shareTheAppSendsItsLink() throws Exception {
        StartTest.start();
        choose(menu(), 316);
        Intent send = chosen(HomeTest.started());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text ends with the app's store details path.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.msgnatal"));
    }

    @Test
    public void contactWritesAnEmailAndAboutShowsItsBox() throws Exception {
        StartTest.start();
        choose(menu(), 318);
        Intent mail = chosen(HomeTest.started());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contato@vendor.example", mail.getDataString());
        pagemenu menu = menu();
        choose(menu, 320);
        // The about text is the first child of the view that the BBCode view wraps.
        ViewGroup scroll = (ViewGroup) menu._bbcodeview1._mbase.GetView(0).getObject();
        TextView about = (TextView) scroll.getChildAt(0);
        assertTrue(about.isShown());
        assertTrue(about.getText().toString().startsWith("Mensagens de Natal e Ano Novo"));
    }

    @Test
    public void rateTheAppOpensTheStoreOrItsWebPage() throws Exception {
        StartTest.start();
        choose(menu(), 314);
        // With no app handling market: links, the store's web page opens.
        assertEquals("https://play.google.com/store/apps/details?id=br.com.as2.msgnatal",
                HomeTest.started().getDataString());
        // with a store app that handles market: links
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=br.com.as2.msgnatal"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registers an activity for the market: intent, so the same option now picks that link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        choose(menu(), 314);
        assertEquals(market.getDataString(), HomeTest.started().getDataString());
    }

    @Test
    public void developerItemsStayHiddenAndTheQuickBackupSharesTheDatabase() throws Exception {
        StartTest.start();
        pagemenu menu = menu();
        // These values are missing from the list for a normal user.
        for (int value : new int[]{30, 700, 800, 1000, 1100}) {
            assertFalse(values(menu).contains(value));
        }
        HomeTest.click(menu._btnmenu.getObject());
        // Called directly because its item is not listed for a normal user.
        menu._backuprapido();
        HomeTest.answer(DialogInterface.BUTTON_POSITIVE);
        // the list table is empty: a second question
        HomeTest.answer(DialogInterface.BUTTON_POSITIVE);
        Intent share = HomeTest.started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/octet-stream", share.getType());
        String name = share.getStringExtra(Intent.EXTRA_SUBJECT);
        // Name prefix plus 12 digits and the .dbbkp extension.
        assertTrue(name.matches("consulta_ia_\\d{12}\\.dbbkp"));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(name, uri.getLastPathSegment());
        b4xmainpage main = HomeTest.mainPage();
        File copy = new File(main._fileprovider._sharedfolder, name);
        // The shared copy has the same length as the live database file, and the database stays
        // open afterwards.
        assertEquals(new File(main.dbFolder, main.dbFileName).length(), copy.length());
        assertNotNull(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri));
        assertTrue(main._sql.IsInitialized());
    }
}
