package remove.bg.eraser;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Every native method below resolves against the "bitmaputils" library loaded during class
 * initialization.
 */
public class BitmapNativeUtils {
    static {
        // If this library cannot be loaded, class initialization fails, and no method of this
        // class can be called afterwards.
        System.loadLibrary("bitmaputils");
    }

    public static native void encodeBitmapForSam(Bitmap bitmap, FloatBuffer floatBuffer);

    public static native void encodeBitmapToFloatBuffer(Bitmap bitmap, FloatBuffer floatBuffer);

    public static native void convertByteBufferToBitmap(ByteBuffer byteBuffer, Bitmap bitmap, int width, int height);

    public static native void convertByteBufferToBitmap565(ByteBuffer byteBuffer, Bitmap bitmap, int width, int height);

    public static native void convertFloatArrayToBitmap(float[][] maskScore, Bitmap bitmap, int width, int height, int color);

    public static native float[][] bitmapToArray(Bitmap bitmap);

    public static native float[][] dilate(float[][] binaryMask, int width, int height);
    
    public static native float[][] upscaleMask(float[][] mask, int targetWidth, int targetHeight);

    public static native void convertBitmapToIntBuffer(Bitmap srcBitmap, IntBuffer mPixelsBuffer);

    public static native Rect findNonTransparentArea(Bitmap bitmap);

    public static native Rect getPixelsNonTransparentArea(float[][] maskScore, int[] targetPixels, int width, int height, int color);
}
