/*
 * A continuation frame for a suspending requestWithContinuation call. Its fields keep locals
 * across suspension, and invokeSuspend stores the resumed result and re-enters the call with this
 * frame.
 */
package unnamed;

public final class SuspendCallState2 extends ChildScopeBase {
    public TransitionController state;
    public TransitionRequest source;
    public FeedbackStyle target;
    public PinRequestCoroutine scope;
    public TransitionItem item;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered call that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return UiHelpersKt.requestWithContinuation(null, null, null, null, null, this);
    }

    public SuspendCallState2(CoroutineFrame continuation) {
        super(continuation);
    }
}
