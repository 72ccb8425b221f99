/*
 * Keeps a key/value store in a B4A Map, and its read methods query that map directly. Before each
 * put or remove, the _store reference is replaced by what b4xcollections._createmap returns for
 * the current store, and the change is then made on that new reference. _initialize builds the
 * first store the same way from the caller's map. innerInitialize must run before the store is
 * assigned, because its class_globals step sets _store to a fresh, uninitialized Map.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class copyonwritemap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, and fills the static sub table only on the first
     * instance so that later instances reuse it; class_globals then runs by reflection in shell
     * mode, or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.copyonwritemap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", br.com.as2.msgnatal.copyonwritemap.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Backing map that every read method queries; put and remove reassign it before changing it, so
 * getstore returns whichever map is current at the time of the call.
 */
public anywheresoftware.b4a.objects.collections.Map _store = null;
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
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public br.com.as2.msgnatal.dbutils _dbutils = null;
public br.com.as2.msgnatal.httputils2service _httputils2service = null;
public br.com.as2.msgnatal.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_store = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Replaces the current store with a new, initialized, empty Map without going through createmap,
 * so no earlier entries carry over.
 */
public String  _initialize_store() throws Exception{
_store = new anywheresoftware.b4a.objects.collections.Map();
_store.Initialize();
return "";
}
public boolean  _containskey(Object _key) throws Exception{
return _store.ContainsKey(_key);
}
// Replaces the store with a copy of itself before each change (copy on write).
public String  _reset_store() throws Exception{
_store = b4xcollections._createmap(getActivityBA(),_store,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
public Object  _get(Object _key) throws Exception{
return _store.Get(_key);
}
public Object  _getdefault(Object _key,Object _value) throws Exception{
return _store.GetDefault(_key,_value);
}
public anywheresoftware.b4a.objects.collections.Map  _getstore() throws Exception{
return _store;
}
public int  _getsize() throws Exception{
return _store.getSize();
}
/**
 * innerInitialize has to come first because its class_globals step resets _store; assigning _store
 * afterwards keeps the store built from the caller's map.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
innerInitialize(_ba);
_store = b4xcollections._createmap(getActivityBA(),_m,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
public String  _put(Object _key,Object _value) throws Exception{
// The store is reassigned before the write, so the Put lands on the map returned by createmap and
// not on the previous reference.
_reset_store();
_store.Put(_key,_value);
return "";
}
public String  _remove(Object _key) throws Exception{
_reset_store();
_store.Remove(_key);
return "";
}
/**
 * Nothing is dispatched by name here: the sender is recorded and SubNotFound is always returned.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
