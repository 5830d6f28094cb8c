package unnamed;

/**
 * A message the setup shows for a while (missing from the first commit; written from its callers:
 * SetupState.message, the setup's message row reads message and id, the date row the timestamp).
 * Each one gets the time it was made as its id, so showing the same text again counts as new.
 */
public final class ErrorInfo {
    public final String message;
    public final long id;

    public ErrorInfo(String message) {
        this.message = message;
        this.id = System.currentTimeMillis();
    }

    public final long getTimestamp() {
        return this.id;
    }
}
