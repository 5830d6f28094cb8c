/*
 * Holds a long stored as timestamp and an enabled flag; the one-argument constructor sets enabled
 * to false.
 */
package unnamed;

public final class TimedOption extends BaseOption {
    public final long timestamp;
    public final boolean enabled;

    public TimedOption(long discretion, boolean enabled) {
        this.timestamp = discretion;
        this.enabled = enabled;
    }

    public TimedOption(long discretion) {
        this(discretion, false);
    }
}
