/*
 * Inserts a media store row, streams the compressed bitmap into it and returns the row's Uri. On
 * API 29 and later the row is marked pending until the write ends, so it is not shown
 * half-written.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap into the gallery through the media store and returns its Uri.
 */
public final class ImageSaver {
    private ImageSaver() {
    }

    /**
     * Saves bitmap as name (+ extension of format) under Pictures; returns null when the media
     * store gives no entry or the write fails.
     */
    public static Uri saveImage(Context context, Bitmap bitmap, String name, Bitmap.CompressFormat format) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        // Any format other than PNG is named and typed as JPEG; name "photo" with WEBP gives
        // "photo.jpg" and image/jpeg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream or a false result from compress (quality 100) is turned into an
            // IOException so both take the failure path.
            if (out == null || !bitmap.compress(format, 100, out)) {
                throw new IOException("cannot write " + uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the row inserted above, so a failed write leaves no empty gallery entry.
            resolver.delete(uri, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            values.clear();
            // Clearing IS_PENDING makes the finished image visible to other apps.
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        return uri;
    }
}
