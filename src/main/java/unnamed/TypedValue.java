package unnamed;

/**
 * A value ResumableCopy (CopyRunner.run's suspend frame) keeps across a suspension (missing from the
 * first commit; its one user shows only the type of a saved local).
 */
public final class TypedValue {
}
