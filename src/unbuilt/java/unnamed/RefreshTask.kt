/*
 * By kind, adjusts the app's repository entry by -30, clears its assignment, or reloads the app.
 */
package unnamed

internal class RefreshTask(
    private val kind: Byte,
    private val owner: HomeViewModel,
    private val request: AppInfo,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> owner.repository.adjust(request.id, -30L)
            1 -> owner.repository.assign(request.id, null)
            else -> {
                // For ROMM apps, force a platform resync from the loaded catalog's platforms, or
                // an empty list, before reloading.
                if (request.category == AppCategory.ROMM) {
                    val repo = owner.graph.romSyncRepository()
                    val platforms = owner.sources.romm.catalog.value?.platforms ?: emptyList()
                    repo.syncPlatforms(platforms, force = true)
                }
                owner.reloadApp(request)
            }
        }
    }
}
