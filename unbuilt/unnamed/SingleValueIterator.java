/*
 * Yields its value once: the first next flips consumed, after which hasNext is false and next
 * throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterator of a single element. */
public final class SingleValueIterator extends ReadOnlyIterator {

    public final Object value;
    /**
     * Starts false; a null value is still yielded once.
     */
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return value;
        }
    }
}
