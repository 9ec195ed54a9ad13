/*
 * Fills the view with a checkerboard of black and dark grey square tiles. Each draw works out how
 * many rows and columns cover the current width and height, rounding up so partial tiles reach the
 * right and bottom edges. A size change only schedules a new draw.
 */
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
     * Side of one tile in pixels, converted from 14 dp. The field initializer can call
     * getContext() because field initializers run after the View constructor has stored the
     * context.
     */
    public final int chessLength = DisplayUtils.dpToPx(getContext(), 14.0f);

    public BlankChessView(Context context) {
        this(context, null);
    }

    public BlankChessView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public BlankChessView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columns = getWidth() / this.chessLength;
        int rows = getHeight() / this.chessLength;
        // Leftover pixels that whole tiles do not cover. For a 100 px wide view with 28 px tiles,
        // 3 columns leave 16 px, so a fourth column is added and overhangs the edge.
        int leftoverWidth = getWidth() - (this.chessLength * columns);
        int leftoverHeight = getHeight() - (this.chessLength * rows);
        if (leftoverWidth > 0) {
            columns++;
        }
        if (leftoverHeight > 0) {
            rows++;
        }
        for (int column = 0; column < columns; column++) {
            int row = 0;
            while (row < rows) {
                int tileSize = this.chessLength;
                // Even (column + row) is black and odd is grey, so horizontally and vertically
                // adjacent tiles always differ.
                this.paint.setColor((column + row) % 2 == 0 ? this.blackColor : this.greyColor);
                float left = (float) (tileSize * column);
                float top = (float) (row * tileSize);
                float side = (float) tileSize;
                canvas.drawRect(left, top, left + side, top + side, this.paint);
                row++;
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        invalidate();
    }
}
