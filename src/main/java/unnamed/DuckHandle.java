package unnamed;

/**
 * A handle the ducking call keeps across its suspension (AudioContinuation's handle). Missing from
 * the first commit; its users show no member, so it is only the type.
 */
public interface DuckHandle {
}
