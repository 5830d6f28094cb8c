package unnamed;

import kotlin.Unit;

/**
 * A flow stage built over a collector with a kind (TransformingFlow's last kind), with the two
 * suspending steps its frames re-enter (ConfigLoaderContinuation, ReloadContinuation). Missing from
 * the first commit, which gives only this constructor and those frames.
 */
public final class SuspendingConfigLoader {
    public final ni1 collector;
    public final int kind;

    public SuspendingConfigLoader(ni1 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    /** The first commit has no body for it (only its frame, ConfigLoaderContinuation), so it does nothing and returns Unit. */
    public final Object load(Object value, kotlin.coroutines.Continuation<Object> frame) {
        return Unit.INSTANCE;
    }

    /** The first commit has no body for it (only its frame, ReloadContinuation), so it does nothing and returns Unit. */
    public final Object reload(Object value, kotlin.coroutines.Continuation<Object> frame) {
        return Unit.INSTANCE;
    }
}
