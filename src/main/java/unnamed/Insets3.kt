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
 * scrollable range: ComposeUtils.computeLazyItemOffset for a whole step.
 */
fun selectionScrollOffset(position: Int, viewport: Float, padding: Float, itemSize: Float, count: Int): Float =
    ComposeUtils.computeLazyItemOffset(position.toFloat(), viewport, padding, itemSize, count)
