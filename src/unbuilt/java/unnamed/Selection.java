/*
 * A value describing a selection by its start and end handles and whether the handles are crossed.
 * Equality and hashing are field by field, and a mask-driven copy helper is included.
 */
package unnamed;

public final class Selection {

    public final SelectionHandle start;
    public final SelectionHandle end;
    public final boolean handlesCrossed;

    public Selection(SelectionHandle start, SelectionHandle end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask keeps n.start and bit 2 keeps n.end, while handlesCrossed always comes from
     * the argument. For example, mask 3 with true gives (n.start, n.end, true), and mask 1 gives
     * (n.start, end, flag).
     */
    public static Selection copy(Selection n, SelectionHandle start, SelectionHandle end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = n.start;
        }
        if ((mask & 2) != 0) {
            end = n.end;
        }
        n.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Selection)) {
            return false;
        }
        Selection n = (Selection) o;
        if (!Objects2.equal(this.start, n.start)) {
            return false;
        }
        if (!Objects2.equal(this.end, n.end)) {
            return false;
        }
        if (this.handlesCrossed != n.handlesCrossed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode needs non-null start and end; the constructor does not check them.
        int result = this.start.hashCode();
        int result2 = (result * 31) + this.end.hashCode();
        // Standard 31-multiplier combination over start, end and the crossed flag.
        return (result2 * 31) + Boolean.hashCode(this.handlesCrossed);
    }

    public final String toString() {
        boolean value = this.handlesCrossed;
        StringBuilder sb = new StringBuilder();
        sb.append("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        return ResourceHelper.appendBoolAndString(sb, value, ")");
    }

}
