/*
 * On the first get, each supplier in pendingSuppliers is called once and the results are gathered
 * into a concurrent set, where duplicates collapse. The set is cached and the suppliers are
 * dropped. Later calls skip the lock through the volatile cachedSet and return a read-only view.
 * pendingSuppliers must be set before the first get.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements Supplier {
    public volatile Set cachedSet;
    public volatile Set pendingSuppliers;

    @Override
    public final Object get() {
        if (this.cachedSet == null) {
            synchronized (this) {
                if (this.cachedSet == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator it = this.pendingSuppliers.iterator();
                        while (it.hasNext()) {
                            set.add(((Supplier) it.next()).get());
                        }
                        this.cachedSet = set;
                        this.pendingSuppliers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.cachedSet);
    }
}
