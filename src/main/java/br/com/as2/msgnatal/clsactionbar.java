package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The pages' action bar: a bar in the given panel with a title, a subtitle and image buttons. A button's
 * click calls the sub it names on the callback (the page), e.g. "Home_Click" calls _home_click.
 */
public class clsactionbar extends B4AClass.ImplB4AClass {
    private PanelWrapper _pnlbar = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lblsubtitle = null;
    private Object callback;
    private int barHeight;
    private int leftEdge;
    private int rightEdge;

    /**
     * Builds the bar over the parent's width, height pixels high. The title takes the upper part when the
     * subtitle is shown; bottomLine draws a thin line under the bar. The event name is the page id; the
     * buttons name their own subs.
     */
    public String _initialize(BA _ba, PanelWrapper parent, boolean showTitle, boolean showSubtitle, int height,
                              boolean bottomLine, Object callback, String eventName) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, null, "br.com.as2.msgnatal.clsactionbar");
        }
        this.callback = callback;
        barHeight = height;
        int width = parent.getWidth();
        _pnlbar = new PanelWrapper();
        _pnlbar.Initialize(ba, "");
        parent.AddView(_pnlbar.getObject(), 0, 0, width, height);
        leftEdge = 0;
        rightEdge = width;
        int titleHeight = showSubtitle ? height * 6 / 10 : height;
        _lbltitle = label(height, 0, width - 2 * height, titleHeight,
                showSubtitle ? Gravity.BOTTOM | Gravity.START : Gravity.CENTER_VERTICAL | Gravity.START);
        _lbltitle.setVisible(showTitle);
        _lbltitle.setTextSize(18);
        _lblsubtitle = label(height, titleHeight, width - 2 * height, height - titleHeight, Gravity.TOP | Gravity.START);
        _lblsubtitle.setVisible(showSubtitle);
        _lblsubtitle.setTextSize(14);
        if (bottomLine) {
            PanelWrapper line = new PanelWrapper();
            line.Initialize(ba, "");
            line.setColor(Colors.LightGray);
            _pnlbar.AddView(line.getObject(), 0, height - 1, width, 1);
        }
        return "";
    }

    private LabelWrapper label(int left, int top, int width, int height, int gravity) {
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        l.setGravity(gravity);
        l.setTextColor(Colors.Black);
        l.getObject().setSingleLine(true);
        _pnlbar.AddView(l.getObject(), left, top, width, height);
        return l;
    }

    public PanelWrapper _getpanel() throws Exception {
        return _pnlbar;
    }

    public String _setbackground(Object drawable) throws Exception {
        _pnlbar.setBackground((Drawable) drawable);
        return "";
    }

    /**
     * Adds a square image button, bar-high, with the icon inset by paddingDip: side 1 puts it after the
     * buttons on the left, -1 before those on the right. The text describes it; the last two values are
     * not used here.
     */
    public ConcreteViewWrapper _addbutton(Object icon, String text, byte paddingDip, short side, String clickSub,
                                          String unused, int unusedIndex) throws Exception {
        ImageView button = new ImageView(ba.getContext());
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = Common.DipToCurrent(paddingDip);
        button.setPadding(padding, padding, padding, padding);
        button.setContentDescription(text);
        if (icon != null) {
            button.setImageBitmap((Bitmap) icon);
        }
        int left;
        if (side >= 0) {
            left = leftEdge;
            leftEdge += barHeight;
        } else {
            rightEdge -= barHeight;
            left = rightEdge;
        }
        button.setTag(side >= 0 ? "left" : "right");
        button.setOnClickListener(v -> Common.CallSubNew(ba, callback, clickSub));
        _pnlbar.AddView(button, left, 0, barHeight, barHeight);
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) button);
    }

    /** Makes the button size pixels square, centred in the bar and kept against its side. */
    public String _adjustbutton(ConcreteViewWrapper button, int size) throws Exception {
        int left = "right".equals(button.getTag()) ? button.getLeft() + button.getWidth() - size : button.getLeft();
        button.SetLayout(left, (barHeight - size) / 2, size, size);
        return "";
    }

    public String _setbuttonimage(ConcreteViewWrapper button, Object bitmap) throws Exception {
        ((ImageView) button.getObject()).setImageBitmap((Bitmap) bitmap);
        return "";
    }
}
