// Stand-in for the reusable HTTP job class (HttpJob) that the generator compiles into the app's package.
// A job sends one GET request through httputils2service, which runs it on a background thread; when it ends
// the job raises JobDone(job) on its target, with the job as sender, so WaitFor("jobdone", ba, this, job)
// resumes and a _jobdone(httpjob) sub is called. The body is read from the job's temp file until Release.
package br.com.as2.msgnatal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class httpjob extends B4AClass.ImplB4AClass {
    public boolean _success;
    private String jobName = "";
    private Object target;
    private java.io.File response;
    private String error = "";

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this.jobName = name;
        this.target = target;
        return "";
    }

    /** GET of url. */
    public String _download(String url) {
        _success = false;
        httputils2service.submitJob(this, url);
        return "";
    }

    /** GET of url with the name/value pairs form-encoded (UTF-8) in its query string. */
    public String _download2(String url, String[] params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (int i = 0; i + 1 < params.length; i += 2) {
            sb.append(separator).append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            separator = '&';
        }
        return _download(sb.toString());
    }

    /** Called by httputils2service on the main looper when the request has ended. */
    void complete(boolean success, java.io.File body, String errorMessage) {
        _success = success;
        response = body;
        error = errorMessage == null ? "" : errorMessage;
        if (!success) {
            Log.w("B4A", "httpjob " + jobName + ": " + error);
        }
        BA targetBA = target instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) target).getBA() : ba;
        targetBA.raiseEvent2(this, true, "jobdone", false, this);
    }

    private java.io.File body() throws IOException {
        if (response == null || !response.exists()) {
            throw new IOException("The job has no response: " + error);
        }
        return response;
    }

    public String _getstring() throws IOException {
        return new String(Files.readAllBytes(body().toPath()), StandardCharsets.UTF_8);
    }

    public File.InputStreamWrapper _getinputstream() throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new FileInputStream(body()));
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() throws IOException {
        Bitmap b = BitmapFactory.decodeFile(body().getAbsolutePath());
        if (b == null) {
            throw new IOException("The response is not an image");
        }
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
    }

    public CanvasWrapper.BitmapWrapper _resizebitmap(int width, int height, boolean keepAspectRatio) throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                CanvasWrapper.BitmapWrapper.resize(_getbitmap().getObject(), width, height, keepAspectRatio));
    }

    /** Deletes the response body. */
    public String _release() {
        if (response != null) {
            response.delete();
            response = null;
        }
        return "";
    }
}
