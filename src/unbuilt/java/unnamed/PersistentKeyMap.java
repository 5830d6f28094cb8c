/*
 * An immutable hash-trie map limited to PersistentKey keys and PersistentValue values, starting
 * from a shared EMPTY instance of size 0. Lookups reject other types before the trie is consulted,
 * and withEntry gives back either this map or a new one built on the updated root.
 */
package unnamed;

import java.util.Map;

public final class PersistentKeyMap extends ImmutableHashMap implements PersistentMapContract {
    public static final PersistentKeyMap EMPTY = new PersistentKeyMap(MapTrie.EMPTY, 0);

    public PersistentKeyMap(MapTrie node, int size) {
        super(node, size);
    }

    @Override
    public z74 builder() {
        // The builder starts from this map and records it as its cached view.
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.cachedView = this;
        return persistentMapBuilder;
    }

    @Override
    public z74 toBuilder() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.cachedView = this;
        return persistentMapBuilder;
    }

    @Override
    public boolean containsKey(Object key) {
        // A key of any other type answers false here, null from get and the default from
        // getOrDefault, so the casts below cannot fail.
        return !(key instanceof PersistentKey) ? false : super.containsKey((PersistentKey) key);
    }

    @Override
    public boolean containsValue(Object value) {
        return !(value instanceof PersistentValue) ? false : super.containsValue((PersistentValue) value);
    }

    public PersistentKeyMap withEntry(PersistentKey persistentKey, PersistentValue persistentValue) {
        int hashCode = persistentKey.hashCode();
        GatedSuspendFunction update = this.root.putEntry(hashCode, 0, persistentKey, persistentValue);
        // A null update means nothing changed and returns this same instance; the size grows by
        // one only when the update's enabled flag is set.
        return update == null ? this : new PersistentKeyMap((MapTrie) update.source, this.size + (update.enabled ? 1 : 0));
    }

    @Override
    public Object get(Object key) {
        return !(key instanceof PersistentKey) ? null : (PersistentValue) super.get((PersistentKey) key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof PersistentKey) ? defaultValue : (PersistentValue) super.getOrDefault((PersistentKey) key, (PersistentValue) defaultValue);
    }
}
