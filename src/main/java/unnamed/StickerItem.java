package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One sticker of StickerView: its bitmap and matrix, its box (dstRect), the help box drawn around
 * it with the delete, rotate and flip buttons, and the rotated copies of the button rects used for
 * hit tests.
 */
public final class StickerItem {
    public int buttonRadius;
    public float rotateAngle;
    public boolean showHelpTool;
    public Paint helpBoxPaint;
    public Context context;
    public Bitmap bitmap;
    public RectF dstRect;
    public Matrix matrix;
    public float initWidth;
    public RectF helpBox;
    public Bitmap deleteBitmap;
    public Bitmap rotateBitmap;
    public Bitmap flipBitmap;
    public Rect helpToolsRect;
    public RectF deleteRect;
    public RectF rotateRect;
    public RectF flipRect;
    public RectF detectRotateRect;
    public RectF detectDeleteRect;
    public RectF detectFlipRect;

    /**
     * Grows the help box (set from dstRect by the caller) by half a button radius on every side,
     * so the frame is drawn just outside the sticker.
     */
    public void updateHelpBox() {
        float pad = buttonRadius / 2f;
        helpBox.set(helpBox.left - pad, helpBox.top - pad, helpBox.right + pad, helpBox.bottom + pad);
    }
}
