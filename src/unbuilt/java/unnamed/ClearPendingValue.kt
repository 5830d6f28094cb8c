package unnamed

import androidx.compose.runtime.MutableState

/**
 * Sends the pending value, if there is one, to [events] wrapped as active or passive,
 * then clears it.
 */
internal suspend fun clearPendingValue(
    pending: MutableState<PendingValue?>,
    active: Boolean,
    events: EventSink?,
) {
    val value = pending.value
    if (value != null) {
        val event = if (active) ValueChannel.Active(value) else ValueChannel.Passive(value)
        // With no sink, the value is dropped but still cleared.
        events?.send(event)
        pending.value = null
    }
}
