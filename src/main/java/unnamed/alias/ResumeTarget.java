package unnamed.alias;

/**
 * The owner of the suspending invoke(value, frame) that ResumableContinuation (its frame) re-enters.
 * Declared nowhere in the first commit; the other ResumeTarget is a launch target kind (the one
 * ComposeLambda labels Resume), and a Java file cannot alias a name, so that frame imports this one.
 */
public final class ResumeTarget {

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, ResumableContinuation, calls it): does nothing.
    public final Object invoke(Object value, ChildScopeBase frame) {
        return kotlin.Unit.INSTANCE;
    }
}
