// Stand-in for the runtime's vertical scroll view: a ScrollView holding one panel whose height, set by the
// code, is the height of the content.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel: it is as tall as its layout height, whatever room the scroll view offers. */
    public static class InnerPanel extends BALayout {
        public InnerPanel(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            super.onMeasure(widthMeasureSpec, lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : heightMeasureSpec);
        }
    }

    public void Initialize2(BA ba, int innerHeight, String eventName) {
        ScrollView sv = new ScrollView(ba.getContext());
        sv.addView(new InnerPanel(ba.getContext()),
                new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        setObject(sv);
        registerEvents(ba, sv, eventName);
    }

    /** The inner panel; a scroll view from a layout without one gets it here, as tall as the scroll view. */
    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0) {
            sv.addView(new InnerPanel(sv.getContext()),
                    new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeight()));
        }
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) sv.getChildAt(0));
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
