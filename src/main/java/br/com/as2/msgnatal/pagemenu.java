/*
 * Runs the app's options menu page: once the page is created it loads its layout, styles a dialog,
 * and fills a list with icon-and-text items, each tagged with an integer value. A tap on an item
 * goes to _clvmenu_itemclick, whose state machine turns that value into one action and then, in
 * most branches, closes the page through b4xpages. The actions are changing language, opening
 * pages, links or share and e-mail intents, a quick database backup, an About dialog and a few
 * developer-device entries. Several actions read or write fields of the main page returned by
 * b4xpages._mainpage, such as its database, file provider, key-value store and premium flags. The
 * resumable subs keep their locals as fields and store their position in state, so a wait on a
 * dialog can return control and later continue at the saved state.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A page object for the B4XPages framework that also implements SubDelegator, so the framework can
 * reach _b4xpage_created by name through callSub.
 */
public class pagemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Close-request handler that never waits, so the framework gets its answer during the first
     * resume call.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagemenu parent) {
            this.parent = parent;
        }
        pagemenu parent;

        /**
         * Case 0 hands back true and sets state -1, so the loop finishes in one pass; case -1
         * would hand back null if the sub were ever resumed after finishing.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // the page may always be closed
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Quick backup flow: ask for confirmation, warn again if the "lista" table is empty, then
     * close the database, copy its file into the file provider's shared folder under a
     * time-stamped name, and share it. The database is reopened and the date formats restored
     * whether or not the copy succeeded.
     */
    public static class ResumableSub_BackupRapido extends BA.ResumableSub {
        public ResumableSub_BackupRapido(pagemenu parent) {
            this.parent = parent;
        }
        pagemenu parent;
        CSBuilder _cs = null;
        /**
         * Holds the answer of whichever dialog was shown last; the second dialog overwrites the
         * first answer, and state 7 reads it again.
         */
        int _result = 0;
        String _nomearqbak = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            _cs = new CSBuilder();
                            // The dialog has a positive and a negative button and an empty neutral
                            // text, so only those two answers are offered; the null bitmap means
                            // no icon.
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Deseja fazer o backup rápido?"),
                                    BA.ObjectToCharSequence("Backup Rápido"), "Sim", "", "Cancelar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                            // WaitFor registers this object for the msgbox_result event, and state
                            // 21 is set before returning so the next resume reads the answer from
                            // result[0].
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 21;
                            return;
                        case 21:
                            this.state = 1;
                            _result = (Integer) result[0];
                            break;

                        case 1:
                            this.state = 4;
                            // Any answer that is not positive, including Cancelar, goes to state
                            // 3, which ends the sub before the formats or the database are
                            // touched.
                            if (_result != B4XViewWrapper.XUI.DialogResponse_Positive) {
                                this.state = 3;
                            }
                            break;

                        // Returning here with nothing set to resume this sub ends the backup; the
                        // state value left behind is never used.
                        case 3:
                            this.state = 4;
                            return;
                        case 4:
                            // an empty table asks for a second confirmation
                            this.state = 11;
                            // The count is taken from the main page's open connection, so it must
                            // run before state 11 closes it; a non-empty table skips straight to
                            // state 11 with no second dialog.
                            if (dbutils3._getcount(ba, b4xpages._mainpage(ba)._sql, "lista", "") == 0L) {
                                this.state = 6;
                            }
                            break;

                        case 6:
                            this.state = 7;
                            // The builder is reset before use; the Pop calls close the styles
                            // opened just before, and PopAll closes the outer colour so the whole
                            // warning renders with it.
                            _cs.Initialize();
                            _cs.Color(0xFFB22222);
                            _cs.Bold().Append(BA.ObjectToCharSequence("ATENÇÃO!")).Pop();
                            _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Não existem registros na tabela.")).Pop();
                            _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo de backup estará vazio!"));
                            _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja fazer o backup?"));
                            _cs.PopAll();
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Backup SEM dados"), "Confirmar", "", "Cancelar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 22;
                            return;
                        case 22:
                            this.state = 7;
                            _result = (Integer) result[0];
                            break;

                        case 7:
                            this.state = 10;
                            // Declining the empty-backup warning ends the sub at state 9, again
                            // before any format or database change.
                            if (_result != B4XViewWrapper.XUI.DialogResponse_Positive) {
                                this.state = 9;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            return;
                        case 10:
                            this.state = 11;
                            break;
                        case 11:
                            this.state = 12;
                            _nomearqbak = "";
                            // The global DateTime formats are changed only to build the file name;
                            // state 20 sets them back to the values funcoes returns, so other
                            // screens keep their own formats.
                            DateTime.setDateFormat("ddMMyyyy");
                            DateTime.setTimeFormat("HHmm");
                            // The name is "consulta_ia_" followed by the day, month and four-digit
                            // year, then hour and minute in 24-hour form, then ".dbbkp"; two
                            // backups in the same minute get the same name.
                            _nomearqbak = "consulta_ia_" + DateTime.Date(DateTime.getNow()) + DateTime.Time(DateTime.getNow()) + ".dbbkp";
                            // the database is closed while its file is copied
                            b4xpages._mainpage(ba)._sql.Close();
                            break;

                        case 12:
                            // Setting catchState to 16 before entering state 14 makes the catch
                            // block below jump to the error branch for any exception thrown by the
                            // copy or the share call.
                            this.state = 17;
                            this.catchState = 16;
                            this.state = 14;
                            break;

                        case 14:
                            this.state = 17;
                            this.catchState = 16;
                            // Copies the database file named by the main page's dbFolder and
                            // dbFileName into the file provider's shared folder, and only after a
                            // successful copy calls _sharefile, which builds the share URI for
                            // that same name.
                            File.Copy(b4xpages._mainpage(ba).dbFolder, b4xpages._mainpage(ba).dbFileName,
                                    b4xpages._mainpage(ba)._fileprovider._sharedfolder, _nomearqbak);
                            parent._sharefile(_nomearqbak);
                            break;

                        case 16:
                            this.state = 17;
                            this.catchState = 0;
                            // The error branch clears catchState first, so an exception thrown
                            // while logging or showing the message is rethrown instead of looping
                            // back here.
                            Common.LogImpl("652494380", Common.LastException(ba).getMessage(), 0);
                            funcoes._showmessage(ba, "Falha ao efetuar o backup." + "\n" + "Contate o suporte!", false);
                            break;
                        case 17:
                            this.state = 20;
                            this.catchState = 0;
                            // Reached after both success and failure; the connection is reopened
                            // only when it is not initialized.
                            if (!b4xpages._mainpage(ba)._sql.IsInitialized()) {
                                this.state = 19;
                            }
                            break;

                        case 19:
                            this.state = 20;
                            b4xpages._mainpage(ba)._sql.Initialize(b4xpages._mainpage(ba).dbFolder,
                                    b4xpages._mainpage(ba).dbFileName, false);
                            break;
                        case 20:
                            // restores the app's date and time formats
                            this.state = -1;
                            DateTime.setDateFormat(funcoes._getdateformat(ba));
                            DateTime.setTimeFormat(funcoes._gettimeformat(ba));
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active and the exception leaves the sub;
                    // otherwise the loop continues at the handler state with the exception stored
                    // for LastException.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Tap handler for the menu list: index is the row position and value is the integer given to
     * _addtextitem in _criar_menu, and only value decides the action.
     */
    public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
        public ResumableSub_clvMenu_ItemClick(pagemenu parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }
        pagemenu parent;
        int _index;
        Object _value;
        pagemain _page1 = null;
        IntentWrapper _in = null;
        String _txt_share = "";
        int _result1 = 0;
        InputDialog _id = null;
        Object _sf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 53;
                        // switchObjectToInt returns the position of value in this list, so 10
                        // gives 0 and state 3 (Portuguese), 201 gives 6 and state 15 (subscription
                        // page), 314 gives 7 and state 17, and 110 gives 15 and state 55; an
                        // unknown value keeps state 53 and only closes the page.
                        switch (BA.switchObjectToInt(_value, 10, 20, 30, 18, 14, 206, 201, 314, 316, 318, 320, 700, 800, 1000, 1100, 110)) {
                            case 0: {
                                this.state = 3;
                                break;
                            }
                            case 1: {
                                this.state = 5;
                                break;
                            }
                            case 2: {
                                this.state = 7;
                                break;
                            }
                            case 3: {
                                this.state = 9;
                                break;
                            }
                            case 4: {
                                this.state = 11;
                                break;
                            }
                            case 5: {
                                this.state = 13;
                                break;
                            }
                            case 6: {
                                this.state = 15;
                                break;
                            }
                            case 7: {
                                this.state = 17;
                                break;
                            }
                            case 8: {
                                this.state = 19;
                                break;
                            }
                            case 9: {
                                this.state = 21;
                                break;
                            }
                            case 10: {
                                this.state = 23;
                                break;
                            }
                            case 11: {
                                this.state = 25;
                                break;
                            }
                            case 12: {
                                this.state = 44;
                                break;
                            }
                            case 13: {
                                this.state = 50;
                                break;
                            }
                            case 14: {
                                this.state = 52;
                                break;
                            }
                            case 15: {
                                this.state = 55;
                                break;
                            }
                            // No match leaves the state at 53 set above, so an unknown value
                            // simply closes the menu.
                            default: {
                                break;
                            }
                        }
                        break;

                    case 3:
                        this.state = 53;
                        parent._setportuguese();
                        break;

                    case 5:
                        this.state = 53;
                        parent._setenglish();
                        break;

                    case 7:
                        this.state = 53;
                        parent._setspanish();
                        break;

                    case 9:
                        this.state = 53;
                        parent._abrir_politica();
                        break;

                    case 11:
                        this.state = 53;
                        // Value 14 opens the Page_Abertura page and then closes the menu at state
                        // 53.
                        b4xpages._showpage(ba, "Page_Abertura");
                        break;

                    case 13:
                        this.state = 53;
                        // CallSubNew calls Restart_Activity in main right away, while the language
                        // setters use CallSubDelayed, which queues the call until the current
                        // event is over.
                        Common.CallSubNew(ba, main.getObject(), "Restart_Activity");
                        break;

                    case 15:
                        this.state = 53;
                        parent._opensubscribe();
                        break;

                    case 17:
                        this.state = 53;
                        // The new pagemain is replaced at once by the page registered as
                        // Page_Main, so _rateapp runs on the page the framework already holds.
                        _page1 = new pagemain();
                        _page1 = (pagemain) b4xpages._getpage(ba, "Page_Main");
                        _page1._rateapp();
                        // The page is closed here and again at state 53, which this branch also
                        // reaches.
                        b4xpages._closepage(ba, parent);
                        break;

                    case 19:
                        this.state = 53;
                        _in = new IntentWrapper();
                        _txt_share = "";
                        // The share text is built in code, not taken from lg._texts, so it stays
                        // in Portuguese whatever language is chosen.
                        _txt_share = "Crie e compartilhe cartões com lindas mensagens de Natal e Ano Novo.\nConfira este incrível app na Play Store: \nhttps://play.google.com/store/apps/details?id=com.example.msgnatal";
                        _in.Initialize("android.intent.action.SEND", "");
                        _in.PutExtra("android.intent.extra.TEXT", _txt_share);
                        _in.SetType("text/plain");
                        // Wrapping in a chooser makes Android show the "Compartilhar" picker
                        // instead of sending straight to a default app.
                        _in.WrapAsIntentChooser("Compartilhar");
                        Common.StartActivity(ba, _in.getObject());
                        break;

                    case 21:
                        this.state = 53;
                        parent._email_contato();
                        break;

                    case 23:
                        // the About box shows on this page, which stays open under it
                        this.state = -1;
                        parent._showabout();
                        break;

                    // Value 700 first checks for a developer device; on other devices it skips to
                    // state 42 and only closes the menu.
                    case 25:
                        this.state = 26;
                        break;
                    case 26:
                        // the access code is only asked on developer devices
                        this.state = 42;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 28;
                        }
                        break;

                    case 28:
                        this.state = 29;
                        _id = new InputDialog();
                        // ShowAsync returns a sender object that WaitFor uses to match this
                        // dialog's dialog_result event; state 54 then reads the button code.
                        _sf = _id.ShowAsync("Código de Acesso", "Código", "Continuar", "Cancelar", "", ba, (Bitmap) Common.Null, false);
                        Common.WaitFor("dialog_result", ba, this, _sf);
                        this.state = 54;
                        return;
                    case 54:
                        this.state = 29;
                        _result1 = (Integer) result[0];
                        break;

                    case 29:
                        this.state = 41;
                        // Positive goes to the code checks at 31, Cancel goes to 40, and any other
                        // response code falls through to state 41.
                        switch (BA.switchObjectToInt(_result1, DialogResponse.POSITIVE, DialogResponse.CANCEL)) {
                            case 0: {
                                this.state = 31;
                                break;
                            }
                            case 1: {
                                this.state = 40;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;

                    case 31:
                        this.state = 32;
                        break;

                    case 32:
                        this.state = 35;
                        // An empty entry shows a toast and ends the sub by returning, so the menu
                        // stays open and nothing is unlocked.
                        if (_id.getInput().equals("")) {
                            this.state = 34;
                        }
                        break;

                    case 34:
                        this.state = 35;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"), false);
                        return;
                    case 35:
                        this.state = 38;
                        // The typed text is compared exactly with the fixed number turned into a
                        // string, so leading zeros or spaces count as a mismatch and end the sub
                        // with a toast.
                        if (!_id.getInput().equals(BA.NumberToString(4282))) {
                            this.state = 37;
                        }
                        break;

                    case 37:
                        this.state = 38;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"), false);
                        return;
                    case 38:
                        this.state = 41;
                        break;

                    // Cancel ends the sub by returning, leaving the menu page open.
                    case 40:
                        this.state = 41;
                        return;
                    case 41:
                        // unlocks the premium features on a test device
                        this.state = 42;
                        funcoes._showmessage(ba, "DISPOSITIVO DE TESTES", false);
                        // Four flags on the main page are set in memory; nothing in this branch
                        // writes them to storage.
                        b4xpages._mainpage(ba)._premium = 1;
                        b4xpages._mainpage(ba)._sb_cp = true;
                        b4xpages._mainpage(ba)._subsstatus = 1;
                        b4xpages._mainpage(ba)._fl_v = true;
                        break;
                    case 42:
                        this.state = 53;
                        break;

                    case 44:
                        this.state = 45;
                        break;

                    case 45:
                        this.state = 48;
                        // On devices that fail the developer check value 800 only closes the menu.
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 47;
                        }
                        break;

                    case 47:
                        this.state = 48;
                        // "Lista de Presentes": the gift list, loading its saved lists
                        b4xpages._mainpage(ba)._atualiza_dados = true;
                        b4xpages._showpage(ba, "Page_ListaPresentes");
                        break;
                    case 48:
                        this.state = 53;
                        break;

                    case 50:
                        this.state = 53;
                        // _backuprapido returns as soon as its first dialog waits, so the menu is
                        // closed at state 53 while the backup flow goes on by itself.
                        parent._backuprapido();
                        break;

                    // Value 1100 runs no action of its own and only closes the menu.
                    case 52:
                        this.state = 53;
                        break;

                    case 55:
                        // the fireworks with their camera warning again: the camera permission is turned on here
                        this.state = 53;
                        // The key-value store is written before the main page's handler runs, so
                        // that handler already finds aviso_fogos set to true.
                        b4xpages._mainpage(ba)._keyvaluestore._put("aviso_fogos", true);
                        ((pagemain) b4xpages._getpage(ba, "Page_Main"))._pinsta_click();
                        break;

                    // Shared exit for every branch that reaches it: the menu page is closed and
                    // the sub ends.
                    case 53:
                        this.state = -1;
                        b4xpages._closepage(ba, parent);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * About dialog: builds BBCode text, loads it into a panel sized to the device, and shows it in
     * the page's b4xdialog with a single OK button.
     */
    public static class ResumableSub_InfoSobre2 extends BA.ResumableSub {
        public ResumableSub_InfoSobre2(pagemenu parent) {
            this.parent = parent;
        }
        pagemenu parent;
        String _txt = "";
        B4XViewWrapper _p = null;
        double _w = 0;
        double _h = 0;
        Common.ResumableSubWrapper _rs = null;
        B4XViewWrapper _ok = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The BBCode tags set alignment, size, bold, inline asset images and
                        // links, which bbcodeview draws through the bctextengine set just before
                        // the text.
                        _txt = "[Alignment=Center][TextSize=18][b]Mensagens de Natal e Ano Novo[/b][/TextSize]\n\t\n"
                                + "[img FileName=\"app_512.webp\" width=100/]\n\n"
                                + "Desenvolvido por:\n"
                                + "[img FileName=\"logo_as2.png\" width=120 height=56/]\n"
                                + "[/Alignment]\n\n"
                                + "Desenvolvemos soluções ágeis e eficientes para diversos ramos de atividades.\n\n"
                                + "Confira soluções em softwares para reduzir custos, melhorar a qualidade de atendimento, aumentar a produtividade e a lucratividade da sua empresa. Nossos softwares comerciais podem ser utilizados gratuitamente por 30 dias. \n"
                                + "Acesse nosso site:\n"
                                + "[b][url=\"https://www.vendor.example\"]vendor.example[/url][/b]\n\n"
                                + "Confira também nossos aplicativos para Android na Google Play Store e para IOS na Apple Store.\n\n"
                                + "[b]CREDITOS[/b]\n"
                                + "As imagens utilizadas são de domínio público, disponíveis no site [url=\"https://www.pixabay.com\"]www.pixabay.com[/url], e podem ser utilizadas sem qualquer atribuição em formato digital ou impresso, mesmo para aplicações comerciais, conforme termos do site: [url=\"https://pixabay.com/pt/service/terms/\"]https://pixabay.com/pt/service/terms/[/url]\n"
                                + "Os ícones utilizados no aplicativo estão disponíveis nos sites: [url=\"http://iconsdb.com\"]iconsdb.com[/url], [url=\"https://www.flaticon.com\"]flaticon.com[/url] e [url=\"http://flaticons.net\"]flaticons.net[/url].\n"
                                + "- Icons made by Freepik (flaticon.com) is licensed by CC 3.0 BY\n\n"
                                + "Outras imagens utilizadas poderão ser adquiridas por esta empresa junto a sites de comercialização de imagens e todos os seus direitos são reservados e pertencem ao seus respectivos autores.\n\n"
                                + "O conteúdo deste aplicativo foi produzido a partir de criação própria, recursos de inteligência artificial e materiais disponíveis publicamente. Sempre que aplicável, os devidos créditos aos autores são incluídos.\n\n"
                                + "Os responsáveis pelo aplicativo reservam-se o direito de modificar quaisquer das condições e termos contidos neste texto, a qualquer momento, por meio de atualização dos mesmos no aplicativo.\n\n"
                                + "[b]© Empresa Exemplo Ltda.[/b]";
                        _p = new B4XViewWrapper();
                        _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        _w = 0;
                        _h = 0;
                        // The panel is 90% of the layout width and 80% of the height; a layout of
                        // 400 by 700 gives a panel of 360 by 560.
                        _w = Common.GetDeviceLayoutValues(ba).Width * 0.9;
                        _h = Common.GetDeviceLayoutValues(ba).Height * 0.8;
                        _p.SetLayoutAnimated(0, 0, 0, (int) (_w), (int) (_h));
                        // Loading "bbcodev" into the panel is what fills _bbcodeview1, so it must
                        // come before the text engine and text are set.
                        _p.LoadLayout("bbcodev", ba);
                        parent._bbcodeview1._settextengine(parent._textengine);
                        parent._bbcodeview1._settext(_txt);
                        _rs = new Common.ResumableSubWrapper();
                        // Only the OK text is given, so the dialog has one positive button, and
                        // _showcustom returns the resumable sub that the wait below completes on.
                        _rs = parent._dialog._showcustom(_p, "OK", "", "");
                        _ok = new B4XViewWrapper();
                        // the OK button takes the right half of the button bar
                        _ok = parent._dialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Positive);
                        // Left is half the bar width plus 2 dip and width is half minus 4 dip;
                        // with a 300-pixel bar and a scale of 1 the button spans 152 to 298,
                        // leaving a 2-pixel margin at the right.
                        _ok.SetLayoutAnimated(0, (int) (_ok.getParent().getWidth() / 2.0 + Common.DipToCurrent(2)), _ok.getTop(),
                                (int) (_ok.getParent().getWidth() / 2.0 - Common.DipToCurrent(4)), _ok.getHeight());
                        Common.WaitFor("complete", ba, this, _rs);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;

                    case 1:
                        this.state = 4;
                        // Both outcomes lead to state 4 and end the sub, so the result changes
                        // nothing.
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Static cache of this class's sub methods, filled by loadHtSubs on the first instance and
     * reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _pnlab = null;
    public customlistview _clvmenu = null;
    public B4XViewWrapper _lbtitleab = null;
    public B4XViewWrapper _btnmenu = null;
    /**
     * The dialog, BBCode view and text engine are created in _class_globals, set up in
     * _b4xpage_created, and used by the About dialog.
     */
    public b4xdialog _dialog = null;
    public bbcodeview _bbcodeview1 = null;
    public bctextengine _textengine = null;
    /**
     * These module fields are never assigned here; the code calls modules such as funcoes, lg and
     * b4xpages through their static methods.
     */
    public dateutils _dateutils = null;
    public main _main = null;
    public historico _historico = null;
    public historico_ios _historico_ios = null;
    public starter _starter = null;
    public atualizadb _atualizadb = null;
    public scalexy _scalexy = null;
    public dbutils3 _dbutils3 = null;
    public funcoes _funcoes = null;
    public crop _crop = null;
    public firebasemessaging _firebasemessaging = null;
    public lg _lg = null;
    public msgerro _msgerro = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this page's BA only once, then runs _class_globals so the view and helper fields
     * exist before the framework calls _b4xpage_created.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagemenu");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection and the event path below is
        // skipped.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagemenu.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Creates empty wrappers only; the views become usable after LoadLayout in _b4xpage_created,
     * and the dialog and text engine after their _initialize calls.
     */
    public String _class_globals() throws Exception {
        _rootview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _pnlab = new B4XViewWrapper();
        _clvmenu = new customlistview();
        _lbtitleab = new B4XViewWrapper();
        _btnmenu = new B4XViewWrapper();
        _dialog = new b4xdialog();
        _bbcodeview1 = new bbcodeview();
        _textengine = new bctextengine();
        return "";
    }

    public String _abrir_politica() throws Exception {
        // OpenBrowser builds a view intent for the fixed privacy-policy address, and StartActivity
        // hands it to whatever browser handles it.
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser("https://apps.example/download/politicaapps.html"));
        return "";
    }

    /**
     * Without internet a message is shown; normal devices stop there, while developer devices
     * still go on to Page_Assina3.
     */
    public String _opensubscribe() throws Exception {
        if (!funcoes._hasinternet(ba)) {
            funcoes._showmessage(ba, "É necessário conexão de internet para acessar a tela de informações!", true);
            // developer devices may go on without a connection
            if (!funcoes._check_device_developer(ba)) {
                return "";
            }
        }
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Each language setter switches lg to the code, stores it under "idioma" in lg's key-value
     * store, shows a styled restart hint and queues Restart_Activity in main.
     */
    public String _setspanish() throws Exception {
        lg._setlanguage(ba, "es");
        lg._kvs_lang._put("idioma", "es");
        CSBuilder cs = new CSBuilder();
        cs.Initialize();
        cs.BackgroundColor(Colors.Yellow).Bold().Color(Colors.Red);
        cs.Append(BA.ObjectToCharSequence("Abra o menu e Reinicie o app"));
        cs.PopAll();
        // The styled CharSequence is turned into a plain string here, so _showmessage receives
        // only the text.
        funcoes._showmessage(ba, BA.ObjectToString(cs), false);
        Common.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
        return "";
    }

    public String _setenglish() throws Exception {
        lg._setlanguage(ba, "en");
        lg._kvs_lang._put("idioma", "en");
        CSBuilder cs = new CSBuilder();
        cs.Initialize();
        cs.BackgroundColor(Colors.Yellow).Bold().Color(Colors.Red);
        cs.Append(BA.ObjectToCharSequence("Abra o menu e Reinicie o app"));
        cs.PopAll();
        funcoes._showmessage(ba, BA.ObjectToString(cs), false);
        Common.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
        return "";
    }

    /**
     * The hint for Portuguese is written in English, unlike the other two setters, which show it
     * in Portuguese.
     */
    public String _setportuguese() throws Exception {
        lg._setlanguage(ba, "pt");
        lg._kvs_lang._put("idioma", "pt");
        CSBuilder cs = new CSBuilder();
        cs.Initialize();
        cs.BackgroundColor(Colors.Yellow).Bold().Color(Colors.Red);
        cs.Append(BA.ObjectToCharSequence("Open the menu and Restart the app"));
        cs.PopAll();
        funcoes._showmessage(ba, BA.ObjectToString(cs), false);
        Common.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
        return "";
    }

    /**
     * Opens the store listing for this app's package name, trying the market scheme first.
     */
    public String _avaliar_app() throws Exception {
        String packageName = B4AApplication.getPackageName();
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.VIEW", "market://details?id=" + packageName);
        // falls back to the web store page when no store app handles the intent
        if (_canhandleintent(in)) {
            Common.StartActivity(ba, in.getObject());
        } else {
            in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + packageName);
            Common.StartActivity(ba, in.getObject());
        }
        return "";
    }

    /**
     * The menu is filled only in _b4xpage_created, so coming back to the page shows the items
     * built the first time.
     */
    public String _b4xpage_appear() throws Exception {
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * The handler finishes during the resume call, so the wrapper returned already holds true when
     * the framework waits on it.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The order matters: the layout must load before the views are styled, and the dialog and text
     * engine must get the root before _configuredialog and the About dialog use them.
     */
    public String _b4xpage_created(B4XViewWrapper root1) throws Exception {
        _rootview = root1;
        root1.LoadLayout("laymenu", ba);
        _textengine._initialize(ba, _rootview);
        _dialog._initialize(ba, _rootview);
        _configuredialog(_dialog);
        // The title bar panel, menu button and title label come from the laymenu layout, so they
        // exist only after the LoadLayout above.
        _pnlab.setColor(B4XViewWrapper.XUI.Color_RGB(233, 176, 0));
        _btnmenu.setTextColor(Colors.Black);
        _lbtitleab.setTextColor(Colors.Black);
        // The title is set before the list is filled; both read texts from lg in the current
        // language.
        _language_loaded();
        _criar_menu();
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Starts the backup state machine; the call returns as soon as the first confirmation dialog
     * waits.
     */
    public void _backuprapido() throws Exception {
        new ResumableSub_BackupRapido(this).resume(ba, null);
    }

    /**
     * The menu button only closes this page, without running any menu action.
     */
    public String _btnmenu_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Asks the package manager which activities can handle the intent; any result at all counts as
     * handled.
     */
    public boolean _canhandleintent(IntentWrapper in) throws Exception {
        PackageManagerWrapper pm = new PackageManagerWrapper();
        List activities = pm.QueryIntentActivities(in.getObject());
        return activities.getSize() > 0;
    }

    /**
     * The value passed here is the one given to _addtextitem for that row, and the resumable sub
     * dispatches on it.
     */
    public void _clvmenu_itemclick(int index, Object value) throws Exception {
        new ResumableSub_clvMenu_ItemClick(this, index, value).resume(ba, null);
    }

    /**
     * Adds the menu rows in a fixed order, each with a Material icon or flag image and its text,
     * tagged with the integer that _clvmenu_itemclick maps to an action.
     */
    public String _criar_menu() throws Exception {
        try {
            CSBuilder cs = new CSBuilder();
            // Icons are 8 units larger than the designer label's text size; a size of 16 gives 24.
            int iconSize = (int) _clvmenu._designerlabel.getTextSize() + 8;
            // Free users get a coloured premium entry and premium users a subscription entry; both
            // carry value 201, so the same action opens Page_Assina3.
            if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
                cs.Initialize();
                cs.Color(Colors.Black);
                cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE898))).Pop().Pop();
                cs.Append(BA.ObjectToCharSequence("\t"));
                cs.VerticalAlign(-Common.DipToCurrent(4));
                cs.Color(0xFF00008B).Append(BA.ObjectToCharSequence(lg._texts.Get("menu.premium")));
                cs.PopAll();
                _clvmenu._addtextitem(cs.getObject(), 201);
            } else {
                cs.Initialize();
                cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE870))).Pop().Pop();
                cs.Append(BA.ObjectToCharSequence("\t"));
                cs.VerticalAlign(-Common.DipToCurrent(5));
                cs.Append(BA.ObjectToCharSequence("Gerenciar Assinatura"));
                cs.PopAll();
                _clvmenu._addtextitem(cs.getObject(), 201);
            }
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE88F))).Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.informativo")));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 14);
            // The fireworks row (value 110) is added only when funcoes._isnewyear returns true.
            if (funcoes._isnewyear(ba)) {
                cs.Initialize();
                cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE3E4))).Pop().Pop();
                cs.Append(BA.ObjectToCharSequence("\t"));
                cs.VerticalAlign(-Common.DipToCurrent(5));
                cs.Append(BA.ObjectToCharSequence("Fogos de Ano Novo"));
                cs.PopAll();
                _clvmenu._addtextitem(cs.getObject(), 110);
            }
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE838))).Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.avalie")));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 314);
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE80D))).Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.compartilhe")));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 316);
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE158)));
            cs.Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.fale")));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 318);
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE88E))).Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.sobre")));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 320);
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE32A))).Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.politica")));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 18);
            cs.Initialize();
            cs.Bold().Size(iconSize).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE929))).Pop().Pop();
            cs.Append(BA.ObjectToCharSequence("\t"));
            cs.VerticalAlign(-Common.DipToCurrent(5));
            cs.Append(BA.ObjectToCharSequence("Reiniciar o App"));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 206);
            cs.Initialize();
            // Flag rows load a bitmap from the app's assets at 28 by 28 dip, followed by two tabs
            // before the bold language name.
            cs.Image(Common.LoadBitmap(File.getDirAssets(), "brasil64.png").getObject(), Common.DipToCurrent(28),
                    Common.DipToCurrent(28), false).Append(BA.ObjectToCharSequence("\t"))
                    .Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
            cs.Bold();
            cs.Append(BA.ObjectToCharSequence("Português"));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 10);
            cs.Initialize();
            cs.Image(Common.LoadBitmap(File.getDirAssets(), "estados-unidos64.png").getObject(), Common.DipToCurrent(28),
                    Common.DipToCurrent(28), false).Append(BA.ObjectToCharSequence("\t"))
                    .Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
            cs.Bold();
            cs.Append(BA.ObjectToCharSequence("English"));
            cs.Append(BA.ObjectToCharSequence(" (In Progress)"));
            cs.PopAll();
            _clvmenu._addtextitem(cs.getObject(), 20);
            // The Spanish row (value 30) is listed only on developer devices, although the tap
            // handler would switch to Spanish for value 30 from anywhere.
            if (funcoes._check_device_developer(ba)) {
                cs.Initialize();
                cs.Image(Common.LoadBitmap(File.getDirAssets(), "espanha64.png").getObject(), Common.DipToCurrent(28),
                        Common.DipToCurrent(28), false).Append(BA.ObjectToCharSequence("\t"))
                        .Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
                cs.Append(BA.ObjectToCharSequence("Español"));
                cs.Append(BA.ObjectToCharSequence(" (En Progreso)"));
                cs.PopAll();
                _clvmenu._addtextitem(cs.getObject(), 30);
            }
            // entries only shown on developer devices
            if (funcoes._check_device_developer(ba)) {
                _clvmenu._addtextitem("PREMIUM", 700);
                _clvmenu._addtextitem("Lista de Presentes", 800);
                _clvmenu._addtextitem("Backup", 1000);
                _clvmenu._addtextitem("IDFA", 1100);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("651577062", BA.ObjectToString(Common.LastException(ba)), 0);
            funcoes._showmessage(ba, "Não foi possível criar menu lateral.", false);
        }
        return "";
    }

    /**
     * A SENDTO intent with a mailto address limits the chooser to e-mail apps; the subject carries
     * the app label, version name and version code.
     */
    public String _email_contato() throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SENDTO", "mailto:contato@vendor.example");
        in.PutExtra("android.intent.extra.SUBJECT", B4AApplication.getLabelName() + " " + B4AApplication.getVersionName()
                + " (" + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        in.PutExtra("android.intent.extra.TEXT", "Informações ou sugestões...\n");
        in.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, in.getObject());
        return "";
    }

    /**
     * Same e-mail intent as _email_contato with a different body text.
     */
    public String _email_versaopaga() throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SENDTO", "mailto:contato@vendor.example");
        in.PutExtra("android.intent.extra.SUBJECT", B4AApplication.getLabelName() + " " + B4AApplication.getVersionName()
                + " (" + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        in.PutExtra("android.intent.extra.TEXT", "Tenho interesse na versão paga sem anúncios...\n");
        in.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, in.getObject());
        return "";
    }

    /**
     * Shares a file from the main page's file provider folder by passing its URI as the stream
     * extra and its name as the subject; the generic octet-stream type lets any receiver accept
     * it.
     */
    public String _sharefile(String fileName) throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.PutExtra("android.intent.extra.STREAM", b4xpages._mainpage(ba)._fileprovider._geturi(fileName));
        in.PutExtra("android.intent.extra.SUBJECT", fileName);
        in.SetType("application/octet-stream");
        Common.StartActivity(ba, in.getObject());
        return "";
    }

    /**
     * Starts the About dialog state machine, which returns once the dialog is waiting for OK.
     */
    public void _showabout() throws Exception {
        new ResumableSub_InfoSobre2(this).resume(ba, null);
    }

    /**
     * Must be called before the page is handed to the framework, since innerInitialize creates the
     * BA that every other method uses.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Sets the title text from lg's current texts.
     */
    public String _language_loaded() throws Exception {
        _lbtitleab.setText(BA.ObjectToCharSequence(lg._texts.Get("menu.opcoes")));
        return "";
    }

    /**
     * Sets the b4xdialog colours as ARGB integers before any dialog is shown.
     */
    public String _configuredialog(b4xdialog dialog) throws Exception {
        dialog._backgroundcolor = -1;
        dialog._buttonscolor = -1;
        dialog._bordercolor = -7829368;
        dialog._buttonstextcolor = -16745021;
        dialog._bodytextcolor = B4XViewWrapper.XUI.Color_RGB(50, 50, 50);
        return "";
    }

    /**
     * Returns the fixed Portuguese license terms for the in-app ad-removal purchase as one string.
     */
    public String _texto_licenca() throws Exception {
        return "Estes termos devem ser lidos com atenção antes de efetuar a compra dentro do aplicativo para remoção de anúncios.\n"
                + "A confirmação da compra indica que o LICENCIADO está ciente destes termos, concordando com todos eles. Em caso de discordância dos termos aqui apresentados, a compra interna para remoção de anúnicos do aplicativo MENSAGENS DE NATAL E ANO NOVO deve ser imediatamente interrompida.\n"
                + "Estes termos se encontram publicados dentro do próprio aplicativo MENSAGENS DE NATAL E ANO NOVO.\n\n"
                + "1. A compra interna no aplicativo é específica para remoção de anúncios, pelo valor informado no ato da efetivação da compra no Google Play.\n\n"
                + "2. O aplicativo deve estar conectado à internet e, se necessário, deve ser reiniciado após a efetivação da compra para confirmar as alterações.\n\n"
                + "3. Após a efetivação da compra do produto para remoção de anúncios, NÃO serão exibidas propagandas em tela cheia e no rodapé das telas do aplicativo.\n\n"
                + "4. Opções adicionais podem ser oferecidas como BÔNUS para usuários que efetivarem a compra interna para remoção de anúncios. Estes BÔNUS podem ser cancelados ou alterados sem prévio anúncio.\n\n"
                + "5. Nenhuma opção que esteja funcionando incorretamente na versão gratuita será solucionada com a compra interna para remoção de anúncios no aplicativo.\n\n"
                + "6. A EMPRESA EXEMPLO adota todos os esforços e investe constantemente, para que o aplicativo funcione da melhor forma possível. A EMPRESA EXEMPLO, porém, não garante que não há ou haverá problemas na utilização do aplicativo. Neste caso, compete única e exclusivamente ao Usuário manter cópia de todas as informações disponibilizadas no Aplicativo que assim desejarem. A EMPRESA EXEMPLO não será, em hipótese alguma, responsável por quaisquer danos decorrentes da interrupção de acesso ao Aplicativo, e/ou às informações, independentemente do motivo que cause essa suspensão, quer ocorra por culpa de terceiros ou não.\n\n"
                + "7. Oferecemos um e-mail destinado à solução de dúvidas: contato@vendor.example.\n\n"
                + "8. Os demais termos da compra são regidos pelas regras da loja Google Play.";
    }

    /**
     * Only B4XPAGE_CREATED is answered here; any other name returns SubNotFound so the BA can look
     * the sub up another way.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * These empty subs carry the event names complete, dialog_result and msgbox_result that the
     * resumable subs wait on with WaitFor.
     */
    public void _complete(int result) throws Exception {}

    public void _dialog_result(int result) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}
}
