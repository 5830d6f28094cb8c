package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide one-shot events (notices, navigation requests) for whoever is listening. */
class EventBus private constructor() {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val events: SharedFlow<Any?> get() = flow

    suspend fun emit(event: Any?) = flow.emit(event)

    companion object {
        fun create(): EventBus = EventBus()
    }
}
