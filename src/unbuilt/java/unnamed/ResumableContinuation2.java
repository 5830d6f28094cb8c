/*
 * Resumable step that runs body with completion and itself on its first resume, then lets one
 * result through.
 */
package unnamed;

public final class ResumableContinuation2 extends ChildScopeBase {
    /**
     * Holds 0 before the first resume, 1 once body is started and 2 after a result passes. Later
     * calls go to Logger.n and return null.
     */
    public byte label;
    public final BiAction body;
    public final ValueChannel completion;

    public ResumableContinuation2(ValueChannel valueChannel, CoroutineContext2 coroutineContext, BiAction biAction, ValueChannel completion) {
        super(valueChannel, coroutineContext);
        this.body = biAction;
        this.completion = completion;
    }

    public final Object w(Object obj) {
        byte b = this.label;
        if (b != 0) {
            if (b == 1) {
                this.label = (byte) 2;
                j75.C(obj);
                return obj;
            }
            Logger.n("This coroutine had already completed");
            return null;
        }
        // The label moves to 1 before body runs, so a resume that arrives during or after body
        // takes the pass-through branch and is not started again.
        this.label = (byte) 1;
        j75.C(obj);
        BiAction biAction = this.body;
        FlowBuilder.o(2, biAction);
        return biAction.applyPair(this.completion, this);
    }
}
