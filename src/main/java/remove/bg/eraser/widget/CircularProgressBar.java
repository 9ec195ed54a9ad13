package remove.bg.eraser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every constructor only forwards to View, and no custom attributes are read.
 */
public final class CircularProgressBar extends View {
    public CircularProgressBar(Context context) {
        super(context);
    }

    /**
     * Only schedules a redraw; the value passed in is not stored anywhere.
     */
    public final void setProgress(float f) {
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
        Math.min((double) getWidth(), (double) getHeight());
        // the background paint is never set, so drawing always fails here
        Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
        throw null;
    }
}
