/*
 * Draws a source bitmap under a list of recorded draw steps and turns single-finger touches into
 * those steps: a dashed lasso that closes into a filled mask in mode 0, transparent eraser strokes
 * in mode 1 and brush strokes in mode 2. onTouch appends a step on finger down that shares the
 * live Path, extends that Path on each move, and on lift appends a completed step and gives the
 * mode a fresh Path. onDraw replays the steps every frame and prunes dashed outlines that a filled
 * mask has replaced. setFallback and setForward move steps between the step list and the redo
 * list, and each change is posted to the two LiveData holders. Touches are consumed without
 * drawing until setReady(true).
 */
package com.cynelix.cutout.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

import unnamed.DrawStep;
import unnamed.EraseObjectDrawListener;
import unnamed.MatrixListener2;
import unnamed.OnDrawListener;

public class MaskView extends View implements View.OnTouchListener {
    public final Matrix transform;
    public final RectF viewRect;
    /**
     * Alpha 204 of 255 makes the mask and brush colour about 80% opaque red, so the photo still
     * shows through.
     */
    public final int maskColor = Color.argb(204, 255, 0, 0);
    /**
     * Outline pattern for an unfinished lasso: 10 px drawn, then a 20 px gap.
     */
    public final DashPathEffect dashEffect;
    public final RectF mappedRect = new RectF();
    /**
     * Reused by onTouch on every event to map screen touches back into content coordinates.
     */
    public final Matrix inverseTransform = new Matrix();
    public final Rect srcRect;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    /**
     * Both LiveData holders are posted the same list instances on every change, not copies.
     */
    public final MutableLiveData<List<DrawStep>> drawStepsLiveData;
    public final MutableLiveData<List<DrawStep>> fallBackStepsLiveData;
    public final Paint brushPaint;
    public Path brushPath;
    public final Paint eraserPaint;
    public Path eraserPath;
    public Path maskPath;
    public final Paint maskPaint;
    public int mode = 0;
    public OnDrawListener onDrawListener = null;
    public boolean ready = false;
    public Bitmap srcBitmap = null;
    /**
     * Grows by one per recorded step and becomes that step's stamp; onDraw compares stamps when
     * pruning outlines, and the tap check in onTouch matches the newest one.
     */
    public long stepCounter = 0L;
    public int viewHeight;
    public int viewWidth;
    public int eraserSize = 100;
    public Paint.Cap eraserCap = Paint.Cap.ROUND;
    public int brushSize = 100;
    public Paint.Cap brushCap = Paint.Cap.ROUND;
    public final float[] touchPoint = new float[2];
    /**
     * Steps in the order they were drawn; onDraw replays them front to back, so later steps paint
     * over earlier ones.
     */
    public final LinkedList drawSteps;

    /**
     * Renders the brush strokes, eraser strokes and filled masks onto a transparent view-sized
     * bitmap, without the photo or the dashed lasso outlines, which are the only steps marked
     * mask. The paints carry whatever style, colour and cap onDraw last set on them. Returns null
     * when no step is recorded, so callers must handle null.
     */
    public Bitmap getBitmap() {
        LinkedList<DrawStep> steps = this.drawSteps;
        if (steps.size() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (DrawStep drawStep : steps) {
            if (!drawStep.mask) {
                Paint paint = drawStep.paint;
                if (paint != null && drawStep.path != null && drawStep.strokeStep) {
                    canvas.drawPath(drawStep.path, paint);
                }
            }
        }
        return bitmap;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the photo's pixels when the view leaves the window; setSrcBitmap must be called
        // again before the photo is drawn.
        recycleBitmap();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Everything is drawn in content coordinates; onTouch applies the inverse of this matrix
        // so that strokes land under the finger.
        canvas.concat(this.transform);
        if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
            canvas.drawBitmap(this.srcBitmap, this.srcRect, this.viewRect, null);
        }
        Iterator it = this.drawSteps.iterator();
        long newestMaskStamp = 0;
        boolean hasFinishedMask = false;
        while (it.hasNext()) {
            DrawStep drawStep = (DrawStep) it.next();
            Paint paint = drawStep.paint;
            if (!(paint == null || drawStep.path == null)) {
                // A mask step recorded on finger down is the dashed lasso as it is being drawn;
                // marking it dashDrawn lets the pruning pass below find it.
                if (drawStep.mask && drawStep.type == 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(this.dashEffect);
                    canvas.drawPath(drawStep.path, paint);
                    drawStep.dashDrawn = true;
                }
                // Step paints are restyled here every frame because the dashed pass above may have
                // left them with a path effect. A type 0 stroke step is a finished mask and is
                // filled; type 1 strokes transparent with the eraser cap; type 2 strokes the mask
                // colour with the brush cap.
                if (drawStep.strokeStep) {
                    Paint.Style style = Paint.Style.FILL;
                    Paint.Cap cap = Paint.Cap.ROUND;
                    int color = this.maskColor;
                    if (drawStep.type == 1) {
                        style = Paint.Style.STROKE;
                        cap = this.eraserCap;
                        color = Color.TRANSPARENT;
                    } else if (drawStep.type == 2) {
                        style = Paint.Style.STROKE;
                        cap = this.brushCap;
                        color = this.maskColor;
                    }
                    paint.setStyle(style);
                    paint.setColor(color);
                    paint.setStrokeCap(cap);
                    paint.setPathEffect(null);
                    canvas.drawPath(drawStep.path, paint);
                }
                // Keeps the stamp of the newest finished mask, so every outline stamped at or
                // before it counts as replaced.
                if (drawStep.type == 0 && drawStep.completed) {
                    hasFinishedMask = true;
                    newestMaskStamp = Math.max(drawStep.stamp, newestMaskStamp);
                }
            }
        }
        if (hasFinishedMask) {
            // Drop one dashed outline that a finished mask step has replaced
            Iterator outlineIt = this.drawSteps.iterator();
            while (outlineIt.hasNext()) {
                DrawStep outline = (DrawStep) outlineIt.next();
                if (outline.type == 0 && outline.dashDrawn && outline.mask && outline.stamp <= newestMaskStamp) {
                    // Only one outline goes per frame: returning right after the removal keeps the
                    // LinkedList iterator from being used on a changed list, which would throw,
                    // and invalidate schedules another frame that removes the next one.
                    this.drawSteps.remove(outline);
                    invalidate();
                    return;
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken as given whatever the measure mode, and they set the size of
        // getBitmap's output and of the photo's destination rectangle.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        this.viewWidth = width;
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        this.viewHeight = height;
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A size change drops any zoom or pan and stretches the photo over the whole view again.
        this.transform.reset();
        this.viewRect.set(0.0f, 0.0f, this.viewWidth, this.viewHeight);
        postInvalidate();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Multi-touch events draw nothing but are still consumed by returning true below.
        if (motionEvent.getPointerCount() == 1) {
            if (!this.ready) {
                return true;
            }
            this.touchPoint[0] = motionEvent.getX();
            this.touchPoint[1] = motionEvent.getY();
            this.transform.mapRect(this.mappedRect, this.viewRect);
            this.inverseTransform.reset();
            // Inverting the current transform turns the screen point into content coordinates;
            // e.g. under a 2x scale a touch at (200, 100) maps to (100, 50).
            this.transform.invert(this.inverseTransform);
            this.inverseTransform.mapPoints(this.touchPoint);
            float x = this.touchPoint[0];
            float y = this.touchPoint[1];
            int action = motionEvent.getAction();
            LinkedList<DrawStep> steps = this.drawSteps;
            Path path = null;
            // Only ACTION_DOWN, ACTION_UP and ACTION_MOVE are handled. Other actions do nothing.
            if (action == MotionEvent.ACTION_DOWN) {
                this.downX = x;
                this.downY = y;
                // Each mode keeps its own Path; reset clears any points a tap left in it before
                // the new gesture starts at the touch point.
                if (this.mode == 1) {
                    if (this.eraserPath == null) {
                        this.eraserPath = new Path();
                    }
                    path = this.eraserPath;
                    path.reset();
                    path.moveTo(x, y);
                } else if (this.mode == 0) {
                    if (this.maskPath == null) {
                        this.maskPath = new Path();
                    }
                    path = this.maskPath;
                    path.reset();
                    path.moveTo(x, y);
                } else if (this.mode == 2) {
                    if (this.brushPath == null) {
                        this.brushPath = new Path();
                    }
                    path = this.brushPath;
                    path.reset();
                    path.moveTo(x, y);
                }
                // Erasing on an empty canvas records no step
                if (steps.size() != 0 || this.mode != 1) {
                    this.stepCounter++;
                    int stepMode = this.mode;
                    // The down step holds the same Path object that the move branch keeps
                    // extending, so it shows the stroke live. Each step gets its own Paint copy,
                    // so later size changes to the template paints leave recorded strokes at their
                    // old width.
                    DrawStep downStep = new DrawStep(stepMode, this.stepCounter, false);
                    if (stepMode == 0) {
                        downStep.paint = new Paint(this.maskPaint);
                        downStep.mask = true;
                        downStep.strokeStep = false;
                    } else if (stepMode == 1) {
                        downStep.paint = new Paint(this.eraserPaint);
                        downStep.mask = false;
                        downStep.strokeStep = true;
                    } else if (stepMode == 2) {
                        downStep.paint = new Paint(this.brushPaint);
                        downStep.mask = false;
                        downStep.strokeStep = true;
                    }
                    downStep.path = path;
                    steps.add(downStep);
                    // Any new recorded stroke discards the redo history.
                    this.fallBackDrawSteps.clear();
                    this.fallBackStepsLiveData.postValue(this.fallBackDrawSteps);
                    this.drawStepsLiveData.postValue(steps);
                }
                this.lastX = x;
                this.lastY = y;
                invalidate();
            } else if (action != MotionEvent.ACTION_UP) {
                // Each move adds a quadratic curve with the previous touch point as control and
                // the midpoint as end, which smooths the line; e.g. from (0, 0) to (10, 20) the
                // curve ends at (5, 10). A move that lands exactly on the down point adds nothing.
                if (action == MotionEvent.ACTION_MOVE && (x != this.downX || y != this.downY)) {
                    Path activePath = this.mode == 0 ? this.maskPath : this.mode == 1 ? this.eraserPath : this.mode == 2 ? this.brushPath : null;
                    if (activePath != null) {
                        float prevX = this.lastX;
                        float prevY = this.lastY;
                        activePath.quadTo(prevX, prevY, (x + prevX) / 2.0f, (y + prevY) / 2.0f);
                    }
                    this.lastX = x;
                    this.lastY = y;
                    invalidate();
                }
            } else {
                // The listener must be an EraseObjectDrawListener or the cast throws; on every
                // lift in mask or brush mode it shows the activity's remove button.
                if (this.onDrawListener != null && this.mode != 1) {
                    EraseObjectActivity activity = ((EraseObjectDrawListener) this.onDrawListener).activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding().removeButton.setVisibility(View.VISIBLE);
                }
                // Only a gesture that ends away from its down point is finished.
                if (x != this.downX || y != this.downY) {
                    if (this.mode == 0) {
                        path = this.maskPath;
                    } else if (this.mode == 1) {
                        path = this.eraserPath;
                    } else if (this.mode == 2) {
                        path = this.brushPath;
                    }
                    if (path != null) {
                        // Joins the curve, which stops at the last midpoint, to the last touch
                        // point; mask mode then closes the lasso so that it can be filled.
                        path.lineTo(this.lastX, this.lastY);
                        if (this.mode == 0) {
                            path.close();
                        }
                        this.stepCounter++;
                        DrawStep finishStep = new DrawStep(this.mode, this.stepCounter, true);
                        finishStep.path = path;
                        steps.add(finishStep);
                        this.drawStepsLiveData.postValue(steps);
                        // A fresh Path per mode keeps the next gesture's reset from clearing the
                        // path that the recorded steps hold. The finished mask step is not marked
                        // mask, so onDraw fills it rather than dashing it.
                        if (this.mode == 0) {
                            this.maskPath = new Path();
                            finishStep.paint = new Paint(this.maskPaint);
                            finishStep.mask = false;
                            finishStep.strokeStep = true;
                        } else if (this.mode == 1) {
                            this.eraserPath = new Path();
                            finishStep.paint = new Paint(this.eraserPaint);
                            finishStep.mask = false;
                            finishStep.strokeStep = true;
                        } else if (this.mode == 2) {
                            this.brushPath = new Path();
                            finishStep.paint = new Paint(this.brushPaint);
                            finishStep.mask = false;
                            finishStep.strokeStep = true;
                        }
                    }
                    invalidate();
                } else if (this.mode == 1 || this.mode == 2) {
                    // A tap leaves no mark, so its unfinished down step is dropped.
                    DrawStep last = steps.peekLast();
                    // Drops the step only if it is this gesture's own unfinished down step and the
                    // finger never moved; in mask mode a tap keeps its dashed step.
                    if (last != null && !last.completed && last.stamp == this.stepCounter
                            && this.lastX == this.downX && this.lastY == this.downY) {
                        steps.removeLast();
                        this.drawStepsLiveData.postValue(steps);
                        invalidate();
                    }
                }
            }
        }
        return true;
    }

    public final void recycleBitmap() {
        // Once the photo is recycled and nulled, further calls do nothing.
        if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
            this.srcBitmap.recycle();
            this.srcBitmap = null;
        }
    }

    /**
     * Returns the live list itself, so callers see later changes.
     */
    public List<DrawStep> getDrawSteps() {
        return this.drawSteps;
    }

    public List<DrawStep> getFallBackDrawSteps() {
        return this.fallBackDrawSteps;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Updates the template paint for new brush strokes; recorded strokes keep their width, but
     * onDraw redraws all of them with the current brushCap.
     */
    public void setBrushCap(Paint.Cap cap) {
        this.brushCap = cap;
        if (this.brushPaint != null) {
            this.brushPaint.setStrokeCap(cap);
        }
    }

    public void setBrushSize(int size) {
        this.brushSize = size;
        if (this.brushPaint != null) {
            this.brushPaint.setStrokeWidth(size);
        }
    }

    /**
     * Same split as the brush: new strokes take the width, while onDraw applies eraserCap to every
     * recorded eraser stroke.
     */
    public void setEraserCap(Paint.Cap cap) {
        this.eraserCap = cap;
        if (this.eraserPaint != null) {
            this.eraserPaint.setStrokeCap(cap);
        }
    }

    public void setEraserSize(int size) {
        this.eraserSize = size;
        if (this.eraserPaint != null) {
            this.eraserPaint.setStrokeWidth(size);
        }
    }

    public void setMatrixListener(MatrixListener2 listener) {
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
    }

    /**
     * Values outside 0 to 3 are ignored and the current mode is kept.
     */
    public void setMode(int mode) {
        if (mode == 0 || mode == 1 || mode == 2 || mode == 3) {
            this.mode = mode;
        }
    }

    public void setOnDrawListener(OnDrawListener listener) {
        this.onDrawListener = listener;
    }

    /**
     * Until this is true, onTouch consumes touches without drawing.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setScaleMode(boolean scaleMode) {
    }

    /**
     * Shows a new photo over the whole view with the transform reset; bitmap must not be null
     * because its size is read.
     */
    public void setSrcBitmap(Bitmap bitmap) {
        if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
            this.srcBitmap = null;
        }
        this.srcBitmap = bitmap;
        this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.transform.reset();
        this.viewRect.set(0.0f, 0.0f, this.viewWidth, this.viewHeight);
        postInvalidate();
    }

    /**
     * Redo list: steps removed by setFallback, with the newest at the end.
     */
    public final LinkedList fallBackDrawSteps;

    public MaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dashEffect = new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f);
        this.drawSteps = new LinkedList();
        this.fallBackDrawSteps = new LinkedList();
        this.transform = new Matrix();
        this.drawStepsLiveData = new MutableLiveData();
        this.fallBackStepsLiveData = new MutableLiveData();
        this.srcRect = new Rect();
        this.viewRect = new RectF();
        // The view is its own touch listener, so onTouch receives every event.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        // With a software layer the view draws into its own bitmap and SRC-mode paints replace
        // pixels there. The eraser's transparent colour writes transparent pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // All three template paints use SRC, so each stroke replaces the pixels beneath it instead
        // of blending; they start filled and onDraw switches the style per step.
        this.maskPaint = new Paint();
        this.maskPaint.setColor(this.maskColor);
        this.maskPaint.setStyle(Paint.Style.FILL);
        this.maskPaint.setStrokeCap(Paint.Cap.ROUND);
        this.maskPaint.setStrokeWidth(7.0f);
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.eraserPaint = new Paint();
        this.eraserPaint.setColor(Color.TRANSPARENT);
        this.eraserPaint.setStyle(Paint.Style.FILL);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setStrokeWidth(this.eraserSize);
        this.eraserPaint.setAntiAlias(true);
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.brushPaint = new Paint();
        this.brushPaint.setColor(this.maskColor);
        this.brushPaint.setStyle(Paint.Style.FILL);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(this.brushSize);
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Undo: moves up to two steps from the end of the list to the redo list, stopping early after
     * a type 0 step or when the list runs out. A brush stroke recorded as [down, finish] loses
     * both steps; a finished mask, whose dashed outline onDraw has already pruned, loses only its
     * fill step.
     */
    public void setFallback() {
        for (int i = 0; i < 2; i++) {
            if (this.drawSteps.size() > 0) {
                int lastIndex = this.drawSteps.size() - 1;
                DrawStep drawStep = (DrawStep) this.drawSteps.get(lastIndex);
                this.fallBackDrawSteps.add(drawStep);
                this.drawSteps.remove(lastIndex);
                this.drawStepsLiveData.postValue(this.drawSteps);
                this.fallBackStepsLiveData.postValue(this.fallBackDrawSteps);
                invalidate();
                if (drawStep.type == 0) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Redo, mirroring setFallback: it takes from the end of the redo list, so a brush stroke
     * stored there as [finish, down] returns as [down, finish] in its first order.
     */
    public void setForward() {
        for (int i = 0; i < 2; i++) {
            if (this.fallBackDrawSteps.size() > 0) {
                int lastIndex = this.fallBackDrawSteps.size() - 1;
                DrawStep drawStep = (DrawStep) this.fallBackDrawSteps.get(lastIndex);
                this.drawSteps.add(drawStep);
                this.drawStepsLiveData.postValue(this.drawSteps);
                this.fallBackDrawSteps.remove(lastIndex);
                this.fallBackStepsLiveData.postValue(this.fallBackDrawSteps);
                invalidate();
                if (drawStep.type == 0) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
