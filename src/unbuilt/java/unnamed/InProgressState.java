/*
 * Immutable state holding the latest progress event. Equality, hashing and the printed form depend
 * only on that event, and the direction is always printed as -1.
 */
package unnamed;

public final class InProgressState extends SliderUtils {
    public final ProgressEvent latestEvent;

    public InProgressState(ProgressEvent progressEvent) {
        super();
        // Rejects a null event at construction, so hashCode never meets a null.
        progressEvent.getClass();
        this.latestEvent = progressEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Matches only this exact class, so a subclass instance is never equal to this one.
            if (other != null && InProgressState.class == other.getClass()) {
                InProgressState that = (InProgressState) other;
                if (Objects2.equal(this.latestEvent, that.latestEvent)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Subtracting 31 shifts every hash by the same amount, so states with equal events still
        // hash alike.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
