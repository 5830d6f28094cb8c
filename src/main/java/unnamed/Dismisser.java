package unnamed;

/**
 * What ClickHandler's kind 20 dismisses a sheet through. Missing from the first commit; dismiss is
 * the one member its user calls.
 */
public interface Dismisser {
    void dismiss(int flags);
}
