/*
 * Immutable record of one source's health: its status, an optional until time and message, when it
 * was checked, today's usage count with its day value, and a strike count. source and state must
 * be non-null; until and message may be null. equals, hashCode and toString cover all eight
 * fields.
 */
package unnamed;

public final class SourceHealthEntity {
    public final long checkedAt;
    public final String message;
    public final SourceStatus state;
    public final String source;
    public final int strikes;
    public final Long until;
    public final long usedDay;
    public final int usedToday;

    public SourceHealthEntity(String source, SourceStatus state, Long until, String message, long checkedAt, int usedToday, long usedDay, int strikes) {
        // getClass() here throws NullPointerException for a null source or state, so the object is
        // never built with those missing.
        source.getClass();
        state.getClass();
        this.source = source;
        this.state = state;
        this.until = until;
        this.message = message;
        this.checkedAt = checkedAt;
        this.usedToday = usedToday;
        this.usedDay = usedDay;
        this.strikes = strikes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceHealthEntity)) {
            return false;
        }
        SourceHealthEntity other = (SourceHealthEntity) obj;
        // state is compared by reference, while until and message go through areEqual so that
        // nulls match.
        return ArtworkUtilsKt.areEqual(this.source, other.source) && this.state == other.state && ArtworkUtilsKt.areEqual(this.until, other.until) && ArtworkUtilsKt.areEqual(this.message, other.message) && this.checkedAt == other.checkedAt && this.usedToday == other.usedToday && this.usedDay == other.usedDay && this.strikes == other.strikes;
    }

    @Override
    public final int hashCode() {
        int messageHash;
        // Uses the usual 31-multiplier chain in field order: source, state, until, message,
        // checkedAt, usedToday, usedDay, strikes.
        int hashCode = (this.state.hashCode() + (this.source.hashCode() * 31)) * 31;
        Long until = this.until;
        // A null until adds 0 at this step.
        int hashCode2 = (hashCode + (until == null ? 0 : until.hashCode())) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        } else {
            messageHash = 0;
        }
        // The long fields are folded in through hashLong and usedToday through hashInt, and
        // strikes is added last without a multiplier.
        return Integer.hashCode(this.strikes) + GraphicsUtils.hashLong(GraphicsUtils.hashInt(this.usedToday, GraphicsUtils.hashLong((hashCode2 + messageHash) * 31, 31, this.checkedAt), 31), 31, this.usedDay);
    }

    @Override
    public final String toString() {
        SourceStatus state = this.state;
        Long until = this.until;
        String message = this.message;
        long checkedAt = this.checkedAt;
        int usedToday = this.usedToday;
        long usedDay = this.usedDay;
        int strikes = this.strikes;
        StringBuilder sb = new StringBuilder("SourceHealthEntity(source=");
        sb.append(this.source);
        sb.append(", state=");
        sb.append(state);
        sb.append(", until=");
        sb.append(until);
        sb.append(", message=");
        sb.append(message);
        sb.append(", checkedAt=");
        sb.append(checkedAt);
        sb.append(", usedToday=");
        sb.append(usedToday);
        // Appends the usedDay value and the strikes label, and the next call appends strikes and
        // the closing parenthesis.
        GraphicsUtils.appendLongField(sb, ", usedDay=", usedDay, ", strikes=");
        return BooleanHashing.appendIntAndClose(sb, strikes, ")");
    }
}
