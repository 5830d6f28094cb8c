/*
 * An immutable pair of timeUs and position, with ZERO as the shared instance where both are zero,
 * and equality on both fields.
 */
package unnamed;

public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);
    public final long position;
    public final long timeUs;

    /**
     * Arguments come as (timeUs, position), the reverse of the field declaration order.
     */
    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (PlaybackPosition.class != o.getClass()) {
            return false;
        }
        PlaybackPosition other = (PlaybackPosition) o;
        if (this.timeUs != other.timeUs) {
            return false;
        }
        return this.position == other.position;
    }

    public final int hashCode() {
        // Both longs are cut to int before mixing, so values that differ only in their upper 32
        // bits hash alike. For example, timeUs 2 and position 5 give 5 + 2*31 = 67.
        return (int) this.position + (((int) this.timeUs) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=").append(this.timeUs).append(", position=");
        return StringBuilderUtils.appendLongAndSuffix(this.position, "]", sb);
    }
}
