/*
 * Routes each value a flow emits to one of several behaviours chosen by the kind byte. Each kind
 * reads owner and dependency as different types. Kinds 3 to 7 shape a stream: forwarding while
 * recording failures, dropping the first value, stopping when a predicate fails, capturing the
 * first match, or running an action before forwarding. Kinds 8 to 11 load media, start a library
 * sync, drive an input indicator and build enabled source sets, and any other kind hands the value
 * to a work registry.
 */
package unnamed

import com.zenvevio.launcher.MainActivity

// The rest of LauncherTask (src/main/java/unnamed/LauncherTask.kt), waiting: kinds 3 to 7 are flow operators over holders not built (ValueHolder,
// CounterHandle, PredicateHolder, BiAction, FlowAbortException); kinds 8 to 10 are UI
// (MainViewModel, MainActivity, Compose interaction indicators); kind 11 and the rest need
// SourceKind, NamesContinuation and WorkRegistry.
class LauncherTask(
    private val owner: Any?,
    private val dependency: Any?,
    private val kind: Byte
) : ValueCollector {

    /**
     * Owner is mostly the downstream collector and dependency holds per-kind state, but kind 6
     * reads owner as the predicate and kind 10 reads it as the screen. The casts in each branch
     * therefore define what the constructor must receive, and a wrong pairing fails with a cast
     * error on the first value.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Type 3: Catch and rethrow
            3 -> {
                // Catching Throwable records every downstream failure, cancellation included,
                // before rethrowing it to the caller.
                try {
                    (owner as ValueCollector).emit(value)
                } catch (e: Throwable) {
                    (dependency as ValueHolder).error = e
                    throw e
                }
            }
            // Type 4: Skip the first value, pass on the rest
            4 -> {
                val counter = dependency as CounterHandle
                // The count gates only the first value. Starting at 0, the first emit raises it to
                // 1 and drops that value, then every later value is forwarded while the count
                // stays at 1. A holder that starts at 1 or more drops nothing.
                if (counter.count < 1) counter.count += 1
                else (owner as ValueCollector).emit(value)
            }
            // Type 5: Take while predicate holds
            5 -> {
                // A failing value throws before forwarding, so the value that fails the test is
                // never passed downstream.
                if (!(dependency as PredicateHolder).test(value))
                    throw FlowAbortException(this)
                (owner as ValueCollector).emit(value)
            }
            // Type 6: Store the first matching value and stop
            6 -> {
                // Here owner is the predicate, not a collector. Non-matching values are dropped,
                // and the first match is stored in the holder's error field before the throw.
                if ((owner as BiAction).invoke(value) as Boolean) {
                    (dependency as ValueHolder).error = value
                    throw FlowAbortException(this)
                }
            }
            // Type 7: Run the action, then pass the value on
            7 -> {
                val downstream = owner as ValueCollector
                (dependency as BiAction).invoke(value)
                downstream.emit(value)
            }
            // Type 8: Load in the worker context and pass the result on
            8 -> {
                (owner as ValueCollector).emit(
                    Tasks.withContext(WorkerContext.instance, MediaLoadTask(2, null, dependency as MainViewModel))
                )
            }
            // Type 9: Trigger library sync on change
            9 -> {
                // Only true starts a sync; false values are ignored.
                if (value as Boolean) {
                    (dependency as LibraryManager).scanAndSync.onChanged(
                        owner as MainActivity
                    )
                }
            }
            // Type 10: Track input events and animate the indicator
            10 -> {
                val event = value as InputEvent
                val screen = owner as ScreenState
                when (event) {
                    is PlainEvent -> {
                        if (screen.isAttached) screen.handlePlain(event)
                        else screen.pending.add(event)
                    }
                    else -> {
                        val scope = dependency as TaskScope
                        // The holder is created on the first non-plain event, and
                        // LauncherState.reset runs before it is stored.
                        val indHolder = screen.stateHolder ?: StateHolder(
                            screen.context,
                            screen.config
                        ).also {
                            LauncherState.reset(screen)
                            screen.stateHolder = it
                        }
                        // Starts are added and each end or cancel removes its matching start, so
                        // entries holds interactions in progress. Other event types return without
                        // touching the indicator.
                        val active = indHolder.entries
                        when (event) {
                            is HoverStartEvent -> active.add(event)
                            is HoverEndEvent -> active.remove(event.start)
                            is FocusStartEvent -> active.add(event)
                            is FocusEndEvent -> active.remove(event.start)
                            is DragStartEvent -> active.add(event)
                            is DragEndEvent -> active.remove(event.start)
                            is DragCancelEvent -> active.remove(event.start)
                            else -> return
                        }
                        // The newest active interaction drives the indicator. After a hover then a
                        // focus, focus is on top and pulses at 0.10; when the focus ends, the
                        // hover is on top again and pulses at 0.08.
                        val top = active.lastOrNull() as InputEvent?
                        if (indHolder.current != top) {
                            if (top != null) {
                                indHolder.indicator.show()
                                Tasks.launch(
                                    scope, null, null,
                                    PulseJob(
                                        indHolder,
                                        when (top) {
                                            is HoverStartEvent -> 0.08f
                                            is FocusStartEvent -> 0.10f
                                            is DragStartEvent -> 0.16f
                                            else -> 0f
                                        },
                                        when (top) {
                                            is HoverStartEvent -> PulseDefaults.DEFAULT
                                            is FocusStartEvent -> PulseTiming(45, 0, Easings.defaultSpec)
                                            is DragStartEvent -> PulseTiming(45, 0, Easings.defaultSpec)
                                            else -> PulseDefaults.DEFAULT
                                        },
                                        null
                                    ),
                                    3
                                )
                            } else {
                                // With nothing active, the fade timing follows the interaction
                                // that was showing; only a drag fades over 150 instead of the
                                // default.
                                val fadeTiming = when (indHolder.current) {
                                    is HoverStartEvent -> PulseDefaults.DEFAULT
                                    is FocusStartEvent -> PulseDefaults.DEFAULT
                                    is DragStartEvent -> PulseTiming(150, 0, Easings.defaultSpec)
                                    else -> PulseDefaults.DEFAULT
                                }
                                Tasks.launch(scope, null, null, CoroutineBlock(indHolder, fadeTiming, null, 17), 3)
                            }
                            // Storing the new top means a repeated event with the same top
                            // launches nothing.
                            indHolder.current = top
                        }
                    }
                }
            }
            // Type 11: Build the enabled source sets from settings
            11 -> {
                val downstream = owner as ValueCollector
                val settings = value as AppSettings
                // Every source id plus "info" counts as enabled unless it is listed in
                // disabledSources. For ids a and b with b disabled, the set is {a, info}.
                val enabledSources = (SourceKind.entries.map { it.id } + "info")
                    .filter { it !in settings.disabledSources }.toSet()
                // Libraries keep scrapeSourceOrder's order with switched-off entries removed and
                // duplicates collapsed by toSet.
                val enabledLibs = settings.scrapeSourceOrder
                    .filter { it !in settings.scrapeSourcesOff }.toSet()
                downstream.emit(NamesContinuation(enabledSources, enabledLibs, settings.autoScrape))
            }
            // Other types: hand the value to the registry
            else -> {
                (owner as WorkRegistry).enqueue(dependency as WorkSpec, value as WorkInput)
            }
        }
    }
}
