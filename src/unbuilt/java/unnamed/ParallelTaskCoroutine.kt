/*
 * Merges several flows into one stream of snapshots. One coroutine is launched per flow, with the
 * flows, its index, a shared counter starting at the flow count, and a channel buffering up to
 * count indexed values. The loop keeps each flow's latest value in results and emits only once
 * every flow has delivered at least one value. It stops when the channel yields nothing more.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ParallelTaskCoroutine(
    val collector: FlowCollector<Any?>,
    val handler: () -> Array<Any?>?,
    val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    val tasks: Array<Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val marker = ArtworkUtilsKt.UNSET
        val count = tasks.size
        // With no flows, nothing is launched and nothing is emitted.
        if (count == 0) return
        val results = arrayOfNulls<Any>(count)
        results.fill(marker, 0, count)

        val channel = Channel<IndexedValue<Any?>>(count)
        val counter = AtomicInteger(count)

        repeat(count) { i ->
            scope.launch(block = IdCoroutine(tasks, i, counter, channel))
        }

        // Remembers in which round each slot was last updated, so a round ends
        // as soon as the same flow delivers a second value.
        val seen = ByteArray(count)
        var pending = count
        var generation: Byte = 0

        while (true) {
            generation++
            var message = channel.receiveCatching().getOrNull() ?: break
            // Drains values already buffered without suspending. A round ends early when the same
            // slot arrives twice; that second value is still stored.
            while (true) {
                val previous = results[message.index]
                results[message.index] = message.value
                // For example, with three flows, values from slots 0 and 1 leave pending at 1, so
                // nothing is emitted until slot 2 delivers.
                if (previous === marker) pending--
                if (seen[message.index] == generation) break
                seen[message.index] = generation
                message = channel.tryReceive().getOrNull() ?: break
            }
            // Pending never rises again, so every later round emits.
            if (pending == 0) {
                val ordered = handler()
                if (ordered == null) {
                    transform(collector, results)
                } else {
                    // Copying into the handler's array means the receiver does not get results,
                    // which later rounds overwrite.
                    results.copyInto(ordered)
                    transform(collector, ordered)
                }
            }
        }
    }
}
