package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ActionDispatcher's mode 1 launches on the settings view model's scope over a
 * section's title, its list and the picked index (only SettingsBuildFunction.2, a waiting piece,
 * makes that mode). Declared nowhere in the decompiled source; its body is in no line: it does
 * nothing.
 */
class ItemSelectCoroutine(
    viewModel: SettingsViewModel,
    sectionTitle: String,
    settings: ArrayList<*>,
    index: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
