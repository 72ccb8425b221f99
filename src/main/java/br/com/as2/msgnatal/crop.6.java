package br.com.as2.msgnatal;

import android.app.Activity;
import android.graphics.Rect;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class crop extends Activity implements B4AActivity {
	public static int _markerdot_1;
	public static crop mostCurrent;
	BA activityBA;
	public ImageViewWrapper _imvcroped = null;
	public ImageViewWrapper _imvimage = null;
	public PanelWrapper _pnlaction = null;

	// Loads the picture, fits it into the action panel keeping its aspect ratio
	// and sets up the initial square crop area over it.
	public static String _loadimage(String _dir, String _filename) throws Exception {
		// Starting width for the fitted picture. The square and landscape branches on a portrait
		// screen keep this width and derive only the height from it.
		_imagewidth = mostCurrent._imvcroped.getWidth();
		// Vertical centering below adds half the free height to this margin, so it must be reset
		// here before any branch uses it.
		_imagetop = _margin;
		mostCurrent._rectshade.Initialize(0, 0, mostCurrent._pnlaction.getWidth(), mostCurrent._pnlaction.getHeight());
		// The loaded bitmap may be subsampled and differ in size from the file, so all ratios
		// below use the loaded bitmap's size.
		mostCurrent._bmpimage.InitializeSample(_dir, _filename, Common.DipToCurrent(400), Common.DipToCurrent(400));
		if (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				> Common.PerXToCurrent(100.0F, mostCurrent.activityBA)) {
			// portrait screen
			_availablewidth = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _margin * 2;
			_availableheight = mostCurrent._pnlaction.getHeight() - _margin * 2;
			double bitmapWidth = mostCurrent._bmpimage.getWidth();
			double bitmapHeight = mostCurrent._bmpimage.getHeight();
			// Only an exact 1:1 ratio lands here. Nearly square pictures take one of the other
			// branches.
			if (bitmapWidth / bitmapHeight == 1.0) {
				double imageWidth = _imagewidth;
				// Keeps the aspect ratio: with a 300 px wide view and a 400x300 bitmap, the height
				// is 225.
				int height = (int) (imageWidth / bitmapWidth * bitmapHeight);
				_imageheight = height;
				double freeHeight = _availableheight - height;
				// Centers vertically: with an available height of 500 and an image height of 225,
				// the top is the margin plus 137.
				int top = (int) (_imagetop + freeHeight / 2.0);
				_imagetop = top;
				int left = _margin;
				_imageleft = left;
				// The crop square's side is the shorter displayed side, so the crop starts inside
				// the image at its top-left.
				_cropsize = height;
				_croptop = top;
				_cropbottom = top + height;
				_cropleft = left;
				_cropright = left + height;
			} else if (bitmapWidth / bitmapHeight > 1.0) {
				// landscape picture
				double imageWidth = _imagewidth;
				int height = (int) (imageWidth / bitmapWidth * bitmapHeight);
				_imageheight = height;
				double freeHeight = _availableheight - height;
				int top = (int) (_imagetop + freeHeight / 2.0);
				_imagetop = top;
				int left = _margin;
				_imageleft = left;
				_cropsize = height;
				_croptop = top;
				_cropbottom = top + height;
				_cropleft = left;
				_cropright = left + height;
			} else {
				// portrait picture
				int availableHeight = _availableheight;
				int availableWidth = _availablewidth;
				// The picture's ratio is compared with the available area's ratio. For a 300x500
				// area and a 400x800 picture (2 >= 1.67), the height is the limit, giving 500 high
				// and 250 wide.
				if (bitmapHeight / bitmapWidth >= (double) availableHeight / (double) availableWidth) {
					_imageheight = availableHeight;
					int width = (int) ((double) availableHeight / bitmapHeight * bitmapWidth);
					_imagewidth = width;
					int screenWidth = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
					// Centered horizontally on the whole screen, not inside the margins.
					int left = (int) ((double) (screenWidth - width) / 2.0);
					_imageleft = left;
					_cropsize = width;
					_croptop = _margin;
					_cropbottom = _croptop + width;
					_cropleft = left;
					_cropright = left + width;
				} else {
					_imagewidth = availableWidth;
					int height = (int) ((double) availableWidth / bitmapWidth * bitmapHeight);
					_imageheight = height;
					double freeHeight = _availableheight - height;
					int top = (int) (_imagetop + freeHeight / 2.0);
					_imagetop = top;
					int left = _margin;
					_imageleft = left;
					int size = _imagewidth;
					_cropsize = size;
					_croptop = top;
					_cropbottom = top + size;
					_cropleft = left;
					_cropright = left + size;
				}
			}
		} else {
			// landscape screen
			_availableheight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _margin * 2;
			_availablewidth = mostCurrent._pnlaction.getWidth() - _margin * 2;
			double bitmapWidth = mostCurrent._bmpimage.getWidth();
			double bitmapHeight = mostCurrent._bmpimage.getHeight();
			if (bitmapWidth / bitmapHeight == 1.0) {
				_imageheight = _availableheight;
				double imageHeight = _imageheight;
				_imagewidth = (int) (imageHeight / bitmapHeight * bitmapWidth);
				double freeWidth = mostCurrent._pnlaction.getWidth() - _imagewidth;
				int left = (int) (freeWidth / 2.0);
				_imageleft = left;
				int size = _imageheight;
				_cropsize = size;
				_croptop = _margin;
				_cropbottom = _croptop + size;
				_cropleft = left;
				_cropright = left + size;
			} else if (bitmapHeight / bitmapWidth > 1.0) {
				// portrait picture
				_imageheight = _availableheight;
				double imageHeight = _imageheight;
				_imagewidth = (int) (imageHeight / bitmapHeight * bitmapWidth);
				int panelWidth = mostCurrent._pnlaction.getWidth();
				int width = _imagewidth;
				int left = (int) ((double) (panelWidth - width) / 2.0);
				_imageleft = left;
				_cropsize = width;
				_croptop = _imagetop;
				_cropbottom = _croptop + width;
				_cropleft = left;
				_cropright = left + width;
			} else {
				// landscape picture
				int availableWidth = _availablewidth;
				int availableHeight = _availableheight;
				// Wider than the available area's ratio means the width is the limit. Otherwise
				// the height is.
				if (bitmapWidth / bitmapHeight > (double) availableWidth / (double) availableHeight) {
					_imagewidth = availableWidth;
					int height = (int) ((double) availableWidth / bitmapWidth * bitmapHeight);
					_imageheight = height;
					double freeHeight = _availableheight - height;
					int top = (int) (_imagetop + freeHeight / 2.0);
					_imagetop = top;
					int left = _margin;
					_imageleft = left;
					_cropsize = height;
					_croptop = top;
					_cropbottom = top + height;
					_cropleft = left;
					_cropright = left + height;
				} else {
					_imageheight = availableHeight;
					_imagewidth = (int) ((double) availableHeight / bitmapHeight * bitmapWidth);
					double freeWidth = mostCurrent._pnlaction.getWidth() - _imagewidth;
					int left = (int) (freeWidth / 2.0);
					_imageleft = left;
					int size = _imageheight;
					_cropsize = size;
					_croptop = _imagetop;
					_cropbottom = _croptop + size;
					_cropleft = left;
					_cropright = left + size;
				}
			}
		}
		// This must run before the view's width is read for the scale below.
		mostCurrent._imvimage.SetLayout(_imageleft, _imagetop, _imagewidth, _imageheight);
		mostCurrent._imvimage.setBitmap(mostCurrent._bmpimage.getObject());
		mostCurrent._imvcroped.setBitmap(mostCurrent._bmpimage.getObject());
		mostCurrent._imvcroped.setGravity(Gravity.FILL);
		mostCurrent._bmpmarker.InitializeMutable(Common.DipToCurrent(10), Common.DipToCurrent(10));
		mostCurrent._rectpanel.Initialize(0, 0, mostCurrent._pnlaction.getWidth(), mostCurrent._pnlaction.getHeight());
		mostCurrent._rectcrop.Initialize(_cropleft, _croptop, _cropright, _cropbottom);
		// crop area grown by the marker size on every side
		mostCurrent._rectmarkers.Initialize(mostCurrent._rectcrop.getLeft() - _markerdot_1,
				mostCurrent._rectcrop.getTop() - _markerdot_1,
				mostCurrent._rectcrop.getRight() + _markerdot_1,
				mostCurrent._rectcrop.getBottom() + _markerdot_1);
		// darken the whole panel, then clear the crop area
		CanvasWrapper overlay = mostCurrent._cvsoverlay;
		// Clears what a previous load drew before shading again.
		overlay.DrawColor(Colors.Transparent);
		Rect shadeArea = mostCurrent._rectshade.getObject();
		overlay.DrawRect(shadeArea, Colors.ARGB(128, 0, 0, 0), true, 1.0F);
		Rect cropArea = mostCurrent._rectcrop.getObject();
		overlay.DrawRect(cropArea, Colors.Transparent, true, 1.0F);
		_drawmarkers();
		double bitmapWidth = mostCurrent._bmpimage.getWidth();
		double viewWidth = mostCurrent._imvimage.getWidth();
		// Bitmap pixels per view pixel: a 400 px wide bitmap shown 200 px wide gives 2.0.
		_scale = bitmapWidth / viewWidth;
		_updatecroppedimage();
		return "";
	}
}
