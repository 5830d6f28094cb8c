/*
 * Lazy iterator that yields only the elements of an underlying iterator that pass a filter, either
 * an oe4 predicate or membership in an f75's l collection. hasNext does the look-ahead and caches
 * the match in nextValue behind a state flag. next hands that value out and resets the state, so
 * repeated hasNext calls never skip elements.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends m66 {
    private static final int READY = 1;
    private static final int NOT_READY = 2;
    private static final int DONE = 3;
    private static final int FAILED = 4;

    public Object nextValue;
    public int state = NOT_READY;
    // 0: keep elements accepted by the oe4 predicate; 1: keep elements contained in the f75's set.
    public byte mode;
    public Object source;
    public Iterator iterator;

    /**
     * Walks unfiltered.k and keeps the elements also found in unfiltered.l, so both collections
     * come from the same f75.
     */
    public FilteringIterator(f75 unfiltered) {
        this();
        mode = 1;
        source = unfiltered;
        iterator = unfiltered.k.iterator();
    }

    public FilteringIterator(Iterator iterator, oe4 predicate) {
        this();
        mode = 0;
        this.iterator = iterator;
        source = predicate;
    }

    public FilteringIterator() {}

    @Override
    public final boolean hasNext() {
        ie4.y(state != FAILED);
        int ordinal = e14.D(state);
        // An ordinal of 0 returns true at once with the cached value, 2 returns false without
        // touching the iterator, and any other value starts a new search.
        if (ordinal != 0) {
            if (ordinal != 2) {
                // FAILED is set before searching, so if the predicate or the source iterator
                // throws, the next hasNext fails the check above instead of resuming a
                // half-finished search.
                state = FAILED;
                byte mode = this.mode;
                Object found = null;
                Object source = this.source;
                Iterator iterator = this.iterator;
                Object next;
                search: switch (mode) {
                    case 0:
                        do {
                            if (!iterator.hasNext()) {
                                state = DONE;
                                break search;
                            }
                            next = iterator.next();
                        } while (!((oe4) source).apply(next));
                        found = next;
                        break;
                    // Any mode other than 0 takes this membership branch.
                    default:
                        do {
                            if (!iterator.hasNext()) {
                                state = DONE;
                                break search;
                            }
                            next = iterator.next();
                        } while (!((f75) source).l.contains(next));
                        found = next;
                        break;
                }
                nextValue = found;
                if (state != DONE) {
                    state = READY;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = NOT_READY;
            Object result = nextValue;
            nextValue = null;
            return result;
        }
        uy2.d();
        return null;
    }
}
