/*
 * Inset drawable that reports -1 for its minimum width and height and no padding, so only the
 * wrapped drawable and the given insets shape it.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinInsetDrawable extends InsetDrawable {
   public NoMinInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
      super(drawable, insetLeft, insetTop, insetRight, insetBottom);
   }

   @Override
   public final int getMinimumWidth() {
      return -1;
   }

   @Override
   public final int getMinimumHeight() {
      return -1;
   }

   @Override
   public final boolean getPadding(Rect padding) {
      // Returning false tells callers this drawable adds no padding of its own.
      return false;
   }
}
