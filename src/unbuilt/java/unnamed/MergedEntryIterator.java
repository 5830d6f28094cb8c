/*
 * Shares one position counter across both phases: index counts list positions and keeps counting
 * during the map phase. The map iterator is created on first need and cached. remove acts on
 * whichever source the last next() drew from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the entries of the owner's list first, then those of its map.
 */
public final class MergedEntryIterator implements Iterator<Map.Entry> {

    public final MergedMap owner;

    public int index;

    public boolean nextCalled;

    public Iterator<Map.Entry> mapIterator;

    public MergedEntryIterator(MergedMap owner) {
        this.owner = owner;
        // Starts at -1 so the first next() pre-increments to list position 0.
        this.index = -1;
    }

    public final Iterator<Map.Entry> getMapIterator() {
        Iterator<Map.Entry> iterator = this.mapIterator;
        if (iterator == null) {
            iterator = (Iterator) this.owner.map.entrySet().iterator();
            this.mapIterator = iterator;
        }

        return iterator;
    }

    @Override
    public final boolean hasNext() {
        // isEmpty is checked first, so an empty map never creates its iterator.
        return this.index + 1 < this.owner.list.size()
                || !this.owner.map.isEmpty() && this.getMapIterator().hasNext();
    }

    @Override
    public final Map.Entry next() {
        this.nextCalled = true;
        // Once the list is used up, index keeps growing past its size, which is how remove tells
        // the two phases apart.
        return ++this.index < this.owner.list.size()
                ? (Map.Entry) this.owner.list.get(this.index)
                : (Map.Entry) this.getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            this.nextCalled = false;
            this.owner.checkWritable();
            if (this.index < this.owner.list.size()) {
                // Stepping index back makes the next call return the element that shifted into the
                // freed slot. For [a, b, c], removing b at 1 sets index to 0, and next() then
                // returns c.
                this.owner.removeAt(this.index--);
            } else {
                this.getMapIterator().remove();
            }
            return;
        }

        // Reached when remove is called without a preceding next(), including a second remove in a
        // row.
        Logger.illegalState("remove() was called before next()");
    }
}
