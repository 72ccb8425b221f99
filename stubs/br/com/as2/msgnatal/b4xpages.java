// Stand-in for the reusable page manager (B4XPages) that the generator compiles into the app's package.
// Pages are classes shown one at a time in the main activity: each page gets a root panel on its first
// show and the events B4XPage_Created, _Appear, _Disappear, _CloseRequest, _Background, _Foreground and
// _PermissionResult. The back key asks the top page to close; closing the last page ends the activity. When the
// app restarts (main's Restart_Activity) every page is let go, and the next activity builds them again.
package br.com.as2.msgnatal;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;

public class b4xpages {
    private static b4xmainpage mainPage;
    private static ActivityWrapper activity;
    private static final HashMap<String, Object> pages = new HashMap<>();
    private static final IdentityHashMap<Object, B4XViewWrapper> roots = new IdentityHashMap<>();
    private static final ArrayList<Object> stack = new ArrayList<>();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() {
        mainPage = null;
        activity = null;
        pages.clear();
        roots.clear();
        stack.clear();
        return "";
    }

    /**
     * From the main activity's Activity_Create: the first time creates the main page, later moves the top page to the
     * new activity. When the last page was closed (the activity ended) and the app is opened again in the same process,
     * it starts over as after a restart.
     */
    public static void _initialize(BA ba, ActivityWrapper activityWrapper) throws Exception {
        if (mainPage != null && stack.isEmpty()) {
            mainPage._sql.Close();
            _activity_restart();
        }
        activity = activityWrapper;
        if (mainPage == null) {
            mainPage = new b4xmainpage();
            mainPage._initialize(ba);
            _addpage(ba, "MainPage", mainPage);
            _showpage(ba, "MainPage");
        } else if (!stack.isEmpty()) {
            attach(top());
            raise(top(), "b4xpage_appear");
        }
    }

    public static b4xmainpage _mainpage(BA ba) {
        return mainPage;
    }

    public static String _addpage(BA ba, String id, Object page) {
        pages.put(id.toLowerCase(BA.cul), page);
        return "";
    }

    public static Object _getpage(BA ba, String id) {
        return pages.get(id.toLowerCase(BA.cul));
    }

    public static String _showpage(BA ba, String id) throws Exception {
        Object page = _getpage(ba, id);
        if (page == null) {
            // a page that is not registered (not in this build) is not shown
            BA.LogInfo("Page not found: " + id);
            return "";
        }
        if (!stack.isEmpty() && top() == page) {
            return "";
        }
        if (!stack.isEmpty()) {
            hide(top());
        }
        stack.remove(page);
        stack.add(page);
        show(page);
        return "";
    }

    /**
     * Takes every other page off the stack and shows the page, so that closing it ends the activity; a page that it
     * shows in turn while it appears (e.g. the onboarding over the home screen) stays above it.
     */
    public static String _showpageandremovepreviouspages(BA ba, String id) throws Exception {
        Object page = _getpage(ba, id);
        if (!stack.isEmpty() && top() != page) {
            hide(top());
        }
        boolean shown = !stack.isEmpty() && top() == page;
        stack.clear();
        if (shown) {
            stack.add(page);
        }
        _showpage(ba, id);
        return "";
    }

    public static String _closepage(BA ba, Object page) throws Exception {
        boolean wasTop = !stack.isEmpty() && top() == page;
        if (wasTop) {
            hide(page);
        }
        stack.remove(page);
        if (stack.isEmpty()) {
            activity.Finish();
        } else if (wasTop) {
            show(top());
        }
        return "";
    }

    private static Object top() {
        return stack.get(stack.size() - 1);
    }

    private static Object raise(Object page, String event, Object... args) {
        return ((B4AClass.ImplB4AClass) page).getBA().raiseEvent2(null, true, event, false, args);
    }

    private static void attach(Object page) {
        B4XViewWrapper root = roots.get(page);
        root.RemoveView();
        activity.getObject().addView(root.getObject(), new BALayout.LayoutParams(0, 0,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void show(Object page) throws Exception {
        B4XViewWrapper root = roots.get(page);
        boolean created = root == null;
        if (created) {
            root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(activity.getObject().getContext()));
            root.setColor(B4XViewWrapper.XUI.Color_White);
            roots.put(page, root);
        }
        attach(page);
        root.SetLayout(0, 0, activity.getWidth(), activity.getHeight());
        if (created) {
            raise(page, "b4xpage_created", root);
        }
        raise(page, "b4xpage_appear");
    }

    private static void hide(Object page) {
        raise(page, "b4xpage_disappear");
        roots.get(page).RemoveView();
    }

    // ---- called by the main activity ----

    /** The back key: the top page may refuse to close with B4XPage_CloseRequest (a resumable sub returning a Boolean). */
    public static void _activity_back(BA ba) throws Exception {
        Object page = top();
        Object answer = raise(page, "b4xpage_closerequest");
        if (answer == null) {
            _closepage(ba, page);
            return;
        }
        Common.WaitFor("complete", ((B4AClass.ImplB4AClass) page).getBA(), new BA.ResumableSub() {
            @Override
            public void resume(BA waitBA, Object[] result) throws Exception {
                if (Boolean.TRUE.equals(result[0])) {
                    _closepage(waitBA, page);
                }
            }
        }, answer);
    }

    /** The app restarts (main's Restart_Activity): the page shown disappears and every page is let go. */
    public static void _activity_restart() {
        if (!stack.isEmpty()) {
            hide(top());
        }
        mainPage = null;
        pages.clear();
        roots.clear();
        stack.clear();
    }

    public static void _activity_pause() {
        for (Object page : roots.keySet()) {
            raise(page, "b4xpage_background");
        }
    }

    public static void _activity_resume() {
        for (Object page : roots.keySet()) {
            raise(page, "b4xpage_foreground");
        }
    }

    public static void _activity_permissionresult(String permission, boolean result) {
        if (!stack.isEmpty()) {
            raise(top(), "b4xpage_permissionresult", permission, result);
        }
    }
}
