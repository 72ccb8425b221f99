// Stand-in for the app's file-provider helper (FileProvider) that the main page holds: a shared folder in the
// app's internal storage, and content Uris for the files in it that other apps (share targets) may read.
// Provider is the content provider behind those Uris, declared in the manifest under the authority
// <package>.provider; it serves only files of the shared folder, read-only.
package br.com.as2.msgnatal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class fileprovider extends B4AClass.ImplB4AClass {
    public String _sharedfolder = "";

    static File folder(Context ctx) {
        File dir = new File(ctx.getFilesDir(), "shared");
        dir.mkdirs();
        return dir;
    }

    static String authority(Context ctx) {
        return ctx.getPackageName() + ".provider";
    }

    public String _initialize(BA ba) {
        this.ba = ba;
        _sharedfolder = folder(ba.getContext()).getAbsolutePath();
        return "";
    }

    /** The content Uri of fileName in the shared folder. */
    public Object _geturi(String fileName) {
        return new Uri.Builder().scheme("content").authority(authority(ba.getContext())).appendPath(fileName).build();
    }

    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /** The file of uri, which must be directly in the shared folder. */
        private File file(Uri uri) throws FileNotFoundException {
            File dir = folder(getContext());
            String name = uri.getLastPathSegment();
            File f = name == null ? null : new File(dir, name);
            try {
                if (f == null || !f.getCanonicalFile().getParentFile().equals(dir.getCanonicalFile()) || !f.isFile()) {
                    throw new FileNotFoundException(String.valueOf(uri));
                }
            } catch (IOException e) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            return f;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            String name = String.valueOf(uri.getLastPathSegment());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(Uri.encode(name)).toLowerCase(BA.cul));
            return type != null ? type : "application/octet-stream";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File f;
            try {
                f = file(uri);
            } catch (FileNotFoundException e) {
                return null;
            }
            String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? f.getName()
                        : OpenableColumns.SIZE.equals(columns[i]) ? (Object) f.length() : null;
            }
            MatrixCursor c = new MatrixCursor(columns, 1);
            c.addRow(row);
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("read-only");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("read-only");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("read-only");
        }
    }
}
