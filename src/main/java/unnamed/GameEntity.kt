package unnamed

/** A row of the games table (and of the visible_games view), in the table's column order. */
data class GameEntity(
    val id: Long,
    val systemId: String,
    val title: String,
    val sortTitle: String,
    val matchKey: String,
    val fileName: String,
    val documentUri: String,
    val sizeBytes: Long,
    val lastModified: Long,
    val regions: String?,
    val scanGeneration: Long,
    val favorite: Boolean,
    val lastPlayedAt: Long?,
    val playCount: Int,
    val description: String?,
    val developer: String?,
    val genre: String?,
    val releaseYear: Int?,
    val players: String?,
    val rating: Float?,
    val coverThumbPath: String?,
    val coverPath: String?,
    val screenshotPath: String?,
    val videoPath: String?,
    val paletteColor: Int?,
    val scrapedAt: Long?,
    val scrapeFailed: Boolean,
    val emulatorOverride: String?,
    val launchDisplayOverride: String?,
    val heroPath: String?,
    val logoPath: String?,
    val iconPath: String?,
    val titlePath: String?,
    val mediaSources: String?,
    val offline: Boolean,
    val playTimeMs: Long,
    val playSessions: Int,
    val playStatus: Int,
    val hidden: Boolean,
    val discs: String?,
) {
    /** The name AppLauncher copies a game under (GameRecord.copyWith, AppLauncherNames.kt). */
    companion object
}

/**
 * The game with the given metadata and art fields replaced, as Java calls Kotlin's copy of a
 * data class: bit i of [mask] (the table's column i, the 32 columns from id) and of [mask2] (the
 * columns from titlePath) set keeps the game's own value instead.
 */
fun copyGame(
    game: GameEntity, description: String?, developer: String?, genre: String?, releaseYear: Int?, players: String?,
    rating: Float?, coverThumbPath: String?, coverPath: String?, screenshotPath: String?, videoPath: String?,
    paletteColor: Int?, scrapedAt: Long?, scrapeFailed: Boolean, heroPath: String?, logoPath: String?, iconPath: String?,
    titlePath: String?, mediaSources: String?, mask: Int, mask2: Int,
): GameEntity {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    fun keep2(bit: Int) = mask2 and (1 shl bit) != 0
    return game.copy(
        description = if (keep(14)) game.description else description,
        developer = if (keep(15)) game.developer else developer,
        genre = if (keep(16)) game.genre else genre,
        releaseYear = if (keep(17)) game.releaseYear else releaseYear,
        players = if (keep(18)) game.players else players,
        rating = if (keep(19)) game.rating else rating,
        coverThumbPath = if (keep(20)) game.coverThumbPath else coverThumbPath,
        coverPath = if (keep(21)) game.coverPath else coverPath,
        screenshotPath = if (keep(22)) game.screenshotPath else screenshotPath,
        videoPath = if (keep(23)) game.videoPath else videoPath,
        paletteColor = if (keep(24)) game.paletteColor else paletteColor,
        scrapedAt = if (keep(25)) game.scrapedAt else scrapedAt,
        scrapeFailed = if (keep(26)) game.scrapeFailed else scrapeFailed,
        heroPath = if (keep(29)) game.heroPath else heroPath,
        logoPath = if (keep(30)) game.logoPath else logoPath,
        iconPath = if (keep(31)) game.iconPath else iconPath,
        titlePath = if (keep2(0)) game.titlePath else titlePath,
        mediaSources = if (keep2(1)) game.mediaSources else mediaSources,
    )
}
