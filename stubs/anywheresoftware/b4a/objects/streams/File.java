// Stand-in for the runtime's file functions. The assets folder is a marker that reads from the app's assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).getPath();
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ListFiles(String dir) {
        // The runtime lists the app's assets when given the assets folder and returns an
        // uninitialized list for a folder it cannot read; here the assets marker is taken as a
        // plain path, so it, like any unreadable folder, gives an empty initialized list.
        String[] names = new java.io.File(dir).list();
        return AbsObjectWrapper.ConvertToWrapper(new List(),
                new ArrayList<Object>(Arrays.asList(names == null ? new String[0] : names)));
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStream in = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, fileName), append));
    }

    /** Closes the input at the end; the output stays open. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try (InputStream source = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void Copy(String dirSrc, String fileSrc, String dirDst, String fileDst) throws IOException {
        try (InputStream in = OpenInput(dirSrc, fileSrc).getObject();
             OutputStream out = OpenOutput(dirDst, fileDst, false).getObject()) {
            Copy2(in, out);
        }
    }

    /** Copies after the current message, then raises "complete" (success) with the returned object as sender. */
    public static Object CopyAsync(BA ba, String dirSrc, String fileSrc, String dirDst, String fileDst) {
        Object sender = new Object();
        // The runtime copies on a background thread; this stub runs the copy on the main looper
        // after the current message, so a large file holds up the main thread until it is done,
        // though the complete event still comes after the call returns.
        BA.handler.post(() -> {
            boolean success;
            try {
                Copy(dirSrc, fileSrc, dirDst, fileDst);
                success = true;
            } catch (IOException e) {
                ba.setLastException(e);
                success = false;
            }
            ba.raiseEvent(sender, "complete", success);
        });
        return sender;
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        TextReaderWrapper r = new TextReaderWrapper();
        r.Initialize2(OpenInput(dir, fileName).getObject(), "UTF-8");
        try {
            return r.ReadList();
        } finally {
            r.Close();
        }
    }

    /** A properties file (key=value lines) as a Map. */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties p = new Properties();
        try (InputStream in = OpenInput(dir, fileName).getObject()) {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Map m = new Map();
        m.Initialize();
        for (String key : p.stringPropertyNames()) {
            m.Put(key, p.getProperty(key));
        }
        return m;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize2(InputStream in, String charset) throws IOException {
            setObject(new BufferedReader(new InputStreamReader(in, charset)));
        }

        public List ReadList() throws IOException {
            List l = new List();
            l.Initialize();
            for (String line; (line = getObject().readLine()) != null; ) {
                l.Add(line);
            }
            return l;
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
