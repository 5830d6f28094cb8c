package unnamed

/**
 * A game's details as the lobby card shows them (LobbyItemContent: title, platform, year, publisher,
 * players, description, an accent colour) and the game launch's suspend frame keeps
 * (DelegatingContinuation). Missing from the first commit; it holds the fields those lines read.
 */
class GameDetails(
    @JvmField val title: String?,
    @JvmField val platform: String?,
    @JvmField val year: Int?,
    @JvmField val publisher: String?,
    @JvmField val players: String?,
    @JvmField val description: String?,
    @JvmField val accentColor: Int?,
)
