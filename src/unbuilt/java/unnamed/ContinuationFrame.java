package unnamed;

/**
 * Continuation frame for RomMState.refresh; each resume stores the result and re-enters refresh
 * with this frame.
 */
public final class ContinuationFrame extends ContinuationImpl {

    public final RomMState romMState;

    public SavedState spilled;

    public Object result;

    public int label;

    public ContinuationFrame(RomMState romMState, ContinuationImpl continuation) {
        super(continuation);
        this.romMState = romMState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.romMState.refresh(null, this);
    }
}
