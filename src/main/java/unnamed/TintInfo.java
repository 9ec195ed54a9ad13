/*
 * Plain holder of tint colour lists and PorterDuff modes for four targets: progress, indicator,
 * support and background. Each target pairs its list and mode with two booleans that record, apart
 * from the values themselves, whether each one was set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final  class TintInfo {
   public ColorStateList progressTintList;
   public PorterDuff.Mode progressTintMode;
   public boolean hasProgressTintMode;
   public boolean hasProgressTint;
   public ColorStateList indicatorTintList;
   public PorterDuff.Mode indicatorTintMode;
   public boolean hasIndicatorTint;
   public boolean hasIndicatorTintMode;
   public ColorStateList supportTintList;
   public PorterDuff.Mode supportTintMode;
   public boolean hasSupportTintMode;
   public boolean hasSupportTint;
   public ColorStateList backgroundTintList;
   public PorterDuff.Mode backgroundTintMode;
   public boolean hasBackgroundTint;
   public boolean hasBackgroundTintMode;
}
