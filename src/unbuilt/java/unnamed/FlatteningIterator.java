/*
 * Read-only iterator that maps each element of the source collection to an iterator and yields
 * those iterators' elements one after another, skipping empty ones. hasNext and next share the
 * state byte and currentIterator, and advance moves on to the next non-empty inner iterator and
 * records whether an element is ready.
 */
package unnamed;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator, KMappedIterator {
    public final FlatteningSource source;
    public Iterator currentIterator;
    public final Iterator outerIterator;
    // 0 = not yet checked, 1 = next element ready, 2 = exhausted
    public byte state = 0;

    public FlatteningIterator(FlatteningSource flatteningSource) {
        this.source = flatteningSource;
        this.outerIterator = new CollectionIterator((SourceCollection) flatteningSource.collection);
    }

    /**
     * Keeps the current inner iterator while it has elements, otherwise pulls outer elements until
     * one maps to a non-empty iterator; once the outer iterator runs dry it sets state 2 and drops
     * the current one.
     */
    public final boolean advance() {
        Iterator current = this.currentIterator;
        if (current != null && current.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        while (true) {
            Iterator outer = this.outerIterator;
            if (!outer.hasNext()) {
                break;
            }
            Object next = outer.next();
            Iterator mapped = (Iterator) Transforms.DEFAULT.transform(((IdentifierInit) this.source.mapper).map(next));
            if (mapped.hasNext()) {
                this.currentIterator = mapped;
                this.state = (byte) 1;
                return true;
            }
        }
        this.state = (byte) 2;
        this.currentIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        // State 1 answers at once and state 2 stays false, so no mapping runs after exhaustion.
        return b == 1 || (b != 2 && advance());
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b == 2) {
            Errors.noSuchElement();
            return null;
        }
        if (b == 0 && !advance()) {
            Errors.noSuchElement();
            return null;
        }
        // Back to 0 so the next call checks again, since this element may be the inner iterator's
        // last.
        this.state = (byte) 0;
        Iterator it = this.currentIterator;
        it.getClass();
        return it.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
