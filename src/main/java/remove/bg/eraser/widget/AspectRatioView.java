/*
 * Draws the ratio as the largest frame that fits inside the view, minus the stroke width on each
 * side, centred, with its label centred on top. setAspectRatio and setSelected both invalidate, so
 * the next onDraw uses the new ratio or state. onDraw reads aspectRatio without a null check, so a
 * ratio must be set before the view is first drawn.
 */
package remove.bg.eraser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AspectRatio;

/**
 * One item of the aspect-ratio list: a frame of the ratio's shape with its "W:H" label, filled
 * when selected.
 */
public class AspectRatioView extends View {
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF frame = new RectF();
    public AspectRatio aspectRatio;

    public AspectRatioView(Context context) {
        this(context, null);
    }

    public AspectRatioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A 2 dp stroke converted to pixels.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 10 sp label follow the user's font size setting.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the frame's edge, so an inset of a full stroke width keeps it
        // inside the view.
        float inset = framePaint.getStrokeWidth();
        float maxW = getWidth() - 2 * inset;
        float maxH = getHeight() - 2 * inset;
        // The smaller of the two scales keeps the ratio's shape. For example, a 100x100 view with
        // a 2 px stroke gives 96x96, and 16:9 scales by 6 to a 96x54 frame from (2,23) to (98,77).
        float scale = Math.min(maxW / aspectRatio.width, maxH / aspectRatio.height);
        float w = aspectRatio.width * scale;
        float h = aspectRatio.height * scale;
        frame.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        framePaint.setStyle(isSelected() ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        framePaint.setColor(isSelected() ? Color.parseColor("#975BFF") : Color.WHITE);
        canvas.drawRect(frame, framePaint);
        textPaint.setColor(Color.WHITE);
        String label = aspectRatio.original ? "Original" : aspectRatio.width + ":" + aspectRatio.height;
        // ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on the view's middle.
        canvas.drawText(label, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
