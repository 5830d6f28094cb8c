/*
 * Holds parallel value and vy5 arrays of capacity n under a parent context; size starts at 0.
 */
package unnamed;

public final class Slots {
    public final rn0 context;
    public final Object[] values;
    public final vy5[] nodes;
    public int size;

    public Slots(int n, rn0 parent) {
        context = parent;
        values = new Object[n];
        nodes = new vy5[n];
    }
}
