/*
 * Exposes a collection's contents as a map, along with its size and emptiness.
 */
package unnamed;

import java.util.Map;

public interface MapBackedCollection {
    Map asMap();

    boolean isEmpty();

    int size();
}
