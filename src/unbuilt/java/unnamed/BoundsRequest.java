/*
 * Pairs a bounds supplier with a pending continuation and renders both in toString. The request
 * gets a fixed label when the continuation's coroutine context carries a CoroutineLabel.
 */
package unnamed;

public final class BoundsRequest {
    public final Block0 currentBounds;
    public final PendingContinuation continuation;

    public BoundsRequest(Block0 currentBounds, PendingContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    public final ContinuationBase getContinuation() {
        return continuation;
    }

    public final Block0 getCurrentBounds() {
        return currentBounds;
    }

    @Override
    public final String toString() {
        PendingContinuation continuation = this.continuation;
        String name;
        // Any CoroutineLabel in the context selects the same fixed name; the label's own content
        // is not read.
        if ((CoroutineLabel) continuation.context.get(CoroutineLabel.KEY) != null) {
            name = "Room Invalidation Tracker Refresh";
        } else {
            name = null;
        }
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        // For a hash of 0x1f the result looks like "Request@1f(currentBounds()=…,
        // continuation=…)", or "Request@1f[name](…" when labelled. currentBounds is invoked on
        // each call, so the string shows its value at print time.
        return "Request@" + hex + (name != null ? Objects2.concatThreeStrings("[", name, "](") : "(") + "currentBounds()="
                + currentBounds.invoke() + ", continuation=" + continuation + ")";
    }
}
