/*
 * Increments a counter owned by a MutexGuard and stores the new count into target. It then runs a
 * ScopedCall inside a ClosableScope's context and, when flag is set, posts a CounterEvent.
 * invokeSuspend is driven by label: 0 does the increment, 1 resumes after it, and 2 resumes after
 * the scoped call. scope and slot carry state across those steps and are cleared before the scoped
 * call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterScopeContinuation(val target: IntHolder, val owner: MutexGuard, val key: Any?, val flag: Boolean, continuation: Continuation<*>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var slot: IntHolder? = null
    var label: Byte = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val closableScope = p1 as ClosableScope
        return (create(p2 as Continuation<*>, closableScope) as CounterScopeContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val key = key
        val flag = flag
        val continuation = CounterScopeContinuation(target, owner, key, flag, completion)
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val label = label
        val key = key
        val owner = owner
        val target = target
        val coroutineScope = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 2 means the scoped call already ran, so only the failure check and the optional
        // event remain.
        if (label.toInt() == 2) {
            ContentState.throwOnFailure(result)
        } else {
            val holder: IntHolder
            val closableScope: ClosableScope
            when (label.toInt()) {
                0 -> {
                    ContentState.throwOnFailure(result)
                    closableScope = scope as ClosableScope
                    val state = owner.counterState()
                    this.scope = closableScope
                    slot = target
                    this.label = 1
                    val count: Any = (state.counter.value as AtomicInteger).incrementAndGet()
                    if (count === coroutineScope) {
                        return coroutineScope
                    }
                    result = count
                    holder = target
                }
                1 -> {
                    holder = slot!!
                    closableScope = scope as ClosableScope
                    ContentState.throwOnFailure(result)
                }
                else -> {
                    Logger.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // This count is what the CounterEvent later reports as target.value; a counter at 4
            // becomes 5 here.
            holder.value = (result as Number).toInt()
            this.scope = null
            slot = null
            this.label = 2
            // A closed scope ends the run with null, so neither the scoped call nor the event
            // happens.
            if (closableScope.closed.get()) {
                Logger.log("This scope has already been closed.")
                return null
            }
            val outcome = AndroidEffects.withContext(closableScope.context, ScopedCall(closableScope, key, null), this)
            if (outcome === coroutineScope) {
                return coroutineScope
            }
        }
        if (flag) {
            // A null key yields 0 as the event's first field.
            owner.events.post(CounterEvent(key?.hashCode() ?: 0, target.value, key))
        }
        return Unit
    }
}
