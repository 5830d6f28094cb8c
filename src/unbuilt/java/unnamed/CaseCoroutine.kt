/*
 * Runs one of twelve suspend bodies, chosen by caseId, each written as a resumable state machine
 * inside one continuation class: restoring a session, tracking network status, dispatching pointer
 * events and drags, cycling settings, fetching a setting, a progress loop, preparing a document
 * folder, classifying text under a mutex, running a block in an exclusive session slot, storing a
 * picked image, draining a channel, and refreshing a worker's foreground notification. j asks u
 * for a fresh instance, then starts it by calling w(Unit); u copies the captured slots and puts
 * the receiver into a case-specific slot. w switches on caseId and then on state. Before each
 * suspending call it writes the next state and spills the locals it will need into holder, owner
 * and value, and on re-entry it reads them back. State 0 marks the first entry, and a state with
 * no matching branch goes to Errors.throwIllegalState.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.DocumentsContract
import android.view.textclassifier.TextClassifier
import java.io.File
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** One class carrying several suspend lambdas; [caseId] selects which body runs. */
class CaseCoroutine : lr5, vp1 {
    // Resume point of the running body.
    @JvmField var state: Byte = 0
    /**
     * Chooses the body in both u and w: values 0 to 10 have their own branch, and every other
     * value runs the last body, which u re-creates with caseId 11.
     */
    @JvmField val caseId: Byte
    /**
     * Input fixed at construction; u passes it unchanged to each new instance, and its type
     * differs per case (a request, a monitor, a Uri, a block and so on).
     */
    @JvmField val captured: Any?
    @JvmField var holder: Any? = null
    /**
     * Spill slot whose meaning depends on caseId and state: in case 0 it holds the store across
     * the second suspension, and in case 5 it holds the scope.
     */
    @JvmField var owner: Any? = null
    /**
     * Second spill slot, read back on resume; several cases null it before a suspension whose
     * resume branch does not read it, so the old object is not kept.
     */
    @JvmField var value: Any? = null

    /**
     * Sets all four slots; u uses it for case 3 and for the final body, which copy value, owner,
     * holder and captured from this instance.
     */
    constructor(
        value: Any?,
        owner: Any?,
        holder: Any?,
        captured: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.value = value
        this.owner = owner
        this.holder = holder
        this.captured = captured
    }

    /**
     * Leaves owner and value null; u uses it for cases 0, 5, 6 and 7, and for case 5 it then puts
     * the receiver into owner.
     */
    constructor(
        holder: Any?,
        captured: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.holder = holder
        this.captured = captured
    }

    /**
     * Leaves value null; u uses it for cases 4, 8 and 9, and for case 8 it then puts the receiver
     * into value.
     */
    constructor(
        owner: Any?,
        holder: Any?,
        captured: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.owner = owner
        this.holder = holder
        this.captured = captured
    }

    /**
     * Only caseId and captured are set; u uses it for cases 1, 2 and 10, and each of them then
     * stores the receiver in holder.
     */
    constructor(
        caseId: Byte,
        completion: Continuation<Any?>?,
        captured: Any?,
    ) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Entry point: u builds a fresh instance bound to completion with state 0, and w(Unit) starts
     * it. For case 5 the value of w is not passed on and COROUTINE_SUSPENDED is returned; every
     * other case returns what w returns.
     */
    override fun j(receiver: Any?, completion: Any?): Any? {
        val created = u(completion as Continuation<Any?>, receiver) as CaseCoroutine
        if (caseId.toInt() == 5) {
            created.w(Unit)
            return COROUTINE_SUSPENDED
        }
        return created.w(Unit)
    }

    /**
     * Copies this instance's slots into a new one bound to completion. The receiver is kept only
     * by cases 1, 2, 5, 8 and 10, each in the slot its body reads on first entry (holder, owner or
     * value); the other cases ignore it.
     */
    override fun u(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        when (caseId.toInt()) {
            0 -> return CaseCoroutine(holder, captured, completion, 0)
            1 -> {
                val created = CaseCoroutine(1, completion, captured)
                created.holder = receiver
                return created
            }
            2 -> {
                val created = CaseCoroutine(2, completion, captured)
                created.holder = receiver
                return created
            }
            3 -> return CaseCoroutine(value, owner, holder, captured, completion, 3)
            4 -> return CaseCoroutine(owner, holder, captured, completion, 4)
            5 -> {
                val created = CaseCoroutine(holder, captured, completion, 5)
                created.owner = receiver
                return created
            }
            6 -> return CaseCoroutine(holder, captured, completion, 6)
            7 -> return CaseCoroutine(holder, captured, completion, 7)
            8 -> {
                val created = CaseCoroutine(owner, holder, captured, completion, 8)
                created.value = receiver
                return created
            }
            9 -> return CaseCoroutine(owner, holder, captured, completion, 9)
            10 -> {
                val created = CaseCoroutine(10, completion, captured)
                created.holder = receiver
                return created
            }
            else -> return CaseCoroutine(value, owner, holder, captured, completion, 11)
        }
    }

    /**
     * Runs or resumes the body for caseId. result is the value delivered by the last suspending
     * call, or Unit on the first run from j; a body returns COROUTINE_SUSPENDED when it must wait
     * and its final value otherwise.
     */
    override fun w(result: Any?): Any? {
        when (caseId.toInt()) {
            // Case 0 loads a RestoreSession for the captured request and applies its payload to
            // the store. It then records the string from readRestoreTimeout(0L) as restoreState
            // and returns the session.
            0 -> {
                var store = holder as RestoreStore
                val config = store.config
                // State 0 is the first run, 1 resumes after loadRestoreSession, and 2 resumes
                // after readRestoreTimeout.
                val p = state.toInt()
                val loaded: Any?
                if (p != 0) {
                    if (p != 1) {
                        if (p == 2) {
                            // After the second suspension the locals of the earlier run are gone,
                            // so store and session come back from the owner and value spills made
                            // just before state 2 was set.
                            store = owner as RestoreStore
                            val session = value as RestoreSession
                            j75.C(result)
                            store.restoreState = result as String
                            return session
                        }
                        // This body writes no state other than 1 and 2, so reaching here means w
                        // was entered without a prior suspension; the message goes to the helper
                        // and null is returned.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    loaded = result
                } else {
                    j75.C(result)
                    // state is set before the call so that, if it suspends, the resume lands in
                    // the branch that takes the loaded session from result.
                    state = 1
                    loaded = config.loadRestoreSession(captured as RestoreRequest, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both the direct path and the state-1 resume arrive here with the loaded object.
                val session = loaded as RestoreSession
                store.applyPayload(session.payload)
                // Session and store are spilled because the state-2 resume must return the session
                // and write restoreState without any local of this run.
                value = session
                owner = store
                state = 2
                val timeout = config.readRestoreTimeout(0L, this)
                if (timeout === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // Same assignment as in the state-2 resume, used when readRestoreTimeout answers
                // without suspending.
                store.restoreState = timeout as String
                return session
            }

            // Case 1 publishes a network status through scope.o.a and then hands a lambda to
            // xf3.e. Without a ConnectivityManager it publishes NetworkStatus.NONE and passes
            // SimpleLambda(17). Otherwise it publishes currentStatus(), registers a
            // NetworkStatusCallback as the default network callback, and passes a CapturingLambda
            // holding scope, manager and callback.
            1 -> {
                val monitor = captured as NetworkMonitor
                val scope = holder as ih4
                // States: 1 after publishing NONE, 2 after xf3.e on the no-manager path, 3 after
                // publishing the current status, 4 after xf3.e with the cleanup lambda.
                val p = state.toInt()
                var manager: ConnectivityManager? = null
                var callback: NetworkStatusCallback? = null
                // Leaving this block with return@registering continues at the registration below;
                // the paths without a manager leave w with a plain return instead.
                run registering@{
                    if (p != 0) {
                        if (p != 1) {
                            if (p != 2) {
                                // Resuming after the current status was published: manager and
                                // callback are read back from value and owner so that registration
                                // can proceed.
                                if (p == 3) {
                                    callback = owner as NetworkStatusCallback
                                    manager = value as ConnectivityManager
                                    j75.C(result)
                                    return@registering
                                }
                                if (p != 4) {
                                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Reached for states 2 and 4, each the last suspension on its path, so
                            // the body ends with Unit.
                            j75.C(result)
                            return Unit
                        }
                        // State 1 falls through to the xf3.e call of the no-manager path.
                        j75.C(result)
                    } else {
                        j75.C(result)
                        // getSystemService can return null, which sends the body down the NONE
                        // path.
                        val service = monitor.context.getSystemService(ConnectivityManager::class.java)
                        manager = service
                        if (service != null) {
                            val created = NetworkStatusCallback(scope, monitor)
                            callback = created
                            val status = monitor.currentStatus()
                            // holder is rewritten to scope, and the service and the new callback
                            // are spilled into value and owner for the state-3 resume.
                            holder = scope
                            value = service
                            owner = created
                            state = 3
                            if (scope.o.a(this, status) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return@registering
                        }
                        // value is nulled because the no-manager path never reads a manager back.
                        holder = scope
                        value = null
                        state = 1
                        if (scope.o.a(this, NetworkStatus.NONE) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Reached directly after NONE was published without suspending, or from the
                    // state-1 resume.
                    holder = scope
                    value = null
                    state = 2
                    if (xf3.e(scope, SimpleLambda(17), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                try {
                    // Both locals are non-null here: they come either from the state-3 resume or
                    // from the branch that found a service.
                    manager!!.registerDefaultNetworkCallback(callback!!)
                } catch (e: Throwable) {
                    // A failed registration is ignored.
                }
                // The lambda holds the same manager and callback that were just registered.
                val cleanup = CapturingLambda(scope, manager, callback, 18)
                holder = scope
                // value and owner are cleared since the state-4 resume only returns Unit and reads
                // neither.
                value = null
                owner = null
                state = 4
                if (xf3.e(scope, cleanup, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Case 2 loops while ps0.H(scope) holds, receiving an m41 event from node.E into a
            // fresh lm4 each round. A k41 event goes to node.b1, and then a drag runs through
            // node.b0.g with rp3.UserInput. Afterwards an l41 in the ref goes to node.c1 and an
            // i41 to node.a1. Cancellation during or after the drag makes node.a1 run before the
            // loop continues.
            2 -> {
                val node = captured as q25
                var cancelScope: ao0? = null
                var scope: ao0? = null
                var eventRef: lm4? = null
                var dragScope: ao0? = null
                var newRef: lm4? = null
                var pendingScope: ao0? = null
                var pendingRef: lm4? = null
                var received: Any? = null
                var step: Int
                // Maps each resume state to a loop step and reloads the locals that step needs: 0
                // to the loop head, 1 to handling a received event, 2 to the drag, 3 to inspecting
                // the ref after the drag, 4 and 5 to the reset after c1 or a1, and 6 to the reset
                // after a1 on cancellation.
                when (state.toInt()) {
                    0 -> {
                        j75.C(result)
                        scope = holder as ao0
                        step = 3
                    }
                    1 -> {
                        newRef = owner as lm4
                        pendingRef = value as lm4
                        pendingScope = holder as ao0
                        j75.C(result)
                        received = result
                        step = 4
                    }
                    2 -> {
                        eventRef = value as lm4
                        dragScope = holder as ao0
                        j75.C(result)
                        step = 5
                    }
                    3 -> {
                        eventRef = value as lm4
                        dragScope = holder as ao0
                        // A CancellationException carried by the drag's result sends the loop to
                        // step 2, which runs node.a1 with the drag scope.
                        step = try {
                            j75.C(result)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4, 5 -> {
                        cancelScope = holder as ao0
                        // If the c1 or a1 call ended in cancellation, step 6 runs node.a1 once
                        // more before the loop head; otherwise step 0 goes straight back.
                        step = try {
                            j75.C(result)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    6 -> {
                        cancelScope = holder as ao0
                        j75.C(result)
                        step = 0
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps: 0 restores scope and goes to 3; 3 is the loop head that receives; 4
                // handles a received event; 5 runs the drag; 1 inspects the ref after the drag; 2
                // and 6 handle cancellation through node.a1.
                while (true) {
                    val event: m41?
                    when (step) {
                        0 -> {
                            scope = cancelScope
                            step = 3
                            continue
                        }
                        1 -> {
                            scope = dragScope
                            try {
                                val current = eventRef!!.k
                                // eventRef.k is read again after the drag, so a value stored into
                                // it while the drag ran decides between c1, a1 and neither.
                                if (current is l41) {
                                    holder = scope
                                    value = null
                                    state = 4
                                    if (node.c1(current, this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    step = 3
                                    continue
                                }
                                if (current is i41) {
                                    holder = scope
                                    value = null
                                    state = 5
                                    if (node.a1(this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    step = 3
                                    continue
                                }
                                // Any other content ends handling of this event and returns to the
                                // loop head.
                                step = 3
                                continue
                            } catch (e: CancellationException) {
                                cancelScope = scope
                                step = 6
                                continue
                            }
                        }
                        2 -> {
                            cancelScope = dragScope
                            step = 6
                            continue
                        }
                        3 -> {
                            // When ps0.H(scope) is false the loop ends and the body returns Unit;
                            // this is the only return of a value from this loop.
                            if (ps0.H(scope)) {
                                newRef = lm4()
                                // With no channel the round goes on with a null event, which is
                                // not a k41, so it goes back to the loop head.
                                val channel = node.E
                                if (channel != null) {
                                    // newRef is stored in both value and owner because the state-1
                                    // resume reads it back twice, once as the ref to fill and once
                                    // as the ref to test.
                                    holder = scope
                                    value = newRef
                                    owner = newRef
                                    state = 1
                                    received = channel.r(this)
                                    if (received === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    pendingScope = scope
                                    pendingRef = newRef
                                    step = 4
                                    continue
                                }
                                event = null
                                pendingScope = scope
                                pendingRef = newRef
                            } else {
                                return Unit
                            }
                        }
                        // Event taken from the receive, either directly or from the state-1
                        // resume.
                        4 -> event = received as m41?
                        5 -> {
                            try {
                                // cc and dw3 are given the event ref and node.b0. The outcome is
                                // reduced to Unit unless it is COROUTINE_SUSPENDED, so only
                                // suspension is checked.
                                val drag = cc(eventRef, node, null, 8)
                                holder = dragScope
                                value = eventRef
                                state = 3
                                val b0 = node.b0
                                var outcome = b0.g(rp3.UserInput, dw3(drag, b0, null, 7), this)
                                if (outcome !== COROUTINE_SUSPENDED) {
                                    outcome = Unit
                                }
                                if (outcome === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 1
                                continue
                            } catch (e: CancellationException) {
                                // Cancellation thrown while starting the drag goes to step 2 and
                                // then to node.a1.
                                step = 2
                                continue
                            }
                        }
                        else -> {
                            // Steps 2 and 6 end here: node.a1 is awaited with state 6, then step 0
                            // restores scope from cancelScope and the loop continues.
                            holder = cancelScope
                            value = null
                            state = 6
                            if (node.a1(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 0
                            continue
                        }
                    }
                    // The received event is stored into the ref created this round; pendingRef is
                    // that same ref, so pending is the event just stored.
                    newRef!!.k = event
                    val pending = pendingRef!!.k
                    // Only a k41 starts the b1-then-drag sequence; anything else, including null,
                    // goes back to the loop head.
                    if (pending !is k41) {
                        scope = pendingScope
                        step = 3
                        continue
                    }
                    // pendingRef is spilled to value so the state-2 resume can hand it to the drag
                    // as eventRef.
                    holder = pendingScope
                    value = pendingRef
                    owner = null
                    state = 2
                    if (node.b1(pending, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Reached when b1 returned without suspending; it continues with the drag
                    // exactly as the state-2 resume does.
                    eventRef = pendingRef
                    dragScope = pendingScope
                    step = 5
                }
            }

            // Case 3 acts on the SettingAction kind held in value. Ordinal 0 advances the theme
            // mode, 1 the theme id and 2 the wallpaper mode, while 3 writes an alignment and 4
            // navigates. Each store write suspends with its own state from 1 to 4, and all of
            // those resumes just return Unit.
            3 -> {
                val settings = holder as SettingsModel
                val store = owner as PreferencesStore
                val preferences = captured as Preferences
                val themeId = preferences.themeId
                val p = state.toInt()
                if (p == 0) {
                    j75.C(result)
                    // Ordinals above 4 reach the NoWhenBranchMatchedException below.
                    val ordinal = (value as SettingAction).kind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        // Navigation does not suspend here and returns at once.
                                        NavigationActions.navigate(settings.navigator.controller(), null, 3)
                                        return Unit
                                    }
                                    throw NoWhenBranchMatchedException()
                                }
                                val alignment = if (SettingsMappers.isBottomAligned(preferences)) {
                                    Alignment.BOTTOM
                                } else {
                                    Alignment.TOP
                                }
                                state = 4
                                if (store.setAlignment(alignment, this) !== COROUTINE_SUSPENDED) {
                                    return Unit
                                }
                            } else {
                                // Wallpaper mode cycles through the remaining entries in order. If
                                // the current mode is not in the list, indexOf gives -1 and the
                                // next index is 0, the first mode; with modes A, B, C and current
                                // C, (2 + 1) % 3 = 0 wraps to A.
                                val modes = ArrayList<WallpaperMode>()
                                for (mode in WallpaperMode.entries) {
                                    // The image mode is only offered once an image was picked.
                                    if (mode == WallpaperMode.IMAGE && preferences.imagePath == null) {
                                        continue
                                    }
                                    modes.add(mode)
                                }
                                val next = modes[(modes.indexOf(preferences.wallpaperMode) + 1) % modes.size]
                                state = 3
                                val updated = store.update(WallpaperModeChange(next, 19), this)
                                if ((if (updated !== COROUTINE_SUSPENDED) Unit else updated) !== COROUTINE_SUSPENDED) {
                                    return Unit
                                }
                            }
                        } else {
                            // Theme ids cycle through material_you followed by every Themes.all
                            // id, and a stored id other than material_you is first passed through
                            // Themes.byId. If the result is not in the list, index -1 is treated
                            // as 0, so the next id is the one at position 1. With three themes the
                            // list has four ids, and the last wraps by (3 + 1) % 4 = 0 back to
                            // material_you.
                            var current = "material_you"
                            val themeIds = listOf("material_you") + Themes.all.map { it.id }
                            if (themeId != "material_you") {
                                current = Themes.byId(themeId).id
                            }
                            val index = themeIds.indexOf(current)
                            val next = themeIds[((if (index >= 0) index else 0) + 1) % themeIds.size]
                            state = 2
                            if (store.setThemeId(next, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                        }
                    } else {
                        // Next theme mode by ordinal with wrap-around: with three entries, ordinal
                        // 2 gives (2 + 1) % 3 = 0. SettingsMappers.toSetting converts the mode for
                        // the store.
                        val nextIndex = settings.themeSettings().mode.ordinal + 1
                        val modes = ThemeMode.entries
                        val setting = SettingsMappers.toSetting(modes[nextIndex % modes.size])
                        state = 1
                        if (store.setThemeMode(setting, this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    // Reached only when the chosen store call suspended; its resume comes back
                    // with a state from 1 to 4.
                    return COROUTINE_SUSPENDED
                }
                if (p == 1 || p == 2 || p == 3 || p == 4) {
                    j75.C(result)
                    return Unit
                }
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Case 4 fetches the value for the captured key and the selected id through
            // SettingsClient.fetch. It then passes that value to the vp1 target from owner via
            // target.j, keeping the target in value while the fetch is pending.
            4 -> {
                val p = state.toInt()
                val target: vp1
                val fetched: Any?
                if (p != 0) {
                    if (p != 1) {
                        if (p == 2) {
                            j75.C(result)
                            return Unit
                        }
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = value as vp1
                    j75.C(result)
                    fetched = result
                } else {
                    j75.C(result)
                    target = owner as vp1
                    val settings = holder as SettingsModel
                    val client = settings.client
                    val id = settings.selectedId()
                    val key = captured as String
                    value = target
                    state = 1
                    fetched = SettingsClient.fetch(client, id, key, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // value is released before the final call, whose state-2 resume returns Unit
                // without reading it.
                value = null
                state = 2
                if (target.j(fetched, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Case 5 runs a ProgressLambda through v11.q0 with a shared im4 whose k starts at
            // 1.0f. After each run it checks k, and when k is 0.0f it also waits on fp2.G over a
            // flow built from the scope with a PredicateLambda before the next run. The loop is
            // left only by break after a suspending call.
            5 -> {
                val p = state.toInt()
                val progress: im4
                val scope: ao0
                var step: Int
                // Resume mapping: state 1, after q0, continues at step 1, the zero check; state 2,
                // after G, continues at step 0, the next run.
                if (p != 0) {
                    if (p != 1) {
                        if (p != 2) {
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = value as im4
                        scope = owner as ao0
                        j75.C(result)
                        step = 0
                    } else {
                        progress = value as im4
                        scope = owner as ao0
                        j75.C(result)
                        step = 1
                    }
                } else {
                    j75.C(result)
                    scope = owner as ao0
                    // The progress holder is created once per instance and spilled to value on
                    // each suspension, so its k survives across resumes.
                    progress = im4(0)
                    progress.k = 1.0f
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        // Only an exact 0.0f triggers the wait; any other value goes straight back
                        // to step 0.
                        if (progress.k == 0.0f) {
                            val values = qi3.E(FlowLambda(scope, 17))
                            val predicate = PredicateLambda(2, null)
                            owner = scope
                            value = progress
                            state = 2
                            if (fp2.G(values, predicate, this) === COROUTINE_SUSPENDED) {
                                break
                            }
                            step = 0
                        } else {
                            step = 0
                        }
                    } else {
                        val source = holder as ProgressState
                        val spec = captured as ProgressSpec
                        val block = ProgressLambda(source, spec, progress, scope, 4)
                        owner = scope
                        value = progress
                        state = 1
                        if (v11.q0(block, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        step = 1
                    }
                }
                return COROUTINE_SUSPENDED
            }

            // Case 6 reads folderName from the stored preferences and passes it with the picked
            // tree Uri to saveFolder. It then prepares the folder structure under that tree
            // through DocumentTree and returns a FolderSetupResult.
            6 -> {
                val uri = captured as Uri
                val setup = holder as FolderSetup
                val p = state.toInt()
                run saving@{
                    val target: FolderSetup
                    val targetUri: Uri
                    val loaded: Any?
                    if (p != 0) {
                        if (p != 1) {
                            if (p == 2) {
                                j75.C(result)
                                return@saving
                            }
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        targetUri = owner as Uri
                        target = value as FolderSetup
                        j75.C(result)
                        loaded = result
                    } else {
                        j75.C(result)
                        val store = setup.store
                        // setup and uri are spilled to value and owner for the state-1 resume.
                        value = setup
                        owner = uri
                        state = 1
                        loaded = fp2.F(store.preferences, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = setup
                        targetUri = uri
                    }
                    val folderName = (loaded as Preferences).folderName
                    // Slots are cleared because the code after saveFolder uses only captured and
                    // holder.
                    value = null
                    owner = null
                    state = 2
                    if (target.saveFolder(targetUri, folderName, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached after saveFolder finished, directly or on the state-2 resume. From here
                // on nothing suspends, and DocumentTree is built from the context's
                // contentResolver.
                val tree = DocumentTree(Objects.requireNonNull(setup.context.contentResolver))
                var documentId: String? = DocumentsContract.getTreeDocumentId(uri)
                var name = tree.displayName(uri, documentId)
                // If the picked tree itself is named Clamshell in any case, it is used as the
                // folder, items stay empty and existed stays true.
                val isClamshell = name.equals("Clamshell", ignoreCase = true)
                var existed = true
                val items: List<*>
                if (!isClamshell) {
                    // Use the existing "Clamshell" folder below the picked tree, or create it.
                    val listing = tree.listing(uri, documentId, name)
                    var found: String? = null
                    // The first directory child whose name matches Clamshell, ignoring case, is
                    // reused, and its documentId becomes the target.
                    val match = listing.entries.firstOrNull {
                        it.isDirectory && it.name.equals("Clamshell", ignoreCase = true)
                    }
                    if (match != null) {
                        found = match.documentId
                    }
                    // existed becomes false only when no match was found; the folder is then
                    // created under listing.parentId with the DocumentsContract directory MIME
                    // type.
                    if (found == null) {
                        existed = false
                    }
                    if (found == null) {
                        found = tree.createDocument(uri, listing.parentId, "Clamshell", "vnd.android.document/directory")
                    }
                    // In this branch name and items come from the listing rather than from the
                    // picked tree's display name.
                    name = listing.name
                    items = listing.items
                    documentId = found
                } else {
                    items = emptyList<Any?>()
                }
                // Existing directory names are lower-cased with Locale.ROOT, so a requiredFolders
                // entry counts as present only if it is written in lower case.
                val folderNames = tree.children(uri, documentId)
                    .filter { it.isDirectory }
                    .map { it.name.lowercase(Locale.ROOT) }
                    .toSet()
                val missing = DocumentTree.requiredFolders.filter { !folderNames.contains(it) }
                // Each missing folder is created under documentId, which is the Clamshell folder
                // in either branch; the ids returned by createDocument are not used.
                for (folder in missing) {
                    tree.createDocument(uri, documentId, folder, "vnd.android.document/directory")
                }
                // existed tells whether the Clamshell folder was already there, and isClamshell
                // whether the picked tree was that folder.
                return FolderSetupResult(Objects.requireNonNull(uri.toString()), name, items, existed, isClamshell)
            }

            // Case 7 works under provider.mutex. It reuses provider.classifier when it exists and
            // is not destroyed, and otherwise loads one through oj3.C with ClassifierLoadLambda
            // and a 300 ms duration. The lock is released with lock.b(null) before classification,
            // which runs ClassifyLambda on that classifier and the captured vp1 through oj3.C with
            // a 200 ms duration, and its result is returned.
            7 -> {
                val p = state.toInt()
                val unit = e71.MILLISECONDS
                var lock: aq3? = null
                var classifier: TextClassifier? = null
                // Labels: leaving locked returns COROUTINE_SUSPENDED, leaving ready skips loading
                // and goes to the release, and leaving loading goes on with the loaded value.
                run locked@{
                    run ready@{
                        var loaded: Any? = null
                        run loading@{
                            val provider: ClassifierProvider
                            // States: 1 after acquiring the mutex, 2 after loading, 3 after
                            // classifying.
                            if (p != 0) {
                                if (p != 1) {
                                    if (p != 2) {
                                        if (p == 3) {
                                            j75.C(result)
                                            return result
                                        }
                                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    lock = value as aq3
                                    try {
                                        j75.C(result)
                                        loaded = result
                                        return@loading
                                    } catch (e: Throwable) {
                                        // On a throwing resume the lock is released before
                                        // rethrowing; each try in this body pairs with the same
                                        // lock.b(null) call that the normal path makes before
                                        // classifying.
                                        lock!!.b(null)
                                        throw e
                                    }
                                }
                                provider = owner as ClassifierProvider
                                lock = value as aq3
                                // The mutex was acquired on resume; provider and lock come from
                                // the spills made before waiting.
                                j75.C(result)
                            } else {
                                j75.C(result)
                                provider = holder as ClassifierProvider
                                val mutex = provider.mutex
                                lock = mutex
                                // The mutex is spilled so the state-1 and state-2 resumes can
                                // still release it, and the provider is spilled for the classifier
                                // check.
                                value = mutex
                                owner = provider
                                state = 1
                                if (mutex.f(this) === COROUTINE_SUSPENDED) {
                                    return@locked
                                }
                            }
                            try {
                                val current = provider.classifier
                                classifier = current
                                // A live classifier skips loading, and classifier keeps it for the
                                // classify step.
                                if (current != null && !current.isDestroyed) {
                                    return@ready
                                }
                                val timeout = b41.i0(300L, unit)
                                val load = ClassifierLoadLambda(5, null, provider)
                                value = lock
                                owner = null
                                state = 2
                                loaded = oj3.C(ca.p0(timeout), load, this)
                                if (loaded === COROUTINE_SUSPENDED) {
                                    return@locked
                                }
                            } catch (e: Throwable) {
                                lock!!.b(null)
                                throw e
                            }
                        }
                        try {
                            // The cast is to a nullable TextClassifier, so a load that produced
                            // null passes null on to ClassifyLambda.
                            classifier = loaded as TextClassifier?
                        } catch (e: Throwable) {
                            lock!!.b(null)
                            throw e
                        }
                    }
                    // The mutex is released before the 200 ms classification, so the lock covers
                    // only the lookup and the load.
                    lock!!.b(null)
                    val timeout = b41.i0(200L, unit)
                    val classify = ClassifyLambda(classifier, captured as vp1, null, 21)
                    value = null
                    owner = null
                    state = 3
                    val classified = oj3.C(ca.p0(timeout), classify, this)
                    // The state-3 resume returns result the same way.
                    if (classified !== COROUTINE_SUSPENDED) {
                        return classified
                    }
                }
                return COROUTINE_SUSPENDED
            }

            // Case 8 installs its own y65 session in the AtomicReference held in holder. Any
            // session it replaces has its job a given f(null) and is then waited on through Q, and
            // only after that does the captured block run with session.b. When the block finishes
            // or throws, the slot is cleared only if it still points to this session, and then the
            // output is returned or the failure rethrown.
            8 -> {
                val slot = holder as AtomicReference<Any?>
                val p = state.toInt()
                var session: y65? = null
                var failure: Throwable? = null
                run failing@{
                    var output: Any? = null
                    run running@{
                        if (p != 0) {
                            if (p != 1) {
                                if (p == 2) {
                                    // State 2 resumes after the block; a failure delivered on
                                    // resume is kept in failure so that the slot is cleared before
                                    // it is rethrown.
                                    session = value as y65
                                    try {
                                        j75.C(result)
                                        output = result
                                        return@running
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failing
                                    }
                                }
                                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            session = value as y65
                            j75.C(result)
                        } else {
                            j75.C(result)
                            val scope = value as ao0
                            // The session is built from ss4.G of the scope's d() and from the hp1
                            // in owner applied to the scope.
                            val created = y65(ss4.G(scope.d()), (owner as hp1).a(scope))
                            session = created
                            // getAndSet installs this session and hands back the one it replaced
                            // in a single atomic step.
                            val previous = slot.getAndSet(created) as y65?
                            if (previous != null) {
                                val job = previous.a
                                // The new session is spilled so the state-1 resume can still run
                                // the block with it.
                                value = created
                                state = 1
                                job.f(null)
                                val joined = job.Q(this)
                                if ((if (joined === COROUTINE_SUSPENDED) joined else Unit) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        try {
                            val block = captured as vp1
                            val input = session!!.b
                            value = session
                            state = 2
                            output = block.j(input, this)
                            if (output === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A throw from the block is held rather than propagated, so the
                            // conditional slot clearing runs before it.
                            failure = e
                            return@failing
                        }
                    }
                    // Clear the slot only while it still holds this session.
                    while (!slot.compareAndSet(session, null) && slot.get() === session) {
                    }
                    return output
                }
                // Same clearing on the failure path: compareAndSet is retried while the slot still
                // holds this session and stops once it succeeds or another session has replaced
                // this one. For example, a later run that already installed its own session keeps
                // it.
                while (!slot.compareAndSet(session, null) && slot.get() === session) {
                }
                throw failure!!
            }

            // Case 9 copies the picked image via an ImageCopyTask run by ss4.j0 with qu0.m. It
            // then stores the new path and switches the wallpaper mode to IMAGE. If the copy gives
            // null, a message is shown and nothing is stored.
            9 -> {
                val picker = owner as ImagePicker
                val store = picker.store
                val p = state.toInt()
                run storing@{
                    var imagePath: String? = null
                    var loaded: Any? = null
                    run reading@{
                        val copied: Any?
                        if (p != 0) {
                            if (p != 1) {
                                if (p != 2) {
                                    if (p != 3) {
                                        if (p == 4) {
                                            j75.C(result)
                                            return Unit
                                        }
                                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    j75.C(result)
                                    return@storing
                                }
                                // The copied path is still needed after the preferences read, so
                                // it was spilled to value.
                                imagePath = value as String?
                                j75.C(result)
                                loaded = result
                                return@reading
                            }
                            j75.C(result)
                            copied = result
                        } else {
                            j75.C(result)
                            val copy = ImageCopyTask(holder as Context, captured as Uri, null, 2)
                            state = 1
                            copied = ss4.j0(qu0.m, copy, this)
                            if (copied === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        imagePath = copied as String?
                        if (imagePath == null) {
                            picker.messages().show("Couldn't read that picture")
                            return Unit
                        }
                        value = imagePath
                        state = 2
                        loaded = fp2.F(store.preferences, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The previously picked image is deleted unless it is the same file.
                    var previousPath = (loaded as Preferences).imagePath
                    if (previousPath != null) {
                        if (previousPath == imagePath) {
                            previousPath = null
                        }
                        if (previousPath != null) {
                            File(previousPath).delete()
                        }
                    }
                    // value is cleared because the state-3 resume goes straight to the mode
                    // update.
                    value = null
                    state = 3
                    val updated = store.update(ImagePathChange(imagePath, 14), this)
                    if ((if (updated !== COROUTINE_SUSPENDED) Unit else updated) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                value = null
                state = 4
                // Runs after the path update, directly or on the state-3 resume, so IMAGE is
                // selected only once a path has been stored.
                val updated = store.update(WallpaperModeChange(WallpaperMode.IMAGE, 19), this)
                if ((if (updated !== COROUTINE_SUSPENDED) Unit else updated) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Case 10 loops while ss4.K holds for the scope's d(). Each round it receives a d16
            // from node.f and passes it with node.a to node.d. node.g is set to null when the loop
            // ends or any step throws, but not when the body suspends.
            10 -> {
                val node = captured as f16
                val p = state.toInt()
                var scope: ao0? = null
                var target: x25? = null
                var receiverNode: f16? = null
                var pendingScope: ao0? = null
                var received: Any? = null
                var step = 0
                // State 1 resumes with a received event, and state 2 resumes after node.d; a throw
                // from either resume also clears node.g before propagating.
                if (p != 0) {
                    if (p != 1) {
                        if (p != 2) {
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = holder as ao0
                        try {
                            j75.C(result)
                            step = 0
                        } catch (e: Throwable) {
                            node.g = null
                            throw e
                        }
                    } else {
                        target = owner as x25
                        receiverNode = value as f16
                        pendingScope = holder as ao0
                        try {
                            j75.C(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            node.g = null
                            throw e
                        }
                    }
                } else {
                    j75.C(result)
                    scope = holder as ao0
                    step = 0
                }
                try {
                    while (true) {
                        if (step != 0) {
                            // Step 1 hands the received event to the node's d together with the
                            // target read before the receive.
                            val event = received as d16
                            holder = pendingScope
                            value = null
                            owner = null
                            state = 2
                            // If d finished without suspending, the loop goes back to receiving
                            // with the same scope.
                            if (receiverNode!!.d(target, event, this) !== COROUTINE_SUSPENDED) {
                                scope = pendingScope
                                step = 0
                                continue
                            }
                        } else {
                            // Step 0: ending the loop here is the only path to the Unit result.
                            if (!ss4.K(scope!!.d())) {
                                break
                            }
                            target = node.a
                            val channel = node.f
                            holder = scope
                            // node and node.a are spilled so the state-1 resume can call d on the
                            // target that was current when the receive began.
                            value = node
                            owner = target
                            state = 1
                            received = channel.r(this)
                            if (received !== COROUTINE_SUSPENDED) {
                                pendingScope = scope
                                receiverNode = node
                                step = 1
                                continue
                            }
                        }
                        // Both suspension points end here; this is a return, not a throw, so
                        // node.g is left as it is.
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    node.g = null
                    throw e
                }
                node.g = null
                return Unit
            }

            else -> {
                // The final body obtains the worker's foreground info through worker.a(), awaited
                // by xi6.a. When the info is null it passes an illegal-state message naming the
                // worker class to Errors.throwIllegalState. Otherwise it builds a bx update from
                // the jh6 in holder, the worker's id, the info and the context, and runs it
                // through q93 on the updater's executor. It returns whatever b11.o delivers for
                // that future.
                val workerClassName = (owner as ei6).c
                val worker = value as v93
                val p = state.toInt()
                val info: Any?
                if (p != 0) {
                    if (p != 1) {
                        if (p == 2) {
                            j75.C(result)
                            return result
                        }
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    info = result
                } else {
                    j75.C(result)
                    val infoFuture = worker.a()
                    state = 1
                    info = xi6.a(infoFuture, worker, this)
                    if (info === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val foregroundInfo = info as zn1?
                if (foregroundInfo == null) {
                    Errors.throwIllegalState(
                        Texts.concat(
                            "Worker was marked important (",
                            workerClassName,
                            ") but did not provide ForegroundInfo",
                        ),
                    )
                    return null
                }
                // A message naming the worker class from owner is passed to qb3.d().a with ih6.a
                // before the update starts.
                qb3.d().a(
                    ih6.a,
                    "Updating notification for $workerClassName",
                )
                val updater = holder as jh6
                val context = captured as Context
                val id = worker.b.a
                val executor = updater.a.a
                val update = bx(updater, id, foregroundInfo, context, 12)
                val future = ps0.C(q93(executor, "setForegroundAsync", update, 0))
                state = 2
                val updated = b11.o(future, this)
                if (updated !== COROUTINE_SUSPENDED) {
                    return updated
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
