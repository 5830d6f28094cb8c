// Compile-time declaration of androidx.compose.ui.graphics.Shape under the name the library's game card (LibraryUiKt.itemCard)
// gives it (src/main/mapping/ShapeValue.txt); the build renames it and drops this declaration.
package unnamed;

public abstract class ShapeValue {
}
