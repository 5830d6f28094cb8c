/*
 * Reads the time from the wrapped clock, passing the monotonic flag to its j method on each call.
 */
package unnamed;

public final class TimeSource implements cx3 {
    public final zw5 clock;
    public final boolean monotonic;

    public TimeSource(zw5 timeSource, boolean isMonotonic) {
        clock = timeSource;
        monotonic = isMonotonic;
    }

    @Override
    public final long a() {
        return clock.j(monotonic);
    }
}
