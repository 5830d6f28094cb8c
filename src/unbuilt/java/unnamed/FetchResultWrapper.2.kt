package unnamed

// Another class of this name (a snapshot fetch for the screens); the built FetchResultWrapper is
// src/main/java/unnamed/FetchResultWrapper.kt.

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
