/*
 * A positive target settles the state toward it from its current value, and a negative one does
 * nothing. A zero target snaps to targetValue through the drag mutex, but only when a parent
 * exists and either value differs.
 */
package unnamed

internal suspend fun settleOffset(target: Float, state: OffsetSettleCoroutine, targetValue: SwipeAnchor) {
    if (target > 0f) state.settleTo(target, state.value)
    if (target == 0f) {
        val parent = state.parent
        if (parent != null) {
            if (state.currentValue != targetValue || state.value != targetValue) {
                state.dragMutex.overscrollEffectAction { state.snapTo(targetValue, parent) }
            }
        }
    }
}
