// Compile-time declaration of androidx.compose.animation.core.Animatable under the name ScaleState
// and the home screen's parts give it; the build renames it (src/main/mapping/Animatable.txt) and
// drops this declaration.
package unnamed;

public abstract class Animatable {
}
