/*
 * Emits the matching entry, key, element or value for each used slot of a packed table to a
 * downstream emitter, with the kind chosen by tag. The table's metadata words mark slots byte by
 * byte, and emitPackedBytes turns those bytes into slot indices.
 */
package unnamed

private suspend fun Emitter(
    tag: Byte,
    owner: Any,
    downstream: Emitter,
) {
    // Tags 0 and 1 expect a PackedSource and tag 2 a RemoteGameList. Any other tag expects a
    // SystemGameCountList.
    when (tag.toInt()) {
        0 -> {
            val bucket = (owner as PackedSource).table
            emitPackedBytes(bucket.metadata) {
                downstream.emit(ReadOnlyEntry(bucket.keys[it], bucket.values[it]))
            }
        }

        1 -> {
            val bucket = (owner as PackedSource).table
            emitPackedBytes(bucket.metadata) {
                downstream.emit(bucket.keys[it])
            }
        }

        2 -> {
            val bucket = (owner as RemoteGameList).table
            emitPackedBytes(bucket.metadata) {
                downstream.emit(bucket.elements[it])
            }
        }

        else -> {
            val bucket = (owner as SystemGameCountList).table
            emitPackedBytes(bucket.metadata) {
                downstream.emit(bucket.values[it])
            }
        }
    }
}

private suspend fun emitPackedBytes(
    words: LongArray,
    emit: suspend (Int) -> Unit,
) {
    // The final word of the array is never read, and an array of fewer than two words emits
    // nothing.
    val lastWord = words.size - 2
    if (lastWord < 0) return

    var wordIndex = 0
    while (wordIndex <= lastWord) {
        var word = words[wordIndex]
        // A word is skipped when each of its bytes has the high bit set and the next bit clear.
        val mixed = word.inv() shl 7 and (word and -9187201950435737472L)
        if (mixed != -9187201950435737472L) {
            // Only 7 bytes of the last word read are checked, so its top byte never yields a slot.
            val bytes = if (wordIndex < lastWord) 8 else 7

            var shift = 0
            while (shift < bytes) {
                // Bytes with the high bit clear mark used slots.
                if (word and 255L < 128L) {
                    // For example, byte 3 of word 2 gives slot 19.
                    val index = (wordIndex shl 3) + shift
                    emit(index)
                }
                word = word ushr 8
                shift++
            }

            if (bytes != 8) break
        }
        wordIndex++
    }
}
