/*
 * Wraps the game database, the content resolver and a preference store behind one repository. It
 * exposes observed queries as flows and holders, each filtered with distinctUntilChanged, and
 * passes reads and single-row writes straight to the dao. Bulk work from mergeGames and
 * refreshGame runs on the IO dispatcher while holding one shared mutex. A companion helper turns a
 * document tree URI into a "<root>/<path>" string, and another maps stored records back to
 * PlatformRecord.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GameLibraryRepository(context: Context) {
    val database = LibraryDatabase.getInstance(context)
    val dao = database.gameDao()
    val contentResolver: ContentResolver = context.contentResolver
    val documentSource = TypedHolder(contentResolver)
    val preferences = PreferenceStore(PreferenceDataSource(context))
    /**
     * Only mergeGames and refreshGame take this lock, so those two never overlap; the other writes
     * in this class do not wait on it.
     */
    val lockGuard = Mutex()
    val libraryState = kotlinx.coroutines.flow.MutableStateFlow<LibraryState>(LibraryState.Idle)
    val libraryStateFlow = libraryState.asStateFlow()
    /**
     * distinctUntilChanged drops back-to-back equal query results, so collectors see a new value
     * only when the data actually differs.
     */
    val gameCountFlow = MappedFlow(dao.observeCount().distinctUntilChanged(), 8)
    val visibleGamesFlow = dao.observeVisibleGames().distinctUntilChanged()
    val visibleGameIdsFlow = dao.observeVisibleGameIds().distinctUntilChanged()
    val systemMediaFlow = MappedFlow(dao.observeSystemMedia().distinctUntilChanged(), 9)
    val prefsFlow = PreferencesFlow(dao.observeSystemPrefs().distinctUntilChanged(), this, 8)
    val collectionsFlow = MappedFlow(dao.observeCollections().distinctUntilChanged(), 10)
    val isLoadingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val statusState = kotlinx.coroutines.flow.MutableStateFlow(emptySet<String>())
    val statusHolder = statusState.asStateFlow()

    /**
     * Because these are getters, each read builds a new holder around a new query flow; two reads
     * return two separate objects.
     */
    val visibleGames: LiveDataHolder get() = LiveDataHolder(dao.observeGames().distinctUntilChanged(), 12)
    val recentGames: LiveDataHolder get() = LiveDataHolder(dao.observeRecentGames().distinctUntilChanged(), 18)

    fun getGamesByCategory(category: GameCategory): LiveDataHolder =
        LiveDataHolder(dao.observeGamesByCategory(category.ordinal).distinctUntilChanged(), 13)

    fun getGame(id: Long): LiveDataHolder =
        LiveDataHolder(dao.observeGame(id).distinctUntilChanged(), 15)

    /**
     * The SQL text gets ids.size placeholders inside the parentheses and is passed to the dao with
     * ids, so each id binds to its own slot.
     */
    fun getGamesByIds(ids: List<Long>): LiveDataHolder {
        val sb = StringBuilder("SELECT * FROM visible_games WHERE id IN (")
        SqlPlaceholders.appendPlaceholders(ids.size, sb)
        sb.append(")")
        return LiveDataHolder(dao.observeGamesByIds(sb.toString(), ids).distinctUntilChanged(), 16)
    }

    fun getGames(limit: Int): MappedFlow = MappedFlow(dao.observeGamesLimited(limit).distinctUntilChanged(), 7)

    suspend fun getLatestGames(offset: Int, limit: Int): List<Game> = dao.queryLatest(offset, limit).map { it.toGame() }

    suspend fun findGameById(id: Long): Game? = dao.findById(id)?.toGame()

    fun getSearchGames(searchString: String): LiveDataHolder =
        LiveDataHolder(dao.searchGames(searchString).distinctUntilChanged(), 20)

    suspend fun getAllGames() = dao.getAll().toSet()

    suspend fun findRecord(path: String): PlatformRecord? = dao.findRecord(path)?.let { toPlatformRecord(it) }

    /**
     * The lock is held for the whole IO block, so a refreshGame started meanwhile waits until the
     * merge returns.
     */
    suspend fun mergeGames(games: ArrayList<Game>, preferredRoot: List<String>, excludeSet: Set<String>, keepExisting: Boolean) =
        lockGuard.withLock {
            withContext(Dispatchers.IO) {
                dao.mergeGames(games, preferredRoot, excludeSet, keepExisting)
            }
        }

    /**
     * Like the other single-row writes below, this does not take lockGuard and can run while a
     * merge is in progress.
     */
    suspend fun setVisibility(id: Long, visible: Boolean) {
        dao.setVisibility(id, visible)
    }

    suspend fun setVisibilityOverride(id: Long, override: Boolean) {
        dao.setVisibilityOverride(id, override)
    }

    /**
     * The category is stored by ordinal, as in getGamesByCategory, so reordering GameCategory
     * constants changes what existing rows mean.
     */
    suspend fun updateCategory(id: Long, category: GameCategory) {
        dao.updateCategory(id, category.ordinal)
    }

    /**
     * The role is stored by enum name and read back through valueOf in toPlatformRecord, so a
     * renamed DisplayRole constant reads back as a null role.
     */
    suspend fun saveRecord(path: String, title: String, role: DisplayRole?) {
        dao.upsertRecord(DbRecord(path, title, role?.name))
    }

    suspend fun clearVisibleGames() {
        dao.clearVisibleGames()
    }

    // Re-derives titles from file names for games of the given systems that have no custom title
    suspend fun refreshSystemTitles(systems: List<GameSystem>) {
        // Systems that don't use file names are skipped, as are games with a custom title or no
        // derivable file title; a row is written only when the parsed title differs from the
        // stored one.
        for (system in systems) {
            if (!SystemTitles.usesFileNames(system.id, system.type.name)) continue
            for (game in dao.getGamesForSystem(system.id)) {
                if (game.customTitle != null) continue
                val fileTitle = SystemTitles.titleFromFile(game.fileName) ?: continue
                val parsed = GameTitles.parseTitle(fileTitle)
                if (parsed.title != game.title) {
                    dao.updateTitle(game.id, parsed.title, parsed.details, GameTitles.normalizeKey(parsed.title))
                }
            }
        }
    }

    /**
     * Unlike refreshSystemTitles, this parses every stored path and writes each row
     * unconditionally, with no custom-title check.
     */
    suspend fun refreshAllTitles() {
        for (entry in dao.getGamePaths()) {
            val parsed = GameTitles.parseTitle(entry.path)
            dao.updateTitle(entry.id, parsed.title, parsed.details, GameTitles.normalizeKey(parsed.title))
        }
    }

    suspend fun refreshGame(path: String) {
        lockGuard.withLock {
            withContext(Dispatchers.IO) {
                dao.refreshGame(path)
            }
        }
    }

    suspend fun updatePlayTime(id: Long, sessionTime: Long, touchInput: Int) {
        dao.updatePlayTime(id, sessionTime, touchInput)
    }

    companion object {
        // Builds "<root>/<path>", cutting the document path after the first segment that is one of the root's folders
        @JvmStatic
        fun resolveGamePath(rootName: String, documentUri: String, systemFolders: Map<String, Set<String>>): String? {
            val treeUri = Uri.parse(documentUri)
            // If reading the tree or document id, or building the relative path, throws, the
            // method returns null.
            val fullPath = runCatching {
                val tree = DocumentsContract.getTreeDocumentId(treeUri)
                val doc = DocumentsContract.getDocumentId(treeUri)
                relativeDocumentPath(tree, doc)
            }.getOrNull() ?: return null

            // An unknown root gives an empty set, so no segment matches and the full path is kept.
            val folders = systemFolders[rootName] ?: emptySet()
            val parts = fullPath.split("/")
            val rootIndex = parts.indexOfFirst { it in folders }

            // Example: path "x/roms/a.sfc" with folders {"roms"} gives rootIndex 1 < 2, so
            // "root/a.sfc"; for "x/roms", index 1 is the last segment, so the result is
            // "root/x/roms".
            val localPath = if (rootIndex >= 0 && rootIndex < parts.size - 1) {
                parts.drop(rootIndex + 1).joinToString("/")
            } else {
                fullPath
            }
            return "$rootName/$localPath"
        }

        /**
         * A null role name stays null, and a name matching no DisplayRole constant becomes null
         * instead of throwing.
         */
        @JvmStatic
        fun toPlatformRecord(record: DbRecord): PlatformRecord = PlatformRecord(record.title, record.roleName?.let { value ->
            runCatching { DisplayRole.valueOf(value) }.getOrNull()
        })
    }
}
