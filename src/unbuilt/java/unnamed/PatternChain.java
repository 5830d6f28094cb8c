/*
 * ChainBase subclass that only passes its map and iterator array to the base.
 */
package unnamed;

public final class PatternChain extends ChainBase {
    public PatternChain(PersistentHashMap persistentHashMap, ReadOnlyArrayIterator[] readOnlyArrayIteratorArr) {
        super(persistentHashMap, readOnlyArrayIteratorArr);
    }
}
