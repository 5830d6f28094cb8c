package unnamed;

/**
 * The base of SourceHolder (missing from the first commit, which shows it only as that superclass).
 */
public abstract class BaseHolder {
}
