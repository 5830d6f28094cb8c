/*
 * After the delay, stores newValue in the slot and raises its lock count, unless the slot already
 * holds it.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedValueSetter(
    private val slot: Slot,
    private val newValue: Any?,
    private val delayMillis: Long,
) {
    suspend fun run() {
        if (slot.first == newValue) return
        delay(delayMillis)
        slot.first = newValue
        slot.lock.setCount(slot.lock.getCount() + 1)
    }
}
