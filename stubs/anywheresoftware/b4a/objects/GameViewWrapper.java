// Stand-in for the runtime's game view: a view that draws its list of BitmapData in order (the first one
// underneath) each time it is drawn; the code moves them and invalidates the view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class GameViewWrapper extends ViewWrapper<View> {
    private List bitmapsData;

    /** A bitmap drawn from its SrcRect part (the whole bitmap when not set) into DestRect. */
    public static class BitmapData {
        public CanvasWrapper.BitmapWrapper Bitmap = new CanvasWrapper.BitmapWrapper();
        public CanvasWrapper.RectWrapper SrcRect = new CanvasWrapper.RectWrapper();
        public CanvasWrapper.RectWrapper DestRect = new CanvasWrapper.RectWrapper();
    }

    static class GameView extends View {
        private final List data;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        GameView(Context context, List data) {
            super(context);
            this.data = data;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < data.getSize(); i++) {
                BitmapData bd = (BitmapData) data.Get(i);
                if (bd.Bitmap != null && bd.Bitmap.IsInitialized() && bd.DestRect.IsInitialized()) {
                    canvas.drawBitmap(bd.Bitmap.getObject(), bd.SrcRect.getObject(), bd.DestRect.getObject(), paint);
                }
            }
        }
    }

    /** A new view with an empty list. */
    public void Initialize(BA ba, String eventName) {
        bitmapsData = new List();
        bitmapsData.Initialize();
        setObject(new GameView(ba.getContext(), bitmapsData));
        registerEvents(ba, getObject(), eventName);
    }

    /** The live list of BitmapData the view draws. */
    public List getBitmapsData() {
        return bitmapsData;
    }
}
