package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// What ThrottledFlow hands each upstream value to. Missing from the first commit; written from
// ThrottledFlow's lines and the two names: a throttled flow whose collector is "delayed" by a period.

/**
 * Waits [periodMillis] before passing each value on to [downstream]. The upstream is collected
 * one value at a time, so the wait also holds the next value back: values reach [downstream] at
 * least [periodMillis] apart.
 */
class DelayedCollector<T>(
    private val downstream: FlowCollector<T>,
    private val periodMillis: Long,
) : FlowCollector<Any?> {
    // ThrottledFlow's upstream is a Flow<*>: its values reach [downstream] unchecked, as they come.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        delay(periodMillis)
        downstream.emit(value as T)
    }
}
