/*
 * Runs two coroutine bodies picked by stateIndex. Kind 6 saves a source to Download through
 * ExportLambda and posts the outcome as a message into an lp3 holder. Kind 9 loads AppSettings
 * from a SettingsViewModel's store and opens RommPages with the view model's application and a
 * route. j asks u for a fresh instance bound to a completion and starts it with w. Before each
 * suspending call, w copies what it needs afterwards into slot fields, sets resumeFlag and passes
 * the task itself as continuation; when that call returns COROUTINE_SUSPENDED, w returns it too,
 * and the next w call with the result takes the resumeFlag branch.
 */
package unnamed

import android.app.Application
import android.content.Context
import java.io.IOException
// ExportLambda here is SuspendTask kind 15, the palette's save to Download, made with the same
// arguments (the palette, the context, no completion, kind 15) and returning the name it saved.
import unnamed.SuspendTask as ExportLambda
// ExportSource here is the palette (Java's DownloadRequest), as MultiActionTask kind 11 hands it.
import unnamed.DownloadRequest as ExportSource

/**
 * Several coroutine bodies sharing one class: [stateIndex] selects the body that runs, the slot
 * fields hold captured values and values kept across a suspension, and [resumeFlag] marks a
 * resumed run (the body with index 4 uses it as a captured flag instead).
 */
class CoroutineTask : lr5, vp1 {
    /**
     * Fixed per instance; here only 6 and 9 run, and any other value makes j, u and w throw
     * UnsupportedOperationException.
     */
    @JvmField val stateIndex: Byte
    /**
     * Kind 6 keeps the export source here, kind 9 the SettingsViewModel.
     */
    @JvmField val slotT: Any?
    @JvmField val slotU: Any?
    @JvmField var slotS: Any? = null
    /**
     * Kind 6 stores the lp3 holder here before suspending, so the resumed run can still write to
     * it.
     */
    @JvmField var slotR: Any? = null
    /**
     * Kind 6 holds the same holder here as in slotR; kind 9 keeps RommPages here across the
     * suspension.
     */
    @JvmField var slotQ: Any? = null
    /**
     * False on a fresh instance from u, and set true right before the suspending call, so a second
     * w call restores state from the slots instead of starting over.
     */
    @JvmField var resumeFlag: Boolean = false

    /**
     * obj2 becomes the new instance's completion; obj reaches u as value, but kinds 6 and 9 ignore
     * it, and the copy runs with done as its first result.
     */
    override fun j(obj: Any?, obj2: Any?): Any? {
        val done = e66.a
        when (this.stateIndex.toInt()) {
            6, 9 -> return (u(obj2 as fm0, obj) as CoroutineTask).w(done)
            // The other bodies wait in CoroutineTask.2.kt.
            else -> throw UnsupportedOperationException("CoroutineTask kind $stateIndex is not built")
        }
    }

    /**
     * The new instance gets only the captured slots back, so slotQ and slotR start empty and
     * resumeFlag starts false; kind 6 keeps slotS, slotT and slotU in place through the
     * three-value constructor.
     */
    override fun u(completion: fm0?, value: Any?): fm0 {
        when (this.stateIndex.toInt()) {
            6 -> return CoroutineTask(slotS, slotT, slotU, completion, 6)
            9 -> return CoroutineTask(slotT as SettingsViewModel, slotU, completion, 9)
            else -> throw UnsupportedOperationException("CoroutineTask kind $stateIndex is not built")
        }
    }

    override fun w(result: Any?): Any? {
        val done = e66.a
        val suspended = bo0.COROUTINE_SUSPENDED
        when (stateIndex.toInt()) {
            6 -> {
                val holder: lp3
                var target: lp3
                val message: String?
                if (resumeFlag) {
                    // Both slots hold the holder stored before suspending, so target and holder
                    // are the same lp3.
                    target = slotR as lp3
                    holder = slotQ as lp3
                    // result is the saved name handed back on resume; an IOException caught here
                    // leaves its own message, which may be null, as the text to post.
                    message = try {
                        j75.C(result)
                        "Saved $result in Download"
                    } catch (error: IOException) {
                        target = holder
                        error.message
                    }
                } else {
                    j75.C(result)
                    holder = slotU as lp3
                    message = try {
                        val context = slotS as Context
                        val source = slotT as ExportSource
                        // Saved before resumeFlag is set and before the call, since a suspended
                        // ss4.j0 leaves this method and only the slots survive until the resumed
                        // run.
                        slotQ = holder
                        slotR = holder
                        resumeFlag = true
                        // ExportLambda is built with kind 15 and no completion, and ss4.j0 gets it
                        // with qu0.m and this task as continuation.
                        val savedName = ss4.j0(qu0.m, ExportLambda(source, context, null, 15.toByte()), this)
                        // Leaving here skips setValue; the resumed run posts the message instead.
                        if (savedName === suspended) {
                            return suspended
                        }
                        "Saved $savedName in Download"
                    } catch (error: IOException) {
                        error.message
                    }
                    target = holder
                }
                // Runs once per save, on success or failure; a saved name of palette.txt posts
                // "Saved palette.txt in Download".
                target.setValue(message)
                return done
            }
            9 -> {
                val route: String?
                val application: Application
                val pages: RommPages
                val loaded: Any?
                if (resumeFlag) {
                    // Restores the three values stored before suspending; result then stands in
                    // for the settings the first run waited for.
                    route = slotS as String?
                    application = slotR as Application
                    pages = slotQ as RommPages
                    j75.C(result)
                    loaded = result
                } else {
                    j75.C(result)
                    pages = RommPages
                    val viewModel = slotT as SettingsViewModel
                    application = viewModel.application
                    route = slotU as String?
                    val store = viewModel.settingsStore
                    // Stored so the resumed run can call RommPages.open with the same application
                    // and route without going back to the view model.
                    slotQ = pages
                    slotR = application
                    slotS = route
                    resumeFlag = true
                    // Either the settings themselves or COROUTINE_SUSPENDED, in which case they
                    // arrive later as result.
                    loaded = fp2.F(store.settings, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val settings = loaded as AppSettings
                pages.open(application, route, settings)
                return done
            }
            else -> throw UnsupportedOperationException("CoroutineTask kind $stateIndex is not built")
        }
    }

    /**
     * Used by kind 9, which reads the view model from slotT and the route from slotU.
     */
    constructor(viewModel: SettingsViewModel, argument: Any?, completion: fm0?, index: Byte) : super(2, completion) {
        stateIndex = index
        slotT = viewModel
        slotU = argument
    }

    /**
     * Used by kind 6 for context, source and holder, in slotS, slotT and slotU.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: fm0?, index: Byte) : super(2, completion) {
        stateIndex = index
        slotS = first
        slotT = second
        slotU = third
    }

    /**
     * Four values fill slotR to slotU, leaving slotQ for u to set with the value it is given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: fm0?, index: Byte) : super(2, completion) {
        stateIndex = index
        slotR = first
        slotS = second
        slotT = third
        slotU = fourth
    }

    /**
     * Five values fill every slot from slotQ to slotU in order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: fm0?,
        index: Byte
    ) : super(2, completion) {
        stateIndex = index
        slotQ = first
        slotR = second
        slotS = third
        slotT = fourth
        slotU = fifth
    }
}
