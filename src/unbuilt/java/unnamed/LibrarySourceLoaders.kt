package unnamed

/**
 * Runs [LibrarySource.load]; when it throws, the error is returned as a [LoadFailure] with the item
 * count, which is read again from the source on a forced refresh.
 */
internal fun LibrarySource.loadOrFailure(knownCount: Int): suspend (Boolean) -> LoadOutcome =
    { refresh ->
        var count = knownCount
        val result: LoadResult =
            try {
                load(refresh)
            } catch (e: Throwable) {
                // Only a forced refresh recounts. Otherwise the caller's knownCount is reported
                // with the failure.
                if (refresh) {
                    count = counter().count()
                }
                LoadFailure(e, count)
            }
        LoadOutcome(result, refresh)
    }

/**
 * Fetches the current value of the store and pairs it with its hash and the item count, which is
 * read again from the source on a forced refresh.
 */
internal fun LibrarySource.storeSnapshot(knownCount: Int): suspend (Boolean) -> StoreSnapshot =
    { refresh ->
        var count = knownCount
        val value = store.fetch { _, _ -> }
        if (refresh) {
            // Recount only on forced refresh. A null value gives hash 0.
            count = counter().count()
        }
        StoreSnapshot(value?.hashCode() ?: 0, count, value)
    }
