/*
 * Mutable holder that pairs a name string with a headers map.
 */
package unnamed;

import java.util.Map;

public final class MapHolder {
    public String name;
    public Map headers;

    public MapHolder(String path) {
        this.name = path;
    }

    public MapHolder() {
    }
}
