/*
 * Shows a source bitmap under a transformable matrix and lets the user paint mask, eraser and
 * brush strokes over it, or pan and pinch-zoom it instead. Touch input in drawing mode is mapped
 * back through the inverse of imageMatrix, so every stored path lives in untransformed view
 * coordinates. Each gesture appends Stroke records to one shared list, which onDraw replays in
 * insertion order and getBitmap flattens without the matrix. setScaleMode switches touches between
 * drawing and navigation, and drawing only starts once setReady(true) has been called.
 */
package remove.bg.eraser.widget;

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

import java.util.Iterator;
import java.util.LinkedList;

import unnamed.MatrixListener;
import unnamed.Stroke;

/**
 * Acts as its own touch listener, so onTouch receives every event and always returns true to keep
 * the gesture stream.
 */
public class MaskViewT extends View implements View.OnTouchListener {

    /**
     * Euclidean distance between pointers 0 and 1, e.g. (0,0) and (3,4) give 5; the event must
     * carry at least two pointers.
     */
    public static float getPinchDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static final int MODE_MASK = 0;
    public static final int MODE_ERASER = 1;
    public static final int MODE_BRUSH = 2;
    /**
     * Selects which path and paint the next touch gesture uses; setMode only accepts the three
     * constants above.
     */
    public int mode = MODE_MASK;

    /**
     * Semi-transparent red (alpha 50) that onDraw applies to every non-eraser stroke, overriding
     * the colour copied into the stroke paint.
     */
    public final int maskColor = Color.argb(50, 255, 0, 0);
    public int eraserSize = 100;
    public Paint.Cap eraserCap = Paint.Cap.ROUND;

    public int brushSize = 100;
    public Paint.Cap brushCap = Paint.Cap.ROUND;

    /**
     * Dash pattern of 10 on, 20 off used only for the in-progress outline of a mask gesture.
     */
    public final DashPathEffect dashEffect = new DashPathEffect(new float[]{10, 20}, 0);

    /**
     * Filled from onMeasure and used as the bounds of viewRect, the exported bitmap and the
     * pan/zoom clamping.
     */
    public int viewHeight;
    public int viewWidth;

    public final Paint eraserPaint;
    public final Paint maskPaint;
    public final Paint brushPaint;

    /**
     * Live paths for the current gesture in each mode; ACTION_UP replaces the finished one with a
     * fresh Path so later gestures cannot reset a path already held by a committed stroke.
     */
    public Path brushPath;
    public Path eraserPath;
    public Path maskPath;

    /**
     * Pre-incremented before each new stroke, so the first stroke gets order 1 and orders grow
     * with insertion.
     */
    public long strokeCounter = 0L;
    /**
     * Holds Stroke objects in creation order; it is the only drawing history and is read by both
     * onDraw and getBitmap.
     */
    public final LinkedList strokes = new LinkedList();

    public boolean ready = false;
    public boolean panning = false;
    public boolean zooming = false;
    /**
     * True for painting, false for pan/zoom; flipped by setScaleMode.
     */
    public boolean drawing = true;

    public float maxScale = 4.0f;
    public final float minScale = 1.0f;
    /**
     * Cumulative zoom factor, kept within minScale and maxScale by the pinch handler.
     */
    public float currentScale = 1.0f;

    public float lastPinchDistance;
    public float lastX;
    public float lastY;

    /**
     * Maps stroke coordinates to screen; onTouch inverts it to turn finger positions back into
     * stroke coordinates.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    /**
     * Reused scratch buffers so touch handling does not allocate per event.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public final float[] mappedPoint = new float[2];
    /**
     * Last pointer position of a one-finger pan, updated after each move so translations are
     * incremental.
     */
    public final PointF panStart = new PointF();
    /**
     * Midpoint of the two fingers captured when the second pointer goes down; zooming stays
     * centred there for the whole pinch.
     */
    public final PointF pinchCenter = new PointF();
    public final RectF mappedRect = new RectF();
    /**
     * Destination rectangle for the source bitmap, set to the full view size.
     */
    public final RectF viewRect;
    public final Rect srcRect;
    public Bitmap srcBitmap = null;

    public MaskViewT(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewRect = new RectF();
        srcRect = new Rect();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);

        // A software layer gives the view its own offscreen bitmap, so the SRC transfer mode on
        // the paints replaces pixels there instead of blending them.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The three base paints are templates: each stroke gets its own copy, so later size or cap
        // changes affect only strokes started afterwards.
        maskPaint = new Paint();
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setStrokeCap(Paint.Cap.ROUND);
        maskPaint.setStrokeWidth(7);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        eraserPaint = new Paint();
        eraserPaint.setColor(Color.TRANSPARENT);
        eraserPaint.setStyle(Paint.Style.FILL);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(eraserSize);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        brushPaint = new Paint();
        brushPaint.setColor(maskColor);
        brushPaint.setStyle(Paint.Style.FILL);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeWidth(brushSize);
        brushPaint.setAntiAlias(true);
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Returns null when no strokes exist. Otherwise it draws every finished, visible stroke onto a
     * view-sized ARGB_8888 bitmap without imageMatrix, so the result lines up with viewRect rather
     * than the zoomed screen.
     */
    public Bitmap getBitmap() {
        if (strokes.size() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Object item : strokes) {
            Stroke stroke = (Stroke) item;
            if (!stroke.inProgress && stroke.paint != null) {
                Path path = stroke.path;
                if (path != null) {
                    if (stroke.visible) {
                        canvas.drawPath(path, stroke.paint);
                    }
                }
            }
        }
        return bitmap;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view owns the source bitmap and frees it when detached; the isRecycled check avoids
        // recycling it a second time.
        if (srcBitmap != null && !srcBitmap.isRecycled()) {
            srcBitmap.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Concatenating the matrix first makes both the bitmap and the stored stroke paths follow
        // the current pan and zoom.
        canvas.concat(imageMatrix);
        if (srcBitmap != null && !srcBitmap.isRecycled()) {
            canvas.drawBitmap(srcBitmap, srcRect, viewRect, null);
        }

        // Strokes are drawn oldest first, so SRC eraser strokes overwrite earlier mask and brush
        // pixels and later strokes overwrite the eraser.
        Iterator it = strokes.iterator();
        long newestCommittedMaskOrder = 0;
        boolean foundCommittedMask = false;
        while (it.hasNext()) {
            Stroke stroke = (Stroke) it.next();
            if (stroke.paint != null) {
                Path path = stroke.path;
                if (path == null) continue;
                // An unfinished mask gesture is drawn only as a dashed outline, and drawn marks it
                // as eligible for removal below.
                if (stroke.inProgress && stroke.mode == MODE_MASK) {
                    stroke.paint.setStyle(Paint.Style.STROKE);
                    stroke.paint.setPathEffect(dashEffect);
                    canvas.drawPath(path, stroke.paint);
                    stroke.drawn = true;
                }
                // Style, colour and cap are reapplied on every frame because the same Paint object
                // may have been set to a dashed stroke above.
                if (stroke.visible) {
                    int color;
                    Paint.Style style = Paint.Style.FILL;
                    Paint.Cap cap = Paint.Cap.ROUND;
                    // Color.TRANSPARENT combined with SRC writes transparent pixels along the eraser
                    // path.
                    if (stroke.mode == MODE_ERASER) {
                        cap = eraserCap;
                        style = Paint.Style.STROKE;
                        color = Color.TRANSPARENT;
                    } else {
                        color = maskColor;
                        if (stroke.mode == MODE_BRUSH) {
                            cap = brushCap;
                            style = Paint.Style.STROKE;
                        }
                    }
                    stroke.paint.setStyle(style);
                    stroke.paint.setColor(color);
                    stroke.paint.setStrokeCap(cap);
                    stroke.paint.setPathEffect(null);
                    canvas.drawPath(path, stroke.paint);
                }
                // Tracks the highest order of any committed mask so previews created before it can
                // be recognised.
                if (stroke.mode == MODE_MASK && stroke.committed) {
                    newestCommittedMaskOrder = Math.max(stroke.order, newestCommittedMaskOrder);
                    foundCommittedMask = true;
                }
            }
        }
        // Drop the first dashed mask preview that a committed mask stroke has superseded.
        if (foundCommittedMask) {
            Iterator previewIt = strokes.iterator();
            while (true) {
                if (!previewIt.hasNext()) {
                    break;
                }
                Object item = previewIt.next();
                Stroke preview = (Stroke) item;
                if (preview.mode == MODE_MASK && preview.drawn && preview.inProgress) {
                    if (preview.order <= newestCommittedMaskOrder) {
                        strokes.remove(item);
                        invalidate();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A size change discards any zoom or pan and resizes viewRect from the dimensions stored
        // by onMeasure.
        imageMatrix.reset();
        currentScale = 1.0f;
        viewRect.set(0, 0, viewWidth, viewHeight);
        postInvalidate();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Path path;
        // When drawing is on but ready is false, no case below runs and the event is still
        // consumed by the final return.
        if (drawing) {
            if (ready) {
                mappedPoint[0] = motionEvent.getX();
                mappedPoint[1] = motionEvent.getY();
                // Inverting the matrix turns the screen point into stroke coordinates. For
                // example, at scale 2 with no translation, a touch at (200,100) becomes (100,50).
                imageMatrix.mapRect(mappedRect, viewRect);
                inverseMatrix.reset();
                imageMatrix.invert(inverseMatrix);
                inverseMatrix.mapPoints(mappedPoint);
                float mapX = mappedPoint[0];
                float mapY = mappedPoint[1];
                // getAction is compared directly, so only single-pointer down, move and up reach
                // these cases.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mode == MODE_ERASER) {
                            if (eraserPath == null) {
                                eraserPath = new Path();
                            }
                            path = eraserPath;
                            // Reset before moveTo because the same Path object is reused across
                            // gestures until ACTION_UP swaps it out.
                            path.reset();
                            eraserPath.moveTo(mapX, mapY);
                        } else if (mode == MODE_MASK) {
                            if (maskPath == null) {
                                maskPath = new Path();
                            }
                            path = maskPath;
                            path.reset();
                            maskPath.moveTo(mapX, mapY);
                        } else if (mode == MODE_BRUSH) {
                            if (brushPath == null) {
                                brushPath = new Path();
                            }
                            path = brushPath;
                            path.reset();
                            brushPath.moveTo(mapX, mapY);
                        } else
                            path = null;
                        // An eraser touch on an empty history adds no stroke at ACTION_DOWN; any
                        // other touch records a stroke that shares the live path.
                        if (!(strokes.size() == 0 && mode == MODE_ERASER)) {
                            long order = ++strokeCounter;
                            int strokeMode = mode;
                            Stroke stroke = new Stroke(strokeMode, order, false);
                            // Mask strokes start as an invisible, in-progress preview drawn
                            // dashed. Eraser and brush strokes are visible at once, so they appear
                            // while the finger moves.
                            if (strokeMode == MODE_MASK) {
                                stroke.paint = new Paint(maskPaint);
                                stroke.inProgress = true;
                                stroke.visible = false;
                            } else if (strokeMode == MODE_ERASER) {
                                stroke.paint = new Paint(eraserPaint);
                                stroke.inProgress = false;
                                stroke.visible = true;
                            } else if (strokeMode == MODE_BRUSH) {
                                stroke.paint = new Paint(brushPaint);
                                stroke.inProgress = false;
                                stroke.visible = true;
                            }
                            stroke.path = path;
                            strokes.add(stroke);
                        }
                        lastX = mapX;
                        lastY = mapY;
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == MODE_MASK) {
                            path = maskPath;
                        } else if (mode == MODE_ERASER) {
                            path = eraserPath;
                        } else if (mode == MODE_BRUSH) {
                            path = brushPath;
                        } else
                            path = null;
                        if (path != null) {
                            // Smooths the line by curving towards the midpoint with the previous
                            // point as control. For example, last (0,0) and new (10,20) give a
                            // curve ending at (5,10).
                            path.quadTo(lastX, lastY, (mapX + lastX) / 2.0f, (mapY + lastY) / 2.0f);
                        }
                        lastX = mapX;
                        lastY = mapY;
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mode == MODE_MASK) {
                            path = maskPath;
                        } else if (mode == MODE_ERASER) {
                            path = eraserPath;
                        } else if (mode == MODE_BRUSH) {
                            path = brushPath;
                        } else
                            path = null;
                        if (path != null) {
                            // Extends the path to the last recorded point, and a mask path is
                            // closed so its FILL style covers the enclosed area.
                            path.lineTo(lastX, lastY);
                            if (mode == MODE_MASK) {
                                path.close();
                            }
                            long order = ++strokeCounter;
                            // The committed stroke takes over the finished path object; replacing
                            // the live path next keeps the next ACTION_DOWN reset from erasing it.
                            Stroke committedStroke = new Stroke(mode, order, true);
                            committedStroke.path = path;
                            strokes.add(committedStroke);
                            if (mode == MODE_MASK) {
                                maskPath = new Path();
                                committedStroke.paint = new Paint(maskPaint);
                                committedStroke.inProgress = false;
                                committedStroke.visible = true;
                            } else if (mode == MODE_ERASER) {
                                eraserPath = new Path();
                                committedStroke.paint = new Paint(eraserPaint);
                                committedStroke.inProgress = false;
                                committedStroke.visible = true;
                            } else if (mode == MODE_BRUSH) {
                                brushPath = new Path();
                                committedStroke.paint = new Paint(brushPaint);
                                committedStroke.inProgress = false;
                                committedStroke.visible = true;
                            }
                        }
                        invalidate();
                        break;
                }
                return true;
            }
        } else {
            // Navigation mode uses getActionMasked so secondary-pointer events can start and end a
            // pinch.
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    panning = true;
                    zooming = false;
                    // The drag origin is kept in screen coordinates, so later deltas are measured
                    // in screen pixels.
                    panStart.set(motionEvent.getX(), motionEvent.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (zooming) {
                        // The ratio of finger distances gives the step. For example, at scale 3.5
                        // a factor of 1.2 would reach 4.2, so it is cut to 4/3.5 ≈ 1.143 and
                        // currentScale becomes exactly 4.
                        float factor = getPinchDistance(motionEvent) / lastPinchDistance;
                        float previousScale = currentScale;
                        float newScale = previousScale * factor;
                        if (newScale <= minScale) {
                            factor = minScale / previousScale;
                        }
                        if (newScale >= maxScale) {
                            factor = maxScale / previousScale;
                        }
                        currentScale = previousScale * factor;
                        imageMatrix.postScale(factor, factor, pinchCenter.x, pinchCenter.y);
                        imageMatrix.mapRect(mappedRect, viewRect);
                        float offsetX;
                        float offsetY;
                        // After zooming, an edge that has moved inside the view is pushed back to
                        // the view border. The right and bottom checks run last, so they win when
                        // both edges of an axis are inside.
                        if (mappedRect.left >= 0.0f)
                            offsetX = -mappedRect.left;
                        else
                            offsetX = 0.0f;
                        if (mappedRect.right <= viewWidth)
                            offsetX = viewWidth - mappedRect.right;
                        if (mappedRect.top >= 0.0f)
                            offsetY = -mappedRect.top;
                        else
                            offsetY = 0.0f;
                        if (mappedRect.bottom <= viewHeight)
                            offsetY = viewHeight - mappedRect.bottom;
                        if (offsetX != 0.0f || offsetY != 0.0f) {
                            imageMatrix.postTranslate(offsetX, offsetY);
                        }
                        // Storing the new distance makes the next move compute a relative factor
                        // instead of compounding from the pinch start.
                        lastPinchDistance = getPinchDistance(motionEvent);
                        postInvalidate();
                    }
                    if (panning) {
                        float dx = motionEvent.getX() - panStart.x;
                        float dy = motionEvent.getY() - panStart.y;
                        imageMatrix.mapRect(mappedRect, viewRect);
                        float translateX;
                        float translateY;
                        // Clamps the pan so the image edges cannot move inside the view. For
                        // example, with left at -50 and dx 80, -50+80 is not below 0, so
                        // translateX becomes 50 and the left edge lands exactly at 0.
                        if (mappedRect.left + dx >= 0.0f)
                            translateX = -mappedRect.left;
                        else
                            translateX = dx;
                        if (mappedRect.right + dx <= viewWidth)
                            translateX = viewWidth - mappedRect.right;
                        if (mappedRect.top + dy >= 0.0f)
                            translateY = -mappedRect.top;
                        else
                            translateY = dy;
                        if (mappedRect.bottom + dy <= viewHeight)
                            translateY = viewHeight - mappedRect.bottom;
                        imageMatrix.postTranslate(translateX, translateY);
                        panStart.set(motionEvent.getX(), motionEvent.getY());
                        postInvalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing both flags ends any pan or pinch so the next touch starts from a
                    // clean state.
                    panStart.set(0.0f, 0.0f);
                    panning = false;
                    zooming = false;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger stops panning; zooming starts only when exactly two pointers
                    // are down.
                    panning = false;
                    if (motionEvent.getPointerCount() == 2) {
                        zooming = true;
                        float x = (motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f;
                        float y = (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f;
                        pinchCenter.set(x, y);
                        lastPinchDistance = getPinchDistance(motionEvent);
                    }
                    return true;
                case MotionEvent.ACTION_POINTER_UP:
                    // The pointer count still includes the lifting finger, so 2 means the pinch
                    // drops to one finger and both pan and zoom stop until the next ACTION_DOWN.
                    if (motionEvent.getPointerCount() == 2) {
                        zooming = false;
                        panning = false;
                        pinchCenter.set(0.0f, 0.0f);
                        lastPinchDistance = 0.0f;
                    }
                    return true;
            }
        }
        return true;
    }

    /**
     * These setters update the template paints, so only strokes created afterwards copy the new
     * cap or width. onDraw, however, applies the current brushCap and eraserCap to every visible
     * brush and eraser stroke.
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

    public void setMatrixListener(MatrixListener matrixListener) {
    }

    /**
     * Recycles the previous bitmap before replacing it and resets zoom and pan to show the whole
     * new image. The argument must be non-null because its size is read.
     */
    public void setSrcBitmap(Bitmap bitmap) {
        if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
            this.srcBitmap.recycle();
        }
        this.srcBitmap = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        this.srcRect.set(0, 0, width, height);
        this.imageMatrix.reset();
        this.currentScale = 1.0f;
        this.viewRect.set(0.0f, 0.0f, this.viewWidth, this.viewHeight);
        postInvalidate();
    }

    public int getMode() {
        return this.mode;
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
        this.maxScale = maxScaleFactor;
    }

    /**
     * Values other than the three mode constants are ignored, and the current mode is kept.
     */
    public void setMode(int mode) {
        if (mode == MODE_MASK || mode == MODE_ERASER || mode == MODE_BRUSH) {
            this.mode = mode;
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * true switches touches to pan and pinch-zoom, false back to painting.
     */
    public void setScaleMode(boolean scaleMode) {
        this.drawing = !scaleMode;
    }
}
