/*
 * Resumes AnimationState.execute: the incoming result is stored, label gets its top bit set to
 * mark a resumption, and execute re-enters with this object.
 */
package unnamed;

public final class ResultContinuation2 extends ChildScopeBase {
    public int label;
    public final AnimationState owner;
    public Object result;

    public ResultContinuation2(AnimationState owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
