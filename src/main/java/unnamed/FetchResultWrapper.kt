package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Merged suspend lambdas reading the ROM root from the settings, run through runBlocking: the
 * root StorageSpace.pickLargestStorage picks (the download default while it is a listed folder,
 * else the one with the most free space), or null when none is set (kinds 0 and 1).
 * (FetchResultWrapper.2.kt holds another class of this name.)
 */
class FetchResultWrapper(
    private val owner: LibraryManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = StorageSpace.pickLargestStorage(owner.settingsRepository.settings.first())
}
