package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlin.random.Random
import kotlinx.coroutines.delay

// ─── Auto-roller ─────────────────────────────────────────────────────────────

/**
 * Scrolls the grid so the target slot is in view, then hops the highlight across the visible,
 * occupied slots, slowing down until it lands on the target, and finally publishes the result.
 */
internal suspend fun animateRandomSlots(
    highlight: CursorLike,
    target: SlotSource?,
    skip: Boolean,
    dragState: AnchoredDragState,
    scroll: Animatable<Float, *>,
    gridState: MutableState<GridUiState>,
    onDone: ProgressSink,
) {
    // Cleared first, so every early return leaves nothing highlighted.
    highlight.select(-1)
    if (target == null || skip) return
    val layout = gridState.value.layout ?: return
    val vertical = layout.vertical

    val viewport = if (vertical) layout.viewportHeight else layout.viewportWidth
    val bounds = layout.bounds
    val offset = GridNavigation.computeScrollBound(target.toIndex, viewport, bounds, vertical)

    // A pending settle is cancelled so it cannot move the grid after the snap.
    dragState.settleJob?.cancel()
    dragState.settleJob = null
    dragState.isSettling.value = false
    scroll.snapTo(offset.toFloat())

    val occupied = layout.cells.map { it.game != null }
    val visible = ArrayList<Int>()
    for (index in bounds.indices) {
        val rect = bounds[index]
        val start = if (vertical) rect.top else rect.left
        val size = if (vertical) rect.height else rect.width
        // A slot counts only if it is occupied and lies fully in the viewport after the scroll;
        // indices without a cell count as empty.
        if (occupied.getOrElse(index) { false } && start >= offset && start + size <= offset + viewport) {
            visible.add(index)
        }
    }

    var current = target.fromIndex
    val first = target.fromIndex
    val end = target.toIndex
    // Up to ten random hops; the last stop is always the target.
    val stops = IntArray(11) { end }
    for (i in 0 until 10) {
        val options = visible.filter { it != current && it != end }
        // With no other visible slot, the remaining stops stay on the target.
        if (options.isEmpty()) break
        current = options[Random.nextInt(options.size)]
        stops[i] = current
    }
    // Stop times grow quadratically, so the gaps between hops get longer.
    val times = LongArray(11) { i ->
        val n = (i + 1).toLong()
        // For example, stops fall at 7, 30 and 69 ms, up to 935 ms for the eleventh.
        935L * n * n / 121L
    }

    // Starts on the origin slot when it is visible, otherwise on the first stop.
    highlight.select(if (!visible.contains(first)) stops[0] else first)
    var elapsed = 0L
    for (step in stops.indices) {
        // Waits only the difference, so each stop lands at its absolute time.
        delay(times[step] - elapsed)
        elapsed = times[step]
        highlight.select(stops[step])
    }
    // The highlight is cleared before the result is published.
    highlight.select(-1)
    onDone.publish(target.payload)
}
