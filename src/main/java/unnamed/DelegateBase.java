package unnamed;

/**
 * The base of EmptyDelegate (missing from the first commit, which shows it only as that superclass).
 */
public abstract class DelegateBase {
}
