/*
 * Gives CoroutineTask its kind-4 constructor and more bodies. Kind 0 hands an s33 session to a
 * host and clears it when the wait ends; 2 collects a flow; 3 passes a caret rect to a p10
 * requester; 4 updates a RomStateHolder's selection without suspending; 5 reads a file under a
 * busy state; 7 finds a Uri among stored folder permissions; 8 checks the add-on status and opens
 * it; 10 and 11 run pointer blocks; and 12 turns drag events into scrolling. Slots, resumeFlag and
 * returning COROUTINE_SUSPENDED work as in kinds 6 and 9.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

// The rest of CoroutineTask (src/main/java/unnamed/CoroutineTask.kt builds kinds 6, the palette's
// save to Download, and 9, with the class's fields and its other constructors), waiting: the kind-4
// constructor and the j, u and w cases of kinds 0 to 5, 7, 8 and 10 to 12. See src/unbuilt/reasons.tsv.
class CoroutineTask : lr5, vp1 {
    /**
     * Kind 4 never suspends, so resumeFlag carries the enabled flag into SelectRomLambda; u
     * rebuilds kind 4 only through this constructor, which keeps that flag.
     */
    constructor(
        entry: RomEntry?,
        holder: RomStateHolder,
        scope: ao0,
        state: HomeState,
        catalog: SystemCatalog,
        enabled: Boolean,
        completion: fm0?
    ) : super(2, completion) {
        stateIndex = 4
        slotQ = entry
        slotR = holder
        slotS = scope
        slotT = state
        slotU = catalog
        resumeFlag = enabled
    }

    /**
     * Kinds 0 and 4 drop what w returns; every other kind, including any index without its own
     * case, hands back w's value.
     */
    override fun j(obj: Any?, obj2: Any?): Any? {
        val done = e66.a
        when (this.stateIndex.toInt()) {
            // This body never completes normally.
            0 -> {
                (u(obj2 as fm0, obj) as CoroutineTask).w(done)
                // w's value for the fresh copy is discarded and COROUTINE_SUSPENDED reported in
                // its place.
                return bo0.COROUTINE_SUSPENDED
            }
            1, 2, 3, 5, 7, 8, 10, 11 -> return (u(obj2 as fm0, obj) as CoroutineTask).w(done)
            4 -> {
                (u(obj2 as fm0, obj) as CoroutineTask).w(done)
                // Kind 4 reports done directly, since its body returns done on every path that
                // does not throw.
                return done
            }
            else -> return (u(obj2 as fm0, obj) as CoroutineTask).w(done)
        }
    }

    override fun u(completion: fm0, value: Any?): fm0 {
        when (this.stateIndex.toInt()) {
            // Kinds 0, 1, 10, 11 and 12 copy four slots into slotR to slotU and put value into
            // slotQ, where their bodies read their scope.
            0 -> {
                val task = CoroutineTask(slotR, slotS, slotT, slotU, completion, 0)
                task.slotQ = value
                return task
            }
            1 -> {
                val task = CoroutineTask(slotR, slotS, slotT, slotU, completion, 1)
                task.slotQ = value
                return task
            }
            // Kinds 2, 3 and 5 carry all five slots over and ignore value.
            2 -> return CoroutineTask(slotQ, slotR, slotS, slotT, slotU, completion, 2)
            3 -> return CoroutineTask(slotQ, slotR, slotS, slotT, slotU, completion, 3)
            4 -> return CoroutineTask(
                slotQ as RomEntry?,
                slotR as RomStateHolder,
                slotS as ao0,
                slotT as HomeState,
                slotU as SystemCatalog,
                resumeFlag,
                completion
            )
            5 -> return CoroutineTask(slotQ, slotR, slotS, slotT, slotU, completion, 5)
            7 -> {
                // Kind 7 takes the view model and the uri text back through the view-model
                // constructor and also keeps value in slotQ.
                val task = CoroutineTask(slotT as SettingsViewModel, slotU, completion, 7)
                task.slotQ = value
                return task
            }
            8 -> return CoroutineTask(slotT as SettingsViewModel, slotU, completion, 8)
            10 -> {
                val task = CoroutineTask(slotR, slotS, slotT, slotU, completion, 10)
                task.slotQ = value
                return task
            }
            11 -> {
                val task = CoroutineTask(slotR, slotS, slotT, slotU, completion, 11)
                task.slotQ = value
                return task
            }
            else -> {
                // Any index without its own case, kind 12 included, gets a kind-12 copy with slotS
                // to slotU restored and value in slotQ.
                val task = CoroutineTask(slotS, slotT, slotU, completion, 12)
                task.slotQ = value
                return task
            }
        }
    }


    override fun w(result: Any?): Any? {
        val done = e66.a
        val suspended = bo0.COROUTINE_SUSPENDED
        when (stateIndex.toInt()) {
            0 -> {
                // slotT holds the dc controller and slotR the ad host, both captured when the task
                // was made.
                val controller = slotT as dc
                val host = slotR as ad
                // A resumed run never returns: pv2 is thrown and caught, or a Throwable from j75.C
                // is caught, and either one becomes failure.
                val failure: Throwable = if (resumeFlag) {
                    try {
                        j75.C(result)
                        throw pv2()
                    } catch (error: Throwable) {
                        error
                    }
                } else {
                    j75.C(result)
                    val scope = slotQ as ao0
                    // Handler and session are both built from host.k; the session also gets the
                    // c33 listener wrapped in ac.
                    val handler = fm2(host.k)
                    val listener = slotU as c33
                    val session = s33(host.k, ac(listener), handler)
                    // zb is handed to ss4.N with the controller and handler only while rp5.a is
                    // set.
                    if (rp5.a) {
                        ss4.N(scope, null, null, zb(controller, handler, null, 0.toByte()), 3)
                    }
                    // The optional callback sees the session before it is stored in controller.c.
                    val callback = slotS as hp1?
                    if (callback != null) {
                        callback.a(session)
                    }
                    controller.c = session
                    try {
                        // Set before host.c, so that the later resume goes to the failure path;
                        // suspended is returned whatever host.c returns.
                        resumeFlag = true
                        host.c(session, this)
                        return suspended
                    } catch (error: Throwable) {
                        error
                    }
                }
                // Reached both after a resume and when host.c throws at once, so controller.c
                // never keeps a session once this body ends.
                controller.c = null
                throw failure
            }
            // Body 1, the update download and install, moved to UpdateDownloadJob.
            1 -> throw IllegalStateException("moved to UpdateDownloadJob")
            2 -> {
                // slotQ holds the session, captured by the five-value constructor and kept by u.
                val session = slotQ as r33
                val failure: Throwable? = if (resumeFlag) {
                    try {
                        j75.C(result)
                        null
                    } catch (error: Throwable) {
                        error
                    }
                } else {
                    j75.C(result)
                    try {
                        val source = slotR as lp3
                        // The lp3 source goes through ue with kind 4 and then qi3.E; the resulting
                        // flow's a is given the dn0 collector and this task.
                        val flow = qi3.E(ue(source, 4.toByte()))
                        val collector = dn0(session, slotS as ox5, slotT as zw5, slotU as gj2, 0.toByte())
                        resumeFlag = true
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (error: Throwable) {
                        error
                    }
                }
                // Runs after normal completion, after a resumed run and after a caught failure,
                // before any failure is rethrown; only a suspended call skips it, and the resumed
                // run reaches it then.
                bt.u(session)
                if (failure != null) {
                    throw failure
                }
                return done
            }
            3 -> {
                if (resumeFlag) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val requester = slotQ as p10
                    val field = slotR as ix5
                    val layoutInput = (slotS as r33).a
                    val layout = (slotT as xx5).a
                    val mapping = slotU as ax3
                    resumeFlag = true
                    // The offset comes from mapping.o applied to ey5.e of the field's b.
                    val offset = mapping.o(ey5.e(field.b))
                    val rect: cm4
                    // With text length 5, offset 2 gives b(2) and offset 5 gives b(4); offset 0 on
                    // empty text falls to the last branch.
                    if (offset < layout.a.a.l.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        // Only the low 32 bits of yv5.a's Long give the height, so a low half of
                        // 48 makes a rect from (0, 0) to (1, 48).
                        val height = (yv5.a(layoutInput.b, layoutInput.g, layoutInput.h) and 0xffffffffL).toInt().toFloat()
                        rect = cm4(0.0f, 0.0f, 1.0f, height)
                    }
                    // Suspends only inside requester.a; the resumed run has nothing left to do but
                    // return done.
                    if (requester.a(rect, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            4 -> {
                val state = slotT as HomeState
                val scope = slotS as ao0
                val holder = slotR as RomStateHolder
                // There is no suspension point, so this body runs in one pass.
                j75.C(result)
                val entry = slotQ as RomEntry?
                if (entry == null) {
                    if (!holder.dismissed && holder.selectedId != null) {
                        val job = holder.job
                        if (job != null) {
                            job.f(null)
                        }
                        holder.job = ss4.N(scope, null, null, ClearSelectionLambda(holder, null, 1.toByte()), 3)
                    }
                } else {
                    val games = state.games
                    // cc0.n0 looks up entry.index in games; a null game leaves the holder
                    // untouched.
                    val game = cc0.n0(entry.index, games) as GameItem?
                    if (game != null) {
                        val settings = state.titleSettings
                        val catalog = slotU as SystemCatalog
                        // displayTitle gets the catalog's systemName as a bound function
                        // reference; a null title falls back to defaultTitle.
                        var title = GameTitles.displayTitle(
                            game, settings,
                            BoundFunctionReference(
                                1, catalog, SystemCatalog::class.java, "systemName",
                                "systemName(Ljava/lang/String;)Ljava/lang/String;", 0, 22.toByte()
                            )
                        )
                        if (title == null) {
                            title = GameTitles.defaultTitle(game)
                        }
                        val enabled = resumeFlag
                        val currentId = holder.selectedId
                        val entryId = entry.id
                        // Only a different id restarts the job: selecting id 7 while 7 is already
                        // selected does nothing, even if the title changed, and dismissed stays as
                        // it was.
                        if (currentId == null || currentId != entryId) {
                            holder.selectedId = entryId
                            holder.selectedTitle = title
                            holder.dismissed = false
                            val job = holder.job
                            if (job != null) {
                                job.f(null)
                            }
                            // ss4.N gets SelectRomLambda with the enabled flag, holder, title and
                            // entry, and the returned job is kept so the next change can call
                            // f(null) on it.
                            holder.job = ss4.N(scope, null, null, SelectRomLambda(enabled, holder, title, entry, null), 3)
                        }
                    }
                }
                return done
            }
            5 -> {
                if (resumeFlag) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val progressState = slotU as lp3
                    val messageState = slotT as lp3
                    val context = slotQ as Context
                    val uri = slotR as Uri
                    val contentState = slotS as lp3
                    // ReadFileLambda gets context, uri, contentState and messageState;
                    // BusyTasks.runBusy runs it with progressState, messageState and the busy
                    // label.
                    val task = ReadFileLambda(context, uri, contentState, messageState, null)
                    resumeFlag = true
                    if (BusyTasks.runBusy(progressState, messageState, "Reading the file\u2026", task, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            7 -> {
                var access: UriAccess? = null
                var uri: Uri? = null
                var snapshot: Any? = null
                var failure: Throwable? = null
                if (resumeFlag) {
                    // On resume the Uri and UriAccess come back from the slots, and result is the
                    // permission snapshot.
                    access = slotS as UriAccess?
                    uri = slotR as Uri?
                    try {
                        j75.C(result)
                        snapshot = result
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    j75.C(result)
                    val viewModel = slotT as SettingsViewModel
                    val uriText = slotU as String?
                    try {
                        val contentResolver = viewModel.application.contentResolver
                        access = UriAccess(contentResolver)
                        // Parsing happens inside the try, so an exception from it ends as failure
                        // and the body returns null.
                        uri = Uri.parse(uriText)
                        val permissions = viewModel.dependencies.folderPermissions
                        // slotQ is cleared and uri and access are saved before resumeFlag is set,
                        // so the resumed run can rebuild the lookup.
                        slotQ = null
                        slotR = uri
                        slotS = access
                        resumeFlag = true
                        snapshot = permissions.load(this)
                        if (snapshot === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        val folders = (snapshot as PermissionSnapshot).folders
                        // access and uri are set whenever failure is null, since both are assigned
                        // before the load and restored from the slots on resume.
                        val resolver = access!!.contentResolver as ContentResolver?
                        if (resolver == null) {
                            // A null resolver is turned into an exception and, like every error
                            // here, into an ep4.
                            throw IllegalStateException("ContentResolver is required for Uri operations")
                        }
                        UriAccess.find(UriTarget(resolver, uri!!), folders)
                    } catch (error: Throwable) {
                        ep4(error)
                    }
                } else {
                    ep4(failure)
                }
                // Every failure, from setup, loading or the lookup, ends as an ep4 and becomes
                // null; any other outcome is returned as is, null from find included.
                if (outcome !is ep4) {
                    return outcome
                }
                return null
            }
            8 -> {
                val viewModel = slotT as SettingsViewModel
                // Reassigned on resume from slotR, so the resumed run uses the saved application.
                var application = viewModel.application
                val config: RommConfig
                val addon: RommAddon
                val loaded: Any?
                if (resumeFlag) {
                    config = slotS as RommConfig
                    application = slotR as Application
                    addon = slotQ as RommAddon
                    j75.C(result)
                    loaded = result
                } else {
                    j75.C(result)
                    addon = RommAddon
                    // Checked before any suspension: AddonMissing, AddonOutdated and HostOutdated
                    // each show their own dialog and end the body with done.
                    val status = RommAddon.status(application)
                    if (status == AddonMissing) {
                        viewModel.showDialog(
                            "Get the RomM add-on",
                            "Browsing your RomM server needs the Clamshell RomM app, from the same place you got Clamshell."
                        )
                        return done
                    }
                    if (status == AddonOutdated) {
                        viewModel.showDialog(
                            "Update Clamshell RomM",
                            "This version of Clamshell needs a newer RomM add-on. Your sign-in and queue are kept."
                        )
                        return done
                    }
                    if (status == HostOutdated) {
                        viewModel.showDialog(
                            "Update Clamshell",
                            "This RomM add-on needs a newer Clamshell. Your sign-in and queue are kept."
                        )
                        return done
                    }
                    // Any status that is none of these and not AddonReady leads to kt0.h() and a
                    // null result.
                    if (status !is AddonReady) {
                        kt0.h()
                        return null
                    }
                    val store = viewModel.settingsStore
                    // RommAddon, the application and RommConfig are saved for the resumed run;
                    // slotU keeps the AccountState captured at creation.
                    slotQ = addon
                    slotR = application
                    slotS = RommConfig
                    config = RommConfig
                    resumeFlag = true
                    // fp2.F with the store's settings and this task gives either the settings or
                    // COROUTINE_SUSPENDED.
                    loaded = fp2.F(store.settings, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val settings = loaded as AppSettings
                val serverUrl = config.serverUrl(settings)
                // A signed-out account opens the add-on on "sign_in"; a signed-in one passes null.
                val screen = if (!(slotU as AccountState).isSignedIn()) "sign_in" else null
                addon.open(application, serverUrl, screen)
                return done
            }
            10 -> {
                if (resumeFlag) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val scope = slotQ as ao0
                    val pointerScope = slotR as xc4
                    val gestureState = slotS as nw5
                    val gestureConfig = slotT as ve
                    val pressScope = slotU as vf4
                    // t41 is built from the scope, gesture state, config and press scope, and
                    // v11.g runs it on the pointer scope with this task as continuation.
                    val block = t41(scope, gestureState, gestureConfig, pressScope, null)
                    resumeFlag = true
                    if (v11.g(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            11 -> {
                val pointerScope = slotR as xc4
                if (resumeFlag) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val scope = slotQ as ao0
                    // A new vf4 is made from the pointer scope on each first run; the three
                    // handlers may be null and go into yt5 unchanged.
                    val pressScope = vf4(pointerScope)
                    val firstHandler = slotS as hp1?
                    val pressHandler = slotT as wp1?
                    val lastHandler = slotU as hp1?
                    val block = yt5(scope, pressScope, firstHandler, pressHandler, lastHandler, null)
                    resumeFlag = true
                    if (v11.g(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            else -> {
                // On resume, ref and scope come back from slotR and slotQ and result is the
                // awaited event; change and state are the captured values either way.
                val axis = slotT as x25
                val change = slotU as lm4
                val state = slotS as f16
                val scope: v25
                var ref: lm4
                var event: Any?
                if (resumeFlag) {
                    ref = slotR as lm4
                    scope = slotQ as v25
                    j75.C(result)
                    event = result
                } else {
                    j75.C(result)
                    scope = slotQ as v25
                    // The first scroll step uses the event already in change.k: its position goes
                    // through axis.f and axis.j, then through scrollAxis and scope.a(1, ...)
                    // before scrollAxis.h.
                    val delta = axis.j(axis.f((change.k as d16).a))
                    val scrollAxis = state.a
                    scrollAxis.h(scrollAxis.f(scope.a(1, scrollAxis.i(scrollAxis.e(delta)))))
                    // A set c flag on the current event ends the drag before anything is awaited.
                    if ((change.k as d16).c) {
                        return done
                    }
                    val channel = state.f
                    slotQ = scope
                    slotR = change
                    resumeFlag = true
                    // ps0.n waits on state.f through a br1 of kind 16; scope and change are saved
                    // first so the resumed run can continue.
                    event = ps0.n(br1(16.toByte(), null, channel), this)
                    if (event === suspended) {
                        return suspended
                    }
                    ref = change
                }
                while (true) {
                    // ref is change in both paths, so the awaited event becomes the current one.
                    ref.k = event
                    val current = change.k as d16
                    val tracker = state.e
                    val time = current.b
                    // The position packs two float bit patterns: the high 32 bits go to tracker l
                    // and the low 32 bits to tracker m, each with the event's time, so bits of
                    // 10.0f over 20.0f feed 10.0f and 20.0f.
                    val position = current.a
                    (tracker.l as u96).a(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.m as u96).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // An event already waiting in state.f is taken by f16.h without suspending,
                    // fed to the tracker the same way and merged into change.k by d16.a, so one
                    // scroll step covers both.
                    val next = f16.h(state.f)
                    if (next != null) {
                        val nextTracker = state.e
                        val nextTime = next.b
                        val nextPosition = next.a
                        (nextTracker.l as u96).a(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                        (nextTracker.m as u96).a(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                        change.k = (change.k as d16).a(next)
                    }
                    val delta = axis.j(axis.f((change.k as d16).a))
                    val scrollAxis = state.a
                    scrollAxis.h(scrollAxis.f(scope.a(1, scrollAxis.i(scrollAxis.e(delta)))))
                    // The loop ends only by returning done on a c flag or by breaking when ps0.n
                    // suspends.
                    if ((change.k as d16).c) {
                        return done
                    }
                    val channel = state.f
                    slotQ = scope
                    slotR = change
                    resumeFlag = true
                    event = ps0.n(br1(16.toByte(), null, channel), this)
                    if (event === suspended) {
                        break
                    }
                    ref = change
                }
                // Reached only through that break; the resumed run comes back to w with the next
                // event and continues the loop.
                return suspended
            }
        }
    }
}
