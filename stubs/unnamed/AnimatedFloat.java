// Compile-time declaration of androidx.compose.animation.core.Animatable (of a Float) under the name
// the code gives it; the build renames it (src/main/mapping/AnimatedFloat.txt) and drops this
// declaration. Its animateTo, which the code calls as a static, is AnimatedFloats.animateTo.
package unnamed;

public abstract class AnimatedFloat {
}
