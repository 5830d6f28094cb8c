/*
 * Resumes a suspended call to its owner's suspend: invokeSuspend saves the resumed value, sets the
 * sign bit of label and returns whatever suspend(null, this) returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public SuspendResume(SuspendHandler owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspend(null, this);
    }
}
