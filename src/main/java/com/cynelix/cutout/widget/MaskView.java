package com.cynelix.cutout.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

import unnamed.DrawStep;
import unnamed.EraseObjectDrawListener;
import unnamed.MatrixListener2;
import unnamed.OnDrawListener;

/**
 * Lets the user outline, brush and erase a mask over srcBitmap. Each gesture appends DrawStep
 * entries to drawSteps. drawSteps and fallBackDrawSteps work as undo and redo stacks, and both are
 * published through LiveData.
 */
public class MaskView extends View implements View.OnTouchListener {
    public final Matrix transform;
    public final RectF viewRect;
    /**
     * Alpha 204 of 255 makes the mask 80% opaque red.
     */
    public final int maskColor = Color.argb((int) 204, 255, 0, 0);
    public final DashPathEffect dashEffect;
    public final RectF mappedRect = new RectF();
    public final Matrix inverseTransform = new Matrix();
    public final Rect srcRect;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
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
    public long stepCounter = 0L;
    public int viewHeight;
    public int viewWidth;
    public int eraserSize = 100;
    public Paint.Cap eraserCap = Paint.Cap.ROUND;
    public int brushSize = 100;
    public Paint.Cap brushCap = Paint.Cap.ROUND;
    public final float[] touchPoint = new float[2];
    public final LinkedList drawSteps;

    /**
     * Draws only finished brush and eraser strokes (strokeStep and not mask) onto a transparent
     * bitmap of the view's size, without the source image or the transform. Returns null when
     * there are no steps. With a zero measured size, createBitmap throws.
     */
    public Bitmap getBitmap() {
        LinkedList<DrawStep> linkedList = this.drawSteps;
        if (linkedList.size() == 0) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        for (DrawStep drawStep : linkedList) {
            if (!drawStep.mask) {
                Paint paint = drawStep.paint;
                if (paint != null && drawStep.path != null && drawStep.strokeStep) {
                    canvas.drawPath(drawStep.path, paint);
                }
            }
        }
        return createBitmap;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.concat(this.transform);
        Bitmap bitmap = this.srcBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(this.srcBitmap, this.srcRect, this.viewRect, (Paint) null);
        }
        Iterator it = this.drawSteps.iterator();
        long j2 = 0;
        int z = 0;
        while (it.hasNext()) {
            DrawStep drawStep = (DrawStep) it.next();
            Paint paint = drawStep.paint;
            if (!(paint == null || drawStep.path == null)) {
                // A type 0 step still marked mask is the in-progress outline. It is drawn dashed
                // and flagged so it can be dropped once a finished mask exists.
                if (drawStep.mask && drawStep.type == 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(this.dashEffect);
                    canvas.drawPath(drawStep.path, paint);
                    drawStep.dashDrawn = true;
                }
                if (drawStep.strokeStep) {
                    // Style, colour and cap are set on every draw because the dashed pass may have
                    // changed this paint. The cap comes from the view's current setting, not from
                    // the step, so setEraserCap and setBrushCap restyle every earlier stroke of
                    // that type. Stroke width stays as copied into the step.
                    int i = drawStep.type;
                    Paint.Style style = Paint.Style.FILL;
                    Paint.Cap cap = Paint.Cap.ROUND;
                    int i2 = this.maskColor;
                    if (i == 1) {
                        style = Paint.Style.STROKE;
                        cap = this.eraserCap;
                        i2 = 0;
                    } else if (i == 2) {
                        style = Paint.Style.STROKE;
                        cap = this.brushCap;
                        i2 = this.maskColor;
                    }
                    paint.setStyle(style);
                    paint.setColor(i2);
                    paint.setStrokeCap(cap);
                    paint.setPathEffect(null);
                    canvas.drawPath(drawStep.path, paint);
                }
                // Tracks the newest finished type 0 step. Outlines no newer than it are obsolete.
                if (drawStep.type == 0 && drawStep.completed) {
                    z = 1;
                    j2 = Math.max(drawStep.stamp, j2);
                }
            }
        }
        if (z != 0) {
            // Drop one dashed outline that a finished mask step has replaced
            Iterator it2 = this.drawSteps.iterator();
            while (it2.hasNext()) {
                DrawStep drawStep2 = (DrawStep) it2.next();
                if (drawStep2.type == 0 && drawStep2.dashDrawn && drawStep2.mask && drawStep2.stamp <= j2) {
                    // Returning right after remove keeps the iterator from running on a changed
                    // list. Each pass drops one outline and invalidates, so later passes drop the
                    // rest.
                    this.drawSteps.remove(drawStep2);
                    invalidate();
                    return;
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    /**
     * Takes whatever size the parent offers, whatever the spec mode. viewRect and getBitmap use
     * these values.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        this.viewWidth = size;
        int size2 = View.MeasureSpec.getSize(i2);
        this.viewHeight = size2;
        setMeasuredDimension(size, size2);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A resize discards any transform and rebuilds viewRect from the measured size.
        this.transform.reset();
        this.viewRect.set(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight);
        postInvalidate();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only single-pointer events are handled. Other events, and every event before
        // setReady(true), are consumed without effect.
        if (motionEvent.getPointerCount() == 1) {
            if (!this.ready) {
                return true;
            }
            float x = motionEvent.getX();
            float[] fArr = this.touchPoint;
            fArr[0] = x;
            fArr[1] = motionEvent.getY();
            this.transform.mapRect(this.mappedRect, this.viewRect);
            // Maps the touch through the inverse transform so paths are stored in untransformed
            // coordinates, matching the concat in onDraw.
            this.inverseTransform.reset();
            this.transform.invert(this.inverseTransform);
            this.inverseTransform.mapPoints(fArr);
            float f = fArr[0];
            float f2 = fArr[1];
            int action = motionEvent.getAction();
            LinkedList<DrawStep> linkedList = this.drawSteps;
            Paint paint = this.maskPaint;
            Paint paint2 = this.eraserPaint;
            Paint paint3 = this.brushPaint;
            MutableLiveData mutableLiveData = this.drawStepsLiveData;
            Path path = null;
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Other actions do
            // nothing.
            if (action == 0) {
                this.downX = f;
                this.downY = f2;
                if (this.mode == 1) {
                    if (this.eraserPath == null) {
                        this.eraserPath = new Path();
                    }
                    path = this.eraserPath;
                    // The path object is reused until the release handler replaces it, so reset
                    // clears the previous start.
                    path.reset();
                    path.moveTo(f, f2);
                } else if (this.mode == 0) {
                    if (this.maskPath == null) {
                        this.maskPath = new Path();
                    }
                    path = this.maskPath;
                    path.reset();
                    path.moveTo(f, f2);
                } else if (this.mode == 2) {
                    if (this.brushPath == null) {
                        this.brushPath = new Path();
                    }
                    path = this.brushPath;
                    path.reset();
                    path.moveTo(f, f2);
                }
                // Erasing on an empty canvas records no step
                if (linkedList.size() != 0 || this.mode != 1) {
                    // stepCounter rises by one for each recorded step. Paints are copied so later
                    // size changes do not alter this step's width.
                    this.stepCounter++;
                    int i = this.mode;
                    DrawStep drawStep = new DrawStep(i, this.stepCounter, false);
                    if (i == 0) {
                        // In mask mode the down step is only a dashed outline. The filled region
                        // is added on release.
                        drawStep.paint = new Paint(paint);
                        drawStep.mask = true;
                        drawStep.strokeStep = false;
                    } else if (i == 1) {
                        drawStep.paint = new Paint(paint2);
                        drawStep.mask = false;
                        drawStep.strokeStep = true;
                    } else if (i == 2) {
                        drawStep.paint = new Paint(paint3);
                        drawStep.mask = false;
                        drawStep.strokeStep = true;
                    }
                    drawStep.path = path;
                    linkedList.add(drawStep);
                    this.fallBackDrawSteps.clear();
                    this.fallBackStepsLiveData.postValue(this.fallBackDrawSteps);
                    // Posts the list itself, not a copy, so observers read its contents at
                    // delivery time.
                    mutableLiveData.postValue(linkedList);
                }
                this.lastX = f;
                this.lastY = f2;
                invalidate();
            } else if (action != 1) {
                // A move that lands exactly on the down point adds nothing.
                if (action == 2 && (f != this.downX || f2 != this.downY)) {
                    Path path4 = this.mode == 0 ? this.maskPath : this.mode == 1 ? this.eraserPath : this.mode == 2 ? this.brushPath : null;
                    if (path4 != null) {
                        float f3 = this.lastX;
                        float f4 = this.lastY;
                        // Smooths the stroke by using the previous point as the control point and
                        // the midpoint as the end. Going from (10,10) to (20,30), the curve ends
                        // at (15,20).
                        path4.quadTo(f3, f4, (f + f3) / 2.0f, (f2 + f4) / 2.0f);
                    }
                    this.lastX = f;
                    this.lastY = f2;
                    invalidate();
                }
            } else {
                // Shown after every release outside eraser mode, including taps.
                if (this.onDrawListener != null && this.mode != 1) {
                    EraseObjectActivity eraseObjectActivity = (EraseObjectActivity) ((EraseObjectDrawListener) this.onDrawListener).activity;
                    int i2 = EraseObjectActivity.initMarker;
                    Intrinsics.checkNotNullParameter(eraseObjectActivity, "this$0");
                    ((ActivityEraseObjectBinding) eraseObjectActivity.getBinding()).removeButton.setVisibility(View.VISIBLE);
                }
                // A release at the down point (a tap) records no finishing step.
                if (f != this.downX || f2 != this.downY) {
                    int i3 = this.mode;
                    if (i3 == 0) {
                        path = this.maskPath;
                    } else if (i3 == 1) {
                        path = this.eraserPath;
                    } else if (i3 == 2) {
                        path = this.brushPath;
                    }
                    if (path != null) {
                        // The path ends at the last move point; the release coordinate itself is
                        // not added. close() joins a mask back to its start so it fills as a
                        // region.
                        path.lineTo(this.lastX, this.lastY);
                        if (this.mode == 0) {
                            path.close();
                        }
                        this.stepCounter++;
                        // The finishing step shares its path with the down step.
                        DrawStep drawStep2 = new DrawStep(this.mode, this.stepCounter, true);
                        drawStep2.path = path;
                        linkedList.add(drawStep2);
                        mutableLiveData.postValue(linkedList);
                        int i4 = this.mode;
                        if (i4 == 0) {
                            // A fresh path is needed so the next down does not reset the path the
                            // finished steps keep.
                            this.maskPath = new Path();
                            drawStep2.paint = new Paint(paint);
                            drawStep2.mask = false;
                            drawStep2.strokeStep = true;
                        } else if (i4 == 1) {
                            this.eraserPath = new Path();
                            drawStep2.paint = new Paint(paint2);
                            drawStep2.mask = false;
                            drawStep2.strokeStep = true;
                        } else if (i4 == 2) {
                            this.brushPath = new Path();
                            drawStep2.paint = new Paint(paint3);
                            drawStep2.mask = false;
                            drawStep2.strokeStep = true;
                        }
                    }
                    invalidate();
                } else if (this.mode == 1 || this.mode == 2) {
                    // A tap leaves no mark, so its unfinished down step is dropped.
                    DrawStep last = linkedList.peekLast();
                    if (last != null && !last.completed && last.stamp == this.stepCounter
                            && this.lastX == this.downX && this.lastY == this.downY) {
                        linkedList.removeLast();
                        mutableLiveData.postValue(linkedList);
                        invalidate();
                    }
                }
            }
        }
        return true;
    }

    /**
     * The bitmap is recycled on detach, so the caller must not use the one passed to setSrcBitmap
     * afterwards.
     */
    public final void recycleBitmap() {
        Bitmap bitmap = this.srcBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.srcBitmap.recycle();
            this.srcBitmap = null;
        }
    }

    public List<DrawStep> getDrawSteps() {
        return this.drawSteps;
    }

    public List<DrawStep> getFallBackDrawSteps() {
        return this.fallBackDrawSteps;
    }

    public int getMode() {
        return this.mode;
    }

    public void setBrushCap(Paint.Cap cap) {
        this.brushCap = cap;
        Paint paint = this.brushPaint;
        if (paint != null) {
            paint.setStrokeCap(cap);
        }
    }

    public void setBrushSize(int i) {
        this.brushSize = i;
        Paint paint = this.brushPaint;
        if (paint != null) {
            paint.setStrokeWidth((float) i);
        }
    }

    public void setEraserCap(Paint.Cap cap) {
        this.eraserCap = cap;
        Paint paint = this.eraserPaint;
        if (paint != null) {
            paint.setStrokeCap(cap);
        }
    }

    public void setEraserSize(int i) {
        this.eraserSize = i;
        Paint paint = this.eraserPaint;
        if (paint != null) {
            paint.setStrokeWidth((float) i);
        }
    }

    public void setMatrixListener(MatrixListener2 matrixListener2) {
    }

    public void setMaxScaleFactor(float f) {
    }

    /**
     * Values outside 0 to 3 are ignored. Mode 3 starts no path on touch.
     */
    public void setMode(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3) {
            this.mode = i;
        }
    }

    public void setOnDrawListener(OnDrawListener onDrawListener2) {
        this.onDrawListener = onDrawListener2;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }

    public void setScaleMode(boolean z) {
    }

    /**
     * bitmap must not be null. The previous bitmap is dropped, not recycled, and any transform is
     * reset.
     */
    public void setSrcBitmap(Bitmap bitmap) {
        Bitmap bitmap2 = this.srcBitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            this.srcBitmap = null;
        }
        this.srcBitmap = bitmap;
        this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.transform.reset();
        this.viewRect.set(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight);
        postInvalidate();
    }

    public final LinkedList fallBackDrawSteps;

    public MaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A 10 px dash and a 20 px gap for the in-progress outline.
        float[] fArr = {10.0f, 20.0f};
        this.dashEffect = new DashPathEffect(fArr, 0.0f);
        final LinkedList drawSteps = new LinkedList();
        this.drawSteps = drawSteps;
        final LinkedList list = new LinkedList();
        this.fallBackDrawSteps = list;
        this.transform = new Matrix();
        new PointF();
        new PointF();
        final MutableLiveData mutableLiveData = new MutableLiveData();
        this.drawStepsLiveData = mutableLiveData;
        final MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.fallBackStepsLiveData = mutableLiveData2;
        this.srcRect = new Rect();
        this.viewRect = new RectF();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        // 1 is LAYER_TYPE_SOFTWARE, so the view draws into its own bitmap and SRC-mode paints
        // replace pixels there. The eraser's colour 0 writes transparent pixels.
        setLayerType(1, (Paint) null);
        Paint paint = new Paint();
        this.maskPaint = paint;
        paint.setColor((int) this.maskColor);
        this.maskPaint.setStyle(Paint.Style.FILL);
        this.maskPaint.setStrokeCap(Paint.Cap.ROUND);
        // 7 px is the width of the dashed outline.
        this.maskPaint.setStrokeWidth(7.0f);
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        Paint paint2 = new Paint();
        this.eraserPaint = paint2;
        paint2.setColor(0);
        this.eraserPaint.setStyle(Paint.Style.FILL);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setStrokeWidth((float) this.eraserSize);
        this.eraserPaint.setAntiAlias(true);
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        Paint paint3 = new Paint();
        this.brushPaint = paint3;
        paint3.setColor((int) this.maskColor);
        this.brushPaint.setStyle(Paint.Style.FILL);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth((float) this.brushSize);
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Undo. A brush or eraser stroke leaves two steps (down and release), and a finished mask
     * leaves one once its outline is dropped. So this pops at most two steps and stops after a
     * type 0 step. Popped steps go to fallBackDrawSteps for setForward.
     */
    public void setFallback() {
        for (int i = 0; i < 2; i++) {
            if (this.drawSteps.size() > 0) {
                int size = this.drawSteps.size() - 1;
                DrawStep drawStep = (DrawStep) this.drawSteps.get(size);
                this.fallBackDrawSteps.add(drawStep);
                this.drawSteps.remove(size);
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
     * Redo, the mirror of setFallback. It moves up to two steps back and stops after a type 0
     * step.
     */
    public void setForward() {
        for (int i = 0; i < 2; i++) {
            if (this.fallBackDrawSteps.size() > 0) {
                int size = this.fallBackDrawSteps.size() - 1;
                DrawStep drawStep = (DrawStep) this.fallBackDrawSteps.get(size);
                this.drawSteps.add(drawStep);
                this.drawStepsLiveData.postValue(this.drawSteps);
                this.fallBackDrawSteps.remove(size);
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
