/*
 * Forwards fling velocities up to nested scroll parents and exposes the scope that attaching to a
 * nested scroll modifier provides. Pre-fling goes to the parent returned by parent.detach(), or to
 * fallbackParent when that result is null. Post-fling goes only to the detached parent, and with
 * no target both methods report zero velocity. Each dispatch method keeps its progress in its own
 * continuation frame, so it can resume after the parent suspends.
 */
package unnamed

class NestedScrollDispatcher {
    /**
     * Supplies the TaskScope read by requireScope; requireScope fails whenever this produces null.
     */
    var scope: NoArgFunction = RuntimeNode(this, 22)
    var parent: ChildScopeBase? = null
    var fallbackParent: ChildScopeBase? = null
    var attachedScope: TaskScope? = null

    fun dispatchPreFling(consumed: Long, available: Long, continuation: BaseContinuation): Any? {
        val frame: PreFlingContinuation
        // A frame of this method's own type with the top bit of label set is a resumption, so the
        // bit is cleared and the frame reused. Any other continuation belongs to the caller and
        // gets wrapped in a new frame.
        if (continuation is PreFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = PreFlingContinuation(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        var velocity: Long
        if (label == 0) {
            ResultChecks.throwOnFailure(outcome)
            val parent = this.parent
            // detach() is evaluated here only to pick the branch. The non-null branch calls it
            // again and dispatches to that second result, which can itself be null and leave
            // velocity at 0.
            val active = if (parent != null) parent.detach() else null
            velocity = 0L
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (active == null) {
                // fallbackParent is consulted only when the main parent yields nothing.
                val fallback = this.fallbackParent
                if (fallback != null) {
                    // Labels 1 and 2 record which parent was awaited, though both resumes just
                    // unbox the returned velocity.
                    frame.label = 1
                    outcome = fallback.dispatchPreFling(consumed, available, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                    velocity = (outcome as VelocityValue).unbox()
                }
            } else {
                val currentParent = this.parent
                val current = if (currentParent != null) currentParent.detach() else null
                if (current != null) {
                    frame.label = 2
                    outcome = current.dispatchPreFling(consumed, available, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                    velocity = (outcome as VelocityValue).unbox()
                }
            }
        } else if (label != 1) {
            if (label != 2) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
            velocity = (outcome as VelocityValue).unbox()
        } else {
            ResultChecks.throwOnFailure(outcome)
            velocity = (outcome as VelocityValue).unbox()
        }
        return VelocityValue.box(velocity)
    }

    fun dispatchPostFling(available: Long, continuation: BaseContinuation): Any? {
        val frame: PostFlingContinuation
        if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = PostFlingContinuation(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        var active: ChildScopeBase? = null
        val velocity: Long
        if (label != 0) {
            if (label != 1) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
            velocity = (outcome as VelocityValue).unbox()
        } else {
            ResultChecks.throwOnFailure(outcome)
            val parent = this.parent
            if (parent != null) {
                active = parent.detach()
            }
            // With no parent, or a null detach result, the method reports zero velocity without
            // suspending.
            if (active == null) {
                velocity = 0L
            } else {
                frame.label = 1
                outcome = active.dispatchPostFling(available, frame)
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                velocity = (outcome as VelocityValue).unbox()
            }
        }
        return VelocityValue.box(velocity)
    }

    /**
     * Returns the produced scope, or fails with a state error telling the caller to attach the
     * dispatcher first.
     */
    fun requireScope(): TaskScope? {
        val current = scope.produce() as TaskScope?
        if (current != null) {
            return current
        }
        Errors.stateError("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
