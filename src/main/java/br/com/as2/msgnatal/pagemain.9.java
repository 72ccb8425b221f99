package br.com.as2.msgnatal;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public String listKey = "";
    public Timer timer = null;
    public int counter = 0;
    public asviewpager _pager = null;
    public boolean _nat_140_load = false;
    public boolean _nat_250_load = false;
    public B4XViewWrapper _pad140 = null;
    public B4XViewWrapper _pad250 = null;
    public LabelWrapper _lbtxtmensagem = null;
    public ButtonWrapper _btncriarcartao = null;
    public String fullMessage = "";
    public int cardState = 0;
    public customlistview _clv1 = null;
    public B4XViewWrapper _btncompmain = null;
    public funcoes helpers = null;
    public b4xpages pageManager = null;

    // Types the message one character per tick; when done shows the full text and the share button.
    public String _timer1_tick() throws Exception{
// Stop only once cardState passes the length, so substring(0, cardState) never goes past the end.
// A 3-character message shows "", "a", "ab" and "abc" over four ticks, and stops on the fifth.
if (cardState>fullMessage.length()) { 
timer.setEnabled(__c.False);
// Reset so the next run of the timer types from an empty label.
cardState = (int) (0);
// Sets the text only if the label doesn't already hold the full message.
if ((_lbtxtmensagem.getText()).equals(fullMessage) == false) { 
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage));
 };
_btncompmain.setVisible(__c.True);
 }else {
_lbtxtmensagem.setText(BA.ObjectToCharSequence(fullMessage.substring((int) (0),cardState)));
cardState = (int) (cardState+1);
 };
return "";
}
public void  _tipo_anonovoengracado() throws Exception{
ResumableSub_Tipo_AnoNovoEngracado rsub = new ResumableSub_Tipo_AnoNovoEngracado(this);
rsub.resume(ba, null);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
// Only B4XPAGE_CREATED is dispatched here. Every other name gets SubNotFound.
return BA.SubDelegator.SubNotFound;
}

public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
public void  _complete(int _taskid) throws Exception{
}
public void _jobdone(httpjob _job) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
public void  _unifiedadloaded_event(String _adunit,Object[] _unifiedad) throws Exception{
}

// Back press: steps back through the pager pages, then needs a second press on the first page to exit.
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}
            case 0:
                state = 1;
if (true) break;

case 1:
//if
this.state = 12;
if (parent._pager.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//select
this.state = 11;
// Maps page index 3, 2 and 1 to cases 0, 1 and 2. Each case moves back one page, so page 3 goes to
// 2, 2 to 1, and 1 to 0.
switch (BA.switchObjectToInt(parent._pager.getPageIndex(),(int) (3),(int) (2),(int) (1))) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
case 2:
this.state = 10;
break;
}
if (true) break;

case 6:
//case
this.state = 11;
parent._pager.setPageIndex((int) (2));
if (true) { 
// Returning False keeps the page open. The back press only changed the pager page.
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 8:
//case
this.state = 11;
parent._pager.setPageIndex((int) (1));
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 10:
//case
this.state = 11;
parent._pager.setPageIndex((int) (0));
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 11:
//C
this.state = 12;
;
 if (true) break;

case 12:
//C
this.state = 13;
;
// Reached only on page 0, or when the pager is not initialized. Only these presses count toward
// exiting.
parent.counter = (int) (parent.counter+1);
if (true) break;

case 13:
//if
this.state = 16;
// The first counted press shows a hint and keeps the page open. Any later counted press returns
// True and lets the page close.
if (parent.counter==1) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
funcoes.showToast(ba,"Pressione Voltar novamente para sair",parent.__c.False);
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
if (true) break;

case 16:
//C
this.state = -1;
;
if (true) { 
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
if (true) break;

            }
        }
    }
}

public static class ResumableSub_btnCriarCartao_Click extends BA.ResumableSub {
public ResumableSub_btnCriarCartao_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// The diagnostic logs below are written only on a developer device.
if (funcoes._check_device_developer(ba)==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.LogImpl("66815746",("btnCriarCartao_Click: "+BA.ObjectToString(b4xpages._mainpage(ba)._fl_v)),(int) (-16711936));
parent.__c.LogImpl("66815747",("pAd140.IsInitialized: "+BA.ObjectToString(parent._pad140.IsInitialized())),(int) (-16711936));
parent.__c.LogImpl("66815748",("pAd250.IsInitialized: "+BA.ObjectToString(parent._pad250.IsInitialized())),(int) (-16711936));
if (true) break;

case 4:
//if
this.state = 7;
// A tap while the message is still typing finishes it at once before moving on.
if (parent.timer.getEnabled()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// Stops the typing effect and shows the whole message at once.
parent.timer.setEnabled(parent.__c.False);
parent.cardState = (int) (0);
parent._lbtxtmensagem.setText(BA.ObjectToCharSequence(parent.fullMessage));
parent._btncompmain.SetVisibleAnimated((int) (100),parent.__c.True);
if (true) break;

case 7:
//if
this.state = 25;
// Banners are considered only when the main page's _fl_v is false. Each one loads only if its view
// is initialized and it has not loaded yet.
if (parent.__c.Not(b4xpages._mainpage(ba)._fl_v)) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 17;
if (parent._pad140.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 16;
if (parent.__c.Not(parent._nat_140_load)) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
parent._loadbanner140();
if (true) break;

case 16:
//C
this.state = 17;
;
 if (true) break;

case 17:
//if
this.state = 24;
if (parent._pad250.IsInitialized()) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
if (true) break;

case 20:
//if
this.state = 23;
if (parent.__c.Not(parent._nat_250_load)) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
parent._loadbanner250();
if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

case 24:
//C
this.state = 25;
;
 if (true) break;

case 25:
//C
this.state = -1;
;
// Short pause before the button animation starts.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 26;
return;
case 26:
//C
this.state = -1;
;
funcoes.animateView(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._btncriarcartao.getObject()),300,(float) (50));
// Waits the same 300 ms as the animation, so the page changes after it finishes.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 27;
return;
case 27:
//C
this.state = -1;
;
parent._pager.setPageIndex((int) (1));
 if (true) break;

            }
        }
    }
}

public static class ResumableSub_btnHistoria_Click extends BA.ResumableSub {
public ResumableSub_btnHistoria_Click(br.com.as2.msgnatal.pagemain parent) {
this.parent = parent;
}
br.com.as2.msgnatal.pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
//C
this.state = -1;
// Scrolls to item 3 and waits 500 ms before resetting the app state.
parent._clv1._scrolltoitem((int) (3));
parent.__c.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
parent.resetAppState();
 if (true) break;

            }
        }
    }
}

public static class _myimagedata{
public boolean IsInitialized;
public String FirstImage;
public String SecondImage;
public void Initialize() {
// A fresh instance holds empty strings in both image fields.
IsInitialized = true;
FirstImage = "";
SecondImage = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

public static class ResumableSub_clvTipo_ItemClick extends BA.ResumableSub {
public ResumableSub_clvTipo_ItemClick(br.com.as2.msgnatal.pagemain parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
br.com.as2.msgnatal.pagemain parent;
int _index;
Object _value;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
parent.__c.LogImpl("66029313",BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);
if (true) break;

case 1:
//select
this.state = 20;
// Values 0 to 7 choose a listKey. Value 8 runs _tipo_anonovoengracado instead and leaves listKey
// as it was. Any other value falls through with listKey unchanged.
switch (BA.switchObjectToInt(_value,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
case 5:
this.state = 13;
break;
case 6:
this.state = 15;
break;
case 7:
this.state = 17;
break;
case 8:
this.state = 19;
break;
}
if (true) break;

case 3:
//case
this.state = 20;
parent.listKey = "natal";
if (true) break;

case 5:
//case
this.state = 20;
parent.listKey = "agradece";
if (true) break;

case 7:
//case
this.state = 20;
parent.listKey = "anonovo";
if (true) break;

case 9:
//case
this.state = 20;
parent.listKey = "natal_romantico";
if (true) break;

case 11:
//case
this.state = 20;
parent.listKey = "natal_empresa";
if (true) break;

case 13:
//case
this.state = 20;
parent.listKey = "natal_religioso";
if (true) break;

case 15:
//case
this.state = 20;
parent.listKey = "natal_amizade";
if (true) break;

case 17:
//case
this.state = 20;
parent.listKey = "todo_ano";
if (true) break;

case 19:
//case
this.state = 20;
parent._tipo_anonovoengracado();
if (true) break;

case 20:
//if
this.state = 25;
// Only value 8 requires access.
if (_value.equals(8)) {
if (parent.__c.Not(funcoes.hasAccess(ba,b4xpages._mainpage(ba)._accessdata))) { 
this.state = 22;
}
}
if (true) break;

case 22:
//C
// Without access the listing is not opened.
this.state = 25;
return;

case 25:
//C
this.state = -1;
;
parent._loadlisting();
// Waits 250 ms after loading the listing before showing page 2.
parent.__c.Sleep(ba,this,(int) (250));
this.state = 26;
return;
case 26:
//C
this.state = -1;
;
parent._pager.setPageIndex((int) (2));
 if (true) break;

            }
        }
    }
}
}
