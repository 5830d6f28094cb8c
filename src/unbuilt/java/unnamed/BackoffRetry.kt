/*
 * Counts the visible items for end, then has ItemMapper.performDbCall run a RangeUpdateBlock with
 * end, that count plus one, and start.
 */
package unnamed

class BackoffRetry(
    private val repository: HomeRepository,
    private val start: Long,
    private val end: Long
) {

    suspend fun run() {
        val dao = repository.dao
        val visibleCount = dao.getVisibleCount(end)
        ItemMapper.performDbCall(dao.db, false, true, RangeUpdateBlock(end, visibleCount + 1, start, 1.toByte()))
    }
}
