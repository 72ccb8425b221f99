/*
 * Runs the subscription offer page inside the B4XPages framework. _initialize builds the BA
 * context and runs _class_globals to create empty view wrappers, and then _b4xpage_created loads
 * the layout and fills it with colours, Portuguese texts and a two-line styled suggestion button.
 * The suggestion button starts a resumable dialog in ResumableSub_MsgVersaoPaga, which only
 * composes an email when the positive button is pressed. Other handlers close the page or open the
 * store's subscription management page in a browser.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageassina extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * The sub lookup table is static, so it is filled once by the first instance that initializes
     * and then reused by every later instance of the class.
     */
    private static HashMap<String, Method> htSubs;


    public Common __c = null;

    public B4XViewWrapper rootPanel = null;

    public B4XViewWrapper.XUI xui = null;

    public LabelWrapper _lbinfo2 = null;

    public B4XViewWrapper _btnsugestao = null;

    public B4XViewWrapper _pnlab = null;

    public B4XViewWrapper _btnback = null;

    public B4XViewWrapper _lbtipoanual = null;

    public B4XViewWrapper _lbinfoanual = null;

    public B4XViewWrapper _btnassinar = null;

    public B4XViewWrapper _lbinfocancela = null;

    public B4XViewWrapper _lbmanagesubscription = null;

    public dateutils dateUtils = null;

    public main mainModule = null;

    public historico historicoModule = null;

    public historico_ios _historico_ios = null;

    public starter starterModule = null;

    public atualizadb atualizaDbModule = null;

    public scalexy scaleXyModule = null;

    public dbutils3 dbUtils3Module = null;

    public funcoes funcoesModule = null;

    public crop cropModule = null;

    public firebasemessaging firebaseMessagingModule = null;

    public lg lgModule = null;

    public msgerro msgErroModule = null;

    public b4xpages b4xPagesModule = null;

    public b4xcollections b4xCollectionsModule = null;

    public dbutils dbUtilsModule = null;

    public httputils2service httpUtilsServiceModule = null;

    public xuiviewsutils xuiViewsUtilsModule = null;

    /**
     * Prepares the instance in two steps. It creates the BA context only on the first call, and
     * then it runs _class_globals so that every view field holds an empty wrapper before any page
     * event uses it.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pageassina");
            // The table is loaded from this class's methods only when no earlier instance has
            // stored it.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, _class_globals is called by reflection; otherwise it is raised as the
        // "class_globals" event, and both routes end in the same method.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pageassina.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Called once when the page is first created. Everything after the layout load relies on that
     * layout having filled the view fields that _class_globals left empty.
     */
    public String _b4xpage_created(B4XViewWrapper _root_panel1) throws Exception {
        rootPanel = _root_panel1;
        rootPanel.LoadLayout("layassina", ba);

        _pnlab.setColor(xui.Color_RGB((int) 233, (int) 176, (int) 0));

        _btnback.setTextColor(Colors.Black);

        _lbtipoanual.setText(BA.ObjectToCharSequence("Plano Semestral"));
        _lbinfoanual.setText(BA.ObjectToCharSequence ("Cobran\u00e7a semestral com desconto"));

        _lbinfo2.setText(BA.ObjectToCharSequence ("No plano de assinatura voc\u00ea n\u00e3o ver\u00e1 mais an\u00fancios, ter\u00e1 acesso a recursos adicionais e contribuir\u00e1 para o desenvolvimento e melhorias no Mensagens de Natal e Ano Novo."));

        // Builds a two-line label: the first line keeps the button's own text size, and the size
        // set after the newline applies only to the second line.
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();

        _cs.Append(BA.ObjectToCharSequence ("Tenho interesse na vers\u00e3o PREMIUM")).Append(
                                BA.ObjectToCharSequence("\n"));
        _cs.Size((int) (15));
        _cs.Append(BA.ObjectToCharSequence("Enviar sugest\u00f5es de melhorias"));

        // Closes every style that is still open, so the Size call ends before the sequence is
        // handed to the button.
        _cs.PopAll();

        // Goes through the helper rather than plain setText, so that the styled char sequence set
        // on this B4X view keeps its formatting.
        xuiviewsutils._settext(ba, _btnsugestao, _cs.getObject());

        // The B4X view is rewrapped as a concrete view, because that is the type the shadow helper
        // takes; the shadow is dark grey.
        funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnsugestao.getObject()), (float) 1, (float) 1,
                (float) 1, Colors.RGB((int) 50, (int) 50, (int) 50));

        // These three views are made visible unconditionally every time the page is created.
        _lbinfocancela.setVisible(true);
        _btnassinar.setVisible(true);
        _lbmanagesubscription.setVisible( true);


        return "";
    }

    public String _b4xpage_disappear() throws Exception {



        return "";
    }

    public String _btnback_click() throws Exception {
///Close page
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Returns as soon as the dialog is shown; the email, if any, is sent later from the resumable
     * sub.
     */
    public String _btnsugestao_click() throws Exception {
        msgVersaoPaga();
        return "";
    }

    /**
     * Reached from innerInitialize and resets each view field to an unbound wrapper, so the layout
     * load in _b4xpage_created must follow before any of them is used.
     */
    public String _class_globals() throws Exception {
        rootPanel = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();

        _lbinfo2 = new LabelWrapper();
        _btnsugestao = new B4XViewWrapper();
        _pnlab = new B4XViewWrapper( );
        _btnback = new B4XViewWrapper();
        _lbtipoanual = new B4XViewWrapper();
        _lbinfoanual = new B4XViewWrapper();
        _btnassinar = new B4XViewWrapper();
        _lbinfocancela = new B4XViewWrapper();
        _lbmanagesubscription = new B4XViewWrapper();

        return "";
    }

    /**
     * SENDTO with a bare mailto: URI limits the targets to email apps. The subject is the app
     * label followed by its version name, for example "App 2.1", and the chooser lets the user
     * pick the mail app.
     */
    public String _email_versaopaga() throws Exception {
        IntentWrapper _in = new IntentWrapper( );
        _in.Initialize("android.intent.action.SENDTO", "mailto:");
        _in.PutExtra("android.intent.extra.EMAIL", (Object) (new String[]{"contato@empresa.example"}));
        _in.PutExtra("android.intent.extra.SUBJECT", B4AApplication.getLabelName() + " " + B4AApplication.getVersionName());

        _in.PutExtra("android.intent.extra.TEXT", "Tenho interesse na assinatura da vers\u00e3o paga sem an\u00fancios...\n");
        _in.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, _in.getObject());
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return pageassina.this;
    }

    /**
     * Hands the browser intent to the system, so the page itself stays open behind it.
     */
    public String _lbmanagesubscription_click() throws Exception {
        Phone.PhoneIntents pi = new Phone.PhoneIntents();
        Common.StartActivity(ba, pi.OpenBrowser("https://play.google.com/store/account/subscriptions"));
        return "";
    }

    public void msgVersaoPaga() throws Exception{
        new ResumableSub_MsgVersaoPaga(pageassina.this).resume(ba, null);
    }
    /**
     * Runs as a state machine, so the dialog can be awaited without blocking the UI thread. Each
     * resume call continues from the stored state, and the fields hold values between calls.
     */
    public static class ResumableSub_MsgVersaoPaga extends BA.ResumableSub {
        public ResumableSub_MsgVersaoPaga(pageassina parent) {
            this.parent = parent;
        }
        pageassina parent;
        String _ver_code = "";
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // The loop keeps stepping through states until a case returns, either to wait for the
            // dialog or because the sub has finished.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // Shows the dialog and waits for msgbox_result (state 5)
                        this.state = 1;
                        // The numeric version code is turned into text so that it can be appended
                        // to the dialog message.
                        _ver_code = "";
                        _ver_code = BA.NumberToString(B4AApplication.getVersionCode());
                        parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Estamos analisando o desenvolvimento de uma vers\u00e3o com assinatura, sem a exibi\u00e7\u00e3o de an\u00fancios e com mais op\u00e7\u00f5es.\n\nCaso tenha interesse nesta vers\u00e3o encaminhe e-mail, com d\u00favidas e sugest\u00f5es, para:\ncontato@empresa.example\n\nVers\u00e3o do App:  " + _ver_code),BA.ObjectToCharSequence("Vers\u00e3o sem An\u00fancios"),"Enviar e-mail","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        // Registers this sub to be resumed when msgbox_result is raised. State 5
                        // is set just after this, so the next resume call reads the answer there.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // Only the positive button leads to state 3 and the email; cancel or any
                        // other response goes straight to the final state.
                        if (_res==parent.xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        // The break leaves only the switch, and the while loop then runs the case
                        // for the newly set state.
                        if (true) break;

                    case 3:
                        this.state = 4;
                        parent._email_versaopaga();
                        if (true) break;

                    case 4:
                        this.state = -1;
                        if (true) break;

                    case 5:
                        this.state = 1;
                        // The first value of the raised event is the dialog response, which is
                        // kept for the comparison in state 1.
                        _res = (int) result[0];
                        if (true) break;

                }
            }
        }
    }
    public void _msgbox_result(int _res) throws Exception{
    }
    /**
     * Handles only B4XPAGE_CREATED directly; any other name returns SubNotFound. The sender is
     * stored first so that the called sub can read it.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);

        return BA.SubDelegator.SubNotFound;
    }
}
