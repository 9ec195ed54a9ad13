package remove.bg.eraser;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Pixel work for the models and masks, in plain Java (the "bitmaputils" native library these
 * methods once called is not part of the project).
 * <p>
 * Conventions, from the callers: images go to the models channel-first (R, G and B planes of
 * H x W values); a mask is a float[height][width] of values in 0..1, and a mask pixel is set when
 * (int) (value * 255) > 127, the test the view models use; the 1024 x 1024 masks of the
 * point-prompt model are in the frame of MiscUtils.padBitmapSquare (the picture scaled so its
 * longer side is 1024, centred, transparent padding). Buffers are filled from index 0 with absolute
 * puts, so their position stays at 0, where the tensors read from.
 */
public class BitmapNativeUtils {
    /** Mean and standard deviation per channel (R, G, B) that the encoder's input is normalised with. */
    private static final float[] SAM_MEAN = {123.675f, 116.280f, 103.530f};
    private static final float[] SAM_STD = {58.395f, 57.120f, 57.375f};

    /**
     * The encoder input [1, 3, H, W] of a (1024 x 1024, padded) bitmap: per channel
     * (value - mean) / std.
     */
    public static void encodeBitmapForSam(Bitmap bitmap, FloatBuffer floatBuffer) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int plane = width * height;
        int[] pixels = new int[plane];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < plane; i++) {
            int p = pixels[i];
            floatBuffer.put(i, (((p >> 16) & 0xFF) - SAM_MEAN[0]) / SAM_STD[0]);
            floatBuffer.put(plane + i, (((p >> 8) & 0xFF) - SAM_MEAN[1]) / SAM_STD[1]);
            floatBuffer.put(2 * plane + i, ((p & 0xFF) - SAM_MEAN[2]) / SAM_STD[2]);
        }
    }

    /** The upscaler input [1, 3, H, W]: each channel divided by 255, so 0..1. */
    public static void encodeBitmapToFloatBuffer(Bitmap bitmap, FloatBuffer floatBuffer) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int plane = width * height;
        int[] pixels = new int[plane];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < plane; i++) {
            int p = pixels[i];
            floatBuffer.put(i, ((p >> 16) & 0xFF) / 255f);
            floatBuffer.put(plane + i, ((p >> 8) & 0xFF) / 255f);
            floatBuffer.put(2 * plane + i, (p & 0xFF) / 255f);
        }
    }

    /**
     * The inpainting output [1, 3, H, W] into an ARGB bitmap (opaque). Its input was 0..255, and so
     * is the output: one byte per value, or a float (native byte order) when the buffer holds four
     * bytes per value.
     */
    public static void convertByteBufferToBitmap(ByteBuffer byteBuffer, Bitmap bitmap, int width, int height) {
        int plane = width * height;
        ByteBuffer data = byteBuffer.duplicate().order(ByteOrder.nativeOrder());
        boolean floats = data.capacity() >= plane * 3 * 4;
        FloatBuffer floatData = floats ? data.asFloatBuffer() : null;
        int[] pixels = new int[plane];
        for (int i = 0; i < plane; i++) {
            int r;
            int g;
            int b;
            if (floats) {
                r = clampToByte(floatData.get(i));
                g = clampToByte(floatData.get(plane + i));
                b = clampToByte(floatData.get(2 * plane + i));
            } else {
                r = data.get(i) & 0xFF;
                g = data.get(plane + i) & 0xFF;
                b = data.get(2 * plane + i) & 0xFF;
            }
            pixels[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * The upscaler output [1, 3, H, W], floats in native byte order in 0..1 like its input, into
     * the (RGB_565) bitmap.
     */
    public static void convertByteBufferToBitmap565(ByteBuffer byteBuffer, Bitmap bitmap, int width, int height) {
        int plane = width * height;
        FloatBuffer data = byteBuffer.duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer();
        int[] pixels = new int[plane];
        for (int i = 0; i < plane; i++) {
            int r = clampToByte(data.get(i) * 255f);
            int g = clampToByte(data.get(plane + i) * 255f);
            int b = clampToByte(data.get(2 * plane + i) * 255f);
            pixels[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Paints color where the mask is set and leaves the rest transparent. */
    public static void convertFloatArrayToBitmap(float[][] maskScore, Bitmap bitmap, int width, int height, int color) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            float[] row = maskScore[y];
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = isSet(row[x]) ? color : 0;
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** A mask bitmap (strokes or mask colour on transparent) as 1 where a pixel has alpha, else 0. */
    public static float[][] bitmapToArray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[][] mask = new float[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                mask[y][x] = (pixels[y * width + x] >>> 24) != 0 ? 1f : 0f;
            }
        }
        return mask;
    }

    /** Grows the mask by one pixel: each value becomes the largest of its 3 x 3 neighbourhood. */
    public static float[][] dilate(float[][] binaryMask, int width, int height) {
        float[][] rows = new float[height][width];
        for (int y = 0; y < height; y++) {
            float[] src = binaryMask[y];
            float[] dst = rows[y];
            for (int x = 0; x < width; x++) {
                float v = src[x];
                if (x > 0) {
                    v = Math.max(v, src[x - 1]);
                }
                if (x < width - 1) {
                    v = Math.max(v, src[x + 1]);
                }
                dst[x] = v;
            }
        }
        float[][] result = new float[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float v = rows[y][x];
                if (y > 0) {
                    v = Math.max(v, rows[y - 1][x]);
                }
                if (y < height - 1) {
                    v = Math.max(v, rows[y + 1][x]);
                }
                result[y][x] = v;
            }
        }
        return result;
    }
    
    /**
     * A square mask in the padded frame of padBitmapSquare back to the picture's own
     * targetWidth x targetHeight: the padding is dropped and the picture's part is scaled
     * bilinearly. Example: for 2048 x 1024 the picture fills rows 256..767 of a 1024 mask, and
     * those rows become the 1024 rows of the result.
     */
    public static float[][] upscaleMask(float[][] mask, int targetWidth, int targetHeight) {
        int size = mask.length;
        int maskWidth = mask[0].length;
        // The same arithmetic as padBitmapSquare, with the mask's side in place of 1024.
        float scale;
        int fittedWidth;
        int fittedHeight;
        if (targetWidth >= targetHeight) {
            scale = (float) size / targetWidth;
            fittedWidth = size;
            fittedHeight = (int) (targetHeight * scale);
        } else {
            scale = (float) size / targetHeight;
            fittedWidth = (int) (targetWidth * scale);
            fittedHeight = size;
        }
        float offsetX = (size - fittedWidth) / 2f;
        float offsetY = (size - fittedHeight) / 2f;
        float[][] result = new float[targetHeight][targetWidth];
        for (int y = 0; y < targetHeight; y++) {
            float sy = offsetY + (y + 0.5f) * scale - 0.5f;
            int y0 = clamp((int) Math.floor(sy), 0, size - 1);
            int y1 = clamp(y0 + 1, 0, size - 1);
            float fy = Math.max(0f, Math.min(1f, sy - y0));
            float[] row0 = mask[y0];
            float[] row1 = mask[y1];
            float[] out = result[y];
            for (int x = 0; x < targetWidth; x++) {
                float sx = offsetX + (x + 0.5f) * scale - 0.5f;
                int x0 = clamp((int) Math.floor(sx), 0, maskWidth - 1);
                int x1 = clamp(x0 + 1, 0, maskWidth - 1);
                float fx = Math.max(0f, Math.min(1f, sx - x0));
                float top = row0[x0] + (row0[x1] - row0[x0]) * fx;
                float bottom = row1[x0] + (row1[x1] - row1[x0]) * fx;
                out[x] = top + (bottom - top) * fy;
            }
        }
        return result;
    }

    /** The inpainting input [1, 3, H, W] of a bitmap, each channel as an int 0..255. */
    public static void convertBitmapToIntBuffer(Bitmap srcBitmap, IntBuffer mPixelsBuffer) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int plane = width * height;
        int[] pixels = new int[plane];
        srcBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < plane; i++) {
            int p = pixels[i];
            mPixelsBuffer.put(i, (p >> 16) & 0xFF);
            mPixelsBuffer.put(plane + i, (p >> 8) & 0xFF);
            mPixelsBuffer.put(2 * plane + i, p & 0xFF);
        }
    }

    /** The bounds of the pixels with alpha, or null when every pixel is transparent. */
    public static Rect findNonTransparentArea(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((pixels[y * width + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? null : new Rect(left, top, right + 1, bottom + 1);
    }

    /**
     * Fills targetPixels (width x height, row by row) with color where the mask is set and 0
     * elsewhere, and returns the bounds of the set pixels, or null when none is set.
     */
    public static Rect getPixelsNonTransparentArea(float[][] maskScore, int[] targetPixels, int width, int height, int color) {
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            float[] row = maskScore[y];
            for (int x = 0; x < width; x++) {
                if (isSet(row[x])) {
                    targetPixels[y * width + x] = color;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                } else {
                    targetPixels[y * width + x] = 0;
                }
            }
        }
        return right < 0 ? null : new Rect(left, top, right + 1, bottom + 1);
    }

    private static boolean isSet(float value) {
        return (int) (value * 255) > 127;
    }

    private static int clampToByte(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
