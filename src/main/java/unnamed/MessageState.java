package unnamed;

/**
 * A message state that TypeProvider kind 18 makes (missing from the first commit; written from
 * that one line). No line reads or writes a member, so it is only that type.
 */
public final class MessageState {
    public MessageState() {
    }
}
