// Compile-time declaration of androidx.compose.animation.core.Animatable under R8's name for it
// (what rh6.D makes and the fades animate); the build renames it (src/main/mapping/eg.txt) and
// drops this declaration.
package unnamed;

public abstract class eg {
}
