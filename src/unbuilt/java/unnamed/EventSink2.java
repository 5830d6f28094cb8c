/*
 * Sink interface that takes batches of WorkSpec events and log messages, and reports whether it is
 * active.
 */
package unnamed;

public interface EventSink2 {
    void dispatch(WorkSpec... events);

    void log(String message);

    boolean isActive();
}
