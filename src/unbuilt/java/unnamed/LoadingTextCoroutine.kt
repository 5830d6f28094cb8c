/*
 * Drives a loading label held in LauncherState through one of two sequences, chosen by
 * isInitialRun. The initial run shows initialText, snaps progress to 0, animates it to 1 over 120
 * ms, holds for 700 ms and then clears the label. Any other run shows the request code and flips
 * through 13 random capital letters, seeded from request.seed, at eased delays. It then waits out
 * the last delay and finishes inside a coroutineScope with StateResetBlock. The label field
 * records where to resume, and each value needed after a suspension is copied into a field first.
 */
package unnamed

class LoadingTextCoroutine(
    val isInitialRun: Boolean,
    val state: LauncherState,
    val initialText: String,
    val request: LaunchRequest,
    completion: CoroutineContinuation?
) : SuspendLambda(2, completion), TwoArgFunction {
    var delays: LongArray? = null
    var labels: List<*>? = null
    var elapsed: Long = 0
    var index = 0
    var count = 0
    var label: Byte = 0
    var scopeValue: Any? = null

    override fun applyPair(a: Any?, b: Any?): Any? = (create(b as CoroutineContinuation, a) as LoadingTextCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val coroutine = LoadingTextCoroutine(isInitialRun, state, initialText, request, completion)
        coroutine.scopeValue = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        // scopeValue holds the TaskScope on the first call and while suspended at label 4; every
        // other suspension clears it first, so the scope!! uses are reached only from those two
        // states.
        val scope = this.scopeValue as TaskScope?
        val label = this.label
        val done = UnitValue.INSTANCE
        val state = this.state
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // 1: animate in, 2: hold then clear, 3: step through the labels, 4: finish
        var phase: Int
        lateinit var delays: LongArray
        lateinit var labels: List<*>
        var limit = 0
        var next = 0
        var elapsed = 0L
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val initialText = this.initialText
                if (isInitialRun) {
                    state.loading = true
                    state.visible.value = false
                    state.text.value = null
                    state.label.value = initialText
                    val progress = state.progress
                    this.scopeValue = null
                    this.label = 1
                    // Suspending here with label 1 makes the resume enter the same phase 1
                    // animation step that a snap which did not suspend falls into.
                    if (progress.snapTo(this, 0f) === suspended) {
                        return suspended
                    }
                    phase = 1
                } else {
                    val request = this.request
                    val code = request.code
                    state.text.value = code
                    state.visible.value = true
                    // LauncherStateBlock is launched as a separate job in scope, so it runs
                    // alongside the letter sequence rather than before it.
                    Launcher.launch(scope!!, null, null, LauncherStateBlock(state, null, 2), 3)
                    val totalSteps = 14
                    delays = LongArray(totalSteps)
                    next = 0
                    // Delays grow with the square of progress, so the letters slow down. Step 0
                    // gets round(1000 × (1/14)²) = 5 ms, step 6 gets 250 ms and step 13 gets 1000
                    // ms, each measured from the start of the sequence.
                    for (i in 0 until totalSteps) {
                        val progress = (i + 1).toDouble() / totalSteps.toDouble()
                        delays[i] = Math.round(1000.0 * progress * progress)
                    }
                    // The 64-bit seed is split into low and high 32-bit halves, which form the
                    // generator state together with the bitwise complement of the low half; the
                    // addend mixes both halves.
                    val seed = request.seed
                    val low = seed.toInt()
                    val high = (seed shr 32).toInt()
                    val inverted = low.inv()
                    val random = XorShiftRandom()
                    random.x = low
                    random.y = high
                    random.z = 0
                    random.w = 0
                    random.v = inverted
                    random.addend = (low shl 10) xor (high ushr 4)
                    if ((high or low or inverted) != 0) {
                        // Sixty-four outputs are drawn and discarded before any letter is picked.
                        for (i in 0 until 64) {
                            random.nextInt()
                        }
                        val letters = ArrayList<String>(14)
                        var previous = ""
                        var slot = 0
                        // random capital letters, never repeating the previous one; the last one also differs from the final text
                        while (slot < 13) {
                            var letter: String
                            do {
                                // nextBounded(26) + 65 maps 0..25 onto the character codes of
                                // A..Z; for example, 2 gives 'C'.
                                letter = (random.nextBounded(26) + 65).toChar().toString()
                            } while (Checks.areEqual(letter, previous) || slot == 12 && Checks.areEqual(letter, initialText))
                            letters.add(letter)
                            slot++
                            previous = letter
                        }
                        // initialText is placed at index 13, after the 13 letters; because limit
                        // is set to 13, the loop below shows indexes 0 to 12 only.
                        letters.add(initialText)
                        elapsed = 0L
                        labels = letters
                        limit = 13
                        phase = 3
                    } else {
                        Errors.argumentError("Initial state must have at least one non-zero element.")
                        return null
                    }
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                phase = 1
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                phase = 2
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                state.label.value = null
                return done
            }
            // Resuming after a per-letter delay restores the saved sequence state and does the
            // same show-and-advance step that the loop does after a delay that did not suspend.
            4 -> {
                limit = this.count
                val index = this.index
                labels = this.labels!!
                delays = this.delays!!
                ResultChecks.throwOnFailure(result)
                elapsed = delays[index]
                val text = labels[index] as String
                state.label.value = text
                Launcher.launch(scope!!, null, null, LabelChangeBlock(1, null, state), 3)
                next = index + 1
                phase = 3
            }
            5 -> {
                // This is the resume after the final wait; only elapsed is needed to go on to
                // phase 4.
                elapsed = this.elapsed
                ResultChecks.throwOnFailure(result)
                phase = 4
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                return done
            }
            else -> {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (phase == 1) {
            val progress = state.progress
            this.scopeValue = null
            this.label = 2
            if (AnimatedFloat.animateTo(progress, 1f, AnimationSpecs.tween(120), this) === suspended) {
                return suspended
            }
            phase = 2
        }
        if (phase == 2) {
            this.scopeValue = null
            this.label = 3
            if (DelayUtil.delay(700L, this) === suspended) {
                return suspended
            }
            state.label.value = null
            return done
        }
        if (phase == 3) {
            while (next < limit) {
                // elapsed is the time already spent, so each wait is only the gap to the next
                // step. After step 6 at 250 ms, step 7 at round(1000 × (8/14)²) = 327 ms waits 77
                // ms.
                val wait = delays[next] - elapsed
                // The scope is kept only for this suspension, because the resume at label 4
                // launches LabelChangeBlock with it.
                this.scopeValue = scope
                this.delays = delays
                this.labels = labels
                this.elapsed = elapsed
                this.index = next
                this.count = limit
                this.label = 4
                if (DelayUtil.delay(wait, this) === suspended) {
                    return suspended
                }
                elapsed = delays[next]
                val text = labels[next] as String
                state.label.value = text
                Launcher.launch(scope!!, null, null, LabelChangeBlock(1, null, state), 3)
                next++
            }
            if (delays.isEmpty()) {
                CollectionErrors.throwEmpty("Array is empty.")
                return null
            }
            // The last wait runs up to the final delay; for example, 1000 minus step 12's 862
            // leaves 138 ms.
            val remaining = delays[delays.size - 1] - elapsed
            this.scopeValue = null
            this.delays = null
            this.labels = null
            this.elapsed = elapsed
            this.label = 5
            if (DelayUtil.delay(remaining, this) === suspended) {
                return suspended
            }
        }
        // Every path that reaches this point clears the references and sets label 6, whose resume
        // just returns Unit.
        this.scopeValue = null
        this.delays = null
        this.labels = null
        this.elapsed = elapsed
        this.label = 6
        val outcome = ScopeBuilders.coroutineScope(StateResetBlock(13, null, state), this)
        // Returns Unit whenever coroutineScope did not suspend; otherwise the suspension marker is
        // passed up.
        if ((if (outcome !== suspended) done else outcome) !== suspended) {
            return done
        }
        return suspended
    }
}
