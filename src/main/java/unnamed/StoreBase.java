package unnamed;

/**
 * The base of OrderedStore (missing from the first commit, which shows it only as that superclass).
 */
public abstract class StoreBase {
}
