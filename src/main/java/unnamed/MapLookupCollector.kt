package unnamed

class MapLookupCollector(
    private val downstream: ValueSink,
    private val key: Int?,
    private val kind: Byte
) : ValueSink {

    /**
     * Kind 0 expects a Map. Any other kind expects an IndexedEntry or null, and a null entry or
     * index gives false.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Forwards the map entry stored under the key
            0.toByte() -> downstream.emit((value as Map<*, *>)[key])
            // Forwards whether the entry's index differs from the key
            else -> {
                val entry = value as IndexedEntry?
                downstream.emit(entry?.index != null && entry.index != key)
            }
        }
    }
}
