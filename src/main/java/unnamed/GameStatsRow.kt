package unnamed

/** A game's identity and play stats as the provider's stats query returns them. */
data class GameStatsRow(
    val systemId: String,
    val matchKey: String,
    val fileName: String,
    val sizeBytes: Long,
    val isFavorite: Boolean,
    val playCount: Int,
    val lastPlayedAt: Long?,
)
