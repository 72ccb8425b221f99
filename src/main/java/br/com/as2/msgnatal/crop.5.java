package br.com.as2.msgnatal;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

public class crop extends Activity implements B4AActivity{
	public static crop mostCurrent;
 public static int _markerdot_1;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaction = null;
public static String  _globals() throws Exception{
_activeHandle = 0;
_cropLeft = 0;
_cropTop = 0;
_cropRight = 0;
_cropBottom = 0;
_dragOffsetX = 0;
_dragOffsetY = 0;
_lastDragX = 0;
_lastDragY = 0;
_imageLeft = 0;
_imageTop = 0;
_imageWidth = 0;
_imageHeight = 0;
_originalWidth = 0;
_originalHeight = 0;
_touchStartX = 0;
// Handle, marker and minimum crop sizes are given in dip and stored as pixels for the current
// screen density, so the touch targets keep their physical size across devices.
_handleSize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_markerSize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
// Must stay after _markerSize is set. At density 2, _markerSize is 12 px, so _markerdot_1 is 13.
_markerdot_1 = _markerSize+1;
_isDragging = anywheresoftware.b4a.keywords.Common.False;
_isResizing = anywheresoftware.b4a.keywords.Common.False;
_isMoving = anywheresoftware.b4a.keywords.Common.False;
_hasImage = anywheresoftware.b4a.keywords.Common.False;
_hasChanged = anywheresoftware.b4a.keywords.Common.False;
_highlightColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (215),(int) (0));
// The crop box cannot shrink below 50 dip per side, which is 100 px at density 2.
_minCropWidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_minCropHeight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_scaleFactor = 0;
// mostCurrent must already point at the running activity before this runs, or these assignments
// throw a NullPointerException.
mostCurrent._btnsavecroped = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvcroped = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imvimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.canvasOverlay = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent.rectOriginal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent.rectDisplay = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent.rectSelection = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent.bitmapOriginal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapCropped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.canvasCropped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._btnredefinir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnoriginal = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
// Darkens the action panel and binds the overlay canvas to it, cleared to transparent.
public static String  _initoverlay() throws Exception{
// Alpha 128 of 255 gives roughly 50% black.
mostCurrent._pnlaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)));
mostCurrent.canvasOverlay.Initialize((android.view.View)(mostCurrent._pnlaction.getObject()));
mostCurrent.canvasOverlay.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
}
