package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Returns a coroutine body picked by variant: 0 finishes setup, 1 runs a scan, and any other value
 * resets folder preferences and reloads the settings into state. Variants 1 and the others wait in
 * src/unbuilt (ScanGamesRoutine.2.kt): they name another screen's state.
 */
fun scanGamesRoutine(
    host: SetupViewModel,
    variant: Byte
): suspend CoroutineScope.() -> Unit = {
    when (variant.toInt()) {
        0 -> {
            val repository = host.repository
            repository.edit(PreferenceEdit(13))
            repository.setSetupComplete(true)
            resetSession()
            host.state.update {
                it.copy(focusKey = "start", status = SetupStatus.READY)
            }
            host.events.trySend(SetupFinished)
        }
    }
}
