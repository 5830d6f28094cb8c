package unnamed.alias;

/**
 * A value that ContinuationState2 and SuspendCollectorStep (suspend frames) keep across a
 * suspension. Declared nowhere in the first commit, which shows it there only as a field's type; other
 * first-commit lines give the name ResultHolder2 to other holders (one built empty and filled by a
 * callback, one with setValue), so those frames import this one.
 */
public final class ResultHolder2 {
}
