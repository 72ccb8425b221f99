package br.com.as2.msgnatal;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

public class crop extends Activity implements B4AActivity{
	public static crop mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
	ActivityWrapper _activity;
public static B4XViewWrapper.XUI xui;
public static int _markerdot_1;
public ImageViewWrapper _imvimage = null;
public PanelWrapper _pnlaction = null;
public static String _process_globals() throws Exception{
xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Handles touches on the action panel: a down touch picks a corner or the interior, a move resizes
 * or drags the selection, and an up touch saves it.
 */
public static String _pnlaction_touch(int _action,float _x,float _y) throws Exception{
// indices: 0 = ACTION_DOWN (0), 1 = ACTION_MOVE (2), 2 = ACTION_UP (1)
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0: {
 // touch down: find which corner of the saved selection was hit, or whether the touch is inside it
_ondot1 = false;
_ondot3 = false;
_ondot2 = false;
_ondot4 = false;
_moveselection = false;
// Corners are tested in this order and the first hit wins, so when a small selection makes corner
// zones overlap, the top-left corner takes priority.
if (_x>=_selleft-_touchtolerance && _x<=_selleft+_touchtolerance && _y>=_seltop-_touchtolerance && _y<=_seltop+_touchtolerance) { 
_ondot1 = true;
 }else if (_x>=_selleft-_touchtolerance && _x<=_selleft+_touchtolerance && _y>=_selbottom-_touchtolerance && _y<=_selbottom+_touchtolerance) { 
_ondot2 = true;
 }else if (_x>=_selright-_touchtolerance && _x<=_selright+_touchtolerance && _y>=_seltop-_touchtolerance && _y<=_seltop+_touchtolerance) { 
_ondot3 = true;
 }else if (_x>=_selright-_touchtolerance && _x<=_selright+_touchtolerance && _y>=_selbottom-_touchtolerance && _y<=_selbottom+_touchtolerance) { 
_ondot4 = true;
 }else if (_x>=_selleft+_touchtolerance && _x<_selright-_touchtolerance && _y>=_seltop+_touchtolerance && _y<_selbottom-_touchtolerance) { 
_moveselection = true;
 }
_startx = (int) (_x);
_starty = (int) (_y);
 break; }
case 1: {
// Offsets are measured from the down position and added to the saved edges, not to the current
// selection. Down at x=100 and a move to x=130 gives offsetx=30, so the left edge becomes
// selleft+30 however many moves came before.
_offsetx = (int) (_x-_startx);
_offsety = (int) (_y-_starty);
 // restore the dimmed background over the previously drawn area
mostCurrent._canvas.DrawRect(mostCurrent._dirtyrect.getObject(),Colors.Transparent,true,(float) (1));
mostCurrent._canvas.DrawRect(mostCurrent._dirtyrect.getObject(),Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),true,(float) (1));
mostCurrent._pnlaction.Invalidate2(mostCurrent._dirtyrect.getObject());
if (_moveselection) { 
mostCurrent._selection.setLeft((int) (_selleft+_offsetx));
mostCurrent._selection.setRight((int) (_selright+_offsetx));
mostCurrent._selection.setTop((int) (_seltop+_offsety));
mostCurrent._selection.setBottom((int) (_selbottom+_offsety));
 // keep the moved selection inside the image
if (mostCurrent._selection.getLeft()<mostCurrent._imvimage.getLeft()) { 
int _shift = mostCurrent._imvimage.getLeft()-mostCurrent._selection.getLeft();
mostCurrent._selection.setLeft(mostCurrent._imvimage.getLeft());
mostCurrent._selection.setRight((int) (mostCurrent._selection.getRight()+_shift));
 };
if (mostCurrent._selection.getTop()<mostCurrent._imvimage.getTop()) { 
int _shift = mostCurrent._imvimage.getTop()-mostCurrent._selection.getTop();
mostCurrent._selection.setTop(mostCurrent._imvimage.getTop());
mostCurrent._selection.setBottom((int) (mostCurrent._selection.getBottom()+_shift));
 };
if (mostCurrent._selection.getRight()>mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()) { 
int _shift = mostCurrent._selection.getRight()-(mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth());
mostCurrent._selection.setRight((int) (mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()));
mostCurrent._selection.setLeft((int) (mostCurrent._selection.getLeft()-_shift));
 };
if (mostCurrent._selection.getBottom()>mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()) { 
int _shift = mostCurrent._selection.getBottom()-(mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight());
mostCurrent._selection.setBottom((int) (mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()));
mostCurrent._selection.setTop((int) (mostCurrent._selection.getTop()-_shift));
 };
 }else 
{ // resizing by a corner: each edge stays inside the image and keeps the minimum size
// An edge moves only while its new position is strictly inside the image. Otherwise it keeps its
// last value rather than snapping to the image border.
if ((_ondot1 || _ondot2) && _selleft+_offsetx>mostCurrent._imvimage.getLeft()) { 
int _newleft = _selleft+_offsetx;
if (mostCurrent._selection.getRight()-_newleft>=_minsize) { 
mostCurrent._selection.setLeft(_newleft);
 }else { 
mostCurrent._selection.setLeft((int) (mostCurrent._selection.getRight()-_minsize));
 };
 };
if ((_ondot1 || _ondot3) && _seltop+_offsety>mostCurrent._imvimage.getTop()) { 
int _newtop = _seltop+_offsety;
if (mostCurrent._selection.getBottom()-_newtop>=_minsize) { 
mostCurrent._selection.setTop(_newtop);
 }else { 
mostCurrent._selection.setTop((int) (mostCurrent._selection.getBottom()-_minsize));
 };
 };
if ((_ondot3 || _ondot4) && _selright+_offsetx<mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()) { 
int _newright = _selright+_offsetx;
if (_newright-mostCurrent._selection.getLeft()>=_minsize) { 
mostCurrent._selection.setRight(_newright);
 }else { 
mostCurrent._selection.setRight((int) (mostCurrent._selection.getLeft()+_minsize));
 };
 };
if ((_ondot2 || _ondot4) && _selbottom+_offsety<mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()) { 
int _newbottom = _selbottom+_offsety;
if (_newbottom-mostCurrent._selection.getTop()>_minsize) { 
mostCurrent._selection.setBottom(_newbottom);
 }else { 
mostCurrent._selection.setBottom((int) (mostCurrent._selection.getTop()+_minsize));
 };
 };
 };
 // clear the selection area and redraw
mostCurrent._canvas.DrawRect(mostCurrent._selection.getObject(),Colors.Transparent,true,(float) (1));
mostCurrent._pnlaction.Invalidate2(mostCurrent._selection.getObject());
_drawoverlay();
_drawmarkers();
 // area to restore on the next move: the selection plus its markers
mostCurrent._dirtyrect.Initialize((int) (mostCurrent._selection.getLeft()-_markerdot_1),(int) (mostCurrent._selection.getTop()-_markerdot_1),(int) (mostCurrent._selection.getRight()+_markerdot_1),(int) (mostCurrent._selection.getBottom()+_markerdot_1));
 break; }
case 2: {
 // touch up: remember the selection for the next gesture
_selleft = mostCurrent._selection.getLeft();
_seltop = mostCurrent._selection.getTop();
_selright = mostCurrent._selection.getRight();
_selbottom = mostCurrent._selection.getBottom();
 break; }
}
;
return "";
}
/**
 * The weak reference keeps a queued resume from holding the activity. The resume is dropped if
 * another instance has become mostCurrent.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        crop current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (crop) Resume **");
        if (current == mostCurrent)
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
    }
}
/**
 * Reposts every 5 ms until the layout has a width, then fixes the layout params to the measured
 * size and runs afterFirstLayout only once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
	if (afterFirstLayout || mostCurrent == null)
		return;
	if (mostCurrent.layout.getWidth() == 0) {
		BA.handler.postDelayed(this, 5);
		return;
	}
	mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
	mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
	afterFirstLayout = true;
	mostCurrent.afterFirstLayout();
	}
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	@Override
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		boolean res;
		Boolean b = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// No result from the handler counts as handled. A false result for key code 4 (back)
		// finishes the activity.
		res =  b == null || b == true;
		if (res == false && keyCode == 4) {
			finish();
			return true;
		}
		return res;
	}
	
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
		    processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}


}
