// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), the base of a suspending
// function's frame, under the name ListMappingContinuation extends: built from the caller's
// continuation (Resumable), and its invokeSuspend is resumeStep there.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ResumableFrame extends ContinuationImpl implements Resumable {
    public ResumableFrame(Resumable completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resumeStep(result);
    }
}
