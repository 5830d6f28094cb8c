package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Merged suspend lambdas over the container, one class switching on kind, run through
 * runBlocking: the settings snapshot (14, 20, 21, 22), the loaded definitions (15 to 17) and the
 * phone launcher's preferences (18). Kind 19, the per-app preferences, reads a store that is not
 * in the build yet.
 */
class ImportCoroutine(
    private val owner: LibraryManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run(): Any? = when (kind.toInt()) {
        14, 20, 21, 22 -> owner.settingsRepository.settings.first()
        15, 16, 17 -> owner.catalog.fetchCatalog()
        18 -> readMobileLauncherPrefs(owner.application.settingsStore.data.first())
        else -> throw UnsupportedOperationException("The per-app preferences store is not built")
    }
}
