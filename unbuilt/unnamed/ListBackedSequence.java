/*
 * Exposes the items of a zzgax through IndexedSequence, passing the list's size at construction
 * and a start offset to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgax;

public final class ListBackedSequence extends IndexedSequence {
    public final zzgax list;

    public ListBackedSequence(int start, zzgax list) {
        super(list.size(), start);
        this.list = list;
    }

    @Override
    public final Object getItem(int relativeIdx) {
        // The index argument goes unchanged to list.get, with no offset added here.
        return this.list.get(relativeIdx);
    }
}
