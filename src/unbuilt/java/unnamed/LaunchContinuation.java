/*
 * Suspended state for ApplyMissingDefaults.applyMissingDefaults. invokeSuspend saves the resumed
 * value, sets the label's sign bit and calls the method again with this continuation so it resumes
 * in place.
 */
package unnamed;

public final class LaunchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplyMissingDefaults owner;
    public SettingsRecord record;

    public LaunchContinuation(ApplyMissingDefaults owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyMissingDefaults(null, this);
    }
}
