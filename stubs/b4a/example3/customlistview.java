// Stand-in for the reusable list view class (CustomListView): the items are panels stacked in a vertical scroll
// view, each at its Offset with the height it was added with, a divider gap below each; with the layout's
// ListOrientation "Horizontal", side by side in a horizontal scroll view, each with its own width. Created by the
// layout loader: _initialize(ba, callback, eventName), then _designercreateview(base, label, props).
// Events go to the callback: <eventName>_ItemClick(index, value), _ItemLongClick(index, value),
// _ScrollChanged(offset) and _VisibleRangeChanged(firstIndex, lastIndex).
package b4a.example3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview extends B4AClass.ImplB4AClass {
    /** One item: its panel (the one given to _add), its value and its top in the scroll content. */
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset;
    }

    /** The scroll content: as tall (or, horizontal, as wide) as its layout size, so that the scroll view scrolls over it. */
    static class Content extends BALayout {
        final boolean horizontal;

        Content(Context context, boolean horizontal) {
            super(context);
            this.horizontal = horizontal;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (horizontal) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(getLayoutParams().width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY));
            }
        }
    }

    public B4XViewWrapper _sv;
    public LabelWrapper _designerlabel;
    private BA callbackBA;
    private String event;
    private B4XViewWrapper base;
    private FrameLayout scroll;
    private boolean horizontal;
    private Content content;
    private final ArrayList<_clvitem> items = new ArrayList<>();
    private int dividerSize;
    private int firstVisible = -1, lastVisible = -1;
    private boolean rangeCheckPosted;

    public String _initialize(BA _ba, Object callback, String eventName) {
        ba = new BA(_ba, this, null, "b4a.example3.customlistview");
        callbackBA = callback instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) callback).getBA() : _ba;
        event = eventName.toLowerCase(BA.cul);
        return "";
    }

    /** Fills base (a panel of the layout; another view is replaced by a panel) with the scroll view. */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        View v = _base instanceof AbsObjectWrapper ? (View) ((AbsObjectWrapper<?>) _base).getObject() : (View) _base;
        if (!(v instanceof ViewGroup)) {
            ViewGroup parent = (ViewGroup) v.getParent();
            BALayout panel = new BALayout(v.getContext());
            panel.setId(v.getId());
            int index = parent.indexOfChild(v);
            parent.removeView(v);
            parent.addView(panel, index, v.getLayoutParams());
            v = panel;
        }
        base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
        _designerlabel = _lbl;
        dividerSize = Common.DipToCurrent(2);
        horizontal = "Horizontal".equals(_props.GetDefault("ListOrientation", "Vertical"));
        scroll = horizontal ? new HorizontalScrollView(v.getContext()) : new ScrollView(v.getContext());
        content = new Content(v.getContext(), horizontal);
        scroll.addView(content, horizontal ? new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        ((ViewGroup) v).addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), scroll);
        scroll.setOnScrollChangeListener((x, left, top, oldLeft, oldTop) -> {
            callbackBA.raiseEvent(this, event + "_scrollchanged", horizontal ? left : top);
            checkVisibleRange();
        });
        scroll.addOnLayoutChangeListener((x, l, t, r, b, ol, ot, or, ob) -> checkVisibleRange());
        return "";
    }

    public B4XViewWrapper _asview() {
        return base;
    }

    public int _getsize() {
        return items.size();
    }

    public float _getdividersize() {
        return dividerSize;
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    public B4XViewWrapper _getpanel(int index) {
        return items.get(index).Panel;
    }

    /** Appends the panel as an item, with the panel's height and the list's width (horizontal: the reverse). */
    public String _add(B4XViewWrapper pnl, Object value) {
        View v = pnl.getObject();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        if (horizontal) {
            content.addView(v, new BALayout.LayoutParams(0, 0, Math.max(0, pnl.getWidth()), base.getHeight()));
        } else {
            int width = base.getWidth() > 0 ? base.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            content.addView(v, new BALayout.LayoutParams(0, 0, width, Math.max(0, pnl.getHeight())));
        }
        _clvitem item = new _clvitem();
        item.Panel = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
        item.Value = value;
        items.add(item);
        if (!v.hasOnClickListeners()) {
            v.setOnClickListener(x -> raiseItemEvent(item, "_itemclick"));
        }
        if (!v.isLongClickable()) {
            v.setOnLongClickListener(x -> {
                raiseItemEvent(item, "_itemlongclick");
                return true;
            });
        }
        relayout();
        return "";
    }

    private void raiseItemEvent(_clvitem item, String name) {
        int index = items.indexOf(item);
        if (index >= 0) {
            callbackBA.raiseEvent(this, event + name, index, item.Value);
        }
    }

    /** A text row in the style of the designer label, as tall as its text needs. */
    public String _addtextitem(Object text, Object value) {
        Context ctx = content.getContext();
        BALayout panel = new BALayout(ctx);
        panel.setBackgroundColor(Color.WHITE);
        TextView label = new TextView(ctx);
        label.setText(BA.ObjectToCharSequence(text));
        TextView style = _designerlabel.getObject();
        label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
        label.setTextColor(style.getCurrentTextColor());
        label.setTypeface(style.getTypeface());
        label.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        int padding = Common.DipToCurrent(10);
        label.setPadding(padding, padding / 2, padding, padding / 2);
        int width = base.getWidth();
        label.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = Math.max(Common.DipToCurrent(50), label.getMeasuredHeight());
        panel.addView(label, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        panel.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        return _add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel), value);
    }

    public String _clear() {
        content.removeAllViews();
        items.clear();
        firstVisible = lastVisible = -1;
        relayout();
        return "";
    }

    public String _removeat(int index) {
        content.removeView(items.remove(index).Panel.getObject());
        relayout();
        return "";
    }

    public String _resizeitem(int index, int height) {
        items.get(index).Panel.setHeight(height);
        relayout();
        return "";
    }

    /** Scrolls so that the item is at the top (horizontal: the left; once the list is laid out). */
    public String _scrolltoitem(int index) {
        int offset = items.get(index).Offset;
        int x = horizontal ? offset : 0, y = horizontal ? 0 : offset;
        if (scroll.getHeight() > 0 && !scroll.isLayoutRequested()) {
            scroll.scrollTo(x, y);
        } else {
            scroll.post(() -> scroll.scrollTo(x, y));
        }
        return "";
    }

    /** The index of the item holding the view (the view may be the item's panel or inside it), or -1. */
    public int _getitemfromview(B4XViewWrapper v) {
        Object view = v.getObject();
        while (view instanceof View) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).Panel.getObject() == view) {
                    return i;
                }
            }
            ViewParent parent = ((View) view).getParent();
            view = parent;
        }
        return -1;
    }

    /** Stacks the items from the top (or the left), sets the content size, then checks the visible range. */
    private void relayout() {
        int offset = 0;
        for (_clvitem item : items) {
            item.Offset = offset;
            if (horizontal) {
                item.Panel.setLeft(offset);
            } else {
                item.Panel.setTop(offset);
            }
            offset += Math.max(0, size(item)) + dividerSize;
        }
        if (horizontal) {
            content.getLayoutParams().width = offset;
            content.requestLayout();
        } else {
            _sv.setScrollViewContentHeight(offset);
        }
        if (!rangeCheckPosted) {
            rangeCheckPosted = true;
            BA.handler.post(() -> {
                rangeCheckPosted = false;
                checkVisibleRange();
            });
        }
    }

    /** An item's extent along the list: its height, or its width in a horizontal list. */
    private int size(_clvitem item) {
        return horizontal ? item.Panel.getWidth() : item.Panel.getHeight();
    }

    /** Raises VisibleRangeChanged when the first or last item in view changed. */
    private void checkVisibleRange() {
        int extent = horizontal ? (scroll.getWidth() > 0 ? scroll.getWidth() : base.getWidth())
                : scroll.getHeight() > 0 ? scroll.getHeight() : base.getHeight();
        if (items.isEmpty() || extent <= 0) {
            return;
        }
        int start = horizontal ? scroll.getScrollX() : scroll.getScrollY();
        int first = -1, last = -1;
        for (int i = 0; i < items.size(); i++) {
            _clvitem item = items.get(i);
            if (first < 0 && item.Offset + size(item) > start) {
                first = i;
            }
            if (item.Offset < start + extent) {
                last = i;
            }
        }
        if (first < 0) {
            first = last = items.size() - 1;
        }
        if (first != firstVisible || last != lastVisible) {
            firstVisible = first;
            lastVisible = last;
            callbackBA.raiseEvent(this, event + "_visiblerangechanged", first, last);
        }
    }
}
