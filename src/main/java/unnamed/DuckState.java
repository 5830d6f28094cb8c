package unnamed;

/**
 * A state the ducking call keeps across its suspension (AudioContinuation's state). Missing from
 * the first commit; its users show no member, so it is only the type.
 */
public interface DuckState {
}
