/*
 * Wraps one string so it can serve as a key, with equality, hashing and printing all taken from
 * that string.
 */
package unnamed;

public final class NamedKey {
    public final String value;

    public NamedKey(String value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Only another NamedKey can be equal, and Objects.equals counts two null values as equal.
        if(other instanceof NamedKey) {
            equal = java.util.Objects.equals(this.value, ((NamedKey)other).value);
        }
        else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
