package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
// AppContext is the settings view model here (ActionDispatcher launches this with it)
import unnamed.SettingsViewModel as AppContext

class ItemResolveCoroutine(
    val container: AppContext,
    val name: String,
    val items: ArrayList<String>,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = container.source
        val resource = items[index]
        val info = source.getGame(name)
        // The record is saved even when getGame returns null; metadata is then null.
        source.saveRecord(name, resource, info?.metadata)
    }

    /** The launch form (ActionDispatcher mode 0): the four values and an unused completion. */
    constructor(container: AppContext, name: String, items: ArrayList<String>, index: Int, completion: Continuation<*>?) : this(container, name, items, index)
}
