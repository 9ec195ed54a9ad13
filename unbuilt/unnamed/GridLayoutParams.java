/*
 * Extends RecyclerLayoutParams with a spanInfo field and a pinned flag; all four constructors only
 * forward their arguments to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final  class GridLayoutParams extends RecyclerLayoutParams {
   public androidx.recyclerview.widget.u789 spanInfo;
   public boolean pinned;


   public GridLayoutParams(int width, int height) {
      super(width, height);
   }

   public GridLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public GridLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
