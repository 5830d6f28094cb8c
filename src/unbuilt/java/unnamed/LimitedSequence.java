/*
 * Wraps a source sequence with a non-negative count, which the constructor checks. drop adds to
 * the count instead of nesting wrappers, and iteration is handed to LimitedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements Sequence, ConstrainedSequence {

    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        if (count < 0) {
            Logger.fail(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Sequence drop(int n) {
        // drop(2) on a count of 3 gives one wrapper over the same source with 5.
        int newCount = this.count + n;
        // on overflow, wrap this sequence instead of combining the counts
        if (newCount < 0) {
            return new LimitedSequence(this, n);
        }
        return new LimitedSequence(this.source, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }

}
