/*
 * Holds a default constant of zero, assigned in a static initializer.
 */
package unnamed;

public abstract class DefaultValues extends ValuesBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
