// Compile-time declaration of androidx.compose.animation.core.Animatable under the renaming's name
// for it: the tab row (LazyItemsLayout) hands its Animatable (R8's eg) to TabRowItem, which types
// it ScrollAnimator; the build renames it (src/main/mapping/ScrollAnimator.txt) and drops this
// declaration.
package unnamed;

public abstract class ScrollAnimator {
}
