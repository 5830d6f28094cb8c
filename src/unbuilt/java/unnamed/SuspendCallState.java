/*
 * Continuation frame for PreviewTask.run. invokeSuspend saves the resumed value in pendingResult,
 * sets the sign bit of labelBits, and re-enters owner.run with a null first argument and this
 * frame.
 */
package unnamed;

public final class SuspendCallState extends ChildScopeBase {
    public RectF2 callback;
    public Object[] frameValues;
    public int frameIndex;
    public int stateFlags;
    public Object pendingResult;
    public int labelBits;
    public final PreviewTask owner;

    public SuspendCallState(PreviewTask previewTask, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.owner = previewTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
