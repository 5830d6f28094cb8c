/*
 * Scrolls a list so that the selected item sits about in the middle of a window of size items,
 * then finishes with Unit. The scroll happens only when enabled is set and the selected index lies
 * inside the item list. In any other case the lambda returns Unit at once without suspending.
 */
package unnamed

class CenterOnPositionCoroutine(
    val enabled: Boolean,
    val state: LayoutState,
    val scroller: ListScrollState,
    val size: Int,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), TwoArgFunction {

    var started = false

    /**
     * Builds a fresh copy bound to the continuation in p2 and runs it from the start; create
     * ignores p1.
     */
    override fun applyPair(p1: Any?, p2: Any?): Any? {
        val result = create(p2 as CoroutineContinuation, p1)
        return (result as CenterOnPositionCoroutine).invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun create(fm: CoroutineContinuation, o: Any?): CoroutineContinuation {
        return CenterOnPositionCoroutine(enabled, state, scroller, size, fm)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Objects2.throwOnFailure(o)
        } else {
            Objects2.throwOnFailure(o)
            if (enabled) {
                val state = this.state
                val itemCount = state.items.size
                val selectedId = state.selectedIndex
                if (selectedId >= 0 && selectedId < itemCount) {
                    // Half the window is subtracted so that the selection lands mid-window. For
                    // example, selected 10 with size 6 gives 7, while selected 2 with size 6 gives
                    // -1, which is clamped to 0.
                    val offset = selectedId - size / 2
                    val scrollTarget = if (offset < 0) 0 else offset
                    // The flag is set before scrolling so that a resume after suspension skips
                    // straight to the Unit result.
                    this.started = true
                    val result = scroller.scrollTo(scrollTarget, this)
                    val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        return suspended
                    }
                }
            }
        }
        return UnitMarker.INSTANCE
    }
}
