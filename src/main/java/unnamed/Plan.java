/*
 * Immutable value holding a mode, a set of kinds, a map of suppliers, a Usable and a timestamp
 * now, with equality, hashing and text form built over all five fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class Plan {
    public final PlanMode mode;
    public final LinkedHashSet kinds;
    public final LinkedHashMap suppliers;
    public final Usable usable;
    public final long now;

    public Plan(final PlanMode mode, final LinkedHashSet kinds, final LinkedHashMap suppliers, final Usable usable, final long now) {
        // getClass() on a null mode throws NullPointerException, so construction rejects a null
        // mode, while the other references are stored without a check.
        mode.getClass();
        this.mode = mode;
        this.kinds = kinds;
        this.suppliers = suppliers;
        this.usable = usable;
        this.now = now;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Plan) {
                final Plan plan = (Plan) o;
                // mode is compared by identity and the other objects by equals, so the set and map
                // match on contents alone, because LinkedHashSet and LinkedHashMap equality
                // ignores insertion order.
                if (this.mode == plan.mode && this.kinds.equals(plan.kinds) && this.suppliers.equals(plan.suppliers) && this.usable.equals(plan.usable) && this.now == plan.now) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain from mode to now:
        // ((((mode*31+kinds)*31+suppliers)*31+usable)*31)+hash(now).
        return Long.hashCode(this.now) + (this.usable.hashCode() + (this.suppliers.hashCode() + (this.kinds.hashCode() + this.mode.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Plan(mode=");
        sb.append(this.mode);
        sb.append(", kinds=");
        sb.append(this.kinds);
        sb.append(", suppliers=");
        sb.append(this.suppliers);
        sb.append(", usable=");
        sb.append(this.usable);
        sb.append(", now=");
        return ComposeRuntimeException.appendWithSuffix(this.now, ")", sb);
    }
}
