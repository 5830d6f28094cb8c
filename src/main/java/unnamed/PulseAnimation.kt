/*
 * Animates host.alpha by variant: 0 springs to full opacity, 1 runs repeatPulse in a child
 * coroutine scope, and any other value dims to 0.35.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class PulseAnimation internal constructor(
    private val variant: Byte,
    private val host: RomStateHolder,
) {
    suspend fun animate() {
        when (variant) {
            0.toByte() -> host.alpha.animateTo(1f, MotionSpecs.tintedSpring(240))
            1.toByte() -> coroutineScope { repeatPulse(host) }
            else -> host.alpha.animateTo(0.35f, MotionSpecs.altTintedSpring(150))
        }
    }
}
