package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A settings coroutine that R8 merged with others by kind (missing from the first commit; written
 * from its callers with the kind the settings reach): kind 11 (KeyedStoreAction kind 0, a ROM
 * folder's "Remove" pressed twice) takes the folder out of the library. Kind 10 (TaskLambda kind 22's,
 * the setup's, launched with the container and a URI) is not reached by anything
 * built and no line shows its body: it does nothing here.
 */
class SuspendTask3 private constructor(
    private val service: SettingsViewModel?,
    private val path: String?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the view model, the folder, an unused completion, the kind. */
    constructor(service: SettingsViewModel, path: String, completion: Continuation<*>?, kind: Byte) : this(service, path, kind)

    /** TaskLambda kind 22's launch form: the container, the picked URI, an unused completion, the kind (10). */
    constructor(manager: LibraryManager, uri: Uri, completion: Continuation<*>?, kind: Byte) : this(null, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 11.toByte()) service!!.removeFolder(path!!)
    }
}
