/*
 * Resume frame for owner.a: it stores the delivered result, sets the sign bit of label, and calls
 * owner.a(null, null, this) again with itself.
 */
package unnamed;

public final class SuspendContinuation extends gm0 {
    public int label;
    public ti2 dispatcher;
    public Object result;
    public final bp owner;

    public SuspendContinuation(bp owner, gm0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return owner.a(null, null, this);
    }
}
