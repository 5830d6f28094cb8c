/*
 * Runs a transform for each emitted value so that only the latest one stays active. Each emit
 * cancels the job started for the previous value and waits for it to finish. It then launches a
 * new job in the given scope and stores it for the next emit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ScopedFlow(
    private val jobRef: ResultHolder2,
    private val scope: CoroutineScope,
    private val flow: FlowAction,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = jobRef.value as Job?
        previous?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }

        val job =
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                flow.transform.invoke(collector, value)
            }
        jobRef.value = job
    }
}
