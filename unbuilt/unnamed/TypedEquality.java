/*
 * Limits parent equality to instances of this class, and keeps hashCode tied to the parent's so
 * that equal objects hash alike.
 */
package unnamed;

public final class TypedEquality extends ImageRequestOptions {
    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypedEquality) {
            return super.equals(o);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
