/*
 * Lets a page save a stream under a file name and type the user chooses. _saveas opens the
 * system's create-document screen and returns a resumable handle at once. When that screen
 * returns, the callback picks write or close, and their boolean completes the handle. Both paths
 * close the source stream, so callers must not reuse it.
 */
package br.com.as2.msgnatal;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a stream to a file the user picks in the system's document picker. SaveAs completes with true
 * once the file is written, false when the user cancels or writing fails.
 */
public class clssaveas extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, null, "br.com.as2.msgnatal.clssaveas");
        }
        return "";
    }

    /** Wait for its "complete"; the result is the success. */
    public Common.ResumableSubWrapper _saveas(File.InputStreamWrapper source, String mimeType, String fileName)
            throws Exception {
        // Its resume is empty: it is only the handle that ReturnFromResumableSub completes with
        // the boolean.
        BA.ResumableSub rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        // A result other than RESULT_OK, or no Uri, counts as cancelled: the source is closed and
        // the answer is false.
        ba.startActivityForResult((resultCode, data) -> Common.ReturnFromResumableSub(rs,
                resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                        ? write(source.getObject(), data) : close(source.getObject())), intent);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    private boolean close(InputStream in) {
        try {
            in.close();
        } catch (Exception e) {
            Common.LogImpl("", "SaveAs: " + e, 0);
        }
        return false;
    }

    /**
     * Try-with-resources closes both the source and the chosen document's stream, even when the
     * copy fails; the error is then kept as the last exception.
     */
    private boolean write(InputStream in, Intent data) {
        try (InputStream source = in;
             OutputStream out = ba.getContext().getContentResolver().openOutputStream(data.getData())) {
            File.Copy2(source, out);
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("", "SaveAs: " + e, 0);
            return false;
        }
    }
}
