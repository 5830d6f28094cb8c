package unnamed;

/**
 * The event that EventSink.accept takes (missing from the first commit, which shows it only as that
 * parameter's type).
 */
public abstract class Event {
}
