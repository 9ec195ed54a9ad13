/*
 * Static helpers that forward color and color-state-list lookups to Resources, passing the given
 * theme so themed values resolve against it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public abstract class ColorResources {
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return resources.getColor(id, theme);
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
