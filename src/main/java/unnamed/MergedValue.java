/*
 * Immutable pair of a value and a stale list, with equality, hashing and toString over both
 * fields.
 */
package unnamed;

import java.util.List;

public final class MergedValue {
    public final Object value;
    public final List stale;

    public MergedValue(Object value, List stale) {
        this.value = value;
        this.stale = stale;
    }

    public final Object getValue() {
        return this.value;
    }

    public final List getStale() {
        return this.stale;
    }

    @Override
    public final String toString() {
        return "Merged(value=" + this.value + ", stale=" + this.stale + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly here and in equals, so neither may be null.
        return this.stale.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedValue)) {
            return false;
        }
        MergedValue merged = (MergedValue) obj;
        return this.value.equals(merged.value) && this.stale.equals(merged.stale);
    }
}
