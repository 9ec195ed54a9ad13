/*
 * Resolver that looks entries up by key in the given map and ignores the code argument entirely.
 */
package unnamed;

import java.util.Map;

public final class MapResolver implements Resolver {
    public final Map map;

    public MapResolver(Map map) {
        this.map = map;
    }

    @Override
    public final ResolvedEntry lookup(int code, String key) {
        return (ResolvedEntry) map.get(key);
    }
}
