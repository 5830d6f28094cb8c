package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope as the TaskScope (kotlinx's CoroutineScope under the code's name) that the decompiled tasks take. */
class CoroutineTaskScope(scope: CoroutineScope) : TaskScope {
    override val coroutineContext = scope.coroutineContext
}
