package unnamed.alias;

/**
 * The navigation page PageNav holds (with an index and an optional key); PageNav names it Page,
 * the name BackgroundTask2 gives a holder of an overscroll controller. Declared nowhere in the first
 * commit and only compared, hashed and printed, so it has no members.
 */
public interface Page {
}
