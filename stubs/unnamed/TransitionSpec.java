// Compile-time declaration of androidx.compose.animation.EnterTransition; combine is its plus
// (src/main/mapping/TransitionSpec.txt). Dropped from the output; TransitionFactory makes them.
package unnamed;

public abstract class TransitionSpec {
    public abstract TransitionSpec combine(TransitionSpec other);
}
