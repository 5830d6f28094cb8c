package unnamed;

import java.util.Map;

/**
 * A store over a map, which TypeProvider kind 10 makes over a new LinkedHashMap (missing from the
 * first commit; written from that one line). No line reads it back: it holds the map it is given.
 */
public final class MapStore {
    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
