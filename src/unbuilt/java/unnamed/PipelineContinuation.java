package unnamed;

// fm0 here is R8's name for kotlin's Continuation, a Kotlin typealias that Java cannot see (stubs/unnamed/alias/fm0.java).
import unnamed.alias.fm0;

/**
 * Keeps the resumed value and re-enters source.invoke, passing itself as the continuation.
 */
public final class PipelineContinuation extends gm0 {
    public Object result;
    public int label;
    public final StateMachineBody source;

    public PipelineContinuation(final StateMachineBody source, final fm0 owner) {
        super(owner);
        this.source = source;
    }

    @Override
    public final Object w(Object data) {
        this.result = data;
        // The sign bit of label marks a resumed call, and the state stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
