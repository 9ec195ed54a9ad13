package unnamed;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import remove.bg.eraser.widget.sticker.StickerView;

/**
 * Pinch-scales the current sticker of a StickerView about its centre, as the rotate button does,
 * keeping at least 15% of its initial width. A locked view does not scale.
 */
public final class StickerScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final StickerView stickerView;

    public StickerScaleListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        StickerItem sticker = stickerView.currentSticker;
        if (stickerView.locked || sticker == null) {
            return false;
        }
        float scale = detector.getScaleFactor();
        if (sticker.dstRect.width() * scale / sticker.initWidth < 0.15F) {
            return true;
        }
        float r = sticker.buttonRadius;
        RectF box = sticker.helpBox;
        sticker.matrix.postScale(scale, scale, sticker.dstRect.centerX(), sticker.dstRect.centerY());
        RectUtils.scaleRect(sticker.dstRect, scale);
        box.set(sticker.dstRect);
        sticker.updateHelpBox();
        // The buttons go to the corners of the new help box; their hit rects follow, then turn.
        sticker.rotateRect.offsetTo(box.right - r, box.bottom - r);
        sticker.deleteRect.offsetTo(box.left - r, box.top - r);
        sticker.flipRect.offsetTo(box.right - r, box.top - r);
        sticker.detectRotateRect.set(sticker.rotateRect);
        sticker.detectDeleteRect.set(sticker.deleteRect);
        sticker.detectFlipRect.set(sticker.flipRect);
        RectUtils.rotateRect(sticker.detectRotateRect, sticker.dstRect.centerX(), sticker.dstRect.centerY(), sticker.rotateAngle);
        RectUtils.rotateRect(sticker.detectDeleteRect, sticker.dstRect.centerX(), sticker.dstRect.centerY(), sticker.rotateAngle);
        RectUtils.rotateRect(sticker.detectFlipRect, sticker.dstRect.centerX(), sticker.dstRect.centerY(), sticker.rotateAngle);
        stickerView.invalidate();
        return true;
    }
}
