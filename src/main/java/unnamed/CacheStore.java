package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * The art source "saved" ("Your data folder"; missing from the first commit, written from
 * CachedTextLoader's and the sources' calls): art already in the data folder's
 * media/<system>/<kind folder>/, named after the ROM file without its extension, as other
 * frontends keep it. It asks no server.
 */
public final class CacheStore implements DataFetcher {
    public final DocumentTreeStore documents;

    public CacheStore(DocumentTreeStore documents) {
        this.documents = documents;
    }

    @Override
    public ByteEncoder fetch(ArtRequest request, SystemDef system) {
        String name = request.romName;
        return new CachedTextLoader(this, request, StringUtils.substringBeforeLast(name, '.', name));
    }

    @Override
    public Set getKeys() {
        return ArraysKt.toSet(ArtKind.values());
    }

    @Override
    public String getId() {
        return "saved";
    }
}
