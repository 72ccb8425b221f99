// Stand-in for the reusable in-page dialog (B4XDialog) that the generator compiles into the app's package.
// Show, ShowCustom and ShowTemplate put a panel over the page's root: a dimmed cover, and in its middle a box
// with the title (when set), the content and the buttons that have a text. They return a resumable sub that
// completes with the pressed button's DialogResponse (Positive -1, Negative -2, Cancel -3); Close ends it from
// code. A tap on the cover closes it with Cancel unless Cancelable or DismissOnTouchOutside is 0, and a
// Timeout above 0 (ms) closes it with Cancel after that time.
package br.com.as2.msgnatal;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass {
    public String _title = "";
    public int _backgroundcolor = 0xFFFFFFFF;
    public int _buttonscolor = 0xFFFFFFFF;
    public int _bordercolor = 0xFF888888;
    public int _buttonstextcolor = 0xFF007DC3;
    public int _bodytextcolor = 0xFF000000;
    public int _cancelable = 1;
    public int _dismissontouchoutside = 1;
    public int _timeout = 0;
    private B4XViewWrapper parent;
    private BALayout cover;
    private View content;
    private b4xinputtemplate template;
    private BA.ResumableSub pending;
    private final HashMap<Integer, B4XViewWrapper> buttons = new HashMap<>();

    public String _initialize(BA ba, B4XViewWrapper parent) {
        this.ba = ba;
        this.parent = parent;
        return "";
    }

    /** content is a view (wrapper). */
    public Common.ResumableSubWrapper _show(Object content, String yes, String no, String cancel) {
        return open(customviewbase.view(content), null, yes, no, cancel);
    }

    public Common.ResumableSubWrapper _showcustom(B4XViewWrapper content, String yes, String no, String cancel) {
        return open(content.getObject(), null, yes, no, cancel);
    }

    /** template is a b4xinputtemplate: its panel is the content. */
    public Common.ResumableSubWrapper _showtemplate(Object template, String yes, String no, String cancel) {
        b4xinputtemplate t = (b4xinputtemplate) template;
        return open(t._mbase.getObject(), t, yes, no, cancel);
    }

    /** The button of a DialogResponse while the dialog shows (uninitialized when it has none). */
    public B4XViewWrapper _getbutton(int response) {
        B4XViewWrapper b = buttons.get(response);
        return b != null ? b : new B4XViewWrapper();
    }

    /** Closes the open dialog with result; false when none is open. */
    public boolean _close(int result) {
        if (pending == null) {
            return false;
        }
        BA.ResumableSub rs = pending;
        b4xinputtemplate t = template;
        pending = null;
        template = null;
        ((ViewGroup) cover.getParent()).removeView(cover);
        ((ViewGroup) content.getParent()).removeView(content);
        cover = null;
        content = null;
        buttons.clear();
        if (t != null) {
            t.closed(result);
        }
        Common.ReturnFromResumableSub(rs, result);
        return true;
    }

    private Common.ResumableSubWrapper open(View view, b4xinputtemplate t, String yes, String no, String cancel) {
        _close(B4XViewWrapper.XUI.DialogResponse_Cancel);
        ViewGroup root = (ViewGroup) parent.getObject();
        int rootWidth = customviewbase.width(root), rootHeight = customviewbase.height(root);
        cover = new BALayout(root.getContext());
        cover.setBackgroundColor(0x80000000);
        cover.setOnClickListener(x -> {
            if (_cancelable != 0 && _dismissontouchoutside != 0) {
                _close(B4XViewWrapper.XUI.DialogResponse_Cancel);
            }
        });
        customviewbase.add(root, cover, 0, 0, rootWidth, rootHeight);

        int width = customviewbase.width(view), height = customviewbase.height(view);
        int titleHeight = _title == null || _title.length() == 0 ? 0 : Common.DipToCurrent(40);
        boolean hasButtons = notEmpty(yes) || notEmpty(no) || notEmpty(cancel);
        int barHeight = hasButtons ? Common.DipToCurrent(50) : 0;
        BALayout box = new BALayout(root.getContext());
        box.setClickable(true);
        GradientDrawable d = new GradientDrawable();
        d.setColor(_backgroundcolor);
        d.setStroke(Common.DipToCurrent(1), _bordercolor);
        d.setCornerRadius(Common.DipToCurrent(4));
        box.setBackground(d);
        int boxHeight = titleHeight + height + barHeight;
        customviewbase.add(cover, box, (rootWidth - width) / 2, (rootHeight - boxHeight) / 2, width, boxHeight);
        if (titleHeight > 0) {
            TextView title = new TextView(root.getContext());
            title.setText(_title);
            title.setTextColor(_bodytextcolor);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            customviewbase.add(box, title, 0, 0, width, titleHeight);
        }
        ViewParent old = view.getParent();
        if (old instanceof ViewGroup) {
            ((ViewGroup) old).removeView(view);
        }
        customviewbase.add(box, view, 0, titleHeight, width, height);
        if (hasButtons) {
            BALayout bar = new BALayout(root.getContext());
            bar.setBackgroundColor(_buttonscolor);
            customviewbase.add(box, bar, 0, titleHeight + height, width, barHeight);
            int right = width - Common.DipToCurrent(4);
            right = button(bar, yes, B4XViewWrapper.XUI.DialogResponse_Positive, right, barHeight);
            right = button(bar, no, B4XViewWrapper.XUI.DialogResponse_Negative, right, barHeight);
            button(bar, cancel, B4XViewWrapper.XUI.DialogResponse_Cancel, right, barHeight);
        }
        content = view;
        template = t;
        BA.ResumableSub rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        pending = rs;
        if (t != null) {
            BA.handler.post(() -> {
                if (pending == rs) {
                    t.shown();
                }
            });
        }
        if (_timeout > 0) {
            BA.handler.postDelayed(() -> {
                if (pending == rs) {
                    _close(B4XViewWrapper.XUI.DialogResponse_Cancel);
                }
            }, _timeout);
        }
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    private static boolean notEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /** Puts the button of text (when there is one) left of right; returns the new right edge. */
    private int button(BALayout bar, String text, int response, int right, int barHeight) {
        if (!notEmpty(text)) {
            return right;
        }
        TextView b = new TextView(bar.getContext());
        b.setText(text);
        b.setTextColor(_buttonstextcolor);
        b.setTypeface(Typeface.DEFAULT_BOLD);
        b.setGravity(Gravity.CENTER);
        b.setOnClickListener(x -> _close(response));
        int width = Math.max(Common.DipToCurrent(64), Math.round(b.getPaint().measureText(text)) + Common.DipToCurrent(24));
        int margin = Common.DipToCurrent(4);
        customviewbase.add(bar, b, right - width, margin, width, barHeight - 2 * margin);
        buttons.put(response, customviewbase.wrap(b));
        return right - width - margin;
    }
}
