/*
 * Holds a field setter for ImmutableSetMultimap's emptySet field, fetched once when the class
 * initializes.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

public abstract class EmptySetMultimapHolder {

    public static final SerialFieldSetter EMPTY_SET_MULTIMAP;

    static {
        EMPTY_SET_MULTIMAP =
                com.google.common.collect.Serialization.getFieldSetter(ImmutableSetMultimap.class, "emptySet");
    }
}
