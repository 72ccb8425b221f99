/*
 * Tests of the subscription page on a Brazilian Portuguese device. BillingClientWrapper's test
 * setters seed the products the store sells and the purchases it reports, and storeForgets empties
 * both after each test. lastSlide walks a first start to the onboarding's last slide, and
 * subscriptionPage opens the plans from there. premium() is true when any one of four markers
 * holds: two main-page fields, the premium check or the "paid" topic. The tests cover missing
 * products, price figures, a failed then a paid purchase, managing and restoring, a lapsed
 * subscription and declined terms.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.answer;
import static br.com.as2.msgnatal.HomeTest.click;
import static br.com.as2.msgnatal.HomeTest.home;
import static br.com.as2.msgnatal.HomeTest.idle;
import static br.com.as2.msgnatal.HomeTest.mainPage;
import static br.com.as2.msgnatal.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.streams.File;

import com.android.billingclient.api.ProductDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The subscription page (Page_Assina3), reached from the onboarding's last slide, with a Brazilian device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class SubscriptionTest {
    /**
     * These are the product ids the tests seed as sold and report as bought.
     */
    static final String MONTHLY = "assinatura_mensal", SIX_MONTHS = "assinatura_semestral";

    @After
    public void storeForgets() {
        // Called with no arguments, the setters empty their lists, so one test's products and
        // purchases do not reach the next.
        BillingClientWrapper.SetProductsForTest();
        BillingClientWrapper.SetPurchasesForTest();
    }

    static void sellBothPlans() {
        // The onboarding's labels show the price and description arguments, as the next test
        // checks.
        BillingClientWrapper.SetProductsForTest(new ProductDetails(MONTHLY, "Mensal", "Um mês de acesso", "R$ 9,90"),
                new ProductDetails(SIX_MONTHS, "Semestral", "Seis meses de acesso", "R$ 29,90"));
    }

    /** A first start, the onboarding to its last slide. */
    static void lastSlide() {
        main activity = StartTest.firstStart();
        // Three back presses move from index 0 to 3, the last slide.
        for (int i = 0; i < 3; i++) {
            OnboardingTest.back(activity);
        }
    }

    /** The onboarding's last slide, then its button to the plans. */
    static pageassina3 subscriptionPage() throws Exception {
        lastSlide();
        click(OnboardingTest.onboarding()._btn4.getObject());
        pageassina3 page = (pageassina3) b4xpages._getpage(null, "Page_Assina3");
        assertTrue(OnboardingTest.shown(page._pageview));
        return page;
    }

    static boolean premium() throws Exception {
        // Any one marker counts, so a false result needs all four to be clear.
        return mainPage()._sb_cp || mainPage()._fl_v || funcoes._ispremium(null, mainPage()._premium)
                || FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.contains("paid");
    }

    @Test
    public void withoutTheStoresProductsTheOnboardingShowsTheCodesPricesAndThePageSaysSo() throws Exception {
        lastSlide();
        // Without store products, the labels fall back to prices written in the code.
        assertEquals("R$ 9,99\nPlano Mensal", OnboardingTest.onboarding()._lbinfo44.getText());
        assertEquals("R$ 19,99\nPlano Semestral\n60% de DESCONTO - 6 (SEIS) MESES",
                OnboardingTest.onboarding()._lbinfo45.getText());
        click(OnboardingTest.onboarding()._btn4.getObject());
        assertEquals("Falha ao consultar valores!\nContate nosso suporte.", ShadowToast.getTextOfLatestToast());
        // Page_Assina3 is still built, but its price label stays empty.
        assertEquals("", ((pageassina3) b4xpages._getpage(null, "Page_Assina3"))._lbpreco1.getText());
    }

    @Test
    public void withTheStoresProductsTheirPricesShowWithPerMonthAndPerDayFigures() throws Exception {
        sellBothPlans();
        lastSlide();
        assertEquals("R$ 9,90\nUm mês de acesso", OnboardingTest.onboarding()._lbinfo44.getText());
        assertTrue(OnboardingTest.onboarding()._lbinfo45.getText().startsWith("R$ 29,90\nSeis meses de acesso\n"));
        click(OnboardingTest.onboarding()._btn4.getObject());
        pageassina3 page = (pageassina3) b4xpages._getpage(null, "Page_Assina3");
        assertEquals("Plano Mensal", page._lbtipoassinatura1.getText());
        assertEquals("R$ 9,90", page._lbpreco1.getText());
        assertEquals("Plano Semestral", page._lbtipoassinatura2.getText());
        assertEquals("R$ 29,90", page._lbpreco2.getText());
        // 29,90 over six months and over 180 days; the six months are chosen first
        assertEquals("( 4,98 p/mês )", page._lbinfopreco2.getText());
        assertEquals("Assinar SEMESTRAL", page._btnassinar.getText());
        assertTrue(page._lbinfo3a.getText().contains("por apenas 0,17/dia."));
        click(page._pnlassinatura1.getObject());
        assertEquals("Assinar MENSAL", page._btnassinar.getText());
        // The monthly plan gives 9.90 / 30 = 0.33 per day.
        assertTrue(page._lbinfo3a.getText().contains("por apenas 0,33/dia."));
    }

    @Test
    public void aPurchaseEndsPremiumOnlyWhenTheStoreSellsIt() throws Exception {
        sellBothPlans();
        pageassina3 page = subscriptionPage();
        click(page._pnlassinatura1.getObject());
        // With the monthly panel chosen, the button opens the terms dialog before any purchase.
        click(page._btnassinar.getObject());
        assertEquals("TERMOS DE COMPRA", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        // the store stand-in answers unpaid
        assertEquals("Falha na compra: BILLING_UNAVAILABLE\nReinicie o aparelho e/ou contate nosso suporte",
                ShadowToast.getTextOfLatestToast());
        // The failed purchase sets none of the four markers.
        assertFalse(premium());

        // the user pays in the store: the test's own call
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", MONTHLY));
        // The same flow now finds the seeded purchase, and the app applies it.
        click(page._btnassinar.getObject());
        answer(DialogInterface.BUTTON_POSITIVE);
        idle(100);
        assertTrue(mainPage()._sb_cp && mainPage()._fl_v);
        // Premium state removes the ad space from home.
        assertEquals(0, home().adHeight);
        assertTrue(FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.contains("paid"));
        // The "free" topic is replaced by "paid".
        assertFalse(FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.contains("free"));
        // The state is written to a file in the default folder.
        assertTrue(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), mainPage().stateFile));
    }

    @Test
    public void managingOpensTheStoresSubscriptionsAndRestoringAppliesAPurchaseAndRestarts() throws Exception {
        pageassina3 page = subscriptionPage();
        click(page._pageview.getObject().findViewById(R.id.lbManageSubscription));
        // The manage link starts a view intent on the store's subscriptions page.
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", browser.getDataString());

        // bought earlier, with this account: the test's own call
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", SIX_MONTHS));
        click(page._pageview.getObject().findViewById(R.id.btnReativar));
        assertEquals("Reativar Compra", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Confirming the restore applies the seeded purchase before the restart prompt appears, so
        // the markers are already set.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Reiniciar o app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(mainPage()._sb_cp && mainPage()._fl_v);
        assertTrue(FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.contains("paid"));
        answer(DialogInterface.BUTTON_POSITIVE);
        // The positive answer starts the launcher activity again.
        Intent restart = started();
        assertEquals(main.class.getName(), restart.getComponent().getClassName());
        // the app starts over, and its new main page has the purchase
        Robolectric.buildActivity(main.class, restart).setup();
        idle(1000);
        assertTrue(mainPage()._sb_cp && mainPage()._fl_v);
    }

    @Test
    public void aSubscriptionTheStoreNoLongerReportsEndsAtTheNextStart() throws Exception {
        // bought earlier, with this account (the test's own call): the start reads the store and applies it
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", SIX_MONTHS));
        StartTest.start();
        idle(100);
        assertTrue(premium());
        // The start records the owned product in its own file.
        assertTrue(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), mainPage().ownedProductFile));

        // it lapsed: the store reports nothing, and the next start ends the access
        BillingClientWrapper.SetPurchasesForTest();
        // Purchases are emptied before newProcess, so the next start's store query finds none.
        StartTest.newProcess();
        StartTest.start();
        idle(100);
        assertFalse(premium());
        assertFalse(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), mainPage().ownedProductFile));
        // The lapse removes the state file as well as the product file.
        assertFalse(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), mainPage().stateFile));
        // from then on the home screen is the free version's: the ads' places and the subscribe block
        StartTest.newProcess();
        StartTest.start();
        idle(100);
        // An adHeight above 0 and an initialized _lbsubscribe mark the free home.
        assertTrue(home().adHeight > 0);
        assertTrue(home()._lbsubscribe.IsInitialized());
    }

    @Test
    public void decliningTheTermsStartsNoPurchase() throws Exception {
        sellBothPlans();
        pageassina3 page = subscriptionPage();
        // Tapping the buy button opens the terms dialog.
        click(page._btnassinar.getObject());
        // a purchase the store would make if a flow started
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", SIX_MONTHS));
        // The toast count so far, for comparison after declining.
        int toasts = ShadowToast.shownToastCount();
        // The neutral button declines the terms.
        answer(DialogInterface.BUTTON_NEUTRAL);
        idle(100);
        // No new toast means that no purchase result was reported at all.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(mainPage()._sb_cp || mainPage()._fl_v);
        assertFalse(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), mainPage().stateFile));
    }
}
