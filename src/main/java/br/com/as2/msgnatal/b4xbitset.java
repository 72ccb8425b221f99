/*
 * Fixed-size bit set that packs bits into an array of 32-bit int words. Index n maps to word n>>5
 * and bit n&31. innerInitialize builds the framework context once and fills the method table,
 * which is static and shared by all instances. It then runs _class_globals, which empties the
 * array and zeroes the size. _initialize must therefore run before _getbit or _setbit: it sets the
 * size and reallocates the words through _initbits.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xbitset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Loaded on the first instance and reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize keeps the existing context instead of building another.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.b4xbitset");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it runs through the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xbitset.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public int[] _bits = null;
public int _size = 0;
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
public String  _class_globals() throws Exception{
_bits = new int[(int) (0)];
;
_size = 0;
return "";
}
public String  _initbits() throws Exception{
// One 32-bit word per 32 bits of size
_bits = new int[__c.Bit.ShiftRight(_size,(int) (5))+1];
return "";
}
public boolean  _getbit(int _n) throws Exception{
int _word_num = 0;
int _mask_num = 0;
int _val = 0;
// For n = 37: word 1, bit 5, mask 1<<5 = 32.
_word_num = __c.Bit.ShiftRight(_n,(int) (5));
_mask_num = __c.Bit.And((int) (31),_n);
// An n at or beyond 32 times the word count throws ArrayIndexOutOfBoundsException. An n between
// the size and that capacity is accepted.
_val = _bits[_word_num];
if (true) return __c.Bit.And(_val,__c.Bit.ShiftLeft((int) (1),_mask_num))!=0;
return false;
}
public int  _getsize() throws Exception{
if (true) return _size;
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _si) throws Exception{
innerInitialize(_ba);
_size = _si;
_initbits();
return "";
}
public String  _setbit(int _n,boolean _value) throws Exception{
int _word_num = 0;
int _mask_num = 0;
int _val = 0;
_word_num = __c.Bit.ShiftRight(_n,(int) (5));
_mask_num = __c.Bit.And((int) (31),_n);
_val = _bits[_word_num];
if (_value) { 
_val = __c.Bit.Or(_val,__c.Bit.ShiftLeft((int) (1),_mask_num));
 }else {
// ANDing with the inverted mask clears only bit _mask_num and leaves the word's other 31 bits as
// they were.
_val = __c.Bit.And(_val,__c.Bit.Not(__c.Bit.ShiftLeft((int) (1),_mask_num)));
 };
// _val is a copy of the int, so the changed word has to be written back.
_bits[_word_num] = _val;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the framework and always answers SubNotFound, so no sub is dispatched
// through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
