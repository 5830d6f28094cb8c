package unnamed

import androidx.datastore.preferences.core.Preferences
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The art settings page over the container (the settings view model that holds it in the first
 * commit is missing from it): [rows] builds ArtSettingsMenu's rows from the settings, the stored
 * accounts, the library's art counts and the scrape queue, and the rows' handlers (ArtActionLambda,
 * ArtToggleLambda, through [listener]) act here: the scrape through ScrapeManager, the choices
 * into the settings DataStore.
 */
class ArtSettingsController(val container: LibraryManager, private val onOpenAccounts: () -> Unit = {}) {

    /** The last change a row started (the settings view model rebuilds the page once it is done). */
    @Volatile
    var pending: Job? = null
        private set

    private fun track(job: Job): Job = job.also { pending = it }

    /** The source a row asked to turn on while it needs an account or key (TaggedLambda 15's notice). */
    val notices = MutableStateFlow<String?>(null)

    private val scrapeManager get() = container.artDownloader.scrapeManager
    private val settings get() = container.settingsRepository

    /** The page's rows; [focused] and [pendingConfirm] are row keys that change hints and badges. */
    suspend fun rows(focused: String? = null, pendingConfirm: String? = null): List<SettingsItem> {
        val app = container.application
        val current = settings.settings.first()
        val credentials = CredentialStore.forContext(app).credentials.value
        // The art folders of other frontends (cocoon, esde) found at the top of the ROM folders.
        val scanner = DocumentTreeScanner(app.contentResolver)
        val categories = current.romRoots.flatMap { root ->
            @Suppress("UNCHECKED_CAST")
            (scanner.listTopFolders(android.net.Uri.parse(root as String)) as List<Category>).map { it.type }
        }.toSet()
        val context = ScraperContext(credentials, isScreenScraperSupported(), categories)
        val db = LibraryDatabase.getInstance(app)
        val counts = DatabaseRunner.perform(db, true, false, DaoDispatcher(10.toByte())) as ArtworkCounts
        // The saved-art row shows when a data folder is reachable, with its media files counted.
        val saved = current.dataFolderUri?.let { uri ->
            DocumentTreeStore(app.contentResolver, android.net.Uri.parse(uri)).takeIf { it.hasRootDocument() }?.countMediaFiles()
        }
        @Suppress("UNCHECKED_CAST")
        // The rows' handlers read this controller, the settings and the context from the listener
        // (SettingsBuildFunction builds it so for this page, as its ScraperRow, kind 19).
        val listener = ActionListener(this, current, context, 19.toByte())
        return ArtSettingsMenu.buildArtSettings(current, context, counts, progress(current), focused, pendingConfirm, listener, saved) as List<SettingsItem>
    }

    /**
     * The scrape under way: the running request, else the first queued one, with its games done
     * of its total; paused by the user while the scrape_paused setting holds; null when nothing is
     * queued. The running game, its system and the source asked come from ScrapeManager's status.
     */
    private suspend fun progress(current: AppSettings): ScrapeProgress? {
        val requests = LibraryDatabase.getInstance(container.application).scrapeRequestDao().getAll()
        val request = requests.firstOrNull { it.status == ScrapeState.RUNNING } ?: requests.firstOrNull() ?: return null
        val running = scrapeManager.scrapeStatus.value.running
        return ScrapeProgress(
            request.done, request.total, if (current.scrapePaused) PauseReason.USER else null,
            running?.title, running?.system, false, running?.hits ?: emptyMap<String, Int>(), running?.asking,
        )
    }

    /** A settings change from a row: ScrapeOrderAction kind 1 stores the sources' order (RowBatchTask kind 19's move). */
    fun dispatch(action: ScrapeOrderAction): Job = track(container.scope.launch {
        settings.runWithState { it[key<String>(SettingsKeys.scrapeSourceOrder)] = action.order.joinToString("\n") }
    })

    fun pause(): Job = track(container.scope.launch { scrapeManager.enableScraping() })

    fun resume(): Job = track(container.scope.launch { scrapeManager.resumeScraping() })

    fun stop(): Job = track(container.scope.launch { scrapeManager.cancelScraping() })

    /** Queues the library: missing art, or all of it again when [replace]. */
    fun scrapeNow(replace: Boolean): Job = track(container.scope.launch {
        container.artDownloader.requestScrape(ScrapeScope.LIBRARY, null, if (replace) ScrapeMode.REPLACE else ScrapeMode.MISSING)
    })

    fun openAccounts() = onOpenAccounts()

    fun notice(source: String) {
        notices.value = source
    }

    /** Turns a source on or off: cocoon and esde are their import settings, the others scrape_sources_off. */
    fun setSourceEnabled(source: String, on: Boolean): Job = container.scope.launch {
        val off = settings.settings.first().scrapeSourcesOff.map { it as String }.toMutableSet()
        if (on) off.remove(source) else off.add(source)
        settings.runWithState { prefs ->
            when (source) {
                "cocoon" -> prefs[key<Boolean>(SettingsKeys.importCocoon)] = on
                "esde" -> prefs[key<Boolean>(SettingsKeys.importEsde)] = on
                else -> prefs[key<String>(SettingsKeys.scrapeSourcesOff)] = off.sorted().joinToString("\n")
            }
        }
    }

    /** Turns an art kind off, or on with [preferred] as its only source (null: Auto). */
    fun setKind(kind: String, on: Boolean, preferred: String?): Job = container.scope.launch {
        val current = settings.settings.first()
        val off = current.scrapeKindsOff.map { it as String }.toMutableSet()
        if (on) off.remove(kind) else off.add(kind)
        @Suppress("UNCHECKED_CAST")
        val chosen = LinkedHashMap(current.scrapePreferred as Map<String, String>)
        if (on && preferred != null) chosen[kind] = preferred else chosen.remove(kind)
        settings.runWithState { prefs ->
            prefs[key<String>(SettingsKeys.scrapeKindsOff)] = off.sorted().joinToString("\n")
            prefs[key<String>(SettingsKeys.scrapePreferred)] = chosen.entries.joinToString("\n") { it.key + "=" + it.value }
        }
    }

    /** ArtToggleLambda's kinds: 0 auto_scrape, 1 scrape_notification, 2 save_media_to_data_folder, 3 export_gamelists. */
    fun setOption(kind: Byte, on: Boolean): Job = container.scope.launch {
        val name = when (kind.toInt()) {
            0 -> SettingsKeys.autoScrape
            1 -> SettingsKeys.scrapeNotification
            2 -> SettingsKeys.saveMediaToDataFolder
            else -> SettingsKeys.exportGamelists
        }
        settings.runWithState { it[key<Boolean>(name)] = on }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> key(raw: Preferences.Key<*>): Preferences.Key<T> = raw as Preferences.Key<T>
}
