package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A settings coroutine that R8 merged with others by kind (missing from the first commit; written
 * from its callers with the kind the settings reach): kind 11 (KeyedStoreAction kind 0, a ROM
 * folder's "Remove" pressed twice) takes the folder out of the library. Kind 10 (TaskLambda's, the
 * setup's) is not reached by anything built and does nothing here.
 */
class SuspendTask3(
    val service: SettingsViewModel,
    val path: String,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the view model, the folder, an unused completion, the kind. */
    constructor(service: SettingsViewModel, path: String, completion: Continuation<*>?, kind: Byte) : this(service, path, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 11.toByte()) service.removeFolder(path)
    }
}
