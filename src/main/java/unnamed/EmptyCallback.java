/*
 * A completion callback that does nothing when onCompleted is called.
 */
package unnamed;

public final class EmptyCallback implements CompletionCallback {
    @Override
    public final void onCompleted() {
    }
}
