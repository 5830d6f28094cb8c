/*
 * Runs one of two suspending jobs, chosen by protoMode. Mode 0 reads values from a channel and
 * launches LatestValueCoroutine for each, passing an Animatable and two states. Any other mode
 * ties a block to a lifecycle: it suspends while a LifecycleJobObserver, which shares the job
 * reference and a mutex, reacts to lifecycle events. When that suspension ends, the launched job
 * is cancelled and the observer is removed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

internal suspend fun LifecycleCollectCoroutine(
    protoMode: Byte,
    source: Any?,
    target: Any?,
    holder: Any?,
    handler: Any?,
    scope: CoroutineScope
) {
    if (protoMode == 0.toByte()) {
        val channel = source as ReceiveChannel<Any?>
        val animatable = target as Animatable
        val firstState = holder as MutableState<Any?>
        val secondState = handler as MutableState<Any?>

        // Only one extra waiting value is taken. With A, B and C queued, the first pass receives A
        // and launches with B, and the next pass receives C. Launches are not awaited, so several
        // LatestValueCoroutine calls can run at once.
        for (item in channel) {
            // Prefer a newer value if one is already waiting
            val value = channel.tryReceive().getOrNull() ?: item
            scope.launch {
                LatestValueCoroutine(value, animatable, firstState, secondState)
            }
        }
    } else {
        val lifecycle = source as Lifecycle
        val state = target as Lifecycle.State
        val launchScope = holder as CoroutineScope
        val block = handler as suspend CoroutineScope.() -> Unit

        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Shared with the observer, which stores the job it launches here
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                // Event that starts the work for the requested state
                val startEvent = when (state.ordinal) {
                    2 -> Lifecycle.Event.ON_CREATE
                    3 -> Lifecycle.Event.ON_START
                    4 -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // Event that cancels the work again
                val cancelEvent = when (state.ordinal) {
                    2 -> Lifecycle.Event.ON_DESTROY
                    3 -> Lifecycle.Event.ON_STOP
                    4 -> Lifecycle.Event.ON_PAUSE
                    else -> null
                }
                val mutex = Mutex()
                val lifecycleObserver = LifecycleJobObserver(
                    startEvent,
                    launchedJob,
                    launchScope,
                    cancelEvent,
                    continuation,
                    mutex,
                    block
                )
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            // This runs both when the continuation is resumed and when the caller is cancelled, so
            // the job and the observer are always released.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }
}
