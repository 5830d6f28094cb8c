package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine MultiActionTask's kind 10 launches on a scope over the container and a picked
 * result's URI, as its kind 2 (no first-commit line makes kind 10). Declared nowhere in the
 * decompiled source; its body is in no line: it does nothing.
 */
class LibraryTask(
    service: LibraryManager,
    resultUri: String,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
