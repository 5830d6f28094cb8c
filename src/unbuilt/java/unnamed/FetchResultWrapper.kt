package unnamed

class FetchResultWrapper(
    private val owner: ViewModelHolder
) {

    /**
     * Waits for the store's first snapshot and maps only that one.
     */
    suspend fun fetch(): Any? {
        return SnapshotMapper.map(SuspendOps.awaitFirst(owner.store.snapshots))
    }
}
