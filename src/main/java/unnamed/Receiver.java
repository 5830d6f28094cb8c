package unnamed;

/**
 * A receiver that DaoDispatcher kind 6 only checks for null. Missing from the first commit, which
 * gives only the type.
 */
public interface Receiver {
}
