// Stand-in for the sticker library's pack builder: each pack is kept in the app's files (files/stickerpacks/<id>/:
// pack.properties and copies of the tray image and the stickers), where StickerContentProvider serves it to
// WhatsApp at <package>.stickercontentprovider.
package ferdari.stickerComm;

import android.content.Context;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class StickerCommander {
    static final String PACK_FILE = "pack.properties";

    static java.io.File packDir(Context ctx, String packId) {
        return new java.io.File(new java.io.File(ctx.getFilesDir(), "stickerpacks"), packId);
    }

    static Properties load(java.io.File dir) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new java.io.File(dir, PACK_FILE))) {
            p.load(in);
        }
        return p;
    }

    private static void save(java.io.File dir, Properties p) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, PACK_FILE))) {
            p.store(out, null);
        }
    }

    /** Copies the file at the uri (file: or content:) into the pack's folder; returns its file name. */
    private static String copyIn(BA ba, Uri uri, java.io.File dir) throws IOException {
        String name = uri.getLastPathSegment();
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : ba.getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
            File.Copy2(in, out);
        }
        return name;
    }

    public boolean StickerPackExists(BA ba, String packId) {
        return new java.io.File(packDir(ba.getContext(), packId), PACK_FILE).exists();
    }

    public void DeletePack(BA ba, String packId) {
        java.io.File dir = packDir(ba.getContext(), packId);
        java.io.File[] files = dir.listFiles();
        if (files != null) {
            for (java.io.File f : files) {
                f.delete();
            }
        }
        dir.delete();
    }

    /** A new, empty pack; avoidCache and imageDataVersion are the provider's cache columns for WhatsApp. */
    public void CreatePack(BA ba, String name, String publisher, Uri trayImage, String packId, boolean avoidCache,
                           String imageDataVersion, String playStoreLink, boolean animated) throws IOException {
        DeletePack(ba, packId);
        java.io.File dir = packDir(ba.getContext(), packId);
        if (!dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        Properties p = new Properties();
        p.setProperty("name", name);
        p.setProperty("publisher", publisher);
        p.setProperty("tray", copyIn(ba, trayImage, dir));
        p.setProperty("avoid_cache", avoidCache ? "1" : "0");
        p.setProperty("image_data_version", imageDataVersion);
        p.setProperty("play_store_link", playStoreLink);
        p.setProperty("animated", animated ? "1" : "0");
        p.setProperty("stickers", "");
        save(dir, p);
    }

    public void AddStickerToPack(BA ba, Uri sticker, String packId) throws IOException {
        java.io.File dir = packDir(ba.getContext(), packId);
        Properties p = load(dir);
        String list = p.getProperty("stickers");
        p.setProperty("stickers", (list.length() == 0 ? "" : list + ",") + copyIn(ba, sticker, dir));
        save(dir, p);
    }
}
