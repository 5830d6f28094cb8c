package unnamed;

/**
 * A list iterator that walks the trie part first through {@link m26} and then
 * the tail array.
 */
public final class TrieListIterator extends e0 {
    /** The tail portion of the list. */
    public final Object[] tail;

    /** The iterator over the trie nodes. */
    public final m26 trieIterator;

    public TrieListIterator(int index, int size, int shift, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Size of the trie part: size - 1 rounded down to a multiple of 32.
        int rootSize = size - 1 & ~0x1f;
        // The subtraction binds before the mask. Example: size 70 gives 64 trie elements and 6 in
        // the tail; size 32 gives 0, so all 32 sit in the tail. An index beyond the trie part is
        // clamped to rootSize.
        int trieIndex = index > rootSize ? rootSize : index;
        trieIterator = new m26(root, trieIndex, rootSize, shift);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            m26 trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                k++;
                return trieIterator.next();
            }
            int tailIndex = k++ - trieIterator.l;
            return tail[tailIndex];
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.k;
            m26 trieIterator = this.trieIterator;
            int triePosition = trieIterator.l;
            if (current > triePosition) {
                current--;
                this.k = current;
                return tail[current - triePosition];
            }
            current--;
            this.k = current;
            return trieIterator.previous();
        }
        Errors.noSuchElement();
        return null;
    }
}
