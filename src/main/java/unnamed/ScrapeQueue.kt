package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** What a caller asks ScrapeManager to queue: scope and target, mode, who asks and whether it runs while paused. */
data class ScrapeAsk(
    val kind: ScrapeScope,
    val source: String?,
    val state: ScrapeMode,
    val priority: ScrapeRequester,
    val force: Boolean,
) {
    /** The queue rank of who asks: the user's requests first, retries last. */
    fun rank(): Int = when (priority) {
        ScrapeRequester.YOU -> 2
        ScrapeRequester.SETUP -> 1
        ScrapeRequester.RETRY -> 0
    }

    companion object {
        /**
         * The console-art request that comes with a library (mask 28: for every system) or a
         * system request (mask 30: for its system), with the same mode, asker and force.
         */
        @JvmStatic
        fun derive(request: ScrapeAsk, mask: Int): ScrapeAsk =
            request.copy(kind = ScrapeScope.CONSOLES, source = if (mask and 2 != 0) request.source else null)
    }
}

/** A queued request's row id, whether it was an existing row, and whether it waits for the pause to end. */
data class EnqueueResult(val id: Long, val existing: Boolean, val waiting: Boolean)

/** How a new request enters the queue. */
sealed class UpsertPlan

/** Into the queued row [id], with the higher rank and asker and either force. */
class MergePlan(val id: Long, val rank: Int, val priority: ScrapeRequester, val force: Boolean) : UpsertPlan()

/** As a new row of [rank] that replaces the queued rows [ids] it covers. */
class ReplacePlan(val rank: Int, val ids: List<Long>) : UpsertPlan()

/** Highest rank first, then oldest. */
val queueOrder: Comparator<ScrapeRequestEntity> = compareByDescending<ScrapeRequestEntity> { it.rank }.thenBy { it.createdAt }.thenBy { it.id }

/**
 * Whether request a covers request b: a REPLACE covers both modes, a MISSING only MISSING; the
 * library covers every system and game, a system its games ([systemOf] a game id), a game itself;
 * console art for every system covers every console request, else the same systems.
 */
fun covers(
    aKind: ScrapeScope, aSource: String?, aState: ScrapeMode,
    bKind: ScrapeScope, bSource: String?, bState: ScrapeMode,
    systemOf: (String) -> String?,
): Boolean {
    if (aState == ScrapeMode.MISSING && bState == ScrapeMode.REPLACE) return false
    return when (aKind) {
        ScrapeScope.LIBRARY -> bKind != ScrapeScope.CONSOLES
        ScrapeScope.SYSTEM -> (bKind == ScrapeScope.SYSTEM && bSource == aSource) ||
            (bKind == ScrapeScope.GAME && bSource != null && systemOf(bSource) == aSource)
        ScrapeScope.GAME -> bKind == ScrapeScope.GAME && bSource == aSource
        ScrapeScope.CONSOLES -> bKind == ScrapeScope.CONSOLES &&
            (aSource == null || bSource != null && aSource.split(',').containsAll(bSource.split(',')))
    }
}

/**
 * Why scraping waits: the user's pause, a game playing, low memory, or requests waiting. The art
 * settings (ArtSettingsMenu) name a game playing GAME_RUNNING and the work's Wi-Fi and battery
 * constraints CONSTRAINTS.
 */
enum class PauseReason { USER, PLAYING, LOW_MEMORY, WAITING, GAME_RUNNING, CONSTRAINTS }

/** A source's state for the queue (source_health.state). */
enum class SourceStatus { READY, KEY, LIMIT, SLOWED, DOWN }

/** One source's state and when it may be asked again. */
data class SourceHealthRow(val source: String, val status: SourceStatus, val retryAt: Long?, val lastError: String?, val updatedAt: Long)

/**
 * The sources' states in memory, read from and written back to source_health. A source with no
 * entry or READY is ready, KEY (the account refused) never until cleared, any other once its
 * retry time has passed.
 */
class SourceRetryCache(private val dao: ScrapeRequestDao) {
    val lock = Any()
    val states = HashMap<String, SourceHealthRow>()
    val dirtySources = HashSet<String>()
    val changedSources = HashSet<String>()
    val clock: () -> Long = System::currentTimeMillis

    fun isReady(source: String): Boolean = synchronized(lock) {
        val state = states[source] ?: return true
        when (state.status) {
            SourceStatus.READY -> true
            SourceStatus.KEY -> false
            else -> state.retryAt == null || clock() >= state.retryAt
        }
    }

    /** Reads the stored states; entries changed here and not yet saved win. */
    suspend fun load() {
        val rows = dao.getSourceHealth()
        synchronized(lock) {
            for (row in rows) {
                if (dirtySources.contains(row.source)) continue
                states[row.source] = row
            }
        }
    }

    suspend fun save() {
        val rows = synchronized(lock) { dirtySources.mapNotNull { states[it] }.also { dirtySources.clear() } }
        if (rows.isNotEmpty()) dao.saveSourceHealth(rows)
    }

    /**
     * Records that [source] failed with [result] (a game_attempt result) and when it may be asked
     * again; a refused account or no network is not a retry time.
     */
    fun fail(source: String, result: String) {
        val now = clock()
        val row = when (result) {
            // Out of quota: again the next day (UTC).
            "LIMIT" -> SourceHealthRow(source, SourceStatus.LIMIT, (now / 86_400_000L + 1) * 86_400_000L, result, now)
            "SLOWED" -> SourceHealthRow(source, SourceStatus.SLOWED, now + 60_000L, result, now)
            "DOWN" -> SourceHealthRow(source, SourceStatus.DOWN, now + 900_000L, result, now)
            else -> return
        }
        synchronized(lock) {
            states[source] = row
            dirtySources.add(source)
        }
    }

    /** Makes [source] ready again (a new key, say). */
    fun remove(source: String) {
        synchronized(lock) {
            val state = states[source] ?: return
            if (state.status == SourceStatus.READY) return
            states[source] = state.copy(status = SourceStatus.READY, retryAt = null, lastError = null, updatedAt = clock())
            dirtySources.add(source)
            changedSources.add(source)
        }
    }
}

/** The scrape status the art screens show: the running request (its system, title and the source asked), the queue, why it waits, the sources. */
data class ScrapeStatus(
    val running: ScrapeRun?,
    val queue: List<ScrapeRequestEntity>,
    val pauseReason: PauseReason?,
    val paused: Boolean,
    val sources: List<SourceHealthRow>,
    val label: String?,
)

/** The art notification's state: why scraping waits, if it does. */
data class ArtToastState(val role: PauseReason?)

/** The art notification's state holder. */
object ArtToast {
    @JvmField
    val mutableState = MutableStateFlow<ArtToastState?>(null)

    @JvmField
    val STATE: StateFlow<ArtToastState?> = mutableState

    /** Shows why scraping waits on a notification already shown. */
    @JvmStatic
    fun setAction(reason: PauseReason) {
        val current = mutableState.value ?: return
        mutableState.compareAndSet(current, current.copy(role = reason))
    }
}

/** The definitions as ScrapeManager reads them: the container's catalog. */
object CatalogRepository {
    @JvmStatic
    fun getInstance(context: Context): DefinitionsRepository = DefinitionsRepository(Layout2.appContainer(context))
}

/** A system of the definitions by id. */
fun Definitions.find(id: String): SystemDef? = systems.firstOrNull { it.id == id }

/** ScrapeManager's preferences handle: the scraping settings it reads are in SettingsExporter. */
class ScrapePreferences(val context: Context, val deviceProtected: Boolean)

/** The settings ScrapeManager changes, as an editable copy. */
data class ScrapeSettingsEdit(val scrapePaused: Boolean)

/** Changes settings through [edit] on their current values; each changed value goes through its setter. */
suspend fun SettingsExporter.update(edit: (ScrapeSettingsEdit) -> ScrapeSettingsEdit) {
    val current = ScrapeSettingsEdit(settings.first().scrapePaused)
    val next = edit(current)
    if (next.scrapePaused != current.scrapePaused) setScrapePaused(next.scrapePaused)
}
