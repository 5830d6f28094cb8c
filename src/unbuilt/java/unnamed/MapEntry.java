/*
 * Immutable key-value pair usable as a Map.Entry. Both parts are fixed at construction, and
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, ls2 {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MapEntry)) {
            return false;
        }
        MapEntry thatMapEntry = (MapEntry) that;
        // Equality requires another MapEntry whose key and value both match under fp2.m. Other
        // Map.Entry types never compare equal.
        if (!fp2.m(this.key, thatMapEntry.key)) {
            return false;
        }
        if (!fp2.m(this.value, thatMapEntry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // A null part hashes as 0; for example, key hash 2 and value hash 3 give 2 * 31 + 3 = 65.
        int result = this.key == null ? 0 : this.key.hashCode();
        int i = result * 31;
        Object obj = this.value;
        return i + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapEntry(key=");
        sb.append(this.key);
        sb.append(", value=");
        Object obj = this.value;
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
