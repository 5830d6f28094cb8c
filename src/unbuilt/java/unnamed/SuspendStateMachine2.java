/*
 * Continuation object for a suspending FlingRunner.fling call. Its fields keep fling's state
 * across a suspension, and invokeSuspend records the resumed result before re-entering fling.
 */
package unnamed;

public final class SuspendStateMachine2 extends ChildScopeBase {

    public Object result;

    public int label;

    public FlingRunner receiver;

    public NestedFlingController spec;

    public FloatValue value;

    public ResultHolder2 holder;
    public ResultHolder2 otherHolder;

    public SuspendStateMachine2(ValueChannel valueChannel) {
        super(valueChannel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping the lower label bits, the Kotlin coroutine flag that
        // marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        return FlingRunner.fling(null, null, null, null, null, 0L, this);
    }

}
