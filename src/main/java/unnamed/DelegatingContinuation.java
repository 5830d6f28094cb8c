/*
 * Holds a suspended GameLauncher2.launch call's locals, its resume result and a step label;
 * resuming stores the result and re-enters launch with this frame.
 */
package unnamed;

public final class DelegatingContinuation extends SuspendFrame {
    public GameDetails details;
    public TransferSink sink;
    public InputState inputState;
    public Object result;
    public int label;
    public final GameLauncher2 delegate;

    public DelegatingContinuation(final GameLauncher2 delegate, final SuspendFrame completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks this frame as being resumed.
        this.label |= 0x80000000;

        return this.delegate.launch(null, this);
    }
}
