package unnamed

import android.content.Context
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Missing from the first commit; written from its callers (LauncherAppsRepository reads
 * `appPrefsFlow`, the pin pickers `appStore.apps`, the home tasks `entries`, `addApp`, `addGame`,
 * `removeEntry`) with the members the phone launcher's jobs use: the phone home screen's store
 * over the database. Home slots are rows of `home_entries` (parent -10 the home grid, -20 the
 * dock, appended at the next position), app preferences rows of `app_prefs`; the provider's
 * `phone/pins` and `apps/prefs` read the same rows. The container makes it once
 * (`LibraryManager.homeRepository`).
 */
class HomeRepository(private val context: Context, private val database: LibraryDatabase, scope: CoroutineScope) {
    /** Every app preference row, again after each change. */
    @JvmField
    val appPrefsFlow: Flow<List<AppPreference>> =
        @Suppress("UNCHECKED_CAST")
        (FlowFactory.create(database, false, arrayOf("app_prefs"), DaoDispatcher(1)) as Flow<List<AppPreference>>)

    /** The systems each emulator package plays (LauncherAppsRepository.emulators, by package prefix). */
    @JvmField
    val emulatorSystems: StateFlow<Map<String, List<String>>> = MutableStateFlow(
        @Suppress("UNCHECKED_CAST")
        (LauncherAppsRepository.emulators as List<Pair<String, List<String>>>).toMap()
    )

    /**
     * The launchable apps with the user's preferences (LauncherAppsRepository.apps), made on the main
     * thread just after the repository: it registers a LauncherApps callback, which needs the main
     * looper, while the repository may be made on another thread (with the home view model). Its
     * list loads from then on, before readers take `apps.value` (the first commit's pin picker,
     * PinItemsAction; the rail's Apps; openPin).
     */
    val appStore: LauncherAppsRepository by lazy { LauncherAppsRepository(context, this, emulatorSystems, scope) }

    init {
        android.os.Handler(android.os.Looper.getMainLooper()).post { appStore }
    }

    /** The home entries' statements (the reorder's reads and position writes). */
    val dao = HomeDao(database)

    /** The home entries by parent: -10 the home grid, -20 the dock, a folder's id its contents. */
    val entries: Flow<Map<Long, List<HomeEntryEntity>>> =
        FlowFactory.create(database, false, arrayOf("home_entries"), DaoDispatcher(3))
            .map { rows -> @Suppress("UNCHECKED_CAST") (rows as List<HomeEntryEntity>).groupBy { it.parentId } }

    suspend fun addApp(parentId: Long, packageName: String): Long = insertEntry(parentId, packageName, null)

    suspend fun addGame(parentId: Long, gameId: Long): Long = insertEntry(parentId, null, gameId)

    /** Pins a game into the folder [folderId]: a folder's contents are the entries under its id. */
    suspend fun addToFolder(folderId: Long, gameId: Long): Long = addGame(folderId, gameId)

    /**
     * Makes a folder of [category] (stored by its name as the folder's type, with [arg], such as a
     * platform's id) and pins it under [parentId]: the folders table has no parent, so the folder
     * sits where its home entry does. Its id, under which its contents go.
     */
    suspend fun createFolder(parentId: Long, name: String, category: ViewMode, arg: String?): Long {
        // ViewMode is AppCategory under the name the first commit's callers use (src/main/mapping/ViewMode.txt).
        val type = (category as Any as AppCategory).name
        val folderId = DatabaseRunner.perform(database, false, true) { db ->
            db.prepare("INSERT INTO folders (name, type, arg, color, createdAt) VALUES (?, ?, ?, NULL, ?)").use { s ->
                s.bindText(1, name)
                s.bindText(2, type)
                if (arg == null) s.bindNull(3) else s.bindText(3, arg)
                s.bindLong(4, System.currentTimeMillis())
                s.step()
            }
            db.prepare("SELECT last_insert_rowid()").use { s -> s.step(); s.getLong(0) }
        }
        insertEntry(parentId, null, null, folderId)
        return folderId
    }

    /**
     * Makes a folder named [name] under the parent [position] (FindMatchCoroutine passes the parent
     * and the name, FolderSyncJob the root 0, the name, a category and [current], the folder's
     * argument); with no category, a regular one. Its id.
     */
    suspend fun insertFolder(position: Long, name: String, category: AppCategory = AppCategory.REGULAR, current: String? = null): Long =
        // ViewMode is AppCategory under the name createFolder's callers use (src/main/mapping/ViewMode.txt).
        createFolder(position, name, category as Any as ViewMode, current)

    /** Removes one home entry (DbBlockTask stage 6); the others keep their positions. */
    suspend fun removeEntry(id: Long) {
        DatabaseRunner.perform(database, false, true, DbBlockTask(id, 6))
        ProviderNotifier.notifyChanged(context, "phone/pins")
    }

    /** Removes every home entry of a package (DatabaseTask3 kind 4); the count removed. */
    suspend fun removeApp(packageName: String): Int {
        val removed = DatabaseRunner.perform(database, false, true, DatabaseTask3(packageName, 4)) as Int
        ProviderNotifier.notifyChanged(context, "phone/pins")
        return removed
    }

    suspend fun setAppHidden(packageName: String, hidden: Boolean) =
        updatePreference(packageName) { it.copy(hidden = hidden) }

    /** Marks an app as a game (true), as no game (false), or back to what it declares (null). */
    suspend fun setAppGame(packageName: String, isGame: Boolean?) =
        updatePreference(packageName) { it.copy(isGame = isGame) }

    /**
     * Opens an app from the drawer or a pin: starts it through LauncherApps on [displayId] (null:
     * the system's choice) and, when it started, stores when it was opened.
     */
    suspend fun openApp(app: AndroidApp, displayId: Int?): Boolean {
        val started = appStore.launchActivity(app, displayId, null)
        if (started) {
            updatePreference(app.packageName) { it.copy(lastOpenedAt = System.currentTimeMillis()) }
        }
        return started
    }

    /**
     * Opens a home slot: an app through [openApp], a game through the launch path
     * (startGameFromPin); false for a slot of neither or an app or game that is gone.
     */
    suspend fun openPin(entry: HomeEntryEntity, launcher: GameLauncher2): Boolean {
        val packageName = entry.packageName
        val gameId = entry.gameId
        if (packageName != null) {
            @Suppress("UNCHECKED_CAST")
            val app = (appStore.apps.value as List<AndroidApp>).firstOrNull { it.packageName == packageName } ?: return false
            return openApp(app, null)
        }
        if (gameId != null) {
            val game = DatabaseRunner.perform(database, true, false, DbBlockTask(gameId, 8)) as GameEntity? ?: return false
            startGameFromPin(launcher, context, game, null, FeedbackStyle.GROW)
            return true
        }
        return false
    }

    /** Appends an entry after the parent's last position (DbBlockTask stage 5); its new id. */
    private suspend fun insertEntry(parentId: Long, packageName: String?, gameId: Long?, folderId: Long? = null): Long {
        val id = DatabaseRunner.perform(database, false, true) { db ->
            val position = DbBlockTask(parentId, 5).transform(db) as Int + 1
            HomeDao.insertRow(db, parentId, position, folderId, gameId, packageName, null, 1, 1)
            db.prepare("SELECT last_insert_rowid()").use { s -> s.step(); s.getLong(0) }
        }
        ProviderNotifier.notifyChanged(context, "phone/pins")
        return id
    }

    /** Reads the package's row (DatabaseTask3 kind 5), or a new one, changes it and stores it. */
    private suspend fun updatePreference(packageName: String, change: (AppPreference) -> AppPreference) {
        DatabaseRunner.perform(database, false, true) { db ->
            val current = DatabaseTask3(packageName, 5).transform(db) as AppPreference?
                ?: AppPreference(packageName, false, null, null)
            val updated = change(current)
            db.prepare("INSERT OR REPLACE INTO app_prefs (packageName, hidden, isGame, lastOpenedAt) VALUES (?, ?, ?, ?)").use { s ->
                s.bindText(1, updated.packageName)
                s.bindLong(2, if (updated.hidden) 1 else 0)
                val isGame = updated.isGame
                if (isGame == null) s.bindNull(3) else s.bindLong(3, if (isGame) 1 else 0)
                val opened = updated.lastOpenedAt
                if (opened == null) s.bindNull(4) else s.bindLong(4, opened)
                s.step()
            }
        }
        ProviderNotifier.notifyChanged(context, "apps/prefs")
    }

    /** The first commit has no body for it (only its restart frame, FetchContinuation2), so it does nothing. */
    suspend fun seedDefaults(first: Any?, second: Any?) {
    }

    /**
     * The folders FolderSyncJob puts on the board first: the first commit has no body for it (only its
     * restart frame, QueryContinuation), so it does nothing.
     */
    suspend fun seedBoardStarter(anchors: List<*>?) {
    }

    /** The first commit has no body for it (only its restart frame, LambdaContinuation), so it does nothing. */
    suspend fun insertHomeEntry(entry: Any?, first: Int, second: Int) {
    }

    /**
     * The home's per-folder view choices (the home state's builder reads them), by folder id (0 the
     * root). No table of the first commit holds them: they last while the process does.
     */
    @JvmField
    val launcherView: MutableStateFlow<LauncherView> = MutableStateFlow(LauncherView())

    /** A folder's sort (the folder menu's "Sort by"). */
    fun setSortMode(folderId: Long, mode: SortMode) {
        launcherView.update { LauncherView(it.layoutModes, it.sortModes + (folderId to mode), it.zoomOverrides, it.itemKeys, it.layoutPolicies) }
    }

    /**
     * An entry's own layout (TaggedLambda kind 8's choice), by the key HomeStateBuilder reads it
     * under: a style, or null to clear it, the home's layout showing again.
     */
    fun setLayoutMode(key: String, mode: LayoutMode?) {
        launcherView.update { LauncherView(if (mode == null) it.layoutModes - key else it.layoutModes + (key to mode), it.sortModes, it.zoomOverrides, it.itemKeys, it.layoutPolicies) }
    }

    /** A folder's section policy (its sections from 41 entries, always or never). */
    fun setLayoutPolicy(folderId: Long, policy: SectionPolicy) {
        launcherView.update { LauncherView(it.layoutModes, it.sortModes, it.zoomOverrides, it.itemKeys, it.layoutPolicies + (folderId to policy)) }
    }

    /**
     * The first commit has no body for it (only its restart frame, RetryContinuation, which keeps a Set
     * and a List), so it does nothing.
     */
    suspend fun markPlatformsStocked(keys: Set<*>?, items: List<*>?) {
    }

    /**
     * The first commit has no body for it (only its restart frame, SuspendResultContinuation, which keeps
     * a String, two functions, a lock and a value), so it does nothing.
     */
    suspend fun updateEntry(key: String?, change: ((Any?) -> Any?)?) {
    }

    companion object {
        /** The parents of the phone home screen's slots. */
        const val HOME_GRID = -10L
        const val DOCK = -20L
    }
}
