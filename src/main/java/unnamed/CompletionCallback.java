package unnamed;

/**
 * A callback told that something completed (missing from the first commit; EmptyCallback implements
 * its one member).
 */
public interface CompletionCallback {
    void onCompleted();
}
