package unnamed

/** A collection with the number of games in it. */
data class CollectionWithCount(val count: Int, val id: Long, val name: String)
