// Stand-in for the reusable HTTP service module behind httpjob: it runs each job's request on a background
// thread with java.net.HttpURLConnection, keeps the response bodies in its temp folder (the app's cache) and
// hands the finished job back on the main looper. Modules only name it; httpjob is its one user.
package br.com.as2.msgnatal;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class httputils2service {
    static final int TIMEOUT_MS = 30000;
    private static final AtomicInteger taskCounter = new AtomicInteger();
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "httpjob");
        t.setDaemon(true);
        return t;
    });

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() {
        return "";
    }

    /** The folder of the response bodies (made when missing). */
    private static File tempFolder() {
        File dir = new File(BA.applicationContext.getCacheDir(), "httpjobs");
        dir.mkdirs();
        return dir;
    }

    /**
     * Sends the job's GET request on a background thread and saves the response body to a new file of the
     * temp folder; then, on the main looper, the job learns the outcome (the file, or the error) and raises
     * its JobDone.
     */
    static void submitJob(httpjob job, String url) {
        File out = new File(tempFolder(), String.valueOf(taskCounter.incrementAndGet()));
        pool.execute(() -> {
            String error = null;
            try {
                download(url, out);
            } catch (Exception e) {
                error = e.toString();
                out.delete();
            }
            String message = error;
            BA.handler.post(() -> job.complete(message == null, message == null ? out : null, message));
        });
    }

    private static void download(String url, File out) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) {
                InputStream err = c.getErrorStream();
                String text = "";
                if (err != null) {
                    try (InputStream in = err) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        copy(in, bytes);
                        text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                    }
                }
                throw new IOException("HTTP " + code + " " + c.getResponseMessage() + (text.isEmpty() ? "" : ": " + text));
            }
            try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                copy(in, os);
            }
        } finally {
            c.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
