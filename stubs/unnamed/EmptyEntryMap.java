package unnamed;

import java.util.Map;

/**
 * Stands for kotlin.collections.EmptyMap, the standard library's shared empty map; INSTANCE is
 * that real object.
 */
public final class EmptyEntryMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyEntryMap() {
    }
}
