/*
 * Draws a ring-shaped progress indicator: a light grey full circle as the track, with an arc in
 * the app's selected color drawn over it. The arc sweeps clockwise from the top by the stored
 * percentage. setProgress stores the value and requests a redraw, and onDraw rebuilds the paints
 * and geometry from the current size on every draw.
 */
package remove.bg.eraser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

import kotlin.jvm.internal.Intrinsics;

public final class CircularProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Percentage set by setProgress. It starts at 0, which shows only the track, and is not
     * clamped.
     */
    private float progress;

    public CircularProgressBar(Context context) {
        super(context);
    }

    /**
     * Stores the progress, from 0 to 100, and schedules a redraw.
     */
    public final void setProgress(float f) {
        progress = f;
        invalidate();
    }

    public CircularProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CircularProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNull(canvas, "canvas");
        super.onDraw(canvas);
        float size = (float) Math.min((double) getWidth(), (double) getHeight());
        // The stroke is a tenth of the smaller side. A 200 by 300 view gives size 200 and stroke
        // 20, and the oval is inset by half the stroke, from 10 to 190, so the ring stays inside
        // the view.
        float stroke = size / 10;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.LTGRAY);
        // Copies style and width from the track paint, so the color has to be set after this call.
        progressPaint.set(backgroundPaint);
        progressPaint.setColor(getContext().getColor(R.color.premium_text_selected));
        // A ring inside the smaller side: the full track, then the progress clockwise from the top.
        RectF oval = new RectF(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // The sweep is 360 times progress over 100. At 25 the arc runs 90 degrees, from the top to
        // the right side.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, progressPaint);
    }
}
