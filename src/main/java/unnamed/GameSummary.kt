package unnamed

/** A game's user state (favorite, play history, overrides, status, hidden), keyed by system and file. */
data class GameSummary(
    val id: Long,
    val systemId: String,
    val fileName: String,
    val favorite: Boolean,
    val playCount: Int,
    val lastPlayedAt: Long?,
    val emulatorOverride: String?,
    val launchDisplayOverride: String?,
    val playTimeMs: Long,
    val playSessions: Int,
    val playStatus: Int,
    val hidden: Boolean,
)
