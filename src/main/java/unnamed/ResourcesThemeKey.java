/*
 * Pairs a Resources object with a Theme and gives the pair value equality and a matching hash, so
 * it can be used as a lookup key.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey
{
    public final Resources resources;
    public final Resources.Theme theme;
    
    public ResourcesThemeKey(final Resources resources, final Resources.Theme theme) {
        super();
        this.resources = resources;
        this.theme = theme;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (ResourcesThemeKey.class != o.getClass()) {
                return false;
            }
            final ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey)o;
            // resources is dereferenced directly, so a null resources throws here, while theme may
            // be null on either side through Objects.equals.
            if (!resources.equals(resourcesThemeKey.resources) || !Objects.equals(theme, resourcesThemeKey.theme)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Objects.hash tolerates null parts, and it combines the same two fields that equals
        // compares.
        return Objects.hash(resources, theme);
    }
}
