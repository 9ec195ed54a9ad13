/*
 * Walks one source object in one of three ways chosen at construction. Kind 0 yields each
 * character of a StringHolder's value, kind 1 yields that value's positions as decimal strings,
 * and any other kind yields an IndexedList's elements. hasNext and next share the index and
 * compare it against the source's current length or size on every call. The index advances only
 * when next returns an element.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    /**
     * Chooses the branch in both hasNext and next; source must be a StringHolder for 0 and 1,
     * otherwise an IndexedList, or the casts throw ClassCastException.
     */
    public final int kind;
    public int index;
    public final Object source;

    public IndexIterator(final Object obj, final int i) {
        this.kind = i;
        this.source = obj;
        this.index = 0;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                if (this.index < ((StringHolder) obj).value.length()) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    // For value "ab" this returns holders of "a" then "b", then throws.
                    return new StringHolder(String.valueOf(((StringHolder) obj).value.charAt(i2)));
                }
                throw new NoSuchElementException();
            case 1:
                int i3 = this.index;
                if (i3 < ((StringHolder) obj).value.length()) {
                    this.index = i3 + 1;
                    // Yields the position, not the character: for "ab" it returns "0" then "1".
                    return new StringHolder(String.valueOf(i3));
                }
                throw new NoSuchElementException();
            default:
                int i4 = this.index;
                if (i4 < ((IndexedList) obj).size()) {
                    this.index = i4 + 1;
                    return ((IndexedList) obj).get(i4);
                }
                throw new NoSuchElementException("Out of bounds index: " + this.index);
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                if (i < ((StringHolder) obj).value.length()) {
                    return true;
                }
                return false;
            case 1:
                if (i < ((StringHolder) obj).value.length()) {
                    return true;
                }
                return false;
            default:
                if (i < ((IndexedList) obj).size()) {
                    return true;
                }
                return false;
        }
    }
}
