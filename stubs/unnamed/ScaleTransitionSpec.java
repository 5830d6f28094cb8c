// Compile-time declaration of androidx.compose.animation.ExitTransition; combine is its plus
// (src/main/mapping/ScaleTransitionSpec.txt). Dropped from the output; TransitionFactory makes them.
package unnamed;

public abstract class ScaleTransitionSpec {
    public abstract ScaleTransitionSpec combine(ScaleTransitionSpec other);
}
