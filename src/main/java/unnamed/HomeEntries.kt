package unnamed

/*
 * The home screen's entries besides games (GameTile), missing from the first commit and written
 * from their callers (LibraryScreenContent, ResolvedItemMerger, ShelfItemBuilder, the library's
 * game card): an installed app's cell and a folder. Their keys are filled here (the first commit
 * gives only the game's, "g" and the game id): "a" and the package, "f" and the folder id.
 */

/** An installed app on the home screen: its entry id, the app and its position. */
class CellNode(
    @JvmField val id: Long?,
    @JvmField val app: AndroidApp,
    @JvmField val position: Int?,
) : DataSource {
    /** The app's label, its caption. */
    @JvmField val label: String = app.label

    fun app(): AndroidApp = app

    override fun getKey(): String = "a" + app.packageName

    override fun getEntryId(): Long? = id
}

/** A folder on the home screen: its entry id, the folder, its item count and its position. */
class AppEntry(
    @JvmField val id: Long?,
    @JvmField val info: AppInfo,
    @JvmField val count: Int?,
    @JvmField val position: Int?,
) : DataSource {
    /** The folder as the library's game card names it. */
    @JvmField val folder: FolderNode = info as Any as FolderNode

    override fun getKey(): String = "f" + info.id

    override fun getEntryId(): Long? = id
}
