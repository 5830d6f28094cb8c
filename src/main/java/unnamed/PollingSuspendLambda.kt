/*
 * Runs as a two-argument suspend block, and only the switchId 0 body does work here. That body
 * waits for owner.files to be ready and reads the library settings. It stops if the logo key is in
 * disabledArtwork; otherwise it reads artwork counts by kind and downloads every kind whose count
 * is above zero. j gets a fresh instance from u and drives it with w. w is a resumable state
 * machine: state records which await was in progress, so a later call to w skips the steps already
 * done.
 */
package unnamed

/**
 * The logo download after a scan (switchId 0), launched by LibraryManager.refreshSystemShortcuts.
 * Two bodies, chosen by switchId: 0 downloads missing artwork once, and any other value polls the
 * launcher forever.
 */
class PollingSuspendLambda(
    val owner: LibraryManager,
    completion: fm0?,
    val switchId: Byte
) : lr5(2, completion), vp1 {
    /**
     * Suspension point of the switchId 0 body: 0 before the first call, and 1 to 4 after the
     * files, settings, counts and download awaits. Any other value makes w report a
     * resume-before-invoke error and return null.
     */
    var state: Byte = 0

    override fun j(scope: Any?, completion: Any?): Any? {
        val unit = e66.a
        val coroutineScope = scope as ao0
        val continuation = completion as fm0
        return when (switchId) {
            0.toByte() -> (u(continuation, coroutineScope) as PollingSuspendLambda).w(unit)
            else -> {
                (u(continuation, coroutineScope) as PollingSuspendLambda).w(unit)
                bo0.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each invocation gets a new instance, so every run starts with state 0; any non-zero switchId
     * becomes 1 in the copy.
     */
    override fun u(completion: fm0?, value: Any?): fm0 {
        return when (switchId) {
            0.toByte() -> PollingSuspendLambda(owner, completion, 0)
            else -> PollingSuspendLambda(owner, completion, 1)
        }
    }

    override fun w(result: Any?): Any? {
        val suspended = bo0.COROUTINE_SUSPENDED
        when (switchId) {
            0.toByte() -> {
                val files = owner.files
                // Step to continue from, depending on where the coroutine was suspended.
                val resumeStep: Int
                // Each branch passes result to j75.C before continuing; state 4 means the download
                // already ran, so that branch ends the block with Unit.
                when (state.toInt()) {
                    0 -> {
                        j75.C(result)
                        state = 1
                        if (files.awaitReady(this) == suspended) return suspended
                        resumeStep = 1
                    }
                    1 -> {
                        j75.C(result)
                        resumeStep = 1
                    }
                    2 -> {
                        j75.C(result)
                        resumeStep = 2
                    }
                    3 -> {
                        j75.C(result)
                        resumeStep = 3
                    }
                    4 -> {
                        j75.C(result)
                        return e66.a
                    }
                    else -> {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var value = result
                // The steps below run in order and resumeStep skips the ones already done.
                // Resuming after the settings await (state 2) therefore goes straight to the
                // disabled-artwork check, with value holding the settings.
                if (resumeStep < 2) {
                    val settingsStore = owner.settingsStore
                    state = 2
                    value = fp2.F(settingsStore.settings, this)
                    if (value == suspended) return suspended
                }
                if (resumeStep < 3) {
                    if ((value as LibrarySettings).disabledArtwork.contains(ArtworkKind.LOGO.key())) {
                        return e66.a
                    }
                    val counts = owner.artwork.countsByKind
                    state = 3
                    value = fp2.F(counts, this)
                    if (value == suspended) return suspended
                }
                // Keeps only kinds with a positive count, in map order; for counts {a=2, b=0, c=5}
                // the kinds passed to download are [a, c].
                val countsByKind = value as Map<*, *>
                val positive = LinkedHashMap<Any?, Any?>()
                for (entry in countsByKind.entries) {
                    if ((entry.value as Number).toInt() > 0) {
                        positive[entry.key] = entry.value
                    }
                }
                val kinds: Collection<Any?> = positive.keys
                // With no positive counts nothing is downloaded and the block finishes with Unit.
                if (!kinds.isEmpty()) {
                    state = 4
                    // state is set to 4 before the call, so a resumed download lands in the
                    // state-4 branch and re-runs no earlier step.
                    if (files.download(kinds, false, this) == suspended) return suspended
                }
                return e66.a
            }
            // The polling body (any other switchId) waits in PollingSuspendLambda.2.kt.
            else -> throw UnsupportedOperationException("PollingSuspendLambda $switchId waits for the launcher")
        }
    }
}
