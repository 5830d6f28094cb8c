package unnamed

/** Where a game's file is and what it was when scanned. */
data class GameFileInfo(
    val id: Long,
    val systemId: String,
    val documentUri: String,
    val sizeBytes: Long,
    val lastModified: Long,
    val fileName: String,
    val offline: Boolean,
)
