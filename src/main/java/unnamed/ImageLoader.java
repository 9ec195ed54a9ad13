package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Decodes the picked image for the erase screen in two passes: the bounds first, then the pixels,
 * halving the size until it is at most 4,000,000 pixels (as the background screens decode).
 * Returns null when the image cannot be read.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    private static InputStream open(ContentResolver contentResolver, Uri uri) throws Exception {
        if (Build.VERSION.SDK_INT >= 29) {
            return contentResolver.openInputStream(uri);
        }
        return new FileInputStream(new File(uri.getPath()));
    }

    public static Bitmap loadBitmap(ContentResolver contentResolver, Uri uri) {
        try {
            InputStream stream = open(contentResolver, uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            int sampleSize = 1;
            while ((float) options.outWidth * options.outHeight / (sampleSize * sampleSize) > 4000000) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            stream = open(contentResolver, uri);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
