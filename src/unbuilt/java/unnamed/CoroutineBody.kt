/*
 * A suspend lambda whose body is chosen by kind, with up to four captured values whose meaning
 * depends on that kind. Kind 0 animates to a target and reports the value, kind 1 keeps the latest
 * channel result and emits it when the channel closes, kind 2 applies a sharing command to a
 * shared flow, kind 3 runs a lifecycle-bound block on the main dispatcher, kind 4 runs a block in
 * a transaction context and resumes a waiting continuation, and any other kind runs a scoped task.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext

/** Coroutine body selected by [kind], run with the value it is invoked with. */
class CoroutineBody private constructor(
    val kind: Byte,
    var input: Any?,
    var primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Used where the body reads input, as kind 0 and the default kind do.
     */
    constructor(input: Any?, primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) :
        this(kind, input, primary, secondary, tertiary)

    /**
     * Leaves input null, for kinds that never read it.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) :
        this(kind, null, primary, secondary, tertiary)

    /**
     * Always builds kind 1, with the latest-value holder as secondary and the collector as
     * tertiary.
     */
    constructor(latest: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) :
        this(1, null, null, latest, collector)

    /**
     * The argument is a ChannelResult for kind 1, a SharingCommand for kind 2 and a CoroutineScope
     * for kinds 3 and 4; kind 0 and the default ignore it.
     */
    override suspend fun invoke(argument: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Animates to the target unless it is already the target, then reports the value
                val target = input
                val animatable = primary as Animatable<Any?, AnimationVector>
                // An unchanged target neither restarts the animation nor calls the listener.
                if (target == animatable.targetValue) return
                // The spec is read from its State at call time, so the newest spec applies.
                animatable.animateTo(target, (secondary as State<AnimationSpec<Any?>>).value)
                (tertiary as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
            }

            1 -> {
                // Keeps the latest received value; once the channel fails, emits what is pending
                val result = argument as ChannelResult<Any?>
                // Each successful receive overwrites the holder, so only the newest value is kept.
                val latest = secondary as Ref.ObjectRef<Any?>
                val collector = tertiary as FlowCollector<Any?>
                if (!result.isFailure) {
                    latest.element = result.getOrNull()
                }
                if (result.isFailure) {
                    val cause = result.exceptionOrNull()
                    // A close with a cause rethrows and drops the pending value.
                    if (cause != null) throw cause
                    val pending = latest.element
                    if (pending != null) {
                        // On a normal close the pending value is emitted once, with nullMarker
                        // turned back into null.
                        collector.emit(if (pending === nullMarker) null else pending)
                    }
                    // doneMarker shows later readers that the channel has ended.
                    latest.element = doneMarker
                }
            }

            2 -> {
                val shared = secondary as MutableSharedFlow<Any?>
                when (argument as SharingCommand) {
                    SharingCommand.START -> (primary as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    // The result of tryEmit is ignored.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (tertiary === noValueMarker) shared.resetReplayCache() else shared.tryEmit(tertiary)
                }
            }

            3 -> {
                val scope = argument as CoroutineScope
                // Main.immediate skips a dispatch when the caller is already on the main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    LifecycleCoroutineBody(
                        primary as Lifecycle,
                        secondary as Lifecycle.State,
                        scope,
                        tertiary as (suspend CoroutineScope.() -> Unit),
                        null,
                        1,
                    ),
                )
            }

            4 -> {
                // Runs the block in a transaction context built on the caller's dispatcher
                val dispatcher = (argument as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = primary as TransactionDatabase
                val context = dispatcher + TransactionElement(dispatcher)
                val transactionContext =
                    context + ThreadLocalContextElement(context, database.transactionThreadLocal)
                val continuation = secondary as Continuation<Any?>
                // The continuation is resumed with the block's result after the block finishes.
                continuation.resume(
                    withContext(transactionContext, tertiary as (suspend CoroutineScope.() -> Any?)),
                )
            }

            else -> {
                val observer = tertiary as TaskObserver
                val owner = secondary as ObserverOwner
                val task = primary as ScopedTask
                // When input holds a TaskState, its snapshot is refreshed from the task's source
                // before the run.
                val state = (input as Ref.ObjectRef<*>).element as TaskState?
                if (state != null) {
                    state.snapshot = snapshotOf(task.source)
                }
                try {
                    val body = TaskBody(task, null)
                    val job = jobOf(coroutineContext)
                    withContext(task.context, TaskRunner(task, body, job, null))
                } finally {
                    owner.observers().remove(observer)
                }
            }
        }
    }
}
