package unnamed;

/**
 * The collection whose removals and changes EventSink is told of (missing from the first commit,
 * which shows it only as that parameter's type).
 */
public abstract class Frame {
}
