/*
 * Holds four resumable coroutine bodies in one class. Kind 0 feeds an upstream flow into a shared
 * sink according to a start policy. Kind 1 moves an animated state toward a value. Kind 2 runs a
 * block while holding a lock and releases it on success or failure. Kind 3 waits for a scrape run
 * and writes its outcome for an entry to the database. The slots first to fourth carry each body's
 * inputs, and kind 2 reuses first and second to park values across suspension. invoke always runs
 * a fresh copy made by create, so a label is never carried from one call into another.
 */
package unnamed

import com.zenvevio.core.metadata.ScrapeWorker

// Compiled suspend block: `kind` picks one of four bodies, `label` is the resume point.
class ScrapeSuspendLambda(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    var fourth: Any?,
    completion: CompletionHandle?,
    val kind: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {

    var label: Byte = 0

    /**
     * Kind 1 constructor. fourth starts null and is filled with the scope when create makes the
     * working copy.
     */
    constructor(state: AnimatedState, value: StateValue, clock: FrameClock, completion: CompletionHandle?) :
        this(state, value, clock, null, completion, 1.toByte())

    /**
     * Kind 2 constructor. The lock handle goes in third and the block in fourth, which leaves
     * first and second free to park the lock and block across suspension.
     */
    constructor(lock: LockHandle, block: TwoArgFunction, completion: CompletionHandle?) :
        this(null, null, lock, block, completion, 2.toByte())

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scopeHandle = scope as ScopeHandle
        val continuation = completion as CompletionHandle
        return when (kind.toInt()) {
            0 -> (create(continuation, scopeHandle) as ScrapeSuspendLambda).invokeSuspend(unit)
            1 -> (create(continuation, scopeHandle) as ScrapeSuspendLambda).invokeSuspend(unit)
            2 -> (create(continuation, scopeHandle) as ScrapeSuspendLambda).invokeSuspend(unit)
            else -> (create(continuation, scopeHandle) as ScrapeSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Only kind 1 keeps the value passed here, storing the scope in fourth. The other kinds copy
     * their own slots and ignore it.
     */
    override fun create(completion: CompletionHandle, value: Any?): CompletionHandle {
        val third = this.third
        return when (kind.toInt()) {
            0 -> ScrapeSuspendLambda(
                first as StartPolicy, second as DataFlow, third as SharedSink, this.fourth, completion, 0.toByte()
            )
            1 -> {
                val copy = ScrapeSuspendLambda(first as AnimatedState, second as StateValue, third as FrameClock, completion)
                copy.fourth = value
                copy
            }
            2 -> ScrapeSuspendLambda(third as LockHandle, this.fourth as TwoArgFunction, completion)
            else -> ScrapeSuspendLambda(
                first as ScrapeRun, second as StatusHolder, third as ScrapeWorker, this.fourth as ScrapeEntry, completion, 3.toByte()
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val third = this.third
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val upstream = second as DataFlow
                val sink = third as SharedSink
                when (label.toInt()) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val policy = first as StartPolicy
                        // EAGER collects upstream into the sink right away. The label-1 resume
                        // only rethrows a failure and finishes.
                        if (policy === StartPolicies.EAGER) {
                            label = 1
                            if (upstream.collect(sink, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Any policy other than EAGER and LAZY gets the sink's subscriber count.
                        // It wraps policy.commands of that count and collects the result with a
                        // CollectLambda built from upstream, sink and fourth. The label-4 resume
                        // only finishes.
                        if (policy !== StartPolicies.LAZY) {
                            val commands = FlowOps.wrap(policy.commands((sink as SharedFlowBase).subscriberCount()))
                            val collector = CollectLambda(upstream, sink, fourth, null, 2.toByte())
                            label = 4
                            if (FlowOps.collectWith(commands, collector, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Lazy start: wait for the first subscriber before collecting upstream.
                        val count = (sink as SharedFlowBase).subscriberCount()
                        val firstSubscriber = FirstSubscriberCollector()
                        label = 2
                        // When the first-subscriber wait suspends, the label-2 resume falls
                        // through to the same upstream collect as the non-suspended path.
                        if (CommonOps.collectInto(count, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    2 -> CoroutineSupport.throwOnFailure(result)
                    3, 4 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only from the LAZY path. Label 3 marks that the only work left is
                // finishing.
                label = 3
                if (upstream.collect(sink, this) === suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                val value = second as StateValue
                val state = first as AnimatedState
                when (label.toInt()) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = fourth as ScopeHandle
                        val target = state.target
                        val progress = state.progress
                        // When value differs from the current target, the transition runs under
                        // state.mutex only if the state has a clock. With no clock nothing runs
                        // and the body returns Unit.
                        if (!CommonOps.areEqual(target.value, value)) {
                            label = 1
                            val clock = state.clock
                            var outcome: Any? = unit
                            if (clock != null) {
                                outcome = MutexOps.runLocked(state.mutex, TransitionLambda(state, value, clock, null, 0.toByte()), this)
                                // Any non-suspended result from runLocked is reduced to Unit, so
                                // only the suspension marker returns early.
                                if (outcome !== suspended) {
                                    outcome = unit
                                }
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        } else {
                            // When value is already the target, progress is animated down to 0.
                            // Example: a frameDuration of 16,000,000 gives frameMillis 16, and
                            // progress 0.5 gives a tween of (0.5 × 16).toInt() = 8. The animation
                            // runs from 0.5 to 0.0 with a StepLambda built from scope, state and
                            // value.
                            val frameMillis = ((third as FrameClock).frameDuration.value as Number).toLong() / 1000000L
                            val start = progress.floatValue()
                            val spec = AnimationSpecs.tween((progress.floatValue() * frameMillis).toInt(), 6, null)
                            val step = StepLambda(scope, state, value, 3.toByte())
                            label = 2
                            if (CoroutineSupport.animate(start, 0.0f, spec, step, this, 4) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Both suspension points end the body, so a resume only rethrows a failure and
                    // returns Unit.
                    1, 2 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            2 -> {
                // Labels: 0 acquires the lock, 1 resumes after lock() suspended, and 2 resumes
                // after the scoped block suspended.
                val state = label.toInt()
                if (state == 2) {
                    // On resume after the block, the lock parked in first is released before a
                    // failure is rethrown, and it is also released on success.
                    val lock = first as Lock
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    lock.unlock(null)
                    return unit
                }
                val lock: Lock
                val block: TwoArgFunction
                if (state == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    val handle = third as LockHandle
                    block = fourth as TwoArgFunction
                    // The handle and block are parked in first and second before lock() may
                    // suspend, so label 1 can restore them.
                    first = handle
                    second = block
                    label = 1
                    if (handle.lock(this) === suspended) {
                        return suspended
                    }
                    lock = handle
                } else if (state == 1) {
                    block = second as TwoArgFunction
                    lock = first as Lock
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The lock is released however the scoped block ends.
                try {
                    // second is cleared before the block runs, because only the lock is needed
                    // afterwards, and label 2 reads it back from first.
                    val scoped = BlockLambda(14.toByte(), null, block)
                    first = lock
                    second = null
                    label = 2
                    if (ScopeBuilders.runScoped(scoped, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return unit
            }
            else -> {
                // Labels: 0 starts, 1 resumes after run.await, 2 resumes after the DONE write, and
                // 3 resumes after the other write.
                val entry = fourth as ScrapeEntry
                val run = first as ScrapeRun
                when (label.toInt()) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        label = 1
                        if (run.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2, 3 -> {
                        CoroutineSupport.throwOnFailure(result)
                        run.pending = null
                        return unit
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val status = (second as StatusHolder).status
                val worker = third as ScrapeWorker
                // Only status DONE stores a ScrapeResultLambda carrying the current wall-clock
                // time and the entry id. Any other status runs RowUpdateLambda for the same id.
                // Both writes go through runInDatabase with the same two flags.
                if (status === ScrapeStatus.DONE) {
                    val store = worker.store
                    val id = entry.id
                    val currentTimeMillis = System.currentTimeMillis()
                    label = 2
                    val outcome = DatabaseCalls.runInDatabase(this, store.db, false, true, ScrapeResultLambda(0.toByte(), currentTimeMillis, id))
                    // A non-suspended database result is replaced by Unit, so only the suspension
                    // marker returns early.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                } else {
                    val store = worker.store
                    val id = entry.id
                    label = 3
                    val outcome = DatabaseCalls.runInDatabase(this, store.db, false, true, RowUpdateLambda(id, 12.toByte()))
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                // pending is cleared only after the write completes, either here or in the label
                // 2/3 resume branch. A failure rethrown by throwOnFailure skips the clearing.
                run.pending = null
                return unit
            }
        }
    }
}
