/*
 * Continuation for PlaybackStateTask.awaitSession that keeps the value it was resumed with and the
 * label of the suspend point.
 */
package unnamed;

public final class ComputeContinuation extends ChildScopeBase {

    public final PlaybackStateTask task;

    public Object result;

    public int label;

    public ComputeContinuation(PlaybackStateTask playbackStateTask, ValueChannel continuation) {
        super(continuation);
        this.task = playbackStateTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= 0x80000000;
        // Re-enters awaitSession passing itself, so the call can read result and label from this
        // object.
        return this.task.awaitSession(this);
    }
}
