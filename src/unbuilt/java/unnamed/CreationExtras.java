/*
 * An abstract holder for a mutable, insertion-ordered map of extras. Its string form, hash and
 * equality all come from that map.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Returns null for every key here; the method is not final, so a subclass can supply lookups.
     */
    public Object get(CreationExtrasKey key) {
        return null;
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Only the maps are compared, so instances of two different subclasses with equal maps
        // count as equal.
        return other instanceof CreationExtras && this.extras.equals(((CreationExtras) other).extras);
    }
}
