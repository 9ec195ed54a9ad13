/*
 * Walks a multiset one occurrence at a time. Each counted entry from the entry iterator is
 * expanded into as many repeats of its element as its count. remove() takes away the occurrence
 * last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MultisetIterator implements Iterator {
    public int remainingCount;
    public CountedEntry currentEntry;
    public int entryCount;
    public boolean canRemove;
    public final Multiset multiset;
    public final Iterator entryIterator;

    public MultisetIterator(Multiset multiset, Iterator it) {
        this.multiset = multiset;
        this.entryIterator = it;
    }

    @Override
    public final boolean hasNext() {
        // There is a next element while repeats of the current entry remain or the entry iterator
        // has more entries.
        if (remainingCount > 0 || entryIterator.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Once the current entry's repeats are used up, the next entry is fetched and both
            // counters start at its count. For example, an entry with count 3 makes the next three
            // calls return its element.
            if (remainingCount == 0) {
                Iterator it = entryIterator;
                currentEntry = (CountedEntry) it.next();
                int count = currentEntry.getCount();
                remainingCount = count;
                entryCount = count;
            }
            remainingCount--;
            canRemove = true;
            Objects.requireNonNull(currentEntry);
            return currentEntry.getElement();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        com.google.common.base.u52c.ՠ(canRemove, "no calls to next() since the last call to remove()");
        // When one occurrence is left, the whole entry is removed through the entry iterator.
        // Otherwise a single occurrence is removed from the multiset, and the entry stays.
        if (entryCount == 1) {
            entryIterator.remove();
        } else {
            CountedEntry entry = currentEntry;
            Objects.requireNonNull(entry);
            multiset.remove(entry.getElement());
        }
        // entryCount tracks how many occurrences of the current element remain, so the next
        // remove() can tell whether only one is left.
        entryCount--;
        canRemove = false;
    }
}
