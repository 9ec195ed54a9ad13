/*
 * Shared validator that accepts only the types 0, 1 and 2.
 */
package unnamed;

public final class ValidTypeFilter implements ValueValidator {

    public static final ValidTypeFilter INSTANCE = new ValidTypeFilter();

    @Override
    public final boolean accepts(int type) {
        return type == 0 || type == 1 || type == 2;
    }
}
