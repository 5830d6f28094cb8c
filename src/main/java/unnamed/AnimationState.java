package unnamed;

import kotlin.Unit;

/**
 * The owner of the suspending step that ResultContinuation2 re-enters (AnimationSpecs takes it as a
 * parameter type only). Missing from the first commit, which gives only the type and that frame.
 */
public final class AnimationState {

    /** The first commit has no body for it (only its frame, ResultContinuation2), so it does nothing and returns Unit. */
    public final Object execute(Object first, Object second, kotlin.coroutines.Continuation<Object> frame) {
        return Unit.INSTANCE;
    }
}
