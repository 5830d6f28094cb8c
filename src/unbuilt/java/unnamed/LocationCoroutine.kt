package unnamed

public class LocationCoroutine(private val locationSource: PointerSource, private val dx: Float, private val dy: Float) {
    /**
     * Masking dy keeps its sign bit from spreading into the high half that holds dx.
     */
    public suspend fun run() {
        // Packs both floats into one long, dx in the high 32 bits and dy in the low 32 bits.
        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
        TimedFlows.measureDelay(this.locationSource.timeoutPolicy, packed)
    }
}
