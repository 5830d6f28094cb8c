package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspend lambda that lists the phone launcher's home slots (loadPages, moved here from
 * ImageDownloader.2.kt) for the provider's phone/pins table: the home page entries (parent -10)
 * and the dock entries (parent -20) of the database, each as a row of LauncherRows' folder columns.
 */
internal class ImageDownloader(private val repository: LibraryManager, completion: Continuation<*>?) :
    ScopeLambda() {
    override suspend fun run(): Any? = loadPages()

    @Suppress("UNCHECKED_CAST")
    suspend fun loadPages(): List<Any> {
        val db = repository.gameLibrary.database
        // An empty parent gives an empty list, so only rows that exist are built.
        val pages = DatabaseRunner.perform(db, true, false, DbBlockTask(-10L, 2)) as List<HomeEntryEntity>
        val docks = DatabaseRunner.perform(db, true, false, DbBlockTask(-20L, 2)) as List<HomeEntryEntity>
        val stacks = (pages + docks).mapNotNull { it.gameId }.distinct()
        // The game lookup is skipped when no game ids are found. Ids are de-duplicated across
        // pages and dock.
        val games = if (stacks.isEmpty()) emptyMap<Any, Any>() else stacks
            .mapNotNull { DatabaseRunner.perform(db, true, false, DbBlockTask(it, 8)) as GameEntity? }
            .associateBy { it.id }
        val folders = (DatabaseRunner.perform(db, true, false, DaoDispatcher(0)) as List<FolderEntity>).associateBy { it.folderId }
        // Page rows come first, followed by dock rows.
        return LauncherRows.slotRows(games, folders, "PAGES", pages) + LauncherRows.slotRows(games, folders, "DOCK", docks)
    }
}
