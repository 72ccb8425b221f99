package br.com.as2.msgnatal;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

public class crop extends Activity implements B4AActivity{
	public static crop mostCurrent;

public anywheresoftware.b4a.objects.ImageViewWrapper _imvcroped = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvimage = null;
public static String  _cropimage() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
int _left = 0;
int _top = 0;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 // fit the cropped view to fullsize along the longer side of the panel, keeping its aspect ratio
if (mostCurrent._panel.getWidth()/(double)mostCurrent._panel.getHeight()>1) { 
// A square panel takes the else branch. E.g. a 300x200 panel with _fullsize 400 gives a 400x266
// view, because the int cast truncates.
mostCurrent._imvcroped.setWidth(_fullsize);
mostCurrent._imvcroped.setHeight((int) ((mostCurrent._imvcroped.getWidth()/(double)mostCurrent._panel.getWidth())*mostCurrent._panel.getHeight()));
}else {
mostCurrent._imvcroped.setHeight(_fullsize);
mostCurrent._imvcroped.setWidth((int) ((mostCurrent._imvcroped.getHeight()/(double)mostCurrent._panel.getHeight())*mostCurrent._panel.getWidth()));
 };
// FILL stretches the bitmap, which is the panel size times _scale, to the view's fullsize
// dimensions.
mostCurrent._imvcroped.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._canvas.Initialize((android.view.View)(mostCurrent._imvcroped.getObject()));
 // destination rectangle: the whole cropped bitmap
_rect.Initialize((int) (0),(int) (0),(int) (mostCurrent._panel.getWidth()*_scale),(int) (mostCurrent._panel.getHeight()*_scale));
 // source rectangle: the panel's area relative to the image, scaled
_left = (int) ((mostCurrent._panel.getLeft()-mostCurrent._imvimage.getLeft())*_scale);
_top = (int) ((mostCurrent._panel.getTop()-mostCurrent._imvimage.getTop())*_scale);
_rect1.Initialize(_left,_top,(int) (_left+(mostCurrent._panel.getWidth()*_scale)),(int) (_top+(mostCurrent._panel.getHeight()*_scale)));
// This matches the destination rectangle's size, so the crop is copied 1:1 without resizing.
mostCurrent._bmpcropped.InitializeMutable((int) (mostCurrent._panel.getWidth()*_scale),(int) (mostCurrent._panel.getHeight()*_scale));
// The canvas now draws into this bitmap instead of the view.
mostCurrent._canvas.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpcropped.getObject()));
mostCurrent._canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpsource.getObject()),(android.graphics.Rect)(_rect1.getObject()),(android.graphics.Rect)(_rect.getObject()));
mostCurrent._imvcroped.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcropped.getObject()));
return "";
}
}
