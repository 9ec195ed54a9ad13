/*
 * Plain mutable record of a tint color list and a blend mode, each paired with a boolean presence
 * flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo2 {
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTint;
    public ColorStateList tintList;
}
