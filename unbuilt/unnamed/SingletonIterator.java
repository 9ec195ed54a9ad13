/*
 * Iterator over exactly one value, possibly null: hasNext is true until next has returned it once,
 * after which next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed)
            throw new NoSuchElementException();
        
        this.consumed = true;
        return this.value;
    }
}
