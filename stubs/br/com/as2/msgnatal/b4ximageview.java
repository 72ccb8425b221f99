// Stand-in for the reusable image view class (B4XImageView) that the generator compiles into the app's package.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;

public class b4ximageview extends B4AClass.ImplB4AClass {
}
