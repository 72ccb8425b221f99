// Stand-in for the reusable bitmap effects class (BitmapCreatorEffects) that the generator compiles into the
// app's package. The app only creates and initializes it (pagesticker1); it applies no effect.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bitmapcreatoreffects extends B4AClass.ImplB4AClass {
    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }
}
