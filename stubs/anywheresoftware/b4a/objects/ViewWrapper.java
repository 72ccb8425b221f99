// Stand-in for the runtime's view wrapper base: geometry is read from and written to the layout parameters,
// so a value set is read back before Android lays the view out.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Raises <eventName>_click, _longclick and _touch(action, x, y) on ba for the subs that exist. */
    public static void registerEvents(BA ba, View v, String eventName) {
        if (eventName == null || eventName.length() == 0) {
            return;
        }
        String e = eventName.toLowerCase(BA.cul);
        if (v.getTag() == null) {
            v.setTag("");
        }
        if (ba.subExists(e + "_click")) {
            v.setOnClickListener(x -> ba.raiseEvent(x, e + "_click"));
        }
        if (ba.subExists(e + "_longclick")) {
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(x, e + "_longclick");
                return true;
            });
        }
        if (ba.subExists(e + "_touch")) {
            v.setOnTouchListener((x, m) -> {
                ba.raiseEvent(x, e + "_touch", m.getActionMasked(), m.getX(), m.getY());
                return true;
            });
        }
    }

    private BALayout.LayoutParams params() {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) {
            return (BALayout.LayoutParams) lp;
        }
        BALayout.LayoutParams p = new BALayout.LayoutParams(v.getLeft(), v.getTop(),
                lp == null ? v.getWidth() : lp.width, lp == null ? v.getHeight() : lp.height);
        if (!(v.getParent() instanceof ViewGroup) || v.getParent() instanceof BALayout) {
            v.setLayoutParams(p);
        }
        return p;
    }

    private void apply(BALayout.LayoutParams p) {
        View v = getObject();
        if (v.getLayoutParams() == p) {
            v.requestLayout();
        } else if (v.getLayoutParams() != null) {
            v.getLayoutParams().width = p.width;
            v.getLayoutParams().height = p.height;
            v.requestLayout();
        }
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = params();
        p.left = left;
        apply(p);
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = params();
        p.top = top;
        apply(p);
    }

    public void setWidth(int width) {
        BALayout.LayoutParams p = params();
        p.width = width;
        apply(p);
    }

    public void setHeight(int height) {
        BALayout.LayoutParams p = params();
        p.height = height;
        apply(p);
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        apply(p);
    }

    /**
     * Ignores durationMs and moves the view at once, unlike the runtime, which animates the change
     * over that time.
     */
    public void SetLayoutAnimated(int durationMs, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignores durationMs and shows or hides the view at once, unlike the runtime, which fades it
     * over that time.
     */
    public void SetVisibleAnimated(int durationMs, boolean visible) {
        setVisible(visible);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(getObject());
        }
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void Invalidate2(android.graphics.Rect rect) {
        getObject().invalidate(rect);
    }
}
