package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.SharedPreferences
import android.net.Uri
import androidx.room.util.performSuspending
import com.zenvevio.core.data.db.LibraryDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** A game of the library as the screens list it. */
class GameEntry(val game: GameEntity) {
    @JvmField val title: String = game.title

    /** The title for Java callers (the card reads the field). */
    fun getTitle(): String = title

    /** The game's row id (GameTile keys a game's card by it). */
    @JvmField val id: Long = game.id

    /** What the library's game card (LibraryUiKt.itemCard) reads: the cover file (ArtStore's cover path) and the system id. */
    @JvmField val coverUrl: String? = ArtStore.pathOf(game, ArtKind.COVER)
    @JvmField val platform: String = game.systemId
}

/** Games of one system. */
class SystemCount(val systemId: String, val count: Int)

/**
 * The game library: the games table as the screens see it, and the ROM folder scan that fills
 * it (scanLibrary in LibraryScanner.kt).
 */
class GameLibrary(val application: Application) {
    val database: LibraryDatabase = LibraryDatabase.getInstance(application)
    val preferences: SharedPreferences = application.getSharedPreferences("library_scan", 0)
    val scanner = LibraryTreeScanner(application.contentResolver)
    val _scanProgress = MutableStateFlow<ScanResult?>(null)
    val scanProgress: StateFlow<ScanResult?> = _scanProgress.asStateFlow()

    /** Tree URIs whose last scan failed; their games are kept as they were. */
    val unreadableRoots = MutableStateFlow<Set<String>>(emptySet())

    /** True while a whole-library scan runs; a single-system scan then returns at once. */
    val visibleGamesState = MutableStateFlow(false)

    val entries: Flow<List<GameEntry>> =
        database.gameDao().observeVisibleGames().map { games -> games.filter { !it.hidden }.map(::GameEntry) }

    /** Played games, the latest first. */
    val recentEntries: Flow<List<GameEntry>> = entries.map { list ->
        list.filter { it.game.lastPlayedAt != null }.sortedByDescending { it.game.lastPlayedAt }
    }

    val countsBySystem: Flow<Map<String, Int>> =
        systemCounts().map { counts -> counts.associate { it.systemId to it.count } }

    fun systemCounts(): Flow<List<SystemCount>> = database.gameDao().observeVisibleGames().map { games ->
        games.groupingBy { it.systemId }.eachCount().map { (id, n) -> SystemCount(id, n) }
    }

    /** Scans the trees for the given systems (all when [onlySystems] is null) and syncs the games table. */
    suspend fun scan(uris: List<Uri>, systems: List<SystemDef>, onlySystems: Set<String>?, fullRescan: Boolean): ScanResult {
        if (onlySystems == null) visibleGamesState.value = true
        try {
            return withContext(Dispatchers.IO) { scanLibrary(this@GameLibrary, onlySystems, !fullRescan, uris, systems) }
        } finally {
            if (onlySystems == null) visibleGamesState.value = false
        }
    }

    /** Ids of the systems that have games in the table. */
    @Suppress("UNCHECKED_CAST")
    suspend fun scannedSystemIds(): Set<String> =
        (DatabaseRunner.perform(database, true, false, GameQueries(26)) as List<String>).toHashSet()

    suspend fun awaitInitialized() {
        performSuspending(database, true, false) { }
    }

    /**
     * A listing of the system folders of a tree (names, sizes, dates), so an unchanged tree can
     * skip the scan.
     */
    fun treeFingerprint(uri: Uri, systems: List<SystemDef>): String {
        val folders = systems.flatMap { it.folders }.mapTo(HashSet()) { it.lowercase() }
        val root = DocumentTree(application.contentResolver, uri).root
        val out = StringBuilder(root.name)
        fun walk(doc: SafDocument, depth: Int) {
            for (child in doc.children.sortedBy { it.name }) {
                out.append('\n').append(depth).append(' ').append(child.name).append(' ')
                    .append(child.length).append(' ').append(child.lastModified)
                if (child.isDirectory && depth < 4) walk(child, depth + 1)
            }
        }
        if (root.name.lowercase() in folders) {
            walk(root, 0)
        } else {
            root.children.filter { it.isDirectory && it.name.lowercase() in folders }.sortedBy { it.name }
                .forEach { out.append("\n# ").append(it.name); walk(it, 1) }
        }
        return out.toString()
    }

    /**
     * Writes the scanned rows: new files become games, games of the scanned systems whose files
     * are gone are deleted, and games under a tree that could not be read are kept. Returns
     * whether every row was written.
     */
    suspend fun reconcileLibrary(
        filter: Set<String>?,
        allowedRoots: List<SystemDef>,
        rows: List<ChannelGame>,
        uriStrings: List<String>,
        failedRoots: Set<String>,
        allExtensionsBySystem: Map<String, Set<String>>,
        scannedAt: Long,
        systemNames: Map<String, String>,
    ): Boolean {
        val scanned = allowedRoots.mapTo(HashSet()) { it.id }
        @Suppress("UNCHECKED_CAST")
        val existing = DatabaseRunner.perform(database, true, false, GameQueries(16)) as List<GameFileInfo>
        val known = existing.mapTo(HashSet()) { it.documentUri }
        val found = rows.mapTo(HashSet()) { it.uri }
        val gone = existing.filter { game ->
            val inFailedTree = failedRoots.any { game.documentUri.startsWith("$it/") }
            game.documentUri !in found && !inFailedTree && (filter == null || game.systemId in scanned)
        }.map { it.id }
        if (gone.isNotEmpty()) database.gameDao().deleteGames(gone)
        val added = rows.filter { it.uri !in known }
        if (added.isEmpty()) return true
        var written = 0
        performSuspending(database, false, true) { connection ->
            connection.prepare(INSERT_GAME).use { st ->
                for (row in added) {
                    val parsed = GameTitles.parseTitle(row.fileName)
                    val title = parsed.title.ifEmpty { row.fileName }
                    st.bindNull(1)
                    st.bindText(2, row.id)
                    st.bindText(3, title)
                    st.bindText(4, parsed.sortTitle)
                    st.bindText(5, GameTitles.normalizeKey(title))
                    st.bindText(6, row.fileName)
                    st.bindText(7, row.uri)
                    st.bindLong(8, row.size)
                    st.bindLong(9, row.lastModified)
                    if (parsed.regions.isEmpty()) st.bindNull(10) else st.bindText(10, parsed.regions.joinToString(","))
                    st.bindLong(11, scannedAt)
                    // favorite, lastPlayedAt, playCount, then the metadata and art columns stay empty.
                    st.bindLong(12, 0)
                    st.bindNull(13)
                    st.bindLong(14, 0)
                    for (i in 15..26) st.bindNull(i)
                    st.bindLong(27, 0)
                    for (i in 28..34) st.bindNull(i)
                    st.bindLong(35, 0)
                    st.bindLong(36, 0)
                    st.bindLong(37, 0)
                    st.bindLong(38, 0)
                    st.bindLong(39, 0)
                    if (row.variant == null) st.bindNull(40) else st.bindText(40, row.variant)
                    st.step()
                    st.reset()
                    written++
                }
            }
        }
        return written == added.size
    }

    companion object {
        const val INSERT_GAME = "INSERT OR IGNORE INTO `games` (`id`,`systemId`,`title`,`sortTitle`,`matchKey`,`fileName`,`documentUri`,`sizeBytes`,`lastModified`,`regions`,`scanGeneration`,`favorite`,`lastPlayedAt`,`playCount`,`description`,`developer`,`genre`,`releaseYear`,`players`,`rating`,`coverThumbPath`,`coverPath`,`screenshotPath`,`videoPath`,`paletteColor`,`scrapedAt`,`scrapeFailed`,`emulatorOverride`,`launchDisplayOverride`,`heroPath`,`logoPath`,`iconPath`,`titlePath`,`mediaSources`,`offline`,`playTimeMs`,`playSessions`,`playStatus`,`hidden`,`discs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * The same game in two trees has the same key: its system and its file name, when the
         * file has one of the system's extensions; null (never merged) otherwise.
         */
        @JvmStatic
        fun systemKey(systemId: String, fileName: String, extensionsBySystem: Map<String, Set<String>>): String? {
            val ext = fileName.substringAfterLast('.', "").lowercase()
            if (extensionsBySystem[systemId]?.contains(ext) != true) return null
            return "$systemId/${fileName.lowercase()}"
        }
    }

    /** GameLibraryRepository.clearVisibleGames (GameLibraryRepository.kt), on the games table this class reads. */
    suspend fun clearVisibleGames() {
        database.gameDao().clearVisibleGames()
    }

    /**
     * The system's row of system_prefs (GameLibraryRepository.findRecord under the name
     * ItemResolveCoroutine calls): the emulator and launch display chosen for it, or null.
     */
    suspend fun getGame(systemId: String): SystemPref? = database.gameDao().getPlatformOverride(systemId)

    /**
     * Stores the emulator chosen for a system with its launch display (GameLibraryRepository.saveRecord:
     * the role by its name, as toPlatformRecord reads it back).
     */
    suspend fun saveRecord(systemId: String, emulatorId: String, role: DisplayRole?) {
        DatabaseRunner.perform(database, false, true) { d ->
            d.prepare("INSERT OR REPLACE INTO system_prefs (systemId, emulatorId, launchDisplay) VALUES (?, ?, ?)").use { s ->
                s.bindText(1, systemId)
                s.bindText(2, emulatorId)
                val display = role?.name
                if (display == null) s.bindNull(3) else s.bindText(3, display)
                s.step()
            }
        }
    }

    /**
     * Hides the game [id] from the library ([hidden] true) or brings it back (false): its games row's
     * hidden flag, which the library's lists leave out (TimedRefresher's refresh, launched by
     * GameActionHandler with the game's id). Called as a compiled frame calls a suspend function:
     * [frame] is resumed when the write suspends, and the result is COROUTINE_SUSPENDED or Unit.
     */
    fun refresh(id: Long, hidden: Boolean, frame: Continuation<Any?>): Any? =
        suspend {
            DatabaseRunner.perform(database, false, true) { d ->
                d.prepare("UPDATE games SET hidden = ? WHERE id = ?").use { s ->
                    s.bindLong(1, if (hidden) 1L else 0L)
                    s.bindLong(2, id)
                    s.step()
                }
            }
            Unit
        }.startCoroutineUninterceptedOrReturn(frame)
}

/** A system_prefs row's launch display under the name ItemResolveCoroutine reads (PlatformRecord's role). */
val SystemPref.metadata: DisplayRole? get() = displayRole

/** Walks one tree for the given systems through TypedHolder's folder scan, reporting the folder being read. */
class LibraryTreeScanner(resolver: ContentResolver) {
    private val holder = TypedHolder(resolver)

    @Suppress("UNCHECKED_CAST")
    fun scanAll(uri: Uri, systems: List<SystemDef>, onProgress: (String?) -> Unit): List<ChannelGame> {
        val relay = ScanRelay(LogHandle(), LogHandle(), ScanProgressHost(ProgressCell { onProgress(it.folderName) }))
        return holder.queryMediaItems(uri, systems, relay) as List<ChannelGame>
    }
}
