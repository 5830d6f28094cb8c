package unnamed;

/**
 * The session a SessionHolder reads and replaces and a RetryStateMachine keeps (missing from the
 * first commit, which shows it only as that type).
 */
public interface Session {
}
