package unnamed;

/**
 * A value ContinuationState2 (SuspendHelpers.awaitResult's suspend frame) keeps across a suspension
 * (missing from the first commit; its one user shows only the type of a saved local).
 */
public final class EventEntry {
}
