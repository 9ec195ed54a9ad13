/*
 * Immutable pairing of an ItemSource with an integer index into it.
 */
package unnamed;

public final class IndexedOwner extends BaseItem {
    public final int index;
    public final ItemSource owner;

    public IndexedOwner(ItemSource source, int i) {
        this.index = i;
        this.owner = source;
    }
}
