package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/** Runs the animation of [task] and settles its pending requests once the animation ends. */
internal fun timedAnimation(
    task: MediaTask,
    probe: FloatAnimatable,
    spec: ScrollClamp,
    timeMillis: Long,
): suspend CoroutineScope.() -> Unit = {
    val requests = task.requests
    val job = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        task.isAnimating = true
        task.scrollState.scroll(TaskPriority.Default) {
            task.runAnimation(probe, spec, timeMillis, job)
        }
        // Requests are resumed only after a completed animation. On any exception, the finally
        // block cancels them.
        requests.resumeAll()
    } catch (e: CancellationException) {
        // Kept so that pending requests are cancelled with the same cause. After a normal finish
        // it stays null.
        cancellation = e
        throw e
    } finally {
        task.isAnimating = false
        requests.cancelAll(cancellation)
        task.isTracking = false
    }
}

/** Resets [batch] and then renders every id in [ids] for the given time. */
internal fun renderAll(batch: BatchRenderer, ids: Set<Long>): suspend (Long) -> Unit = { timeMillis ->
    batch.reset()
    for (id in ids) {
        batch.renderer.render(timeMillis, id)
    }
}
