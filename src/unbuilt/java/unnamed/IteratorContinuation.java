/*
 * Continuation for GameLibraryRepository.syncSystemGames. Each resume through w stores the
 * incoming value in result, sets the sign bit of label, and calls syncSystemGames again with
 * itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends gm0 {
    public Iterator iterator;
    public Object result;
    public int label;
    public final GameLibraryRepository source;

    public IteratorContinuation(final GameLibraryRepository source, final gm0 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object w(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.source.syncSystemGames(this);
    }
}
