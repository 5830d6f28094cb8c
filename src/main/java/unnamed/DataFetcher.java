/*
 * Defines a fetch source: implementers must supply fetch, getKeys and getId, while item listing,
 * clearing, fallback and deferral default to an empty list, nothing, null and false.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface DataFetcher {

    /**
     * A null systemDef or kind throws through getClass before the empty list is returned.
     */
    default List fetchItems(ArtRequest fetchContext, SystemDef systemDef, ArtKind kind) throws IOException, CodedException2 {
        systemDef.getClass();
        kind.getClass();
        return EmptyList2.INSTANCE;
    }

    default void clear() {}

    default ByteEncoder getFallback(SystemDef systemDef) {
        return null;
    }

    ByteEncoder fetch(ArtRequest fetchContext, SystemDef systemDef) throws IOException, CodedException2;

    Set getKeys();

    String getId();

    default boolean isDeferred() {
        return false;
    }
}
