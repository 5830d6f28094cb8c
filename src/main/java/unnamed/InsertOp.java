/*
 * Value holder pairing an integer priority with a list called absorb, as one kind of EditOp.
 * Equality and hashing cover both fields, so two inserts with the same priority and equal lists
 * compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class InsertOp implements EditOp {

    public final int priority;
    public final ArrayList absorb;

    public InsertOp(int i, ArrayList arrayList) {
        this.priority = i;
        this.absorb = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof InsertOp) == false) {
                return false;
            }
            InsertOp insert = (InsertOp) obj;
            if (this.priority != insert.priority || !this.absorb.equals(insert.absorb)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Priority times 31 plus the list's hash. For example, priority 2 with an empty ArrayList
        // (hash 1) gives 2 × 31 + 1 = 63.
        int result = Integer.hashCode(this.priority) * 31;
        return this.absorb.hashCode() + result;
    }

    public final String toString() {
        return "Insert(priority=" + this.priority + ", absorb=" + this.absorb + ")";
    }
}
