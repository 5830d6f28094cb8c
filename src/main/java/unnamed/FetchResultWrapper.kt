package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Merged suspend lambdas reading the ROM root from the settings, run through runBlocking: the
 * first ROM folder, or null when none is set (kinds 0 and 1). (FetchResultWrapper.2.kt holds
 * another class of this name.)
 */
class FetchResultWrapper(
    private val owner: LibraryManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = owner.settingsRepository.settings.first().libraryFolders.firstOrNull()
}
