package unnamed;

/**
 * A holder of the pending action, whose state BackgroundTask's kind 14 sets to an action. Missing
 * from the first commit, which gives only the type and this field.
 */
public final class PendingActionState {
    public final MutableState2 state;

    public PendingActionState(MutableState2 state) {
        this.state = state;
    }
}
