package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the launcher's status (lock, capture and controller state) that its shortcuts show,
 * and whether the app is in the foreground.
 */
class ShortcutPublisher(val application: Application, val scope: CoroutineScope) {
    val status = MutableStateFlow<List<Any?>>(emptyList())
    val foreground = MutableStateFlow(false)

    fun bind(source: Flow<List<Any?>>) {
        scope.launch { source.collect { status.value = it } }
    }
}
