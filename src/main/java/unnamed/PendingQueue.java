package unnamed;

/**
 * A queue that TypeProvider kind 9 makes (missing from the first commit; written from that one
 * line). No line reads or writes a member, so it is only that type.
 */
public final class PendingQueue {
    public PendingQueue() {
    }
}
