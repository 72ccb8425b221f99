package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _root = null;
    public MediaPlayerWrapper _mediaplayer = null;
    public clsactionbar _actionbar = null;
    public List _listitems = null;
    public boolean _nat_140_load = false;
    public ConcreteViewWrapper _btnmenu = null;
    public ConcreteViewWrapper _btnsound = null;
    public customlistview _clvlista = null;

    // Clears both access flags and their counters on the main page.
    public String _resetaccessflags() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("65046273", "nchkass", -65536);
        }
        // Each flag is cleared together with its counter, so neither counter carries over into a
        // later check.
        b4xpages._mainpage(ba)._fl_v = false;
        b4xpages._mainpage(ba)._fl_v_count = 0;
        b4xpages._mainpage(ba)._sb_cp = false;
        b4xpages._mainpage(ba)._sb_cp_count = 0;
        Common.LogImpl("65046280", "NLB_A", 0);
        return "";
    }

    // Clears the first access flag and moves push notifications from the "paid" topic to the "free" one.
    public String _switchtofreetopic() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("64915201", "nchkrmad", -65536);
        }
        // Only the first flag is cleared here. _sb_cp and its counter stay as they were.
        b4xpages._mainpage(ba)._fl_v = false;
        b4xpages._mainpage(ba)._fl_v_count = 0;
        // These calls are queued rather than run now, so they reach the messaging service after
        // this method returns. Subscribing to "free" is queued before leaving "paid".
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "paid");
        Common.LogImpl("64915210", "NLB", 0);
        return "";
    }

    public void _next_click() throws Exception {
        new ResumableSub_Next_Click(this).resume(ba, null);
    }

    // Updates the action bar icon and title for the selected page.
    public String _pager_pagechanged(int i) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        // Pages other than 0 to 3 change nothing. Page 3 only changes the title, so it keeps
        // whatever button icon the previous page set.
        if (i == 0) {
            bitmap.Initialize(File.getDirAssets(), "ic_menu_black_24dp.png");
            _actionbar._setbuttonimage(_btnmenu, bitmap.getObject());
            // Colours are packed ARGB ints. Page 0 uses a different title colour from pages 1 to
            // 3.
            _actionbar._lbltitle.setTextColor(-16777216);
            _actionbar._lbltitle.setText(BA.ObjectToCharSequence(funcoes._maintitle(ba)));
        } else if (i == 1) {
            // Each platform has its own arrow asset, so both file names must stay in the assets
            // folder.
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_arrow_left_black_24dp.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "arrow-left-256.png");
            }
            _actionbar._setbuttonimage(_btnmenu, bitmap.getObject());
            _actionbar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("escolha.opcao1")));
            _actionbar._lbltitle.setTextColor(-16776961);
        } else if (i == 2) {
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_arrow_left_black_24dp.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "arrow-left-256.png");
            }
            _actionbar._setbuttonimage(_btnmenu, bitmap.getObject());
            _actionbar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("clique.mensagem1")));
            _actionbar._lbltitle.setTextColor(-16776961);
        } else if (i == 3) {
            _actionbar._lbltitle.setTextColor(-16776961);
            _actionbar._lbltitle.setText(BA.ObjectToCharSequence(lg._texts.Get("clique.imagem1")));
        }
        return "";
    }

    public String _pager_pagecreated(int i, Object o) throws Exception {
        return "";
    }

    public String _pager_pagedestroyed(int i, Object o) throws Exception {
        return "";
    }

    // Toggles background music and the stored "chkMusica" setting, updating the sound icon.
    public String _togglemusic() throws Exception {
        boolean isDeveloper = funcoes._check_device_developer(ba);
        Boolean off = false;
        if (isDeveloper) {
            Common.LogImpl("65177345",
                    "(DEV) PausarMP3 - chkMusica: "
                    + BA.ObjectToString(b4xpages._mainpage(ba)._settings._get("chkMusica")),
                    0);
        }
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        Common.LogImpl("65177348",
                "chkMusica: " + BA.ObjectToString(b4xpages._mainpage(ba)._settings._get("chkMusica")),
                -16711936);
        // A missing "chkMusica" counts as false, so the first tap mutes. The stored true means
        // muted and false means playing.
        if (b4xpages._mainpage(ba)._settings._getdefault("chkMusica", off).equals(off)) {
            // If the player is not ready or not playing, this branch only stores the muted setting
            // and swaps the icon.
            if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) {
                _mediaplayer.Pause();
            }
            b4xpages._mainpage(ba)._settings._put("chkMusica", true);
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_volume_mute_grey600_18dp.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "volume-mute-grey-256.png");
            }
            _actionbar._setbuttonimage(_btnsound, bitmap.getObject());
        } else {
            if (funcoes._check_device_developer(ba)) {
                Common.LogImpl("65177372", BA.ObjectToString(_mediaplayer.IsInitialized()), -65281);
                Common.LogImpl("65177373", BA.ObjectToString(_mediaplayer.IsPlaying()), -65281);
            }
            if (_mediaplayer.IsInitialized()) {
                if (!_mediaplayer.IsPlaying()) {
                    _mediaplayer.Play();
                }
                // Looping is set again on every unmute, so resumed music keeps repeating whether
                // it was started here or elsewhere.
                _mediaplayer.setLooping(true);
            }
            Common.LogImpl("65177380", BA.ObjectToString(_mediaplayer.IsPlaying()), -65281);
            // The value written is the same Boolean object the check above compares against, so
            // the next toggle takes the other branch.
            b4xpages._mainpage(ba)._settings._put("chkMusica", off);
            if (B4XViewWrapper.XUI.getIsB4A()) {
                bitmap.Initialize(File.getDirAssets(), "ic_volume-high-custom.png");
            } else {
                bitmap.Initialize(File.getDirAssets(), "volume-high-256.png");
            }
            _actionbar._setbuttonimage(_btnsound, bitmap.getObject());
        }
        return "";
    }

    public int _percent_x(int i) throws Exception {
        double width = _root.getWidth();
        double percent = i;
        // The result is truncated toward zero. For example, a root width of 1080 with i = 37 gives
        // 399.6, which becomes 399. i is not limited to 0 to 100.
        return (int) (width * (percent / 100.0));
    }

    public int _percent_y(int i) throws Exception {
        double height = _root.getHeight();
        double percent = i;
        return (int) (height * (percent / 100.0));
    }

    public void _pinsta_click() throws Exception {
        new ResumableSub_pInsta_Click(this).resume(ba, null);
    }

    public void _pnlcard_click() throws Exception {
        new ResumableSub_pnlCard_Click(this).resume(ba, null);
    }

    public String _pnlhistoria_click() throws Exception {
        _openhistory();
        return "";
    }

    public String _pnlstickers_click() throws Exception {
        b4xpages._vvvvvvvvvvvvvv0(ba, "Page_Sticker1");
        return "";
    }

    public String _pnlvideo_click() throws Exception {
        // Music is stopped before opening the video page so the two sounds do not overlap.
        if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) {
            _mediaplayer.Stop();
        }
        b4xpages._vvvvvvvvvvvvvv0(ba, "Page_Video");
        return "";
    }

    // Fills the list view with the items; rows alternate colours unless the first access flag is set.
    public String _fillclv() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("65832705", "(DEV) PreencherCLV", 0);
        }
        _clvlista._clear();
        // Cleared before refilling, so the list starts over with this flag unset.
        _nat_140_load = false;
        // An empty list gives last = -1, so the loop adds nothing.
        int last = _listitems.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            // Each row's value is its index, which click handlers can use to find the item in
            // _listitems.
            _clvlista._addtextitem(_listitems.Get(i), i);
            // When _fl_v is set, rows keep the list's default look instead of the striped colours.
            if (!b4xpages._mainpage(ba)._fl_v) {
                // Even rows get the tinted fill and odd rows plain white. Both get the same border
                // width and corner radius, so the stripes line up.
                if (i % 2 == 0) {
                    _clvlista._getrawlistitem(i).Panel
                            .SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(255, 250, 225), Common.DipToCurrent(1),
                            -3355444, Common.DipToCurrent(5));
                } else {
                    _clvlista._getrawlistitem(i).Panel
                            .SetColorAndBorder(-1, Common.DipToCurrent(1), -3355444, Common.DipToCurrent(5));
                }
            }
        }
        return "";
    }

    public String _som_click() throws Exception {
        _togglemusic();
        return "";
    }
}
