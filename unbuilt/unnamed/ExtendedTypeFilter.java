/*
 * Shared validator that accepts exactly the types 0, 1, 2 and 1000. ValidTypeFilter accepts the
 * same set without 1000.
 */
package unnamed;

public final class ExtendedTypeFilter implements ValueValidator {

    public static final ExtendedTypeFilter INSTANCE = new ExtendedTypeFilter();

    @Override
    public final boolean accepts(int type) {
        return type == 0 || type == 1 || type == 2 || type == 1000;
    }
}
