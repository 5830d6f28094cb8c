package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What ContentInfoTask kind 0 runs a [Step] on, then tells its [CompletionListener]. Declared
 * nowhere in the first commit; its one member is the suspending run kind 0 calls, whose result it
 * does not use.
 */
interface StepRunner {
    suspend fun run(step: Step)
}

/** The step ContentInfoTask kind 0 hands a [StepRunner]. Declared nowhere in the first commit and used only as a type. */
interface Step

/**
 * Told by ContentInfoTask kind 0 once its step has run. Declared nowhere in the first commit; its
 * one member is the call kind 0 makes, whose result it does not use.
 */
interface CompletionListener {
    fun onComplete()
}

/**
 * [StepRunner.run] called as a compiled frame calls a suspend function (ContentInfoTask kind 0):
 * the result is COROUTINE_SUSPENDED or Unit.
 */
@Suppress("UNCHECKED_CAST")
fun StepRunner.run(step: Step, continuation: Continuation<*>): Any? =
    suspend { run(step) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
