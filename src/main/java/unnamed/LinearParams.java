/*
 * Layout params for LinearLayout children that add nothing of their own; each constructor passes
 * its arguments straight to the matching LinearLayout.LayoutParams constructor, whether from XML
 * attributes, a width and height, or another params object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearParams extends LinearLayout.LayoutParams {
   public LinearParams(Context c, AttributeSet attrs) {
      super(c, attrs);
   }

   public LinearParams(int width, int height) {
      super(width, height);
   }

   public LinearParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public LinearParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
