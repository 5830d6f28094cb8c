package unnamed

// SyncRepository's members that wait; the built class is src/main/java/unnamed/SyncRepository.kt.
/*
class SyncRepository(
    private val store: TransactionRunner,
) {
    val loader = CacheLoader(this, 6)
    val saver = CacheSaver(2)
    val sessionUpsert = TypedHolder(CacheLoader(this, 7), CacheSaver(this, 3), 7)
    val waveUpsert = TypedHolder(CacheLoader(this, 8), CacheSaver(this, 4), 7)
    val statusUpsert = TypedHolder(CacheLoader(9), CacheSaver(5), 7)

    companion object {
        fun parseAction(r: String): SyncAction? =
            when (r) {
                "YOU" -> SyncAction.YOU
                "SCAN" -> SyncAction.SCAN
                "SETUP" -> SyncAction.SETUP
                "ACCOUNT" -> SyncAction.ACCOUNT
                "RETRY" -> SyncAction.RETRY
                else -> {
                    Logger.error("Can't convert value to enum, unknown value: ${r}")
                    null
                }
            }

        /**
         * Merges each of [writes] into its stored row, saves the rows that changed, deletes [deletes]
         * and returns the collected paths.
         */
        suspend fun reconcileEntries(
            repo: SyncRepository,
            writes: List<ScrapeWrite>,
            deletes: List<GameEntity>,
            now: Long,
        ): List<RoomCachePath?> {
            val stale = mutableListOf<RoomCachePath?>()
            writes.forEach { w ->
                val current = repo.findGame(w.id) ?: return@forEach
                val merged = MetadataMerger.merge(current, w.update, w.mode, now, w.waiting)
                // A row is saved only when the merge changed it, but its collected paths are kept
                // either way.
                if (merged.value != current) {
                    DbRunner.perform(repo.store, false, true, RowBatchTask(repo, merged.value, 18))
                }
                stale += merged.stale
            }
            // Deletes run as one batch after all writes; an empty list skips the call.
            if (deletes.isNotEmpty()) DbRunner.perform(repo.store, false, true, RowBatchTask(repo, deletes, 17))
            return stale
        }

        /**
         * Reads the row for [entry], merges the given data into it, saves the result and returns the collected paths.
         */
        suspend fun resolveBundle(
            repo: SyncRepository,
            entry: String,
            recordKey: String,
            detail: String,
            overrides: Map<String, String>,
            mode: MergeMode,
            cleanup: Set<Long>,
            now: Long,
        ): List<RoomCachePath> {
            val session = DbRunner.perform(repo.store, true, false, KeyStatement(entry, 4))
            val resolved =
                MetadataMerger.mergeSession(session, entry, recordKey, detail, overrides, mode, cleanup, now)
            // Unlike reconcileEntries, the merged row is always saved, even when nothing changed.
            DbRunner.perform(repo.store, false, true, RowBatchTask(repo, resolved.value, 16))
            return resolved.stale
        }
    }

    /**
     * Emits again whenever the scrape_request table is invalidated.
     */
    fun observeScrapeRequests() =
        FlowBuilder.createFlow(store, false, arrayOf("scrape_request"), RepoQuery(this, 19))

    // Enum columns are stored by name.
    fun serializeAction(e: SyncAction): String =
        when (e) {
            SyncAction.YOU -> "YOU"
            SyncAction.SCAN -> "SCAN"
            SyncAction.SETUP -> "SETUP"
            SyncAction.ACCOUNT -> "ACCOUNT"
            SyncAction.RETRY -> "RETRY"
        }

    suspend fun readAll() = DbRunner.perform(store, true, false, RepoQuery(this, 23))

    suspend fun clearAll() {
        DbRunner.perform(store, false, true, BareStatement(28))
    }
}
*/
