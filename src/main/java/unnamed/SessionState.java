/*
 * Immutable value pairing an integer session id with an enabled flag.
 */
package unnamed;

public final class SessionState {
    public final int sessionId;

    public final boolean enabled;

    public SessionState(int reserved, int sessionId, boolean enabled) {
        this.sessionId = sessionId;
        this.enabled = enabled;
    }
}
