/*
 * Robolectric tests for the text pages and the gift list, run against the real pages and their
 * SQLite table "lista". Each test resets purchases, starts the local backend and launches the app,
 * then seeds rows straight into the table, taps views and checks pages, toasts, dialogs, started
 * intents and stored rows. Every click helper idles the paused main looper afterwards, so work
 * posted by a tap runs before the next assertion. Work done by a network request only arrives
 * later through the looper, so those steps poll with waitUntil.
 */
package br.com.as2.msgnatal;

import static br.com.as2.msgnatal.HomeTest.mainPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.sql.SQL;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** The AI texts (chat list, generator, viewer) and the gift list. */
@RunWith(RobolectricTestRunner.class)
public class ListasTest {
    /**
     * Reassigned when a test restarts the app, because back() sends its key to this activity.
     */
    main activity;

    @Before
    public void setUp() throws Exception {
        // Called with no purchase before the app starts, so every test begins as a free user
        // unless it sets a purchase itself.
        BillingClientWrapper.SetPurchasesForTest();
        BackendServer.start();
        activity = StartTest.start();
    }

    @After
    public void tearDown() {
        // Clears any premium purchase a test set, so it cannot leak into the next test.
        BillingClientWrapper.SetPurchasesForTest();
        BackendServer.stop();
    }

    static void idle() {
        // Runs every task queued on the paused main looper right now; nothing runs by itself in
        // between.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(AbsObjectWrapper<?> view) {
        click((View) view.getObject());
    }

    static void click(View v) {
        // performClick only runs the listener; the idle lets whatever the listener posted run as
        // well.
        v.performClick();
        idle();
    }

    /** Lets the main looper run until the condition holds (an HTTP request ends on another thread). */
    static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s of real time; each round idles so the callback the
        // finished request posted to the main thread can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // A condition still false after the last round fails the test here rather than letting a
        // later assertion fail less clearly.
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static <T> T page(String id) {
        // The cast is unchecked, so the declared type at the call site picks T; a wrong type
        // throws ClassCastException there.
        return (T) b4xpages._getpage(null, id);
    }

    static boolean shown(Object page) {
        View root = rootOf(page);
        // A page counts as shown while its root view is attached to a parent.
        return root != null && root.getParent() != null;
    }

    /**
     * Each page class keeps its root in a differently named field; any object that is not one of
     * the first three is cast to pagelistapresentes.
     */
    static View rootOf(Object page) {
        if (page instanceof pagechatlista) {
            return ((pagechatlista) page)._pageview.getObject();
        } else if (page instanceof pagelista1) {
            return ((pagelista1) page)._rootview.getObject();
        } else if (page instanceof pagelista2) {
            return ((pagelista2) page)._rootview.getObject();
        }
        return ((pagelistapresentes) page)._root.getObject();
    }

    static String today() {
        // Same yyyy-MM-dd form as the "data" column, in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String daysAgo(int days) {
        // The L suffix makes the product long, so it cannot overflow int; 10 days gives
        // 864,000,000 ms back.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    static void insertText(String tema, String resposta, String keywords, String data, String gid) {
        SQL sql = mainPage()._sql;
        // Every seeded row gets the fixed question "p" and semana 1; the id comes from the table.
        sql.ExecNonQuery2("INSERT INTO lista (tema, pergunta, resposta, palavraschave, gid, data, semana) VALUES (?, ?, ?, ?, ?, ?, 1)",
                list(tema, "p", resposta, keywords, gid, data));
    }

    static anywheresoftware.b4a.objects.collections.List list(Object... items) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        // A B4A List must be initialized before Add.
        l.Initialize();
        for (Object o : items) {
            l.Add(o);
        }
        return l;
    }

    static String text(View v) {
        return String.valueOf(((TextView) v).getText());
    }

    /** The home screen's "Textos" button. */
    void openChatList() throws Exception {
        click(((pagemain) page("Page_Main"))._btntexto);
        assertTrue(shown(page("Page_ChatLista")));
    }

    @Test
    public void chatListShowsTheNewestTextsAndOpensOne() throws Exception {
        // 22 rows, all dated today except id 3 (ten days old) and id 4 (empty date); in a fresh
        // table the ids run 1 to 22.
        for (int i = 1; i <= 22; i++) {
            insertText("Feliz Natal " + i, "Texto " + i, "paz, amor", i == 3 ? daysAgo(10) : i == 4 ? "" : today(), "g" + i);
        }
        openChatList();
        pagechatlista chat = page("Page_ChatLista");
        // Newest first and capped at 20, so ids 22 down to 3 are listed: panel k holds id 22 - k,
        // panel 18 is id 4 and panel 19 is id 3.
        assertEquals(20, chat._clvlista._getsize());
        // The panel's first child is the item layout; child 1 is the title and child 3 the
        // keywords.
        ViewGroup first = (ViewGroup) ((ViewGroup) chat._clvlista._getpanel(0).getObject()).getChildAt(0);
        assertEquals("Feliz Natal 22", text(first.getChildAt(1)));
        assertEquals("paz, amor", text(first.getChildAt(3)));
        // the oldest one shown (id 3) is 10 days old: a free user can't open it
        click(chat._clvlista._getpanel(19));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Não é possível acessar esta data na versão gratuita."));
        // A refused item leaves the chat list open and does not navigate.
        assertTrue(shown(chat));
        // id 4 has no valid date, so its date label is empty: it counts as too old
        click(chat._clvlista._getpanel(18));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Não é possível acessar esta data na versão gratuita."));
        click(chat._clvlista._getpanel(0));
        pagelista2 viewer = page("Page_Lista2");
        assertTrue(shown(viewer));
        assertEquals("Texto 22", viewer._bbcresposta._gettext());
    }

    /**
     * The cursor is wrapped and moved to its first row, so callers read columns at once.
     */
    static SQL.ResultSetWrapper query(String sql, String... args) {
        SQL.ResultSetWrapper rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                mainPage()._sql.ExecQuery2(sql, args));
        rs.NextRow();
        return rs;
    }

    static int rows() {
        return StartTest.count(mainPage()._sql, "SELECT COUNT(*) AS n FROM lista");
    }

    static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog d) {
        return String.valueOf(shadowOf(d).getMessage());
    }

    /**
     * getButton only returns a button once the dialog is showing.
     */
    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle();
    }

    void back() {
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();
    }

    static void tapChip(View root, int chipsId, int index) {
        ((ViewGroup) root.findViewById(chipsId)).getChildAt(index).performClick();
        idle();
    }

    /** Opens the saved text (the newest row) from the chat list. */
    pagelista2 openSavedText() throws Exception {
        // The fixed gid is what the online-version test expects to find in the link.
        insertText("Feliz Natal !", "Paz e luz neste Natal.", "paz, luz", today(), "0f6e8a52-5a8c-4c53-9d7e-1c2b3a4d5e6f");
        openChatList();
        click(((pagechatlista) page("Page_ChatLista"))._clvlista._getpanel(0));
        return page("Page_Lista2");
    }

    @Test
    public void newTextIsAskedOfTheTextServiceSavedAndShown() throws Exception {
        // A counter of 2 lets one more text be generated; each saved text takes one.
        starter._counter = 2; // the credit of one watched video
        openChatList();
        click(((pagechatlista) page("Page_ChatLista"))._btngerar);
        pagelista1 generator = page("Page_Lista1");
        assertTrue(shown(generator));
        // the tab panel holds the selection panel, then the tabs Natal and Ano Novo
        ((ViewGroup) generator._assegmentedtab3._gettabpanel().getObject()).getChildAt(2).performClick();
        View root = generator._rootview.getObject();
        // Four chips are tapped but only three end up selected, as the assertion below shows.
        for (int i = 0; i < 4; i++) {
            tapChip(root, R.id.as_chips2, i);
        }
        assertEquals(3, generator._as_chips2._getselectedchips().getSize());
        click(generator._btngerar);
        pagelista2 viewer = page("Page_Lista2");
        // The request runs off the main thread; the viewer only opens after its reply is saved.
        waitUntil(() -> shown(viewer));
        SQL.ResultSetWrapper row = query("SELECT * FROM lista");
        assertEquals("Feliz Ano Novo !", row.GetString("tema"));
        assertEquals("acolhimento, admiração, alegria", row.GetString("palavraschave"));
        // 36 characters, the length of a hyphenated UUID string.
        assertEquals(36, row.GetString("gid").length());
        assertEquals(today(), row.GetString("data"));
        String answer = row.GetString("resposta");
        assertTrue(answer, answer.contains("acolhimento") && answer.contains("Ano Novo"));
        assertEquals(answer, viewer._bbcresposta._gettext());
        // One generated text took the counter from 2 to 1.
        assertEquals(1, starter._counter);
        // an insert that fails (a column the table lacks) gives no row id, not the saved row's
        assertEquals(0, dbutils3._insertmap(generator.ba, mainPage()._sql, "lista",
                Common.createMap(new Object[] {"tema2", "x"})));

        // a failed request leaves no row and the page usable
        back();
        assertTrue(shown(generator));
        // Appending a path the backend does not serve makes the next request fail.
        mainPage()._url_api = mainPage()._url_api + "/missing";
        tapChip(root, R.id.as_chips2, 5);
        click(generator._btngerar);
        // The button is enabled again once the request ends, so its state marks completion.
        waitUntil(() -> generator._btngerar.getEnabled());
        assertEquals(1, rows());
        // Neither a row nor a credit is used up by the failed request.
        assertEquals(1, starter._counter);
        assertTrue(shown(generator));
        // the failed request cleared the selection, so generating again asks for an interest
        click(generator._btngerar);
        assertEquals("Selecione ao menos 1 interesse para gerar a lista", message(alert()));
        press(alert(), DialogInterface.BUTTON_POSITIVE);

        // no credit left: the per-video limit
        starter._counter = 0;
        click(generator._btngerar);
        assertEquals("Limite atingido!", String.valueOf(shadowOf(alert()).getTitle()));
        assertTrue(message(alert()).startsWith("Limite de 2 textos por vídeo atingido!"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);

        // premium: 4 texts a day
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", "premium"));
        // One generated text plus these three makes four rows dated today, which reaches the
        // premium daily limit.
        for (int i = 0; i < 3; i++) {
            insertText("Feliz Natal !", "t", "paz", today(), "g" + i);
        }
        click(generator._btngerar);
        assertTrue(message(alert()).startsWith("Limite de 4 textos por dia atingido!"));
        // The refused request saved nothing, so the count stays at 4.
        assertEquals(4, rows());
    }

    @Test
    public void savedTextShowsDateKeywordsAndTextAndIsShared() throws Exception {
        pagelista2 viewer = openSavedText();
        assertTrue(shown(viewer));
        assertEquals("Feliz Natal !", viewer._lbtitulochip.getText());
        assertEquals("Paz e luz neste Natal.", viewer._bbcresposta._gettext());
        ArrayList<String> chips = new ArrayList<>();
        collectTexts(viewer._rootview.getObject().findViewById(R.id.as_scrollingchips2), chips);
        // The first chip is the row's date in dd/MM/yyyy form, followed by the keywords split at
        // ", ".
        assertEquals(java.util.Arrays.asList(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), "paz", "luz"), chips);
        click(viewer._rootview.getObject().findViewById(R.id.btnshare));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with a blank line and then the saved text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nPaz e luz neste Natal."));
    }

    /**
     * Depth-first, in child order; only TextViews, including subclasses such as buttons, are
     * collected.
     */
    static void collectTexts(View v, ArrayList<String> out) {
        if (v instanceof TextView) {
            out.add(text(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void editIsForPremiumAndSavesTheRow() throws Exception {
        pagelista2 viewer = openSavedText();
        View edit = viewer._rootview.getObject().findViewById(R.id.btnedit);
        click(edit);
        assertEquals("Versão Premium", String.valueOf(shadowOf(alert()).getTitle()));
        // The negative button closes the premium offer without buying.
        press(alert(), DialogInterface.BUTTON_NEGATIVE);

        // a subscriber: the store reports the purchase and the app has its subscription record; a new start
        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", "premium"));
        // Premium here needs both the store purchase and this empty state file, and the app only
        // reads them at start, hence the new process and a fresh launch.
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), mainPage().stateFile).createNewFile();
        StartTest.newProcess();
        activity = StartTest.start();
        // Seeds a second identical row, so the check below reads the newest row by id.
        viewer = openSavedText();
        edit = viewer._rootview.getObject().findViewById(R.id.btnedit);
        click(edit);
        ((TextView) viewer._inputtemplate._textfield1.getObject()).setText("Um Natal de paz.");
        click(viewer._dialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Positive));
        assertEquals("Um Natal de paz.", viewer._bbcresposta._gettext());
        assertEquals("Um Natal de paz.", query("SELECT resposta FROM lista ORDER BY id DESC").GetString("resposta"));
    }

    @Test
    public void onlineVersionIsAnUpsellForFreeUsersAndTheLinkForPremium() throws Exception {
        pagelista2 viewer = openSavedText();
        View online = viewer._rootview.getObject().findViewById(R.id.btnonline);
        click(online);
        assertEquals("Texto Online", String.valueOf(shadowOf(alert()).getTitle()));
        assertTrue(message(alert()).contains("VERSÃO PREMIUM"));
        // For a free user the positive button opens a sample link, not the user's own text.
        press(alert(), DialogInterface.BUTTON_POSITIVE); // Ver Exemplo
        Intent example = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://cards.example/msg/natal.php?gid=64ab9f35-a2d6-4958-94b8-e3f4f4398685",
                example.getDataString());

        BillingClientWrapper.SetPurchasesForTest(new BillingClientWrapper.PurchaseWrapper("subs", "premium"));
        // Once premium, the link carries the saved row's gid.
        String link = "https://cards.example/msg/natal.php?gid=0f6e8a52-5a8c-4c53-9d7e-1c2b3a4d5e6f";
        click(online);
        press(alert(), DialogInterface.BUTTON_POSITIVE); // Compartilhar
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing wraps the link in a fixed greeting line.
        assertEquals("Mensagem para você: \n" + link, send.getStringExtra(Intent.EXTRA_TEXT));
        click(online);
        press(alert(), DialogInterface.BUTTON_NEGATIVE); // Ver Texto Online
        assertEquals(link, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void rewardedUnlockWithNoAdGrantsNothing() throws Exception {
        // A free user with no credit gets the free-version dialog instead of the generator.
        openChatList();
        pagechatlista chat = page("Page_ChatLista");
        click(chat._btngerar);
        assertEquals("Versão GRATUITA!", String.valueOf(shadowOf(alert()).getTitle()));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(chat._ppremiado.getVisible());
        assertFalse(chat._btnacessarpremiado.getEnabled());
        // Looper time advances 6 s while the progress bar runs down; the button stays disabled
        // until it ends.
        HomeTest.idle(6000); // the bar drains before the button opens
        assertTrue(chat._btnacessarpremiado.getEnabled());
        click(chat._btnacessarpremiado);
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Carregando anúncio... Clique novamente!", String.valueOf(shadowOf(wait).getMessage()));
        // No ad loads in the test, so the waiting dialog closes after its delay and no credit is
        // granted.
        HomeTest.idle(3500);
        assertFalse(wait.isShowing());
        assertEquals(0, starter._counter);
        assertTrue(chat._ppremiado.getVisible());
        // The generator page never opens without the credit.
        assertFalse(shown(page("Page_Lista1")));
    }

    @Test
    public void giftListIsGeneratedFromTheInterestsSavedAndBrowsed() throws Exception {
        SQL sql = mainPage()._sql;
        // A stored list with semana 0, used below when browsing.
        sql.ExecNonQuery2("INSERT INTO lista (tema, resposta, semana) VALUES (?, ?, 0)",
                list("Lista de Presentes - Natal", "1. Um livro"));
        // the menu's developer-only entry opens the page this way
        mainPage()._atualiza_dados = true;
        b4xpages._showpage(null, "Page_ListaPresentes");
        idle();
        pagelistapresentes gifts = page("Page_ListaPresentes");
        click(gifts._btninteresses);
        View dialogRoot = gifts._root.getObject();
        // Chips 7 and 16 of the interest dialog; the counter shows 2 selected out of 23.
        tapChip(dialogRoot, R.id.as_chips1, 7);
        tapChip(dialogRoot, R.id.as_chips1, 16);
        click(gifts._dialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Positive));
        assertEquals("2 / 23", gifts._lbcontador.getText());
        click(gifts._btngerar);
        waitUntil(() -> gifts._btngerar.getEnabled());
        String answer = gifts._bbcresposta._gettext();
        assertTrue(answer, answer.startsWith("1. ") && answer.contains("carros") && answer.contains("leitura"));
        assertEquals("Lista de Presentes para o Natal", gifts._lbtitulochip.getText());
        // The generated list is saved with a semana above 0, unlike the seeded row.
        assertEquals(answer, query("SELECT resposta FROM lista WHERE semana > 0").GetString("resposta"));
        // The first "next" shows the seeded list and the second comes back to the generated one.
        click(gifts._btnnext);
        assertEquals("1. Um livro", gifts._bbcresposta._gettext());
        assertEquals("2/5", gifts._lbcontador2.getText());
        click(gifts._btnnext);
        assertEquals(answer, gifts._bbcresposta._gettext());
    }
}
