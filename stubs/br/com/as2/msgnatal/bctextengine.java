// Stand-in for the reusable rich-text engine (BCTextEngine) that the generator compiles into the app's
// package: it turns BBCode into Android styled text for bbcodeview and bblabel. The tags are those the app's
// own texts use: [b], [url=link] (or [url]link[/url]), [Alignment=Left|Center|Right], [TextSize=n] and
// [img FileName="asset" width=n height=n/] (sizes in dip).
// A tag it does not know stays in the text as written.
package br.com.as2.msgnatal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Log;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class bctextengine extends B4AClass.ImplB4AClass {
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*(\"([^\"]*)\"|[^\\s/\\]]+)");

    private static class Open {
        final String name;
        final String param;
        final int start;

        Open(String name, String param, int start) {
            this.name = name;
            this.param = param;
            this.start = start;
        }
    }

    /** root is the page the texts are shown on; the engine needs nothing from it here. */
    public String _initialize(BA ba, B4XViewWrapper root) {
        this.ba = ba;
        return "";
    }

    /** The BBCode text as styled text; images are read from the assets of ctx. */
    CharSequence render(String text, Context ctx) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        ArrayList<Open> open = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = c == '[' ? text.indexOf(']', i) : -1;
            if (end > i && tag(text.substring(i + 1, end), sb, open, ctx)) {
                i = end + 1;
                continue;
            }
            sb.append(c);
            i++;
        }
        for (int k = open.size() - 1; k >= 0; k--) {
            apply(open.get(k), sb, sb.length());
        }
        return sb;
    }

    /** Handles one tag; false when it is not a tag this engine knows, so that it stays as text. */
    private boolean tag(String tag, SpannableStringBuilder sb, ArrayList<Open> open, Context ctx) {
        String t = tag.trim();
        if (t.startsWith("/")) {
            String name = t.substring(1).trim().toLowerCase(BA.cul);
            for (int k = open.size() - 1; k >= 0; k--) {
                if (open.get(k).name.equals(name)) {
                    apply(open.remove(k), sb, sb.length());
                    return true;
                }
            }
            return false;
        }
        int cut = 0;
        while (cut < t.length() && Character.isLetter(t.charAt(cut))) {
            cut++;
        }
        String name = t.substring(0, cut).toLowerCase(BA.cul);
        String rest = t.substring(cut).trim();
        switch (name) {
            case "img":
                image(rest, sb, ctx);
                return true;
            case "b":
            case "url":
            case "alignment":
            case "textsize":
                String param = rest.startsWith("=") ? unquote(rest.substring(1).trim()) : null;
                open.add(new Open(name, param, sb.length()));
                return true;
            default:
                return false;
        }
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private void apply(Open o, SpannableStringBuilder sb, int end) {
        Object span = null;
        switch (o.name) {
            case "b":
                span = new StyleSpan(Typeface.BOLD);
                break;
            case "url":
                span = new URLSpan(o.param != null ? o.param : sb.subSequence(o.start, end).toString());
                break;
            case "alignment":
                String a = String.valueOf(o.param).toLowerCase(BA.cul);
                span = new AlignmentSpan.Standard(a.equals("center") ? Layout.Alignment.ALIGN_CENTER
                        : a.equals("right") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL);
                break;
            case "textsize":
                try {
                    span = new AbsoluteSizeSpan(Math.round(Float.parseFloat(String.valueOf(o.param))), true);
                } catch (NumberFormatException e) {
                    span = null;
                }
                break;
            default:
                break;
        }
        if (span != null && end > o.start) {
            sb.setSpan(span, o.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** [img FileName="x" width=n height=n/]: the asset at n dip; one size given keeps the image's proportions. */
    private void image(String attributes, SpannableStringBuilder sb, Context ctx) {
        HashMap<String, String> a = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(attributes);
        while (m.find()) {
            a.put(m.group(1).toLowerCase(BA.cul), m.group(3) != null ? m.group(3) : m.group(2));
        }
        String file = a.get("filename");
        if (file == null) {
            return;
        }
        Bitmap b;
        try (InputStream in = ctx.getAssets().open(file)) {
            b = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            b = null;
        }
        if (b == null) {
            Log.w("B4A", "bctextengine: no image " + file);
            return;
        }
        float density = ctx.getResources().getDisplayMetrics().density;
        float w = a.containsKey("width") ? Float.parseFloat(a.get("width")) * density : -1;
        float h = a.containsKey("height") ? Float.parseFloat(a.get("height")) * density : -1;
        if (w < 0 && h < 0) {
            w = b.getWidth() * density;
        }
        if (w < 0) {
            w = h * b.getWidth() / b.getHeight();
        } else if (h < 0) {
            h = w * b.getHeight() / b.getWidth();
        }
        Bitmap scaled = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), true);
        int start = sb.length();
        sb.append('\uFFFC');
        sb.setSpan(new ImageSpan(ctx, scaled), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
