/*
 * Declares a collection whose elements carry counts, with methods to read, add, remove and set an
 * element's count, plus element and entry views.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface CountingCollection
    extends Collection
{
    public abstract int count(Object obj);
    public abstract int add(Object obj, int i);
    public abstract int remove(Object obj, int i);
    public abstract boolean setCount(Object obj, int i, int j);
    public abstract Set elementSet();
    public abstract Set entrySet();
}
