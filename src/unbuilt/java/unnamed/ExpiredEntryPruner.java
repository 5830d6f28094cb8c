/*
 * Disposes every entry listed in pendingRemovals. It walks a copy of the map, or the shared empty
 * map when there is nothing to do, so removing keys from the live map cannot disturb the walk.
 * Each filled slot's entry is marked removed and taken out of the live map by key, and its handle
 * is disposed if the live map still held it.
 */
package unnamed;

public final class ExpiredEntryPruner extends PrunerBase {
    public final PackedArray pendingRemovals;

    public ExpiredEntryPruner() {
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.pendingRemovals = new PackedArray();
    }

    @Override
    public final void pruneEntries() {
        PackedArray entries = this.pendingRemovals;
        PackedArray snapshot;
        if (entries.isEmpty()) {
            snapshot = ScatterDefaults.emptyMap;
        } else {
            snapshot = new PackedArray(entries.size);
            snapshot.putAll(entries);
        }

        Object[] values = snapshot.values;
        long[] metadata = snapshot.metadata;
        int lastGroup = metadata.length - 2;
        // walks every occupied slot, eight metadata bytes per group
        if (lastGroup >= 0) {
            int group = 0;

            while(true) {
                long word = metadata[group];
                // A group is skipped only when each of its eight metadata bytes has the top bit
                // set and the low bit clear.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before lastGroup give 8 slots, while lastGroup itself gives 7 and
                    // ends the walk. For example, with lastGroup 1, group 0 checks values[0..7]
                    // and group 1 checks values[8..14].
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128, with its top bit clear, marks a filled slot.
                        if ((0xffL & word) < 128L) {
                            TrackedEntry entry = (TrackedEntry)values[(group << 3) + slot];
                            entry.removed = true;
                            TrackedEntry removed = (TrackedEntry)entries.remove(entry.key);
                            if (removed != null) {
                                removed.handle.dispose();
                            }
                        }

                        word >>= 8;
                    }

                    if (slotCount != 8) {
                        return;
                    }
                }

                if (group == lastGroup) {
                    return;
                }

                group++;
            }
        }

    }
}
