/*
 * Frame for a suspended EmitDispatcher.emit call; invokeSuspend stores the value it is resumed
 * with, flags the resumption and re-enters emit with this frame.
 */
package unnamed;

public final class SuspendContinuation11 extends ChildScopeBase {
    public final EmitDispatcher dispatcher;
    public Object result;
    public int label;

    public SuspendContinuation11(EmitDispatcher emitDispatcher, ValueChannel valueChannel) {
        super(valueChannel);
        this.dispatcher = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
