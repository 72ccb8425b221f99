// Stand-in for the runtime's base of generated classes: holds the class BA.
package anywheresoftware.b4a;

public interface B4AClass {
    class ImplB4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        public BA getActivityBA() {
            BA current = ba == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return current != null ? current : ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
