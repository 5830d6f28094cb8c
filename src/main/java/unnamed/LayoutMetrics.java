/*
 * Read-only accessors for a count, an index, an offset, a limit and an enabled flag.
 */
package unnamed;

public interface LayoutMetrics {
    int getCount();

    int getIndex();

    boolean isEnabled();

    int getOffset();

    int getLimit();
}
