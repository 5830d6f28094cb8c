/*
 * Adds the bodies for the remaining kinds of ContentInfoTask in the same shape. u makes a per-run
 * copy, in several kinds storing u's value argument as holder or source. w runs the kind's body,
 * which returns the suspension marker when its one suspending call does. The bodies scan ROM roots
 * from the settings, write systeminfo.txt files, check whether a game's file is missing, build and
 * show launcher sheets, edit collections, look for a root shell under a mutex, load images, run
 * animations and queue bring-into-view requests. Anything needed after a resume goes into holder
 * or source, because the locals of w are gone once it returns the marker.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.zenvevio.core.credentials.CredentialsProvider

import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

// The rest of ContentInfoTask (src/main/java/unnamed/ContentInfoTask.kt), waiting: every kind
// but 0, 5, 6, 12, 19 and the default (29), the kind 28 constructor and resolveMissingFile (see src/unbuilt/reasons.tsv).
class ContentInfoTask : lr5, vp1 {
    // Its fields, its other three constructors and j stand in ContentInfoTask.kt.

    constructor(started: Boolean, granted: lp3, gate: PermissionGate, completion: fm0?) : super(2, completion) {
        // Unlike the other constructors, this one takes started from the caller, so the kind 28
        // body runs on a flag fixed at construction instead of one set before a suspending call.
        // source is the granted lp3 and data the PermissionGate.
        kind = 28
        this.started = started
        source = granted
        data = gate
    }

    // Looks up the ROM root of the request and reports the file as missing when it can no longer be read.
    private fun resolveMissingFile(result: Any?): Any? {
        // outcome starts as the passed result and, on the first call, becomes the value fp2.F
        // gives for the settings flow. Both paths therefore reach the root lookup with the
        // settings in outcome.
        var outcome = result
        val store = (source as GameLauncher2).services
        val request = data as ImageRequest
        val scope = holder as ao0?
        val started = this.started
        // Used only by the content branch. It drops to 0 when no root matched or when the matched
        // root fails the readTarget check, and only 0 together with a matched root attaches that
        // root's spacer to the result.
        var unresolved = 1
        var missing: MissingFile? = null
        if (started) {
            if (!started) {
                m30.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            j75.C(outcome)
        } else {
            j75.C(outcome)
            val settingsStore = store.settingsStore
            holder = scope
            this.started = true
            outcome = fp2.F(settingsStore.flow, this)
            val suspended = bo0.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val roots = (outcome as AppSettings).romRoots as Iterable<*>
        val path = request.path
        // The request path and every root go through the same wo5.C0 call with "/tree/" and the
        // same wo5.F0 call with '/', so both are compared in one form.
        val trimmed = wo5.F0(wo5.C0(path, "/tree/", ""), '/')
        var snapshot: String? = null
        // An empty normalized path skips the search and leaves snapshot null, so no root can be
        // attached later.
        if (trimmed.length != 0) {
            // The first matching root in settings order wins, and the loop stops there.
            for (proof in roots) {
                if (wo5.F0(wo5.C0(proof as String, "/tree/", ""), '/') == trimmed) {
                    snapshot = proof
                    break
                }
            }
        }
        // A matched root that is also among romAccess's granted roots ends the check here with a
        // MissingFile carrying that root's spacer, without looking at the file itself.
        if (snapshot != null && (store.gameLibrary.romAccess.grantedRoots.value as Set<*>).contains(snapshot)) {
            return MissingFile(request, ContentLayoutCall.toSpacer(snapshot))
        }
        // A path that Uri.parse throws on is caught as null, and a null uri makes the body return
        // null.
        val uri =
            try {
                Uri.parse(request.path)
            } catch (e: Throwable) {
                null
            }
        if (uri != null) {
            // A null scheme, or any scheme other than "content" and "file", returns missing, which
            // is still null.
            val scheme = uri.scheme
            if (scheme != null) {
                when (scheme) {
                    "content" -> {
                        // Queries the resolver for the "_size" column. hasRow is what moveToFirst
                        // returns, or null when query returns null or throws, and use closes the
                        // cursor either way.
                        val hasRow =
                            try {
                                store.context.contentResolver
                                    .query(uri, arrayOf("_size"), null, null, null)
                                    ?.use { it.moveToFirst() }
                            } catch (e: Throwable) {
                                null
                            }
                        // When fp2.m(hasRow, true) holds, the check ends with null and no
                        // MissingFile is made.
                        if (fp2.m(hasRow, true)) {
                            return null
                        }
                        // Example: a matched root for which fp2.m(accessible, true) fails gives
                        // MissingFile with that root's spacer. A matched root for which it holds
                        // gives MissingFile with null. No matched root also gives MissingFile with
                        // null.
                        if (snapshot != null) {
                            val accessible =
                                try {
                                    SettingsExporter.readTarget(store.context, Uri.parse(snapshot)).isSuccess()
                                } catch (e: Throwable) {
                                    null
                                }
                            if (!fp2.m(accessible, true)) {
                                unresolved = 0
                            }
                        } else {
                            unresolved = 0
                        }
                        missing =
                            if (snapshot != null && unresolved == 0) {
                                MissingFile(request, ContentLayoutCall.toSpacer(snapshot))
                            } else {
                                MissingFile(request, null)
                            }
                    }
                    "file" -> {
                        // A null path, or one with no existing File, gives MissingFile with null.
                        // An existing file leaves missing null.
                        val kept = uri.path
                        if (kept == null || !File(kept).exists()) {
                            missing = MissingFile(request, null)
                        }
                    }
                }
            }
            return missing
        }
        return null
    }

    /**
     * Kinds 2, 7, 8, 25 and 26 keep u's value in holder, and kind 27 keeps it in source. Kinds 10
     * and 27 start from the short constructor, so their other fields begin null. Kind 28 passes
     * this task's started flag into the copy, so the copy's body sees the flag given at
     * construction.
     */
    override fun u(completion: fm0?, value: Any?): fm0 {
        val data = this.data
        when (kind.toInt()) {
            1 -> return ContentInfoTask(source, data, completion, 1)
            2 -> {
                val task = ContentInfoTask(source, data, completion, 2)
                task.holder = value
                return task
            }
            3 -> return ContentInfoTask(source, data, completion, 3)
            4 -> return ContentInfoTask(holder, source, data, completion, 4)
            7 -> {
                val task = ContentInfoTask(source, data, completion, 7)
                task.holder = value
                return task
            }
            8 -> {
                val task = ContentInfoTask(source, data, completion, 8)
                task.holder = value
                return task
            }
            9 -> return ContentInfoTask(holder, source, data, completion, 9)
            10 -> return ContentInfoTask(10, completion, data)
            11 -> return ContentInfoTask(source, data, completion, 11)
            13 -> return ContentInfoTask(holder, source, data, completion, 13)
            14 -> return ContentInfoTask(holder, source, data, completion, 14)
            15 -> return ContentInfoTask(holder, source, data, completion, 15)
            16 -> return ContentInfoTask(holder, source, data, completion, 16)
            17 -> return ContentInfoTask(holder, source, data, completion, 17)
            18 -> return ContentInfoTask(holder, source, data, completion, 18)
            20 -> return ContentInfoTask(source, data, completion, 20)
            21 -> return ContentInfoTask(holder, source, data, completion, 21)
            22 -> return ContentInfoTask(holder, source, data, completion, 22)
            23 -> return ContentInfoTask(holder, source, data, completion, 23)
            24 -> return ContentInfoTask(holder, source, data, completion, 24)
            25 -> {
                val task = ContentInfoTask(source, data, completion, 25)
                task.holder = value
                return task
            }
            26 -> {
                val task = ContentInfoTask(source, data, completion, 26)
                task.holder = value
                return task
            }
            27 -> {
                val task = ContentInfoTask(27, completion, data)
                task.source = value
                return task
            }
            28 -> {
                val task = ContentInfoTask(started, source as lp3, data as PermissionGate, completion)
                task.holder = value
                return task
            }
        }
    }

    /**
     * count and unit are shared by all branches. Only kind 1 changes count. unit is the default
     * return, which kinds 4, 9, 13, 16, 17, 18 and 21 replace with the marker when their call
     * suspends.
     */
    override fun w(result: Any?): Any? {
        var count = 0
        var unit: Any? = e66.a
        val suspended: Any = bo0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Reads the settings once and asks RomFolders for the ROM root; a missing root returns
            // 0 before any folder is touched. Otherwise the result is the number of systems whose
            // folder name from cc0.m0 was found under the root. Each system is counted before its
            // file is created, so a failed create or write still counts.
            1 -> {
                val services = source as AppServices
                val started = this.started
                val folders: RomFolders
                val settings: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // RomFolders is read back from holder, where the first call stored it before
                    // the suspending read.
                    folders = holder as RomFolders
                    j75.C(result)
                    settings = result
                } else {
                    j75.C(result)
                    val settingsStore = services.settingsStore
                    folders = RomFolders
                    holder = folders
                    this.started = true
                    settings = fp2.F(settingsStore.flow, this)
                    if (settings === suspended) {
                        return suspended
                    }
                }
                val rootUri = folders.rootUri(settings as AppSettings) ?: return 0
                val contentResolver = services.context.contentResolver
                `in`.B0(arrayOf("media", "images", "videos", "manuals", "downloaded_media", "snap", "boxart", "bios"))
                val uri = Uri.parse(rootUri)
                val systems = data as List<*>
                // Without a resolver nothing is written, and the body calls m30.n with the message
                // below and returns null.
                if (contentResolver != null) {
                    // Writes a systeminfo.txt into every system folder found under the ROM root.
                    val root = TreeDocument(contentResolver, uri).root()
                    for (system in systems) {
                        system as GameSystem
                        val folderName = cc0.m0(system.folderNames) as String? ?: continue
                        val folder = root.findFile(folderName) ?: continue
                        count++
                        val stream =
                            try {
                                // A null file or stream, or a throw from createFile or
                                // openOutputStream, skips to the next system after this one was
                                // already counted.
                                val file = folder.createFile("systeminfo.txt") ?: continue
                                file.openOutputStream() ?: continue
                            } catch (e: Throwable) {
                                continue
                            }
                        try {
                            stream.use {
                                // The formatted text is encoded with e90.a and written in one
                                // call, and use closes the stream even when the write throws.
                                val bytes = SystemInfoFormatter.format(system).toByteArray(e90.a)
                                it.write(bytes)
                            }
                        } catch (e: Throwable) {
                            // A failed write only skips this system.
                        }
                    }
                    return count
                }
                m30.n("ContentResolver is required for Uri operations")
                return null
            }
            // Reads the settings once. No roots, or no root whose scan finished, returns null. A
            // root whose scan throws is left out of the comparison rather than treated as empty.
            2 -> {
                val systems = data as List<*>
                val services = source as AppServices
                val scope = holder as ao0?
                val started = this.started
                val settings: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    settings = result
                } else {
                    j75.C(result)
                    val settingsStore = services.settingsStore
                    holder = scope
                    this.started = true
                    // scope is put back into holder before the read, and the resume path uses only
                    // result.
                    settings = fp2.F(settingsStore.flow, this)
                    if (settings === suspended) {
                        return suspended
                    }
                }
                val roots = (settings as AppSettings).romRoots as List<*>
                if (!roots.isEmpty()) {
                    val presentPerRoot = ArrayList<List<*>>()
                    // Each root gets its own SystemFolderScanner with the context's resolver, and
                    // its findPresent result is kept per root.
                    for (rootUri in roots) {
                        val present =
                            try {
                                val contentResolver = services.context.contentResolver
                                ContentAccess(contentResolver)
                                val scanner = SystemFolderScanner()
                                scanner.contentResolver = contentResolver
                                val uri = Uri.parse(rootUri as String)
                                scanner.findPresent(uri, systems)
                            } catch (e: Throwable) {
                                null
                            }
                        val presentList = present as List<*>?
                        if (presentList != null) {
                            presentPerRoot.add(presentList)
                        }
                    }
                    if (!presentPerRoot.isEmpty()) {
                        // Keeps only the systems present under every root.
                        val common = ArrayList<Any?>()
                        // Example: systems [A, B, C] with root scans [A, B] and [B, C] give [B].
                        // If the second scan throws, only [A, B] counts and the result is [A, B].
                        // The order follows the systems list.
                        systemLoop@ for (system in systems) {
                            if (!presentPerRoot.isEmpty()) {
                                for (present in presentPerRoot) {
                                    if (!present.contains(system)) {
                                        continue@systemLoop
                                    }
                                }
                            }
                            common.add(system)
                        }
                        return common
                    }
                }
                return null
            }
            // Asks the SheetBuilder for the item's sheet and shows it on the owner's
            // LauncherViewModel. owner is stored in holder before sheetFor, because a resume gets
            // only the sheet as result.
            3 -> {
                val started = this.started
                val owner: ViewModelHolder
                val sheet: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = holder as ViewModelHolder
                    j75.C(result)
                    sheet = result
                } else {
                    j75.C(result)
                    val builder = source as SheetBuilder
                    owner = builder.owner
                    val item = data as ShelfItem
                    holder = owner
                    this.started = true
                    sheet = builder.sheetFor(item, this)
                    if (sheet === suspended) {
                        return suspended
                    }
                }
                (owner.viewModel as LauncherViewModel).showSheet(sheet as ActionSheet)
                return unit
            }
            // Runs only when request.b() gives a non-null cm4 and ml0.U0 returns false; otherwise
            // outcome is the e66.a value at once. When it runs, a continuation built from
            // ul3.z(this) is registered with the responder's requests. The body then returns the
            // marker if continuation.u() gives it, else the e66.a value.
            4 -> {
                val node = holder as t10
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val responder = node.y
                    val child = source as su3
                    val boundsSource = data as fg
                    val request = r10(node, child, boundsSource)
                    this.started = true
                    val bounds = request.b() as cm4?
                    var outcome: Any?
                    if (bounds != null && !ml0.U0(responder, bounds, 0L, 0L, 3)) {
                        val intercepted = ul3.z(this)
                        val continuation = r60(1, intercepted)
                        continuation.v()
                        val entry = jl0(request, continuation)
                        val queue = responder.D
                        val requests = queue.l as pp3
                        val current = request.b() as cm4?
                        if (current == null) {
                            continuation.i(unit)
                        } else {
                            continuation.x(wc(queue, entry, 7))
                            val range = oj3.B(0, requests.m)
                            val first = range.k
                            var index = range.l
                            var inserted = false
                            // Walks the list from range.l down to range.k. An entry whose
                            // current.e(existing) equals current gets the new entry at index + 1,
                            // which ends the walk. An entry whose overlap equals existing is
                            // passed over.
                            if (first <= index) {
                                while (true) {
                                    val existing = (requests.k[index] as jl0).a.b() as cm4?
                                    if (existing != null) {
                                        val overlap = current.e(existing)
                                        if (overlap == current) {
                                            requests.a(index + 1, entry)
                                            inserted = true
                                            break
                                        }
                                        // When the overlap equals neither value, every entry from
                                        // the last one down to index gets the
                                        // CancellationException through b.q, newest first, and the
                                        // walk goes on.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = requests.m - 1
                                            if (index <= cancelIndex) {
                                                while (true) {
                                                    (requests.k[cancelIndex] as jl0).b.q(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // If no entry took the new one, it goes in at index 0 through
                            // requests.a.
                            if (!inserted) {
                                requests.a(0, entry)
                            }
                            // responder.V0(0L) is called only while responder.G is false, and only
                            // after the entry is placed.
                            if (!responder.G) {
                                responder.V0(0L)
                            }
                        }
                        outcome = continuation.u()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Sends one ij3 update to the store's actor, built from the transform in data, an ack
            // from fp2.a(), the store's current state and the scope's context. It then waits on
            // ack.y, and the ack outcome is what the body returns.
            7 -> {
                val store = source as is0
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        j75.C(result)
                        outcome = result
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    j75.C(result)
                    val scope = holder as ao0
                    val ack = fp2.a()
                    var state: wm5 = store.q.b()
                    // An sq0 state is replaced by an iu3 built from its a before it goes into the
                    // update.
                    if (state is sq0) {
                        state = iu3(state.a)
                    }
                    val transform = data as vp1
                    val context = scope.d()
                    val update = ij3(transform, ack, state, context)
                    val actor = store.u
                    val sent = (actor.n as x30).k(update)
                    // A k80 send result throws its cause, or a kb0 with "Channel was closed
                    // normally" when there is no cause.
                    if (sent is k80) {
                        val cause = sent.a
                        throw cause ?: kb0("Channel was closed normally", 0)
                    }
                    if (sent !is l80) {
                        // getAndIncrement returns 0 only for the send that lifts the counter from
                        // zero, so only that send starts ss4.N on the actor's scope. Sends made
                        // while the counter is above zero only increment it.
                        if (((actor.o as sb).l as AtomicInteger).getAndIncrement() == 0) {
                            ss4.N(actor.l as ao0, null, null, zb(12, null, actor), 3)
                        }
                        this.started = true
                        outcome = ack.y(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        // An l80 send result reaches m30.n("Check failed.") and leaves outcome
                        // null.
                        m30.n("Check failed.")
                    }
                }
                return outcome
            }
            // Sets the d flag of the kv0 in source to true and runs the block from data with the
            // scope from holder. The flag goes back to false when the block finishes at once,
            // finishes after a resume, or throws.
            8 -> {
                val scrolling = (source as kv0).d
                val started = this.started
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume, a throw from j75.C(result) also clears the flag before the
                    // throwable goes on.
                    try {
                        j75.C(result)
                    } catch (e: Throwable) {
                        scrolling.value = false
                        throw e
                    }
                } else {
                    j75.C(result)
                    val scope = holder as b25
                    scrolling.value = true
                    try {
                        val block = data as vp1
                        this.started = true
                        if (block.j(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        scrolling.value = false
                        throw e
                    }
                }
                scrolling.value = false
                return unit
            }
            // Builds a kind 8 task with the state as source, the block as data and no completion.
            // It hands that task to xp3 together with the priority and the state's mutex c and
            // scope b, and ps0.n runs the result. The body passes on only the marker or the e66.a
            // value.
            9 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val state = holder as kv0
                    val mutex = state.c
                    val scope = state.b
                    val priority = source as rp3
                    val block = data as vp1
                    // The kind 8 copy that u makes later takes u's value as holder, and that value
                    // is the scope its block runs with.
                    val scrollTask = ContentInfoTask(state, block, null, 8)
                    this.started = true
                    if (ps0.n(xp3(priority, mutex, scrollTask, scope, null), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // On the first call, reads the RootAccess from data, stores it in source and its mutex
            // in holder, since the short constructor left both null; a resume reads them back from
            // there. The shell lookup runs only once mutex.f has returned or resumed.
            10 -> {
                val started = this.started
                val root: RootAccess
                val mutex: cq3
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    root = source as RootAccess
                    mutex = holder as cq3
                    j75.C(result)
                } else {
                    j75.C(result)
                    root = data as RootAccess
                    mutex = root.mutex
                    holder = mutex
                    source = root
                    this.started = true
                    if (mutex.f(this) === suspended) {
                        return suspended
                    }
                }
                // The finally calls mutex.b(null) on every path out of the try, including a throw
                // from a shell's run.
                try {
                    var shell = root.shell
                    // A shell found by an earlier run stays on root and is reused, so the "id"
                    // checks run only while no shell has been found.
                    if (shell == null) {
                        // Picks the first shell whose "id" output reports uid 0.
                        val shells =
                            `in`.l0(
                                arrayOf<RootShell?>(
                                    SuShells.defaultShell(),
                                    if (!File("/product/bin/xsu").canExecute()) null else XsuShell(),
                                ),
                            ) as List<*>
                        // The candidates are SuShells.defaultShell() and an XsuShell in the second
                        // array slot, which is null unless /product/bin/xsu is executable. found
                        // stays null when no candidate's output is non-null and passes the wo5.f0
                        // check.
                        var found: Any? = null
                        for (candidate in shells) {
                            val output = (candidate as RootShell).run("id")
                            if (output != null && wo5.f0(output, "uid=0(", false)) {
                                found = candidate
                                break
                            }
                        }
                        shell = found as RootShell?
                        root.shell = shell
                    }
                    // root.available gets k(null, shell != null). The body returns true when
                    // root.shell is set after the lookup and false otherwise, since count is still
                    // 0 here.
                    root.available.k(null, shell != null)
                    return if (root.shell != null) true else count != 0
                } finally {
                    mutex.b(null)
                }
            }
            // Probes only for packages that pass the name checks; any other package returns the
            // e66.a value with reachable untouched. For a passing package, reachable is set to the
            // Boolean that ss4.j0 gives for qu0.m and the ping object.
            11 -> {
                val started = this.started
                val reachable: lp3
                val probed: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    reachable = holder as lp3
                    j75.C(result)
                    probed = result
                } else {
                    j75.C(result)
                    val packageName = (source as InstalledApp).packageName
                    // The name is compared with the first package constant through fp2.m and, when
                    // non-null, with the second through dp5.c0. Failing both ends the body before
                    // started is set.
                    if (!fp2.m(packageName, "com.retroarch") && (packageName == null || !dp5.c0(packageName, "com.retroarch.", false))) {
                        return unit
                    }
                    // reachable is kept in holder so the resume path can write the probe result
                    // into it.
                    reachable = data as lp3
                    holder = reachable
                    this.started = true
                    probed = ss4.j0(qu0.m, RetroArchPing(300, "127.0.0.1", 55355, null), this)
                    if (probed === suspended) {
                        return suspended
                    }
                }
                reachable.value = probed as Boolean
                return unit
            }
            // Writes the play status like kind 19 of ContentInfoTask.kt, but reaches the game
            // library through the repository's services instead of a view model.
            13 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val repository = holder as GameRepository
                    val request = source as ImageRequest
                    val status = data as PlayStatus
                    this.started = true
                    val outcome = repository.services.gameLibrary.setStatus(request.id, status, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Waits on ca.r(140L) before copying latest's list into shown. If holder's pending
            // list already equals ItemKeys.of for the shown list, shown is left unchanged and
            // nothing is awaited.
            14 -> {
                val shown = source as lp3
                val started = this.started
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val pending = holder as ArrayList<*>
                    if (pending == ItemKeys.of(shown.value as List<*>)) {
                        return unit
                    }
                    this.started = true
                    if (ca.r(140L, this) === suspended) {
                        return suspended
                    }
                }
                // latest is read after the wait, so shown gets the list latest holds at that
                // moment, not the one it held when the task started.
                val latest = data as lp3
                shown.value = latest.value as List<*>
                return unit
            }
            // Adds the target to the collection with its id through CollectionActions, then shows
            // "Added to " followed by the collection name. A throw from addToCollection means no
            // message is shown.
            15 -> {
                val collection = holder as GameCollection
                val viewModel = source as LauncherViewModel
                val started = this.started
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val target = data as CollectionTarget
                    val collectionId = collection.id
                    this.started = true
                    if (CollectionActions.addToCollection(target, viewModel, collectionId, this) === suspended) {
                        return suspended
                    }
                }
                viewModel.showMessage("Added to " + collection.name)
                return unit
            }
            // Renames a collection. The new name goes through wo5.K0, and ek4.H runs a
            // RenameCollection with that name and the collection id on the collections database.
            // Only the marker or the e66.a value is passed on.
            16 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val launcherData = (holder as LauncherViewModel).launcherData
                    val collectionId = (source as GameCollection).id
                    val newName = data as String
                    this.started = true
                    val collections = launcherData.collections
                    val trimmed = wo5.K0(newName).toString()
                    var outcome = ek4.H(this, collections.database, false, true, RenameCollection(trimmed, collectionId, 0))
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Does what kind 12 of ContentInfoTask.kt does, but gets the repository from the view
            // model's repositories.games().
            17 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val repository = (holder as LauncherViewModel).repositories.games()
                    val request = source as ImageRequest
                    val metadata = data as GameMetadata
                    this.started = true
                    if (repository.applyMetadata(request, metadata, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Renames the game through the repository, using the NameField text read when the body
            // starts rather than at resume.
            18 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val repository = (holder as LauncherViewModel).repositories.games()
                    val request = source as ImageRequest
                    val name = (data as NameField).text()
                    this.started = true
                    if (repository.rename(request, name, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Builds the game sheet for the request through gameSheet and shows it. The view model
            // goes into holder first, because a resume gets only the sheet as result.
            20 -> {
                val started = this.started
                val viewModel: LauncherViewModel
                val sheet: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = holder as LauncherViewModel
                    j75.C(result)
                    sheet = result
                } else {
                    j75.C(result)
                    viewModel = source as LauncherViewModel
                    val request = data as ImageRequest
                    holder = viewModel
                    this.started = true
                    sheet = viewModel.gameSheet(request, this)
                    if (sheet === suspended) {
                        return suspended
                    }
                }
                viewModel.showSheet(sheet as ActionSheet)
                return unit
            }
            // Hands the emulator and the string from data to launchWith, with null as the third
            // argument. The launch outcome is not passed on, only the marker or the e66.a value.
            21 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    j75.C(result)
                    val viewModel = holder as LauncherViewModel
                    val emulator = source as Emulator
                    val argument = data as String
                    this.started = true
                    if (viewModel.launchWith(emulator, argument, null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Reads the app groups once, then builds and shows the app's action sheet. Open, the
            // game toggle, App info and the drawer toggle are always added, in that order.
            // Collection items and the optional extra item follow only while the launcher state
            // has no selection.
            22 -> {
                val app = data as InstalledAppInfo
                val viewModel = holder as LauncherViewModel
                val started = this.started
                val groups: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    groups = result
                } else {
                    j75.C(result)
                    val appGroups = viewModel.launcherData.appGroups
                    this.started = true
                    groups = fp2.F(appGroups, this)
                    if (groups === suspended) {
                        return suspended
                    }
                }
                val ungrouped = e14.h(0L, groups as Map<*, *>) as List<*>?
                if (ungrouped != null) {
                    for (entry in ungrouped) {
                        if (fp2.m((entry as AppEntry).packageName, app.packageName)) {
                            break
                        }
                    }
                }
                // source is the collection id, which may be null. It goes into the AppShortcut
                // that the collection items are built from.
                val collectionId = source as Long?
                val target = AppShortcut(collectionId, app, null)
                val label = app.label
                val subtitle = LauncherViewModel.appSubtitle(app)
                val items = ul3.p()
                // AppMenuAction gets 0 to 3 for the four fixed items, matching their order in the
                // menu.
                val openAction = AppMenuAction(viewModel, app, 0)
                items.add(MenuItem("Open", null, false, openAction, 6))
                val uiState = viewModel.uiState
                // Example: an app of kind GAME gets "Not a game" and any other kind gets "Mark as
                // game". A hidden app gets "Show in drawer" and a visible one gets "Hide from
                // drawer".
                val markLabel = if (app.kind == AppKind.GAME) "Not a game" else "Mark as game"
                val markAction = AppMenuAction(viewModel, app, 1)
                items.add(MenuItem(markLabel, null, false, markAction, 6))
                val infoAction = AppMenuAction(viewModel, app, 2)
                items.add(MenuItem("App info", null, false, infoAction, 6))
                val drawerLabel = if (app.hidden) "Show in drawer" else "Hide from drawer"
                val drawerAction = AppMenuAction(viewModel, app, 3)
                items.add(MenuItem(drawerLabel, null, false, drawerAction, 6))
                // The selection is read from uiState twice, once before each optional part.
                if ((uiState.k.value as LauncherState).selection == null) {
                    items.addAll(viewModel.collectionItems(target))
                }
                if ((uiState.k.value as LauncherState).selection == null) {
                    val extra = viewModel.extraItem()
                    if (extra != null) {
                        items.add(extra)
                    }
                }
                val builtItems = ul3.j(items)
                viewModel.showSheet(ActionSheet(label, subtitle, builtItems, 8, 0))
                return unit
            }
            // Looks the ROM up by the row's rom id, with true as the second argument, and shows
            // its sheet for the request's collection. A null result shows nothing.
            23 -> {
                val viewModel = holder as LauncherViewModel
                val started = this.started
                val rom: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    rom = result
                } else {
                    j75.C(result)
                    val roms = viewModel.repositories.roms()
                    val romId = (source as RomRow).rom.id
                    this.started = true
                    rom = roms.find(romId, true, this)
                    if (rom === suspended) {
                        return suspended
                    }
                }
                val found = rom as Rom?
                if (found != null) {
                    val collection = (data as RomSheetRequest).collection
                    viewModel.showSheet(viewModel.romSheet(found, collection))
                }
                return unit
            }
            // Restores the given launcher state first. It focuses the element named by data only
            // after restoreState returns or the task is resumed, so the focus never runs ahead of
            // the restore.
            24 -> {
                val viewModel = holder as LauncherViewModel
                val started = this.started
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val state = source as LauncherState
                    this.started = true
                    if (viewModel.restoreState(state, this) === suspended) {
                        return suspended
                    }
                }
                val focusId = data as String
                viewModel.focus(focusId, true)
                return unit
            }
            // Runs in resolveMissingFile, which reads and sets the same started flag as the other
            // bodies.
            25 -> return resolveMissingFile(result)
            // Launches RevealAnimation on the companion through ss4.N with the scope. It then
            // calls eg.a on source with target 1.0f and a spec from rh6.K0(300, 2,
            // MotionEasing.standard), and returns that call's outcome.
            26 -> {
                val scope = holder as ao0?
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        j75.C(result)
                        outcome = result
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    j75.C(result)
                    val companion = data as eg
                    ss4.N(scope, null, null, RevealAnimation(companion, null, 0), 3)
                    val animatable = source as eg
                    val target: Float = 1.0f
                    val spec = rh6.K0(300, 2, MotionEasing.standard)
                    // holder is cleared before the call, and the resume path reads only result, so
                    // the scope is not needed afterwards.
                    holder = null
                    this.started = true
                    outcome = eg.a(animatable, target, spec, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Loads the image at the location in data and stores it, or null, in the hh4 state; a
            // null location stores null without loading. The state moves from source to holder
            // before the load, and the resume path reads it from there.
            27 -> {
                var state = source as hh4
                val started = this.started
                var image: Any? = null
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as hh4
                    j75.C(result)
                    image = result as LoadedImage?
                } else {
                    j75.C(result)
                    val location = data as String?
                    if (location != null) {
                        source = null
                        holder = state
                        this.started = true
                        val loaded = ImageLoader.load(location, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        image = loaded as LoadedImage?
                    }
                }
                state.value = image
                return unit
            }
            // Uses the started flag given to its constructor rather than one set here, and has no
            // suspending call. PermissionGate.request is called only when that flag is true and
            // granted's value is false. granted becomes true if the call returns and false if it
            // throws.
            28 -> {
                val granted = source as lp3
                j75.C(result)
                if (started && !(granted.value as Boolean)) {
                    val gate = data as PermissionGate
                    granted.value =
                        try {
                            PermissionGate.request(gate)
                            true
                        } catch (e: Throwable) {
                            false
                        }
                }
                return unit
            }
        }
    }
}
