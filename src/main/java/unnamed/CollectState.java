package unnamed;

/**
 * A value CollectSuspension (CollectFlow.collect's suspend frame) keeps across a suspension
 * (missing from the first commit; its one user shows only the type of a saved local).
 */
public final class CollectState {
}
