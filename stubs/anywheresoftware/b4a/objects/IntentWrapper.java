// Stand-in for the runtime's intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_SEND = Intent.ACTION_SEND, ACTION_VIEW = Intent.ACTION_VIEW;

    /** An intent of the action; a non-empty uri is its data. */
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    /** Puts the value with its own type (text, texts, a parcelable such as a Uri, numbers, booleans). */
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) {
            i.putExtra(name, (String) value);
        } else if (value instanceof String[]) {
            i.putExtra(name, (String[]) value);
        } else if (value instanceof Parcelable) {
            i.putExtra(name, (Parcelable) value);
        } else if (value instanceof Integer) {
            i.putExtra(name, (int) (Integer) value);
        } else if (value instanceof Long) {
            i.putExtra(name, (long) (Long) value);
        } else if (value instanceof Boolean) {
            i.putExtra(name, (boolean) (Boolean) value);
        } else if (value instanceof java.io.Serializable) {
            i.putExtra(name, (java.io.Serializable) value);
        } else {
            i.putExtra(name, String.valueOf(value));
        }
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    @SuppressWarnings("deprecation")
    public Object GetExtra(String name) {
        Bundle extras = getObject().getExtras();
        return extras == null ? null : extras.get(name);
    }

    /** The extras as "{name=value, ...}". */
    @SuppressWarnings("deprecation")
    public String ExtrasToString() {
        Bundle extras = getObject().getExtras();
        if (extras == null) {
            return "no extras";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String key : extras.keySet()) {
            sb.append(sb.length() > 1 ? ", " : "").append(key).append('=').append(extras.get(key));
        }
        return sb.append('}').toString();
    }

    public void SetType(String mimeType) {
        Intent i = getObject();
        // setType would drop the data; the type goes with the data that is there
        i.setDataAndType(i.getData(), mimeType);
    }

    /** "package/class"; a text that names no component clears it. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    /** Replaces the intent with a chooser that offers it. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
