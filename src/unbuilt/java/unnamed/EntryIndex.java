/*
 * Contract for entries addressed by a long index: lookup, offset and size queries, conditional
 * insert, removal and clearing.
 */
package unnamed;

public interface EntryIndex {
    sj2 getEntry(long index);

    long getOffset(long index);

    boolean tryInsert(bq0 entry, long index);

    void clear();

    long getSize(long index);

    void remove(long index);
}
