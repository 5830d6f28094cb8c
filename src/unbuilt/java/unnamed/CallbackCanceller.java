/*
 * Cancel handle that removes the given runnable from the host's Android Handler queue, so a posted
 * tick that has not run yet is dropped.
 */
package unnamed;

public final class CallbackCanceller implements CancelHandle {
    public final HandlerHost $handler;
    public final Runnable $tick;

    public CallbackCanceller(HandlerHost $handler, Runnable $tick) {
        this.$handler = $handler;
        this.$tick = $tick;
    }

    @Override
    public final void cancel() {
        Runnable tick = this.$tick;
        $handler.handler.removeCallbacks(tick);
    }
}
