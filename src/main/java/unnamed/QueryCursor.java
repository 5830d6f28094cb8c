package unnamed;

/**
 * A value QueryContinuation and LambdaContinuation keep across a suspension (missing from the first
 * commit; its users show only the type of a saved local).
 */
public final class QueryCursor {
}
