/*
 * Runs a page where the user picks up to three keyword chips and a season tab to request a
 * greeting text. On creation it loads the layout, sizes the banner, adds the two tabs and fills a
 * chip block inside a custom list view from a fixed keyword map. The generate button runs a
 * resumable state machine: it checks internet access and a usage limit, builds a Portuguese prompt
 * from the chosen chips, sends it with an httpjob and waits for jobdone. On success it saves the
 * reply into the "lista" table and opens Page_Lista2. Shared state lives on the main page
 * (_tipo_texto, _atualiza_dados, date numbers, _resposta_lista, _id_texto), and Appear sets the
 * date fields that _savedata later writes.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagelista1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Sub lookup table shared by every instance: the first instance fills it in innerInitialize
	 * and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Close handler: state 0 clears the main page's _atualiza_dados flag and returns true to the
	 * waiter, so the close always goes ahead; state -1 returns null.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

		public ResumableSub_B4XPage_CloseRequest(pagelista1 parent) {
			this.parent = parent;
		}
		pagelista1 parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					this.state = -1;
					b4xpages._mainpage(ba)._atualiza_dados = false;
					Common.ReturnFromResumableSub(this, true);
					return;
				}
			}
		}
	}
	public Common __c = null;
	public B4XViewWrapper _rootview = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Ordered map whose keys become the chips, in the order _loadkeywords puts them.
	 */
	public b4xorderedmap _keywordmap = null;
	public LabelWrapper _lbtitulochip = null;
	public String _texto_pergunta = "";
	public String _texto_prompt = "";
	public String _tema = "";
	public ButtonWrapper _btngerar = null;
	public bctextengine _textengine = null;
	public PanelWrapper _pcategoria = null;
	public b4xloadingindicator _b4xloadingindicator1 = null;
	/**
	 * Row count of the "lista" table, read on each Appear; btnNext refuses to navigate while it is
	 * 0.
	 */
	public int _total_lista = 0;
	public ButtonWrapper _btnnext = null;
	public LabelWrapper _lbcontador1 = null;
	public as_chips _as_chips2 = null;
	/**
	 * Number of selected chips; recomputed on chip click and reset to 0 on Appear and after each
	 * request. The generate flow stops when it is 0.
	 */
	public int _itens_selecionados = 0;
	/**
	 * New id made for each request; it is both sent to the API and saved with the row, so the two
	 * can be matched.
	 */
	public String _gid = "";
	public String _palavras_chave = "";
	public customlistview _customlistview1 = null;
	public assegmentedtab _assegmentedtab3 = null;
	public LabelWrapper _lbinfo2 = null;
	public PanelWrapper _pbanner = null;
	public starter._adsize _adsize = null;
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
	public lg _translate = null;
	public msgerro _msg = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _b4xuiviews = null;

	/**
	 * Creates this instance's BA once. The first instance loads the sub table by reflection and
	 * caches it in htSubs. Class globals are then set up, by a direct reflective call in shell
	 * mode or by raising the class_globals event otherwise.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.msgnatal.pagelista1");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pagelista1.class).invoke(this, new Object[]{null});
			return;
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _as_chips2_chipclick(as_chips._aschips_chip _chip) throws Exception {
		Common.LogImpl("647906817", "Chip \"" + Common.SmartStringFormatter("", _chip.Text) + "\" clicked", 0);
		Common.LogImpl("647906818", BA.ObjectToString(_chip.Tag), Colors.Green);
		Common.LogImpl("647906819", BA.NumberToString(_chip.Index), 0);
		// Takes the size of the selected list instead of counting clicks, so deselecting a chip
		// also lowers the count.
		_itens_selecionados = _as_chips2._getselectedchips().getSize();
		return "";
	}

	public String _as_chips2_heightchanged(float _height) throws Exception {
		Common.LogImpl("647972353", "HeightChanged: " + BA.NumberToString(_height), 0);
		// The chip block is item 0 of the list view (added in _b4xpage_created), so its row is
		// resized to the chips' new height.
		_customlistview1._resizeitem(0, (int) _height);
		return "";
	}

	public String _assegmentedtab3_tabchanged(int _index) throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("648300034", "(DEV) ASSegmentedTab3_TabChanged: " + BA.NumberToString(_index), 0);
			Common.LogImpl("648300035", BA.ObjectToString(_assegmentedtab3._gettabvalue(_assegmentedtab3._getselectedtab())), Colors.Cyan);
		}
		// The tab value (the third argument of _addtab, "Natal" or "Ano Novo") becomes the
		// greeting type that the generate flow puts into the prompt.
		b4xpages._mainpage(ba)._tipo_texto = BA.ObjectToString(_assegmentedtab3._gettabvalue(_assegmentedtab3._getselectedtab()));
		return "";
	}

	public String _b4xpage_appear() throws Exception {
		_b4xloadingindicator1._hide();
		_lbtitulochip.setText(BA.ObjectToCharSequence("Textos de Natal e Ano Novo"));
		long now = DateTime.getNow();
		// Week, year and day are recomputed on every Appear so that a record saved later carries
		// the current date numbers.
		b4xpages._mainpage(ba)._num_semana = funcoes._getweeknumber(ba, now);
		b4xpages._mainpage(ba)._num_ano = DateTime.GetYear(DateTime.getNow());
		b4xpages._mainpage(ba)._num_dia = DateTime.GetDayOfYear(DateTime.getNow());
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("647579148", "num_semana: " + BA.NumberToString(b4xpages._mainpage(ba)._num_semana), Colors.Green);
			Common.LogImpl("647579149", "num_ano: " + BA.NumberToString(b4xpages._mainpage(ba)._num_ano), Colors.Green);
			Common.LogImpl("647579150", "num_dia: " + BA.NumberToString(b4xpages._mainpage(ba)._num_dia), Colors.Green);
		}
		// Counter label and btnNext both rely on this count from the main page's database.
		_total_lista = (int) dbutils3._getcount(ba, b4xpages._mainpage(ba)._sql, "lista", "");
		_lbcontador1.setText(BA.ObjectToCharSequence(Integer.valueOf(_total_lista)));
		// Clears a flag left set by the generate flow or btnNext when returning from the next
		// page.
		if (b4xpages._mainpage(ba)._atualiza_dados) {
			b4xpages._mainpage(ba)._atualiza_dados = false;
			_b4xloadingindicator1._hide();
		}
		// Each visit starts with no chips selected, matching _itens_selecionados = 0.
		_as_chips2._reset();
		_itens_selecionados = 0;
		// This selects the season's tab, then copies its value to _tipo_texto, which the request
		// uses as the greeting type.
		if (funcoes._isnewyear(ba)) {
			_assegmentedtab3._setselectedtab(1);
		} else {
			_assegmentedtab3._setselectedtab(0);
		}
		b4xpages._mainpage(ba)._tipo_texto = BA.ObjectToString(_assegmentedtab3._gettabvalue(_assegmentedtab3._getselectedtab()));
		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Builds the page once: layout, banner space, tabs, keyword chips and text shadows.
	 */
	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_rootview = _root1;
		_rootview.LoadLayout("laylista1", ba);
		_adsize = funcoes._getadsize(ba);
		int adHeight = _adsize.Height;
		// no banner space when the flag is set
		int _hgt = b4xpages._mainpage(ba)._fl_v ? 0 : adHeight;
		// Banner gets the ad height plus 3 dip and is pinned to the bottom; e.g. ad height 50
		// gives 50 + 3 dip, with top = 100%y minus that height.
		_pbanner.setHeight(_hgt + Common.DipToCurrent(3));
		_pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - _pbanner.getHeight());
		// The category panel is stretched from the top of the screen down to the banner's top, so
		// the two never overlap.
		scalexy._settopbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcategoria.getObject()), 0, _pbanner.getTop());
		_textengine._initialize(ba, _rootview);
		// Each tab's value equals its label; TabChanged and Appear copy that value into
		// _tipo_texto.
		_assegmentedtab3._addtab("Natal", (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null), "Natal");
		_assegmentedtab3._addtab("Ano Novo", (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null), "Ano Novo");
		// A radius of half the panel height gives the tab and selection panels rounded,
		// pill-shaped ends.
		_assegmentedtab3._settopradius((float) (_assegmentedtab3._gettabpanel().getHeight() / 2.0));
		_assegmentedtab3._setbottomradius((float) (_assegmentedtab3._getselectionpanel().getHeight() / 2.0));
		_loadkeywords();
		// A 20 dip panel holding the blocochips2 layout is added as item 0; HeightChanged later
		// grows it to fit the chips.
		B4XViewWrapper _pnl = new B4XViewWrapper();
		_pnl = B4XViewWrapper.XUI.CreatePanel(ba, "");
		_pnl.SetLayoutAnimated(0, 0, 0, _rootview.getWidth(), Common.DipToCurrent(20));
		_pnl.LoadLayout("blocochips2", ba);
		_customlistview1._add(_pnl, -1);
		_lbinfo2.setText(BA.ObjectToCharSequence("Selecione até 3 (três) sentimentos e palavras para criar o texto"));
		// Must come after _loadkeywords, because _fillitems reads the map's keys.
		_fillitems();
		_itens_selecionados = 0;
		funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitulochip.getObject()), 1.0F, 1.0F, 1.0F, Colors.LightGray);
		funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btngerar.getObject()), 2.0F, 2.0F, 2.0F, Colors.DarkGray);
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	public String _btnfecharcat_click() throws Exception {
		// Closes this page through the page manager.
		b4xpages._closepage(ba, this);
		return "";
	}

	public void _btngerar_click() throws Exception {
		ResumableSub_btnGerar_Click rsub = new ResumableSub_btnGerar_Click(this);
		rsub.resume(ba, null);
	}

	/**
	 * Generate flow as a state machine. States 1–7 check internet, 13–29 check the usage limit,
	 * 30–35 check the selection, 37–46 join the chip texts, 46–58 build and send the request, and
	 * 59–66 store the reply, reset the page and navigate. Each return after a WaitFor resumes at
	 * the state set just before it.
	 */
	public static class ResumableSub_btnGerar_Click extends BA.ResumableSub {
		public ResumableSub_btnGerar_Click(pagelista1 parent) {
			this.parent = parent;
		}
		pagelista1 parent;
		BA.IterableList group34;
		BA.IterableList group45;
		int groupLen34;
		int groupLen45;
		int index34;
		int index45;
		CSBuilder _cs = null;
		int _result = 0;
		String _txt_info = "";
		boolean _limite_atingido = false;
		int _res = 0;
		int _index = 0;
		String _lista_txt = "";
		String _tipo_txt = "";
		String _versao = "";
		String _id_app = "";
		httpjob _j = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					_cs = new CSBuilder();
					continue;

				case 1:
					this.state = 8;
					// Without internet, a message box is shown and state 67 picks up its result.
					// Non-developer devices then stop at state 6, while developer devices go on.
					if (!funcoes._hasinternet(ba)) {
						this.state = 3;
					}
					continue;

				case 3:
					this.state = 4;
					_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
					Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conexão"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
					Common.WaitFor("msgbox_result", ba, this, null);
					this.state = 67;
					return;

				case 67:
					this.state = 4;
					_result = (Integer) result[0];
					continue;

				case 4:
					this.state = 7;
					if (Common.Not(funcoes._check_device_developer(ba))) {
						this.state = 6;
					}
					continue;

				case 6:
					this.state = 7;
					return;

				case 7:
					this.state = 8;
					continue;

				case 8:
					this.state = 13;
					if (funcoes._check_device_developer(ba)) {
						this.state = 10;
					}
					continue;

				case 10:
					this.state = 13;
					Common.LogImpl("648037900", "(DEV) rwd: " + BA.NumberToString(starter._counter), Colors.Cyan);
					continue;

				case 13:
					this.state = 14;
					_txt_info = "";
					_cs = new CSBuilder();
					_limite_atingido = false;
					Common.LogImpl("648037905", BA.NumberToString(starter._counter), Colors.Magenta);
					continue;

				case 14:
					this.state = 27;
					// The limit check depends on subscription: non-premium users are limited by
					// starter._counter, premium users by the main page's _verificadatalista.
					if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._subsstatus)) {
						this.state = 16;
					} else {
						this.state = 22;
					}
					continue;

				case 16:
					this.state = 17;
					continue;

				case 17:
					this.state = 20;
					// A counter below 1 blocks the request. For example, 0 is blocked, while 2 is
					// allowed and drops to 1 after a successful reply.
					if (starter._counter < 1) {
						this.state = 19;
					}
					continue;

				case 19:
					this.state = 20;
					_txt_info = "Limite de 2 textos por vídeo atingido!";
					_limite_atingido = true;
					continue;

				case 20:
					this.state = 27;
					continue;

				case 22:
					this.state = 23;
					continue;

				case 23:
					this.state = 26;
					if (b4xpages._mainpage(ba)._verificadatalista()) {
						this.state = 25;
					}
					continue;

				case 25:
					this.state = 26;
					_txt_info = "Limite de 4 textos por dia atingido!";
					_limite_atingido = true;
					continue;

				case 26:
					this.state = 27;
					continue;

				case 27:
					this.state = 30;
					if (_limite_atingido) {
						this.state = 29;
					}
					continue;

				case 29:
					this.state = 30;
					_cs.Initialize();
					_cs.Append(BA.ObjectToCharSequence(_txt_info)).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Retorne para a tela anterior e visualize o(s) textos(s)."));
					_cs.PopAll();
					Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Limite atingido!"), ba);
					Common.WaitFor("msgbox_result", ba, this, null);
					this.state = 68;
					return;

				case 68:
					// the sub ends once the limit message is closed
					this.state = 30;
					_res = (Integer) result[0];
					return;

				case 30:
					this.state = 33;
					// The first pass over the selected chips (states 69, 32, 70) only logs each
					// chip's text.
					group34 = parent._as_chips2._getselectedchips();
					index34 = 0;
					groupLen34 = group34.getSize();
					this.state = 69;
					continue;

				case 32:
					this.state = 70;
					Common.LogImpl("648037932", parent._as_chips2._getchip(_index).Text, Colors.Yellow);
					continue;

				case 70:
					this.state = 69;
					index34++;
					continue;

				case 33:
					this.state = 36;
					// With nothing selected, the message is shown and the sub returns before the
					// buttons are disabled or the indicator is shown.
					if (parent._itens_selecionados == 0) {
						this.state = 35;
					}
					continue;

				case 35:
					this.state = 36;
					Common.MsgboxAsync(BA.ObjectToCharSequence("Selecione ao menos 1 interesse para gerar a lista"), BA.ObjectToCharSequence("Interesses"), ba);
					return;

				case 36:
					this.state = 37;
					// Both buttons stay disabled while the request is pending, so no second
					// request can start; state 62 re-enables them whether the request succeeded or
					// failed.
					parent._btngerar.setEnabled(false);
					parent._btnnext.setEnabled(false);
					parent._b4xloadingindicator1._show();
					_lista_txt = "";
					continue;

				case 37:
					this.state = 46;
					group45 = parent._as_chips2._getselectedchips();
					index45 = 0;
					groupLen45 = group45.getSize();
					this.state = 71;
					continue;

				case 39:
					this.state = 40;
					continue;

				case 40:
					this.state = 45;
					// Joins the selected chip texts in lower case, separated by commas; for
					// example, chips "Paz" then "Luz" give "paz, luz".
					if (_lista_txt.length() > 0) {
						this.state = 42;
					} else {
						this.state = 44;
					}
					continue;

				case 42:
					this.state = 45;
					_lista_txt = _lista_txt + ", " + parent._as_chips2._getchip(_index).Text.toLowerCase();
					continue;

				case 44:
					this.state = 45;
					_lista_txt = parent._as_chips2._getchip(_index).Text.toLowerCase();
					continue;

				case 45:
					this.state = 72;
					continue;

				case 72:
					this.state = 71;
					index45++;
					continue;

				case 46:
					this.state = 47;
					_tipo_txt = "";
					_tipo_txt = b4xpages._mainpage(ba)._tipo_texto;
					// For example, tipo "Natal" and list "paz, luz" give "Natal, enfatizando …
					// termos: paz, luz", and the prompt then reads "Crie um texto … feliz Natal,
					// enfatizando …".
					parent._texto_pergunta = _tipo_txt + ", enfatizando o significado, a importância e o espírito desta data e que seja baseado nestes termos: " + _lista_txt;
					parent._texto_prompt = "Crie um texto inspirador ou reflexivo que deseje um feliz " + parent._texto_pergunta + ". Não inclua o destinatário, não assine e não dê espaço entre as linhas. Máximo de 100 tokens.";
					continue;

				case 47:
					this.state = 52;
					if (funcoes._check_device_developer(ba)) {
						this.state = 49;
					}
					continue;

				case 49:
					this.state = 52;
					Common.LogImpl("648037971", parent._texto_prompt, Colors.Green);
					continue;

				case 52:
					this.state = 53;
					// The theme and keywords are stored on the page so that _savedata writes the
					// same values that were sent.
					parent._palavras_chave = _lista_txt;
					parent._tema = "Feliz " + funcoes._gettypeword(ba, _tipo_txt) + " !";
					_versao = "";
					continue;

				case 53:
					this.state = 58;
					// versao is "G" when the main page's _sb_cp is false and "P" when it is true.
					if (!b4xpages._mainpage(ba)._sb_cp) {
						this.state = 55;
					} else {
						this.state = 57;
					}
					continue;

				case 55:
					this.state = 58;
					_versao = "G";
					continue;

				case 57:
					this.state = 58;
					_versao = "P";
					continue;

				case 58:
					this.state = 59;
					_id_app = "MsgNatal-13";
					// A fresh gid is made per request and saved on the page for _savedata.
					parent._gid = funcoes._gera_guid(ba);
					_j = new httpjob();
					_j._initialize(ba, "", parent);
					// _download2 takes alternating name/value pairs as request parameters;
					// WaitFor("jobdone") resumes at state 73 with the finished job.
					_j._download2(b4xpages._mainpage(ba)._url_api, new String[]{"token", starter._apitoken, "aplicativo", _id_app, "assunto", parent._tema, "gid", parent._gid, "do", "addrecord", "prompt", parent._texto_prompt, "versao", _versao});
					Common.WaitFor("jobdone", ba, this, _j);
					this.state = 73;
					return;

				case 73:
					this.state = 59;
					_j = (httpjob) result[0];
					continue;

				case 59:
					this.state = 62;
					// Only on success is the reply stored, starter._counter lowered and the row
					// saved; on failure nothing is saved and the counter is left as it was.
					if (_j._success) {
						this.state = 61;
					}
					continue;

				case 61:
					this.state = 62;
					b4xpages._mainpage(ba)._resposta_lista = _j._getstring();
					starter._counter--;
					parent._savedata();
					continue;

				case 62:
					this.state = 63;
					// Cleanup runs after both success and failure: it hides the indicator, clears
					// the selection and re-enables the buttons.
					_j._release();
					parent._b4xloadingindicator1._hide();
					parent._as_chips2._reset();
					parent._itens_selecionados = 0;
					parent._btngerar.setEnabled(true);
					parent._btnnext.setEnabled(true);
					continue;

				case 63:
					this.state = 66;
					// Navigation to Page_Lista2 happens only on success, with _atualiza_dados set;
					// Appear and CloseRequest here clear that flag again.
					if (_j._success) {
						this.state = 65;
					}
					continue;

				case 65:
					this.state = 66;
					b4xpages._mainpage(ba)._atualiza_dados = true;
					parent._itens_selecionados = 0;
					b4xpages._showpage(ba, "Page_Lista2");
					continue;

				case 66:
					this.state = -1;
					_j._release();
					continue;

				// Loop head of the first pass: it takes the next selected index, or moves on to
				// state 33 once all have been visited.
				case 69:
					this.state = 33;
					if (index34 < groupLen34) {
						this.state = 32;
						_index = (int) BA.ObjectToNumber(group34.Get(index34));
					}
					continue;

				// Loop head of the joining pass: it loads _index for state 39, or moves on to
				// state 46 when the list is exhausted.
				case 71:
					this.state = 46;
					if (index45 < groupLen45) {
						this.state = 39;
						_index = (int) BA.ObjectToNumber(group45.Get(index45));
					}
					continue;

				default:
					continue;
				}
			}
		}
	}

	public String _btnnext_click() throws Exception {
		// With an empty table, a yellow and red toast is shown and the page stays put.
		if (_total_lista == 0) {
			CSBuilder _cs = new CSBuilder();
			_cs.Initialize();
			_cs.BackgroundColor(Colors.Yellow).Color(Colors.Red).Append(BA.ObjectToCharSequence("Não existem textos para consulta!"));
			_cs.PopAll();
			Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
			return "";
		}
		// Raises the flag that Appear clears on return, then opens the next page.
		b4xpages._mainpage(ba)._atualiza_dados = true;
		b4xpages._showpage(ba, "Page_Lista2");
		return "";
	}

	/**
	 * Gives every field a fresh object or default value; it runs from innerInitialize before
	 * _b4xpage_created uses these fields.
	 */
	public String _class_globals() throws Exception {
		_rootview = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_keywordmap = new b4xorderedmap();
		_lbtitulochip = new LabelWrapper();
		_texto_pergunta = "";
		_texto_prompt = "";
		_tema = "";
		_btngerar = new ButtonWrapper();
		_textengine = new bctextengine();
		_pcategoria = new PanelWrapper();
		_b4xloadingindicator1 = new b4xloadingindicator();
		_total_lista = 0;
		_btnnext = new ButtonWrapper();
		_lbcontador1 = new LabelWrapper();
		_as_chips2 = new as_chips();
		_itens_selecionados = 0;
		_gid = "";
		_palavras_chave = "";
		_customlistview1 = new customlistview();
		_assegmentedtab3 = new assegmentedtab();
		_lbinfo2 = new LabelWrapper();
		_pbanner = new PanelWrapper();
		_adsize = new starter._adsize();
		return "";
	}

	/**
	 * Each key maps to itself; the order of the puts is the order of the chips. Putting a key a
	 * second time would replace the first entry rather than add a chip.
	 */
	public String _loadkeywords() throws Exception {
		_keywordmap._initialize(ba);
		_keywordmap._put("acolhimento", "acolhimento");
		_keywordmap._put("admiração", "admiração");
		_keywordmap._put("alegria", "alegria");
		_keywordmap._put("amizade", "amizade");
		_keywordmap._put("amor", "amor");
		_keywordmap._put("beleza", "beleza");
		_keywordmap._put("bênçãos", "bênçãos");
		_keywordmap._put("bondade", "bondade");
		_keywordmap._put("carinho", "carinho");
		_keywordmap._put("celebrar", "celebrar");
		_keywordmap._put("conquistas", "conquistas");
		_keywordmap._put("coração", "coração");
		_keywordmap._put("empatia", "empatia");
		_keywordmap._put("enfeites", "enfeites");
		_keywordmap._put("entusiasmo", "entusiasmo");
		_keywordmap._put("esperança", "esperança");
		_keywordmap._put("fé", "fé");
		_keywordmap._put("felicidade", "felicidade");
		_keywordmap._put("força", "força");
		_keywordmap._put("fraternidade", "fraternidade");
		_keywordmap._put("gratidão", "gratidão");
		_keywordmap._put("generosidade", "generosidade");
		_keywordmap._put("harmonia", "harmonia");
		_keywordmap._put("inspiração", "inspiração");
		_keywordmap._put("luz", "luz");
		_keywordmap._put("momentos", "momentos");
		_keywordmap._put("noite feliz", "noite feliz");
		_keywordmap._put("paz", "paz");
		_keywordmap._put("Menino Jesus", "Menino Jesus");
		_keywordmap._put("milagres", "milagres");
		_keywordmap._put("perdão", "perdão");
		_keywordmap._put("presépio", "presépio");
		_keywordmap._put("recomeço", "recomeço");
		_keywordmap._put("renovação", "renovação");
		_keywordmap._put("sentimentos", "sentimentos");
		_keywordmap._put("sinos", "sinos");
		_keywordmap._put("solidariedade", "solidariedade");
		_keywordmap._put("sonho", "sonho");
		_keywordmap._put("sorriso", "sorriso");
		_keywordmap._put("sucesso", "sucesso");
		_keywordmap._put("união", "união");
		_keywordmap._put("vida", "vida");
		return "";
	}

	public void _fillitems() throws Exception {
		ResumableSub_FillItems rsub = new ResumableSub_FillItems(this);
		rsub.resume(ba, null);
	}

	/**
	 * Styles the chips, caps the selection at 3 (matching the instruction label), adds one chip
	 * per map key, then yields once before refreshing.
	 */
	public static class ResumableSub_FillItems extends BA.ResumableSub {
		public ResumableSub_FillItems(pagelista1 parent) {
			this.parent = parent;
		}
		pagelista1 parent;
		List _lst1 = null;
		int _i = 0;
		int limit7;
		int step7;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					parent._as_chips2._getchipproperties().Height = Common.DipToCurrent(32);
					parent._as_chips2._getchipproperties().BackgroundColor = B4XViewWrapper.XUI.Color_RGB(255, 190, 255);
					parent._as_chips2._getchipproperties().TextColor = B4XViewWrapper.XUI.Color_Black;
					parent._as_chips2._getchipproperties().TextGap = Common.DipToCurrent(10);
					parent._as_chips2._setmaxselection(3);
					_lst1 = new List();
					_lst1 = parent._keywordmap._getkeys();
					continue;

				case 1:
					this.state = 4;
					this.step7 = 1;
					// The limit is size minus 1, so the loop runs i = 0 to 41 for 42 keys; an
					// empty map gives a limit of -1 and adds no chips.
					this.limit7 = _lst1.getSize() - 1;
					_i = 0;
					this.state = 5;
					continue;

				case 5:
					this.state = 4;
					// General test for either direction of step; with step 1 only the first half
					// applies.
					if ((this.step7 > 0 && _i <= limit7) || (this.step7 < 0 && _i >= limit7)) {
						this.state = 3;
					}
					continue;

				case 6:
					this.state = 5;
					_i += this.step7;
					continue;

				case 3:
					this.state = 6;
					parent._as_chips2._addchip(BA.ObjectToString(_lst1.Get(_i)), (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null), "");
					continue;

				case 4:
					// let the chips be laid out before refreshing
					this.state = -1;
					Common.Sleep(ba, this, 0);
					this.state = 7;
					return;

				case 7:
					this.state = -1;
					parent._as_chips2._refresh();
					continue;

				default:
					continue;
				}
			}
		}
	}

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	/**
	 * Writes one row into the "lista" table from the page's request fields and the main page's
	 * reply and date numbers, then stores the returned id in the main page's _id_texto. Both
	 * Appear (date numbers) and the generate flow (theme, prompt, reply) must have run first.
	 */
	public String _savedata() throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("648168961", "(DEV) SaveData", Colors.Green);
		}
		Map _mresult = new Map();
		_mresult.Initialize();
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("648168968", _tema, 0);
			Common.LogImpl("648168969", _texto_prompt, 0);
			Common.LogImpl("648168970", _texto_pergunta, 0);
		}
		_mresult.Put("tema", _tema);
		_mresult.Put("pergunta", _texto_pergunta);
		_mresult.Put("resposta", b4xpages._mainpage(ba)._resposta_lista);
		_mresult.Put("semana", b4xpages._mainpage(ba)._num_semana);
		_mresult.Put("ano", b4xpages._mainpage(ba)._num_ano);
		_mresult.Put("dia", b4xpages._mainpage(ba)._num_dia);
		_mresult.Put("palavraschave", _palavras_chave);
		_mresult.Put("gid", _gid);
		// "data" holds today's date formatted by funcoes, and "updated" holds the current time in
		// ticks.
		_mresult.Put("data", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())));
		_mresult.Put("updated", DateTime.getNow());
		int idTexto = dbutils3._insertmap(ba, b4xpages._mainpage(ba)._sql, "lista", _mresult);
		b4xpages._mainpage(ba)._id_texto = idTexto;
		return "";
	}

	/**
	 * Only B4XPAGE_CREATED is dispatched here directly; any other name returns SubNotFound.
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
	 * Empty: job results reach the waiting generate flow through WaitFor("jobdone") rather than
	 * here.
	 */
	public void _jobdone(httpjob _j) throws Exception {
	}

	/**
	 * Empty: message box results reach the waiting resumable subs through
	 * WaitFor("msgbox_result").
	 */
	public void _msgbox_result(int _result) throws Exception {
	}
}
