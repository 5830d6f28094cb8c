package unnamed

import kotlin.coroutines.Continuation

/** PlayerVolumeDucker.post's task (kind 13): runs duck with the posted request. */
class DispatchTask(
    val event: SoundEvent,
    val owner: PlayerVolumeDucker,
    completion: Continuation<*>?,
    val kind: Int,
) : ScopeLambda() {
    override suspend fun run(): Any? {
        owner.duck(event)
        return Unit
    }
}

/** A merged suspend lambda as a launch block (both are (CoroutineScope, Continuation) functions). */
@Suppress("UNCHECKED_CAST")
fun ScopeLambda.asLaunchBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    this as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
