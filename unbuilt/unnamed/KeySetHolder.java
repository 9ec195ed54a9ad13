/*
 * Holds two hash sets of keys, active and pending, both empty at first, next to a fixed owner
 * reference.
 */
package unnamed;

import java.util.HashSet;

public final class KeySetHolder {
    public final HashSet activeKeys = new HashSet();
    public final HashSet pendingKeys = new HashSet();
    public final KeySetOwner owner;

    public KeySetHolder(KeySetOwner owner) {
        this.owner = owner;
    }
}
