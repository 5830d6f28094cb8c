package unnamed;

/**
 * What a ServiceHolder builds and holds (missing from the first commit, which shows only its
 * constructor with no arguments).
 */
public final class Service {
}
