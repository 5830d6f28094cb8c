/*
 * Dispatches the bodies of ContentInfoTask by kind. j hands its receiver and completion to u,
 * which builds a copy with the same holder, source and data objects. j then runs that copy's w
 * with the value of e66.a as the first result. w casts the untyped fields to whatever its kind
 * expects, so a task built with the wrong objects for its kind fails with a ClassCastException at
 * the first cast, not at construction. A body returns either the suspension marker, after which a
 * later w call passes the awaited outcome in as result, or its final value, which is the e66.a
 * value for every kind here but 5.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context

import com.zenvevio.core.credentials.CredentialsProvider

import java.util.Collections

// WriteResult here is the record CredentialStore.putAll gives back once its edit is written.
import unnamed.ApiCredentials as WriteResult
// GameMetadata here is the metadata a source found for a game, the build's MetadataInput.
import unnamed.MetadataInput as GameMetadata

/**
 * One task type holding many coroutine bodies, selected by kind. u makes a fresh copy for a given
 * kind, and w runs that kind's body. Each body calls its suspending function once, with started
 * set to true just before the call, so a resumed call skips ahead to the code after it.
 * The built part: kind 0 (a step run, then its listener told), kind 5 (the credentials provider's
 * write), kind 6 (one credential written under a CredentialKey's name), kind 12 (a game's
 * metadata applied through its repository), kind 19 (a game's play status stored through the
 * game library) and the default, kind 29 (an input hint shown after
 * 30 s unless it is NONE or its flag is set). The other kinds wait in
 * ContentInfoTask.2.kt.
 */
class ContentInfoTask : lr5, vp1 {
    /**
     * Chooses the body for u and w. It is fixed per instance, but u turns every kind it does not
     * list, such as 29, 30 or -1, into a kind 29 copy.
     */
    @JvmField
    val kind: Byte

    /**
     * The third input, read by cast: a CompletionListener or null for kind 0, ContentValues for 5,
     * the value String for 6, the metadata for 12, a PlayStatus for 19 and an lp3 flag for 29. It
     * is a val, so it is never reassigned after construction.
     */
    @JvmField
    val data: Any?

    @JvmField
    var source: Any? = null

    /**
     * The first input for kinds 0, 5, 6, 12 and 19 (runner, provider, store, repository or view
     * model) and the InputHint for kind 29. source carries the second input: the Step, key String,
     * CredentialKey, ImageRequest or visibility lp3.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Starts false in every constructor used here, and w reads it before anything else. False runs
     * the setup; true treats result as the outcome of the earlier suspending call.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Leaves holder null and passes 2 and the completion to the superclass constructor unchanged.
     */
    constructor(source: Any?, data: Any?, completion: fm0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.source = source
        this.data = data
    }

    /**
     * The form u uses for every copy in this file, so a copy carries the same holder, source and
     * data objects and only the completion differs.
     */
    constructor(holder: Any?, source: Any?, data: Any?, completion: fm0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.holder = holder
        this.source = source
        this.data = data
    }

    /**
     * Sets only kind and data, so source and holder stay null until a body assigns them.
     */
    constructor(kind: Byte, completion: fm0?, data: Any?) : super(2, completion) {
        this.kind = kind
        this.data = data
    }

    /**
     * Builds a fresh copy through u, passing receiver as u's value, and starts it with w. For kind
     * 28 the result of w is dropped and the e66.a value returned in its place. Every other kind
     * returns what w returns, which may be the suspension marker.
     */
    override fun j(receiver: Any?, completion: Any?): Any? {
        val unit = e66.a
        when (kind.toInt()) {
            28 -> {
                (u(completion as fm0?, receiver) as ContentInfoTask).w(unit)
                return unit
            }
            else -> return (u(completion as fm0?, receiver) as ContentInfoTask).w(unit)
        }
    }

    /**
     * Gives each run its own task, so started and any field a body overwrites belong to that run
     * alone. value is ignored by the kinds handled here, and the kinds in the listed ranges throw
     * UnsupportedOperationException instead of copying.
     */
    override fun u(completion: fm0?, value: Any?): fm0 {
        val data = this.data
        when (kind.toInt()) {
            0 -> return ContentInfoTask(holder, source, data, completion, 0)
            5 -> return ContentInfoTask(holder, source, data, completion, 5)
            6 -> return ContentInfoTask(holder, source, data, completion, 6)
            12 -> return ContentInfoTask(holder, source, data, completion, 12)
            19 -> return ContentInfoTask(holder, source, data, completion, 19)
            1, 2, 3, 4, 7, 8, 9, 10, 11, in 13..18, in 20..28 -> throw UnsupportedOperationException("ContentInfoTask kind $kind is not built")
            else -> return ContentInfoTask(holder, source, data, completion, 29)
        }
    }

    /**
     * Runs one body per call. On the first call result is the value j passed. On a later call it
     * is what the suspending call produced, and j75.C(result) is called on it before either path
     * goes on.
     */
    override fun w(result: Any?): Any? {
        val suspended: Any = bo0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // No result from run is kept. The listener is told after run returns a value at once
            // or after the resumed call, and a null listener is skipped by the safe call.
            0 -> {
                val unit = e66.a
                val started = this.started
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    val runner = holder as StepRunner
                    val step = source as Step
                    // Set before run, so if run returns the marker, the next w for this task takes
                    // the resume branch and the step is not run a second time.
                    this.started = true
                    if (runner.run(step, this) === suspended) {
                        return suspended
                    }
                }
                // data is read only here, after the step, so the listener is fetched on both the
                // direct and the resumed path.
                val listener = data as CompletionListener?
                listener?.onComplete()
                return unit
            }
            // Writes a single key and value taken from a provider call into the context's store
            // and returns what putAll produced.
            5 -> {
                val started = this.started
                val writeResult: Any?
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                    writeResult = result
                } else {
                    j75.C(result)
                    val provider: ContentProvider = holder as CredentialsProvider
                    // A null context gives no store. The body then returns null without writing
                    // and without setting started.
                    val context: Context? = provider.context
                    val store: CredentialStore? =
                        if (context != null) {
                            CredentialStore.Companion.forContext(context)
                        } else {
                            null
                        }
                    if (store == null) {
                        return null
                    }
                    val key = source as String
                    // ContentValues.getAsString returns null when there is no "value" entry, and
                    // that null then becomes the map's value.
                    val value = (data as ContentValues).getAsString("value")
                    this.started = true
                    // Example: key "token" and value "abc" give the one-entry map {token=abc}.
                    // singletonMap also accepts a null value.
                    val values = Collections.singletonMap(key, value)
                    writeResult = store.putAll(values, this)
                    if (writeResult === suspended) {
                        return suspended
                    }
                }
                // Both paths end here with the putAll outcome, taken directly or from result after
                // a resume. A value that is not a WriteResult fails the cast.
                return writeResult as WriteResult
            }
            // Differs from kind 5 in taking the store from holder and the key from the
            // CredentialKey's name. The putAll outcome is dropped and the e66.a value returned.
            6 -> {
                val unit = e66.a
                val started = this.started
                if (started) {
                    if (started) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    j75.C(result)
                    val store = holder as CredentialStore
                    val key = (source as CredentialKey).name
                    val value = data as String
                    this.started = true
                    val values = Collections.singletonMap(key, value)
                    if (store.putAll(values, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Returns the e66.a value once applyMetadata completes, whether at once or on resume,
            // and the marker while it is pending. The repository's own result is not passed on.
            12 -> {
                var unit: Any? = e66.a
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
                    val metadata = data as GameMetadata
                    this.started = true
                    if (repository.applyMetadata(request, metadata, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Reaches the game library through the view model and keys the status by the request's
            // id. Like kind 12, it passes on only the marker or the e66.a value.
            19 -> {
                var unit: Any? = e66.a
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
                    val gameLibrary = (holder as LauncherViewModel).gameLibrary
                    val gameId = (source as ImageRequest).id
                    val status = data as PlayStatus
                    this.started = true
                    if (gameLibrary.setStatus(gameId, status, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // The other kinds wait in ContentInfoTask.2.kt.
            1, 2, 3, 4, 7, 8, 9, 10, 11, in 13..18, in 20..28 -> throw UnsupportedOperationException("ContentInfoTask kind $kind is not built")
            else -> {
                // Kind 29 and every other kind not matched above. visible is read from source
                // before started is checked, so both the first call and a resume write to the same
                // flag.
                val unit = e66.a
                val visible = source as lp3
                val started = this.started
                if (started) {
                    if (!started) {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.C(result)
                } else {
                    j75.C(result)
                    // Cleared before the checks, so an early return for NONE or a set flag leaves
                    // visible false.
                    visible.value = false
                    // Example: hint NONE returns at once, and a hint other than NONE with data's
                    // value true also returns at once. Only a hint other than NONE with the value
                    // false reaches ca.r(30000L).
                    if ((holder as InputHint) == InputHint.NONE || ((data as lp3).value as Boolean)) {
                        return unit
                    }
                    // Set just before ca.r, so a resume after that call skips the clearing and the
                    // checks and goes straight to setting visible.
                    this.started = true
                    if (ca.r(30000L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when ca.r returns without the marker or the task is resumed after
                // it, so the early returns never set visible.
                visible.value = true
                return unit
            }
        }
    }
}
