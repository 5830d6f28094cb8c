package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine EffectBlock's kind 8 launches over the container, a context and a picked URI, as its
 * kind 9 (no first-commit line makes EffectBlock kind 8). Declared nowhere in the decompiled source
 * under this R8 name; its body is in no line: it does nothing.
 */
class zt(
    manager: LibraryManager,
    context: Context,
    uri: Uri,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
