package unnamed

/** A collection with the number of games in it. */
data class CollectionWithCount(val count: Int, val id: Long, val name: String) {
    // MappingCollector's mode 24 reads the three values as calls.
    fun id(): Long = id

    fun name(): String = name

    fun count(): Int = count
}
