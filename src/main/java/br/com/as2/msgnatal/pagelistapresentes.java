/*
 * Builds personalized Christmas gift lists. The user picks up to three interest chips in a dialog,
 * and the generate button sends a prompt built from those chips to a remote API through an HTTP
 * job. The reply is shown and stored as a row of the "lista" table. B4XPage_Created lays out the
 * views, the banner ad, the dialog and the category map, and B4XPage_Appear requeries only when
 * the main page flags changed data. Stored lists are browsed one row at a time through the shared
 * cursor _rs_lista, while _total_lista and _limite gate both generation and browsing.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pagelistapresentes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize loads the sub table from the
     * class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs class_globals, directly by reflection in
     * shell mode or as a raised event otherwise, so every field is reset to a fresh default on
     * each _initialize call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pagelistapresentes");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", br.com.as2.msgnatal.pagelistapresentes.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public br.com.as2.msgnatal.b4xorderedmap _categorias = null;
public br.com.as2.msgnatal.b4xorderedmap _faixas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulochip = null;
public String _texto_prompt = "";
public String _tema = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbcontador = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngerar = null;
public br.com.as2.msgnatal.bctextengine _textengine = null;
public br.com.as2.msgnatal.bbcodeview _bbcresposta = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public br.com.as2.msgnatal.starter._adsize _adsize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcategoria = null;
public br.com.as2.msgnatal.b4xloadingindicator _b4xloadingindicator1 = null;
/**
 * Week number of the current date, refreshed on every appearance and saved in the "semana" column,
 * which Load_Data sorts by descending.
 */
public int _num_semana = 0;
/**
 * Row count of "lista", recounted on appearance and after each generation; it blocks generation
 * once it reaches _limite and bounds forward navigation in btnNext.
 */
public int _total_lista = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs_lista = null;
/**
 * Maximum number of lists: the main page's _limit_g when its _sb_cp flag is false, otherwise
 * _limit_p; recomputed before each generation.
 */
public int _limite = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbcontador2 = null;
public br.com.as2.msgnatal.as_chips _as_chips1 = null;
public br.com.as2.msgnatal.b4xdialog _dialog = null;
public b4a.example3.customlistview _clvlista = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninteresses = null;
/**
 * Number of chips selected when the interests dialog last closed; zero makes the generate button
 * refuse to run.
 */
public int _itens_selecionados = 0;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.msgnatal.main _main = null;
public br.com.as2.msgnatal.historico _historico = null;
public br.com.as2.msgnatal.historico_ios _historico_ios = null;
public br.com.as2.msgnatal.starter _starter = null;
public br.com.as2.msgnatal.atualizadb _atualizadb = null;
public br.com.as2.msgnatal.scalexy _scalexy = null;
public br.com.as2.msgnatal.dbutils3 _dbutils3 = null;
public br.com.as2.msgnatal.funcoes _funcoes = null;
public br.com.as2.msgnatal.crop _crop = null;
public br.com.as2.msgnatal.firebasemessaging _firebasemessaging = null;
public br.com.as2.msgnatal.lg _lg = null;
public br.com.as2.msgnatal.msgerro _msgerro = null;
public br.com.as2.msgnatal.b4xpages _b4xpages = null;
public br.com.as2.msgnatal.b4xcollections _b4xcollections = null;
public br.com.as2.msgnatal.dbutils _dbutils = null;
public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public br.com.as2.msgnatal.xuiviewsutils _xuiviewsutils = null;
/**
 * Replaces every view field with an unbound wrapper; the layout loaded in B4XPage_Created binds
 * the real views to them afterwards.
 */
public String _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_categorias = new br.com.as2.msgnatal.b4xorderedmap();
_faixas = new br.com.as2.msgnatal.b4xorderedmap();
_lbtitulochip = new anywheresoftware.b4a.objects.LabelWrapper();
_texto_prompt = "";
_tema = "";
_lbcontador = new anywheresoftware.b4a.objects.LabelWrapper();
_btngerar = new anywheresoftware.b4a.objects.ButtonWrapper();
_textengine = new br.com.as2.msgnatal.bctextengine();
_bbcresposta = new br.com.as2.msgnatal.bbcodeview();
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_pbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_adsize = new br.com.as2.msgnatal.starter._adsize();
_pcategoria = new anywheresoftware.b4a.objects.PanelWrapper();
_b4xloadingindicator1 = new br.com.as2.msgnatal.b4xloadingindicator();
_num_semana = 0;
_total_lista = 0;
_btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_rs_lista = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_limite = 0;
_lbcontador2 = new anywheresoftware.b4a.objects.LabelWrapper();
_as_chips1 = new br.com.as2.msgnatal.as_chips();
_dialog = new br.com.as2.msgnatal.b4xdialog();
_clvlista = new b4a.example3.customlistview();
_btninteresses = new anywheresoftware.b4a.objects.ButtonWrapper();
_itens_selecionados = 0;
return "";
}
/**
 * Only logs the clicked chip's text; the selection itself is read later through getselectedchips.
 */
public String  _as_chips1_chipclick(br.com.as2.msgnatal.as_chips._aschips_chip _chip) throws Exception{
__c.LogImpl("650593793","Chip \""+__c.SmartStringFormatter("",(Object)(_chip.Text))+"\" clicked",0);
return "";
}
/**
 * Clears the answer view on every appearance, but refills it only when the main page has flagged
 * new data, via Load_Data. The flag is then cleared so later appearances skip the query. The
 * counter shows position plus one over the limit, e.g. position 0 with limit 5 gives "1/5".
 */
public String  _b4xpage_appear() throws Exception{
_b4xloadingindicator1._hide();
_lbtitulochip.setText(BA.ObjectToCharSequence("Lista de Presentes Personalizada"));
_num_semana = _funcoes._getweeknumber(ba,__c.DateTime.getNow());
_bbcresposta._settext("");
// Counts all rows of "lista", since the empty string is passed as the condition, and truncates the
// count to int.
_total_lista = (int)(_dbutils3._getcount(ba,_b4xpages._mainpage(ba)._sql,"lista",""));
if (_b4xpages._mainpage(ba)._atualiza_dados) { 
_load_data();
_b4xpages._mainpage(ba)._atualiza_dados = __c.False;
if (_b4xpages._mainpage(ba)._sb_cp==__c.False) { 
_limite = _b4xpages._mainpage(ba)._limit_g;}
else {
_limite = _b4xpages._mainpage(ba)._limit_p;};
_lbcontador2.setText(BA.ObjectToCharSequence(BA.NumberToString(_rs_lista.getPosition()+1)+"/"+BA.NumberToString(_limite)));
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the close-request state machine at once and hands its wrapper to the page framework,
 * which waits for the Boolean it returns.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.msgnatal.pagelistapresentes parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagelistapresentes parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 1 tries to close the dialog; state 3 returns False so the page stays open, and state 6
    // returns True so the page may close.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// closing an open dialog consumes the close request
if (parent._dialog._close(parent._xui.DialogResponse_Cancel)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) {
            Common.ReturnFromResumableSub(this,parent.__c.False);
            return;};
 if (true) break;

case 6:
this.state = -1;
;
if (true) {
            Common.ReturnFromResumableSub(this,parent.__c.True);
            return;};
if (true) break;

            }
        }
    }
}
/**
 * Loads the layout and sizes the banner, then stacks the other views between the top and the
 * banner. The category panel ends at the banner top, the second counter sits 1dip above that
 * panel's bottom, and both buttons end at that counter's top. The answer view fills the gap under
 * the first counter.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
int _adheightdp = 0;
_root = _root1;
_root.LoadLayout("laylistapresentes",ba);
_textengine._initialize(ba,_root);
_adsize = _funcoes._getadsize(ba);
_adheightdp = _adsize.Height;
// With the main page's _fl_v set, the banner gets zero height, so the pinning below places it
// exactly at the screen bottom and the content uses the full height.
if (_b4xpages._mainpage(ba)._fl_v) { 
_pbanner.setTop(__c.PerYToCurrent((float) (100),ba));
_adheightdp = (int) (0);
 };
_pbanner.setHeight(_adheightdp);
// Non-premium users get an ad view; developer devices use a different ad unit id from other
// devices. A failure while creating the ad is only logged, and LoadAd and the view insertion still
// run.
if (_funcoes._ispremium(ba,_b4xpages._mainpage(ba)._premium)==__c.False) { 
try { if (_funcoes._check_device_developer(ba)) { 
_adview.Initialize2(ba,"Adv2","ca-app-pub-3940256099942544/6300978111",_adsize.Native);
 }else {
_adview.Initialize2(ba,"Adv2","ca-app-pub-0000000000000000/0000000000",_adsize.Native);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e); __c.LogImpl("650331675",BA.ObjectToString(__c.LastException(ba)),0);
 };
_adview.LoadAd();
_pbanner.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (0),_pbanner.getWidth(),_adsize.Height);
 };
// Pins the banner to the bottom edge, e.g. an 800px screen with a 50px banner gives top 750, or
// 800 when the height is zero.
_pbanner.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_pbanner.getHeight()));
_scalexy._settopbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pcategoria.getObject()))),(int) (0),_pbanner.getTop());
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcontador2.getObject()))),(int) (_pcategoria.getHeight()-__c.DipToCurrent((int) (1))));
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btngerar.getObject()))),_lbcontador2.getTop());
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnnext.getObject()))),_lbcontador2.getTop());
// The answer view starts 1% of the height below the first counter and ends 1.5% above the generate
// button.
_scalexy._settopbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bbcresposta._mbase.getObject()))),(int) (_scalexy._bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcontador.getObject()))))+__c.PerYToCurrent((float) (1),ba)),(int) (_btngerar.getTop()-__c.PerYToCurrent((float) (1.5),ba)));
// Tells the BBCode view its base moved and resized, so its content is laid out for the new bounds.
_bbcresposta._base_resize(_bbcresposta._mbase.getWidth(),_bbcresposta._mbase.getHeight());
// center the loading indicator vertically on the answer view
_b4xloadingindicator1._mbase.setTop((int) (_bbcresposta._mbase.getTop()+_bbcresposta._mbase.getHeight()/(double)2-_b4xloadingindicator1._mbase.getHeight()/(double)2));
_dialog._initialize(ba,_root);
// -1 is opaque white as an ARGB int, used for both the background and the buttons.
_dialog._backgroundcolor = (int) (-1);
_dialog._buttonscolor = (int) (-1);
_dialog._bordercolor = (int) (0xff888888);
_dialog._buttonstextcolor = (int) (0xff007dc3);
_btninteresses.setText(BA.ObjectToCharSequence("Clique e selecione até 3 (três) interesses"));
_loadcategories();
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnfecharcat_click() throws Exception{
_b4xpages._closepage(ba,this);
return "";
}
/**
 * Runs as a resumable sub so the click can wait for the HTTP job without blocking the UI thread.
 */
public void  _btngerar_click() throws Exception{
ResumableSub_btnGerar_Click rsub = new ResumableSub_btnGerar_Click(this);
rsub.resume(ba, null);
}
/**
 * Locals live in fields so they survive across the WaitFor suspension.
 */
public static class ResumableSub_btnGerar_Click extends BA.ResumableSub {
public ResumableSub_btnGerar_Click(br.com.as2.msgnatal.pagelistapresentes parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagelistapresentes parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _lista_txt = "";
int _index = 0;
anywheresoftware.b4a.BA.IterableList _chips = null;
int _chipsindex = 0;
int _chipslen = 0;
br.com.as2.msgnatal.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// With no interests chosen, the user is told and the sub ends; a later click starts a new state
// machine.
if (parent._itens_selecionados==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Selecione ao menos 1 interesse para gerar a lista"),BA.ObjectToCharSequence("Interesses"),ba);
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
;
parent._limite = (int) (0);
if (true) break;

case 5:
this.state = 10;
if (parent._b4xpages._mainpage(ba)._sb_cp==parent.__c.False) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._limite = parent._b4xpages._mainpage(ba)._limit_g;
if (true) break;

case 9:
this.state = 10;
parent._limite = parent._b4xpages._mainpage(ba)._limit_p;
if (true) break;

case 10:
this.state = 19;
;
// Generation is refused once the stored count reaches the limit, e.g. 3 rows with limit 3.
// Non-premium users also get a highlighted premium notice, and premium users get the plain
// message.
if (parent._total_lista>=parent._limite) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 13:
this.state = 18;
if (parent._funcoes._ispremium(ba,parent._b4xpages._mainpage(ba)._premium)==parent.__c.False) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("Já foi atingido o limite de listas!")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Gere dezenas de listas na ")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM "));
_cs.PopAll();
if (true) break;

case 17:
this.state = 18;
_cs.Initialize().Append(BA.ObjectToCharSequence("Já foi atingido o limite de listas!")).PopAll();
 if (true) break;

case 18:
this.state = 19;
;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Lista de Presentes"),ba);
if (true) return ;
 if (true) break;

case 19:
this.state = 20;
;
// Disabling the button keeps a second tap from starting another request while this one waits;
// state 38 enables it again.
parent._btngerar.setEnabled(parent.__c.False);
parent._b4xloadingindicator1._show();
_lista_txt = "";
if (true) break;

case 20:
this.state = 29;
// Joins the texts of the selected chips with " e ", e.g. "Futebol" then "Leitura" gives "Futebol e
// Leitura". States 39, 22 to 28 and 40 form this loop.
_chips = parent._as_chips1._getselectedchips();
_chipsindex = 0;
_chipslen=_chips.getSize();
this.state = 39;
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 28;
if (_lista_txt.length()>0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_lista_txt = _lista_txt+" e "+parent._as_chips1._getchip(_index).Text;
 if (true) break;

case 27:
this.state = 28;
_lista_txt = parent._as_chips1._getchip(_index).Text;
 if (true) break;

case 28:
this.state = 40;
;
 if (true) break;

case 29:
this.state = 34;
;
// Any selection containing "Geral" leaves only chip 0 selected and sends the generic prompt
// instead of the joined interests.
if (_lista_txt.contains("Geral")) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
parent._as_chips1._reset();
parent._as_chips1._selectchips(new int[]{(int) (0)});
parent._texto_prompt = "Crie uma lista com 10 sugestões de presentes de diversos tipos para o Natal. Responda sem comentários e sem formatação.";
parent._funcoes._showmessage(ba,("GERAL: desativa outras marcações"),parent.__c.False);
 if (true) break;

case 33:
this.state = 34;
parent._texto_prompt = "Crie uma lista com 10 sugestões de presentes para o Natal para uma pessoa que gosta de "+_lista_txt+". Responda sem comentários e sem formatação.";
 if (true) break;

case 34:
this.state = 35;
;
parent._tema = "Lista de Presentes - Natal";
// The job reports to this page, and WaitFor suspends until its jobdone event. Resumption lands in
// state 41 with the finished job in result[0].
_j = new br.com.as2.msgnatal.httpjob();
_j._initialize(ba,"",parent);
_j._download2(parent._b4xpages._mainpage(ba)._url_api,new String[]{"token",parent._starter._apitoken,"aplicativo","MsgNatal-13","assunto",parent._tema,"do","addrecord","prompt",parent._texto_prompt});
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 41;
return;

case 41:
this.state = 35;
_j = (br.com.as2.msgnatal.httpjob) result[0];
;
if (true) break;

case 35:
this.state = 38;
// Only a successful reply is shown and saved. On failure the view keeps what it had, but state 38
// still reloads, recounts and re-enables the button.
if (_j._success) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent._bbcresposta._settext(_j._getstring());
parent._savedata();
 if (true) break;

case 38:
this.state = -1;
;
// Load_Data reopens the cursor and shows the row at position 0 of the semana-descending order.
parent._load_data();
_j._release();
parent._total_lista = (int)(parent._dbutils3._getcount(ba,parent._b4xpages._mainpage(ba)._sql,"lista",""));
parent._b4xloadingindicator1._hide();
parent._lbtitulochip.setText(BA.ObjectToCharSequence("Lista de Presentes para o Natal"));
parent._btngerar.setEnabled(parent.__c.True);
if (true) break;

// Loop test: while indexes remain, the current selected index goes to _index and the body runs;
// otherwise control moves on to the prompt choice in state 29.
case 39:
this.state = 29;
if (_chipsindex <_chipslen) {
this.state = 22;
_index = (int)(BA.ObjectToNumber(_chips.Get(_chipsindex)));}
if (true) break;

case 40:
this.state = 39;
_chipsindex = _chipsindex + 1 ;
if (true) break;

            }
        }
    }
}
/**
 * Opens the interests dialog and, once it closes, records how many chips were selected.
 */
public void  _btninteresses_click() throws Exception{
ResumableSub_btnInteresses_Click rsub = new ResumableSub_btnInteresses_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnInteresses_Click extends BA.ResumableSub {
public ResumableSub_btnInteresses_Click(br.com.as2.msgnatal.pagelistapresentes parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagelistapresentes parent;
anywheresoftware.b4a.objects.B4XViewWrapper _pn = null;
Object _sc = null;
anywheresoftware.b4a.objects.B4XViewWrapper _btnyes = null;
int _result = 0;
anywheresoftware.b4a.BA.IterableList _chips = null;
int _chipsindex = 0;
int _chipslen = 0;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._dialog._title = "Itens de Interesse";
_pn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn = parent._xui.CreatePanel(ba,"");
// The dialog's content panel is 96% of the screen width by 80% of its height.
_pn.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (96),ba),parent.__c.PerYToCurrent((float) (80),ba));
_pn.LoadLayout("layclv",ba);
_sc = parent._dialog._showcustom(_pn,"CONFIRMAR","","");
_btnyes = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnyes = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
// Widening CONFIRMAR by 50dip while moving it 50dip left keeps its right edge in place.
_btnyes.setWidth((int) (_btnyes.getWidth()+parent.__c.DipToCurrent((int) (50))));
_btnyes.setLeft((int) (_btnyes.getLeft()-parent.__c.DipToCurrent((int) (50))));
// Each opening adds a "blocochips" panel to the list, styles the chips, caps selection at 3 and
// resets the count before FillItems adds the chips.
parent._clvlista._add(parent._createpanel("blocochips"),(int) (-1));
parent._as_chips1._getchipproperties().Height = parent.__c.DipToCurrent((int) (32));
parent._as_chips1._getchipproperties().BackgroundColor = parent._xui.Color_RGB((int) (160),(int) (210),(int) (255));
parent._as_chips1._getchipproperties().TextColor = parent._xui.Color_Black;
parent._as_chips1._getchipproperties().TextGap = parent.__c.DipToCurrent((int) (10));
parent._as_chips1._setmaxselection((int) (3));
parent._itens_selecionados = (int) (0);
parent._fillitems();
// The dialog result is stored but not checked, so every way of closing still logs the selection
// and updates the count.
parent.__c.WaitFor("complete", ba, this, _sc);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
;
 if (true) break;

case 1:
this.state = 4;
_chips = parent._as_chips1._getselectedchips();
_chipsindex = 0;
_chipslen=_chips.getSize();
this.state = 6;
if (true) break;

case 6:
this.state = 4;
if (_chipsindex <_chipslen) {
this.state = 3;
_index = (int)(BA.ObjectToNumber(_chips.Get(_chipsindex)));}
if (true) break;

case 3:
this.state = 7;
parent.__c.LogImpl("650987037",parent._as_chips1._getchip(_index).Text,parent.__c.Colors.Yellow);
 if (true) break;

case 7:
this.state = 6;
_chipsindex = _chipsindex + 1 ;
if (true) break;

case 4:
this.state = -1;
parent._itens_selecionados = parent._as_chips1._getselectedchips().getSize();
// Shows selected over total chips, e.g. two chosen of 23 gives "2 / 23".
parent._lbcontador.setText(BA.ObjectToCharSequence(BA.NumberToString(parent._itens_selecionados)+" / "+BA.NumberToString(parent._as_chips1._getsize())));
if (true) break;

            }
        }
    }
}
/**
 * Shows the next stored list in the answer view. An empty result set only shows a message.
 */
public String  _btnnext_click() throws Exception{
if (_rs_lista.getRowCount()==0) { 
_funcoes._showmessage(ba,"Não existem listas!",__c.False);
if (true) return "";
 };
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("650921478","position: "+BA.NumberToString(_rs_lista.getPosition()),__c.Colors.Yellow);
 };
// Advances while below both the limit and the last row, otherwise wraps to the first row; with 3
// rows and limit 5 the position goes 0, 1, 2, 0.
if (_rs_lista.getPosition()<_limite && _rs_lista.getPosition()<_total_lista-1) { 
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("650921481","position: "+BA.NumberToString(_rs_lista.getPosition()),__c.Colors.Cyan);
 };
_rs_lista.setPosition(_rs_lista.getPosition()+1);
 }else {
_rs_lista.setPosition((int) (0));
 };
_bbcresposta._settext(_rs_lista.GetString("resposta"));
_lbcontador2.setText(BA.ObjectToCharSequence(BA.NumberToString(_rs_lista.getPosition()+1)+"/"+BA.NumberToString(_limite)));
return "";
}
/**
 * Returns a new panel of full width and 102% of the screen height holding the named layout.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createpanel(String _s) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pn = null;
_pn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn = _xui.CreatePanel(ba,"");
_pn.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (102),ba));
_pn.LoadLayout(_s,ba);
if (true) return _pn;
return null;
}
/**
 * Keys become chip labels and values become chip tags; they match except the men's beauty entry,
 * whose tag is the shorter "Produtos de beleza". The price ranges map an upper-bound key to a
 * label.
 */
public String  _loadcategories() throws Exception{
_categorias._initialize(ba);
_categorias._put("Geral","Geral");
_categorias._put("Academia","Academia");
_categorias._put("Acessórios","Acessórios");
_categorias._put("Artes","Artes");
_categorias._put("Artesanato","Artesanato");
_categorias._put("Bebidas e Vinhos","Bebidas e Vinhos");
_categorias._put("Brinquedos colecionáveis","Brinquedos colecionáveis");
_categorias._put("Carros","Carros");
_categorias._put("Culinária","Culinária");
_categorias._put("DIY (Faça você mesmo)","DIY (Faça você mesmo)");
_categorias._put("Esportes","Esportes");
_categorias._put("Fotografia","Fotografia");
_categorias._put("Futebol","Futebol");
_categorias._put("Filmes e Séries","Filmes e Séries");
_categorias._put("Gastronomia","Gastronomia");
_categorias._put("Jogos eletrônicos","Jogos eletrônicos");
_categorias._put("Leitura","Leitura");
_categorias._put("Moda","Moda");
_categorias._put("Produtos de beleza para homem","Produtos de beleza");
_categorias._put("Pintura","Pintura");
_categorias._put("Roupas","Roupas");
_categorias._put("Tecnologia","Tecnologia");
_categorias._put("Viagens","Viagens");
_faixas._initialize(ba);
_faixas._put("50","Até R$50");
_faixas._put("100","R$50-R$100");
_faixas._put("300","R$100-R$300");
_faixas._put("500","R$300-R$500");
_faixas._put("+500","Acima de R$500");
return "";
}
/**
 * Adds one chip per category in key order, with no icon and the category value as tag, then
 * refreshes the chip view.
 */
public void  _fillitems() throws Exception{
ResumableSub_FillItems rsub = new ResumableSub_FillItems(this);
rsub.resume(ba, null);
}
public static class ResumableSub_FillItems extends BA.ResumableSub {
public ResumableSub_FillItems(br.com.as2.msgnatal.pagelistapresentes parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagelistapresentes parent;
int _limit = 0;
int _step = 0;
anywheresoftware.b4a.objects.collections.List _texts = null;
anywheresoftware.b4a.objects.collections.List _ids = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_texts = new anywheresoftware.b4a.objects.collections.List();
_texts = parent._categorias._getkeys();
_ids = new anywheresoftware.b4a.objects.collections.List();
_ids = parent._categorias._getvalues();
if (true) break;

case 1:
this.state = 4;
_step = 1;
_limit = (int) (_texts.getSize()-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 5:
this.state = 4;
// Standard counting loop; with step 1 only the upward test applies, running i from 0 to size minus
// 1.
if ((_step > 0 && _i <= _limit) || (_step < 0 && _i >= _limit)) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 6;
parent._as_chips1._addchip(BA.ObjectToString(_texts.Get(_i)),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),_ids.Get(_i));
if (true) break;

case 6:
this.state = 5;
_i = _i + _step;
if (true) break;

case 4:
this.state = -1;
// Sleep(0) lets queued UI work run before the chips are refreshed.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 7;
return;

case 7:
this.state = -1;
parent._as_chips1._refresh();
if (true) break;

            }
        }
    }
}
/**
 * Must run before any other member is used, since it creates the BA and resets the fields.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Closes the previous cursor before replacing it, then queries all lists with the newest week
 * first. With no rows, the answer view keeps its current text.
 */
public String  _load_data() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("650790401","(DEV) Load_Data",0);
 };
if (_rs_lista.IsInitialized()) { 
_rs_lista.Close();
 };
_rs_lista = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _b4xpages._mainpage(ba)._sql.ExecQuery("SELECT * FROM lista ORDER BY semana DESC"));
if (_rs_lista.getRowCount()>0) { 
_rs_lista.setPosition((int) (0));
_bbcresposta._settext(_rs_lista.GetString("resposta"));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Inserts one "lista" row whose answer is read from the view, so it must run after the reply is
 * displayed. The row also records the theme, the prompt, the week, the date as yyyy-mm-dd and the
 * current time in ticks.
 */
public String  _savedata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("650855937","(DEV) SaveData",__c.Colors.Green);
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("tema"),(Object)(_tema));
_m.Put((Object)("pergunta"),(Object)(_texto_prompt));
_m.Put((Object)("resposta"),(Object)(_bbcresposta._gettext()));
_m.Put((Object)("semana"),(Object)(_num_semana));
_m.Put((Object)("data"),(Object)(_funcoes._returndateformat_yyyy_mm_dd(ba,__c.DateTime.Date(__c.DateTime.getNow()))));
_m.Put((Object)("updated"),(Object)(__c.DateTime.getNow()));
_dbutils3._insertmap(ba,_b4xpages._mainpage(ba)._sql,"lista",_m);
return "";
}
/**
 * Target of the dialog's "complete" event, which resumes the state machine waiting on it through
 * WaitFor.
 */
public void  _complete(int _result) throws Exception{
}
/**
 * Target of the job's "jobdone" event, which resumes btnGerar's state machine through WaitFor.
 */
public void  _jobdone(br.com.as2.msgnatal.httpjob _j) throws Exception{
}
}
