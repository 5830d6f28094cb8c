package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface DataFetcher {

    /**
     * The default returns the shared empty list, yet still throws NullPointerException on a null
     * systemDef or kind.
     */
    default List fetchItems(FetchContext fetchContext, SystemDef systemDef, ArtKind kind) throws IOException, CodedException2 {
        systemDef.getClass();
        kind.getClass();
        return EmptyListImpl.INSTANCE;
    }

    default void clear() {}

    default ByteEncoder getFallback(SystemDef systemDef) {
        return null;
    }

    ByteEncoder fetch(FetchContext fetchContext, SystemDef systemDef) throws IOException, CodedException2;

    Set getKeys();

    String getId();

    default boolean isDeferred() {
        return false;
    }
}
