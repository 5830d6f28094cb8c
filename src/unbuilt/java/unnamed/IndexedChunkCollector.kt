package unnamed

/**
 * Walks the linked entries of [inputHolder]'s table from its head, storing each
 * entry's index in [outputHolder] before emitting the item kept at that index.
 */
class IndexedChunkCollector(
    private val inputHolder: ChunkCursor,
    private val outputHolder: ChunkSink,
) {

    /** Emits the items in link order until the end marker `Int.MAX_VALUE` is reached. */
    suspend fun collect(collector: Emitter) {
        val input = inputHolder
        val core = input.table
        val chunkIds = core.links
        var chunkId = core.head
        val outputHolder = outputHolder
        // `Int.MAX_VALUE` ends the chain, so a head equal to it emits nothing.
        while (chunkId != Int.MAX_VALUE) {
            // Bits 31..61 of the link word hold the index of the next entry.
            val next = ((chunkIds[chunkId] shr 31) and 0x7FFFFFFFL).toInt()
            // The index is stored before emitting, so the sink holds the current entry's index
            // while the collector runs.
            outputHolder.index = chunkId
            collector.emit(input.table.items[chunkId])
            chunkId = next
        }
    }
}
