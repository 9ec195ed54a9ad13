/*
 * Wraps a map so callers never see a null key, while writes and removals pass straight through to
 * the wrapped map. Entry and key views come from a filtering helper that drops null keys. size,
 * isEmpty, containsKey and get check the delegate directly for a stored null key instead of
 * walking those views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Map view that hides the entry stored under a null key.
public final class NullKeyFilteredMap extends MapFactory implements Map {
    public final Map delegate;

    public NullKeyFilteredMap(Map map) {
        super(2);
        delegate = map;
    }

    public final void clear() {
        clearDelegate();
    }

    public final boolean containsKey(Object obj) {
        return obj != null && delegate.containsKey(obj);
    }

    public final boolean containsValue(Object obj) {
        return containsValueInEntries(obj);
    }

    public final Set entrySet() {
        return com.google.android.gms.internal.ads.u52a.ޣ(delegate.entrySet(), new NonNullPredicate(0));
    }

    public final boolean equals(Object obj) {
        return obj != null && com.google.android.gms.internal.ads.u52a.ޛ(obj, this);
    }

    public final int hashCode() {
        // Hashes only the filtered entries, so a hidden null-key entry never affects the hash, in
        // line with equals.
        return com.google.android.gms.internal.ads.u52a.Ԫ(entrySet());
    }

    public final boolean isEmpty() {
        Map map = delegate;
        if (map.isEmpty()) {
            return true;
        }
        // A map whose only entry has a null key counts as empty, e.g. {null=a} has size 1 but
        // contains the null key.
        if (map.size() == 1 && map.containsKey(null)) {
            return true;
        }
        return false;
    }

    public final Set keySet() {
        // The key filter uses the predicate's string mode, which casts each key, so keys are
        // expected to be strings.
        return com.google.android.gms.internal.ads.u52a.ޣ(delegate.keySet(), new NonNullPredicate(1));
    }

    public final Object put(Object obj, Object obj2) {
        // A put under a null key is stored in the delegate but stays hidden from every view and
        // from size.
        return delegate.put(obj, obj2);
    }

    public final void putAll(Map map) {
        putAllDelegate(map);
    }

    public final Object remove(Object obj) {
        return delegate.remove(obj);
    }

    public final int size() {
        Map map = delegate;
        // Subtracts the hidden entry, so {null=a, k=b} gives 2 - 1 = 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    public final Collection values() {
        // Builds a fresh list from the filtered entries, so changes to the list do not reach the
        // map.
        ArrayList values = new ArrayList();
        for (Object entry : entrySet()) {
            values.add(((Map.Entry) entry).getValue());
        }
        return values;
    }

    @Override
    public final Object getDelegate() {
        return delegate;
    }

    public final void clearDelegate() {
        delegate.clear();
    }

    public final void putAllDelegate(Map map) {
        delegate.putAll(map);
    }

    public final boolean containsValueInEntries(Object obj) {
        Iterator iterator = ((FilteredSet) entrySet()).entryIterator();
        // Null is matched by identity, and any other value by equals on the argument.
        if (obj == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        } else {
            while (iterator.hasNext()) {
                if (obj.equals(((Map.Entry) iterator.next()).getValue())) {
                    return true;
                }
            }
            return false;
        }
    }

    public final Object get(Object obj) {
        // A null key always reads as absent, even when the delegate holds one.
        if (obj == null) {
            return null;
        }
        return (List) delegate.get(obj);
    }
}
