// Compile-time declaration of androidx.compose.ui.Alignment under the name the library's game card (LibraryUiKt.itemCard)
// gives it (src/main/mapping/BoxAlignment.txt); the build renames it and drops this declaration.
package unnamed;

public abstract class BoxAlignment {
}
