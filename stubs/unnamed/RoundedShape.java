// Compile-time declaration of androidx.compose.ui.graphics.Shape under the name the library rows give
// a rounded shape (Shapes.rounded; src/main/mapping/RoundedShape.txt); the build renames it and drops
// this declaration.
package unnamed;

public interface RoundedShape {
}
