// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the library's game card (LibraryUiKt.itemCard)
// gives it: a Box's measure policy (src/main/mapping/BoxPolicy.txt); the build renames it and drops this declaration.
package unnamed;

public abstract class BoxPolicy {
}
