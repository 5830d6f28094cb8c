package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/**
 * PlayerVolumeDucker.post's task (kind 13): runs duck with the posted request. The latest request
 * wins: a newer post cancels the previous one's duck, so that its waits (the first 1.2 s, the 4 s
 * polls, the 20 s before a stopped player is released) do not act on what the newer one plays.
 */
class DispatchTask(
    val event: SoundEvent,
    val owner: PlayerVolumeDucker,
    completion: Continuation<*>?,
    val kind: Int,
) : ScopeLambda() {
    override suspend fun run(): Any? {
        val job = coroutineContext[Job]
        synchronized(running) {
            running[owner]?.cancel()
            if (job != null) running[owner] = job
        }
        owner.duck(event)
        return Unit
    }

    companion object {
        private val running = WeakHashMap<PlayerVolumeDucker, Job>()
    }
}

/** A merged suspend lambda as a launch block (both are (CoroutineScope, Continuation) functions). */
@Suppress("UNCHECKED_CAST")
fun ScopeLambda.asLaunchBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    this as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
