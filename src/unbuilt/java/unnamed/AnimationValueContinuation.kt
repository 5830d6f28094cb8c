/*
 * Runs a decay animation that starts from a given magnitude and returns a float velocity. The
 * first invokeSuspend either returns the magnitude at once or builds an AnimationRun and a frame
 * callback and passes both to ContentState.animate. The holders that a resumed call needs are
 * stored in fields before that call. Whether the animation completes or is cancelled, the caller
 * gets the float held in the shared MutableFloatHolder.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimationValueContinuation(val magnitude : Float, val source: DecaySource, val callback: FloatHolderOwner, continuation: Continuation<*>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set only on the first pass and read back when the coroutine resumes; null until started is
     * true.
     */
    var output: MutableFloatHolder? = null
    var job: AnimationRun? = null
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as AnimationValueContinuation).invokeSuspend(Unit)
    }

    /**
     * Builds a fresh instance for each invocation with the same captured magnitude, source and
     * callback; the value argument is not kept.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val source = source
        val callback = callback
        return AnimationValueContinuation(magnitude, source, callback, completion)
    }

    override fun invokeSuspend(p: Any?): Any? {
        val started = started
        val velocity: MutableFloatHolder
        val animationRun: AnimationRun
        if (started) {
            if (!started) {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            animationRun = job!!
            velocity = output!!
            try {
                ContentState.throwOnFailure(p)
                return velocity.value
            } catch (e: CancellationException) {
            }
        } else {
            ContentState.throwOnFailure(p)
            val start = magnitude
            // Magnitudes within [-1, 1] skip the animation: 0.5 is returned unchanged, while 3.0
            // or -3.0 starts the decay with that value.
            if (!(Math.abs(start) > 1.0f)) {
                return start
            }
            velocity = MutableFloatHolder(0)
            velocity.value = start
            val lastValue = MutableFloatHolder(0)
            animationRun = Dispatchers2.createTimer(start, 28)
            try {
                val decaySpec = source.decaySpec
                val frameCallback = ContinuationHolder(lastValue, callback, velocity, source, 2.toByte())
                // These writes come before animate, because if it suspends the resumed call reads
                // them.
                output = velocity
                job = animationRun
                this.started = true
                val initialValue = animationRun.valueState.getValue()
                val velocityVector = animationRun.velocityVector
                val converter = ColorScheme.floatConverter
                val outcome = ContentState.animate(animationRun, ValueProvider(decaySpec, converter, initialValue, velocityVector), Long.MIN_VALUE, frameCallback, this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return velocity.value
            } catch (e: CancellationException) {
            }
        }
        // On cancellation, report the velocity the animation had reached
        velocity.value = (animationRun.typeConverter.fromVector.invoke(animationRun.velocityVector) as Number).toFloat()
        return velocity.value
    }
}
