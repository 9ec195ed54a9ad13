/*
 * Draws the base layer with the context's clipBounds cut out of the drawable area, or draws it
 * unclipped when those bounds are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipLayer extends BaseLayer {
    public ClipLayer(LayerContext layerContext) {
        super(layerContext);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (layerContext.clipBounds.isEmpty()) {
            super.draw(canvas);
        } else {
            // save and restore wrap the clip, so the clip does not leak into later drawing on the
            // same canvas.
            canvas.save();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CanvasClipHelper.clipOutRect(canvas, layerContext.clipBounds);
            } else {
                // Older platforms clip out through a DIFFERENCE clip
                canvas.clipRect(layerContext.clipBounds, Region.Op.DIFFERENCE);
            }
            super.draw(canvas);
            canvas.restore();
        }
    }
}
