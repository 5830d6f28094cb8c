package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A notice with a code to scan (a release's download page, say) and a hint under it. */
class CodeNotice(@JvmField val title: String, @JvmField val code: String, @JvmField val hint: String)

/**
 * The main activity's view model, made once by the container (LibraryManager.mainViewModel).
 * Missing from the first commit; written from its callers (BackgroundTask's cases 15 to 19) with
 * the members they use: the container, its scope and event bus, and the notice it shows.
 */
class MainViewModel(@JvmField val container: LibraryManager) {
    @JvmField val scope: CoroutineScope = container.scope

    @JvmField val events: EventBus = container.events

    @JvmField val notice = MutableStateFlow<CodeNotice?>(null)

    fun showNotice(title: String, code: String, hint: String) {
        notice.value = CodeNotice(title, code, hint)
    }

    /** BackgroundTask kind 15 pushes a system's search step: the first commit has no body for it (only that call), so it does nothing. */
    fun pushNavStep(step: SearchResult, focus: Int) {
    }
}
