// Compile-time declaration of androidx.compose.foundation.shape.RoundedCornerShape under the name the library's game card (LibraryUiKt.itemCard)
// gives it (src/main/mapping/RoundShape.txt); the build renames it and drops this declaration.
package unnamed;

public abstract class RoundShape {
}
