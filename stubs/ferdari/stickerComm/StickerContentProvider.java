// Stand-in for the sticker library's content provider: serves the packs StickerCommander keeps, the way
// WhatsApp reads a sticker pack (metadata, metadata/<id>, stickers/<id>, stickers_asset/<id>/<file>).
package ferdari.stickerComm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

public class StickerContentProvider extends ContentProvider {
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        try {
            if (path.size() >= 1 && path.get(0).equals("metadata")) {
                MatrixCursor c = new MatrixCursor(PACK_COLUMNS);
                java.io.File[] dirs = path.size() == 2
                        ? new java.io.File[]{StickerCommander.packDir(getContext(), path.get(1))}
                        : StickerCommander.packDir(getContext(), "").listFiles();
                for (java.io.File dir : dirs == null ? new java.io.File[0] : dirs) {
                    if (new java.io.File(dir, StickerCommander.PACK_FILE).exists()) {
                        Properties p = StickerCommander.load(dir);
                        c.addRow(new Object[]{dir.getName(), p.getProperty("name"), p.getProperty("publisher"),
                                p.getProperty("tray"), p.getProperty("play_store_link"), "", "", "", "", "",
                                p.getProperty("image_data_version"), Integer.parseInt(p.getProperty("avoid_cache")),
                                Integer.parseInt(p.getProperty("animated"))});
                    }
                }
                return c;
            }
            if (path.size() == 2 && path.get(0).equals("stickers")) {
                MatrixCursor c = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                String list = StickerCommander.load(StickerCommander.packDir(getContext(), path.get(1)))
                        .getProperty("stickers");
                for (String name : list.length() == 0 ? new String[0] : list.split(",")) {
                    c.addRow(new Object[]{name, ""});
                }
                return c;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("No sticker pack for " + uri, e);
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3 || !path.get(0).equals("stickers_asset")) {
            throw new FileNotFoundException(uri.toString());
        }
        java.io.File f = new java.io.File(StickerCommander.packDir(getContext(), path.get(1)), path.get(2));
        return new AssetFileDescriptor(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY), 0,
                AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        List<String> path = uri.getPathSegments();
        String authority = uri.getAuthority();
        if (path.isEmpty()) {
            return null;
        }
        switch (path.get(0)) {
            case "metadata":
                return (path.size() == 1 ? "vnd.android.cursor.dir/vnd." : "vnd.android.cursor.item/vnd.")
                        + authority + ".metadata";
            case "stickers":
                return "vnd.android.cursor.dir/vnd." + authority + ".stickers";
            default:
                return path.get(path.size() - 1).endsWith(".png") ? "image/png" : "image/webp";
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Sticker packs are read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Sticker packs are read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Sticker packs are read only");
    }
}
