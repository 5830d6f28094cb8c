/*
 * Updates a folder through the repository using the view model's current limit. With an anchor id,
 * it updates the cell size, passing whether count is positive; otherwise it sets the cell count.
 */
package unnamed

class RetryScheduler(
    private val anchorId: Long?,
    private val homeModel: HomeViewModel,
    private val folderId: Long,
    private val count: Int
) {

    suspend fun run() {
        val repository = homeModel.repository
        if (anchorId != null) {
            repository.updateCellSize(
                folderId,
                anchorId,
                homeModel.currentLimit(),
                count > 0
            )
        } else {
            repository.updateCellCount(folderId, homeModel.currentLimit(), count)
        }
    }
}
