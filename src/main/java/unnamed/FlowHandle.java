package unnamed;

/**
 * The flow that SuspendHelpers.run keeps in its frame (ContinuationState). Missing from the first
 * commit, which gives only the type.
 */
public final class FlowHandle {
}
