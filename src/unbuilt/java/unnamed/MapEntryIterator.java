/*
 * Iterates an fn by index and returns itself from next as the current Map.Entry, so one object
 * serves as both iterator and entry. The entry methods work only after next and before remove,
 * which entryValid tracks.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean entryValid;
    public final fn map;
    /**
     * The last index to visit. It starts at m - 1, so with m = 3, next visits 0, 1 and 2.
     */
    public int end;
    public int index;

    public MapEntryIterator(fn builder) {
        this.map = builder;
        this.end = builder.m - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        // Outside a valid entry, every entry method reports unsupported and returns false, null or
        // 0.
        if (this.entryValid) {
            return (obj instanceof Map.Entry) && Objects2.equal(((Map.Entry) obj).getKey(), this.map.g(this.index)) && Objects2.equal(((Map.Entry) obj).getValue(), this.map.k(this.index));
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.g(this.index);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.k(this.index);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (this.entryValid) {
            Object key = this.map.g(this.index);
            Object value = this.map.k(this.index);
            // Uses the standard Map.Entry hash, key hash XOR value hash; a null key with a value
            // hashing to 5 gives 5.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.index++;
            // The returned entry always reflects the current index, so an entry held across calls
            // to next shows later entries.
            this.entryValid = true;
            return this;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            // The index and end both step back, so the next call to next revisits the same index.
            // At index 1 with end 2, remove leaves 0 and 1, and next returns index 1.
            this.map.i(this.index);
            this.index--;
            this.end--;
            this.entryValid = false;
            return;
        }
        // Calling remove without a preceding next, or twice in a row, fails.
        Errors.illegalState();
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.entryValid) {
            return this.map.j(this.index, newValue);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so in an invalid state it reports unsupported and
        // gives "null=null".
        return getKey() + "=" + getValue();
    }
}
