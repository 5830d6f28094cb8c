package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspend lambda DeferredAction's tag 1 launches on the home view model's scope over an app
 * entry and a count (kind 2; only ClickHandler.2, a waiting piece, makes that tag). Declared nowhere
 * in the decompiled source; its body is in no line: it does nothing.
 */
class RenameDialog(host: HomeViewModel, target: AppInfo, count: Int, completion: Continuation<*>?, kind: Byte) : ScopeLambda() {
    override suspend fun run(): Any? = Unit
}
