/*
 * On resume, records the result, sets the high bit of label to mark the call as a resumption, and
 * re-enters LauncherTask.invokeSuspend passing itself as the continuation, so that method can
 * continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending call on [LauncherTask].
 */
public final class SuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ LauncherTask this$0;

    public SuspendState(LauncherTask launcherTask, Continuation continuation) {
        super(continuation);
        this.this$0 = launcherTask;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object[] objArr = null;
        return this.this$0.invokeSuspend(objArr, this);
    }
}
