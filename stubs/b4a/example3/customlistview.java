// Stand-in for the reusable list view class (CustomListView).
package b4a.example3;

import anywheresoftware.b4a.B4AClass;

public class customlistview extends B4AClass.ImplB4AClass {
}
