/*
 * Runs the suspend blocks of CoroutineTask2 as a state machine. create copies a template
 * instance's kind, input and state into a fresh instance bound to a completion, and applyPair
 * builds that copy and starts it by calling invokeSuspend with Unit. invokeSuspend then branches
 * on kind. Each block stores in state whatever it needs after a suspension and uses started to
 * tell its first entry from a resumption. On the first entry the block does its work and sets
 * started just before the suspending call, so a later resume only rethrows a failed result or
 * passes the resumed value through. Returning COROUTINE_SUSPENDED hands control back until the
 * continuation is resumed.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Base64
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader
import com.zenvevio.launcher.ui.companion.CompanionActivity
import java.io.File
import java.nio.charset.Charset
// ResultKt is kotlin.ResultKt, whose throwOnFailure the build's Objects2 hands on to
import unnamed.Objects2 as ResultKt
// JsonCodec is kotlinx.serialization's Json (decodeFromString with a serializer)
import kotlinx.serialization.json.Json as JsonCodec

/**
 * Suspend lambda shared by several call sites: [kind] selects the block to run and
 * [started] records that the block has already been entered once.
 */
// The rest of CoroutineTask2; kinds 13 and 23 are built (src/main/java/unnamed/CoroutineTask2.kt).
class CoroutineTask2 : SuspendLambda, BiAction {
    /**
     * Selects the branch in applyPair, create and invokeSuspend. create has explicit branches for
     * kinds 0 to 28, and any other value produces a copy with kind 29. In invokeSuspend, any kind
     * without its own branch runs the else branch.
     */
    val kind: Byte
    /**
     * The block's fixed argument, cast differently per kind: PopupLayout for 4, GameLibrary for 5,
     * SecurePrefs for 22, AppSettings for 27. create hands it unchanged to the copy it builds.
     */
    val input: Any?
    var state: Any? = null
    /**
     * Stays false until the block reaches its first suspending call. Kind 19 instead uses it to
     * carry the flag from its own constructor, which decides whether invokeSuspend disposes the
     * input.
     */
    var started = false

    /**
     * Kind 25 stores runner in state and action in input. Kind 25 in create reads them back from
     * the same fields in the same roles.
     */
    constructor(completion: Continuation<*>?, action: ConnectionAction?, runner: ConnectionRunner?) : super(2, completion) {
        // Kind 25 is fixed here, so callers of this constructor never pass a kind.
        this.kind = 25
        this.state = runner
        this.input = action
    }

    /**
     * State stays null unless it is assigned afterwards. create does that with its receiver for
     * kinds 3, 4, 12, 13, 14 and 23.
     */
    constructor(kind: Byte, completion: Continuation<*>?, unique: Any?) : super(2, completion) {
        this.kind = kind
        this.input = unique
    }

    /**
     * outer becomes state and token becomes input. create uses this constructor for the kinds
     * whose state carries over from the template unchanged.
     */
    constructor(outer: Any?, token: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.state = outer
        this.input = token
    }

    /**
     * Kind 19 keeps mute in started. Its copy in create passes started back in, so the flag
     * survives into the running instance.
     */
    constructor(mute: Boolean, unique: Disposer?, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 19
        this.started = mute
        this.input = unique
    }

    /**
     * a is the receiver and b is the completion. Each call builds a fresh copy through create and
     * runs its first step, so the template itself is never advanced.
     */
    override fun applyPair(a: Any?, b: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 3 and 6 report COROUTINE_SUSPENDED to the caller whatever the first step of
            // the copy returned.
            3, 6 -> {
                (create(b as Continuation<*>, a) as CoroutineTask2).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Kind 19 reports Unit to the caller regardless of the copy's result.
            19 -> {
                (create(b as Continuation<*>, a) as CoroutineTask2).invokeSuspend(Unit)
                Unit
            }
            else -> (create(b as Continuation<*>, a) as CoroutineTask2).invokeSuspend(Unit)
        }
    }

    /**
     * Builds the instance that actually runs. For kinds 3, 4, 12, 13, 14, 19 and 23 the receiver
     * becomes the new state, and kinds using the outer/token constructor inherit this instance's
     * state instead.
     */
    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> CoroutineTask2(state, input, completion, 0)
            1 -> CoroutineTask2(state, input, completion, 1)
            2 -> CoroutineTask2(state, input, completion, 2)
            // The receiver replaces state, so the running copy finds its SessionScope there, not
            // anything stored in the template.
            3 -> CoroutineTask2(3, completion, input).also { it.state = receiver }
            4 -> CoroutineTask2(4, completion, input).also { it.state = receiver }
            // Kinds 5 and 8 copy only input: their state starts null and is filled only when the
            // block needs it across a suspension.
            5 -> CoroutineTask2(5, completion, input)
            6 -> CoroutineTask2(state, input, completion, 6)
            7 -> CoroutineTask2(state, input, completion, 7)
            8 -> CoroutineTask2(8, completion, input)
            9 -> CoroutineTask2(state, input, completion, 9)
            10 -> CoroutineTask2(state, input, completion, 10)
            11 -> CoroutineTask2(state, input, completion, 11)
            12 -> CoroutineTask2(12, completion, input).also { it.state = receiver }
            13 -> CoroutineTask2(13, completion, input).also { it.state = receiver }
            14 -> CoroutineTask2(14, completion, input).also { it.state = receiver }
            15 -> CoroutineTask2(state, input, completion, 15)
            16 -> CoroutineTask2(state, input, completion, 16)
            17 -> CoroutineTask2(state, input, completion, 17)
            18 -> CoroutineTask2(state, input, completion, 18)
            // started carries the kind-19 dispose flag into the copy, so it must not be reset
            // here.
            19 -> CoroutineTask2(started, input as Disposer?, completion).also { it.state = receiver }
            20 -> CoroutineTask2(state, input, completion, 20)
            21 -> CoroutineTask2(state, input, completion, 21)
            22 -> CoroutineTask2(state, input, completion, 22)
            23 -> CoroutineTask2(23, completion, input).also { it.state = receiver }
            24 -> CoroutineTask2(state, input, completion, 24)
            // The casts mirror the kind-25 constructor: input holds the action and state holds the
            // runner.
            25 -> CoroutineTask2(completion, input as ConnectionAction?, state as ConnectionRunner?)
            26 -> CoroutineTask2(state, input, completion, 26)
            27 -> CoroutineTask2(state, input, completion, 27)
            // 28 is the last listed kind; any other kind value falls through to a copy with kind
            // 29.
            28 -> CoroutineTask2(state, input, completion, 28)
            else -> CoroutineTask2(state, input, completion, 29)
        }
    }

    /**
     * result is Unit on the first call from applyPair and the resumed value afterwards. A block
     * either finishes with its value or returns COROUTINE_SUSPENDED and is re-entered later with
     * started already set.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Compared against each suspending call's return value to decide whether to hand control
        // back.
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (kind.toInt()) {
            // Kinds 0 to 2 emit input on the EventBus held in state. They finish with Unit once
            // the emit completes, whether it completes at once or after a resume.
            0, 1, 2 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // The first entry rethrows a failed resumption value before any side effect
                    // happens.
                    ResultKt.throwOnFailure(result)
                    val bus = state as EventBus
                    // Set before emit, so a resume after the suspension takes the other branch
                    // instead of emitting a second time.
                    started = true
                    if (bus.emit(input, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 3 starts an input session and then waits on a cancellable waiter. The session
            // stays open for as long as the coroutine is suspended here.
            3 -> {
                if (started) {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = state as SessionScope
                    val owner = input as InputSessionOwner
                    // Reassigning the scope to state keeps it available to this instance after the
                    // suspension point.
                    state = scope
                    started = true
                    // Suspends until cancelled; the session is started before waiting.
                    val waiter = CancellableWaiter(1, CoroutineUtils.intercepted(this))
                    waiter.initCancellability()
                    val host = owner.inputHost
                    val service = host.platformService
                    // The platform service is started before the session object is created and
                    // published in host.currentSession. CancelHandler is registered only after
                    // both exist.
                    service.startInput()
                    val session = InputSession(host, service)
                    host.currentSession.set(session)
                    waiter.invokeOnCancellation(CancelHandler(scope, owner, 0))
                    // When the waiter reports suspension, the block hands control back. Otherwise
                    // it falls through to the closing lines at once.
                    if (waiter.getResult() == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached on resume, or when the waiter did not suspend. Logger.check is called
                // and the block returns null.
                Logger.check()
                return null
            }
            // Kind 4 keeps a popup aligned with its anchor. Once per frame it compares the
            // anchor's screen position with the last one seen and calls updatePosition when they
            // differ.
            4 -> {
                val scope: Scope
                // On resume, the frame that was just awaited is checked first; the loop below then
                // waits for the next frame.
                if (started) {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = state as Scope
                    ResultKt.throwOnFailure(result)
                    val layout = input as PopupLayout
                    // locationOnScreen is reused as the memory of the last position, and
                    // getLocationOnScreen overwrites it in place, so the old values are copied out
                    // first. For example, stored [100, 200] and anchor now at [100, 260] gives
                    // oldY 200 against 260, so updatePosition is called.
                    val location = layout.locationOnScreen
                    if (layout.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        layout.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            layout.updatePosition()
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = state as Scope
                }
                // Re-checks the anchor position on every frame while the scope is active.
                while (true) {
                    // The only normal exit, with Unit: once the scope is no longer active, no
                    // further frames are awaited.
                    if (!StateScope.isActive(scope)) {
                        return Unit
                    }
                    val callback = FrameCallback(5)
                    // Scope and started are stored before every frame wait, because each wait can
                    // suspend and resume in the other branch.
                    state = scope
                    started = true
                    val context = this.context
                    // If the context carries a FramePolicy.KEY element, Errors.raise is called and
                    // the loop breaks, so the block returns null rather than waiting for frames.
                    if (context.get(FramePolicy.KEY) != null) {
                        Errors.raise()
                        break
                    }
                    // Suspends until the frame clock of this context delivers the next frame.
                    if (FrameClocks.clockOf(context).withFrameNanos(callback, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    val layout = input as PopupLayout
                    val location = layout.locationOnScreen
                    // While the layout is detached, the comparison is skipped but frames keep
                    // being awaited, so tracking resumes after reattachment.
                    if (!layout.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    layout.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    layout.updatePosition()
                }
                return null
            }
            // Kind 5 moves the ids saved under "games" in the "library_hidden" prefs into the
            // games table with one UPDATE. It then removes them from the prefs.
            5 -> {
                val library = input as GameLibrary
                val store: PrefsStore
                if (started) {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    store = state as PrefsStore
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    store = PrefsStore(library.context, "library_hidden")
                    val saved = store.prefs.getString("games", null)
                    // A missing "games" value is treated as an empty string. Parts for which
                    // Numbers.toLongOrNull returns null are skipped, so only parseable ids reach
                    // the query.
                    val parts = Strings.split(saved ?: "", charArrayOf(','), 0, 6) as Iterable<String>
                    val ids = ArrayList<Long>()
                    for (part in parts) {
                        val id = Numbers.toLongOrNull(part)
                        if (id != null) {
                            ids.add(id)
                        }
                    }
                    // With no usable ids, no database write happens, but the prefs check below
                    // still runs.
                    if (!ids.isEmpty()) {
                        val gameStore = library.gameStore
                        // The store is kept in state because the resumed branch reads it from
                        // there to clear the prefs.
                        state = store
                        started = true
                        var outcome: Any?
                        if (!ids.isEmpty()) {
                            val dao = gameStore.dao
                            val builder = StringBuilder()
                            // appendPlaceholders adds ids.size placeholders, so one statement
                            // covers every id. QueryBlock carries the SQL together with the ids to
                            // bind.
                            builder.append("UPDATE games SET hidden = ? WHERE id IN (")
                            SqlUtils.appendPlaceholders(ids.size, builder)
                            val sql = builder.append(")").toString()
                            // A non-suspended result is normalised to Unit, so only
                            // COROUTINE_SUSPENDED is distinguished below.
                            outcome = CoroutineHelpers.performSuspending(this, dao.database, false, true, QueryBlock(sql, ids, 2))
                            if (outcome != coroutineSuspended) {
                                outcome = Unit
                            }
                        } else {
                            outcome = Unit
                        }
                        if (outcome == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                // Clearing comes after the update: if the write throws, this line is not reached
                // and the saved ids stay in the prefs.
                if (store.prefs.getString("games", null) != null) {
                    store.clear()
                }
                return Unit
            }
            // Kind 6 collects the games flow of the LibraryState in state into a GameCollector
            // built from input. applyPair reports suspension for it whatever this returns.
            6 -> {
                if (started) {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val observed = CoroutineUtils.observe((state as LibraryState).games)
                    val collector = GameCollector(input, 3)
                    started = true
                    if (observed.flow.collect(collector, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached only after collection ends, either on resume or without suspending; it
                // then returns null.
                Logger.check()
                return null
            }
            // Kind 7 asks the ActionHost in state to perform the action named by input, which may
            // be null. It finishes with Unit.
            7 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val actions = (state as ActionHost).actions
                    val name = input as String?
                    started = true
                    if (actions.perform(name, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 8 applies a restore snapshot read from pending-restore.json in the app's files
            // directory. A missing file, or JSON that fails to decode, ends the block with Unit
            // and nothing is restored.
            8 -> {
                var coordinator = input as RestoreCoordinator
                // The manager is read from input on every entry, but only the first entry uses it.
                val manager = coordinator.backupManager as BackupManager
                val restored: Any?
                if (started) {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the coordinator comes from state and the restored snapshot is the
                    // resumed value.
                    coordinator = state as RestoreCoordinator
                    ResultKt.throwOnFailure(result)
                    restored = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val file = File((coordinator.application as Application).filesDir, "pending-restore.json")
                    if (!file.exists()) {
                        return Unit
                    }
                    val json = FileUtils.readText(file)
                    val decoded: Any? = try {
                        (manager.json as JsonCodec).decodeFromString(RestoreSnapshot.Companion.serializer(), json) as RestoreSnapshot
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    // A decode failure is captured as Failure and turned into null here, so a
                    // corrupt file ends the block quietly instead of throwing.
                    val snapshot = (if (decoded is Failure) null else decoded) as RestoreSnapshot?
                    if (snapshot == null) {
                        return Unit
                    }
                    // The coordinator is saved before restore may suspend, so applyRestore can
                    // still reach it on resume.
                    state = coordinator
                    started = true
                    restored = manager.restore(snapshot, this)
                    if (restored == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Runs with the snapshot returned by restore, either immediately or as the resumed
                // value.
                coordinator.applyRestore(restored as RestoreSnapshot)
                return Unit
            }
            // Kind 9 runs IoTask(2, null, input) on the dispatcher of the GameSync in state. The
            // task's result becomes the block's result.
            9 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val dispatcher = (state as GameSync).dispatcher
                    val task = IoTask(2, null, input)
                    started = true
                    outcome = Utils.runOn(dispatcher, task, this)
                }
                return outcome
            }
            // Kind 10 collects the CombinedFlow in state through a MappingCollector built from
            // input. It finishes with Unit.
            10 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow = state as CombinedFlow
                    val collector = MappingCollector(input, 6)
                    started = true
                    if (CoroutineHelpers.collect(flow, collector, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 11 forwards the BufferedFlow in state into the ForwardingCollector passed as
            // input.
            11 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow = state as BufferedFlow
                    val collector = input as ForwardingCollector
                    started = true
                    if (CoroutineHelpers.collect(flow, collector, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 12 runs a GameQueryTask for the query on the IO dispatcher. The query arrives
            // as the receiver, stored in state by create.
            12 -> {
                val query = state as String?
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val gameStore = input as GameStore
                    // The query is captured in a local above, so state is cleared before
                    // suspending and the text is not kept.
                    state = null
                    started = true
                    // withContext either suspends or returns the task's value directly; either way
                    // that value is the block's result.
                    outcome = ContextSwitch.withContext(IoDispatchers.io, GameQueryTask(gameStore, query, null, 10), this)
                }
                return outcome
            }
            // Kind 14 passes the event received as the receiver to the EventHandler in input.
            // State is cleared first, after the event has been read into a local.
            14 -> {
                val event = state as UiEvent?
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val handler = input as EventHandler
                    state = null
                    started = true
                    if (handler.handle(event, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 15 connects the CompanionActivity in state to the CompanionDevice in input
            // through the companion service of the app component.
            15 -> {
                val activity = state as CompanionActivity
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val service = Extensions.appComponent(activity).companionService()
                    val device = input as CompanionDevice
                    started = true
                    if (service.connect(activity, device, null, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 16 animates the sheet offset back to zero. After that it hides the sheet and
            // runs the Runnable in input.
            16 -> {
                val sheet = state as SheetState
                if (started) {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val animator = sheet.offsetAnimator
                    started = true
                    // The delta is minus the current offset. For example, an offset of 120 gives
                    // animateBy(-120). Hiding the sheet and running the Runnable follow only once
                    // the animation has completed, on resume or directly.
                    if (animator.animateBy(0.0f - animator.offset, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                (sheet.visibility.state as MutableStateValue).setValue(false)
                (input as Runnable).run()
                return Unit
            }
            // Kind 17 applies the BiAction in state to input with this instance as continuation,
            // so that action's result becomes this block's result.
            17 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val action = state as BiAction
                    started = true
                    outcome = action.applyPair(input, this)
                }
                return outcome
            }
            // Kind 18 is like kind 17, but the argument is the value read from the ValueHolder in
            // input at first entry.
            18 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val action = state as BiAction
                    val value = (input as ValueHolder).value
                    started = true
                    outcome = action.applyPair(value, this)
                }
                return outcome
            }
            // Kind 19 never suspends. It disposes the input only when the constructor flag stored
            // in started is true, and it returns Unit either way.
            19 -> {
                ResultKt.throwOnFailure(result)
                if (started) {
                    val disposer = input as Disposer?
                    try {
                        Disposer.dispose(disposer)
                    } catch (e: Throwable) {
                        // Failures while disposing are ignored.
                    }
                }
                return Unit
            }
            // Kind 20 asks the ViewRequester in input to bring the cursor rectangle of the
            // controller in state into view.
            20 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = state as TextFieldController
                    val mapping = controller.offsetMapping
                    val selection = controller.currentValue().selection
                    // The selection start is packed into the upper 32 bits.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val fieldState = controller.fieldState
                    val layoutResult = if (fieldState != null) fieldState.layoutResult() else null
                    // The field state must exist and have a layout result; otherwise the !! throws
                    // before anything is requested.
                    val layout = layoutResult!!.layout
                    // The offset is clamped to the text length. With text length 8, offset 12
                    // becomes 8 and offset -1 becomes 0.
                    val rect = layout.cursorRect(Ranges.coerceIn(offset, 0, layout.layoutInput.text.raw.length))
                    val requester = input as ViewRequester
                    started = true
                    if (requester.bringIntoView(rect, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 21 runs tap detection on the PointerScope in state, with a TapHandler built
            // from input. It finishes with Unit when detection ends.
            21 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val pointerScope = state as PointerScope
                    val handler = TapHandler(input, 1)
                    started = true
                    if (Gestures.detectTaps(pointerScope, null, null, handler, this, 7) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            // Kind 22 (putAll of the credential store) is ported into
            // src/main/java/unnamed/CredentialStore.kt.
            22 -> {
                // Kind 22 encrypts the allowed entries of the map held in state and writes them
                // into the store of the SecurePrefs through one edit.
                val prefs = input as SecurePrefs
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val values = state as Map<*, *>
                    val filtered = LinkedHashMap<Any?, Any?>()
                    for (entry in values.entries) {
                        val key = entry.key as String
                        // Each key must be a String or the cast throws. Keys not listed in
                        // SecureKeys.NAMES are dropped without notice.
                        if (SecureKeys.NAMES.contains(key)) {
                            filtered[entry.key] = entry.value
                        }
                    }
                    // Non-blank values are encrypted with their key as associated data.
                    val encrypted = LinkedHashMap<Any?, Any?>(Maps.capacity(filtered.size))
                    for (entry in filtered.entries) {
                        val key = entry.key
                        val name = entry.key as String
                        val value = entry.value as String?
                        val encoded: String?
                        if (value != null) {
                            // Values are trimmed before encryption, so "  abc " is stored as the
                            // ciphertext of "abc". A value that is only spaces becomes empty and
                            // is mapped to null.
                            val text = Strings.trim(value).toString()
                            if (text.isNotEmpty()) {
                                val encrypter = prefs.aead.value as Encrypter
                                val charset: Charset = TextCharsets.UTF_8
                                val bytes = text.toByteArray(charset)
                                // Binding the key name as associated data ties each ciphertext to
                                // its entry name.
                                val associated = name.toByteArray(charset)
                                // NO_WRAP keeps the Base64 text on one line, with no line breaks
                                // inserted.
                                encoded = Base64.encodeToString(encrypter.encrypt(bytes, associated), Base64.NO_WRAP)
                            } else {
                                encoded = null
                            }
                        } else {
                            encoded = null
                        }
                        // Null results are kept as entries, so the edit task receives every
                        // allowed key, including blank ones.
                        encrypted[key] = encoded
                    }
                    val store = prefs.store
                    val task = IoTask(4, null, encrypted)
                    started = true
                    // The edit runs IoTask(4, null, encrypted) against the store, and its result
                    // becomes the block's result.
                    outcome = PrefsEditing.edit(store, task, this)
                }
                return outcome
            }
            // Kind 23, the phone config portal's submit (saveAll of the submitted values), is built:
            // src/main/java/unnamed/CoroutineTask2.kt.
            24 -> {
                // Kind 24 calls tick on the SessionClock in input with the current time once per
                // loop pass. A resume enters the same loop and re-checks state first.
                if (!started || started) {
                    ResultKt.throwOnFailure(result)
                    // Ticks once per second while the state stays active.
                    do {
                        // The loop stops with Unit as soon as state is not a PlaybackActive.
                        if (state !is PlaybackActive) {
                            return Unit
                        }
                        val clock = input as SessionClock
                        clock.tick(System.currentTimeMillis())
                        started = true
                    } while (Extensions.delay(1000L, this) != coroutineSuspended)
                    // Reached when delay suspends; the next pass starts when the block is resumed.
                    return coroutineSuspended
                }
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Kind 25 runs a ConnectionBlock on the runner's connection, built from the runner and
            // the action. The result of useConnection is the block's result.
            25 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val runner = state as ConnectionRunner
                    val block = ConnectionBlock(runner, null, input, 1)
                    started = true
                    outcome = runner.useConnection(false, block, this)
                }
                return outcome
            }
            // Kind 26 is like kind 18, but the argument is the value of the PendingValue in input.
            26 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val action = state as BiAction
                    val value = (input as PendingValue).value
                    started = true
                    outcome = action.applyPair(value, this)
                }
                return outcome
            }
            // Kind 27 is DiagnosticsUploader.doWork, built there: the "crash" kind sends the queued
            // crash reports (uploadCrashReports), the rest the usage report. The report read here is
            // CrashReport under other field names: schemaVersion is version, appVersion kind,
            // timestamp at, threadName app, pid build, exceptionType flavor, message device,
            // stackTrace android, sdkLevel sdk, deviceModel tier and osRelease trace.
            27 -> {
                // Kind 27 branches on the "kind" string in the worker's input data. Any value
                // other than "crash" or "usage", including a missing one, ends in WorkSuccess
                // without uploading.
                val settings = input as AppSettings
                val uploader = state as DiagnosticsUploader
                val outcome: Any?
                if (!started) {
                    ResultKt.throwOnFailure(result)
                    val kindValue = uploader.workerParams.inputData.values["kind"]
                    val uploadKind: String? = if (kindValue is String) kindValue else null
                    if (Utils.areEqual(uploadKind, "crash")) {
                        val context: Context = uploader.appContext
                        val installId = settings.installId
                        // Crash reports are sent only when diagnostics are enabled and an
                        // installId exists. Otherwise the files under logs/diagnostics are deleted
                        // and the work still succeeds.
                        if (settings.diagnosticsEnabled && installId != null) {
                            for (file in Utils.crashReportFiles(context) as List<File>) {
                                var text: Any? = try {
                                    FileUtils.readText(file)
                                } catch (e: Throwable) {
                                    Failure(e)
                                }
                                if (text is Failure) {
                                    text = null
                                }
                                val json = text as String?
                                val report: CrashReport?
                                if (json != null) {
                                    var parsed: Any? = try {
                                        JsonFormats.DEFAULT.decodeFromString(CrashReport.Companion.serializer(), json) as CrashReport
                                    } catch (e: Throwable) {
                                        Failure(e)
                                    }
                                    if (parsed is Failure) {
                                        parsed = null
                                    }
                                    report = parsed as CrashReport?
                                } else {
                                    report = null
                                }
                                // Unreadable reports are dropped.
                                if (report == null) {
                                    file.delete()
                                    continue
                                }
                                // The copy keeps every field of the parsed report except the
                                // second, which is replaced by the current installId.
                                val stamped = CrashReport(
                                    report.schemaVersion,
                                    installId,
                                    report.appVersion,
                                    report.timestamp,
                                    report.threadName,
                                    report.pid,
                                    report.exceptionType,
                                    report.message,
                                    report.stackTrace,
                                    report.sdkLevel,
                                    report.deviceModel,
                                    report.osRelease
                                )
                                val ordinal = DiagnosticsUploader.upload("crash", stamped.toJson()).ordinal
                                // Ordinals 0 and 1 delete the sent file and move on. Ordinal 2
                                // returns WorkFailure(0) at once, leaving this file and every
                                // later file in place. Any other ordinal goes to
                                // WhenFailures.noBranch.
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal == 2) {
                                        return WorkFailure(0)
                                    }
                                    WhenFailures.noBranch()
                                    return null
                                }
                                file.delete()
                            }
                            // Reached after every listed file has been uploaded or dropped.
                            return WorkSuccess()
                        }
                        // listFiles returns null when the directory is missing, and then nothing
                        // is deleted.
                        val files = File(context.filesDir, "logs/diagnostics").listFiles()
                        if (files != null) {
                            for (file in files) {
                                file.delete()
                            }
                        }
                        return WorkSuccess()
                    }
                    if (!Utils.areEqual(uploadKind, "usage")) {
                        return WorkSuccess()
                    }
                    // For "usage", started is set before uploadUsage may suspend. Its WorkResult
                    // becomes the block's result, either directly or as the resumed value.
                    started = true
                    outcome = uploader.uploadUsage(settings, this)
                    if (outcome == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (!started) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                }
                return outcome as WorkResult
            }
            // Kind 28 consumes the runner's skipNext flag. If it was true, this run does nothing
            // and resets it, so the next run executes the RunRequest in input.
            28 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val runner = state as OneShotRunner
                    val skip = runner.skipNext
                    runner.skipNext = false
                    if (!skip) {
                        val request = input as RunRequest
                        started = true
                        if (runner.run(request, this) == coroutineSuspended) {
                            outcome = coroutineSuspended
                        }
                    }
                }
                return outcome
            }
            else -> {
                // The else branch gathers events from the bus in state into a fresh list through a
                // ListCollector built from input.
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val list = ArrayList<Any?>()
                    val events = (state as EventBus).events
                    val collector = ListCollector(list, input, 2)
                    started = true
                    // Collecting never completes normally, so this block stays suspended.
                    events.collect(collector, this)
                    outcome = coroutineSuspended
                }
                return outcome
            }
        }
    }
}
