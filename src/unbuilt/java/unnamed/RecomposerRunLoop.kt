/*
 * Serves as a coroutine body with two modes fixed by the constructor used. Mode 0 builds a
 * HostSession from the host, the current config value, the spec and the handler, and runs it. Mode
 * 1 runs a recomposer. It claims the recomposer's runner slot for the calling job, adds a snapshot
 * apply observer, and appends the recomposer info to the global running set. It then invalidates
 * every scope in the known compositions and runs RunnerBlock inside coroutineScope. The finally
 * block undoes the observer, the runner slot and the running-set entry, whether the block ends
 * normally, fails or is cancelled.
 */
package unnamed

/**
 * The six untyped fields are shared by both modes and cast back in invoke; in mode 0, recomposer,
 * awaitWork and frameClock hold spec, handler and listener.
 */
class RecomposerRunLoop private constructor(
    private val mode: Byte,
    private val host: Any?,
    private val hostState: Any?,
    private val recomposer: Any?,
    private val awaitWork: Any?,
    private val frameClock: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        host: Host,
        hostState: HostState,
        spec: Spec,
        handler: EventHandler,
        listener: UpdateListener?,
    ) : this(0, host, hostState, spec, handler, listener)

    constructor(
        recomposer: Recomposer,
        awaitWork: RunnerAction,
        frameClock: FrameClock,
    ) : this(1, null, null, recomposer, awaitWork, frameClock)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode.toInt()) {
            0 -> {
                val target = host as Host
                // The listener itself is not passed; only whether one was given (frameClock !=
                // null).
                return HostSession(
                    target,
                    (hostState as HostState).config.value,
                    0,
                    target,
                    recomposer as Spec,
                    awaitWork as EventHandler,
                    frameClock != null,
                ).run()
            }
            else -> {
                val callingJob = scope.coroutineContext.job
                val target = recomposer as Recomposer

                // Register the calling job as the recomposer's runner
                synchronized(target.stateLock) {
                    val closeCause = target.closeCause
                    if (closeCause != null) {
                        // A recorded close cause is rethrown as is, before the state and runner
                        // checks.
                        throw closeCause
                    }
                    if (target.state.value <= RecomposerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    // Only one runner at a time; a second call throws before anything is
                    // registered, so the finally block is never reached for it.
                    if (target.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    target.runnerJob = callingJob
                    // With the runner slot just taken, deriveStateLocked must return null;
                    // otherwise RuntimeChecks.fail is called while the lock is still held.
                    if (target.deriveStateLocked() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }

                val applyObserver = SnapshotApplyObserver(target, 9)
                SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyLambda)
                synchronized(SnapshotGlobals.lock) {
                    // The observer list is replaced by a new list under SnapshotGlobals.lock
                    // rather than changed in place.
                    SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
                }
                val registration = ObserverRegistration(applyObserver, 4)

                // Append the recomposer info to the running set, retrying until the update wins
                val info = target.recomposerInfo
                // Appends info to a persistent linked set kept as a map of Links(previous, next)
                // plus first and last; e.g. adding B to {A} gives first A, last B, A→(end, B) and
                // B→(A, end).
                do {
                    val running = Recomposer.runningRecomposers
                    val current = running.value
                    val end = ChainMarker.EndOfChain
                    val links = current.hashMap
                    val updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        LinkedPersistentSet(info, info, links.put(info, Links(end, end)))
                    } else {
                        val last = current.lastElement
                        val lastLinks = links[last]!!
                        LinkedPersistentSet(
                            current.firstElement,
                            info,
                            links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end)),
                        )
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))

                try {
                    // The compositions are copied under stateLock, and their slots are scanned
                    // after the lock is released.
                    val compositions = synchronized(target.stateLock) {
                        target.knownCompositions()
                    }
                    val size = compositions.size
                    for (i in 0 until size) {
                        for (slot in compositions[i].slotTable.slots) {
                            val invalidationScope = slot as? InvalidationScope
                            if (invalidationScope != null) {
                                val composition = invalidationScope.owner
                                // Each InvalidationScope is invalidated through its own owner;
                                // scopes with no owner are skipped.
                                composition?.invalidate(invalidationScope, null)
                            }
                        }
                    }
                    // Suspends until RunnerBlock and all its children finish; the finally below
                    // runs on success, failure or cancellation.
                    coroutineScope(RunnerBlock(awaitWork as RunnerAction, frameClock as FrameClock, null, 10))
                } finally {
                    registration.dispose()
                    synchronized(target.stateLock) {
                        // Clears the slot only if this call still owns it.
                        if (target.runnerJob === callingJob) {
                            target.runnerJob = null
                        }
                        if (target.deriveStateLocked() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // Removes the info appended in the loop above.
                    RunningRecomposers.remove(target.recomposerInfo)
                }
                return Unit
            }
        }
    }
}
