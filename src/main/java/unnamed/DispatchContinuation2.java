package unnamed;

// Dispatcher here is the owner of the suspending dispatch this frame re-enters (src/main/java/unnamed/alias/Dispatcher.java).
import unnamed.alias.Dispatcher;

public final class DispatchContinuation2 extends CoroutineFrame {
    public final Dispatcher dispatcher;
    public Object result;
    public int label;

    public DispatchContinuation2(Dispatcher dispatcher, CoroutineContinuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters dispatch with this frame and a null first argument.
        return this.dispatcher.dispatch(null, this);
    }
}
