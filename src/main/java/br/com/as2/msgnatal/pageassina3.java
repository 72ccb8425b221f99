/*
 * Runs the subscription page: it asks the billing client for a monthly and a six-month
 * subscription product, shows their names, prices and derived per-month and per-day costs, lets
 * the user pick one, and then starts the store purchase flow. GetInventoryInformation fills
 * _monthlyoffer and _semesteroffer, and _showoffers reads them to fill the labels and compute the
 * cost strings. The panel clicks set _id_compra and rewrite the info labels from those strings;
 * btnAssinar_Click reads _id_compra to choose which purchase routine runs. Each asynchronous
 * routine is a resumable state machine that suspends at Wait For and continues when the matching
 * billing or dialog event arrives. _initialize must run before anything else, and B4XPage_Created
 * must load the layouts before the inventory query writes to the labels.
 */
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import de.amberhome.locale.AHNumeric;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object driven by the B4XPages framework; the framework calls callSub and the B4XPage_*
 * handlers, and billing or dialog events resume the nested ResumableSub classes.
 */
public class pageassina3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Static, so it is shared by every instance; it is filled from the first instance's class in
	 * innerInitialize and reused by later ones.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _pageview = null;
	public B4XViewWrapper.XUI _xui = null;
	public LabelWrapper _lbinfo2 = null;
	public List _skulist = null;
	public Map _monthlyoffer = null;
	public Map _semesteroffer = null;
	public LabelWrapper _lbinfoassinatura1 = null;
	public LabelWrapper _lbpreco1 = null;
	public LabelWrapper _lbdesconto1 = null;
	public LabelWrapper _lbtipoassinatura1 = null;
	public LabelWrapper _lbtipoassinatura2 = null;
	/**
	 * Selected plan, written by the panel click handlers: 0 runs the monthly purchase, 1 runs the
	 * six-month one, and any other value makes the purchase button do nothing after the terms are
	 * accepted.
	 */
	public int _id_compra = 0;
	public ButtonWrapper _btnassinar = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public ConcreteViewWrapper _closebutton = null;
	public ScrollViewWrapper _scvtest = null;
	public PanelWrapper _pcontentpremium = null;
	public LabelWrapper _lbinfoassinatura2 = null;
	public LabelWrapper _lbpreco2 = null;
	public LabelWrapper _lbdesconto2 = null;
	public B4XViewWrapper _pnlassinatura2 = null;
	public B4XViewWrapper _pnlassinatura1 = null;
	public LabelWrapper _lbinfo3 = null;
	public LabelWrapper _lbinfo3a = null;
	public ImageViewWrapper _ivmark1 = null;
	public ImageViewWrapper _ivmark2 = null;
	public PanelWrapper _pcontent = null;
	/**
	 * Derived in _showoffers: six-month price divided by 6.
	 */
	public float _vlr_mes_ano = 0.0F;
	/**
	 * Six-month price divided by 180, which is six months of 30 days.
	 */
	public float _vlr_dia_sem = 0.0F;
	/**
	 * Monthly price divided by 30.
	 */
	public float _vlr_dia_mes = 0.0F;
	/**
	 * Formatted form of _vlr_dia_mes, shown by _ajustar_textos_informacoes1; it stays empty until
	 * _showoffers runs.
	 */
	public String _v_mes_dia = "";
	/**
	 * Formatted form of _vlr_dia_sem, shown by _ajustar_textos_informacoes2.
	 */
	public String _v_ano_dia = "";
	public b4xformatter _formatter = null;
	/**
	 * Shown upper-cased on the purchase button and in the six-month success log; it is set only in
	 * _class_globals.
	 */
	public String _planname = "";
	public LabelWrapper _lbinfo2a = null;
	public b4ximageview _ivreview = null;
	public LabelWrapper _lbreview = null;
	public LabelWrapper _lbinfopreco2 = null;
	public b4ximageview _ivinfoassinatura = null;
	public LabelWrapper _lbinfoassinatura = null;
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
	 * Creates the BA context on the first call only, so calling it again keeps the existing
	 * context. It then sets up the globals, through reflection in shell mode or through the
	 * class_globals event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.pageassina3");
			// The sub table is loaded from the class once and cached in the static field for later
			// instances.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pageassina3.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * Gives every global a fresh, uninitialized wrapper or default value. Later code relies on this,
 * for example _skulist and the two offer maps are only Initialize'd in B4XPage_Created.
 */
public String _class_globals() throws Exception {
_pageview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_lbinfo2 = new LabelWrapper();
_skulist = new List();
_monthlyoffer = new Map();
_semesteroffer = new Map();
_lbinfoassinatura1 = new LabelWrapper();
_lbpreco1 = new LabelWrapper();
_lbdesconto1 = new LabelWrapper();
_lbtipoassinatura1 = new LabelWrapper();
_lbtipoassinatura2 = new LabelWrapper();
_id_compra = 0;
_btnassinar = new ButtonWrapper();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_closebutton = new ConcreteViewWrapper();
_scvtest = new ScrollViewWrapper();
_pcontentpremium = new PanelWrapper();
_lbinfoassinatura2 = new LabelWrapper();
_lbpreco2 = new LabelWrapper();
_lbdesconto2 = new LabelWrapper();
_pnlassinatura2 = new B4XViewWrapper();
_pnlassinatura1 = new B4XViewWrapper();
_lbinfo3 = new LabelWrapper();
_lbinfo3a = new LabelWrapper();
_ivmark1 = new ImageViewWrapper();
_ivmark2 = new ImageViewWrapper();
_pcontent = new PanelWrapper();
_vlr_mes_ano = 0f;
_vlr_dia_sem = 0f;
_vlr_dia_mes = 0f;
_v_mes_dia = "";
_v_ano_dia = "";
_formatter = new b4xformatter();
_planname = "Semestral";
_lbinfo2a = new LabelWrapper();
_ivreview = new b4ximageview();
_lbreview = new LabelWrapper();
_lbinfopreco2 = new LabelWrapper();
_ivinfoassinatura = new b4ximageview();
_lbinfoassinatura = new LabelWrapper();
return "";
}

/**
 * Paints the action bar with a vertical two-colour gradient, darker gold at the top and lighter at
 * the bottom. The corner radius of 0 keeps the corners square.
 */
public String _actionbar_cor() throws Exception {
GradientDrawable _gd = null;
int[] _gradientcolors = null;
_gd = new GradientDrawable();
_gradientcolors = new int[] {Colors.RGB(233, 176, 0), Colors.RGB(250, 218, 131)};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _gradientcolors);
_gd.setCornerRadius(Common.DipToCurrent(0));
_actionbar._setbackground(_gd.getObject());
return "";
}

/**
 * Starts the monthly purchase routine. This returns as soon as the routine first suspends at a
 * Wait For, so the caller does not wait for the purchase.
 */
public void _assinarmensal() throws Exception {
ResumableSub_assin0 rsub = new ResumableSub_assin0(this);
rsub.resume(ba, null);
}

/**
 * Resumable monthly purchase routine. It connects, queries only the monthly product, takes the
 * first offer token and launches the billing flow. Each case is one step. A step that calls Wait
 * For sets the next state and returns, and the event later calls resume again with its arguments
 * in result.
 */
public static class ResumableSub_assin0 extends BA.ResumableSub {
public ResumableSub_assin0(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
List _offers = null;
JavaObject _offer = null;
String _offertoken = "";
CSBuilder _cs = null;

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
this.state = 6;
// Developer devices take the extra logging step (state 3); the others go straight to connecting.
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("639059457", "assin0", Colors.Cyan);
break;

case 6:
this.state = 7;
// ConnectIfNeeded returns the object that Wait For listens on. State 19 is set after the call and
// the method returns, so the billing_connected arguments are read in case 19 on the next resume.
Common.WaitFor("billing_connected", ba, this, b4xpages._mainpage(ba)._billing.ConnectIfNeeded(ba));
this.state = 19;
return;
case 19:
this.state = 7;
// The connection result is the event's only argument. If it is not a success, case 7 jumps to the
// failure toast in case 18.
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("639059460", "assin0 - mensal: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
break;

case 7:
this.state = 18;
if (_result.getIsSuccess()) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// A one-element list holding the monthly product id from the main page, queried as a subscription
// ("subs") product.
_sf = b4xpages._mainpage(ba)._billing.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[] {b4xpages._mainpage(ba)._sku_id2}));
Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
this.state = 20;
return;
case 20:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
// The second event argument is the list of returned product details, which is empty or short when
// the id is unknown to the store.
_skudetails = (List) result[1];
Common.LogImpl("639059468", BA.ObjectToString(_result), 0);
Common.LogImpl("639059469", BA.ObjectToString(_result.getIsSuccess()), 0);
Common.LogImpl("639059470", BA.NumberToString(_result.getResponseCode()), 0);
Common.LogImpl("639059471", _result.getResponseCodeString(), 0);
Common.LogImpl("639059472", BA.ObjectToString(_skudetails), 0);
Common.LogImpl("639059473", BA.NumberToString(_skudetails.getSize()), 0);
break;

case 10:
this.state = 17;
// Exactly one product is required. A successful query that returns zero or several products also
// ends in the failure toast.
if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
this.state = 12;
}
break;

case 12:
this.state = 13;
_offers = new List();
// ProductDetails exposes its subscription offers only through a Java method, so it is called
// through JavaObject and the returned java.util.List is wrapped as a List.
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0))).RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
_offer = new JavaObject();
// only the first offer of the subscription is used
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
// The offer token identifies the chosen offer to launchBillingFlow; without it the subscription
// flow cannot be built.
_offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
// The returned result only says whether the store purchase screen could be launched. The purchase
// outcome itself arrives elsewhere through the billing client's purchase events.
_result = parent._launchbillingflow(b4xpages._mainpage(ba)._billing, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)), _offertoken);
break;

case 13:
this.state = 16;
if (_result.getIsSuccess()) {
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.LogImpl("639059483", "Assinatura Mensal iniciada com sucesso!", Colors.Cyan);
// Returning here skips case 18, so the failure toast appears only when connecting, querying or
// launching did not succeed.
return;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = -1;
_cs = new CSBuilder();
_cs.Initialize();
// _result holds whichever step failed last: the connection, the query or the launch. Its response
// code string is what the user sees; after a successful query with the wrong product count, that
// is the query's code.
_cs.BackgroundColor(Colors.Yellow).Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString())).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Reinicie o aparelho e/ou contate nosso suporte"));
_cs.PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
break;
}
}
}
}

/**
 * Starts the six-month purchase routine; like _assinarmensal, it returns at the first suspension.
 */
public void _assinarsemestral() throws Exception {
ResumableSub_assin1 rsub = new ResumableSub_assin1(this);
rsub.resume(ba, null);
}

/**
 * Same state machine as ResumableSub_assin0; only the product id (_sku_id4) and the log texts
 * differ.
 */
public static class ResumableSub_assin1 extends BA.ResumableSub {
public ResumableSub_assin1(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
List _offers = null;
JavaObject _offer = null;
String _offertoken = "";
CSBuilder _cs = null;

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
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("639124993", "assin1", Colors.Cyan);
break;

case 6:
this.state = 7;
Common.WaitFor("billing_connected", ba, this, b4xpages._mainpage(ba)._billing.ConnectIfNeeded(ba));
this.state = 19;
return;
case 19:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("639124996", "assin1 - semestral: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
break;

case 7:
this.state = 18;
if (_result.getIsSuccess()) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// Queries only the six-month product id.
_sf = b4xpages._mainpage(ba)._billing.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[] {b4xpages._mainpage(ba)._sku_id4}));
Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
this.state = 20;
return;
case 20:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (List) result[1];
Common.LogImpl("639125004", BA.ObjectToString(_result), 0);
Common.LogImpl("639125005", BA.ObjectToString(_result.getIsSuccess()), 0);
Common.LogImpl("639125006", BA.NumberToString(_result.getResponseCode()), 0);
Common.LogImpl("639125007", _result.getResponseCodeString(), 0);
Common.LogImpl("639125008", BA.ObjectToString(_skudetails), 0);
Common.LogImpl("639125009", BA.NumberToString(_skudetails.getSize()), 0);
break;

case 10:
this.state = 17;
// Exactly one product must come back, otherwise the flow ends in the toast of case 18.
if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
this.state = 12;
}
break;

case 12:
this.state = 13;
_offers = new List();
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0))).RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
_offer = new JavaObject();
// only the first offer of the subscription is used
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
_offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
_result = parent._launchbillingflow(b4xpages._mainpage(ba)._billing, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)), _offertoken);
break;

case 13:
this.state = 16;
if (_result.getIsSuccess()) {
this.state = 15;
}
break;

case 15:
this.state = 16;
// The plan name comes from the page field, so the log follows any change to _planname.
Common.LogImpl("639125021", "Assinatura " + parent._planname + " iniciada com sucesso!", Colors.Cyan);
return;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = -1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.BackgroundColor(Colors.Yellow).Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString())).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Reinicie o aparelho e/ou contate nosso suporte"));
_cs.PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
break;
}
}
}
}

/**
 * Copies the two offer maps into the labels, then turns the formatted price strings into numbers
 * to compute per-month and per-day costs. It ends by selecting the six-month panel. It expects
 * GetInventoryInformation to have filled both maps with name, description and price.
 */
public String _showoffers() throws Exception {
AHNumeric _v = null;
String _s1 = "";
double _price1 = 0;
String _s2 = "";
double _price2 = 0;
b4xformatter._b4xformatdata _format = null;
String _s = "";
_lbtipoassinatura1.setText(BA.ObjectToCharSequence(_monthlyoffer.Get("name")));
_lbinfoassinatura1.setText(BA.ObjectToCharSequence(_monthlyoffer.Get("description")));
_lbpreco1.setText(BA.ObjectToCharSequence(_monthlyoffer.Get("price")));
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("639256070", BA.ObjectToString(_monthlyoffer.Get("title")), Colors.Cyan);
Common.LogImpl("639256071", BA.ObjectToString(_monthlyoffer.Get("name")), Colors.Green);
Common.LogImpl("639256072", BA.ObjectToString(_monthlyoffer.Get("description")), 0);
Common.LogImpl("639256073", BA.ObjectToString(_monthlyoffer.Get("price")), 0);
Common.LogImpl("639256074", BA.ObjectToString(_monthlyoffer.Get("sku")), 0);
}
// The discount badge belongs only to the six-month card: it is hidden on the monthly card and
// shown on the six-month one.
_lbdesconto1.setVisible(false);
_lbtipoassinatura2.setText(BA.ObjectToCharSequence(_semesteroffer.Get("name")));
_lbinfoassinatura2.setText(BA.ObjectToCharSequence(_semesteroffer.Get("description")));
_lbpreco2.setText(BA.ObjectToCharSequence(_semesteroffer.Get("price")));
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("639256084", BA.ObjectToString(_semesteroffer.Get("title")), Colors.Green);
Common.LogImpl("639256085", BA.ObjectToString(_semesteroffer.Get("name")), Colors.Cyan);
Common.LogImpl("639256086", BA.ObjectToString(_semesteroffer.Get("description")), 0);
Common.LogImpl("639256087", BA.ObjectToString(_semesteroffer.Get("price")), 0);
Common.LogImpl("639256088", BA.ObjectToString(_semesteroffer.Get("sku")), 0);
}
_lbdesconto2.setVisible(true);
// AHNumeric parses the cleaned price text into a number.
_v = new AHNumeric();
_v.Initialize();
// keep only digits and separators of the formatted prices
_s1 = BA.ObjectToString(_monthlyoffer.Get("price"));
// The regex removes currency symbols, spaces and letters and keeps only digits, dots and commas.
// For example, a formatted price "R$ 19,90" becomes "19,90" before parsing.
_price1 = BA.ObjectToNumber(_v.Parse(Regex.Replace("[^0-9.,]", _s1, "")));
_s2 = Regex.Replace("[^0-9.,]", BA.ObjectToString(_semesteroffer.Get("price")), "");
_price2 = BA.ObjectToNumber(_v.Parse(_s2));
_formatter._initialize(ba);
_format = _formatter._getdefaultformat();
// The decimal separator used for every derived value is taken only from the six-month price text.
// For "59,90" it is ",", and a price with no comma gets ".".
if (_s2.contains(",")) {
_format.DecimalPoint = ",";
} else {
_format.DecimalPoint = ".";
}
// Worked example: if the six-month price parses to 59.90, the per-month value is 59.90 / 6 ≈ 9.98,
// shown as "( 9,98 p/mês )" when the separator is ",".
_vlr_mes_ano = (float) ((float) _price2 / 6.0);
// With the same 59.90, the per-day value is 59.90 / 180 ≈ 0.33.
_vlr_dia_sem = (float) ((float) _price2 / 180.0);
_v_ano_dia = funcoes._formatvalue(ba, _vlr_dia_sem, _format.DecimalPoint);
_s = funcoes._formatvalue(ba, _vlr_mes_ano, _format.DecimalPoint);
_lbinfopreco2.setText(BA.ObjectToCharSequence("( " + _s + " p/mês )"));
// Example: a monthly price of 19.90 gives 19.90 / 30 ≈ 0.66 per day.
_vlr_dia_mes = (float) ((float) _price1 / 30.0);
_v_mes_dia = funcoes._formatvalue(ba, _vlr_dia_mes, _format.DecimalPoint);
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("639256132", funcoes._formatvalue(ba, _price2, _format.DecimalPoint), 0);
Common.LogImpl("639256134", BA.NumberToString(_vlr_mes_ano), Colors.Cyan);
Common.LogImpl("639256135", funcoes._formatvalue(ba, _vlr_mes_ano, _format.DecimalPoint), Colors.Cyan);
Common.LogImpl("639256136", Common.NumberFormat2(_vlr_mes_ano, 0, 2, 2, false), 0);
Common.LogImpl("639256138", funcoes._formatvalue(ba, _vlr_dia_sem, _format.DecimalPoint), Colors.Magenta);
Common.LogImpl("639256140", Common.NumberFormat2(_vlr_dia_mes, 0, 2, 2, false), 0);
Common.LogImpl("639256141", funcoes._formatvalue(ba, _vlr_dia_mes, _format.DecimalPoint), Colors.Cyan);
}
// Selecting the six-month panel here makes it the default choice once prices load, and it also
// writes the per-day text built from _v_ano_dia.
_pnlassinatura2_click();
return "";
}

/**
 * Runs each time the page is shown. Premium users get a disabled purchase button and both plans
 * greyed out. Otherwise the inventory is queried again, but only while the monthly price label is
 * still empty. In both cases the scroll view returns to the top.
 */
public String _b4xpage_appear() throws Exception {
CSBuilder _cs = null;
Common.LogImpl("638273027", BA.ObjectToString(funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)), Colors.Yellow);
if (funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
_btnassinar.setEnabled(false);
_deselectmonthly();
_deselectsemester();
_cs = new CSBuilder();
_cs.Initialize();
_cs.Bold().Append(BA.ObjectToCharSequence("Você é um USUÁRIO PREMIUM !")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Aproveite todos os benefícios da sua assinatura.")).PopAll();
_lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
} else if (_lbpreco1.getText().length() == 0) {
_getinventoryinformation();
}
_scvtest.setScrollPosition(0);
return "";
}

public String _b4xpage_background() throws Exception {
return "";
}

/**
 * Close request that completes with true right away, so the page can always be closed without a
 * prompt.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Single-step resumable sub; case 0 returns true to the waiting caller, and case -1 would return
 * null.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;
}
}
}
}

/**
 * Builds the page once. The layouts load first because the action bar, the labels and the
 * inventory callback all use the views they create. The inventory query runs next and may finish
 * later; the remaining rich-text labels are set while it waits.
 */
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
CSBuilder _cs = null;
int _textsize = 0;
int _size3 = 0;
int _size2 = 0;
int _size1 = 0;
_pageview = _root1;
_root1.LoadLayout("layassina3", ba);
// The inner layout goes into the scroll view's panel. The panel is then made as tall as the loaded
// premium content panel so the whole content can scroll.
_scvtest.getPanel().LoadLayout("layassina3a", ba);
_scvtest.getPanel().setHeight(_pcontentpremium.getHeight());
// The action bar is built on _pnlab. The "Page_Assina3" argument and this page are passed as its
// event target.
_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this, "Page_Assina3");
_create_actionbar();
// The lists and maps must be initialized before _getinventoryinformation, whose callback Puts into
// both maps.
_skulist.Initialize();
_monthlyoffer.Initialize();
_semesteroffer.Initialize();
_getinventoryinformation();
_ivreview._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "sticker-7.png"));
_cs = new CSBuilder();
// Sizes are derived from the layout's label sizes. With a 16 text size, the heading uses 21 and
// the footnote 15; the review line uses the review label's size plus 5.
_textsize = (int) _lbinfo2.getTextSize();
_size3 = _textsize + 5;
_size2 = _textsize - 1;
_size1 = (int) (_lbreview.getTextSize() + 5.0F);
_cs.Initialize();
// The red "Assine agora!" call-to-action line is added only for non-premium users.
if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
_cs.Bold().Size(_size1).Color(Colors.Red).Append(BA.ObjectToCharSequence("Assine agora!")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
}
_cs.Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)).Append(BA.ObjectToCharSequence("E transforme o seu Natal e Ano Novo em ")).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Color(_xui.Color_RGB(240, 0, 0)).Append(BA.ObjectToCharSequence("lindas celebrações de amor e amizade ")).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)).Append(BA.ObjectToCharSequence("com os recursos Premium."));
_cs.PopAll();
_lbreview.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The discount badge text is fixed here and is not computed from the two prices.
_lbdesconto2.setText(BA.ObjectToCharSequence("- 60%"));
_cs.Initialize();
_cs.Bold().Size(_size3).Append(BA.ObjectToCharSequence("Benefícios da assinatura!")).PopAll();
_lbinfo2a.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("No plano de assinatura da versão PREMIUM você "));
_cs.Size(19).Append(BA.ObjectToCharSequence("🛑📢")).Pop().Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" não verá mais anúncios")).Pop().Pop().Append(BA.ObjectToCharSequence(" e terá acesso a:")).Append(BA.ObjectToCharSequence("\n"));
_cs.VerticalAlign(Common.DipToCurrent(4));
_cs.Size(19).Append(BA.ObjectToCharSequence(" 📴")).Pop().Append(BA.ObjectToCharSequence(" várias opções ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("off-line")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(19).Append(BA.ObjectToCharSequence(" ✍️")).Pop().Append(BA.ObjectToCharSequence(" criar ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("textos de Natal e Ano Novo")).Pop().Pop().Append(BA.ObjectToCharSequence(" todos os dias")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size(19).Append(BA.ObjectToCharSequence(" ▶️")).Pop().Append(BA.ObjectToCharSequence(" mais ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("recursos")).Pop().Pop().Append(BA.ObjectToCharSequence(" para compartilhar bons sentimentos no Natal e Ano Novo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Acesso ao conteúdo exclusivo com lindos textos, histórias, vídeos, imagens e mensagens.")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(_size2).Append(BA.ObjectToCharSequence("O pagamento da assinatura é ÚNICO e o pode ser renovado manualmente."));
_cs.PopAll();
_lbinfo2.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
// The first span is a glyph from the Material Icons typeface in blue, followed by the underlined
// link text.
_cs.Color(_xui.Color_RGB(0, 110, 255)).Size(20).VerticalAlign(Common.DipToCurrent(4)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xe0c6))).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Mais informações sobre a assinatura"));
_cs.PopAll();
_lbinfoassinatura.setText(BA.ObjectToCharSequence(_cs.getObject()));
_ivinfoassinatura._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "logo_assinatura_1000.jpg"));
// The purchase button gets a small dark-grey text shadow.
funcoes._settextshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnassinar.getObject()), 1.0F, 1.0F, 1.0F, Colors.DarkGray);
// With a system font scale above 1, the content panel's fonts are adjusted so the enlarged text
// fits the layout.
if (funcoes._getfontscale(ba) > 1.0F) {
funcoes._adjustfontscale(ba, _pcontent);
}
return "";
}

public String _b4xpage_disappear() throws Exception {
return "";
}

public String _b4xpage_foreground() throws Exception {
return "";
}

/**
 * Starts the purchase-button routine, which shows the terms dialog and then dispatches on
 * _id_compra.
 */
public void _btnassinar_click() throws Exception {
ResumableSub_btnAssinar_Click rsub = new ResumableSub_btnAssinar_Click(this);
rsub.resume(ba, null);
}

/**
 * Resumable routine: optional developer log, internet check, terms dialog, then a monthly or
 * six-month purchase depending on _id_compra.
 */
public static class ResumableSub_btnAssinar_Click extends BA.ResumableSub {
public ResumableSub_btnAssinar_Click(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;
int _res = 0;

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
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("639321601", "idcompra: " + BA.NumberToString(parent._id_compra), 0);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
// Without a connection, the message is shown and the routine ends before the terms dialog appears.
if (!funcoes._hasinternet(ba)) {
this.state = 9;
}
break;

case 9:
this.state = 10;
funcoes._showmessage(ba, "Conexão de dados/wi-fi não disponível!", false);
return;

case 10:
this.state = 11;
// the purchase terms must be accepted before starting the purchase
Common.Msgbox2Async(BA.ObjectToCharSequence(parent._texto_licenca().getObject()), BA.ObjectToCharSequence("TERMOS DE COMPRA"), "Aceito", "Cancelar", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 21;
return;
case 21:
this.state = 11;
// The dialog result is the DialogResponse code of the pressed button.
_res = (Integer) result[0];
break;

case 11:
this.state = 20;
// Only "Aceito" (POSITIVE) continues. "Cancelar" or dismissing the dialog goes to the end state.
if (_res == DialogResponse.POSITIVE) {
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 19;
// 0 selects the monthly purchase and 1 the six-month one. Any other value skips both and ends.
if (parent._id_compra == 0) {
this.state = 16;
} else if (parent._id_compra == 1) {
this.state = 18;
}
break;

case 16:
this.state = 19;
// The purchase routine runs as its own resumable sub; this routine does not wait for it and ends
// right after.
parent._assinarmensal();
break;

case 18:
this.state = 19;
parent._assinarsemestral();
break;

case 19:
this.state = 20;
break;

case 20:
this.state = -1;
break;
}
}
}
}

/**
 * Starts the restore flow in _reativarcompra and returns without waiting for it.
 */
public String _btnreativar_click() throws Exception {
_reativarcompra();
return "";
}

/**
 * Registered with the action bar as the close button's event, so the button closes this page
 * through B4XPages.
 */
public String _close_click() throws Exception {
b4xpages._closepage(ba, this);
return "";
}

/**
 * Sets the action bar's title and subtitle texts and styles and adds the close button. It moves
 * both labels 8 dip from the left edge and applies the gradient background. It must run after the
 * action bar has been initialized in B4XPage_Created.
 */
public String _create_actionbar() throws Exception {
ConcreteViewWrapper _btncolor = null;
int _posx = 0;
_actionbar._lbltitle.setText(BA.ObjectToCharSequence("Versão PREMIUM"));
_actionbar._lbltitle.setTextColor(Colors.Black);
_actionbar._lbltitle.setTextSize(20.0F);
_actionbar._lbltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_actionbar._lblsubtitle.setTextSize(14.0F);
_actionbar._lblsubtitle.setText(BA.ObjectToCharSequence("O melhor APP com recursos exclusivos !"));
_actionbar._lblsubtitle.setTextColor(Colors.RGB(50, 50, 50));
// The title label is wrapped as a plain view so the shared shadow helper can apply a white text
// shadow.
_btncolor = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _actionbar._lbltitle.getObject());
funcoes._settextshadow(ba, _btncolor, 1.0F, 1.0F, 1.0F, Colors.White);
// The close button is added with the "Close_Click" event name, which routes its clicks to
// _close_click.
_closebutton = _actionbar._addbutton(Common.LoadBitmap(File.getDirAssets(), "close-circle-outline-custom.png").getObject(), "Fechar", (byte) 2, (short) -1, "Close_Click", "", 3);
// The button is resized using its own height, floored to an int.
_actionbar._adjustbutton(_closebutton, (int) Common.Floor(_closebutton.getHeight()));
_posx = Common.DipToCurrent(8);
_actionbar._lbltitle.setLeft(_posx);
_actionbar._lblsubtitle.setLeft(_posx);
_actionbar_cor();
return "";
}

/**
 * Greys out the monthly card: white background, 3 dip grey border, 5 dip corner radius, grey texts
 * and hidden check mark.
 */
public String _deselectmonthly() throws Exception {
_pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
_lbtipoassinatura1.setTextColor(Colors.Gray);
_lbinfoassinatura1.setTextColor(Colors.Gray);
_lbpreco1.setTextColor(Colors.Gray);
_ivmark1.setVisible(false);
return "";
}

/**
 * Same grey styling for the six-month card. It also hides the discount badge that the six-month
 * selection shows.
 */
public String _deselectsemester() throws Exception {
_pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
_lbtipoassinatura2.setTextColor(Colors.Gray);
_lbinfoassinatura2.setTextColor(Colors.Gray);
_lbpreco2.setTextColor(Colors.Gray);
_lbdesconto2.setVisible(false);
_ivmark2.setVisible(false);
return "";
}

/**
 * Starts the inventory query. Results reach the labels through _showoffers, which runs only after
 * both products are read.
 */
public void _getinventoryinformation() throws Exception {
ResumableSub_GetInventoryInformation rsub = new ResumableSub_GetInventoryInformation(this);
rsub.resume(ba, null);
}

/**
 * Resumable routine that connects, queries both subscription products in one call and reads a
 * display price for each. It stores title, description, price, id and a localized plan name in the
 * two offer maps, then calls _showoffers. Connection and query failures end in different messages.
 */
public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
List _offers = null;
JavaObject _offer = null;
BillingClientWrapper.SkuDetailsWrapper _sku = null;
BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
String _sprice1 = "";
JavaObject _pricingphases = null;
List _l = null;
JavaObject _pricingphase = null;
String _name = "";
String _sprice2 = "";
List _offers2 = null;
JavaObject _offer2 = null;
JavaObject _pricingphases2 = null;
List _l2 = null;
JavaObject _pricingphase2 = null;
String _name2 = "";
CSBuilder _cs = null;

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
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("639190529", "(DEV) GetInventoryInformation", -5374161);
break;

case 6:
this.state = 7;
// Waits for the billing connection; the result is read in case 59.
Common.WaitFor("billing_connected", ba, this, b4xpages._mainpage(ba)._billing.ConnectIfNeeded(ba));
this.state = 59;
return;
case 59:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("639190533", "ConnectIfNeeded: " + BA.ObjectToString(_result.getIsSuccess()), 0);
break;

case 7:
this.state = 58;
// A failed connection goes to case 57 (the connection message), skipping the query.
if (_result.getIsSuccess()) {
this.state = 9;
} else {
this.state = 57;
}
break;

case 9:
this.state = 10;
// Both product ids go in one query, so a single event returns both product details.
_sf = b4xpages._mainpage(ba)._billing.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[] {b4xpages._mainpage(ba)._sku_id2, b4xpages._mainpage(ba)._sku_id4}));
Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
this.state = 60;
return;
case 60:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (List) result[1];
break;

case 10:
this.state = 13;
if (funcoes._check_device_developer(ba)) {
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.LogImpl("639190545", "SkuQueryCompleted: " + BA.ObjectToString(_result.getIsSuccess()), 0);
Common.LogImpl("639190546", BA.NumberToString(_skudetails.getSize()), 0);
break;

case 13:
this.state = 55;
// both the monthly and the six-month product are needed below
if (_result.getIsSuccess() && _skudetails.getSize() > 1) {
this.state = 15;
} else {
this.state = 54;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
if (funcoes._check_device_developer(ba)) {
this.state = 18;
}
break;

case 18:
this.state = 19;
Common.LogImpl("639190553", BA.ObjectToString(_skudetails), 0);
Common.LogImpl("639190554", BA.ObjectToString(_skudetails.Get(0)), 0);
break;

case 19:
this.state = 22;
// The second product is logged only when exactly two came back. With more than two, only the first
// two are used below.
if (_skudetails.getSize() == 2) {
this.state = 21;
}
break;

case 21:
this.state = 22;
Common.LogImpl("639190558", BA.ObjectToString(_skudetails.Get(1)), 0);
break;

case 22:
this.state = 23;
_offers = new List();
// The first offer of product 0 is read here for the developer logs in case 25. Case 29 overwrites
// _offers and _offer when the price fallback is needed.
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0))).RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
_offer = new JavaObject();
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
break;

case 23:
this.state = 26;
if (funcoes._check_device_developer(ba)) {
this.state = 25;
}
break;

case 25:
this.state = 26;
Common.LogImpl("639190565", "getOfferToken: " + BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null)), 0);
Common.LogImpl("639190566", BA.ObjectToString(_offer.RunMethod("getOfferTags", (Object[]) Common.Null)), 0);
Common.LogImpl("639190567", BA.ObjectToString(_offer.RunMethod("getPricingPhases", (Object[]) Common.Null)), 0);
break;

case 26:
this.state = 27;
_sku = new BillingClientWrapper.SkuDetailsWrapper();
// Index 0 is treated as the monthly product and index 1 as the six-month product, in the order the
// query returned them.
_sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0));
_sku2 = new BillingClientWrapper.SkuDetailsWrapper();
_sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(1));
_sprice1 = "";
break;

case 27:
this.state = 32;
// An empty price string from the wrapper selects the offer-based fallback in case 29; otherwise
// case 31 uses the wrapper price directly.
if (_sku.getPrice().equals("")) {
this.state = 29;
} else {
this.state = 31;
}
break;

case 29:
this.state = 32;
// no direct price: read it from the first pricing phase of the first offer
_offers = new List();
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
_offer = new JavaObject();
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
_pricingphases = new JavaObject();
_pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer.RunMethod("getPricingPhases", (Object[]) Common.Null));
_l = new List();
_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
_pricingphase = new JavaObject();
// Only the first pricing phase is read, and its formatted price (currency and local separators
// included) becomes the display price.
_pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get(0));
_sprice1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice", (Object[]) Common.Null));
break;

case 31:
this.state = 32;
_sprice1 = _sku.getPrice();
break;

case 32:
this.state = 33;
// The plan name defaults to Portuguese and is replaced by English only when the device language is
// not "pt".
_name = "Plano Mensal";
break;

case 33:
this.state = 36;
if (!funcoes._getlanguage(ba).equals("pt")) {
this.state = 35;
}
break;

case 35:
this.state = 36;
_name = "Monthly Plan";
break;

case 36:
this.state = 39;
if (funcoes._check_device_developer(ba)) {
this.state = 38;
}
break;

case 38:
this.state = 39;
Common.LogImpl("639190598", "name: " + _name, Colors.Yellow);
Common.LogImpl("639190601", "offers: " + BA.ObjectToString(_offers), 0);
Common.LogImpl("639190602", "offers.size: " + BA.NumberToString(_offers.getSize()), 0);
Common.LogImpl("639190603", "sPrice1: " + _sprice1, 0);
Common.LogImpl("639190604", "Title: " + _sku.getTitle(), 0);
Common.LogImpl("639190605", "Description: " + _sku.getDescription(), 0);
Common.LogImpl("639190606", "sku: " + _sku.getSku(), 0);
Common.LogImpl("639190607", "ASSINATURA mensal: " + _sku.getPrice(), 0);
break;

case 39:
this.state = 40;
_sprice2 = "";
break;

case 40:
this.state = 45;
// Same price fallback as for the monthly product, using the second product's first offer and first
// pricing phase.
if (_sku2.getPrice().equals("")) {
this.state = 42;
} else {
this.state = 44;
}
break;

case 42:
this.state = 45;
_offers2 = new List();
_offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
_offer2 = new JavaObject();
_offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get(0));
_pricingphases2 = new JavaObject();
_pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer2.RunMethod("getPricingPhases", (Object[]) Common.Null));
_l2 = new List();
_l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
_pricingphase2 = new JavaObject();
_pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get(0));
_sprice2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice", (Object[]) Common.Null));
break;

case 44:
this.state = 45;
_sprice2 = _sku2.getPrice();
break;

case 45:
this.state = 46;
// The six-month name follows the same language rule as the monthly name.
_name2 = "Plano Semestral";
break;

case 46:
this.state = 49;
if (!funcoes._getlanguage(ba).equals("pt")) {
this.state = 48;
}
break;

case 48:
this.state = 49;
_name2 = "Six-Month Plan";
break;

case 49:
this.state = 52;
if (funcoes._check_device_developer(ba)) {
this.state = 51;
}
break;

case 51:
this.state = 52;
Common.LogImpl("639190635", "name2: " + _name2, 0);
Common.LogImpl("639190637", "sPrice2: " + _sprice2, 0);
Common.LogImpl("639190638", "Title: " + _sku2.getTitle(), 0);
Common.LogImpl("639190639", "Description: " + _sku2.getDescription(), 0);
Common.LogImpl("639190640", "sku: " + _sku2.getSku(), 0);
Common.LogImpl("639190641", "ASSINATURA semestral: " + _sku2.getPrice(), 0);
break;

case 52:
this.state = 55;
// Keys written here are read back by _showoffers: name, description and price go to labels, while
// title and sku are only logged.
parent._monthlyoffer.Put("title", _sku.getTitle());
parent._monthlyoffer.Put("description", _sku.getDescription());
parent._monthlyoffer.Put("price", _sprice1);
parent._monthlyoffer.Put("sku", _sku.getSku());
parent._monthlyoffer.Put("name", _name);
parent._semesteroffer.Put("title", _sku2.getTitle());
parent._semesteroffer.Put("description", _sku2.getDescription());
parent._semesteroffer.Put("price", _sprice2);
parent._semesteroffer.Put("sku", _sku2.getSku());
parent._semesteroffer.Put("name", _name2);
// Runs only on the success path, after both maps are complete.
parent._showoffers();
break;

case 54:
this.state = 55;
// Reached when the query failed or returned fewer than two products; the maps and labels stay as
// they were.
_cs = new CSBuilder();
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Falha ao consultar valores!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
break;

case 55:
this.state = 58;
break;

case 57:
this.state = 58;
// Reached only when the billing connection itself failed.
funcoes._showmessage(ba, "Falha na conexão!", false);
break;

case 58:
this.state = -1;
break;
}
}
}
}

/**
 * Closes this page through B4XPages.
 */
public String _home_click() throws Exception {
b4xpages._closepage(ba, this);
return "";
}

/**
 * Starts the routine that shows the long subscription information dialog.
 */
public void _infoassinatura() throws Exception {
ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this);
rsub.resume(ba, null);
}

/**
 * Builds the information text as one styled CharSequence, shows it in a dialog and then waits for
 * it to be dismissed.
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_cs = new CSBuilder();
_cs.Initialize();
// Each Bold and Color pair is followed by two Pops, so only the highlighted phrase is styled and
// the following text returns to plain.
_cs.Append(BA.ObjectToCharSequence("Tenha ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("todos os benefícios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de uma versão com ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("mais opções e sem exibição de anúncios")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(" pagando uma pequena assinatura.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("\n"));
// five FontAwesome stars
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("\n"));
// Size(14) and the vertical alignment are not popped, so they apply to every bullet after this
// point until PopAll.
_cs.Size(14);
_cs.VerticalAlign(Common.DipToCurrent(5));
_cs.Append(BA.ObjectToCharSequence("● ")).Underline().Append(BA.ObjectToCharSequence("Leia os termos da licença/compra")).Pop().Append(BA.ObjectToCharSequence(", que serão exibidos ao clicar no botão para efetuar a assinatura.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("assinatura mensal")).Pop().Append(BA.ObjectToCharSequence(" é cobrada todos os meses, com renovação automática.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("assinatura anual")).Pop().Append(BA.ObjectToCharSequence(" (quando disponível) é cobrada todo ano, com renovação automática.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● Com o ")).Bold().Append(BA.ObjectToCharSequence("plano semestral")).Pop().Append(BA.ObjectToCharSequence(" você tem os mesmos benefícios da assinatura mensal pagando muito menos.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● O pagamento da assinatura é específico para uso deste app, não tendo nenhuma relação ou abatimento/desconto para uso de outros softwares.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("pausa ou cancelamento da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento clicando no botão ")).Underline().Append(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura")).Pop();
_cs.Append(BA.ObjectToCharSequence(", disponível no aplicativo, ou através da opção disponível nas configurações do app da Google Play Store.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● Ao cancelar, o app continuará oferecendo as opções disponíveis na assinatura até o término do período contratado e, após o vencimento, ele retornará com as opções da ")).Bold().Append(BA.ObjectToCharSequence("versão gratuita.")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● Caso possua mais de uma conta, recomendamos que baixe o app pela conta na qual fará a assinatura.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● Ocorrendo falha na exibição dos valores ou na efetivação da assinatura, verifique se o aplicativo da Google Play Store está funcionando corretamente.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("● Todo o processo de assinatura é oferecido pelo Google, que gerencia e valida - ou não - as formas de pagamento e prazos de cobrança.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Dúvidas? Fale conosco pelo e-mail: ")).Bold().Append(BA.ObjectToCharSequence("contato@empresa.example")).Append(BA.ObjectToCharSequence("\n"));
_cs.PopAll();
// The dialog is asynchronous, and the routine waits for the msgbox_result event before finishing.
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Informações sobre assinatura"), ba);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_res = (Integer) result[0];
break;
}
}
}
}

/**
 * Must be the first call on a new instance, since it creates the BA context that every other
 * method and resumable sub uses.
 */
public Object _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
return this;
}

/**
 * Launches the store purchase screen for one subscription product and offer token. It builds
 * ProductDetailsParams and wraps it in a one-element list inside BillingFlowParams. It then calls
 * launchBillingFlow on the billing client held inside the wrapper, returning that call's result.
 */
public BillingClientWrapper.BillingResultWrapper _launchbillingflow(BillingClientWrapper _client, BillingClientWrapper.SkuDetailsWrapper _skudetails, String _offertoken) throws Exception {
JavaObject _activity = null;
JavaObject _paramsbuilder = null;
List _skudetailparams = null;
JavaObject _params = null;
_activity = new JavaObject();
// The launch call needs the current activity context, which InitializeContext supplies.
_activity.InitializeContext(ba);
// BillingFlowParams is built through reflection to pass the subscription offer token
_paramsbuilder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams").RunMethod("newBuilder", (Object[]) Common.Null));
_paramsbuilder.RunMethod("setProductDetails", new Object[] {_skudetails.getObject()});
_paramsbuilder.RunMethod("setOfferToken", new Object[] {_offertoken});
// BillingFlowParams takes a list of ProductDetailsParams; here it holds only the one built above.
_skudetailparams = Common.ArrayToList(new Object[] {_paramsbuilder.RunMethod("build", (Object[]) Common.Null)});
_params = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams").RunMethod("newBuilder", (Object[]) Common.Null));
_params.RunMethod("setProductDetailsParamsList", new Object[] {_skudetailparams.getObject()});
// GetFieldJO reads the wrapper's "client" field to reach the underlying BillingClient, because
// launchBillingFlow is called on it directly with the activity and the built params.
return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(), (BillingResult) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _client)).GetFieldJO("client").RunMethod("launchBillingFlow", new Object[] {_activity.getObject(), _params.RunMethod("build", (Object[]) Common.Null)}));
}

/**
 * Clicking the info label opens the subscription information dialog.
 */
public String _lbinfoassinatura_click() throws Exception {
_infoassinatura();
return "";
}

/**
 * Opens the store's subscription management page through a browser intent.
 */
public String _lbmanagesubscription_click() throws Exception {
Phone.PhoneIntents _pi = null;
_pi = new Phone.PhoneIntents();
Common.StartActivity(ba, _pi.OpenBrowser("https://play.google.com/store/account/subscriptions"));
return "";
}

/**
 * Selects the monthly plan unless the user is already premium. It highlights the card with a blue
 * border and the check mark, sets the button text, rewrites the info labels and greys out the
 * six-month card. The info text uses _v_mes_dia and the monthly price label, which are empty until
 * _showoffers has run.
 */
public String _pnlassinatura1_click() throws Exception {
if (!funcoes._ispremium(ba, b4xpages._mainpage(ba)._premium)) {
_id_compra = 0;
_pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
_ivmark1.setVisible(true);
_lbtipoassinatura1.setTextColor(Colors.Black);
_lbinfoassinatura1.setTextColor(Colors.Black);
_lbpreco1.setTextColor(Colors.RGB(0, 0, 139));
_btnassinar.setText(BA.ObjectToCharSequence("Assinar MENSAL"));
_ajustar_textos_informacoes1();
_deselectsemester();
}
return "";
}

/**
 * Selects the six-month plan, guarded by the main page's _sb_cp flag. It mirrors the monthly
 * selection and also shows the discount badge. _showoffers calls this to make the six-month plan
 * the default.
 */
public String _pnlassinatura2_click() throws Exception {
if (!b4xpages._mainpage(ba)._sb_cp) {
_id_compra = 1;
_pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
_ivmark2.setVisible(true);
_lbtipoassinatura2.setTextColor(Colors.Black);
_lbinfoassinatura2.setTextColor(Colors.Black);
_lbpreco2.setTextColor(Colors.RGB(0, 0, 139));
_lbdesconto2.setVisible(true);
// With the default _planname, the button reads "Assinar SEMESTRAL".
_btnassinar.setText(BA.ObjectToCharSequence("Assinar " + _planname.toUpperCase()));
_ajustar_textos_informacoes2();
_deselectmonthly();
}
return "";
}

/**
 * Starts the purchase-restore routine, which confirms with the user, asks the starter service to
 * restore purchases and restarts the main activity.
 */
public void _reativarcompra() throws Exception {
ResumableSub_ReativarCompra rsub = new ResumableSub_ReativarCompra(this);
rsub.resume(ba, null);
}

/**
 * Resumable restore routine wrapped in a try block. While catchState is 15, any exception jumps to
 * case 15, which logs it and shows a failure message instead of throwing.
 */
public static class ResumableSub_ReativarCompra extends BA.ResumableSub {
public ResumableSub_ReativarCompra(pageassina3 parent) {
this.parent = parent;
}
pageassina3 parent;
int _result = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("638928385", "ReativarCompra", 0);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
// Entering the try region: exceptions from here on go to case 15 until catchState is reset to 0.
this.catchState = 15;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 15;
// "Prosseguir" is the positive button and "Cancelar" the negative one. Any response other than
// POSITIVE ends the routine in case 12.
Common.Msgbox2Async(BA.ObjectToCharSequence("Esta opção só deve ser utilizada se você JÁ EFETIVOU A COMPRA interna no aplicativo." + "\n" + "\n" + "Verifique também se o app foi instalado utilizando a conta original da compra."), BA.ObjectToCharSequence("Reativar Compra"), "Prosseguir", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 13;
if (_result != DialogResponse.POSITIVE) {
this.state = 12;
}
break;

case 12:
this.state = 13;
// Returning here ends the routine, because no Wait For is pending to resume it.
return;

case 13:
this.state = 16;
Common.LogImpl("638928393", "RTV", 0);
// RestorePurchases in the starter service runs before the restart dialog is shown.
Common.CallSubNew(ba, starter.getObject(), "RestorePurchases");
Common.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações."), BA.ObjectToCharSequence("Reiniciar o app"), ba);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 18;
return;
case 18:
this.state = 16;
_res = (Integer) result[0];
// The restart is posted with CallSubDelayed after the dialog is dismissed; the dialog's result
// value does not change this.
Common.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
break;

case 15:
this.state = 16;
this.catchState = 0;
// Logs the stored exception and tells the user the restore failed; case 16 then clears catchState
// and ends.
Common.LogImpl("638928399", BA.ObjectToString(Common.LastException(ba)), 0);
funcoes._showmessage(ba, "Falha ao reativar compra!", false);
break;

case 16:
this.state = -1;
this.catchState = 0;
break;
}
        } catch (Exception e) {
            // catchState 0 means the exception came from outside the try region, so it propagates.
            // Otherwise the next loop pass runs the handler state, and the exception is stored for
            // LastException.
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
 * Builds the purchase terms text shown by btnAssinar_Click before a purchase: a centered 150 dip
 * image, thanks and contact lines, a red notice about the store handling the purchase, then the
 * numbered terms.
 */
public CSBuilder _texto_licenca() throws Exception {
CSBuilder _cs = null;
CanvasWrapper.BitmapWrapper _bw = null;
_cs = new CSBuilder();
_bw = Common.LoadBitmap(File.getDirAssets(), "success_300.png");
_cs.Initialize();
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
_cs.Image(_bw.getObject(), Common.DipToCurrent(150), Common.DipToCurrent(150), false).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence("Agradecemos pela assinatura e lhe damos boas vindas como USUÁRIO PREMIUM.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// The colour and the pushed spans are popped after the two line breaks, so the following paragraph
// returns to the default style.
_cs.Color(Colors.RGB(200, 0, 0)).Append(BA.ObjectToCharSequence("Entre no clima natalino e celebre a união, a generosidade e o amor.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("Caso tenha alguma dúvida ou deseje enviar sugestões de melhorias para a Versão Premium, fale conosco pelo e-mail: "));
_cs.Bold().Append(BA.ObjectToCharSequence("contato@empresa.example")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// The red and bold spans stay open across the next Append and are popped only after its line
// breaks, so both sentences are red and bold.
_cs.Color(Colors.Red).Bold().Append(BA.ObjectToCharSequence("ATENÇÃO: a compra e ativação da assinatura é feita e gerenciada diretamente pelo Google, através de sua loja de aplicativos.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Dúvidas relacionadas a este processo devem ser solucionadas junto ao Google.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Color(Colors.RGB(0, 0, 128)).Append(BA.ObjectToCharSequence("Confira a seguir os Termos de Compra:")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Estes termos devem ser lidos com atenção antes de efetuar a compra dentro do aplicativo para ASSINATURA dos benefícios.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence("A confirmação da compra indica que o LICENCIADO está ciente destes termos, concordando com todos eles.")).Pop();
_cs.Append(BA.ObjectToCharSequence(" Em caso de discordância dos termos aqui apresentados, a compra interna para ASSINATURA deve ser imediatamente interrompida.\n" +
"Estes termos se encontram publicados dentro do próprio APLICATIVO.\n" +
"\n" +
"1. A compra interna no aplicativo é específica para assinatura, vigente pelo período contratado, pelo valor informado no ato da efetivação da compra no Google Play.\n" +
"\n" +
"2. O aplicativo deve estar CONECTADO À INTERNET e, se necessário, deve ser REINICIADO APÓS A efetivação da COMPRA para confirmar as alterações.\n" +
"\n" +
"3. Após a efetivação da compra do produto para ativação da ASSINATURA, NÃO serão exibidas propagandas em tela cheia e no conteúdo do aplicativo, podendo o espaço destinado às mesmas ficar inativo.\n" +
"\n" +
"4. Opções adicionais serão ativadas e oferecidas como BÔNUS para os usuários que efetivarem a compra interna para ASSINATURA ou através de NOVAS COMPRAS. Estes opcionais podem ser cancelados ou alterados sem prévio anúncio.\n" +
"\n" +
"5. Nenhuma opção que esteja funcionando incorretamente na versão gratuita será solucionada com a compra interna para ASSINATURA no aplicativo.\n" +
"\n" +
"6. Ocorrendo MUDANÇAS NO APARELHO E/OU CONTA, utilizados no momento da compra, não há como garantir a compatibilidade do aplicativo com o processo de ASSINATURA.\n" +
"\n" +
"7. A ASSINATURA é renovada e cobrada automaticamente após o vencimento do período contratado.\n" +
"7.1. O CANCELAMENTO DA ASSINATURA pode ser feito através do aplicativo Google Play Store.\n" +
"7.2. Ao cancelar a ASSINATURA as opções liberadas estarão disponíveis até o término do período contratado. Após o término, o aplicativo retornará com as opções disponíveis na versão GRATUITA.\n" +
"\n" +
"8. A EMPRESA EXEMPLO adota todos os esforços e investe constantemente, para que o aplicativo funcione da melhor forma possível.\n" +
"A EMPRESA EXEMPLO não será, em hipótese alguma, responsável por quaisquer danos decorrentes da interrupção de acesso ao Aplicativo, e/ou às informações, independentemente do motivo que cause essa suspensão, quer ocorra por culpa de terceiros ou não.\n" +
"\n" +
"9. Oferecemos um e-mail destinado à solução de dúvidas: contato@empresa.example.\n" +
"\n" +
"10. Os demais termos da compra são regidos pelas regras da loja Google Play."));
_cs.PopAll();
return _cs;
}

/**
 * Rewrites the two info labels for the monthly plan. The second label embeds the per-day value and
 * the current monthly price label text, so it reflects whatever _showoffers last set.
 */
public String _ajustar_textos_informacoes1() throws Exception {
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Bold().Size(18).Append(BA.ObjectToCharSequence("Faça cada palavra contar!")).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence("Sem anúncios e com acesso ilimitado a recursos que irão conquistar corações."));
_cs.PopAll();
_lbinfo3.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
// The per-day value is bold at size 16; the two Pops restore plain text before the final period.
_cs.Append(BA.ObjectToCharSequence("Assine o plano MENSAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_v_mes_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size(12).Append(BA.ObjectToCharSequence("(Pagamento ÚNICO mensal de " + _lbpreco1.getText() + " sem renovação automática)"));
_cs.PopAll();
_lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}

/**
 * Six-month counterpart of _ajustar_textos_informacoes1, using _v_ano_dia and the six-month price
 * label.
 */
public String _ajustar_textos_informacoes2() throws Exception {
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Bold().Size(18).Append(BA.ObjectToCharSequence("Faça cada palavra contar!")).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence("Sem anúncios e com acesso ilimitado a recursos que irão conquistar corações."));
_cs.PopAll();
_lbinfo3.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("Assine o plano SEMESTRAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_v_ano_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size(12).Append(BA.ObjectToCharSequence("(Pagamento ÚNICO semestral de " + _lbpreco2.getText() + " sem renovação automática)"));
_cs.PopAll();
_lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}

/**
 * Fast dispatch used by the framework: only B4XPAGE_CREATED is matched here, and any other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}

// event signatures used by Wait For
public void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {
}

/**
 * Its two parameters correspond to result[0] (the billing result) and result[1] (the product
 * details list) read after the query Wait For.
 */
public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _skudetails) throws Exception {
}

/**
 * The int parameter is the DialogResponse code read from result[0] after each dialog Wait For.
 */
public void _msgbox_result(int _mresult) throws Exception {
}
}
