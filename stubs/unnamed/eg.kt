// Compile-time declaration of androidx.compose.animation.core.Animatable under R8's name for it
// (what rh6.D makes and the fades animate); the build renames it (src/main/mapping/eg.txt) and
// drops this declaration. ScrollAnimator is the renaming's name for the same class, so an eg
// goes where the code asks for a ScrollAnimator. Kotlin, so that e is a suspend function
// (snapTo) as the Kotlin code calls it.
package unnamed

abstract class eg : ScrollAnimator() {
    abstract suspend fun e(value: Any?): Any?

    // getValue: the value the animatable stands at (SwitchingTask interpolates a size from it each
    // time it is read; SliderValueSyncer snaps instead of animating while it is 0).
    abstract fun d(): Any?
}
