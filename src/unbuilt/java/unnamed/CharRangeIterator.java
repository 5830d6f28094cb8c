/*
 * Walks the characters from a first char to a last char inclusive, returning each one boxed as a
 * Character; remove is refused.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, KotlinIterator {
    public boolean hasMore;
    public int current;
    public final int last;

    /**
     * An empty range, where the first char comes after the last, starts with hasMore false and
     * current set to last; otherwise current starts at the first char.
     */
    public CharRangeIterator(char c, char c2) {
        this.last = c2;
        this.hasMore = c <= c2;
        char c3 = c2;
        if (this.hasMore) {
            c3 = c;
        }
        this.current = c3;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int current = this.current;
        // Reaching last clears hasMore the first time, so the final char is still returned; a
        // later call goes to Errors.throwNoSuchElement. Example: 'a' to 'c' returns a, b, c.
        if (current == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                Errors.throwNoSuchElement();
                return null;
            }
        } else {
            this.current = this.current + 1;
        }
        return (char) current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
