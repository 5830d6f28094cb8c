/*
 * Builds a sorted key index from an IndexedMap's scatter storage. Each occupied slot gives a key,
 * and its value is turned into a SortedEntry by resolving it through the ColorProvider's palette.
 * Key 0 and the map's nullKey are added when the map lacks them. The keys are then sorted
 * ascending and passed with the entries to a new SortedIndex.
 */
package unnamed;

import java.util.Arrays;

/**
 * Builds a sorted index of the keys of an IndexedMap, resolving each
 * entry through a ColorProvider. Key 0 and the map's nullKey are always
 * included.
 */
public final class SortedIndexBuilder implements SortedIndexFactory {
    public final IndexedMap map;

    public SortedIndexBuilder(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final SortedIndex buildSortedIndex(ColorProvider colorProvider) {
        ScatterMap backing = this.map.scatter;
        // Two spare slots leave room for key 0 and nullKey if they need to be added.
        IntList sortedKeys = new IntList(backing.size + 2);
        EntryBuilder builder = new EntryBuilder(backing.size);
        int[] keys = backing.keys;
        Object[] values = backing.values;
        long[] controlBytes = backing.controlBytes;
        // Groups 0 through length-2 are scanned, so the final control word is never read.
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            for (int seqIndex = 0; seqIndex <= lastGroup; seqIndex++) {
                long ctrl = controlBytes[seqIndex];
                // A group whose control word fails this mask test is skipped entirely, without
                // checking its slots.
                if ((~(ctrl << 7) & ctrl & -9187201950435737472L) != -9187201950435737472L) {
                    // This gives 8 slots for every group except the last scanned one, which gets
                    // 7. For seqIndex below lastGroup the difference is negative, its complement
                    // is non-negative and the shift yields 0. At lastGroup, ~0 is -1 and the shift
                    // yields 1.
                    int iCount = 8 - (~(seqIndex - lastGroup) >>> 31);
                    for (int i = 0; i < iCount; i++) {
                        // The slot is treated as occupied when its low control byte has the high
                        // bit clear. The byte index is group*8 plus slot, so group 2, slot 3 reads
                        // index 19.
                        if ((ctrl & 255) < 128) {
                            int offset = seqIndex << 3;
                            int idx = offset + i;
                            int key = keys[idx];
                            SortKey src = (SortKey) values[idx];
                            sortedKeys.add(key);
                            DrawableInfo resolved = colorProvider.palette.resolve(src.value);
                            builder.put(key, new SortedEntry(resolved, src.order));
                        }
                        ctrl >>= 8;
                    }
                    // Only the last scanned group has fewer than 8 slots, so this ends the scan
                    // after it.
                    if (iCount != 8) {
                        break;
                    }
                }
            }
        }
        // When key 0 is missing, it is inserted at the front by shifting the existing keys one
        // place up; the sort below would order it anyway.
        if (!backing.containsKey(0)) {
            int sz = sortedKeys.size;
            if (sz < 0) {
                Logger2.error("Index must be between 0 and size");
                return null;
            } else {
                sortedKeys.ensureCapacity(sz + 1);
                int[] arr = sortedKeys.elements;
                int sz2 = sortedKeys.size;
                if (sz2 != 0) {
                    ListBuilder.copyRange(1, 0, sz2, arr, arr);
                }
                arr[0] = 0;
                sortedKeys.size++;
            }
        }
        if (!backing.containsKey(this.map.nullKey)) {
            sortedKeys.add(this.map.nullKey);
        }
        // Only the first size elements are sorted, because the backing array may hold spare
        // capacity beyond them.
        int n = sortedKeys.size;
        if (n != 0) {
            int[] elements = sortedKeys.elements;
            elements.getClass();
            Arrays.sort(elements, 0, n);
        }
        return new SortedIndex(sortedKeys, builder, this.map.nullKey, Easings.defaultSpec);
    }
}
