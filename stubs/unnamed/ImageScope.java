// Compile-time declaration of androidx.compose.animation.AnimatedVisibilityScope (the content scope
// AnimatedVisibility hands the setup's message banner, ScreenLambdaDispatcher kind 9) under the name
// the code calls it by there; the build renames it (src/main/mapping/ImageScope.txt) and drops this
// declaration.
package unnamed;

public interface ImageScope {
}
