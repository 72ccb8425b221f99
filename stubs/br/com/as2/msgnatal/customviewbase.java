// Helper shared by the stand-in custom views of this folder (not a class of the app): the panel that a
// layout's base view becomes, sizes read as the view wrappers read them, the events raised to the callback,
// and a panel that reports horizontal swipes.
package br.com.as2.msgnatal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

final class customviewbase {
    private customviewbase() {
    }

    /** The view a layout or a caller hands to _designercreateview (a view or a view wrapper). */
    static View view(Object base) {
        return (View) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
    }

    /**
     * The base as a panel that places its children at absolute rectangles: a base that is not a BALayout
     * (a plain view in the layout file) is replaced, in its parent, by a BALayout with the same id, place and
     * background.
     */
    static BALayout panel(Object base) {
        View v = view(base);
        if (v instanceof BALayout) {
            return (BALayout) v;
        }
        BALayout p = new BALayout(v.getContext());
        p.setId(v.getId());
        p.setTag(v.getTag());
        p.setBackground(v.getBackground());
        p.setVisibility(v.getVisibility());
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) parent;
            int index = g.indexOfChild(v);
            g.removeViewAt(index);
            g.addView(p, index, v.getLayoutParams());
        } else if (v.getLayoutParams() != null) {
            p.setLayoutParams(v.getLayoutParams());
        }
        return p;
    }

    static B4XViewWrapper wrap(View v) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }

    /** Width as the wrappers read it (layout parameters first); a view that fills its parent has the parent's. */
    static int width(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.width >= 0) {
            return lp.width;
        }
        if (v.getWidth() > 0) {
            return v.getWidth();
        }
        return v.getParent() instanceof View ? width((View) v.getParent())
                : v.getResources().getDisplayMetrics().widthPixels;
    }

    static int height(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height >= 0) {
            return lp.height;
        }
        if (v.getHeight() > 0) {
            return v.getHeight();
        }
        return v.getParent() instanceof View ? height((View) v.getParent())
                : v.getResources().getDisplayMetrics().heightPixels;
    }

    static void add(ViewGroup parent, View child, int left, int top, int width, int height) {
        parent.addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    static void place(View child, int left, int top, int width, int height) {
        child.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    static int dip(View v, float dip) {
        return Math.round(dip * v.getResources().getDisplayMetrics().density);
    }

    /**
     * Raises <eventName>_<event> with sender to the callback (a class instance, or the module whose BA is ba).
     * Nothing happens without a callback or an event name.
     */
    static Object raise(BA ba, Object callback, String eventName, String event, Object sender, Object... args) {
        if (callback == null || eventName == null || eventName.length() == 0) {
            return null;
        }
        BA target = callback instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) callback).getBA() : ba;
        return target.raiseEvent(sender, (eventName + "_" + event).toLowerCase(BA.cul), args);
    }

    /** A panel that reports a horizontal swipe over it: step 1 when the finger moved left (next), -1 when right. */
    static class SwipePanel extends BALayout {
        interface Listener {
            void swiped(int step);
        }

        Listener listener;
        boolean swipeable = true;
        private float downX, downY;
        private final int slop;

        SwipePanel(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (!swipeable) {
                return false;
            }
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = Math.abs(e.getX() - downX);
                return dx > slop && dx > Math.abs(e.getY() - downY);
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!swipeable) {
                return false;
            }
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = e.getX() - downX;
                if (Math.abs(dx) > dip(this, 40) && listener != null) {
                    listener.swiped(dx < 0 ? 1 : -1);
                }
            }
            return true;
        }
    }
}
