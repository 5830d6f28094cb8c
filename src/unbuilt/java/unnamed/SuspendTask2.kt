/*
 * Runs one suspendable job, chosen by the kind byte. The constructors put the job's inputs into
 * holder, input and scope. u copies the instance for a new continuation and keeps the same kind,
 * and w runs the job body as a resumable state machine. j is the entry point: it asks u for a
 * fresh copy bound to the given continuation and then calls w on that copy. The started flag tells
 * w whether its first step has already run, so a later call to w skips the setup and uses the
 * result it is passed. The jobs include a clock label refresh every minute, a palette rename, HTTP
 * requests with a fallback host, a bitmap save and an animation followed by a pending action.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each constructor passes 2 to the superclass, along with the continuation that this instance
 * reports to.
 */
class SuspendTask2 : lr5, vp1<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 14 each have their own branch in u and w, and every other value takes the
     * animation branch, which the constructor taking eg sets up as 0xF.
     */
    val kind: Byte

    /**
     * For the suspending kinds, true means the first step has run, so w is being re-entered with
     * the awaited value. Kinds 3 and 14 copy this flag in u and use it instead to decide whether
     * cleanup or recycling happens.
     */
    var started: Boolean
    /**
     * Holds the job's main input, and its type depends on kind (a clock, a list, a request
     * builder, a bitmap, an animatable and others).
     */
    val holder: Any?
    var scope: Any? = null
    /**
     * Kind 11 writes its state here before it suspends, so the resumed step can read it back.
     */
    var input: Any? = null

    /**
     * Used by kinds 2, 4, 7, 8, 9, 10 and 12, and scope stays null unless u sets it after
     * construction.
     */
    constructor(holder: Any?, input: Any?, continuation: fm0<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.holder = holder
        this.input = input
        this.started = false
    }

    /**
     * Kind 11 keeps the context in scope and the state in holder, and input stays empty until the
     * first step of w fills it.
     */
    constructor(context: Context, state: lp3<Any?>, continuation: fm0<Any?>?) : super(2, continuation) {
        kind = 0xB
        this.scope = context
        this.holder = state
        this.started = false
    }

    /**
     * Used by kinds 3 and 14, and it carries over started, which later gates cleanup or bitmap
     * recycling.
     */
    constructor(kind: Byte, continuation: fm0<Any?>?, holder: Any?, input: Any?, started: Boolean) : super(2, continuation) {
        this.kind = kind
        this.started = started
        this.holder = holder
        this.input = input
    }

    /**
     * Used by kinds 0, 1, 5, 6 and 13, which keep their scope rather than taking it from j's
     * argument.
     */
    constructor(scope: Any?, holder: Any?, input: Any?, continuation: fm0<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.scope = scope
        this.holder = holder
        this.input = input
        this.started = false
    }

    /**
     * Builds the default kind, 0xF, with the animatable in holder, the context in scope and the
     * state in input.
     */
    constructor(animatable: eg, context: Context, state: lp3<Any?>, continuation: fm0<Any?>?) : super(2, continuation) {
        kind = 0xF
        this.holder = animatable
        this.scope = context
        this.input = state
        this.started = false
    }

    /**
     * first becomes the new scope for some kinds, and second is the continuation. For kinds 0, 3
     * and 14 the value from w is dropped: kind 0 then reports COROUTINE_SUSPENDED, while kinds 3
     * and 14 report e66.a. Every other kind returns whatever w produced, which may be the
     * suspension marker.
     */
    override fun j(first: Any?, second: Any?): Any? {
        val result: Any = e66.a
        if (kind.toInt() == 0 || kind.toInt() == 3 || kind.toInt() == 0xE) {
            (u(second as fm0<Any?>, first) as SuspendTask2).w(result)
            return if (kind.toInt() == 0) {
                bo0.COROUTINE_SUSPENDED
            } else {
                result
            }
        }
        return (u(second as fm0<Any?>, first) as SuspendTask2).w(result)
    }

    /**
     * Keeps holder and input and binds the continuation. For example, with kind 7, a call j(v,
     * cont) gives a new kind-7 instance whose scope is v. Kinds 0, 1, 5, 6 and 13 copy the current
     * scope instead.
     */
    override fun u(continuation: fm0<Any?>, value: Any?): fm0<Any?> {
        return when (kind.toInt()) {
            0 -> SuspendTask2(scope, holder, input, continuation, 0.toByte())
            1 -> SuspendTask2(scope, holder, input, continuation, 1.toByte())
            2 -> SuspendTask2(holder, input, continuation, 2.toByte())
            3 -> SuspendTask2(3.toByte(), continuation, holder, input, started).also { it.scope = value }
            4 -> SuspendTask2(holder, input, continuation, 4.toByte()).also { it.scope = value }
            5 -> SuspendTask2(scope, holder, input, continuation, 5.toByte())
            6 -> SuspendTask2(scope, holder, input, continuation, 6.toByte())
            7 -> SuspendTask2(holder, input, continuation, 7.toByte()).also { it.scope = value }
            8 -> SuspendTask2(holder, input, continuation, 8.toByte()).also { it.scope = value }
            9 -> SuspendTask2(holder, input, continuation, 9.toByte()).also { it.scope = value }
            10 -> SuspendTask2(holder, input, continuation, 10.toByte()).also { it.scope = value }
            // Kind 11 has its own constructor, so scope and holder are cast back to Context and
            // lp3.
            11 -> SuspendTask2(scope as Context, holder as lp3<Any?>, continuation)
            12 -> SuspendTask2(holder, input, continuation, 12.toByte()).also { it.scope = value }
            13 -> SuspendTask2(scope, holder, input, continuation, 13.toByte())
            14 -> SuspendTask2(14.toByte(), continuation, holder, input, started).also { it.scope = value }
            else -> SuspendTask2(holder as eg, scope as Context, input as lp3<Any?>, continuation)
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when the call it awaits suspends. The continuation
     * later calls w again with that call's result, and the started flag routes the call past
     * setup.
     */
    override fun w(result: Any?): Any? {
        val selfRef = this
        val next: Any? = e66.a
        val suspended = bo0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // holder is the clock object: h receives the current time, and g feeds the delay
                // calculation.
                val clock = selfRef.holder as d54
                if (started && !started) {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                j75.C(result)
                var sleepMs: Long
                // Refreshes the label, then waits until the next full minute.
                do {
                    clock.h(System.currentTimeMillis())
                    (selfRef.input as lp3<Any?>).value = ClockLabel.format(selfRef.scope as Context)
                    // The delay lines up the next wake-up with a minute boundary. For example, if
                    // g() gives 125500, then 125500 % 60000 = 5500 and the sleep is 60000 − 5500 =
                    // 54500 ms.
                    sleepMs = 60000L - clock.g() % 60000L
                    started = true
                } while (ca.r(sleepMs, selfRef) != suspended)
                // When the delay suspends, resuming enters this branch again and runs the loop
                // from its top.
                return suspended
            }
            1 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val paletteRepository = PaletteRepository
                    val context = (selfRef.scope as LauncherViewModel).events
                    // The old name comes from the k field of holder, and the new name comes from
                    // input.
                    val old = (selfRef.holder as s34).k as String
                    val new = input as String
                    started = true
                    if (paletteRepository.renamePalette(context, old, new, selfRef) == suspended) {
                        return suspended
                    }
                }
                return next
            }
            2 -> {
                val q: lm4<Any?>
                val o3: Any?
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q = scope as lm4<Any?>
                    j75.C(result)
                    o3 = result
                } else {
                    j75.C(result)
                    q = holder as lm4<Any?>
                    val s = input as ValueSource
                    // q is kept in scope so the resumed step can still assign the loaded value to
                    // it.
                    scope = q
                    started = true
                    o3 = s.load(this)
                    if (o3 == suspended) {
                        return suspended
                    }
                }
                // q.k receives the loaded value on both paths, whether the load finished at once
                // or after a resume.
                q.k = o3
                return next
            }
            3 -> {
                j75.C(result)
                // Cleanup runs only when the copied started flag is true and the list in holder is
                // not empty.
                if (started && !(holder as List<*>).isEmpty()) {
                    val s = input as ResourceCleanup
                    try {
                        ResourceCleanup.run(s)
                    } catch (e: Throwable) {
                        // Cleanup failures are ignored.
                    }
                }
                return next
            }
            4 -> {
                val s = input as ti2
                val al = holder as al4
                val o3: Any?
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    o3 = result
                } else {
                    j75.C(result)
                    val q = scope as ao0
                    val mw = ss4.p(q, al.a.c.value as rn0, xk4(al, s, null, 1.toByte()))
                    val c = s.c
                    // When s.c is an hu1, its view goes through ie4.H to wrap mw. Otherwise mw is
                    // wrapped in ea.
                    val lw = (if (c is hu1) ie4.H(c.view).a(mw) else ea(mw)).a()
                    scope = null
                    started = true
                    // The result of lw.l is returned as it is, so a suspension propagates without
                    // a separate check, and a resume returns the awaited value.
                    o3 = lw.l(this)
                }
                return o3
            }
            5 -> {
                val q = scope as ApiClient
                try {
                    val o3: Any?
                    if (started) {
                        if (!started) {
                            Logger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        j75.C(result)
                        o3 = result
                    } else {
                        j75.C(result)
                        val bv = holder as bv0
                        val callback = HttpCallback(q, 17.toByte())
                        started = true
                        // Runs a kind-6 task on qu0.m that builds and sends the request, with
                        // scope q, holder bv and the callback as input. The awaited value is the
                        // response.
                        o3 = ss4.j0(qu0.m, SuspendTask2(q, bv, callback, null, 6.toByte()), this)
                        if (o3 == suspended) {
                            return suspended
                        }
                    }
                    val closeable = o3 as Closeable
                    val s = input as HttpCallback
                    // A response whose z flag is false becomes ApiClient.httpError, built from its
                    // n field and the body read from q. Otherwise the callback turns body and
                    // response into the return value.
                    val value = try {
                        val yo = closeable as yo4
                        val s1 = yo.q.l()
                        if (!yo.z) {
                            throw ApiClient.httpError(yo.n, s1)
                        }
                        s.j(s1, yo)
                    } catch (e: Throwable) {
                        // On failure the response goes to fp2.z with the error before the error is
                        // rethrown. After success it goes with null, so it reaches fp2.z on both
                        // paths.
                        fp2.z(closeable, e)
                        throw e
                    }
                    fp2.z(closeable, null)
                    return value
                } catch (pr: ApiException) {
                    throw pr
                } catch (e: IOException) {
                    throw NetworkException(e)
                }
            }
            6 -> {
                val s = input as HttpCallback
                val q = scope as ApiClient
                // The configured base URL is read before resolution, so fp2.m can compare it with
                // the resolved host.
                val a1 = q.baseUrl
                val o3: Any?
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    o3 = result
                } else {
                    j75.C(result)
                    started = true
                    o3 = q.resolveBaseUrl(this)
                    if (o3 == suspended) {
                        return suspended
                    }
                }
                val bh = o3 as bh2
                val bv = holder as bv0
                // If the builder has no URL in k, the branch logs "url == null" and returns null.
                val k = bv.k as bh2?
                if (k != null) {
                    val l = bv.l as String
                    val m = bv.m as fy1
                    val gy = vd4.e(m)
                    val n = bv.n as ho4?
                    val w = i3.w
                    try {
                        // Each attempt builds its own bv0 from the same l, n and w fields and a
                        // fresh vd4.g copy of the headers. Its k is then replaced by the URL
                        // rebased onto the chosen host.
                        val bv1 = bv0(0)
                        bv1.k = k
                        bv1.l = l
                        bv1.n = n
                        bv1.o = w
                        bv1.m = vd4.g(gy)
                        val bh1 = q.rebase(k, bh)
                        bv1.k = bh1
                        return s.j(eo4(bv1), fp2.m(bh, a1)) as yo4
                    } catch (e: IOException) {
                        // Retries once against the fallback host when the primary one fails.
                        val d = q.fallbackUrl
                        // The retry happens only when a fallback host exists and fp2.m(bh, a1)
                        // holds, and this is the same flag the first attempt passed to the
                        // callback. Otherwise the IOException is wrapped.
                        if (d == null || !fp2.m(bh, a1)) {
                            throw NetworkException(e)
                        }
                        // The switch from a1 to the fallback is recorded before the second
                        // attempt, and that attempt passes false to the callback.
                        HostFallbacks.record(a1, d, true)
                        try {
                            val bv1 = bv0(0)
                            bv1.k = k
                            bv1.l = l
                            bv1.n = n
                            bv1.o = w
                            bv1.m = vd4.g(gy)
                            val bh1 = q.rebase(k, d)
                            bv1.k = bh1
                            return s.j(eo4(bv1), false) as yo4
                        } catch (e1: IOException) {
                            // A failure of the single retry is also wrapped, and no further host
                            // is tried.
                            throw NetworkException(e1)
                        }
                    }
                }
                Logger.fail("url == null")
                return null
            }
            7 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val q = scope as v25
                    val cc1 = holder as cc
                    val s = input as x25
                    // cc1 is collected with an s43 that wraps q and s, tagged 20.
                    val s1 = s43(q, s, 20.toByte())
                    started = true
                    if (cc1.j(s1, this) == suspended) {
                        return suspended
                    }
                }
                return next
            }
            8 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val q = scope as b25
                    val x = holder as x25
                    // x.k must be set to q before s is invoked with x.l.
                    x.k = q
                    val s = input as vp1<Any?, Any?, Any?>
                    val l = x.l
                    started = true
                    if (s.j(l, this) == suspended) {
                        return suspended
                    }
                }
                return next
            }
            9 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val q = scope as ao0
                    val xm = holder as xm5
                    // A c30 built from xm is passed through qi3.E, and the result collects a pj
                    // that wraps the eg in input together with q.
                    val ur = qi3.E(c30(xm, 2.toByte()))
                    val pj1 = pj(input as eg, q, 7.toByte())
                    started = true
                    if (ur.a(pj1, this) == suspended) {
                        return suspended
                    }
                }
                return next
            }
            10 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    val q = scope as gb5
                    j75.C(result)
                    // The update is always built with true, the entry's id, and the primary and
                    // secondary text taken from input.
                    val a1 = (holder as EntryKey).id
                    val l: Long = a1
                    val s = input as EntryInfo
                    val s1 = s.primaryText
                    val s2 = s.secondaryText
                    // scope is cleared before the suspending call, so the gb5 is not kept while
                    // the update runs.
                    scope = null
                    started = true
                    val o3 = q.a(EntryUpdate(true, l, s1, s2), this)
                    if (o3 == suspended) {
                        return suspended
                    }
                }
                return next
            }
            11 -> {
                val s: lp3<Any?>
                val o3: Any?
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s = input as lp3<Any?>
                    j75.C(result)
                    o3 = result
                } else {
                    j75.C(result)
                    s = holder as lp3<Any?>
                    val m = qu0.m
                    // The ContextCheck runs on qu0.m through ss4.j0, and its Boolean result is
                    // awaited.
                    val check = ContextCheck(scope as Context, null, 3.toByte())
                    input = s
                    started = true
                    o3 = ss4.j0(m, check, this)
                    if (o3 == suspended) {
                        return suspended
                    }
                }
                val b = o3 as Boolean
                // The same Boolean is written both to rh6.o and to the state.
                rh6.o = b
                s.value = b
                return next
            }
            12 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val q = scope as ao0
                    val vp = holder as vp1<Any?, Any?, Any?>
                    // The state in input is wrapped in an hh4 together with q.d(), and the
                    // function in holder is then invoked with it.
                    val hh = hh4(input as lp3<Any?>, q.d())
                    started = true
                    if (vp.j(hh, this) == suspended) {
                        return suspended
                    }
                }
                return next
            }
            13 -> {
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val q = scope as nw5
                    val vf = holder as vf4
                    val c = (input as tc4).c
                    started = true
                    // The new nw5 uses q's r, s and t with this as its continuation, gets vf and
                    // c, and is started directly by w(next).
                    val nw = nw5(q.r, q.s, q.t, this)
                    nw.p = vf
                    nw.q = c
                    if (nw.w(next) == suspended) {
                        return suspended
                    }
                }
                return next
            }
            14 -> {
                j75.C(result)
                val s = input as File
                val bitmap = holder as Bitmap
                try {
                    // Writes to a temporary file first and moves it into place.
                    s.parentFile?.mkdirs()
                    // The bitmap is written next to the target as "<path>.tmp" and then renamed
                    // onto the target path.
                    val file = File(s.path + ".tmp")
                    val stream = FileOutputStream(file)
                    try {
                        // WEBP_LOSSY is used from API 30, where WEBP is deprecated, and WEBP is
                        // used before that, both at quality 90.
                        bitmap.compress(
                            if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP,
                            90,
                            stream
                        )
                    } catch (e: Throwable) {
                        // If compression throws, the stream goes to fp2.z and the error is
                        // rethrown. The outer catch then swallows it and the rename is skipped.
                        fp2.z(stream, e)
                        throw e
                    }
                    stream.close()
                    file.renameTo(s)
                    val parentFile = s.parentFile
                    if (parentFile != null) {
                        val files = parentFile.listFiles()
                        if (files != null) {
                            // The directory listing is sorted with FileSorter(13), passed through
                            // cc0.h0 with 8, and every file that comes out is deleted.
                            val iterator = cc0.h0(`in`.u0(files, FileSorter(13.toByte())), 8).iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as File).delete()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Saving is best effort; failures are ignored.
                }
                // Recycling happens whether or not saving succeeded, and it is gated only by the
                // copied started flag.
                if (started) {
                    bitmap.recycle()
                }
                return next
            }
            else -> {
                val animatable = holder as eg
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    // If the state is already true, the branch returns at once and neither
                    // animates nor runs the pending action.
                    if ((input as lp3<Any?>).value as Boolean) {
                        return next
                    }
                    val target = 0.0f
                    // The duration is animatable.d() × 10000 and at least 1. For example, d() =
                    // 0.25 gives 2500, and d() = 0.00005 gives 0, which is raised to 1.
                    val duration = ((animatable.d() as Number).toFloat() * 10000.0f).toInt()
                    val spec = rh6.K0(if (duration < 1) 1 else duration, 2, t71.b)
                    started = true
                    if (eg.a(animatable, target, spec, this) == suspended) {
                        return suspended
                    }
                }
                val applicationContext = (scope as Context).applicationContext
                val pending = PendingAction.pending
                // The pending value is cleared before PendingAction.run, so a later pass finds it
                // empty.
                if (pending.value != null) {
                    pending.j(null)
                    PendingAction.run(applicationContext)
                }
                return next
            }
        }
    }
}
