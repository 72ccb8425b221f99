/*
 * Builds a grid of square cells inside a vertical scroll view and forwards cell clicks to a
 * callback object. _initialize runs innerInitialize, which resets every field through
 * _class_globals, then sizes each cell as the parent width divided by the column count. Repeated
 * _addcell calls place cells left to right and top to bottom, and each call grows the scroll panel
 * to fit. Each cell panel raises "panel" events, which reach _panel_click; it passes the cell's
 * tag and stored value to grid_ItemClick on the callback. _col, _celltext and _cellvalue carry the
 * layout state from one _addcell call to the next.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class grid3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance fills it from this class's methods,
     * and later instances reuse that map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, but the globals below are reset on every call, so
        // a second _initialize discards earlier cells and maps.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.grid3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event, which also ends in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", grid3.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.collections.Map _celltext = null;
public anywheresoftware.b4a.objects.collections.Map _cellvalue = null;
public Object _callback = null;
public int _columns = 0;
/**
 * Column the next cell goes into, wrapped back to 0 once it passes _columns-1.
 */
public int _col = 0;
public int _im = 0;
/**
 * Reinitialized for every cell; earlier panels stay in the scroll view while this field points
 * only at the newest one.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pcell = null;
public int _padding = 0;
public int _cellwidth = 0;
public int _cellsize = 0;
public int _textsize = 0;
public int _iconsize = 0;
public b4a.example.dateutils _dateutils = null;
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
public String  _addcell(int _index,String _text,String _subtext,int _textcolor,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,boolean _badge,String _badgetext) throws Exception{
int _x = 0;
int _row = 0;
int _y = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _fontsize = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _iconwidth = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbadge = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// With 2 columns _col runs 0, 1, then wraps to 0, so the third cell starts a new row.
if (_col>_columns-1) { 
_col = (int) (0);};
_x = (int) (_cellwidth*_col);
// row index of the new cell, truncated before scaling by the cell width
_row = (int) (_celltext.getSize()/(double)_columns);
_y = (int) (_cellwidth*_row);
_col = (int) (_col+1);
// The celltext key is the current size, so its keys run 0..n-1 in call order; cellvalue is keyed by the cell's index. _row above is read before this
// Put, so it is the new cell's row: with 2 columns the fifth cell (size 4) lands in row 2.
_celltext.Put((Object)(_celltext.getSize()),(Object)(_text));
// Key and value are both the index, so the lookup in _panel_click returns the index again; a
// repeated index overwrites the entry but still adds a new panel.
_cellvalue.Put((Object)(_index),(Object)(_index));
_pcell.Initialize(ba,"panel");
_sv.getPanel().AddView((android.view.View)(_pcell.getObject()),_x,_y,_cellwidth,_cellwidth);
_pcell.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The tag is how _panel_click finds which cell was touched.
_pcell.setTag((Object)(_index));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_textcolor);
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// larger text on big screens
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.5) { 
_fontsize = (int) (anywheresoftware.b4a.keywords.Common.Floor(_textsize*1.3));}
else { 
_fontsize = _textsize;};
_lbl.setTextSize((float) (_fontsize));
// With a subtext, the label shows the title, a newline, then the subtext in gray at 4 units
// smaller, e.g. 18 becomes 14; PopAll closes the size and color spans.
if (_subtext.length()>0) { 
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_fontsize = (int) (_fontsize-4);
_cs.Initialize().Append(BA.ObjectToCharSequence(_text)).Append(BA.ObjectToCharSequence("\n")).Size(_fontsize).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (120),(int) (120))).Append(BA.ObjectToCharSequence(_subtext)).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
};
// The icon side is the cell width / 1.6 minus padding times columns: width 320, padding 5 and 2
// columns give 200-10=190.
_iconwidth = (int) (_pcell.getWidth()/(double)1.6-_padding*_columns);
_im = (int) (_im+1);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"iv");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap(_icon.getObject());
// Centered horizontally; the top is a quarter of the leftover height minus 1% of the screen
// height, e.g. (320-190)/4 = 32 before that offset.
_pcell.AddView((android.view.View)(_iv.getObject()),(int) ((_pcell.getWidth()-_iconwidth)/(double)2),(int) ((_pcell.getHeight()-_iconwidth)/(double)4-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),_iconwidth,_iconwidth);
// text goes right below the icon
_pcell.AddView((android.view.View)(_lbl.getObject()),_padding,scalexy._bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iv.getObject())))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba),(int) (_pcell.getWidth()-_padding*_columns),(int) (_cellsize*2));
if (_badge) { 
_lblbadge = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbadge.Initialize(ba,"");
_lblbadge.setText(BA.ObjectToCharSequence(_badgetext));
_lblbadge.setTextSize((float) (11));
_lblbadge.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbadge.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// At 64x16 dip and placed 5 dip from the top and right edges, the badge's x is the cell width
// minus 69 dip.
_lblbadge.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_lblbadge.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_lblbadge.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument rounds the badge corners with a 3 dip radius.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_lblbadge.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// badge in the top right corner of the cell
_pcell.AddView((android.view.View)(_lblbadge.getObject()),(int) (_pcell.getWidth()-(_lblbadge.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_lblbadge.getWidth(),_lblbadge.getHeight());
 };
// Sets the scroll content height to cover rows 0.._row, so the newest row is always reachable by
// scrolling.
_sv.getPanel().setHeight((int) ((_row+1)*_pcell.getHeight()));
return "";
}
/**
 * Gives every field a fresh object or default; _columns starts at 2 until _initialize overrides
 * it.
 */
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_celltext = new anywheresoftware.b4a.objects.collections.Map();
_cellvalue = new anywheresoftware.b4a.objects.collections.Map();
_callback = new Object();
_columns = (int) (2);
_col = (int) (0);
_im = (int) (0);
_pcell = new anywheresoftware.b4a.objects.PanelWrapper();
_padding = (int) (0);
_cellwidth = (int) (0);
_cellsize = (int) (0);
_textsize = (int) (0);
_iconsize = (int) (0);
return "";
}
/**
 * Designer hook that builds nothing; this grid is created only through _initialize.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
return "";
}
/**
 * _columns must be set before _cellwidth is computed, and _parent must already have its final
 * width, since cell sizes are fixed here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,anywheresoftware.b4a.objects.PanelWrapper _parent,int _columns1,int _cellsize1,int _textsize1,int _iconsize1,int _triggerclickms,int _padding1,boolean _showscrollbar) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
innerInitialize(_ba);
_columns = _columns1;
_callback = _callback1;
_celltext.Initialize();
_cellvalue.Initialize();
// The inner panel starts at height 0; _addcell sets its height as rows are added.
_sv.Initialize2(ba,(int) (0),"sv");
_sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_parent.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_cellsize = _cellsize1;
_cellwidth = (int) (_parent.getWidth()/(double)_columns);
_textsize = _textsize1;
_iconsize = _iconsize1;
_padding = _padding1;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_sv.getObject()));
// Scroll bar visibility is set by calling the Android view method directly through JavaObject.
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{(Object)(_showscrollbar)});
return "";
}
/**
 * The "panel" event name given to each cell in _addcell routes its clicks here; without a
 * grid_ItemClick sub on the callback, the click is ignored.
 */
public String  _panel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _senderv = null;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,"grid_ItemClick")) { 
_senderv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_senderv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_senderv, (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,"grid_ItemClick",_senderv.getTag(),_cellvalue.Get(_senderv.getTag()));
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
