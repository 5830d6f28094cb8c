/*
 * Passes its repository, ids, tags and timeout to SyncRepository.reconcileEntries and returns that
 * result.
 */
package unnamed

class FetchListTask(
    private val repository: SyncRepository,
    private val ids: List<String>,
    private val tags: List<String>,
    private val timeout: Long,
) {
    suspend fun transform(): Any =
        SyncRepository.reconcileEntries(
            repository,
            ids,
            tags,
            timeout,
        )
}
