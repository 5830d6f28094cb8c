/*
 * Suspension frame for a receive on a MessageChannel. On resume it records the result, sets the
 * label's high bit and calls receive again with itself. A suspended marker is passed through; any
 * other value is wrapped in a ResultWrapper.
 */
package unnamed;

public final class DelayedContinuation extends CoroutineFrame {
    public final MessageChannel owner;

    public Object result;

    public int label;

    public DelayedContinuation(MessageChannel owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objReceive = this.owner.receive(null, 0, 0L, this);
        if (objReceive == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return objReceive;
        }
        return new ResultWrapper(objReceive);
    }
}
