/*
 * Builder over a persistent hash map whose Object-typed lookups accept only MapKey keys and
 * MapValue values. Other types return null, false or the given default without touching the map.
 * snapshot() returns a cached view and builds a new one only when the root node has changed since
 * that view was made.
 */
package unnamed;

public final class PersistentMapBuilder extends PersistentHashMap {
	/**
	 * The last view that snapshot returned. It must be set before the first snapshot call, because
	 * its root is read there.
	 */
	public PersistentKeyMap cachedView;

	public PersistentMapBuilder(ImmutableHashMap source) {
		super(source);
	}

	@Override
	public final ImmutableHashMap getSnapshot() {
		return snapshot();
	}

	@Override
	public final boolean containsKey(Object key) {
		// A key of any other type reports false rather than failing a cast.
		return (key instanceof MapKey) && super.containsKey((MapKey) key);
	}

	@Override
	public final boolean containsValue(Object value) {
		return (value instanceof MapValue) && super.containsValue((MapValue) value);
	}

	@Override
	public final PersistentKeyMap snapshot() {
		PersistentKeyMap view = this.cachedView;
		// When the root still matches, the cached view is returned as is. Otherwise a fresh owner
		// token is set and a new view is built over the current root and size.
		if (this.rootNode != view.root) {
			// root changed since the cached view was made, rebuild it
			this.ownerToken = new ListWrapper((byte) 14);
			view = new PersistentKeyMap(this.rootNode, this.size);
		}
		this.cachedView = view;
		return view;
	}

	@Override
	public final Object get(Object key) {
		if (key instanceof MapKey) return (MapValue) super.get((MapKey) key);
		return null;
	}

	@Override
	public final Object getOrDefault(Object key, Object defaultValue) {
		if (key instanceof MapKey)
			return (MapValue) super.getOrDefault((MapKey) key, (MapValue) defaultValue);
		return defaultValue;
	}

	@Override
	public final Object remove(Object key) {
		if (key instanceof MapKey) return (MapValue) super.remove((MapKey) key);
		return null;
	}
}
