package unnamed;

/**
 * The registry SharedDefaults holds (missing from the first commit, which shows only its
 * constructor with no arguments).
 */
public final class SharedRegistry {
}
