package unnamed;

/**
 * The base of EmptyAdapter (missing from the first commit, which shows it only as that superclass).
 */
public abstract class BaseAdapter {
}
