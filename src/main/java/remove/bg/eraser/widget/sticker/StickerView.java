/*
 * Keeps bitmap stickers in insertion order under increasing ids, draws each through its own
 * matrix, and lets the user drag, rotate or scale the current one by touch. addSticker fits a new
 * bitmap centered in the view, builds its frame and corner button rects, hides the previous
 * sticker's frame and makes the new sticker current. onTouchEvent feeds both detectors, picks a
 * mode on a single-pointer down, applies move deltas to the current sticker's matrix and rects,
 * and resets on up, cancel, or a move while several pointers are down. The detector listeners
 * receive this view.
 */
package remove.bg.eraser.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

import java.util.LinkedHashMap;

import unnamed.DisplayUtils;
import unnamed.RectUtils;
import unnamed.StickerGestureListener;
import unnamed.StickerItem;
import unnamed.StickerScaleListener;

public class StickerView extends View {
    /**
     * Created in initView, which every constructor calls. onTouchEvent uses it without a null
     * check.
     */
    public GestureDetector gestureDetector;
    /**
     * When true, onTouchEvent still feeds the scale detector but consumes the event without moving
     * anything.
     */
    public boolean locked = false;
    /**
     * Set when a second pointer goes down and cleared on up or cancel. While it is set, a move
     * resets the mode instead of moving the sticker.
     */
    public boolean multiTouch = false;

    public final Paint overlayPaint = new Paint();
    /**
     * Pointer position from the previous event. Moves are applied as deltas from it.
     */
    public float lastX;
    public float lastY;

    /**
     * Incremented before each use, so the first sticker gets id 1. lastAddedId stays -1 until a
     * sticker is added.
     */
    public int idCounter;
    public int lastAddedId = -1;

    /**
     * The sticker that touch gestures act on, which is the one most recently added.
     */
    public StickerItem currentSticker;

    /**
     * MODE_NONE, 1 while dragging the body, or 3 while dragging the bottom-right rotate button.
     */
    public int mode;
    public static final int MODE_NONE = 0;
    public ScaleGestureDetector scaleDetector;

    /**
     * A LinkedHashMap iterates in insertion order, so onDraw paints later stickers over earlier
     * ones.
     */
    public final LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();

    public StickerView(Context context) {
        super(context);
        initView();
    }

    public StickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public StickerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    /**
     * Returns the live map, so changes made by a caller show up on the next draw.
     */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return this.stickers;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LinkedHashMap<Integer, StickerItem> arrayList = this.stickers;

        for (Integer key : arrayList.keySet()) {
            StickerItem sticker = arrayList.get(key);
            if (sticker != null) {
                canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);//绘制图片
                if (sticker.showHelpTool) {
                    //根据角度旋转画布  以传进来的中心点为中心 自行绘制 边框线 和 按钮
                    canvas.save();
                    float angle = sticker.rotateAngle;
                    RectF rectF = sticker.helpBox;
                    canvas.rotate(angle, rectF.centerX(), rectF.centerY());
                    canvas.drawRect(sticker.helpBox, sticker.helpBoxPaint);

                    // Both icons use the delete icon's full size as their source rect and are
                    // scaled into their button rects.
                    canvas.drawBitmap(sticker.rotateBitmap, sticker.helpToolsRect, sticker.rotateRect, null);
                    canvas.drawBitmap(sticker.flipBitmap, sticker.helpToolsRect, sticker.flipRect, null);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Sizes the sticker against the current view width and height, so the view needs to have been
     * laid out first.
     */
    public final void addSticker(Bitmap bitmap) {
        Context context = getContext();
        StickerItem sticker = new StickerItem();
        sticker.buttonRadius = 14;
        sticker.rotateAngle = 0;
        sticker.showHelpTool = false;
        new Paint();
        Paint helpBoxPaint = new Paint();
        sticker.helpBoxPaint = helpBoxPaint;
        new Paint();
        sticker.context = context;
        helpBoxPaint.setColor(Color.WHITE); // 设置要绘制的颜色为白色
        helpBoxPaint.setStyle(Paint.Style.STROKE); // 设置绘制风格为只绘制边
        helpBoxPaint.setAntiAlias(true); // 开启抗锯齿
        helpBoxPaint.setStrokeWidth(4); // 设置线条的宽度

        Paint redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setAlpha(120);

        Paint greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN); // 设置要绘制的颜色为绿色
        greenPaint.setStyle(Paint.Style.STROKE); // 设置绘制风格为只绘制边
        greenPaint.setAntiAlias(true); // 开启抗锯齿
        greenPaint.setStrokeWidth(4); // 设置线条的宽度

        // Converts the 14 dp radius to pixels. Every button rect and the fit margin below use this
        // pixel value.
        sticker.buttonRadius = DisplayUtils.dpToPx(getContext(), sticker.buttonRadius);
        sticker.bitmap = bitmap;
        int width1 = bitmap.getWidth();
        int height1 = bitmap.getHeight();
        new Rect(0, 0, width1, height1);
        // Fits the bitmap inside the view width minus two button diameters. For a 1080 by 1920
        // view, a 42 px radius and a 2000 by 1000 bitmap, width = min(2000, 912) = 912 and height
        // = 1000 * 912 / 2000 = 456.
        int width = Math.min(bitmap.getWidth(), getWidth() - (sticker.buttonRadius * 4));
        int height = (int) (bitmap.getHeight() * width * 1.0f / bitmap.getWidth());
        // too tall for the view: fit to the height instead
        if (height > getHeight()) {
            height = Math.min(bitmap.getHeight(), getHeight() - (sticker.buttonRadius * 4));
            // A 500 by 3000 bitmap first gets width 500 and height 3000, which is too tall, so
            // height = min(3000, 1752) = 1752 and width = 500 * 1752 / 3000 = 292.
            width = (int) (bitmap.getWidth() * height * 1.0f / bitmap.getHeight());
        }
        // Centers the box. With width 292 and height 1752 in a 1080 by 1920 view, left = 540 - 146
        // = 394 and top = 960 - 876 = 84.
        int left = (getWidth() >> 1) - (width >> 1);
        int top = (getHeight() >> 1) - (height >> 1);
        sticker.dstRect = new RectF((float) left, (float) top, (float) (left + width), (float) (top + height));
        sticker.matrix = new Matrix();
        Matrix matrix = sticker.matrix;
        RectF rectF = sticker.dstRect;
        // First moves the bitmap's origin to the box's top-left, then scales about that same
        // point, so the corner stays fixed and the bitmap fills exactly dstRect.
        matrix.postTranslate(rectF.left, rectF.top);
        sticker.matrix.postScale(((float) width) / ((float) bitmap.getWidth()), ((float) height) / ((float) bitmap.getHeight()), rectF.left, rectF.top);
        // Reference width for the 15% lower limit on scaling in onTouchEvent.
        sticker.initWidth = sticker.dstRect.width();
        sticker.showHelpTool = true;
        sticker.helpBox = new RectF(sticker.dstRect);

        sticker.updateHelpBox();
        if (sticker.deleteBitmap == null) {
            sticker.deleteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_del);
        }
        if (sticker.rotateBitmap == null) {
            sticker.rotateBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_rotate);
        }
        if (sticker.flipBitmap == null) {
            sticker.flipBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_flip);
        }
        int width4 = sticker.deleteBitmap.getWidth();
        int height4 = sticker.deleteBitmap.getHeight();
        sticker.helpToolsRect = new Rect(0, 0, width4, height4);

        // Button rects are squares two radii wide, centered on the frame corners: delete at
        // top-left, rotate at bottom-right, flip at top-right.
        sticker.deleteRect = new RectF(sticker.helpBox.left - sticker.buttonRadius, sticker.helpBox.top - sticker.buttonRadius, sticker.helpBox.left + sticker.buttonRadius, sticker.helpBox.top + sticker.buttonRadius);
        sticker.rotateRect = new RectF(sticker.helpBox.right - sticker.buttonRadius, sticker.helpBox.bottom - sticker.buttonRadius, sticker.helpBox.right + sticker.buttonRadius, sticker.helpBox.bottom + sticker.buttonRadius);
        sticker.flipRect = new RectF(sticker.helpBox.right - sticker.buttonRadius, sticker.helpBox.top - sticker.buttonRadius, sticker.helpBox.right + sticker.buttonRadius, sticker.helpBox.top + sticker.buttonRadius);
        // Hit-test copies of the button rects. They are rotated with the sticker, while the drawn
        // rects stay unrotated because onDraw rotates the canvas instead.
        sticker.detectRotateRect = new RectF(sticker.rotateRect);
        sticker.detectDeleteRect = new RectF(sticker.deleteRect);
        sticker.detectFlipRect = new RectF(sticker.flipRect);

        // Hides the previous sticker's frame, so only the new current sticker shows one.
        StickerItem previousSticker = this.currentSticker;
        if (previousSticker != null) {
            previousSticker.showHelpTool = false;
        }
        this.idCounter++;
        int newId = this.idCounter;
        this.lastAddedId = newId;
        this.currentSticker = sticker;
        this.stickers.put(newId, sticker);
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Runs before the locked check, so the scale detector sees every event, even while locked.
        boolean scaleHandled = this.scaleDetector.onTouchEvent(event);
        if (this.locked) {
            return true;
        }
        boolean gestureHandled = this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (this.currentSticker != null) {
                    // mode 3: rotate and scale with the bottom-right button
                    if (this.currentSticker.detectRotateRect.contains(x, y)) {
                        this.mode = 3;
                        this.lastX = x;
                        this.lastY = y;
                        return true;
                    }
                    // mode 1: drag the sticker
                    if (this.currentSticker.dstRect.contains(x, y)) {
                        this.mode = 1;
                        this.lastX = x;
                        this.lastY = y;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.locked && !this.multiTouch) {
                    if (this.mode == 1) {
                        // Every rect is offset by the same delta as the matrix, so the frame,
                        // buttons and hit areas stay aligned with the drawn bitmap.
                        float dx = x - this.lastX;
                        float dy = y - this.lastY;
                        StickerItem sticker = this.currentSticker;
                        if (sticker != null) {
                            sticker.matrix.postTranslate(dx, dy);
                            sticker.dstRect.offset(dx, dy);
                            sticker.helpBox.offset(dx, dy);
                            sticker.deleteRect.offset(dx, dy);
                            sticker.rotateRect.offset(dx, dy);
                            sticker.flipRect.offset(dx, dy);
                            sticker.detectRotateRect.offset(dx, dy);
                            sticker.detectDeleteRect.offset(dx, dy);
                            sticker.detectFlipRect.offset(dx, dy);
                            invalidate();
                        }
                        this.lastX = x;
                        this.lastY = y;
                        return true;
                    }
                    if (this.mode == 3) {
                        // Compares the vector from the sticker center to the rotate button before
                        // and after the move. With old (100, 0) and a move of (0, 100), new is
                        // (100, 100), so scale = 141.4 / 100 ≈ 1.414.
                        float dx = x - this.lastX;
                        float dy = y - this.lastY;
                        StickerItem sticker = this.currentSticker;
                        if (sticker != null) {
                            float centerX = sticker.dstRect.centerX();
                            float centerY = sticker.dstRect.centerY();
                            float buttonX = sticker.detectRotateRect.centerX();
                            float buttonY = sticker.detectRotateRect.centerY();
                            float oldX = buttonX - centerX;
                            float oldY = buttonY - centerY;
                            float newX = dx + buttonX - centerX;
                            float newY = dy + buttonY - centerY;
                            float oldLength = (float) Math.sqrt(oldY * oldY + oldX * oldX);
                            float newLength = (float) Math.sqrt(newY * newY + newX * newX);
                            float scale = newLength / oldLength;
                            // keep at least 15% of the initial width
                            if (sticker.dstRect.width() * scale / sticker.initWidth < 0.15F) {
                                scale = 1.0F;
                            }
                            sticker.matrix.postScale(scale, scale, sticker.dstRect.centerX(), sticker.dstRect.centerY());
                            RectUtils.scaleRect(sticker.dstRect, scale);
                            // Rebuilds the frame from the scaled box and moves each button to its
                            // new corner. The hit rects are reset to unrotated corners here and
                            // rotated again below.
                            sticker.helpBox.set(sticker.dstRect);
                            sticker.updateHelpBox();
                            sticker.rotateRect.offsetTo(sticker.helpBox.right - sticker.buttonRadius, sticker.helpBox.bottom - sticker.buttonRadius);
                            sticker.deleteRect.offsetTo(sticker.helpBox.left - sticker.buttonRadius, sticker.helpBox.top - sticker.buttonRadius);
                            sticker.flipRect.offsetTo(sticker.helpBox.right - sticker.buttonRadius, sticker.helpBox.top - sticker.buttonRadius);
                            sticker.detectRotateRect.offsetTo(sticker.helpBox.right - sticker.buttonRadius, sticker.helpBox.bottom - sticker.buttonRadius);
                            sticker.detectDeleteRect.offsetTo(sticker.helpBox.left - sticker.buttonRadius, sticker.helpBox.top - sticker.buttonRadius);
                            sticker.detectFlipRect.offsetTo(sticker.helpBox.right - sticker.buttonRadius, sticker.helpBox.top - sticker.buttonRadius);
                            // In the example, cos = 10000 / (100 * 141.4) ≈ 0.707, which gives 45
                            // degrees. Rounding can push cos just outside -1 to 1, where acos is
                            // undefined, so rotation is skipped for that step.
                            double cos = (oldY * newY + oldX * newX) / (oldLength * newLength);
                            if (!(cos > 1.0) && !(cos < -1.0)) {
                                // sign of the cross product gives the rotation direction
                                float angle = (float) (oldX * newY - newX * oldY > 0.0F ? 1 : -1)
                                        * (float) Math.toDegrees(Math.acos(cos));
                                sticker.rotateAngle += angle;
                                sticker.matrix.postRotate(angle, sticker.dstRect.centerX(), sticker.dstRect.centerY());
                                // Uses the accumulated rotateAngle, not the step angle, because
                                // the hit rects were just reset to their unrotated positions.
                                RectUtils.rotateRect(sticker.detectRotateRect, sticker.dstRect.centerX(), sticker.dstRect.centerY(), sticker.rotateAngle);
                                RectUtils.rotateRect(sticker.detectDeleteRect, sticker.dstRect.centerX(), sticker.dstRect.centerY(), sticker.rotateAngle);
                                RectUtils.rotateRect(sticker.detectFlipRect, sticker.dstRect.centerX(), sticker.dstRect.centerY(), sticker.rotateAngle);
                            }
                            invalidate();
                        }
                        // Updated even when there is no current sticker, so the next delta starts
                        // from this event.
                        this.lastX = x;
                        this.lastY = y;
                    }
                    // Every single-pointer move is consumed here, even when no mode is active.
                    return true;
                }
                // while multi-touching, a move ends the current gesture like ACTION_UP
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a drag or rotate reports the gesture as unhandled, so the result comes
                // from the scale detector alone.
                if (this.mode == 3 || this.mode == 1) {
                    this.mode = MODE_NONE;
                    gestureHandled = false;
                }
                this.multiTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.multiTouch = true;
                break;
            default:
                break;
        }
        // True if either detector handled the event.
        return gestureHandled || scaleHandled;
    }

    public final void initView() {
        this.mode = MODE_NONE;
        Paint paint = this.overlayPaint;
        // Sets the overlay paint's color, with alpha 100 out of 255.
        paint.setColor(-65536);
        paint.setAlpha(100);

        // Both listeners receive this view, which is how they reach its stickers and state.
        this.gestureDetector = new GestureDetector(getContext(), new StickerGestureListener(this));
        this.scaleDetector = new ScaleGestureDetector(getContext(), new StickerScaleListener(this));
    }
}
