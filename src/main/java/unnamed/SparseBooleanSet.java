/*
 * Wraps a SparseBooleanArray so that two wrappers are equal, and hash alike, exactly when the
 * wrapped arrays' own equals and hashCode say so. A wrapper never equals a bare array.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet {
    public final SparseBooleanArray flags;

    public SparseBooleanSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanSet)) {
            return false;
        }
        SparseBooleanSet sparseBooleanSet = (SparseBooleanSet) obj;
        return this.flags.equals(sparseBooleanSet.flags);
    }

    public final int hashCode() {
        return this.flags.hashCode();
    }
}
