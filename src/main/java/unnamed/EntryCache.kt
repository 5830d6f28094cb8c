/*
 * Holds a per-source health map in memory, guarded by one lock, and mirrors it into the database
 * through the repository's store. contains2 uses an entry's state and until time to decide whether
 * a source may be used. put, markKeyReady and remove rewrite entries and queue their keys in
 * pendingKeys. loadEntries merges stored rows once and keeps unsaved edits. flushCounters folds
 * drained usage counts into today's totals, then writes every queued entry and empties the queue.
 */
package unnamed

// The cache's first-commit names for what the build has under other names: the scrape queue's
// DAO (Room's implementation, SyncRepository in the first commit), the sources' state, the retry
// policy and Room's DBUtil.performSuspending.
import unnamed.DatabaseRunner.perform as runDatabaseCall
import unnamed.RetrySchedule.nextRetryState
import unnamed.ScrapeRequestDao as SyncRepository
import unnamed.SourceStatus as SourceState

internal class EntryCache(private val scope: SyncRepository) : StringStore {
    private val counters = SourceThrottle.throttleState
    val clock = throttleClock
    val lock = Any()
    val entries = HashMap<String, SourceHealth>()
    /**
     * Sources edited since the last flushCounters snapshot. loadEntries also uses this set to keep
     * those entries over stored rows.
     */
    val pendingKeys = HashSet<String>()
    /**
     * Gets a key when markKeyReady or remove moves an entry out of a non-READY state.
     */
    val changedKeys = HashSet<String>()

    /**
     * Volatile, so the unlocked check in loadEntries sees a true that another thread wrote under
     * the lock.
     */
    @Volatile private var loaded = false

    /**
     * An unknown source counts as usable. KEY blocks until markKeyReady or remove runs. Any other
     * non-READY state blocks only while now is before until: with until 5_000, now 4_999 is
     * blocked and now 5_000 is allowed.
     */
    override fun contains2(source: String): Boolean {
        synchronized(lock) {
            val entry = entries[source]
            val now = clock()
            if (entry == null) return true
            return when (entry.state) {
                SourceState.READY -> true
                SourceState.KEY -> false
                else -> entry.until == null || now >= entry.until
            }
        }
    }

    override fun put(source: String, error: CodedException2) {
        synchronized(lock) {
            entries[source] = nextRetryState(entries[source], source, error.errorCode, error.message, clock(), null)
            pendingKeys.add(source)
        }
    }

    fun markKeyReady(source: String) {
        synchronized(lock) {
            val entry = entries[source]
            val now = clock()
            // Only a KEY entry is promoted, and its strikes are kept, unlike in remove.
            if (entry == null || entry.state != SourceState.KEY) return
            entries[source] = entry.copy(state = SourceState.READY, until = null, message = null, checkedAt = now)
            pendingKeys.add(source)
            changedKeys.add(source)
        }
    }

    override fun remove(source: String) {
        synchronized(lock) {
            val entry = entries[source] ?: return
            // An entry that is already clean is left alone, so it is not queued for another write.
            if (entry.state == SourceState.READY && entry.strikes == 0) return
            if (entry.state != SourceState.READY) changedKeys.add(source)
            val now = clock()
            entries[source] = entry.copy(state = SourceState.READY, until = null, message = null, checkedAt = now, strikes = 0)
            pendingKeys.add(source)
        }
    }

    suspend fun loadEntries() {
        if (loaded) return
        val saved = runDatabaseCall(scope.store, true, false) { connection -> scope.getSourceHealthEntries(connection) }
        synchronized(lock) {
            for (row in saved) {
                // In-memory changes that are not yet persisted win over the stored row
                if (entries[row.source] != null && pendingKeys.contains(row.source)) continue
                entries[row.source] = SourceHealth(row.source, row.state, row.until, row.message, row.checkedAt, row.usedToday, row.usedDay, row.strikes)
            }
            loaded = true
        }
    }

    suspend fun flushCounters() {
        val add = LinkedHashMap<String, Int>()
        for ((source, count) in counters.io) {
            // getAndSet drains each counter atomically, so increments that arrive after this read
            // wait for the next flush.
            val drained = count.getAndSet(0)
            if (drained > 0) add[source] = drained
        }
        val changedRows = synchronized(lock) {
            val now = clock()
            // Usage is counted per day since the epoch
            val today = now / 86_400_000L
            for ((source, drained) in add) {
                val prev = entries[source] ?: SourceHealth(source = source, checkedAt = now)
                // With now 90_000_000, today is 1. An entry with usedToday 5 on day 1 plus 3
                // drained gives 8. An entry from day 0 restarts at 3 on day 1.
                entries[source] = if (prev.usedDay == today) prev.copy(usedToday = prev.usedToday + drained) else prev.copy(usedToday = drained, usedDay = today)
                pendingKeys.add(source)
            }
            // Queued entries are copied and the queue is cleared under the lock, so the database
            // write below runs without holding it.
            pendingKeys.mapNotNull { entries[it] }.also { pendingKeys.clear() }
        }
        if (changedRows.isEmpty()) return
        val rows = changedRows.map { SourceHealthEntity(it.source, it.state, it.until, it.message, it.checkedAt, it.usedToday, it.usedDay, it.strikes) }
        runDatabaseCall(scope.store, false, true) { connection ->
            scope.saveSourceHealthEntries(connection, rows)
        }
    }
}
