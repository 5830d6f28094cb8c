/*
 * Keeps SuspendingConfigLoader.load's place between suspensions: label tells load where to resume,
 * result holds the value handed back, and invokeSuspend stores that value and calls load again
 * with this frame and a null first argument.
 */
package unnamed;

public final class ConfigLoaderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingConfigLoader owner;

    public ConfigLoaderContinuation(SuspendingConfigLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the owner
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
