/*
 * String-based key whose equality, hash code and text form all come from the wrapped string alone.
 */
package unnamed;

public final class StringKey implements AdRequestInfo {
    public final String value;

    public StringKey(String v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails the instanceof test and returns false. A null wrapped value would
        // throw here and in hashCode.
        if (!(o instanceof StringKey)) {
            return false;
        }
        StringKey streamKey = (StringKey) o;
        return this.value.equals(streamKey.value);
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
