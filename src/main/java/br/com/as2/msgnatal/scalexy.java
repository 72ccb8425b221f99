package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Layout helpers that place views between y positions.
 */
public class scalexy {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** The y of the view's bottom edge. */
    public static int _bottom(BA ba, ConcreteViewWrapper view) throws Exception {
        return view.getTop() + view.getHeight();
    }

    /** Moves the view, keeping its height, so that its bottom edge is at y. */
    public static String _setbottom(BA ba, ConcreteViewWrapper view, int y) throws Exception {
        view.setTop(y - view.getHeight());
        return "";
    }

    /** Stretches the view from top to bottom. */
    public static String _settopbottom(BA ba, ConcreteViewWrapper view, int top, int bottom) throws Exception {
        view.setTop(top);
        view.setHeight(bottom - top);
        return "";
    }
}
