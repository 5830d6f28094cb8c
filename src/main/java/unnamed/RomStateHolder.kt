package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The state of the picked ROM's banner: the alpha PulseAnimation fades and pulses, and what
 * CoroutineTask's pick writes (the selected entry's id, whose type no line gives, its title, whether
 * the banner was dismissed, and the job that runs for the pick).
 */
class RomStateHolder(
    @JvmField val alpha: Animatable<Float, AnimationVector1D>,
    @JvmField var selectedId: Any?,
    @JvmField var selectedTitle: String?,
    @JvmField var dismissed: Boolean,
    @JvmField var job: kq2?,
)

// The pulse PulseAnimation's second kind waits for: the first commit has no body for it (only
// that animation calls it), so it does nothing.
fun repeatPulse(host: RomStateHolder) {
}
