package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs [task] in [context] and returns what it produced. */
internal suspend fun runBackgroundTask(
    context: CoroutineContext,
    task: BackgroundTask,
    notify: Boolean,
    force: Boolean,
    callback: (Any?) -> Unit,
): Any? = withContext(context) {
    // The task's return value becomes this function's result.
    task.run(notify, force, callback)
}
