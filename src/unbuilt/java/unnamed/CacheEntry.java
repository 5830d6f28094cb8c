/*
 * Holds a cached item's owner, key and content type, fixed at construction, plus an index and
 * content slot that stay mutable.
 */
package unnamed;

public final class CacheEntry {

    public final CacheOwner owner;

    public final Object key;

    public final Object contentType;

    public int index;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ContentSlot content;

    public CacheEntry(CacheOwner cacheOwner, int index, Object key, Object contentType) {
        this.owner = cacheOwner;
        this.key = key;
        this.contentType = contentType;
        this.index = index;
    }
}
