/*
 * Immutable snapshot of one scrape request: what it covers, how it runs, its progress counters and
 * its timestamps. Every field is set once in the constructor and is read directly, with no getters
 * or setters. equals, hashCode and toString all use the same seventeen fields. Two snapshots are
 * therefore equal only when every field matches, and the hash is built from exactly the fields
 * that equals compares.
 */
package unnamed;

public final class ScrapeRequestInfo {

    public final long id;

    /**
     * scope, mode, askedBy and state must not be null. hashCode calls hashCode on each of them
     * directly, so a null in any of them makes hashCode throw.
     */
    public final ScrapeScope scope;

    /**
     * May be null. equals compares it through ArtworkUtilsKt.areEqual rather than calling equals
     * on it, and hashCode adds 0 for it.
     */
    public final String target;

    public final ScrapeMode mode;

    public final ScrapeRequester askedBy;

    public final int priority;

    public final ScrapeState state;

    public final boolean runWhilePaused;

    public final int total;

    public final int done;

    public final int found;

    public final int missing;

    public final int later;

    public final long createdAt;

    /**
     * startedAt and endedAt are boxed and may be null. Like target and label, equals compares them
     * through areEqual, and hashCode counts a null as 0.
     */
    public final Long startedAt;

    public final Long endedAt;

    /**
     * May be null, with the same equals and hashCode treatment as target.
     */
    public final String label;

    public ScrapeRequestInfo(long id, ScrapeScope scope, String target, ScrapeMode mode, ScrapeRequester askedBy, int priority, ScrapeState state, boolean runWhilePaused, int total, int done, int found, int missing, int later, long createdAt, Long startedAt, Long endedAt, String label) {
        this.id = id;
        this.scope = scope;
        this.target = target;
        this.mode = mode;
        this.askedBy = askedBy;
        this.priority = priority;
        this.state = state;
        this.runWhilePaused = runWhilePaused;
        this.total = total;
        this.done = done;
        this.found = found;
        this.missing = missing;
        this.later = later;
        this.createdAt = createdAt;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrapeRequestInfo)) {
            return false;
        }
        ScrapeRequestInfo other = (ScrapeRequestInfo) obj;
        // Primitive fields, and scope, mode, askedBy and state, are compared with !=, which for
        // the object fields means reference identity. The four nullable fields, target, startedAt,
        // endedAt and label, go through ArtworkUtilsKt.areEqual. A mismatch in any one field gives
        // false.
        if (this.id != other.id || this.scope != other.scope || !ArtworkUtilsKt.areEqual(this.target, other.target) || this.mode != other.mode || this.askedBy != other.askedBy || this.priority != other.priority || this.state != other.state || this.runWhilePaused != other.runWhilePaused || this.total != other.total || this.done != other.done || this.found != other.found || this.missing != other.missing || this.later != other.later || this.createdAt != other.createdAt || !ArtworkUtilsKt.areEqual(this.startedAt, other.startedAt) || !ArtworkUtilsKt.areEqual(this.endedAt, other.endedAt) || !ArtworkUtilsKt.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts the multiply-by-31 chain from id and scope. For id 1, Long.hashCode(1) is 1, so
        // this yields (scope.hashCode() + 31) * 31.
        int hashCode = (this.scope.hashCode() + (Long.hashCode(this.id) * 31)) * 31;
        String target = this.target;
        // A null target contributes 0. mode and askedBy are then folded in, each step adding the
        // field's hash and multiplying by 31.
        int hashCode2 = (this.askedBy.hashCode() + ((this.mode.hashCode() + ((hashCode + (target == null ? 0 : target.hashCode())) * 31)) * 31)) * 31;
        // From priority onward, the fields are folded in through HashHelpers and BooleanHashes
        // calls, each given the running hash and the multiplier 31, in field declaration order.
        int priorityHash = HashHelpers.hashInt(this.priority, hashCode2, 31);
        int flagHash = BooleanHashes.hashBoolean((this.state.hashCode() + priorityHash) * 31, 31, this.runWhilePaused);
        int countsHash = HashHelpers.hashInt(this.later, HashHelpers.hashInt(this.missing, HashHelpers.hashInt(this.found, HashHelpers.hashInt(this.done, HashHelpers.hashInt(this.total, flagHash, 31), 31), 31), 31), 31);
        int createdHash = HashHelpers.hashLong(countsHash, 31, this.createdAt);
        Long startedAt = this.startedAt;
        // startedAt, endedAt and label each add 0 when null. The final label step adds its hash
        // without a trailing multiply.
        int startedHash = (createdHash + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        Long endedAt = this.endedAt;
        int endedHash = (startedHash + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        String label = this.label;
        return endedHash + (label != null ? label.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrapeRequestInfo(id=");
        sb.append(this.id);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", askedBy=");
        sb.append(this.askedBy);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", runWhilePaused=");
        sb.append(this.runWhilePaused);
        // Fields print in declaration order. The total/done and found/missing pairs are written
        // through StringBuilders.appendPair, which receives both values, both labels and the
        // builder.
        StringBuilders.appendPair(this.total, this.done, ", total=", ", done=", sb);
        StringBuilders.appendPair(this.found, this.missing, ", found=", ", missing=", sb);
        sb.append(", later=");
        sb.append(this.later);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
