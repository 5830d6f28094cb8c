/*
 * Emits every occupied element of a set wrapper's backing table to an emitter, walking its
 * metadata longs one group at a time. Each long packs eight one-byte slot markers, and a byte
 * below 128 marks an occupied slot. Before each emit, the slot index is stored in the shared
 * cursor, so the consumer can read which slot is current.
 */
package unnamed

class BitmaskScanner(
    private val wrapper: SetWrapper,
    private val cursor: IteratorState
) {
    suspend fun scan(emitter: Emitter) {
        val n = wrapper
        val metadata = n.backing.metadata
        // The last group index is the metadata size minus 2, so fewer than two metadata words
        // means nothing is scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        val m = cursor
        var group = 0
        while (true) {
            var word = metadata[group]
            // Skip groups whose control bytes are all empty or deleted.
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group has one slot fewer to check.
                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                var slot = 0
                while (slot < bitCount) {
                    if (word and 255L < 128L) {
                        // The slot index is group times eight plus the byte position; for example,
                        // group 2, byte 3 gives 19.
                        val i = (group shl 3) + slot
                        m.current = i
                        emitter.emit(n.backing.elements[i])
                    }
                    // Shifting right by eight brings the next slot's marker into the low byte.
                    word = word shr 8
                    slot++
                }
                if (bitCount != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }
}
