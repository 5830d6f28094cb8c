/*
 * Keeps a database-backed queue of scrape requests and drives a single WorkManager unique job
 * named "scrape" that works through it. The public calls (requestScrape, enableScraping,
 * resumeScraping, cancelScraping and clearCacheEntry) change the queue or the paused setting, and
 * most then call rescheduleScrape. rescheduleScrape first makes sources whose retry time has
 * passed ready again, then decides under a shared Mutex whether to enqueue, replace or cancel the
 * job. Queue writes go through processRequest, which holds the same mutex and merges each request
 * with queued rows that cover it or that it covers. Source availability lives in cacheStore, whose
 * maps this class reads and writes under cacheStore.lock.
 */
package unnamed

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.core.metadata.ScrapeWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
// The queue's first-commit names for types the build has under other names (or that clash):
import java.lang.Runnable as Task
import unnamed.ScrapeAsk as ScrapeRequestInfo
import unnamed.ScrapeMode as LibraryState
import unnamed.ScrapePreferences as TextIo
import unnamed.ScrapeRequester as Priority
import unnamed.ScrapeScope as JobKind
import unnamed.ScrapeState as RequestStatus
import unnamed.ScrapeStatus as ArtworkCounts

/**
 * Holds the application context rather than the given one, so a manager that outlives a screen
 * does not keep that screen's context alive.
 */
class ScrapeManager(context: Context) {
    private val appContext: Context = context.applicationContext
    private val requestDao = LibraryDatabase.getInstance(appContext).scrapeRequestDao()
    private val scheduler = SettingsExporter(appContext)
    private val workManager: WorkManager by lazy { WorkManager.getInstance(appContext) }
    /**
     * Serialises queue edits and scheduling decisions. A kotlinx Mutex is not reentrant, so code
     * that already holds it must not call processRequest.
     */
    private val mutex = Mutex()
    private val preferences = TextIo(appContext, false)
    internal val cacheStore = EntryCache(requestDao)
    @Volatile
    private var job: Task = Task { }
    /**
     * Starts with no status: null fields, empty lists and false.
     */
    private val scrapeState = MutableStateFlow(ArtworkCounts(null, emptyList(), null, false, emptyList(), null))
    val scrapeStatus: StateFlow<ArtworkCounts> = scrapeState.asStateFlow()
    private val pendingState = MutableStateFlow<Any?>(null)
    /**
     * Keyed by "kind:source". It also stores null results, so a lookup that found nothing is not
     * repeated. It is a plain HashMap with no locking.
     */
    private val resultCache = HashMap<String, String?>()

    /**
     * Queues a scrape request, reschedules the worker and reports whether the request waits for the pause to end.
     * Its frame (DispatchContinuation) calls it fetchRemoteStatus.
     */
    @JvmName("fetchRemoteStatus")
    suspend fun requestScrape(
        kind: JobKind,
        source: String?,
        state: LibraryState,
        priority: Priority,
        force: Boolean
    ): EnqueueResult {
        // The request is stored under the mutex first. Rescheduling runs after the lock is
        // released, because rescheduleScrape takes the lock itself.
        val (id, existing) = processRequest(ScrapeRequestInfo(kind, source, state, priority, force))
        rescheduleScrape()
        val paused = scheduler.settings.first().scrapePaused
        // The last flag is true only when scraping is paused and the request is not forced. For
        // example, paused with force=false gives true, and paused with force=true gives false.
        return EnqueueResult(id, existing, paused && !force)
    }

    suspend fun enableScraping() {
        // Sets the user hold and the paused setting to true. The reschedule that follows then
        // cancels any pending non-delayed job unless a queued request is forced.
        PlaybackGuard.setUserHold(true)
        scheduler.update { it.copy(scrapePaused = true) }
        rescheduleScrape()
    }

    suspend fun resumeScraping() {
        PlaybackGuard.setUserHold(false)
        scheduler.update { it.copy(scrapePaused = false) }
        // If the toast shows a user pause, it is switched to WAITING while requests remain queued,
        // or cleared when the queue is empty.
        val currentState = ToastStore.STATE.value as ToastState?
        if (currentState?.role == PauseReason.USER) {
            if (requestDao.getAll().isNotEmpty()) ToastStore.setAction(PauseReason.WAITING)
            else ToastStore.mutableState.value = null
        }
        rescheduleScrape()
    }

    suspend fun cancelScraping() {
        mutex.withLock {
            // Cancels every queued request with the current time and clears the hold, the pause
            // and the toast. Cancelling the unique work also stops a worker that is already
            // running.
            requestDao.cancelAll(System.currentTimeMillis())
            PlaybackGuard.setUserHold(false)
            scheduler.update { it.copy(scrapePaused = false) }
            ToastStore.mutableState.value = null
            workManager.cancelUniqueWork("scrape")
        }
    }

    suspend fun rescheduleScrape() {
        // Runs before the lock is taken because it can call processRequest, which acquires the
        // same non-reentrant mutex.
        flushPendingRequests()
        mutex.withLock {
            val infos = getScrapeWorkInfos()
            // A running worker is never replaced or cancelled here.
            if (infos.any { it.state == WorkInfo.State.RUNNING }) return
            // At most one pending job is considered: the first one that is enqueued or blocked.
            val pendingWork = infos.firstOrNull {
                it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED
            }
            val requests = requestDao.getAll()
            val paused = scheduler.settings.first().scrapePaused
            // While paused only forced requests may run
            val runnable = requests.filter { !paused || it.force }
            if (runnable.isEmpty()) {
                // A delayed job is planned only when the queue is empty and scraping is not
                // paused. When requests exist but the pause holds them back, nextScrapeAt is null,
                // so pending immediate work is cancelled while a "scrape-delayed" job is kept.
                val nextScrapeAt = if (requests.isEmpty() && !paused) findNextScrapeTime() else null
                if (nextScrapeAt != null) {
                    if (pendingWork == null) {
                        // KEEP means an existing job keeps its own timing. A retry time already in
                        // the past gives a negative delay, which buildWorkRequest clamps to zero.
                        workManager.enqueueUniqueWork(
                            "scrape",
                            ExistingWorkPolicy.KEEP,
                            buildWorkRequest(nextScrapeAt - System.currentTimeMillis(), "scrape-delayed")
                        )
                    }
                } else if (pendingWork != null && !pendingWork.tags.contains("scrape-delayed")) {
                    workManager.cancelUniqueWork("scrape")
                }
                return
            }
            // Any runnable request with YOU priority switches the whole job to the "scrape-now"
            // constraints.
            val tag = if (runnable.any { it.priority == Priority.YOU }) "scrape-now" else "scrape-background"
            // Work is replaced only when the pending job has a different tag. For example, a
            // pending "scrape-background" job is swapped for "scrape-now" once a YOU request is
            // queued, and a pending "scrape-delayed" job is always swapped.
            if (pendingWork == null || !pendingWork.tags.contains(tag)) {
                workManager.enqueueUniqueWork("scrape", ExistingWorkPolicy.REPLACE, buildWorkRequest(0L, tag))
            }
        }
    }

    /** Earliest retry time of an unavailable source, if any attempted source is not ready. */
    private suspend fun findNextScrapeTime(): Long? {
        // Returns as soon as one attempted source is not ready. The minimum retryAt is then taken
        // over every cached source whose status is neither READY nor KEY, not just over attempted
        // ones. It returns null when every attempted source is ready or no such source has a
        // retryAt.
        val sources = requestDao.getAttemptSources()
        for (source in sources) {
            if (!cacheStore.isReady(source)) {
                return synchronized(cacheStore.lock) {
                    cacheStore.states.values
                        .filter { it.status != SourceStatus.READY && it.status != SourceStatus.KEY }
                        .mapNotNull { it.retryAt }
                        .minOrNull()
                }
            }
        }
        return null
    }

    /** Makes sources whose retry time has passed ready again and requeues the attempts that were put off. */
    private suspend fun flushPendingRequests() {
        // States must be loaded before they are scanned.
        cacheStore.load()
        synchronized(cacheStore.lock) {
            for (entry in cacheStore.states.entries.toList()) {
                val source = entry.key
                val sourceState = entry.value
                val now = cacheStore.clock()
                val status = sourceState.status
                val retryAt = sourceState.retryAt
                val refreshed = if (status != SourceStatus.READY && status != SourceStatus.KEY &&
                    retryAt != null && now >= retryAt
                ) {
                    // For example, a source with retryAt 1000 read at clock 1200 becomes READY
                    // with its until and message cleared and checkedAt set to 1200.
                    sourceState.copy(state = SourceStatus.READY, until = null, message = null, checkedAt = now)
                } else {
                    null
                }
                if (refreshed != null) {
                    cacheStore.states[source] = refreshed
                    // dirtySources marks the entry for saving, and changedSources feeds the
                    // requeue check below.
                    cacheStore.dirtySources.add(source)
                    cacheStore.changedSources.add(source)
                }
            }
        }
        // Takes and clears the changed set in one locked step, so changes recorded by earlier
        // calls are handled here as well.
        val changed = synchronized(cacheStore.lock) {
            val copy = cacheStore.changedSources.toSet()
            cacheStore.changedSources.clear()
            copy
        }
        if (changed.isEmpty()) return
        cacheStore.save()
        // A retry request is queued only if some request has later attempts for one of the
        // refreshed sources.
        if (!requestDao.hasLaterAttempts(changed.toList())) return
        // It goes through the normal merge rules, so an existing queued row that covers it absorbs
        // it instead of adding a new row.
        processRequest(ScrapeRequestInfo(JobKind.LIBRARY, null, LibraryState.MISSING, Priority.RETRY, false))
    }

    /** The first commit has no body for it (only its restart frame, ScrapeManagerContinuation), so it does nothing. */
    suspend fun runInBackground() {
    }

    /**
     * Declared nowhere in the first commit; its body is in no line (only its frame, SuspendContinuation3,
     * re-enters it, handing itself over as Kotlin's ContinuationImpl): does nothing.
     */
    fun updateScrapeStatus(frame: unnamed.alias.ChildScopeBase): Any = Unit

    suspend fun clearCacheEntry(key: String) {
        cacheStore.load()
        // The entry is removed before rescheduling, so the following flush and schedule decision
        // already see the source as gone.
        cacheStore.remove(key)
        rescheduleScrape()
    }

    private suspend fun processRequest(request: ScrapeRequestInfo): Pair<Long, Boolean> = mutex.withLock {
        // The returned id and flag always describe the original request, never a derived one.
        val result = scrapeAndStore(request)
        // The first two kinds also queue a derived request
        when (request.kind.ordinal) {
            0 -> scrapeAndStore(ScrapeRequestInfo.derive(request, 28))
            1 -> scrapeAndStore(ScrapeRequestInfo.derive(request, 30))
        }
        result
    }

    /**
     * Merges the request into a queued one that already covers it, or replaces the queued
     * requests it covers with a new row. Returns the row id and whether it already existed.
     */
    private suspend fun scrapeAndStore(request: ScrapeRequestInfo): Pair<Long, Boolean> {
        // Reads every row. Only rows with QUEUED status are merge candidates, but game ids are
        // collected from all rows.
        val queued = requestDao.getAll().map { it.toQueuedRequest(null) }
        val gameIds = queued.filter { it.kind == JobKind.GAME }.mapNotNull { it.source }
        val ids = (gameIds + listOfNotNull(if (request.kind != JobKind.GAME) null else request.source)).distinct()
        // Maps each game id to its system for covers(). An id that is not numeric maps to null.
        val systemByGame = ids.associateWith { id -> id.toLongOrNull()?.let { requestDao.getGameSystem(it) } }
        val lookup: (String) -> String? = systemByGame::get

        val candidates = queued.filter { it.status == RequestStatus.QUEUED }.sortedWith(queueOrder)
        // An existing row absorbs the request only if it covers it, a YOU request finds an
        // existing YOU row, and a forced request finds a forced row or one with the same kind and
        // source. For example, a non-forced RETRY request is absorbed by a covering queued YOU
        // row.
        val merged = candidates.firstOrNull {
            covers(it.kind, it.source, it.state, request.kind, request.source, request.state, lookup) &&
                (it.priority == Priority.YOU || request.priority != Priority.YOU) &&
                (!request.force || it.force || (it.kind == request.kind && it.source == request.source))
        }
        val plan: UpsertPlan = if (merged != null) {
            // Keeps the higher rank, takes the priority from whichever side has the higher rank
            // (the existing row on a tie), and ORs the force flags.
            MergePlan(
                merged.id,
                maxOf(merged.rank, request.rank()),
                if (request.rank() > merged.rank) request.priority else merged.priority,
                merged.force || request.force
            )
        } else {
            val covered = candidates.filter {
                covers(request.kind, request.source, request.state, it.kind, it.source, it.state, lookup) &&
                    (request.priority == Priority.YOU || it.priority != Priority.YOU) &&
                    (request.force || !it.force)
            }
            // The new row's rank is the maximum of its own rank and the ranks of the rows it
            // replaces. The list always holds at least the request's rank, so max() has a value.
            ReplacePlan((covered.map { it.rank } + request.rank()).max(), covered.map { it.id })
        }

        when (plan) {
            is MergePlan -> {
                requestDao.updateMerged(plan.rank, plan.priority, plan.force, plan.id)
                return Pair(plan.id, true)
            }
            is ReplacePlan -> {
                if (plan.ids.isNotEmpty()) {
                    // The covered rows are deleted before the new row is inserted below.
                    requestDao.deleteByIds(plan.ids)
                }
            }
        }
        // The row starts QUEUED with zeroed counters, a creation time of now and id 0, which lets
        // the DAO assign an id.
        val entity = ScrapeRequestEntity(
            0L, request.kind, request.source, request.state, plan.rank, request.priority,
            RequestStatus.QUEUED, request.force, 0, 0, 0, 0, 0,
            System.currentTimeMillis(), null, null
        )
        val id = requestDao.insert(entity)
        return Pair(id, false)
    }

    /** Display name of a request's source, cached per kind and source. */
    suspend fun resolveCachedId(request: ScrapeRequestEntity): String? {
        // A request with no source returns null and nothing is cached.
        val source = request.source ?: return null
        val kind = request.kind
        val key = "$kind:$source"
        // containsKey is needed because a cached null is a valid result.
        if (resultCache.containsKey(key)) return resultCache[key]
        // Ordinal 0 has no name, ordinal 2 uses a numeric game id, and ordinals 1 and 3 use the
        // catalog. Any other ordinal throws.
        val info: String? = when (kind.ordinal) {
            0 -> null
            2 -> source.toLongOrNull()?.let { requestDao.getGameName(it) }
            1, 3 -> CatalogRepository.getInstance(appContext).load().find(source)?.name
            else -> throw NoWhenBranchMatchedException()
        }
        resultCache[key] = info
        return info
    }

    private suspend fun getScrapeWorkInfos(): List<WorkInfo> = withContext(Dispatchers.IO) {
        // get() blocks until WorkManager answers, so it runs on the IO dispatcher.
        workManager.getWorkInfosForUniqueWork("scrape").get()
    }

    companion object {
        @Volatile
        var instance: ScrapeManager? = null

        val SOURCES = setOf("steamgriddb", "screenscraper", "libretro", "igdb")

        fun buildWorkRequest(delayMillis: Long, tag: String): OneTimeWorkRequest {
            // "scrape-now" needs only a connection. Every other tag needs an unmetered network and
            // a battery that is not low.
            val constraints = if (tag == "scrape-now") {
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            } else {
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresBatteryNotLow(true)
                    .build()
            }
            // Failed runs retry with linear backoff starting at 60 seconds. The tag is what
            // rescheduleScrape checks to decide whether to replace the job.
            return OneTimeWorkRequest.Builder(ScrapeWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(if (delayMillis >= 0L) delayMillis else 0L, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60000L, TimeUnit.MILLISECONDS)
                .addTag(tag)
                .build()
        }
    }
}
