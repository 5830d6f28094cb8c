package unnamed

// The step slider's dimensions and scroll (SliderTrackPainter draws by them, SelectionTracker
// picks the step under the pointer by them). Missing from the first commit; written from those
// two files' lines.

/**
 * The slider's track thickness between [minThickness] and [maxThickness], the padding at both ends
 * of the main axis ([edgePadding]), and the focus indicator's insets along and across the track.
 */
class Insets3(
    @JvmField val minThickness: Float,
    @JvmField val maxThickness: Float,
    @JvmField val edgePadding: Float,
    @JvmField val mainInset: Float,
    @JvmField val crossInset: Float,
) {
    /** [edgePadding] under the name SelectionTracker reads it by. */
    val inset: Float get() = edgePadding
}

/**
 * The scroll that centres step [position] in a [viewport] long main axis, kept within the
 * scrollable range; 0 when the [count] steps of [itemSize] and the padding at both ends fit.
 * The first commit's ComposeUtils.computeLazyItemOffset does the same for a fractional position.
 */
fun selectionScrollOffset(position: Int, viewport: Float, padding: Float, itemSize: Float, count: Int): Float {
    val contentSize = 2.0f * padding + count * itemSize
    if (contentSize <= viewport) return 0.0f
    return ((position + 0.5f) * itemSize + padding - viewport / 2.0f).coerceIn(0.0f, contentSize - viewport)
}
