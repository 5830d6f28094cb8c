package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 2: downloads the logos of the given (id, name) systems. */
class LogoDownloadJob(
    val manager: LibraryManager,
    val systems: List<Pair<String, String>>,
    val extra: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.logoClient.refresh(systems.map { it.first }.toSet(), false)
    }
}
