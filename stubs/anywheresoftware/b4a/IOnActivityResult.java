// Stand-in for the runtime's activity-result callback type (loaded by name through JavaObject.CreateEvent).
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent data);
}
