/*
 * Walks a set of numeric keys and, for each one, asks the owner's downloadSource to change
 * visibility: show for mode 0, hide for mode 1, and an override set to true for any other mode.
 * Before each call it saves the owner and the iterator, so a call that suspends resumes with the
 * next key.
 */
package unnamed

class BatchEmitCoroutine(
    val keys: Set<*>,
    val owner: HomeViewModel,
    completion: CoroutineContinuation?,
    val mode: Byte
) : SuspendLambda(2, completion), TwoArgFunction {
    var owner2: HomeViewModel? = null
    var iterator: Iterator<*>? = null
    var started = false

    override fun applyPair(a: Any?, b: Any?): Any? = (create(b as CoroutineContinuation, a) as BatchEmitCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation = BatchEmitCoroutine(keys, owner, completion, mode)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        var current = this.owner
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val started = this.started
        val iterator: Iterator<*>
        // A resumed run restores the saved iterator and owner instead of restarting from the first
        // key.
        if (started) {
            if (!started) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            iterator = this.iterator!!
            current = owner2!!
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            iterator = keys.iterator()
        }

        while (iterator.hasNext()) {
            // Each key must be a Number; for example, an Int 7 becomes 7L. Any other element makes
            // this cast throw.
            val index = (iterator.next() as Number).toLong()
            val dao = current.downloadSource
            owner2 = current
            this.iterator = iterator
            this.started = true

            val status = when (mode.toInt()) {
                0 -> dao.setVisibility(index, true, this)
                1 -> dao.setVisibility(index, false, this)
                else -> dao.setVisibilityOverride(index, true, this)
            }
            // On suspension the loop stops here, and the next resume re-enters with started set
            // and continues after this key. An empty set returns Unit at once.
            if (status === suspended) {
                outcome = suspended
                break
            }
        }
        return outcome
    }
}
