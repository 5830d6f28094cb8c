package unnamed

// MutableState2 here is Compose's mutable state of one value (read through value).
import androidx.compose.runtime.MutableState as MutableState2
import kotlinx.coroutines.CoroutineScope

class ScrollToItemCoroutine(
    val index: Int,
    val positions: IntArray,
    val sizes: IntArray,
    val viewportSize: Int,
    val state: DisplayRole,
    val animated: Boolean,
    val enabled: MutableState2<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled.value) return
        // An index outside positions does nothing.
        val targetIndex = index.takeIf { it in positions.indices } ?: return
        // Offset that centres the item in the viewport
        val itemOffset = sizes[targetIndex] / 2 + positions[targetIndex] - viewportSize / 2
        val box = state.maxOffset
        // Clamped to 0..maxOffset so the scroll never passes either end.
        val target = itemOffset.coerceIn(0, box.intValue)
        when {
            animated -> animateScrollByOffset(state, target - state.offset.intValue, scrollSpec(null, animated))
            else -> scrollByOffset(state, target - state.offset.intValue)
        }
    }

}
