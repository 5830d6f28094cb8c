package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
// SectionHome here is the home board: its repository is the board's session, which moves games
// into folders and sizes them.
import unnamed.HomeBoard as SectionHome
// HomeHolder here is the home screen's view model, whose status message kind 2 clears.
import unnamed.HomeViewModel as HomeHolder

internal class DelayedStateUpdate(
    private val kind: Byte,
    private val source: Any,
    private val key: Long,
    private val extra: Any?,
) {
    suspend fun run() {
        // Kind 0 links the key to an app, kind 1 places it at the two numbers in the pair, and any
        // other kind clears a status message later.
        when (kind.toInt()) {
            0 -> {
                val info = extra as AppInfo
                (source as SectionHome).repository.link(key, info.id)
            }
            1 -> {
                val pair = extra as Pair<*, *>
                (source as SectionHome).repository.place(
                    key,
                    (pair.first as Number).toInt(),
                    (pair.second as Number).toInt(),
                )
            }
            else -> {
                // The message stays visible for at least 4 seconds.
                delay(4000)
                val handler = source as HomeHolder
                // Only clear the message if no newer one was posted in the meantime.
                if (handler.messageGeneration == key) {
                    val id = extra as String
                    // The id check leaves the state alone when a different message has replaced
                    // this one.
                    handler.uiState.update { state ->
                        if (state.statusMessage == id) state.copy(statusMessage = null) else state
                    }
                }
            }
        }
    }
}
