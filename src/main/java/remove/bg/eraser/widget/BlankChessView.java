package remove.bg.eraser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DisplayUtils;

public class BlankChessView extends View {
    public final Paint paint;
    public final int blackColor = Color.parseColor("#000000");
    public final int greyColor = Color.parseColor("#333333");
    /**
     * Field initializers run after the View constructor, so getContext() is already set here. Each
     * tile's side is 14dp.
     */
    public final int chessLength = DisplayUtils.dpToPx(getContext(), 14.0f);

    public BlankChessView(Context context) {
        this(context, null);
    }

    public BlankChessView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public BlankChessView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint newPaint = new Paint();
        this.paint = newPaint;
        newPaint.setAntiAlias(true);
        newPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Round the tile counts up so a partial row or column still covers the edge. For example,
        // 100px wide with 28px tiles gives 3 full columns and 16px left over, so 4 columns, the
        // last clipped by the view bounds.
        int width = getWidth() / this.chessLength;
        int height = getHeight() / this.chessLength;
        int width2 = getWidth() - (this.chessLength * width);
        int height2 = getHeight() - (this.chessLength * height);
        if (width2 > 0) {
            width++;
        }
        if (height2 > 0) {
            height++;
        }
        for (int i = 0; i < width; i++) {
            int i2 = 0;
            while (i2 < height) {
                int i3 = this.chessLength;
                // Even (i + i2) is black and odd is grey, so horizontally and vertically adjacent
                // tiles always differ.
                this.paint.setColor((i + i2) % 2 == 0 ? this.blackColor : this.greyColor);
                float f = (float) (i3 * i);
                float f2 = (float) (i2 * i3);
                float f3 = (float) i3;
                canvas.drawRect(f, f2, f + f3, f2 + f3, this.paint);
                i2++;
            }
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Redraw so the tile count follows the new size.
        invalidate();
    }
}
