package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.ProvidableCompositionLocal

// The motion specs under the names the Kotlin animation code calls them by.

/**
 * MotionSpecs.createBounce (a spring that starts from [initialPosition], or a snap when motion is
 * reduced) as the scroll snap and the fader call it (ScrollSnapper, ThrottledFader).
 */
fun animationSpec(initialPosition: Any?, reduceMotion: Boolean): FiniteAnimationSpec<Float> =
    MotionSpecs.createBounce(initialPosition, reduceMotion)

/**
 * The motion locals under the name the library's item modifier (LibraryUiKt.libraryItemModifier)
 * reads them by: LocalDisableAnimations is the reduce-motion local (ThemeLocals.LocalReduceMotion,
 * off unless provided); set, the item's transition is skipped.
 */
object MotionLocals {
    @JvmField
    val LocalDisableAnimations: ProvidableCompositionLocal<Boolean> = ConfigLocal.reduceMotion
}
