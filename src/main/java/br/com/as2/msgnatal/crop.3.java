package br.com.as2.msgnatal;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class crop extends Activity implements B4AActivity{
	public static crop mostCurrent;

// Draws a small filled square at each of the four corners of the crop rectangle
public static String  _drawborder() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Each square is centred on a corner and is 2*_inset on a side; with _inset 5 and the corner at
// (100,50) it spans 95,45 to 105,55.
_b.Initialize((int) (mostCurrent._pnlrect.getLeft()-_inset),(int) (mostCurrent._pnlrect.getTop()-_inset),(int) (mostCurrent._pnlrect.getLeft()+_inset),(int) (mostCurrent._pnlrect.getTop()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
// Only this square's area of _pnlaction is invalidated, so nothing else drawn on the canvas gets
// repainted by this call.
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
// The one rect is re-initialized for each corner, so it must be drawn and invalidated before it is
// overwritten.
_b.Initialize((int) (mostCurrent._pnlrect.getRight()-_inset),(int) (mostCurrent._pnlrect.getTop()-_inset),(int) (mostCurrent._pnlrect.getRight()+_inset),(int) (mostCurrent._pnlrect.getTop()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
_b.Initialize((int) (mostCurrent._pnlrect.getLeft()-_inset),(int) (mostCurrent._pnlrect.getBottom()-_inset),(int) (mostCurrent._pnlrect.getLeft()+_inset),(int) (mostCurrent._pnlrect.getBottom()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
_b.Initialize((int) (mostCurrent._pnlrect.getRight()-_inset),(int) (mostCurrent._pnlrect.getBottom()-_inset),(int) (mostCurrent._pnlrect.getRight()+_inset),(int) (mostCurrent._pnlrect.getBottom()+_inset));
mostCurrent._canvas.DrawRect((android.graphics.Rect)(_b.getObject()),_color,true,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_b.getObject()));
return "";
}

}
