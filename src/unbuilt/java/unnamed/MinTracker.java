/*
 * Tracks a running minimum bound while a child tracker visits a source.
 */
package unnamed;

public final class MinTracker {
    public Bound minimum;
    public ChildTracker child;

    public final void accumulate(r73 context, Source source) {
        Bound bound = source.bound();
        Bound bound2 = this.minimum;
        // Keeps the smaller of the two bounds; on a tie, or when the source bound is larger, the
        // current minimum stays.
        if (bound.compareTo(bound2) >= 0) {
            bound = bound2;
        }
        Bound target = source.bound();
        this.minimum = bound;
        this.child.visit(context, source);
        // After the visit, minimum becomes the source's own bound; the earlier value is not put
        // back.
        this.minimum = target;
    }
}
