/*
 * A continuation that, on resume, records the result, sets the top bit of stateBits and calls
 * owner.receive(0, 0, 0, this) again, returning what that call returns.
 */
package unnamed;

public final class ReceiverContinuation extends BaseContinuation {
    public final ScrollReceiver owner;
    public Object result;
    public int stateBits;
    public long lastTimestamp;
    public ResultHandler buffer;
    public int index;
    public long startOffset;

    public ReceiverContinuation(ScrollReceiver owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.receive(0L, 0L, 0, this);
    }
}
