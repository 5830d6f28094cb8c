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
    if (aState == ScrapeMode.MISSING && bState != ScrapeMode.MISSING) return false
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

/**
 * A source's state for the queue (source_health.state), in the first commit's order (the retry
 * policy, RetrySchedule, switches on it): ready, slowed down, out of quota, key refused, down.
 */
enum class SourceStatus { READY, SLOWED, LIMIT, KEY, DOWN }

/**
 * One source's health as EntryCache keeps it (missing from the first commit, written from
 * EntryCache's and RetrySchedule's calls): its state and until when it holds, the last message,
 * when it was checked, its uses on the day usedDay (days since the epoch) and its failures in a row.
 */
data class SourceHealth(
    val source: String,
    val state: SourceStatus = SourceStatus.READY,
    val until: Long? = null,
    val message: String? = null,
    val checkedAt: Long = 0L,
    val usedToday: Int = 0,
    val usedDay: Long = 0L,
    val strikes: Int = 0,
) {
    /** R8's defaults constructor as RetrySchedule calls it: every value but the source is its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Long, source: String) : this(source)

    /** The failures in a row, under the name RetrySchedule reads. */
    @JvmField
    val failureCount: Int = strikes

    // ScrapeManager's names for the same values.
    val status: SourceStatus get() = state
    val retryAt: Long? get() = until
    val lastError: String? get() = message
    val updatedAt: Long get() = checkedAt

    companion object {
        /** copy with R8's mask as RetrySchedule calls it: a set bit i keeps the i-th value of [h]. */
        @JvmStatic
        fun copy(h: SourceHealth, state: SourceStatus, until: Long?, message: String?, checkedAt: Long, usedToday: Int, usedDay: Long, strikes: Int, mask: Int): SourceHealth =
            SourceHealth(
                h.source,
                if (mask and 2 != 0) h.state else state,
                if (mask and 4 != 0) h.until else until,
                if (mask and 8 != 0) h.message else message,
                if (mask and 16 != 0) h.checkedAt else checkedAt,
                if (mask and 32 != 0) h.usedToday else usedToday,
                if (mask and 64 != 0) h.usedDay else usedDay,
                if (mask and 128 != 0) h.strikes else strikes,
            )
    }
}

/** The clock of the sources' health (missing from the first commit): the wall clock. */
val throttleClock: () -> Long = System::currentTimeMillis

/** Each source's call counter (SourceThrottle counts every call), under the name EntryCache reads. */
@Suppress("UNCHECKED_CAST")
val ThrottleMap.io: Map<String, java.util.concurrent.atomic.AtomicInteger>
    get() = counters as Map<String, java.util.concurrent.atomic.AtomicInteger>

// ScrapeManager's names for EntryCache's members (R8 inlined the cache's methods there).
internal fun EntryCache.isReady(source: String): Boolean = contains2(source)
internal val EntryCache.states: HashMap<String, SourceHealth> get() = entries
internal val EntryCache.dirtySources: HashSet<String> get() = pendingKeys
internal val EntryCache.changedSources: HashSet<String> get() = changedKeys
internal suspend fun EntryCache.load() = loadEntries()
internal suspend fun EntryCache.save() = flushCounters()

/** The scrape status the art screens show: the running request (its system, title and the source asked), the queue, why it waits, the sources. */
data class ScrapeStatus(
    val running: ScrapeRun?,
    val queue: List<ScrapeRequestEntity>,
    val pauseReason: PauseReason?,
    val paused: Boolean,
    val sources: List<SourceHealth>,
    val label: String?,
)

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
